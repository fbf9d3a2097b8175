/*
 * Batch request for several SaveEventLog entries. The list goes into one field, and getEntity
 * serializes that whole list as the JSON body with an application/json content type.
 */
package com.drarenor.dap.middleware.lmc.request;

import com.drarenor.dap.middleware.lmc.internal.model.GenericRequest;
import com.drarenor.dap.middleware.lmc.util.JsonUtils;

import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.client.entity.EntityBuilder;
import org.apache.http.entity.ContentType;

public class SaveEventLogBatchRequest extends GenericRequest{

	/**
	 * 序列化标识
	 */
	private static final long serialVersionUID = -6235857017400410373L;

	
	public SaveEventLogBatchRequest() {
		
	}
	
	/**
	 * Keeps the caller's list rather than a copy, so entries added to it before getEntity is
	 * called are included in the body.
	 */
	public SaveEventLogBatchRequest(List<SaveEventLog> saveEventLogs) {
		this.saveEventLogList = saveEventLogs;
	}

	private List<SaveEventLog> saveEventLogList;
	
	
	
	public List<SaveEventLog> getSaveEventLogList() {
		return saveEventLogList;
	}

	public void setSaveEventLogList(List<SaveEventLog> saveEventLogList) {
		this.saveEventLogList = saveEventLogList;
	}

	@Override
	public HttpEntity getEntity() {
		return EntityBuilder.create().setText(JsonUtils.writeValueAsString(this.saveEventLogList))
				.setContentType(ContentType.APPLICATION_JSON).build();
	}

}
