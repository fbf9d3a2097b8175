/*
 * Integration tests that start LMCServiceStub once for the class on a free port and make a fresh
 * LMCClient for each test, named after the test method. The stub keeps every record of the run in
 * one list per kind, so the counts asserted here only hold if page queries are scoped to the
 * client's app. Each test drives one client call end to end and checks the entity decoded from the
 * reply. Some tests repoint the client at an address where nothing listens to reach the failure
 * paths.
 */
package com.drarenor.dap.middleware.lmc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.drarenor.dap.middleware.lmc.exception.LMCException;
import com.drarenor.dap.middleware.lmc.internal.model.ModifiedInfo;
import com.drarenor.dap.middleware.lmc.internal.model.PageData;
import com.drarenor.dap.middleware.lmc.internal.model.entity.ChangeInfo;
import com.drarenor.dap.middleware.lmc.internal.model.entity.CompareInfo;
import com.drarenor.dap.middleware.lmc.internal.model.entity.DevLog;
import com.drarenor.dap.middleware.lmc.internal.model.entity.EventLog;
import com.drarenor.dap.middleware.lmc.internal.model.entity.OpLog;
import com.drarenor.dap.middleware.lmc.request.BaseOpLog;
import com.drarenor.dap.middleware.lmc.request.DevLogDTO;
import com.drarenor.dap.middleware.lmc.request.EventLogDTO;
import com.drarenor.dap.middleware.lmc.request.OpLogDTO;
import com.drarenor.dap.middleware.lmc.request.PageOpLogRequest;
import com.drarenor.dap.middleware.lmc.request.SaveCompareOpLog;
import com.drarenor.dap.middleware.lmc.request.SaveDevLog;
import com.drarenor.dap.middleware.lmc.request.SaveEventLog;
import com.drarenor.dap.middleware.lmc.request.SaveOpLog;
import com.drarenor.dap.middleware.lmc.stub.LMCServiceStub;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;

/**
 * Each call of LMCClient against the stand-in log service; each test saves under its own appId.
 */
public class LMCClientTest {

    /**
     * The stub only checks that a non-empty user value arrives, never what it is.
     */
    private static final String TOKEN = "user-token";

    /**
     * Shared by all tests; port 0 lets the OS pick a free port, and getEndpoint reports the one
     * chosen.
     */
    private static LMCServiceStub stub;

    @Rule
    public TestName testName = new TestName();

    private LMCClient client;

    @BeforeClass
    public static void startService() throws Exception {
        stub = LMCServiceStub.start(0);
    }

    @AfterClass
    public static void stopService() {
        stub.stop();
    }

    @Before
    public void createClient() {
        // The method name becomes the app, so the saveOpLog test expects appId "saveOpLog" on what
        // it saved.
        client = new LMCClient(stub.getEndpoint(), testName.getMethodName());
    }

    @After
    public void shutdownClient() {
        // Also runs after the shutdown test has already shut the client down, so that test relies
        // on a second call being harmless.
        client.shutdown();
    }

    /**
     * Sets the three fields each op log here needs and returns the same object typed as its
     * subclass, so it serves SaveOpLog, SaveCompareOpLog, CompareInfo and ModifiedInfo alike.
     */
    private static <T extends BaseOpLog> T opLog(T opLog, String moduleId, String actId, String operationType) {
        opLog.setModuleId(moduleId);
        opLog.setActId(actId);
        opLog.setOperationType(operationType);
        return opLog;
    }

    /**
     * Builds an insertion-ordered map from alternating keys and values. Order matters: the stub
     * reports changes and applies sort fields in map order. An odd count throws
     * ArrayIndexOutOfBoundsException at the last key.
     */
    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /**
     * Renders each change as "type key origin->modify", joined by ", "; a missing value prints as
     * "null", as in "insert price null->9.5".
     */
    private static String changes(OpLog opLog) {
        return opLog.getChangeInfoList().stream()
                .map(c -> c.getChangeType() + " " + c.getKey() + " " + c.getOriginValue() + "->" + c.getModifyValue())
                .collect(Collectors.joining(", "));
    }

    private static SaveEventLog eventLog(String eventName) {
        SaveEventLog eventLog = new SaveEventLog();
        eventLog.setEventName(eventName);
        eventLog.setEventType("user");
        return eventLog;
    }

    @Test
    public void saveOpLog() throws Exception {
        // A save without a change list comes back with changeInfoList null, not empty.
        OpLog saved = client.saveOpLog(opLog(new SaveOpLog(), "order", "edit", "update"), TOKEN);
        assertEquals("saveOpLog", saved.getAppId());
        assertEquals("order", saved.getModuleId());
        assertNull(saved.getChangeInfoList());

        ChangeInfo change = new ChangeInfo();
        change.setKey("qty");
        change.setModifyValue("2");
        saved = client.saveOpLog(opLog(new SaveOpLog(), "order", "edit", "update"), Collections.singletonList(change), TOKEN);
        assertEquals("2", saved.getChangeInfoList().get(0).getModifyValue());
        // Two saves so far under this appId. A null query and null sort, page 1 of size 10, count
        // both.
        assertEquals(2, client.findOpLogByPage(null, 1, 10, null, TOKEN).getTotal());
    }

