package com.drarenor.dap.middleware.lmc.http.client;

/**
 * Settings the HTTP client is built from, each taken from HttpConfig.
 */
public class ClientConfiguration {

    /**
     * Milliseconds, as RequestConfig takes them: time allowed to open a connection.
     */
    public int getConnectionTimeout() {
        return HttpConfig.CONNECT_TIMEOUT;
    }

    /**
     * Milliseconds to wait for a free connection from the pool.
     */
    public int getConnectionRequestTimeout() {
        return HttpConfig.CONNECT_REQUEST_TIMEOUT;
    }

    /**
     * Milliseconds of silence allowed between two packets of a reply.
     */
    public int getSocketTimeout() {
        return HttpConfig.SOCKET_TIMEOUT;
    }

    public int getMaxConnections() {
        return HttpConfig.MAX_TOTAL_CONNECTIONS;
    }

    public int getMaxConnectionsPerRoute() {
        return HttpConfig.MAXIMUM_CONNECTION_PER_ROUTE;
    }

    /**
     * Keep-alive time in ms of a connection whose reply names none.
     */
    public long getKeepAliveTime() {
        return HttpConfig.DEFAULT_KEEP_ALIVE_TIME_MILLIS;
    }

    public int getValidateAfterInactivity() {
        return HttpConfig.CONNECTION_VALIDATE_AFTER_INACTIVITY_MS;
    }

    /**
     * Seconds after which an idle connection is closed.
     */
    public long getIdleConnectionTime() {
        return HttpConfig.CLOSE_IDLE_CONNECTION_WAIT_TIME_SECS;
    }
}
