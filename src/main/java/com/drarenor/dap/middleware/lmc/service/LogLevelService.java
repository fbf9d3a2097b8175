/*
 * Contract for reading the current log level and changing it, both as strings.
 */
package com.drarenor.dap.middleware.lmc.service;

public interface LogLevelService {
  public String getLogLevel();
  public String updateLogLevel(String logLevel);
}
