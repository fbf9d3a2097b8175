package com.drarenor.dap.middleware.lmc.http.client;

/**
 * Settings the HTTP client is built from, each taken from HttpConfig.
 */
public class ClientConfiguration {

    private int connectionTimeout = HttpConfig.CONNECT_TIMEOUT;

    private int connectionRequestTimeout = HttpConfig.CONNECT_REQUEST_TIMEOUT;

    private int socketTimeout = HttpConfig.SOCKET_TIMEOUT;

    private int maxConnections = HttpConfig.MAX_TOTAL_CONNECTIONS;

    private int maxConnectionsPerRoute = HttpConfig.MAXIMUM_CONNECTION_PER_ROUTE;

    private long keepAliveTime = HttpConfig.DEFAULT_KEEP_ALIVE_TIME_MILLIS;

    private int validateAfterInactivity = HttpConfig.CONNECTION_VALIDATE_AFTER_INACTIVITY_MS;

    private long idleConnectionTime = HttpConfig.CLOSE_IDLE_CONNECTION_WAIT_TIME_SECS;

    public int getConnectionTimeout() {
        return connectionTimeout;
    }

    public int getConnectionRequestTimeout() {
        return connectionRequestTimeout;
    }

    public int getSocketTimeout() {
        return socketTimeout;
    }

    public int getMaxConnections() {
        return maxConnections;
    }

    public int getMaxConnectionsPerRoute() {
        return maxConnectionsPerRoute;
    }

    /**
     * Keep-alive time in ms of a connection whose reply names none.
     */
    public long getKeepAliveTime() {
        return keepAliveTime;
    }

    public int getValidateAfterInactivity() {
        return validateAfterInactivity;
    }

    /**
     * Seconds after which an idle connection is closed.
     */
    public long getIdleConnectionTime() {
        return idleConnectionTime;
    }
}
