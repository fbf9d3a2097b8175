package com.drarenor.dap.middleware.lmc.request;

import com.drarenor.dap.middleware.lmc.internal.model.entity.CompareInfo;

/**
 * Sends a CompareInfo, a change log as it was recorded, as a JSON body.
 */
public class OpLogRequest extends JsonBodyRequest<CompareInfo> {

	/**
	 * 序列化标识
	 */
	private static final long serialVersionUID = 6692460721815390452L;

	/**
	 * The body is this CompareInfo, serialized as JSON when the entity is built.
	 */
	public OpLogRequest(CompareInfo compareInfo) {
		super(compareInfo);
	}

}
