/*
 * Runs one LMC call: sendRequest sends through the ServiceClient, reads the whole response content
 * into a byte body and, for any status other than 200, decodes that body as a StdError and throws
 * an LMCException carrying the HTTP code and request id. doOperation passes a successful response
 * to a ResponseParser. Transport failures are rewrapped as LMCException with code RequestError.
 * Once received, the response is handed to LMCUtils.safeCloseResponse before sendRequest returns,
 * so the content stream has already been read to its end when the parser runs.
 */
package com.drarenor.dap.middleware.lmc.internal;

import com.drarenor.dap.middleware.lmc.common.parser.ResponseParseException;
import com.drarenor.dap.middleware.lmc.common.parser.ResponseParser;
import com.drarenor.dap.middleware.lmc.exception.LMCException;
import com.drarenor.dap.middleware.lmc.http.client.ClientException;
import com.drarenor.dap.middleware.lmc.http.client.ServiceException;
import com.drarenor.dap.middleware.lmc.http.comm.RequestMessage;
import com.drarenor.dap.middleware.lmc.http.comm.ResponseMessage;
import com.drarenor.dap.middleware.lmc.http.comm.ServiceClient;
import com.drarenor.dap.middleware.lmc.http.utils.ExceptionFactory;
import com.drarenor.dap.middleware.lmc.internal.model.StdError;
import com.drarenor.dap.middleware.lmc.util.JsonUtils;
import com.drarenor.dap.middleware.lmc.util.LMCUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 表示所有lmc操作的基类。
 */
public class LMCOperation {
    protected static final Logger logger = LoggerFactory.getLogger(LMCOperation.class);

    protected ServiceClient serviceClient;

    public LMCOperation(ServiceClient serviceClient) {
        this.serviceClient = serviceClient;
    }

    /**
     * A ResponseParseException becomes a bad-response LMCException built by ExceptionFactory with
     * the response's request id; any unchecked exception from the parser propagates unchanged.
     */
    public <T> T doOperation(RequestMessage request, ResponseParser<T> parser)
            throws LMCException, ClientException {
        ResponseMessage response = sendRequest(request);
        try {
            return parser.parse(response);
        } catch (ResponseParseException rpe) {
            LMCException oe = ExceptionFactory.createBadResponseException(response
                            .getRequestId(), rpe.getMessage(),
                    rpe);
            logger.error("Unable to parse response error: ", rpe);
            throw oe;
        }
    }

    /**
     * 请求的通用接口
     * 成功：返回响应体，且业务逻辑无异常
     * 失败：报错码非200，业务逻辑异常，包含了网络错误
     */
    public ResponseMessage sendRequest(RequestMessage request)
            throws LMCException, ClientException {
        ResponseMessage response = null;

        try {
            response = serviceClient.sendRequest(request);

            //获取响应体
            extractResponseBody(response);

            // Only exactly 200 counts as success; for example 201 or 204 also take the
            // error-parsing path.
            int statusCode = response.getStatusCode();

            if (statusCode != 200) {
                String requestId = getRequestId(response.getHeaders());
                try {
                    // errorCheck never returns normally, so every non-200 status ends in an
                    // LMCException; the catch stamps the HTTP status on it, including exceptions
                    // raised while decoding or parsing the body.
                    StdError stdError = parseResponseBody(response, requestId);
                    errorCheck(stdError, requestId, statusCode);
                } catch (LMCException ex) {
                    ex.setHttpCode(response.getStatusCode());
                    throw ex;
                }
            }

            return response;
        } catch (ServiceException e) {
            throw new LMCException("Web request failed: " + e.getMessage(), "RequestError", "", e);
        } catch (ClientException e) {
            throw new LMCException("Web request failed: " + e.getMessage(), "RequestError", "", e);
        } finally {
            // response stays null when serviceClient.sendRequest throws, so there is nothing to
            // close in that case.
            if (response != null) {
                LMCUtils.safeCloseResponse(response);
            }
        }
    }

    /**
     * Reads the content stream to its end, each read asking for up to OBJECT_NAME_MAX_LENGTH
     * (1024) bytes, and stores all bytes in order as the body; a null stream returns early and
     * leaves the body untouched.
     */
    private void extractResponseBody(ResponseMessage response) throws LMCException {
        InputStream in = response.getContent();
        if (in == null) {
            return;
        }

        ByteArrayOutputStream bytestream = new ByteArrayOutputStream();

        // Looked up before reading so that an IOException during the read can be reported with the
        // request id.
        String requestId = getRequestId(response.getHeaders());

        try {
            byte[] cache = new byte[LmcConstant.OBJECT_NAME_MAX_LENGTH];
            int ch;
            while ((ch = in.read(cache, 0, LmcConstant.OBJECT_NAME_MAX_LENGTH)) != -1) {
                bytestream.write(cache, 0, ch);
            }
        } catch (IOException e) {
            throw new LMCException("Io exception happened when parse the response data : ",
                    ErrorCode.BAD_RESPONSE, requestId, e);
        }

        response.SetBody(bytestream.toByteArray());
    }

    protected String getRequestId(Map<String, String> headers) {
        return LMCUtils.getOrEmpty(headers, LMCHeaders.HTTP_HEADER_REQUEST_ID);
    }

    /**
     * Decodes the body to a UTF-8 string first, which fails with BAD_RESPONSE if the body is null
     * and supplies the text quoted in the parse-failure message; the parsing itself is done by
     * ResponseParsers.errorResponseParser on the response.
     */
    private StdError parseResponseBody(ResponseMessage response, String requestId) throws LMCException {
        String body = encodeResponseBodyToUtf8String(response, requestId);

        try {
            return ResponseParsers.errorResponseParser.parse(response);
        } catch (ResponseParseException ex) {
            throw new LMCException("The response is not valid json string to map: " + body, ErrorCode.BAD_RESPONSE, requestId, ex);
        }
    }

    private static String encodeResponseBodyToUtf8String(ResponseMessage response, String requestId) throws LMCException {
        String bodyString = null;
        byte[] body = response.GetRawBody();
        if (body == null) {
            throw new LMCException("The response body is null", ErrorCode.BAD_RESPONSE, requestId);
        }

        try {
            // UTF-8 is a charset every Java platform must support, so this conversion should not
            // raise UnsupportedEncodingException for this name.
            bodyString = new String(body, LmcConstant.DEFAULT_CHARSET_NAME);
        } catch (UnsupportedEncodingException e) {
            throw new LMCException("The response is not valid utf-8 string: ", ErrorCode.BAD_RESPONSE, requestId, e);
        }

        return bodyString;
    }

    /**
     * Always throws: a non-empty error code gives an LMCException with that code and errorMessage,
     * with " : " and the detail message appended when present, e.g. errorMessage "bad" and message
     * "id missing" give "bad : id missing"; a null or empty code gives InvalidErrorResponse with
     * the StdError serialized as JSON.
     */
    protected void errorCheck(StdError stdError, String requestId, int httpCode)
            throws LMCException {
        if (stdError.getErrorCode() != null && !"".equals(stdError.getErrorCode())) {
            String errorMessage = stdError.getErrorMessage();
            if (stdError.getMessage() != null) {
                errorMessage = errorMessage + " : " + stdError.getMessage();
            }
            throw new LMCException(httpCode, stdError.getErrorCode(), errorMessage, requestId);
        } else {
            throw new LMCException(httpCode, "InvalidErrorResponse", "Error response is not a valid error json" + " : \n" + JsonUtils.writeValueAsString(stdError), requestId);
        }
    }
}
