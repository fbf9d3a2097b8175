package com.drarenor.dap.middleware.lmc.common.auth;

/**
 * The user and app a service client last authenticated as.
 */
public class AuthCache {

    /**
     * Null until setAuthCache on the client sets it together with appName.
     */
    private String userName;

    private String appName;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }
}
