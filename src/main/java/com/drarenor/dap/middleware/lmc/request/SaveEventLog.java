/*
 * Carries the app, name and type of one event log. EventLog extends it to read the same fields
 * back.
 */
package com.drarenor.dap.middleware.lmc.request;

/**
 * Event log to save.
 */
public class SaveEventLog {
    private String appId;
    private String eventName;
    private String eventType;

    public String getAppId() {
        return appId;
    }

    /**
     * Every setter stores its value unchecked, null included.
     */
    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }
}
