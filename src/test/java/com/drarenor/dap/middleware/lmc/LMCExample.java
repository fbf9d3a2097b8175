/*
 * Runs each kind of save once against a live endpoint, then each page query once, and prints every
 * result as JSON. The saves come first so the page queries have records to show. The client is
 * shut down in finally, so it is released even when a call throws.
 */
package com.drarenor.dap.middleware.lmc;

import com.drarenor.dap.middleware.lmc.internal.model.entity.ChangeInfo;
import com.drarenor.dap.middleware.lmc.request.SaveCompareOpLog;
import com.drarenor.dap.middleware.lmc.request.SaveDevLog;
import com.drarenor.dap.middleware.lmc.request.SaveEventLog;
import com.drarenor.dap.middleware.lmc.request.SaveOpLog;
import com.drarenor.dap.middleware.lmc.util.JsonUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Saves one log of each kind through LMCClient, pages each kind back and prints what came back.
 * Arguments: endpoint, app, userToken.
 */
public class LMCExample {

    public static void main(String[] args) throws Exception {
        // Read before the client exists, so too few arguments throw ArrayIndexOutOfBoundsException
        // with nothing yet to shut down.
        String userToken = args[2];
        LMC lmc = new LMCClient(args[0], args[1]);
        try {
            SaveOpLog opLog = new SaveOpLog();
            opLog.setModuleId("order");
            opLog.setActId("edit");
            opLog.setOperationType("update");
            ChangeInfo change = new ChangeInfo();
            change.setKey("qty");
            change.setOriginValue("1");
            change.setModifyValue("2");
            change.setChangeType("update");
            print("saveOpLog", lmc.saveOpLog(opLog, Collections.singletonList(change), userToken));

            SaveCompareOpLog compare = new SaveCompareOpLog();
            compare.setModuleId("order");
            compare.setActId("edit");
            compare.setOperationType("update");
            Map<String, Object> origin = new HashMap<>();
            origin.put("qty", 1);
            origin.put("note", "old");
            Map<String, Object> modify = new HashMap<>();
            modify.put("qty", 3);
            modify.put("price", 9.5);
            // origin has qty and note, modify has qty and price. Against LMCServiceStub this gives
            // an update of qty, a delete of note and an insert of price.
            print("saveCompareOpLog", lmc.saveCompareOpLog(compare, origin, modify, userToken));

            SaveDevLog devLog = new SaveDevLog();
            devLog.setLevel("INFO");
            devLog.setMessage("order 42 edited");
            // The dev log and the event batch are saved without the token; the page queries below
            // pass it.
            print("saveDevLog", lmc.saveDevLog(devLog));

            SaveEventLog login = new SaveEventLog();
            login.setEventName("login");
            login.setEventType("user");
            SaveEventLog logout = new SaveEventLog();
            logout.setEventName("logout");
            logout.setEventType("user");
            print("saveEventLogBatch", lmc.saveEventLogBatch(Arrays.asList(login, logout)));

            // A null query and null sort with page 1 of size 10: at most ten records of each kind.
            print("findOpLogByPage", lmc.findOpLogByPage(null, 1, 10, null, userToken));
            print("findDevLogByPage", lmc.findDevLogByPage(null, 1, 10, null, userToken));
            print("findEventLogByPage", lmc.findEventLogByPage(null, 1, 10, null, userToken));
        } finally {
            lmc.shutdown();
        }
    }

    private static void print(String call, Object result) {
        // Every result type goes through the shared mapper, so entities print under their JSON
        // property names.
        System.out.println(call + ": " + JsonUtils.writeValueAsString(result));
    }
}
