package com.drarenor.dap.middleware.lmc.internal.model.entity;

import com.drarenor.dap.middleware.lmc.request.SaveOpLog;

/**
 * @description: 操作日志, as the service returns it: the fields of SaveOpLog
 */
public class OpLog extends SaveOpLog {

    /**
     * Kept fixed so serialized OpLogs stay compatible.
     */
    private static final long serialVersionUID = 1760382447316215187L;
}
