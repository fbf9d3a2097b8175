package com.drarenor.dap.middleware.lmc.http.client;

/**
 * A request that failed on the client side, before or while it was sent.
 */
public class ClientException extends RuntimeException {

    private static final long serialVersionUID = -3461257453771342376L;

    /**
     * Wraps the cause, such as an unsupported charset in HttpUtil.
     */
    public ClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
