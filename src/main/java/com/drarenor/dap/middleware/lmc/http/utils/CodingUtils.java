package com.drarenor.dap.middleware.lmc.http.utils;

import com.drarenor.dap.middleware.lmc.util.Args;

/**
 * Argument checks shared by the HTTP layer.
 */
public class CodingUtils {

    /**
     * Throws IllegalArgumentException, naming the parameter, when it is null.
     */
    public static void assertParameterNotNull(Object param, String paramName) {
        Args.notNull(param, paramName);
    }
}
