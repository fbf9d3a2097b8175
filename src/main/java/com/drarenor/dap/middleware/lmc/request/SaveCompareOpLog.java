package com.drarenor.dap.middleware.lmc.request;

import com.drarenor.dap.middleware.lmc.internal.model.ModifiedInfo;

import java.util.List;
import java.util.Map;

/**
 * Operation log whose change list the service computes from originJson and modifyJson.
 */
public class SaveCompareOpLog extends ModifiedInfo {
    private static final long serialVersionUID = 8403310637457342217L;

    /**
     * @description: 主键字段, each {"key": field}; used by the direct comparison
     */
    private List<Map<String, String>> primaryKeyList;
    /**
     * @description: 记录字段, each {"key": field, "displayName": label}; used by the direct comparison
     */
    private List<Map<String, String>> logFieldList;

    /**
     * Returned as stored, not copied; changes to the list reach the next body built.
     */
    public List<Map<String, String>> getPrimaryKeyList() {
        return primaryKeyList;
    }

    public void setPrimaryKeyList(List<Map<String, String>> primaryKeyList) {
        this.primaryKeyList = primaryKeyList;
    }

    /**
     * Also returned as stored; originJson and modifyJson come from ModifiedInfo.
     */
    public List<Map<String, String>> getLogFieldList() {
        return logFieldList;
    }

    public void setLogFieldList(List<Map<String, String>> logFieldList) {
        this.logFieldList = logFieldList;
    }
}
