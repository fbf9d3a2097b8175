/*
 * Holds one shared SimpleDateFormat that writes and reads log times as year-month-day and 24-hour
 * clock time.
 */
package com.drarenor.dap.middleware.lmc.common.serializer;

import java.text.SimpleDateFormat;

public class Constants {

    /**
     * Format of log times, e.g. 2026-01-31 13:45:00.
     */
    public static final SimpleDateFormat _sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
}
