/*
 * Client for a log management service. Each public call checks its DTO, fills in the client's
 * default app id where the DTO's is null, wraps the DTO in a request object with the user token
 * header, and passes a RequestMessage from buildRequest to the shared LMCOperation along with the
 * parser for the expected result type. Operation, development and event logs each have save calls,
 * which POST a JSON entity, and paged find calls, which GET with query parameters. The convenience
 * overloads only copy extra arguments onto the DTO and delegate. The constructors set the
 * endpoint, app and service client through configure, and shutdown releases the service client.
 */
package com.drarenor.dap.middleware.lmc;

import com.drarenor.dap.middleware.lmc.common.serializer.Constants;
import com.drarenor.dap.middleware.lmc.exception.LMCException;
import com.drarenor.dap.middleware.lmc.http.client.HttpMethod;
import com.drarenor.dap.middleware.lmc.http.comm.DefaultServiceClient;
import com.drarenor.dap.middleware.lmc.http.comm.RequestMessage;
import com.drarenor.dap.middleware.lmc.http.comm.ServiceClient;
import com.drarenor.dap.middleware.lmc.internal.LMCOperation;
import com.drarenor.dap.middleware.lmc.internal.LMCResourceUri;
import com.drarenor.dap.middleware.lmc.internal.ResponseParsers;
import com.drarenor.dap.middleware.lmc.internal.model.ModifiedInfo;
import com.drarenor.dap.middleware.lmc.internal.model.PageData;
import com.drarenor.dap.middleware.lmc.internal.model.StdData;
import com.drarenor.dap.middleware.lmc.internal.model.entity.ChangeInfo;
import com.drarenor.dap.middleware.lmc.internal.model.entity.CompareInfo;
import com.drarenor.dap.middleware.lmc.internal.model.entity.DevLog;
import com.drarenor.dap.middleware.lmc.internal.model.entity.EventLog;
import com.drarenor.dap.middleware.lmc.internal.model.entity.OpLog;
import com.drarenor.dap.middleware.lmc.request.DevLogDTO;
import com.drarenor.dap.middleware.lmc.request.EventLogDTO;
import com.drarenor.dap.middleware.lmc.request.ModifiedInfoRequest;
import com.drarenor.dap.middleware.lmc.request.OpLogDTO;
import com.drarenor.dap.middleware.lmc.request.OpLogRequest;
import com.drarenor.dap.middleware.lmc.request.PageDevLogRequest;
import com.drarenor.dap.middleware.lmc.request.PageEventLogRequest;
import com.drarenor.dap.middleware.lmc.request.PageOpLogRequest;
import com.drarenor.dap.middleware.lmc.request.SaveCompareOpLog;
import com.drarenor.dap.middleware.lmc.request.SaveCompareOpLogRequest;
import com.drarenor.dap.middleware.lmc.request.SaveDevLog;
import com.drarenor.dap.middleware.lmc.request.SaveDevLogRequest;
import com.drarenor.dap.middleware.lmc.request.SaveEventLog;
import com.drarenor.dap.middleware.lmc.request.SaveEventLogBatchRequest;
import com.drarenor.dap.middleware.lmc.request.SaveEventLogRequest;
import com.drarenor.dap.middleware.lmc.request.SaveOpLog;
import com.drarenor.dap.middleware.lmc.request.SaveOpLogRequest;
import com.drarenor.dap.middleware.lmc.util.Args;
import com.drarenor.dap.middleware.lmc.util.NetworkUtils;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URI;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.apache.http.HttpEntity;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The endpoint and app fields are read anew on every call, so the setters below affect all
 * requests made afterwards, including those on other threads that share the instance.
 */
public class LMCClient implements LMC {

    private static final Logger logger = LoggerFactory.getLogger(LMCClient.class);

    /**
     * Base address that LMCResourceUri turns into the concrete URI of each operation at call time.
     */
    private String endpoint;

    /**
     * Default application id, written into any DTO whose appId is null; an empty string on a DTO
     * is kept, since only null triggers the fallback.
     */
    private String app;

    private String sourceIp;
    
    /**
     * Owned by this client and shared with lmcOperation; shutdown closes it, after which calls on
     * this instance go through a shut-down client.
     */
    private ServiceClient serviceClient;
    
