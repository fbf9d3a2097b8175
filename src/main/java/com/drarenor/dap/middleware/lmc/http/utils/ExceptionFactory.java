package com.drarenor.dap.middleware.lmc.http.utils;

import com.drarenor.dap.middleware.lmc.exception.LMCException;
import com.drarenor.dap.middleware.lmc.internal.ErrorCode;

public class ExceptionFactory {

    /**
     * An LMCException for a response that can't be read.
     */
    public static LMCException createBadResponseException(String requestId, String message, Throwable cause) {
        // httpCode stays 0 because this constructor sets none, even when a reply came.
        return new LMCException(message, ErrorCode.BAD_RESPONSE, requestId, cause);
    }
}
