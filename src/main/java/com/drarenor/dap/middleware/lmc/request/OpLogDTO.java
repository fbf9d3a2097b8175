package com.drarenor.dap.middleware.lmc.request;

/**
 * Query of operation logs: the BaseDTO filters and the app they belong to.
 */
public class OpLogDTO extends BaseDTO {
    /**
     * Sent as the appId query parameter by PageRequest when set.
     */
    private String appId;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
