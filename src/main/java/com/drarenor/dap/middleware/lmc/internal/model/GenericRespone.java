/*
 * Abstract serializable base for responses. It holds the request id and the ResponseMessage, which
 * subclasses inherit as plain fields set and read through these accessors.
 */
package com.drarenor.dap.middleware.lmc.internal.model;

import com.drarenor.dap.middleware.lmc.http.comm.ResponseMessage;

import java.io.Serializable;

/**
 * Lmc 响应基类
 */
public abstract class GenericRespone implements Serializable {

	/**
	 * 序列化标识
	 */
	private static final long serialVersionUID = -4609158182639760248L;

	/**
	 * Lmc 请求id
	 */
	private String requestId;

	/**
	 * Part of the serialized state. When it is non-null, its class must also be serializable or
	 * Java serialization of the response fails.
	 */
	private ResponseMessage response;

	public String getRequestId() {
		return requestId;
	}

	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	public ResponseMessage getResponse() {
		return response;
	}

	public void setResponse(ResponseMessage response) {
		this.response = response;
	}

}
