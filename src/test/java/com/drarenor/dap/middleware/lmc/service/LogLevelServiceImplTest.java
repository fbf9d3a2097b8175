/*
 * Checks that the log level service changes the level of the logger the SDK uses. Names are taken
 * case-insensitively and returned upper-cased. An unknown name, tried while the level is INFO,
 * gives INFO. The original level is restored in finally so later tests log as before.
 */
package com.drarenor.dap.middleware.lmc.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.drarenor.dap.middleware.lmc.LMCClient;
import com.drarenor.dap.middleware.lmc.service.impl.LogLevelServiceImpl;

import org.junit.Test;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LogLevelServiceImplTest {

    @Test
    public void updateLogLevelChangesTheLevelTheSdkLogsAt() {
        LogLevelService service = LogLevelServiceImpl.logLevelInstance();
        // The logger obtained for the client class; its debug switch shows whether the level took
        // effect.
        Logger sdkLogger = LoggerFactory.getLogger(LMCClient.class);
        String original = service.getLogLevel();
        try {
            assertEquals("DEBUG", service.updateLogLevel("DEBUG"));
            assertEquals("DEBUG", service.getLogLevel());
            assertTrue(sdkLogger.isDebugEnabled());

            assertEquals("INFO", service.updateLogLevel("info"));
            assertFalse(sdkLogger.isDebugEnabled());

            assertEquals("INFO", service.updateLogLevel("verbose"));
            assertEquals("INFO", service.getLogLevel());
        } finally {
            service.updateLogLevel(original);
        }
    }
}
