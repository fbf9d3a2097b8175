/*
 * Serializable value object describing one change: its type, primary key, field key, display name,
 * and old and new values as strings. It can nest further ChangeInfo objects in two lists, forming
 * a tree. It also carries map snapshots of an inserted and a deleted row. The class only stores
 * what callers set; no field is checked, defaulted or derived.
 */
package com.drarenor.dap.middleware.lmc.internal.model.entity;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * @description: 单点变更信息
 */
public class ChangeInfo implements Serializable {
    /**
     * 序列化标识
     */
    private static final long serialVersionUID = 4344000891494407539L;

    /**
     * 操作类型
     */
    private String changeType;
    /**
     * 主键
     */
    private String primaryKey;
    /**
     * 操作显示名或字段
     */
    private String key;
    private String displayName;
    /**
     * 类型（增删改查）
     */
    private String type;
    /**
     * 原值
     */
    private String originValue;
    /**
     * 新值
     */
    private String modifyValue;
    /**
     * 变更信息集合
     */
    private List<ChangeInfo> changeInfoList;
    /**
     * 新增变更信息
     */
    private List<ChangeInfo> changedSet;

    /**
     * 插入主表记录
     */
    private Map<String, Object> insertInfo;
    /**
     * 删除主表记录
     */
    private Map<String, Object> deleteInfo;


    public String getChangeType() {
        return changeType;
    }

    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }

    public String getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOriginValue() {
        return originValue;
    }

    public void setOriginValue(String originValue) {
        this.originValue = originValue;
    }

    public String getModifyValue() {
        return modifyValue;
    }

    public void setModifyValue(String modifyValue) {
        this.modifyValue = modifyValue;
    }

    /**
     * Both lists hold ChangeInfo itself, so a change can contain child changes to any depth, and
     * code that walks them has to recurse.
     */
    public List<ChangeInfo> getChangeInfoList() {
        return changeInfoList;
    }

    /**
     * The setter keeps the caller's list reference rather than a copy, so later edits to that list
     * show through this getter.
     */
    public void setChangeInfoList(List<ChangeInfo> changeInfoList) {
        this.changeInfoList = changeInfoList;
    }

    public List<ChangeInfo> getChangedSet() {
        return changedSet;
    }

    public void setChangedSet(List<ChangeInfo> changedSet) {
        this.changedSet = changedSet;
    }

    public Map<String, Object> getInsertInfo() {
        return insertInfo;
    }

    /**
     * Map values are typed Object, so Java serialization of this object succeeds only if every
     * value placed here is itself serializable.
     */
    public void setInsertInfo(Map<String, Object> insertInfo) {
        this.insertInfo = insertInfo;
    }

    public Map<String, Object> getDeleteInfo() {
        return deleteInfo;
    }

    public void setDeleteInfo(Map<String, Object> deleteInfo) {
        this.deleteInfo = deleteInfo;
    }
}
