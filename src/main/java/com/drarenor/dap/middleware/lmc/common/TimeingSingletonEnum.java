/*
 * Keeps a single execution time in milliseconds on the enum's only constant, so every caller of
 * getInstance reads and writes the same shared value, which stays 0 until set.
 */
package com.drarenor.dap.middleware.lmc.common;

public enum TimeingSingletonEnum {

    INSTANCE;

    private long executionTimeMs;

    public static TimeingSingletonEnum getInstance(){
        return INSTANCE;
    }
    public void setExecutionTimeMs(long executionTimeMs) {
        this.executionTimeMs = executionTimeMs;
    }

    public long getExecutionTimeMs() {
        return executionTimeMs;
    }

}
