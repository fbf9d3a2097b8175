/*
 * Wraps one Apache response. The constructor captures the status code, the headers and the content
 * stream right away. The body bytes are stored later through SetBody by whatever code reads the
 * stream. The parsers in ResponseParsers read only that stored body, so SetBody must run before
 * they do. close closes the underlying response, which releases its connection.
 */
package com.drarenor.dap.middleware.lmc.http.comm;

import com.drarenor.dap.middleware.lmc.internal.LMCHeaders;
import com.drarenor.dap.middleware.lmc.util.LMCUtils;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.TreeMap;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.client.methods.CloseableHttpResponse;

/**
 * A received response: status, headers, the content stream, and the body once read.
 */
public class ResponseMessage implements Closeable {

    private final CloseableHttpResponse httpResponse;

    private final int statusCode;

    /**
     * Header names are case-insensitive.
     */
    private final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    private final InputStream content;

    /**
     * Null until SetBody is called; GetRawBody returns exactly what was set.
     */
    private byte[] body;

    public ResponseMessage(CloseableHttpResponse httpResponse) throws IOException {
        this.httpResponse = httpResponse;
        this.statusCode = httpResponse.getStatusLine().getStatusCode();
        // When a header name repeats, the last value wins, because put replaces the earlier one.
        for (Header header : httpResponse.getAllHeaders()) {
            headers.put(header.getName(), header.getValue());
        }
        HttpEntity entity = httpResponse.getEntity();
        // A reply with no entity, such as a 204, leaves content null.
        this.content = entity == null ? null : entity.getContent();
    }

    public int getStatusCode() {
        return statusCode;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public InputStream getContent() {
        return content;
    }

    public void SetBody(byte[] body) {
        this.body = body;
    }

    public byte[] GetRawBody() {
        return body;
    }

    public String getRequestId() {
        // Because the map ignores case, any capitalisation of the request id header matches.
        return LMCUtils.getOrEmpty(headers, LMCHeaders.HTTP_HEADER_REQUEST_ID);
    }

    /**
     * Releases the connection of this response.
     */
    @Override
    public void close() throws IOException {
        httpResponse.close();
    }
}
