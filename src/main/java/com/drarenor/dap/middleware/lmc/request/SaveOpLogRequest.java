package com.drarenor.dap.middleware.lmc.request;

/**
 * Sends a SaveOpLog as a JSON body.
 */
public class SaveOpLogRequest extends JsonBodyRequest<SaveOpLog> {

	/**
	 * 序列化标识
	 */
	private static final long serialVersionUID = 2417381509720113863L;

	public SaveOpLogRequest(SaveOpLog saveOpLog) {
		// The log is handed on as given; nothing here checks it for null.
		super(saveOpLog);
	}

}
