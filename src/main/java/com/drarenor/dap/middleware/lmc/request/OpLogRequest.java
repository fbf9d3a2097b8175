package com.drarenor.dap.middleware.lmc.request;

import com.drarenor.dap.middleware.lmc.internal.model.GenericRequest;
import com.drarenor.dap.middleware.lmc.internal.model.entity.CompareInfo;

import org.apache.http.HttpEntity;

/**
 * Sends a CompareInfo, a change log as it was recorded, as a JSON body.
 */
public class OpLogRequest extends GenericRequest {

	/**
	 * 序列化标识
	 */
	private static final long serialVersionUID = 6692460721815390452L;

	private CompareInfo compareInfo;

	public OpLogRequest(CompareInfo compareInfo) {
		this.compareInfo = compareInfo;
	}

	@Override
	public HttpEntity getEntity() {
		return jsonEntity(this.compareInfo);
	}

}
