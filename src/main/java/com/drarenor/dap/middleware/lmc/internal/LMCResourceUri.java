/*
 * Builds the URI of each log service call by joining the endpoint, a fixed API prefix and the
 * call's path.
 */
package com.drarenor.dap.middleware.lmc.internal;

import java.net.URI;

/**
 * URIs of the log service calls, each the endpoint followed by the call's path.
 */
public class LMCResourceUri {

    /**
     * Placed between the endpoint and every path, so an endpoint E gives E/api/lmc/v1/oplog for
     * saving an operation log.
     */
    private static final String API = "/api/lmc/v1";

    public static URI getSaveOpLogUrl(String endpoint) {
        return uri(endpoint, "/oplog");
    }

    public static URI getSaveOpLogCompareUrl(String endpoint) {
        return uri(endpoint, "/oplog/compare");
    }

    public static URI getSaveOpLogCompareDirectUrl(String endpoint) {
        return uri(endpoint, "/oplog/compare/direct");
    }

    /**
     * Each page query reuses the path of its log kind with /page added.
     */
    public static URI getFindOpLogByPage(String endpoint) {
        return uri(endpoint, "/oplog/page");
    }

    public static URI getSaveDevLogUrl(String endpoint) {
        return uri(endpoint, "/devlog");
    }

    public static URI getFindDevLogByPage(String endpoint) {
        return uri(endpoint, "/devlog/page");
    }

    public static URI getSaveEventLogUrl(String endpoint) {
        return uri(endpoint, "/eventlog");
    }

    public static URI getSaveEventLogBatchUrl(String endpoint) {
        return uri(endpoint, "/eventlog/batch");
    }

    public static URI getFindEventLogByPage(String endpoint) {
        return uri(endpoint, "/eventlog/page");
    }

    /**
     * Change logs and data comparison are also served under /oplog.
     */
    public static URI getSaveChangeLogsUrl(String endpoint) {
        return uri(endpoint, "/oplog/changes");
    }

    public static URI getDataComparison(String endpoint) {
        return uri(endpoint, "/oplog/comparison");
    }

    private static URI uri(String endpoint, String path) {
        // The text is joined as is; URI.create throws IllegalArgumentException when the result is
        // not a valid URI.
        return URI.create(endpoint + API + path);
    }
}
