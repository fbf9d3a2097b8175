package com.drarenor.dap.middleware.lmc.request;

import com.drarenor.dap.middleware.lmc.internal.model.GenericRequest;

import org.apache.http.HttpEntity;

/**
 * Sends a SaveOpLog as a JSON body.
 */
public class SaveOpLogRequest extends GenericRequest {

	/**
	 * 序列化标识
	 */
	private static final long serialVersionUID = 2417381509720113863L;

	private SaveOpLog saveOpLog;

	public SaveOpLogRequest(SaveOpLog saveOpLog) {
		this.saveOpLog = saveOpLog;
	}

	@Override
	public HttpEntity getEntity() {
		return jsonEntity(this.saveOpLog);
	}

}
