/*
 * Checks that replies the client can't read still end as LMCException. Each case serves one fixed
 * status and body from a throwaway JDK HttpServer. The helper owns that server and a client: it
 * sends one event log, expects the call to throw, checks that the reply's request id reached the
 * exception, and shuts both down in finally.
 */
package com.drarenor.dap.middleware.lmc.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.drarenor.dap.middleware.lmc.LMCClient;
import com.drarenor.dap.middleware.lmc.exception.LMCException;
import com.drarenor.dap.middleware.lmc.request.SaveEventLog;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

/**
 * Replies that are not what the service promises still end as an LMCException.
 */
public class LMCOperationTest {

    private static LMCException saveEventLogAnswered(int status, String body) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every path gets the same reply, so the test need not know which path the client calls.
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("digi-middleware-request-id", "r-1");
            // The length is given up front, so the body is sent with a fixed Content-Length.
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        LMCClient client = new LMCClient("http://127.0.0.1:" + server.getAddress().getPort(), "app");
        try {
            SaveEventLog eventLog = new SaveEventLog();
            eventLog.setEventName("login");
            eventLog.setEventType("user");
            client.saveEventLog(eventLog);
            fail("the reply " + status + " " + body + " was taken");
            // Never reached: fail throws AssertionError, which the catch below does not take, so
            // it escapes after finally runs.
            return null;
        } catch (LMCException e) {
            assertEquals("r-1", e.getRequestId());
            return e;
        } finally {
            client.shutdown();
            server.stop(0);
        }
    }

    @Test
    public void unexpectedRepliesBecomeLMCExceptions() throws Exception {
        // A 500 whose JSON has no errorCode field gives InvalidErrorResponse, and the status is
        // kept.
        LMCException e = saveEventLogAnswered(500, "{\"message\":\"boom\"}");
        assertEquals("InvalidErrorResponse", e.getErrorCode());
        assertEquals(500, e.getHttpCode());

        // A body that is not JSON gives BAD_RESPONSE, both on an error status and on 200.
        e = saveEventLogAnswered(502, "Bad Gateway");
        assertEquals(ErrorCode.BAD_RESPONSE, e.getErrorCode());
        assertEquals(502, e.getHttpCode());

        e = saveEventLogAnswered(200, "not json");
        assertEquals(ErrorCode.BAD_RESPONSE, e.getErrorCode());
    }
}
