/*
 * Static helpers for the client: a bundle of shared messages, closing a response without throwing,
 * and a map lookup that defaults to the empty string.
 */
package com.drarenor.dap.middleware.lmc.util;

import com.drarenor.dap.middleware.lmc.http.comm.ResponseMessage;
import com.drarenor.dap.middleware.lmc.internal.LmcConstant;

import java.io.IOException;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LMCUtils {

    private static final Logger logger = LoggerFactory.getLogger(LMCUtils.class);

    /**
     * Loaded when the class initializes. If the bundle can't be found, getBundle throws
     * MissingResourceException and the class fails to load.
     */
    public static final ResourceManager COMMON_RESOURCE_MANAGER = new ResourceManager(LmcConstant.RESOURCE_NAME_COMMON);

    /**
     * Closes the response; a failure is logged, not thrown.
     */
    public static void safeCloseResponse(ResponseMessage response) {
        try {
            // response must not be null: only IOException is caught here.
            response.close();
        } catch (IOException e) {
            logger.warn("Unable to close the response: ", e);
        }
    }

    /**
     * The value of key, or "" when there is none.
     */
    public static String getOrEmpty(Map<String, String> map, String key) {
        String value = map.get(key);
        // A key that is absent and a key mapped to null both give "".
        return value == null ? "" : value;
    }
}
