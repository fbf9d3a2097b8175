package com.drarenor.dap.middleware.lmc.request;

import com.drarenor.dap.middleware.lmc.internal.model.ModifiedInfo;

/**
 * Sends a ModifiedInfo, the data to compare, as a JSON body.
 */
public class ModifiedInfoRequest extends JsonBodyRequest<ModifiedInfo> {

	/**
	 * 序列化标识
	 */
	private static final long serialVersionUID = -8893615009357240135L;

	/**
	 * The body is the whole ModifiedInfo, both data maps included.
	 */
	public ModifiedInfoRequest(ModifiedInfo modifiedInfo) {
		super(modifiedInfo);
	}

}
