/*
 * A page query of event logs; PageRequest turns the DTO's appId and filters into query parameters.
 */
package com.drarenor.dap.middleware.lmc.request;

import java.util.Map;

/**
 * A page query of event logs.
 */
public class PageEventLogRequest extends PageRequest<EventLogDTO> {

	/**
	 * 序列化标识
	 */
	private static final long serialVersionUID = -5021372608341958211L;

	public PageEventLogRequest(EventLogDTO eventLogDTO, Integer pageNum, Integer pageSize, Map<String, Object> orders) {
		super(eventLogDTO, pageNum, pageSize, orders);
	}

	/**
	 * Returns the same object as the inherited dto field.
	 */
	public EventLogDTO getEventLogDTO() {
		return dto;
	}

	/**
	 * Replaces the dto that getParameters reads.
	 */
	public void setEventLogDTO(EventLogDTO eventLogDTO) {
		this.dto = eventLogDTO;
	}

}
