package com.drarenor.dap.middleware.lmc.http.client;

/**
 * HTTP methods the client sends.
 */
public enum HttpMethod {
    /**
     * Only POST sends a body; any other method goes out as GET.
     */
    GET,
    POST
}