    /**
     * Executes a RequestMessage through serviceClient and turns the response into a typed result
     * with the parser each method supplies.
     */
    private LMCOperation lmcOperation;

    /**
     * Resolves the source IP from the local machine and uses a new DefaultServiceClient through
     * the three-argument constructor.
     */
    public LMCClient(String endpoint, String app) {
        this(endpoint, app, NetworkUtils.getLocalMachineIP());
    }

    /**
     * serviceClient is assigned before configure because configure builds lmcOperation from it;
     * reversing the two lines would hand LMCOperation a null client.
     */
    public LMCClient(String endpoint, String app, String sourceIp) {
        this.serviceClient = new DefaultServiceClient();
        configure(endpoint, app, sourceIp);
    }

    public LMCClient(String endpoint, String app, ServiceClient serviceClient) {
        this(endpoint, app, NetworkUtils.getLocalMachineIP(), serviceClient);
    }

    /**
     * Same order requirement as above: the injected client must be stored before configure creates
     * lmcOperation around it.
     */
    public LMCClient(String endpoint, String app, String sourceIp, ServiceClient serviceClient) {
        this.serviceClient = serviceClient;
        configure(endpoint, app, sourceIp);
    }

    private void configure(String endpoint, String app, String sourceIp) {
        this.endpoint = endpoint;
        this.app = app;
        this.sourceIp = sourceIp;
        // A null or empty sourceIp, for example from the four-argument constructor, falls back to
        // the local machine IP; setSourceIp does not repeat this fallback.
        if (sourceIp == null || sourceIp.isEmpty()) {
            this.sourceIp = NetworkUtils.getLocalMachineIP();
        }
        // Runs last so the operation wrapper sees the serviceClient already stored by the calling
        // constructor.
        initOperations();
    }

    private void initOperations() {
        this.lmcOperation = new LMCOperation(serviceClient);
    }

    public String getEndpoint() {
        return endpoint;
    }

    /**
     * Takes effect on the next call, because every method builds its URI from this field when it
     * runs.
     */
    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getApp() {
        return app;
    }

    public void setApp(String app) {
        this.app = app;
    }

    public String getSourceIp() {
        return sourceIp;
    }

    public void setSourceIp(String sourceIp) {
        this.sourceIp = sourceIp;
    }

    /**
     * 登記操作明細表
     * 
     * @param dto       登記操作紀錄
     * @param userToken 用户数字令牌
     * @return saveLog 操作明細表
     */
    @Override
    public OpLog saveOpLog(SaveOpLog dto, String userToken) throws LMCException {
        // dto and userToken are checked first, so no request is built for a missing token; the
        // token is mandatory here, unlike for development and event logs.
        Args.notNull(dto,"SaveOpLog");
        Args.notNullOrEmpty(userToken, "userToken");
        // Mutates the caller's DTO: a null appId is replaced by this client's app before the
        // required-field checks run.
        dto.setAppId(Optional.ofNullable(dto.getAppId()).orElse(this.app));
        Args.notNullOrEmpty(dto.getModuleId(),"moduleId");
        Args.notNullOrEmpty(dto.getActId(),"actId");
        Args.notNullOrEmpty(dto.getOperationType(),"operationType");
        SaveOpLogRequest request = new SaveOpLogRequest(dto);
        request.addHeader("digi-middleware-auth-user", userToken);
        request.addHeader("Content-Type", "application/json");
        // The URI comes from the endpoint at call time, and the request entity, not a content
        // stream, carries the JSON body.
        RequestMessage requestMessage = buildRequest(LMCResourceUri.getSaveOpLogUrl(this.endpoint), HttpMethod.POST, request.getHeaders(), request.getEntity());
        return lmcOperation.doOperation(requestMessage, ResponseParsers.saveOpLogResponseParser);
    }

    @Override
    public OpLog saveOpLog(SaveOpLog dto, List<ChangeInfo> changeInfoList, String userToken) throws LMCException {
        Args.notNull(dto,"SaveOpLog");
        // Overwrites any change list already on dto, even with null, before delegating to the
        // two-argument save.
        dto.setChangeInfoList(changeInfoList);
        return saveOpLog(dto, userToken);
    }

    
    
