/*
 * Reads and changes the level of the Log4j root logger while the program runs. Both methods take
 * the current LoggerContext and look up the root LoggerConfig by the empty name. updateLogLevel
 * maps a case-insensitive level name onto a Level before applying it to the loggers.
 * logLevelInstance creates one shared instance on its first call.
 */
package com.drarenor.dap.middleware.lmc.service.impl;

import com.drarenor.dap.middleware.lmc.service.LogLevelService;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.LoggerContext;
import org.apache.logging.log4j.core.config.Configuration;
import org.apache.logging.log4j.core.config.LoggerConfig;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LogLevelServiceImpl implements LogLevelService {

	private static final Logger logger = LoggerFactory.getLogger(LogLevelServiceImpl.class);

	private static LogLevelService logLevelService = null;

	/**
	 * 单例模式
	 */
	public static LogLevelService logLevelInstance() {
		if (logLevelService == null)
			logLevelService = new LogLevelServiceImpl();
		return logLevelService;
	}

	/**
	 * 获取当前日志级别
	 */
	@Override
	public String getLogLevel() {
		LoggerContext ctx = (LoggerContext) LogManager.getContext(false);
		Configuration config = ctx.getConfiguration();
		LoggerConfig loggerConfig = config.getLoggerConfig("");

		Level level = loggerConfig.getLevel();

		String name = level.name();
		System.out.println("=======日志级别为：" + name);
		// Logging one message at each level shows in the output which levels pass the current
		// setting.
		logger.error("I am error");
		logger.warn("I am warn");
		logger.info("I am info");
		logger.debug("I am debug");

		return name;
	}

	/**
	 * 修改日志级别
	 * @param logLevel debug,info,warn,error
	 */
	@Override
	public String updateLogLevel(String logLevel){
		// Lowercasing makes the match case-insensitive, so "WARN" selects Level.WARN.
		logLevel=logLevel.toLowerCase();
		LoggerContext ctx = (LoggerContext) LogManager.getContext(false);
		Configuration config = ctx.getConfiguration();
		LoggerConfig rootLogger = config.getLoggerConfig("");

		switch (logLevel) {
			case "debug":
				rootLogger.setLevel(Level.DEBUG);
				break;
			case "info":
				rootLogger.setLevel(Level.INFO);
				break;
			case "warn":
				rootLogger.setLevel(Level.WARN);
				break;
			case "error":
				rootLogger.setLevel(Level.ERROR);
				break;
			// An unsupported name leaves the level unchanged, so the old level is returned.
			default:
				logger.error("日志级别修改失败，不支持的日志级别logLevel=[{}]",logLevel);
		}
		// Pushes the changed configuration to loggers that already exist.
		ctx.updateLoggers();
		return rootLogger.getLevel().name();
	}
}