    @Test
    public void saveCompareOpLog() throws Exception {
        OpLog saved = client.saveCompareOpLog(opLog(new SaveCompareOpLog(), "order", "edit", "update"),
                map("qty", 1, "note", "old", "same", "x"), map("qty", 3, "same", "x", "price", 9.5), TOKEN);
        assertEquals("saveCompareOpLog", saved.getAppId());
        // Keys are taken in origin order, then the new ones. qty differs, giving update 1->3. note
        // exists only in origin, giving delete old->null. same is equal and skipped. price exists
        // only in modify, giving insert null->9.5. Numbers come back as their JSON text.
        assertEquals("update qty 1->3, delete note old->null, insert price null->9.5", changes(saved));
    }

    @Test
    public void saveCompareOpLogDirect() throws Exception {
        List<Map<String, String>> primaryKeys = Arrays.asList(Collections.singletonMap("key", "id"), Collections.singletonMap("key", "line"));
        Map<String, String> qty = new LinkedHashMap<>();
        qty.put("key", "qty");
        qty.put("displayName", "Quantity");
        OpLog saved = client.saveCompareOpLogDirect(opLog(new SaveCompareOpLog(), "order", "edit", "update"),
                map("id", "A1", "line", 1, "qty", 1, "note", "old"), map("id", "A1", "line", 2, "qty", 3, "note", "new"),
                primaryKeys, Collections.singletonList(qty), TOKEN);
        // Only qty is in the logged field list, so note is not reported even though it changed
        // from old to new.
        assertEquals("update qty 1->3", changes(saved));
        assertEquals("Quantity", saved.getChangeInfoList().get(0).getDisplayName());
        assertEquals("A1,2", saved.getChangeInfoList().get(0).getPrimaryKey());
    }

    @Test
    public void findOpLogByPage() throws Exception {
        client.saveOpLog(opLog(new SaveOpLog(), "m1", "a1", "update"), TOKEN);
        client.saveOpLog(opLog(new SaveOpLog(), "m2", "a2", "insert"), TOKEN);
        client.saveOpLog(opLog(new SaveOpLog(), "m3", "a3", "update"), TOKEN);
        client.saveOpLog(opLog(new SaveOpLog(), "m4", "a4", "update"), TOKEN);

        OpLogDTO query = new OpLogDTO();
        query.setEqFilters(map("operationType", "update"));
        query.setLteFilters(map("moduleId", "m3"));
        // eq operationType=update keeps m1, m3 and m4. lte moduleId "m3" compares as text and
        // drops m4, so total is 2. Sorting moduleId descending gives m3, m1, and page 2 of size 1
        // is m1.
        PageData<OpLog> page = client.findOpLogByPage(query, 2, 1, map("moduleId", -1), TOKEN);
        assertEquals(2, page.getTotal());
        assertEquals("m1", page.getList().get(0).getModuleId());

        query = new OpLogDTO();
        query.setRegexFilters(map("actId", "^a[2-4]$"));
        query.setGteFilters(map("moduleId", "m3"));
        query.setInFilters(map("operationType", Arrays.asList("update", "delete")));
        // regex ^a[2-4]$ keeps a2 to a4, gte m3 keeps m3 and m4, and the in filter passes both
        // updates. Ascending moduleId gives m3, m4. The request-object overload carries the same
        // query, page and sort as the argument form.
        page = client.findOpLogByPage(new PageOpLogRequest(query, 1, 10, map("moduleId", 1)), TOKEN);
        assertEquals(Arrays.asList("m3", "m4"), page.getList().stream().map(OpLog::getModuleId).collect(Collectors.toList()));
    }

