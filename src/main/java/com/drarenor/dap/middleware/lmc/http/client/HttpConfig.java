/*
 * Fixed defaults for the HTTP client: connect, connection-request and socket timeouts, pool limits
 * overall and per host, a fallback keep-alive time, the idle validation interval and the wait
 * before closing idle connections; all durations are in milliseconds except the close wait, which
 * is in seconds.
 */
package com.drarenor.dap.middleware.lmc.http.client;

/**
 * Holds only compile-time constants, which Java inlines into the classes that use them, so
 * changing a value here requires recompiling those classes to take effect.
 */
public class HttpConfig {

    /**
     * 连接超时时间：默认5000 ms
     */
    public static final int CONNECT_TIMEOUT = 5000;

    /**
     * 连接请求超时时间: 默认5000 ms
     */
    public static final int CONNECT_REQUEST_TIMEOUT = 5000;

    /**
     * Socket读取超时时间：默认5000 ms
     */
    public static final int SOCKET_TIMEOUT = 5000;

    /**
     * 所有的连接池数目：默认4
     */
    public static final int MAX_TOTAL_CONNECTIONS = 4;

    /**
     * 每个Host连接池的数目：默认4
     */
    public static final int MAXIMUM_CONNECTION_PER_ROUTE = 4;

    /**
     * 没有Keep-Alive设置情况下的默认keepalive过期时间：默认20000 ms
     */
    public static final int DEFAULT_KEEP_ALIVE_TIME_MILLIS = 20000;

    /**
     * Idle检查间隔时间：默认2000 ms
     */
    public static final int CONNECTION_VALIDATE_AFTER_INACTIVITY_MS = 2000;

    /**
     * 强制关闭过期连接的超时时间：默认30秒
     */
    public static final int CLOSE_IDLE_CONNECTION_WAIT_TIME_SECS = 30;

}
