/*
 * Standard HTTP header names shared by request and response code; LMCHeaders extends this
 * interface with the service's own headers.
 */
package com.drarenor.dap.middleware.lmc.http.utils;

/**
 * HTTP请求/响应报头
 */
public interface HttpHeaders {

    /**
     * HTTP请求/响应头字段
     */
    String CONTENT_LENGTH = "Content-Length";
    String CONTENT_TYPE = "Content-Type";
    String HOST = "Host";
}
