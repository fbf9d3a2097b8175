/*
 * Static precondition checks whose message names the argument: a null moduleId gives "moduleId may
 * not be null".
 */
package com.drarenor.dap.middleware.lmc.util;

/**
 * Argument checks; a failed one throws IllegalArgumentException naming the argument.
 */
public class Args {

    public static void notNull(Object argument, String name) {
        if (argument == null) {
            throw new IllegalArgumentException(name + " may not be null");
        }
    }

    public static void notNullOrEmpty(String argument, String name) {
        // Null is checked first, so a null string reports "may not be null" instead of failing
        // inside isEmpty.
        notNull(argument, name);
        if (argument.isEmpty()) {
            throw new IllegalArgumentException(name + " may not be empty");
        }
    }
}
