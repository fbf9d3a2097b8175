package com.drarenor.dap.middleware.lmc.internal.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpEntity;

/**
 * Lmc 请求基类: headers, and the body or query parameters that a request adds.
 */
public abstract class GenericRequest implements Serializable {

	/**
	 * 序列化标识
	 */
	private static final long serialVersionUID = 3817092934521741870L;

	/**
	 * Created once; addHeader with an existing name replaces its value.
	 */
	private final HashMap<String, String> headers = new HashMap<>();

	public void addHeader(String name, String value) {
		headers.put(name, value);
	}

	/**
	 * The live map, not a copy; changes through it go into the request.
	 */
	public Map<String, String> getHeaders() {
		return headers;
	}

	/**
	 * The body; none unless a request sends one.
	 */
	public HttpEntity getEntity() {
		return null;
	}

	/**
	 * The query parameters; none unless a request sends them.
	 */
	public Map<String, String> getParameters() {
		return null;
	}

}