    /**
     * Save operation log by comparing origin JSON and modified JSON
     * @param dto SaveCompareOpLog DTO
     * @param userToken user token
     * @return operation log
     * @throws LMCException
     */
    @Override
    public OpLog saveCompareOpLog(SaveCompareOpLog dto, String userToken) throws LMCException {
        Args.notNull(dto,"SaveCompareOpLog");
        Args.notNullOrEmpty(userToken, "userToken");
        // Same defaulting and required fields as saveOpLog, but the request is sent to the compare
        // endpoint so the origin and modified JSON on the DTO are diffed there.
        dto.setAppId(Optional.ofNullable(dto.getAppId()).orElse(this.app));
        Args.notNullOrEmpty(dto.getModuleId(),"moduleId");
        Args.notNullOrEmpty(dto.getActId(),"actId");
        Args.notNullOrEmpty(dto.getOperationType(),"operationType");
        SaveCompareOpLogRequest request = new SaveCompareOpLogRequest(dto);
        request.addHeader("digi-middleware-auth-user", userToken);
        request.addHeader("Content-Type", "application/json");
        RequestMessage requestMessage = buildRequest(LMCResourceUri.getSaveOpLogCompareUrl(this.endpoint), HttpMethod.POST, request.getHeaders(), request.getEntity());
        return lmcOperation.doOperation(requestMessage, ResponseParsers.saveOpLogResponseParser);
    }

    /**
     * Save operation log by comparing origin JSON and modified JSON
     * @param dto          SaveCompareOpLog DTO
     * @param originJson   original JSON object
     * @param modifyJson   modified JSON object
     * @param userToken    user token
     * @return operation log
     * @throws LMCException
     */
    @Override
    public OpLog saveCompareOpLog(SaveCompareOpLog dto, Map<String, Object> originJson, Map<String, Object> modifyJson, String userToken) throws LMCException {
        Args.notNull(dto,"SaveCompareOpLog");
        // Both maps replace whatever the DTO already held, null included, and the two-argument
        // saveCompareOpLog then does the validation.
        dto.setOriginJson(originJson);
        dto.setModifyJson(modifyJson);
        return saveCompareOpLog(dto, userToken);
    }

    @Override
    public OpLog saveCompareOpLogDirect(SaveCompareOpLog dto, String userToken) throws LMCException {
        Args.notNull(dto,"SaveCompareOpLog");
        Args.notNullOrEmpty(userToken, "userToken");

        dto.setAppId(Optional.ofNullable(dto.getAppId()).orElse(this.app));
        Args.notNullOrEmpty(dto.getModuleId(),"moduleId");
        Args.notNullOrEmpty(dto.getActId(),"actId");
        Args.notNullOrEmpty(dto.getOperationType(),"operationType");
        // The direct variant additionally requires primaryKeyList and logFieldList to be non-null;
        // empty lists pass these checks.
        Args.notNull(dto.getPrimaryKeyList(),"primaryKeyList");
        Args.notNull(dto.getLogFieldList(),"logFieldList");

        SaveCompareOpLogRequest request = new SaveCompareOpLogRequest(dto);
        request.addHeader("digi-middleware-auth-user", userToken);
        request.addHeader("Content-Type", "application/json");
        // Same request shape as saveCompareOpLog, differing only in the target URI taken from
        // getSaveOpLogCompareDirectUrl.
        RequestMessage requestMessage = buildRequest(LMCResourceUri.getSaveOpLogCompareDirectUrl(this.endpoint), HttpMethod.POST, request.getHeaders(), request.getEntity());

        return lmcOperation.doOperation(requestMessage, ResponseParsers.saveOpLogResponseParser);
    }

    @Override
    public OpLog saveCompareOpLogDirect(SaveCompareOpLog dto, Map<String, Object> originJson, Map<String, Object> modifyJson, List<Map<String, String>> primaryKeyList, List<Map<String, String>> logFieldList, String userToken) throws Exception {
        Args.notNull(dto,"SaveCompareOpLog");
        // Copies all four collections onto the DTO, overwriting existing values, and relies on the
        // two-argument overload to reject null key or field lists.
        dto.setOriginJson(originJson);
        dto.setModifyJson(modifyJson);
        dto.setPrimaryKeyList(primaryKeyList);
        dto.setLogFieldList(logFieldList);
        return saveCompareOpLogDirect(dto, userToken);
    }

