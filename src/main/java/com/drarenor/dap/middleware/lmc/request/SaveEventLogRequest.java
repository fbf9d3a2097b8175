package com.drarenor.dap.middleware.lmc.request;

import com.drarenor.dap.middleware.lmc.internal.model.GenericRequest;

import org.apache.http.HttpEntity;

/**
 * Sends a single SaveEventLog as a JSON body.
 */
public class SaveEventLogRequest extends GenericRequest {

	/**
	 * 序列化标识
	 */
	private static final long serialVersionUID = -3078295540164620171L;

	private SaveEventLog saveEventLog;

	public SaveEventLogRequest(SaveEventLog saveEventLog) {
		this.saveEventLog = saveEventLog;
	}

	@Override
	public HttpEntity getEntity() {
		return jsonEntity(this.saveEventLog);
	}

}
