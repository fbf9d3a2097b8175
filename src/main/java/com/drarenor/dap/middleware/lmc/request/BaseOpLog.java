/*
 * Holds the four strings that identify an operation log: app, module, action and operation type.
 * ModifiedInfo extends it, and through ModifiedInfo so does SaveCompareOpLog, so these fields go
 * out in the same JSON body as the compared data.
 */
package com.drarenor.dap.middleware.lmc.request;

import java.io.Serializable;

/**
 * What identifies an operation log: the app, module, action and operation type.
 */
public class BaseOpLog implements Serializable {
    /**
     * A fixed id keeps Java serialization from rejecting streams after compatible changes to this
     * class or its subclasses.
     */
    private static final long serialVersionUID = -2785716262377925370L;

    /**
     * @description: 应用
     */
    private String appId;
    /**
     * @description: 模块
     */
    private String moduleId;
    /**
     * @description: 动作
     */
    private String actId;
    /**
     * @description: 操作类型
     */
    private String operationType;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getActId() {
        return actId;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }
}