    /**
     * 取得明細表(分頁版)
     * 
     * @param dto          查詢條件
     * @param pageNum      當前頁
     * @param pageSize     每頁顯示幾筆
     * @param orders       排序
     * @param userToken    用户数字令牌
     */
    @Override
    public PageData<OpLog> findOpLogByPage(OpLogDTO dto, int pageNum, int pageSize, Map<String, Object> orders, String userToken) {
        // The page numbers are passed through unchecked. Zero or negative values go to the server
        // as they are.
        PageOpLogRequest request = new PageOpLogRequest(dto, pageNum, pageSize, orders);
        // Validation and app id defaulting happen in the request-based overload, so both entry
        // points behave the same.
        return findOpLogByPage(request, userToken);
    }

    /**
     * 取得明細表(分頁版)
     * 
     * @param request      分頁查詢請求
     * @param userToken    用户数字令牌
     */
    @Override
    public PageData<OpLog> findOpLogByPage(PageOpLogRequest request, String userToken) {
        Args.notNullOrEmpty(userToken, "userToken");
        // A request without a DTO gets an empty OpLogDTO, so the next line can always set the app
        // id and the query always carries it.
        request.setOpLogDTO(Optional.ofNullable(request.getOpLogDTO()).orElseGet(OpLogDTO::new));
        request.getOpLogDTO().setAppId(Optional.ofNullable(request.getOpLogDTO().getAppId()).orElse(this.app));
        request.addHeader("digi-middleware-auth-user", userToken);
        request.addHeader("digi-middleware-auth-app", null);
        // GET sends the criteria as request parameters and passes a null entity; the body stream
        // built by buildRequest stays empty.
        RequestMessage requestMessage = buildRequest(LMCResourceUri.getFindOpLogByPage(this.endpoint), HttpMethod.GET, request.getHeaders(), request.getParameters(), null);
        return lmcOperation.doOperation(requestMessage, ResponseParsers.pageDataOpLogResponseParser);
    }

    @Override
    public DevLog saveDevLog(SaveDevLog dto) throws LMCException {
        // Passing null makes the two-argument overload skip the auth header entirely.
        return saveDevLog(dto, null);
    }

    @Override
    public DevLog saveDevLog(SaveDevLog dto, String userToken) throws LMCException {
        Args.notNull(dto,"SaveDevLog");
        dto.setAppId(Optional.ofNullable(dto.getAppId()).orElse(this.app));
        // A missing time defaults to the current moment formatted by the shared Constants._sdf; a
        // caller-supplied time string is sent unchanged.
        dto.setTime(Optional.ofNullable(dto.getTime()).orElseGet(() -> Constants._sdf.format(new Date())));
        Args.notNullOrEmpty(dto.getLevel(),"level");
        Args.notNullOrEmpty(dto.getMessage(),"message");
        SaveDevLogRequest request = new SaveDevLogRequest(dto);
        // The token is optional for development logs: null or "" simply omits the auth header
        // instead of failing.
        if (userToken != null && !"".equals(userToken)) {
            request.addHeader("digi-middleware-auth-user", userToken);
        }
        request.addHeader("Content-Type", "application/json");
        RequestMessage requestMessage = buildRequest(LMCResourceUri.getSaveDevLogUrl(this.endpoint), HttpMethod.POST, request.getHeaders(), request.getEntity());
        return lmcOperation.doOperation(requestMessage, ResponseParsers.saveDevLogResponseParser);
    }

    /**
     * @param dto         查詢日志DTO
     * @param pageNum     當前頁
     * @param pageSize    每頁顯示幾筆
     * @param orders      排序
     * @param userToken   用户数字令牌
     */
    @Override
    public PageData<DevLog> findDevLogByPage(DevLogDTO dto, int pageNum, int pageSize, Map<String, Object> orders, String userToken) {
        PageDevLogRequest request = new PageDevLogRequest(dto, pageNum, pageSize, orders);
        return findDevLogByPage(request, userToken);
    }

