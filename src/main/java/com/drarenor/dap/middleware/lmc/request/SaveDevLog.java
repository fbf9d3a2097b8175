/*
 * Carries the app, time, level and message of one development log. DevLog extends it to read the
 * same fields back from the service.
 */
package com.drarenor.dap.middleware.lmc.request;

/**
 * Development log to save.
 */
public class SaveDevLog {
    private String appId;
    /**
     * @description: 时间, yyyy-MM-dd HH:mm:ss
     */
    private String time;
    /**
     * @description: 级别
     */
    private String level;
    private String message;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getTime() {
        return time;
    }

    /**
     * Stored as passed in; nothing here checks that the text matches the stated format.
     */
    public void setTime(String time) {
        this.time = time;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
