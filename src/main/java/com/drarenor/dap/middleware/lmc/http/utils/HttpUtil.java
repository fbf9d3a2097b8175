/*
 * Builds URL query strings from parameter maps.
 */
package com.drarenor.dap.middleware.lmc.http.utils;

import com.drarenor.dap.middleware.lmc.http.client.ClientException;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.StringJoiner;

public class HttpUtil {

    /**
     * URL-encodes the parameters as k=v&k2=v2; null for a null or empty map.
     */
    public static String paramToQueryString(Map<String, String> params, String charset) throws ClientException {
        // Returning null rather than an empty string lets callers tell that there is no query to
        // append.
        if (params == null || params.isEmpty()) {
            return null;
        }
        StringJoiner query = new StringJoiner("&");
        try {
            for (Map.Entry<String, String> param : params.entrySet()) {
                // Keys and values are form-encoded in the map's iteration order, e.g. {a: "x y",
                // b: "1"} in UTF-8 gives a=x+y&b=1.
                query.add(URLEncoder.encode(param.getKey(), charset) + "=" + URLEncoder.encode(param.getValue(), charset));
            }
        } catch (UnsupportedEncodingException e) {
            // The checked charset error is rethrown unchecked, as a ClientException.
            throw new ClientException("Unsupported charset: " + charset, e);
        }
        return query.toString();
    }
}
