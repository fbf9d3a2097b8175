/*
 * Error-code strings carried by LMCException; LMCOperation uses BAD_RESPONSE when a response body
 * cannot be read, is missing, cannot be decoded, or is not valid error JSON.
 */
package com.drarenor.dap.middleware.lmc.internal;

public interface ErrorCode {

    /**
     * 错误响应
     */
    String BAD_RESPONSE = "BadResponse";

    /**
     * 无效的endpoint
     */
    String ENDPOINT_INVALID = "EndpointInvalid";

    /**
     * Encoding错误
     */
    String ENCODING_EXCEPTION = "EncodingException";
}