    @Override
    public PageData<DevLog> findDevLogByPage(PageDevLogRequest request, String userToken) {
        Args.notNullOrEmpty(userToken, "userToken");
        // Same defaulting as findOpLogByPage: a null DTO is replaced with an empty DevLogDTO
        // before the app id is filled in.
        request.setDevLogDTO(Optional.ofNullable(request.getDevLogDTO()).orElseGet(DevLogDTO::new));
        request.getDevLogDTO().setAppId(Optional.ofNullable(request.getDevLogDTO().getAppId()).orElse(this.app));
        request.addHeader("digi-middleware-auth-user", userToken);
        RequestMessage requestMessage = buildRequest(LMCResourceUri.getFindDevLogByPage(this.endpoint), HttpMethod.GET, request.getHeaders(), request.getParameters(), null);
        return lmcOperation.doOperation(requestMessage, ResponseParsers.pageDataDevLogResponseParser);
    }

    @Override
    public EventLog saveEventLog(SaveEventLog dto) throws Exception {
        return saveEventLog(dto, null);
    }

    @Override
    public EventLog saveEventLog(SaveEventLog dto, String userToken) throws LMCException {
        Args.notNull(dto,"SaveEventLog");
        dto.setAppId(Optional.ofNullable(dto.getAppId()).orElse(this.app));
        Args.notNullOrEmpty(dto.getEventName(), "eventName");
        // eventType is only checked for null, whereas eventName must also be non-empty.
        Args.notNull(dto.getEventType(),"eventType");
        SaveEventLogRequest request = new SaveEventLogRequest(dto);
        // As with development logs, a null or empty token omits the auth header rather than
        // raising an error.
        if (userToken != null && !"".equals(userToken)) {
            request.addHeader("digi-middleware-auth-user", userToken);
        }
        request.addHeader("Content-Type", "application/json");
        RequestMessage requestMessage = buildRequest(LMCResourceUri.getSaveEventLogUrl(this.endpoint), HttpMethod.POST, request.getHeaders(), request.getEntity());
        return lmcOperation.doOperation(requestMessage, ResponseParsers.saveEventLogResponseParser);
    }

    @Override
    public StdData saveEventLogBatch(List<SaveEventLog> saveEventLogList) throws Exception {
        return saveEventLogBatch(saveEventLogList, null);
    }

    @Override
    public StdData saveEventLogBatch(List<SaveEventLog> saveEventLogList, String userToken) throws Exception {
        // A null or empty list returns StdData.ok() at once, without any request to the server.
        if (saveEventLogList == null || saveEventLogList.isEmpty()) {
            return StdData.ok();
        }
        // Each element gets its app id set before it is checked, so if element three fails, the
        // first two have already been changed.
        for (SaveEventLog saveEventLog : saveEventLogList) {
            saveEventLog.setAppId(Optional.ofNullable(saveEventLog.getAppId()).orElse(this.app));
            Args.notNullOrEmpty(saveEventLog.getEventName(),"eventName");
            Args.notNull(saveEventLog.getEventType(),"eventType");
        }
        // All events go out in one POST, and the result is a generic StdData rather than a saved
        // EventLog per item.
        SaveEventLogBatchRequest request = new SaveEventLogBatchRequest(saveEventLogList);
        if (userToken != null && !"".equals(userToken)) {
            request.addHeader("digi-middleware-auth-user", userToken);
        }
        request.addHeader("Content-Type", "application/json");
        RequestMessage requestMessage = buildRequest(LMCResourceUri.getSaveEventLogBatchUrl(this.endpoint), HttpMethod.POST, request.getHeaders(), request.getEntity());
        return lmcOperation.doOperation(requestMessage, ResponseParsers.stdDataResponseParser);
    }

    /**
     * @param dto         查詢日志DTO
     * @param pageNum     當前頁
     * @param pageSize    每頁顯示幾筆
     * @param orders      排序
     * @param userToken   用户数字令牌
     */
    @Override
    public PageData<EventLog> findEventLogByPage(EventLogDTO dto, int pageNum, int pageSize, Map<String, Object> orders, String userToken) {
        PageEventLogRequest request = new PageEventLogRequest(dto, pageNum, pageSize, orders);
        return findEventLogByPage(request, userToken);
    }

    @Override
    public PageData<EventLog> findEventLogByPage(PageEventLogRequest request, String userToken) {
        Args.notNullOrEmpty(userToken, "userToken");
        // Ensures a DTO exists so the app id default can be applied before the parameters are
        // built.
        request.setEventLogDTO(Optional.ofNullable(request.getEventLogDTO()).orElseGet(EventLogDTO::new));
        request.getEventLogDTO().setAppId(Optional.ofNullable(request.getEventLogDTO().getAppId()).orElse(this.app));
        request.addHeader("digi-middleware-auth-user", userToken);
        RequestMessage requestMessage = buildRequest(LMCResourceUri.getFindEventLogByPage(this.endpoint), HttpMethod.GET, request.getHeaders(), request.getParameters(), null);
        return lmcOperation.doOperation(requestMessage, ResponseParsers.pageDataEventLogResponseParser);
    }

