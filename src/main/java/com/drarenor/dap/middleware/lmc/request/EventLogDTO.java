package com.drarenor.dap.middleware.lmc.request;

/**
 * Query of event logs: the same filters and appId as OpLogDTO.
 */
public class EventLogDTO extends OpLogDTO {
}
