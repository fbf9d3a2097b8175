/*
 * Checks two LogUtils helpers. filterEventContextMap keeps only the listed keys, and a null list
 * keeps all of them. A prepared log map gets an _id, and a server that defaults to the local host
 * IP name but keeps a value already set.
 */
package com.drarenor.dap.middleware.lmc.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class LogUtilsTest {

    @Test
    public void filterEventContextMapKeepsTheListedKeys() {
        Map<String, String> context = new HashMap<>();
        context.put("traceId", "t1");
        context.put("user", "u1");
        assertEquals(context, LogUtils.filterEventContextMap(context, null));
        assertEquals(Collections.singletonMap("traceId", "t1"),
                LogUtils.filterEventContextMap(context, Collections.singletonList("traceId")));
    }

    @Test
    public void logMapsGetAnIdAndAServer() {
        Map<String, Object> logMap = LogUtils.initLogMap(new HashMap<>());
        assertNotNull(logMap.get("_id"));
        assertEquals(LogUtils.getLocalHostIpName(), LogUtils.afterLogMap(logMap).get("server"));

        // The server is set after a first afterLogMap call, so this checks that an existing value
        // is kept, not replaced.
        logMap.put("server", "given");
        assertEquals("given", LogUtils.afterLogMap(logMap).get("server"));
    }
}
