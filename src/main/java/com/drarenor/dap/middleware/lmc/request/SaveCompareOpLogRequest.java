/*
 * Request that carries one SaveCompareOpLog and turns it into the HTTP body. getEntity serializes
 * that payload to JSON through JsonUtils and tags it as application/json.
 */
package com.drarenor.dap.middleware.lmc.request;

import com.drarenor.dap.middleware.lmc.internal.model.GenericRequest;
import com.drarenor.dap.middleware.lmc.util.JsonUtils;

import org.apache.http.HttpEntity;
import org.apache.http.client.entity.EntityBuilder;
import org.apache.http.entity.ContentType;

public class SaveCompareOpLogRequest extends GenericRequest {

	/**
	 * 序列化标识
	 */
	private static final long serialVersionUID = -4211635608129073160L;

	private SaveCompareOpLog saveCompareOpLog;

	public SaveCompareOpLogRequest() {

	}

	public SaveCompareOpLogRequest(SaveCompareOpLog saveCompareOpLog) {
		this.saveCompareOpLog = saveCompareOpLog;
	}

	public SaveCompareOpLog getSaveCompareOpLog() {
		return saveCompareOpLog;
	}

	public void setSaveCompareOpLog(SaveCompareOpLog saveCompareOpLog) {
		this.saveCompareOpLog = saveCompareOpLog;
	}

	@Override
	public HttpEntity getEntity() {
		// The entity is built anew on each call from the current field, so a value set after
		// construction is what gets sent. Only the payload is written, not the fields inherited
		// from GenericRequest.
		return EntityBuilder.create().setText(JsonUtils.writeValueAsString(this.saveCompareOpLog))
				.setContentType(ContentType.APPLICATION_JSON).build();
	}

}
