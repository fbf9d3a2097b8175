package com.drarenor.dap.middleware.lmc.internal.model.entity;

import com.drarenor.dap.middleware.lmc.request.SaveEventLog;

/**
 * @description: 事件日志, as the service returns it: the fields of SaveEventLog
 */
public class EventLog extends SaveEventLog {
}
