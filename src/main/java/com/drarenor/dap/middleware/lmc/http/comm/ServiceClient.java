/*
 * Abstract base for sending one HTTP request: sendRequest checks the request for null,
 * sendRequestImpl appends the request parameters to the endpoint as a query string and hands the
 * request to the subclass's sendRequestCore, and sendRequest then closes the request on both
 * success and failure. Subclasses supply the transport, the auth cache and shutdown. Failures are
 * logged and surface as ServiceException or ClientException, with any other exception wrapped in a
 * ClientException.
 */
package com.drarenor.dap.middleware.lmc.http.comm;

import com.drarenor.dap.middleware.lmc.common.auth.AuthCache;
import com.drarenor.dap.middleware.lmc.http.client.ClientConfiguration;
import com.drarenor.dap.middleware.lmc.http.client.ClientException;
import com.drarenor.dap.middleware.lmc.http.client.ServiceException;
import com.drarenor.dap.middleware.lmc.http.utils.CodingUtils;
import com.drarenor.dap.middleware.lmc.http.utils.HttpUtil;
import com.drarenor.dap.middleware.lmc.util.LMCUtils;

import java.io.IOException;
import java.net.URI;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class ServiceClient {

    protected static final Logger logger = LoggerFactory.getLogger(ServiceClient.class);

    protected ClientConfiguration config;

    protected ServiceClient(ClientConfiguration config) {
        this.config = config;
    }

    public ClientConfiguration getClientConfiguration() {
        return config;
    }

    protected abstract ResponseMessage sendRequestCore(RequestMessage request) throws IOException;

    public abstract AuthCache getAuthCache();

    public abstract void setAuthCache(String userName, String appName);

    public abstract void shutdown();

    /**
     * On failure the request is closed and the original throwable rethrown unchanged, unless
     * closing itself fails, in which case a ClientException about the close replaces it; on
     * success a close failure also turns the result into a ClientException.
     */
    public ResponseMessage sendRequest(RequestMessage request) throws ServiceException, ClientException {
        CodingUtils.assertParameterNotNull(request, "request");

        ResponseMessage message;
        try {
            message = sendRequestImpl(request);
        } catch (Throwable e) {
            try {
                request.close();
            } catch (IOException ex) {
                logger.error("Unexpected io exception when trying to close http request: ", ex);
                throw new ClientException("Unexpected io exception when trying to close http request: ", ex);
            }
            // Precise rethrow: only ServiceException, ClientException or unchecked throwables can
            // reach this point, so the method's throws clause still holds.
            throw e;
        }
        try {
            request.close();
            return message;
        } catch (IOException ex) {
            logger.error("Unexpected io exception when trying to close http request: ", ex);
            throw new ClientException("Unexpected io exception when trying to close http request: ", ex);
        }
    }


    /**
     * Does not close the request; buildRequest rewrites the request's endpoint in place, so a
     * request passed through here a second time would get the query string appended again.
     */
    public ResponseMessage sendRequestImpl(RequestMessage request) throws ServiceException, ClientException {
        ResponseMessage response = null;

        try {
            buildRequest(request, "UTF-8");

            response = sendRequestCore(request);
        } catch (ServiceException ex) {
            logger.error("[Server]Unable to execute HTTP request: ", ex);
            throw ex;
        } catch (ClientException ex) {
            logger.error("[Client]Unable to execute HTTP request: ", ex);
            throw ex;
        } catch (Exception ex) {
            logger.error("[Unknown]Unable to execute HTTP request: ", ex);
            throw new ClientException(LMCUtils.COMMON_RESOURCE_MANAGER.getFormattedString("ConnectionError", ex.getMessage()), ex);
        }

        return response;
    }


    /**
     * 将请求参数拼接为查询串追加到endpoint上
     */
    private RequestMessage buildRequest(RequestMessage request,  String charset) throws ClientException {
        String paramString = HttpUtil.paramToQueryString(request.getParameters(), charset);
        String uri = request.getEndpoint().toString();
        if (paramString != null) {
            uri += "?" + paramString;
        }
        // URI.create throws IllegalArgumentException for an invalid result, which sendRequestImpl
        // converts to a ClientException.
        request.setEndpoint(URI.create(uri));
        return request;
    }

}
