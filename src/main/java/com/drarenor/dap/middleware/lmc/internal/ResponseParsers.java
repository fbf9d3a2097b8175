/*
 * Holds one ready-made ResponseParser per reply type. Each one is a lambda from json that turns
 * the stored raw body of a ResponseMessage into its type through JsonUtils. The TypeReference
 * keeps generic arguments such as PageData<OpLog>, so list items come back typed rather than as
 * maps. The body must already be stored with SetBody, because these parsers never read the content
 * stream.
 */
package com.drarenor.dap.middleware.lmc.internal;

import com.drarenor.dap.middleware.lmc.common.parser.ResponseParseException;
import com.drarenor.dap.middleware.lmc.common.parser.ResponseParser;
import com.drarenor.dap.middleware.lmc.internal.model.PageData;
import com.drarenor.dap.middleware.lmc.internal.model.StdData;
import com.drarenor.dap.middleware.lmc.internal.model.StdError;
import com.drarenor.dap.middleware.lmc.internal.model.entity.DevLog;
import com.drarenor.dap.middleware.lmc.internal.model.entity.EventLog;
import com.drarenor.dap.middleware.lmc.internal.model.entity.OpLog;
import com.drarenor.dap.middleware.lmc.util.JsonUtils;

import java.io.IOException;

import com.fasterxml.jackson.core.type.TypeReference;

/**
 * Parsers of the JSON replies. They read the body already taken from the response, which is
 * closed by the time they run.
 */
public class ResponseParsers {

    public static final ResponseParser<OpLog> saveOpLogResponseParser = json(new TypeReference<OpLog>() {});
    public static final ResponseParser<DevLog> saveDevLogResponseParser = json(new TypeReference<DevLog>() {});
    public static final ResponseParser<EventLog> saveEventLogResponseParser = json(new TypeReference<EventLog>() {});
    public static final ResponseParser<StdData> stdDataResponseParser = json(new TypeReference<StdData>() {});
    /**
     * The anonymous TypeReference subclasses capture the element type of each page, which a plain
     * Class could not.
     */
    public static final ResponseParser<PageData<OpLog>> pageDataOpLogResponseParser = json(new TypeReference<PageData<OpLog>>() {});
    public static final ResponseParser<PageData<DevLog>> pageDataDevLogResponseParser = json(new TypeReference<PageData<DevLog>>() {});
    public static final ResponseParser<PageData<EventLog>> pageDataEventLogResponseParser = json(new TypeReference<PageData<EventLog>>() {});
    /**
     * Reads the body of an error reply into a StdError.
     */
    public static final ResponseParser<StdError> errorResponseParser = json(new TypeReference<StdError>() {});

    private static <T> ResponseParser<T> json(TypeReference<T> type) {
        // The parser keeps no state, so one instance serves all calls and threads.
        return response -> {
            try {
                return JsonUtils.readValue(response.GetRawBody(), type);
            } catch (IOException e) {
                throw new ResponseParseException("The response is not valid json: " + e.getMessage(), e);
            }
        };
    }
}
