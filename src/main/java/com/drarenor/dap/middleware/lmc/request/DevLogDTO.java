package com.drarenor.dap.middleware.lmc.request;

/**
 * Query of development logs: the same filters and appId as OpLogDTO.
 */
public class DevLogDTO extends OpLogDTO {
}