    @Test
    public void saveDevLogWithoutTokenDefaultsTime() throws Exception {
        SaveDevLog devLog = new SaveDevLog();
        devLog.setLevel("INFO");
        devLog.setMessage("started");
        // No token here: the stub asks for a user only on op log calls and page queries.
        DevLog saved = client.saveDevLog(devLog);
        assertEquals("saveDevLogWithoutTokenDefaultsTime", saved.getAppId());
        // The time was never set, and the stub stores bodies as sent, so this yyyy-MM-dd HH:mm:ss
        // value was filled in on the client side.
        assertTrue(saved.getTime(), saved.getTime().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertEquals("started", saved.getMessage());
    }

    @Test
    public void findDevLogByPage() throws Exception {
        for (String message : Arrays.asList("disk full", "started", "disk ok")) {
            SaveDevLog devLog = new SaveDevLog();
            devLog.setLevel("WARN");
            devLog.setMessage(message);
            client.saveDevLog(devLog, TOKEN);
        }
        DevLogDTO query = new DevLogDTO();
        query.setRegexFilters(map("message", "disk"));
        // The regex "disk" is found anywhere in the message, so it matches "disk full" and "disk
        // ok". Descending message order puts "disk ok" first.
        PageData<DevLog> page = client.findDevLogByPage(query, 1, 10, map("message", -1), TOKEN);
        assertEquals(2, page.getTotal());
        assertEquals("disk ok", page.getList().get(0).getMessage());
    }

    @Test
    public void saveEventLog() throws Exception {
        EventLog saved = client.saveEventLog(eventLog("login"));
        assertEquals("saveEventLog", saved.getAppId());
        assertEquals("login", saved.getEventName());
        assertEquals("user", saved.getEventType());
    }

    @Test
    public void saveEventLogBatch() throws Exception {
        // getData is the count the batch reply returns, one per saved event log.
        assertEquals(2, client.saveEventLogBatch(Arrays.asList(eventLog("login"), eventLog("logout")), TOKEN).getData());
        assertEquals(2, client.findEventLogByPage(null, 1, 10, null, TOKEN).getTotal());
        // An empty list is answered here, even where nothing listens.
        client.setEndpoint("http://127.0.0.1:1");
        assertEquals(200, client.saveEventLogBatch(Collections.emptyList()).getCode());
    }

    @Test
    public void findEventLogByPage() throws Exception {
        client.saveEventLogBatch(Arrays.asList(eventLog("a"), eventLog("b"), eventLog("c")));
        EventLogDTO query = new EventLogDTO();
        query.setInFilters(map("eventName", Arrays.asList("a", "b")));
        // The in filter keeps a and b, and descending eventName puts b first.
        PageData<EventLog> page = client.findEventLogByPage(query, 1, 10, map("eventName", -1), TOKEN);
        assertEquals(2, page.getTotal());
        assertEquals("b", page.getList().get(0).getEventName());
    }

    @Test
    @SuppressWarnings("deprecation")
    public void saveChangeLogs() throws Exception {
        // CompareInfo carries its changes ready-made and sets appId itself; the stub saves it as
        // sent. The call is deprecated, hence the suppression.
        CompareInfo changeLog = opLog(new CompareInfo(), "order", "edit", "update");
        changeLog.setAppId("saveChangeLogs");
        ChangeInfo change = new ChangeInfo();
        change.setKey("qty");
        change.setChangeType("update");
        changeLog.setChangeInfoList(Collections.singletonList(change));
        OpLog saved = client.saveChangeLogs(changeLog, TOKEN);
        assertEquals("saveChangeLogs", saved.getAppId());
        assertEquals("qty", saved.getChangeInfoList().get(0).getKey());
    }

    @Test
    @SuppressWarnings("deprecation")
    public void dataComparison() throws Exception {
        // ModifiedInfo carries both JSON maps; the expected diff matches what saveCompareOpLog
        // gives for the same maps.
        ModifiedInfo info = opLog(new ModifiedInfo(), "order", "edit", "update");
        info.setOriginJson(map("qty", 1));
        info.setModifyJson(map("qty", 2));
        assertEquals("update qty 1->2", changes(client.dataComparison(info, TOKEN)));
    }

    @Test
    public void shutdown() throws Exception {
        // Shut down before the call, so the call must fail in the client with RequestError rather
        // than reach the stub.
        client.shutdown();
        try {
            client.saveEventLog(eventLog("late"));
            fail("a call after shutdown was sent");
        } catch (LMCException e) {
            assertEquals("RequestError", e.getErrorCode());
        }
    }

    @Test
    @SuppressWarnings("deprecation")
    public void errorPaths() throws Exception {
        try {
            // A null moduleId is refused with IllegalArgumentException before anything is saved,
            // as the page count of 0 below confirms.
            client.saveOpLog(opLog(new SaveOpLog(), null, "edit", "update"), TOKEN);
            fail("a missing moduleId was accepted");
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().contains("moduleId"));
        }
        assertEquals(0, client.findOpLogByPage(null, 1, 10, null, TOKEN).getTotal());

        try {
            // A null token: the stub replies 401 Unauthorized with a request id header, and the
            // exception carries all three.
            client.saveChangeLogs(opLog(new CompareInfo(), "order", "edit", "update"), null);
            fail("a change log without a token was saved");
        } catch (LMCException e) {
            assertEquals("Unauthorized", e.getErrorCode());
            assertEquals(401, e.getHttpCode());
            assertFalse(e.getRequestId().isEmpty());
        }

        try {
            // Page 0 is refused by the stub with 400 BadRequest.
            client.findDevLogByPage(null, 0, 10, null, TOKEN);
            fail("page 0 was answered");
        } catch (LMCException e) {
            assertEquals(400, e.getHttpCode());
        }

        // Nothing listens on port 1, so the connection itself fails and there is no HTTP status;
        // it is reported as 0.
        client.setEndpoint("http://127.0.0.1:1");
        try {
            client.saveEventLog(eventLog("lost"));
            fail("a request reached nothing and did not fail");
        } catch (LMCException e) {
            assertEquals("RequestError", e.getErrorCode());
            assertEquals(0, e.getHttpCode());
        }
    }
}
