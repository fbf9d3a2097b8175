package com.drarenor.dap.middleware.lmc.http.client;

/**
 * A request that failed on the service side.
 */
public class ServiceException extends RuntimeException {

    /**
     * Has only the default constructor, so it carries no message or cause.
     */
    private static final long serialVersionUID = 4937245126353468542L;
}
