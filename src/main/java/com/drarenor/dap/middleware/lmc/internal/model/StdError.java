/*
 * Holds the error code and the two message fields an error reply body may carry. The
 * errorResponseParser in ResponseParsers fills it from JSON keys of the same names.
 */
package com.drarenor.dap.middleware.lmc.internal.model;

/**
 * The body of an error reply.
 */
public class StdError {

    private String errorCode;

    /**
     * A separate field from message; each is filled only from its own JSON key.
     */
    private String errorMessage;

    private String message;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
