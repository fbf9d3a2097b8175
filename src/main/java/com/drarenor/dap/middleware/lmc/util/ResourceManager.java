/*
 * Loads one ResourceBundle at construction and fills its patterns with MessageFormat, so "{0} may
 * not be null" with "id" gives "id may not be null".
 */
package com.drarenor.dap.middleware.lmc.util;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Messages of one resource bundle, in the default locale.
 */
public class ResourceManager {

    private final ResourceBundle bundle;

    public ResourceManager(String baseName) {
        this.bundle = ResourceBundle.getBundle(baseName);
    }

    public String getFormattedString(String key, Object... args) {
        // A key the bundle lacks throws MissingResourceException from getString.
        return MessageFormat.format(bundle.getString(key), args);
    }
}
