/*
 * String error codes for client-side failures such as unknown hosts, connection and socket
 * timeouts, socket errors, refused connections, non-repeatable requests and aborted input-stream
 * reads.
 */
package com.drarenor.dap.middleware.lmc.http.client;

/**
 * Interface fields are implicitly public static final, so any class that implements or references
 * this interface shares these same literal values.
 */
public interface ClientErrorCode {

    /**
     * 未知错误
     */
    String UNKNOWN = "Unknown";

    /**
     * 未知Host
     */
    String UNKNOWN_HOST = "UnknownHost";

    /**
     * 连接超时
     */
    String CONNECTION_TIMEOUT = "ConnectionTimeout";

    /**
     * Socket超时
     */
    String SOCKET_TIMEOUT = "SocketTimeout";

    /**
     * Socket异常
     */
    String SOCKET_EXCEPTION = "SocketException";

    /**
     * Connection被拒绝
     */
    String CONNECTION_REFUSED = "ConnectionRefused";

    /**
     * Connection不能被重用
     */
    String NONREPEATABLE_REQUEST = "NonRepeatableRequest";

    /**
     * 输入流读取中断错误
     */
    String INPUTSTREAM_READING_ABORTED = "InputStreamReadingAborted";

}
