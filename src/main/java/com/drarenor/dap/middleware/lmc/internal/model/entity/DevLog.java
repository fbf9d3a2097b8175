package com.drarenor.dap.middleware.lmc.internal.model.entity;

import com.drarenor.dap.middleware.lmc.request.SaveDevLog;

/**
 * @description: 开发日志, as the service returns it: the fields of SaveDevLog
 */
public class DevLog extends SaveDevLog {
}
