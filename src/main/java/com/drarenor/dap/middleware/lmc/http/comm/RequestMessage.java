/*
 * Carries one outgoing request to the service client: the method, the endpoint URI, the headers,
 * the query parameters and the HttpEntity body. DefaultServiceClient reads the method, endpoint,
 * headers and entity. close closes only the content stream, when one was set, and does not touch
 * the entity.
 */
package com.drarenor.dap.middleware.lmc.http.comm;

import com.drarenor.dap.middleware.lmc.http.client.HttpMethod;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.Map;

import org.apache.http.HttpEntity;

/**
 * A request to send: method, endpoint, headers, query parameters and body.
 */
public class RequestMessage implements Closeable {

    private HttpMethod method;

    /**
     * sendRequestCore sends to this URI exactly as stored and does not append the parameters map.
     */
    private URI endpoint;

    private Map<String, String> headers;

    private InputStream content;

    private long contentLength;

    private Map<String, String> parameters;

    /**
     * Attached by DefaultServiceClient only when the method is POST; a GET ignores it.
     */
    private HttpEntity httpEntity;

    public HttpMethod getMethod() {
        return method;
    }

    public void setMethod(HttpMethod method) {
        this.method = method;
    }

    public URI getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(URI endpoint) {
        this.endpoint = endpoint;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public void setContent(InputStream content) {
        this.content = content;
    }

    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    public Map<String, String> getParameters() {
        return parameters;
    }

    public void setParameters(Map<String, String> parameters) {
        this.parameters = parameters;
    }

    public HttpEntity getHttpEntity() {
        return httpEntity;
    }

    public void setHttpEntity(HttpEntity httpEntity) {
        this.httpEntity = httpEntity;
    }

    /**
     * Closes the content stream.
     */
    @Override
    public void close() throws IOException {
        // content is null when no stream was set, so close does nothing then.
        if (content != null) {
            content.close();
        }
    }
}
