package com.drarenor.dap.middleware.lmc.request;

/**
 * Sends a single SaveEventLog as a JSON body.
 */
public class SaveEventLogRequest extends JsonBodyRequest<SaveEventLog> {

	/**
	 * 序列化标识
	 */
	private static final long serialVersionUID = -3078295540164620171L;

	public SaveEventLogRequest(SaveEventLog saveEventLog) {
		// The log is handed on as given; nothing here checks it for null.
		super(saveEventLog);
	}

}
