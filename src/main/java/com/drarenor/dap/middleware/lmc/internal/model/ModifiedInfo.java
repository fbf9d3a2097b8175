package com.drarenor.dap.middleware.lmc.internal.model;

import com.drarenor.dap.middleware.lmc.request.BaseOpLog;

import java.util.Map;

/**
 * An operation log with the data before and after the change, for the service to compare.
 */
public class ModifiedInfo extends BaseOpLog {

    private static final long serialVersionUID = 5239867064402871745L;

    /**
     * 修改前数据
     */
    private Map<String, Object> originJson;

    /**
     * 修改后数据
     */
    private Map<String, Object> modifyJson;

    /**
     * Field name to value before the change; sent as a JSON object inside the body.
     */
    public Map<String, Object> getOriginJson() {
        return originJson;
    }

    public void setOriginJson(Map<String, Object> originJson) {
        this.originJson = originJson;
    }

    /**
     * Field name to value after the change, in the same form.
     */
    public Map<String, Object> getModifyJson() {
        return modifyJson;
    }

    public void setModifyJson(Map<String, Object> modifyJson) {
        this.modifyJson = modifyJson;
    }
}
