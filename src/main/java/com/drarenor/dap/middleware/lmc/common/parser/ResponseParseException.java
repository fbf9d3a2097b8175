package com.drarenor.dap.middleware.lmc.common.parser;

/**
 * A response body that can't be turned into the expected type.
 */
public class ResponseParseException extends Exception {

    private static final long serialVersionUID = -6660159156997037589L;

    /**
     * The cause keeps the JSON reader's own error for the caller.
     */
    public ResponseParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
