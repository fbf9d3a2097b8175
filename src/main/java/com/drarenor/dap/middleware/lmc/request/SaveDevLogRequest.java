/*
 * Wraps one SaveDevLog for sending. getEntity writes it to JSON via JsonUtils as an
 * application/json HTTP entity, the same way as the other save requests.
 */
package com.drarenor.dap.middleware.lmc.request;

import com.drarenor.dap.middleware.lmc.internal.model.GenericRequest;
import com.drarenor.dap.middleware.lmc.util.JsonUtils;

import org.apache.http.HttpEntity;
import org.apache.http.client.entity.EntityBuilder;
import org.apache.http.entity.ContentType;

public class SaveDevLogRequest extends GenericRequest {

	/**
	 * 序列化标识
	 */
	private static final long serialVersionUID = -6802128275601543197L;

	private SaveDevLog saveDevLog;

	public SaveDevLogRequest() {

	}

	public SaveDevLogRequest(SaveDevLog saveDevLog) {
		this.saveDevLog = saveDevLog;
	}

	public SaveDevLog getSaveDevLog() {
		return saveDevLog;
	}

	public void setSaveDevLog(SaveDevLog saveDevLog) {
		this.saveDevLog = saveDevLog;
	}

	@Override
	public HttpEntity getEntity() {
		// The body is the SaveDevLog alone, read from the field at call time, so setSaveDevLog
		// must run before the entity is built.
		return EntityBuilder.create().setText(JsonUtils.writeValueAsString(this.saveDevLog))
				.setContentType(ContentType.APPLICATION_JSON).build();
	}

}
