package com.drarenor.dap.middleware.lmc.exception;

/**
 * Error of an LMC call: an error reply of the log service, a response that can't be read, or a
 * request that could not be sent.
 */
public class LMCException extends RuntimeException {

    private static final long serialVersionUID = 2915427397387474937L;

    /**
     * Code of the error, as the service or the client names it.
     */
    private final String errorCode;

    /**
     * Request id of the reply; empty when no reply came.
     */
    private final String requestId;

    /**
     * HTTP status of the reply; 0 when no reply came.
     */
    private int httpCode;

    /**
     * httpCode stays 0, so use this for failures where no reply came.
     */
    public LMCException(String message, String errorCode, String requestId) {
        this(message, errorCode, requestId, null);
    }

    /**
     * The cause is kept for unreadable replies and failed sends.
     */
    public LMCException(String message, String errorCode, String requestId, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
        this.requestId = requestId;
    }

    /**
     * For an error reply: errorMessage becomes getMessage, and httpCode is set after delegating,
     * since no other constructor takes it.
     */
    public LMCException(int httpCode, String errorCode, String errorMessage, String requestId) {
        this(errorMessage, errorCode, requestId);
        this.httpCode = httpCode;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getRequestId() {
        return requestId;
    }

    public int getHttpCode() {
        return httpCode;
    }

    public void setHttpCode(int httpCode) {
        this.httpCode = httpCode;
    }
}
