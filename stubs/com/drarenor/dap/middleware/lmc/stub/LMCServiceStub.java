/*
 * An in-memory HTTP server for the LMC paths under /api/lmc/v1. Each request goes from handle to
 * route, which first requires a user header on op log calls and page queries. It then stores a
 * JSON body in a per-kind list, derives an op log's change list from originJson and modifyJson, or
 * filters, sorts and pages one kind's list from query parameters. Failures become a JSON error
 * with a status. Every reply carries a random request id header. Records live as long as the
 * server, so tests sharing one instance see each other's records unless appId filters them.
 */
package com.drarenor.dap.middleware.lmc.stub;

import com.drarenor.dap.middleware.lmc.util.JsonUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.StringJoiner;
import java.util.UUID;
import java.util.regex.Pattern;

import com.fasterxml.jackson.core.type.TypeReference;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the LMC log service, which can't be had here: a small HTTP server that follows
 * LMC-SERVICE.md. It keeps the records it is sent in memory, one list per log kind, and computes
 * every reply from them. Run it with {@link #main} (argument: the port), or from a test with
 * {@link #start} and {@link #stop}.
 */
public class LMCServiceStub {

    private static final String API = "/api/lmc/v1";

    private final HttpServer server;

    private final Map<String, List<Map<String, Object>>> records = new HashMap<>();

    private LMCServiceStub(HttpServer server) {
        this.server = server;
        server.createContext("/", this::handle);
    }

    /**
     * Starts the stand-in on 127.0.0.1 at port, or at a free port when port is 0.
     */
    public static LMCServiceStub start(int port) throws IOException {
        LMCServiceStub stub = new LMCServiceStub(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
        stub.server.start();
        return stub;
    }

    public static void main(String[] args) throws IOException {
        LMCServiceStub stub = start(Integer.parseInt(args[0]));
        System.out.println("LMC log service stand-in listening at " + stub.getEndpoint());
    }

    public String getEndpoint() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * A reply with a StdError body.
     */
    private static class StubError extends RuntimeException {
        private final int status;
        private final String errorCode;

        StubError(int status, String errorCode, String message) {
            super(message);
            this.status = status;
            this.errorCode = errorCode;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Object reply;
        try {
            reply = route(exchange);
        } catch (StubError e) {
            status = e.status;
            reply = error(e.errorCode, e.getMessage());
        } catch (IOException | IllegalArgumentException | ClassCastException e) {
            // A body that is no JSON, a query value that is no number, pattern or list.
            status = 400;
            reply = error("BadRequest", e.getMessage());
        }
        byte[] body = JsonUtils.writeValueAsString(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.getResponseHeaders().set("digi-middleware-request-id", UUID.randomUUID().toString());
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, Object> error(String errorCode, String message) {
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("errorCode", errorCode);
        error.put("errorMessage", errorCode);
        error.put("message", message);
        return error;
    }

    private Object route(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String call = exchange.getRequestMethod() + " " + (path.startsWith(API) ? path.substring(API.length()) : path);
        String user = exchange.getRequestHeaders().getFirst("digi-middleware-auth-user");
        if ((call.contains(" /oplog") || call.endsWith("/page")) && (user == null || user.isEmpty())) {
            throw new StubError(401, "Unauthorized", "A user token is required");
        }
        switch (call) {
            case "POST /oplog":
            case "POST /oplog/changes":
            case "POST /devlog":
            case "POST /eventlog":
                return save(kind(call), readBody(exchange));
            case "POST /oplog/compare":
            case "POST /oplog/comparison":
                return saveCompared(readBody(exchange), false);
            case "POST /oplog/compare/direct":
                return saveCompared(readBody(exchange), true);
            case "POST /eventlog/batch":
                List<Map<String, Object>> batch = JsonUtils.readValue(readBytes(exchange),
                        new TypeReference<List<Map<String, Object>>>() {});
                batch.forEach(eventLog -> save("eventlog", eventLog));
                Map<String, Object> stdData = new LinkedHashMap<>();
                stdData.put("code", 200);
                stdData.put("data", batch.size());
                return stdData;
            case "GET /oplog/page":
            case "GET /devlog/page":
            case "GET /eventlog/page":
                return page(kind(call), query(exchange.getRequestURI().getRawQuery()));
            default:
                throw new StubError(404, "NotFound", "No such path: " + call);
        }
    }

    /**
     * oplog, devlog or eventlog: the first part of the call's path.
     */
    private static String kind(String call) {
        return call.split("/")[1];
    }

    private static byte[] readBytes(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[1024];
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
        }
        return bytes.toByteArray();
    }

    private static Map<String, Object> readBody(HttpExchange exchange) throws IOException {
        Map<String, Object> body = JsonUtils.readValue(readBytes(exchange), new TypeReference<Map<String, Object>>() {});
        if (body == null) {
            throw new StubError(400, "BadRequest", "The body is no JSON object");
        }
        return body;
    }

    private Map<String, Object> save(String kind, Map<String, Object> record) {
        records.computeIfAbsent(kind, k -> new ArrayList<>()).add(record);
        return record;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> saveCompared(Map<String, Object> opLog, boolean direct) {
        Map<String, Object> origin = orEmpty((Map<String, Object>) opLog.get("originJson"));
        Map<String, Object> modify = orEmpty((Map<String, Object>) opLog.get("modifyJson"));
        // The keys to compare with their display names: the logged fields, or every key.
        Map<String, String> fields = new LinkedHashMap<>();
        StringJoiner primaryKey = new StringJoiner(",");
        if (direct) {
            for (Map<String, String> field : orEmpty((List<Map<String, String>>) opLog.get("logFieldList"))) {
                fields.put(field.get("key"), field.get("displayName"));
            }
            for (Map<String, String> field : orEmpty((List<Map<String, String>>) opLog.get("primaryKeyList"))) {
                String value = text(modify.get(field.get("key")));
                primaryKey.add(String.valueOf(value != null ? value : text(origin.get(field.get("key")))));
            }
        } else {
            Set<String> keys = new LinkedHashSet<>(origin.keySet());
            keys.addAll(modify.keySet());
            keys.forEach(key -> fields.put(key, null));
        }
        List<Map<String, Object>> changes = new ArrayList<>();
        fields.forEach((key, displayName) -> {
            boolean inOrigin = origin.containsKey(key);
            boolean inModify = modify.containsKey(key);
            String originValue = text(origin.get(key));
            String modifyValue = text(modify.get(key));
            if (inOrigin == inModify && Objects.equals(originValue, modifyValue)) {
                return;
            }
            Map<String, Object> change = new LinkedHashMap<>();
            change.put("key", key);
            change.put("originValue", originValue);
            change.put("modifyValue", modifyValue);
            change.put("changeType", !inOrigin ? "insert" : !inModify ? "delete" : "update");
            if (direct) {
                change.put("displayName", displayName);
                change.put("primaryKey", primaryKey.toString());
            }
            changes.add(change);
        });
        opLog.put("changeInfoList", changes);
        return save("oplog", opLog);
    }

    private static <K, V> Map<K, V> orEmpty(Map<K, V> map) {
        return map == null ? Collections.emptyMap() : map;
    }

    private static <T> List<T> orEmpty(List<T> list) {
        return list == null ? Collections.emptyList() : list;
    }

    /**
     * A value as text: a string as it is, anything else as JSON, null as null.
     */
    private static String text(Object value) {
        return value == null || value instanceof String ? (String) value : JsonUtils.writeValueAsString(value);
    }

    /**
     * Numbers compare as numbers, anything else as text; null comes first.
     */
    private static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return text(a).compareTo(text(b));
    }

    private static Map<String, String> query(String rawQuery) throws UnsupportedEncodingException {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] nameValue = pair.split("=", 2);
                query.put(URLDecoder.decode(nameValue[0], "UTF-8"), nameValue.length > 1 ? URLDecoder.decode(nameValue[1], "UTF-8") : "");
            }
        }
        return query;
    }

    private static Map<String, Object> jsonObject(Map<String, String> query, String name) throws IOException {
        String json = query.get(name);
        return json == null ? Collections.emptyMap() : JsonUtils.readValue(json.getBytes(StandardCharsets.UTF_8), new TypeReference<LinkedHashMap<String, Object>>() {});
    }

    private Map<String, Object> page(String kind, Map<String, String> query) throws IOException {
        int pageNum = Integer.parseInt(query.get("pageNum"));
        int pageSize = Integer.parseInt(query.get("pageSize"));
        if (pageNum < 1 || pageSize < 1) {
            throw new StubError(400, "BadRequest", "pageNum and pageSize start at 1");
        }
        Map<String, Object> eq = new HashMap<>(jsonObject(query, "eqFilters"));
        if (query.containsKey("appId")) {
            eq.put("appId", query.get("appId"));
        }
        Map<String, Object> regex = jsonObject(query, "regexFilters");
        Map<String, Object> gte = jsonObject(query, "gteFilters");
        Map<String, Object> lte = jsonObject(query, "lteFilters");
        Map<String, Object> in = jsonObject(query, "inFilters");
        List<Map<String, Object>> matches = new ArrayList<>();
        for (Map<String, Object> record : records.getOrDefault(kind, Collections.emptyList())) {
            boolean match = eq.entrySet().stream().allMatch(f -> Objects.equals(text(record.get(f.getKey())), text(f.getValue())))
                    && regex.entrySet().stream().allMatch(f -> record.get(f.getKey()) != null
                            && Pattern.compile(text(f.getValue())).matcher(text(record.get(f.getKey()))).find())
                    && gte.entrySet().stream().allMatch(f -> record.get(f.getKey()) != null && compare(record.get(f.getKey()), f.getValue()) >= 0)
                    && lte.entrySet().stream().allMatch(f -> record.get(f.getKey()) != null && compare(record.get(f.getKey()), f.getValue()) <= 0)
                    && in.entrySet().stream().allMatch(f -> ((Collection<?>) f.getValue()).stream()
                            .anyMatch(v -> Objects.equals(text(record.get(f.getKey())), text(v))));
            if (match) {
                matches.add(record);
            }
        }
        Comparator<Map<String, Object>> order = (a, b) -> 0;
        for (Map.Entry<String, Object> field : jsonObject(query, "orders").entrySet()) {
            int direction = ((Number) field.getValue()).intValue() < 0 ? -1 : 1;
            order = order.thenComparing((a, b) -> direction * compare(a.get(field.getKey()), b.get(field.getKey())));
        }
        matches.sort(order);
        int from = Math.min(matches.size(), (pageNum - 1) * pageSize);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("pageNum", pageNum);
        page.put("pageSize", pageSize);
        page.put("total", matches.size());
        page.put("list", matches.subList(from, Math.min(matches.size(), from + pageSize)));
        return page;
    }
}
