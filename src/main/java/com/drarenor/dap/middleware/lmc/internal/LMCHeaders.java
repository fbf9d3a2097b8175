/*
 * Header names for the middleware's user token, app token, app secret, request id and version id,
 * plus the standard names inherited from HttpHeaders.
 */
package com.drarenor.dap.middleware.lmc.internal;

import com.drarenor.dap.middleware.lmc.http.utils.HttpHeaders;

/**
 * LMC支持的HTTP请求头
 */
public interface LMCHeaders extends HttpHeaders {

    String HTTP_HEADER_USER_TOKEN_KEY = "digi-middleware-auth-user";
    String HTTP_HEADER_APP_TOKEN = "digi-middleware-auth-app";
    String HTTP_HEADER_APP_SECRET = "digi-middleware-auth-app-secret";
    /**
     * LMCOperation reads this response header so that the exceptions it raises carry the server's
     * request id.
     */
    String HTTP_HEADER_REQUEST_ID = "digi-middleware-request-id";
    String HTTP_HEADER_VERSION_ID = "digi-middleware-version-id";

}