    /**
     * 登記修改前、後相檔與操作明細表
     * 
     * @param dto        修改前、後相與操作明細表資訊
     * @param userToken  用户数字令牌
     * @return saveLog 操作明細表
     */
    @Override
    @Deprecated
    public OpLog saveChangeLogs(CompareInfo dto, String userToken) throws LMCException {
        // No argument checks or app id defaulting here: dto and userToken go into the request as
        // given.
        OpLogRequest request = new OpLogRequest(dto);
        request.addHeader("digi-middleware-auth-user", userToken);
        request.addHeader("Content-Type", "application/json");
        RequestMessage requestMessage = buildRequest(LMCResourceUri.getSaveChangeLogsUrl(this.endpoint), HttpMethod.POST, request.getHeaders(), request.getEntity());
        return lmcOperation.doOperation(requestMessage, ResponseParsers.saveOpLogResponseParser);
    }

    /**
     * 比對欄位並登記操作明細表
     * 
     * @param dto        比對資訊json
     * @param userToken  用户数字令牌
     * @return saveLog 操作明細表
     */
    @Override
    @Deprecated
    public OpLog dataComparison(ModifiedInfo dto, String userToken) throws LMCException {
        // Like saveChangeLogs, this sends the DTO and token unchecked and parses the response as
        // an OpLog.
        ModifiedInfoRequest request = new ModifiedInfoRequest(dto);
        request.addHeader("digi-middleware-auth-user", userToken);
        request.addHeader("Content-Type", "application/json");
        RequestMessage requestMessage = buildRequest(LMCResourceUri.getDataComparison(this.endpoint), HttpMethod.POST, request.getHeaders(), request.getEntity());
        return lmcOperation.doOperation(requestMessage, ResponseParsers.saveOpLogResponseParser);
    }

    @Override
    public void shutdown() {
        // Any failure while closing is logged and swallowed, so shutdown never throws to the
        // caller.
        try {
            this.serviceClient.shutdown();
        } catch (Exception e) {
            logger.error("shutdown throw exception: ", e);
        }
    }

    /**
     * Entry point for entity-based POSTs; the null parameters mean the request carries no query
     * parameters.
     */
    public static RequestMessage buildRequest(URI endpoint, HttpMethod method,
            Map<String, String> headers, HttpEntity httpEntity) {
        return buildRequest(endpoint, method, headers, null, httpEntity);
    }

    /**
     * Always passes an empty stream with size 0, so every request built through the public
     * overloads relies on httpEntity for its body.
     */
    public static RequestMessage buildRequest(URI endpoint, HttpMethod method,
            Map<String, String> headers, Map<String, String> parameters, HttpEntity httpEntity) {
        return buildRequest(endpoint, method, headers, parameters, httpEntity,
                new ByteArrayInputStream(new byte[0]), 0L);
    }


    private static RequestMessage buildRequest(URI endpoint, HttpMethod httpMethod, Map<String, String> headers,
                                               Map<String, String> parameters, HttpEntity httpEntity, InputStream content, long size) {
        RequestMessage request = new RequestMessage();
        // Copies the headers so that adding Content-Length never changes the map owned by the
        // caller's request object.
        Map<String, String> _headers = new HashMap<>(headers);
        // Content-Length is set only for a positive size; with the 0 passed by the public
        // overloads, the header is left to the entity.
        if (size > 0) {
            _headers.put("Content-Length", size + "");
        }

        request.setMethod(httpMethod);
        request.setEndpoint(endpoint);
        request.setHeaders(_headers);
        // For size 0 a fresh empty stream is used regardless of content, e.g. size 0 with a
        // non-empty stream still yields an empty body stream.
        request.setContent(size == 0 ? new ByteArrayInputStream(new byte[0]) : content);
        request.setContentLength(size);
        request.setParameters(parameters);
        request.setHttpEntity(httpEntity);

        return request;
    }


}
