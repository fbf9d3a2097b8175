/*
 * A page query of operation logs; PageRequest turns the DTO's appId and filters into query
 * parameters.
 */
package com.drarenor.dap.middleware.lmc.request;

import java.util.Map;

/**
 * A page query of operation logs.
 */
public class PageOpLogRequest extends PageRequest<OpLogDTO> {

	/**
	 * 序列化标识
	 */
	private static final long serialVersionUID = -1405268815962391720L;

	public PageOpLogRequest(OpLogDTO opLogDTO, Integer pageNum, Integer pageSize, Map<String, Object> orders) {
		super(opLogDTO, pageNum, pageSize, orders);
	}

	/**
	 * Returns the same object as the inherited dto field.
	 */
	public OpLogDTO getOpLogDTO() {
		return dto;
	}

	/**
	 * Replaces the dto that getParameters reads.
	 */
	public void setOpLogDTO(OpLogDTO opLogDTO) {
		this.dto = opLogDTO;
	}

}
