/*
 * Turns a request's payload into a JSON entity each time getEntity is called, so subclasses only
 * have to pass the payload in.
 */
package com.drarenor.dap.middleware.lmc.request;

import com.drarenor.dap.middleware.lmc.internal.model.GenericRequest;
import com.drarenor.dap.middleware.lmc.util.JsonUtils;

import org.apache.http.HttpEntity;
import org.apache.http.client.entity.EntityBuilder;
import org.apache.http.entity.ContentType;

/**
 * Sends one payload as a JSON body.
 */
public abstract class JsonBodyRequest<T> extends GenericRequest {

	/**
	 * 序列化标识
	 */
	private static final long serialVersionUID = 1934580125538327216L;

	/**
	 * Held by reference, so changes made to it after construction show in the next getEntity.
	 */
	private final T payload;

	protected JsonBodyRequest(T payload) {
		this.payload = payload;
	}

	@Override
	public HttpEntity getEntity() {
		// Builds a new entity on every call rather than caching one.
		return EntityBuilder.create().setText(JsonUtils.writeValueAsString(this.payload))
				.setContentType(ContentType.APPLICATION_JSON).build();
	}

}
