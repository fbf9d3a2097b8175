/*
 * Wraps one shared Jackson ObjectMapper to write any object as a JSON string and to read JSON
 * bytes into a generic type given by a TypeReference.
 */
package com.drarenor.dap.middleware.lmc.util;

import java.io.IOException;
import java.io.UncheckedIOException;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * JSON mapping; properties a class does not know are ignored.
 */
public class JsonUtils {

    /**
     * Built once and used by both methods; a configured ObjectMapper may be shared across threads.
     * Without the feature switched off, any field a target class lacks would abort reading.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    public static String writeValueAsString(Object value) {
        try {
            return MAPPER.writeValueAsString(value);
        } catch (JsonProcessingException e) {
            // Rethrown unchecked so callers need no throws clause; readValue keeps the checked
            // IOException instead.
            throw new UncheckedIOException(e);
        }
    }

    public static <T> T readValue(byte[] json, TypeReference<T> type) throws IOException {
        return MAPPER.readValue(json, type);
    }
}
