/*
 * A page query of development logs; PageRequest turns the DTO's appId and filters into query
 * parameters.
 */
package com.drarenor.dap.middleware.lmc.request;

import java.util.Map;

/**
 * A page query of development logs.
 */
public class PageDevLogRequest extends PageRequest<DevLogDTO> {

	/**
	 * 序列化标识
	 */
	private static final long serialVersionUID = 7718426153092047618L;

	public PageDevLogRequest(DevLogDTO devLogDTO, Integer pageNum, Integer pageSize, Map<String, Object> orders) {
		super(devLogDTO, pageNum, pageSize, orders);
	}

	/**
	 * Returns the same object as the inherited dto field.
	 */
	public DevLogDTO getDevLogDTO() {
		return dto;
	}

	/**
	 * Replaces the dto that getParameters reads.
	 */
	public void setDevLogDTO(DevLogDTO devLogDTO) {
		this.dto = devLogDTO;
	}

}
