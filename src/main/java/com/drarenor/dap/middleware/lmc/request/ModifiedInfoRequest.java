package com.drarenor.dap.middleware.lmc.request;

import com.drarenor.dap.middleware.lmc.internal.model.ModifiedInfo;
import com.drarenor.dap.middleware.lmc.internal.model.GenericRequest;

import org.apache.http.HttpEntity;

/**
 * Sends a ModifiedInfo, the data to compare, as a JSON body.
 */
public class ModifiedInfoRequest extends GenericRequest {

	/**
	 * 序列化标识
	 */
	private static final long serialVersionUID = -8893615009357240135L;

	private ModifiedInfo modifiedInfo;

	public ModifiedInfoRequest(ModifiedInfo modifiedInfo) {
		this.modifiedInfo = modifiedInfo;
	}

	@Override
	public HttpEntity getEntity() {
		return jsonEntity(this.modifiedInfo);
	}

}
