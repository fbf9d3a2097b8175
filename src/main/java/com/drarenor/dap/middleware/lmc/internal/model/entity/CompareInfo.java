package com.drarenor.dap.middleware.lmc.internal.model.entity;

/**
 * @description: 比较结果
 */
public class CompareInfo extends OpLog {
    /**
     * 序列化标识
     */
    private static final long serialVersionUID = -7566359481537265603L;
}
