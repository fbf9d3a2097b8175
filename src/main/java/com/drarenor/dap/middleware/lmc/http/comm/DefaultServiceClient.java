/*
 * Sends requests through one pooled Apache HttpClient. Its pool size, timeouts, keep-alive and
 * idle eviction all come from a fresh ClientConfiguration, which is passed to the ServiceClient
 * base as config. sendRequestCore builds a GET or POST from the RequestMessage, copies its headers
 * and wraps the reply in a ResponseMessage. The caller must close that ResponseMessage to give the
 * pooled connection back. An AuthCache keeps the user and app last set, and shutdown closes the
 * client for good.
 */
package com.drarenor.dap.middleware.lmc.http.comm;

import com.drarenor.dap.middleware.lmc.common.auth.AuthCache;
import com.drarenor.dap.middleware.lmc.http.client.ClientConfiguration;
import com.drarenor.dap.middleware.lmc.http.client.HttpMethod;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.DefaultConnectionKeepAliveStrategy;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;

/**
 * Sends requests with one pooled Apache HttpClient, built from a ClientConfiguration.
 */
public class DefaultServiceClient extends ServiceClient {

    /**
     * Built once in the constructor and used by every request until shutdown closes it.
     */
    private final CloseableHttpClient httpClient;

    /**
     * One instance per client, changed in place by setAuthCache, so a holder of getAuthCache's
     * result sees later updates.
     */
    private final AuthCache authCache = new AuthCache();

    public DefaultServiceClient() {
        super(new ClientConfiguration());
        // The pool caps both the total number of open connections and the number per host. A
        // connection idle longer than the validate-after-inactivity time is checked before it is
        // reused.
        PoolingHttpClientConnectionManager connectionManager = new PoolingHttpClientConnectionManager();
        connectionManager.setMaxTotal(config.getMaxConnections());
        connectionManager.setDefaultMaxPerRoute(config.getMaxConnectionsPerRoute());
        connectionManager.setValidateAfterInactivity(config.getValidateAfterInactivity());
        // Sets the connect, pool-lease and socket read timeouts in ms for every request sent by
        // this client.
        RequestConfig requestConfig = RequestConfig.custom()
                .setConnectTimeout(config.getConnectionTimeout())
                .setConnectionRequestTimeout(config.getConnectionRequestTimeout())
                .setSocketTimeout(config.getSocketTimeout())
                .build();
        this.httpClient = HttpClients.custom()
                .setConnectionManager(connectionManager)
                .setDefaultRequestConfig(requestConfig)
                // A reply without a keep-alive time keeps its connection for the configured time.
                .setKeepAliveStrategy((response, context) -> {
                    // The default strategy reads timeout from the Keep-Alive header, e.g.
                    // timeout=5 gives 5000 ms. With no such header it gives -1, so the configured
                    // time is used instead.
                    long keepAlive = DefaultConnectionKeepAliveStrategy.INSTANCE.getKeepAliveDuration(response, context);
                    return keepAlive > 0 ? keepAlive : config.getKeepAliveTime();
                })
                .evictIdleConnections(config.getIdleConnectionTime(), TimeUnit.SECONDS)
                .build();
    }

    /**
     * Sends the headers as given, and the entity on POST.
     */
    @Override
    protected ResponseMessage sendRequestCore(RequestMessage request) throws IOException {
        HttpRequestBase httpRequest;
        // Any method other than POST is sent as GET, without a body.
        if (request.getMethod() == HttpMethod.POST) {
            HttpPost post = new HttpPost(request.getEndpoint());
            post.setEntity(request.getHttpEntity());
            httpRequest = post;
        } else {
            httpRequest = new HttpGet(request.getEndpoint());
        }
        // setHeader replaces a header of the same name, so each map entry is sent exactly once.
        request.getHeaders().forEach(httpRequest::setHeader);
        // The response is not closed here. The ResponseMessage owns it, and its close returns the
        // connection to the pool.
        return new ResponseMessage(httpClient.execute(httpRequest));
    }

    @Override
    public AuthCache getAuthCache() {
        return authCache;
    }

    @Override
    public void setAuthCache(String userName, String appName) {
        authCache.setUserName(userName);
        authCache.setAppName(appName);
    }

    /**
     * Closes the HTTP client and its connections; later requests fail.
     */
    @Override
    public void shutdown() {
        try {
            // A close failure is only logged, so shutdown never throws.
            httpClient.close();
        } catch (IOException e) {
            logger.error("Unable to close the http client: ", e);
        }
    }
}
