/*
 * Operation log model that adds a list of ChangeInfo records to the inherited BaseOpLog fields.
 * The list constructor stores the reference it is given.
 */
package com.drarenor.dap.middleware.lmc.request;

import com.drarenor.dap.middleware.lmc.internal.model.entity.ChangeInfo;

import java.util.List;

public class SaveOpLog extends BaseOpLog {
    private static final long serialVersionUID = -8263938673269526874L;
    
    public SaveOpLog(){}
    public SaveOpLog(List<ChangeInfo> changeInfoList){
        this.changeInfoList = changeInfoList;
    }
    /**
     * @description: 变更集合
     */
    private List<ChangeInfo> changeInfoList;

    /**
     * Each ChangeInfo can hold nested ChangeInfo lists, so this list is the top level of a change
     * tree.
     */
    public List<ChangeInfo> getChangeInfoList() {
        return changeInfoList;
    }

    public void setChangeInfoList(List<ChangeInfo> changeInfoList) {
        this.changeInfoList = changeInfoList;
    }
}
