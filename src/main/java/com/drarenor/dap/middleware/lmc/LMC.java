package com.drarenor.dap.middleware.lmc;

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
import com.drarenor.dap.middleware.lmc.request.OpLogDTO;
import com.drarenor.dap.middleware.lmc.request.PageDevLogRequest;
import com.drarenor.dap.middleware.lmc.request.PageEventLogRequest;
import com.drarenor.dap.middleware.lmc.request.PageOpLogRequest;
import com.drarenor.dap.middleware.lmc.request.SaveCompareOpLog;
import com.drarenor.dap.middleware.lmc.request.SaveDevLog;
import com.drarenor.dap.middleware.lmc.request.SaveEventLog;
import com.drarenor.dap.middleware.lmc.request.SaveOpLog;

import java.util.List;
import java.util.Map;

/**
 * LMC client interface, define the interface of lmc client
 */
public interface LMC {

    /**
     * Add a new method saveOpLog for operation log recording, placing the change information in SaveOpLog
     * @param saveOpLog OpLog
     * @param userToken User authentication token, a string used to identify the current user
     * @return
     * @throws Exception Various operational failures will be thrown
     */
    OpLog saveOpLog(SaveOpLog saveOpLog, String userToken) throws Exception;

    /**
     * Add a new method saveOpLog for operation log recording and passing the
     * field change list changeInfoList
     * @param saveOpLog OpLog
     * @param changeInfoList The specific field value before and after the change
     * @param userToken User authentication token, a string used to identify the current user
     * @return
     * @throws Exception Various operational failures will be thrown
     */
    OpLog saveOpLog(SaveOpLog saveOpLog, List<ChangeInfo> changeInfoList, String userToken) throws Exception;

    /**
     * Add a new method saveCompareOpLog for operation log recording
     * @param saveCompareOpLog saveCompareOpLog
     * @param userToken User authentication token, a string used to identify the current user
     * @return
     * @throws Exception Various operational failures will be thrown
     */
    OpLog saveCompareOpLog(SaveCompareOpLog saveCompareOpLog, String userToken) throws Exception;

    /**
     * Add new operation log recording and passing the name
     * @param saveCompareOpLog SaveCompareOpLog
     * @param originJson Pre modification data Map
     * @param modifyJson Modified data Map
     * @param userToken User authentication token, a string used to identify the current user
     * @return
     * @throws Exception Various operational failures will be thrown
     */
    OpLog saveCompareOpLog(SaveCompareOpLog saveCompareOpLog, Map<String, Object> originJson, Map<String, Object> modifyJson, String userToken) throws Exception;

    /**
     * Add a new method saveCompareOpLogDirect for operation log recording
     * @param saveCompareOpLog saveCompareOpLog
     * @param userToken User authentication token, a string used to identify the current user
     * @return
     * @throws Exception Various operational failures will be thrown
     */
    OpLog saveCompareOpLogDirect(SaveCompareOpLog saveCompareOpLog, String userToken) throws Exception;

    /**
     * Add new operation log recording and passing the name
     * @param saveCompareOpLog SaveCompareOpLog
     * @param originJson Pre modification data Map
     * @param modifyJson Modified data Map
     * @param primaryKeyList Primary Key
     * @param logFieldList Log Filed
     * @param userToken User authentication token, a string used to identify the current user
     * @return
     * @throws Exception Various operational failures will be thrown
     */
    OpLog saveCompareOpLogDirect(SaveCompareOpLog saveCompareOpLog, Map<String, Object> originJson, Map<String, Object> modifyJson, List<Map<String, String>> primaryKeyList, List<Map<String, String>> logFieldList, String userToken) throws Exception;

    /**
     * New Query Operation Log
     * @param opLog opLog
     * @param userToken User authentication token, a string used to identify the current user
     * @return
     * @throws Exception Various operational failures will be thrown
     */
    PageData<OpLog> findOpLogByPage(OpLogDTO opLog, int pageNum, int pageSize, Map<String, Object> _orders, String userToken) throws Exception;

    /**
     * New Query Operation Log
     * @param request Query Parameter Encapsulation
     * @param userToken User authentication token, a string used to identify the current user
     * @return
     * @throws Exception Various operational failures will be thrown
     */
    PageData<OpLog> findOpLogByPage(PageOpLogRequest request, String userToken) throws Exception;

    /**
     * Add Development Log
     * @param devLog devLog
     * @return
     * @throws Exception Various operational failures will be thrown
     */
    DevLog saveDevLog(SaveDevLog devLog) throws Exception;

    /**
     * Add Development Log
     * @param devLog devLog
     * @param userToken User authentication token, a string used to identify the current user<br>
     *                  Optional; the header is omitted when empty
     * @return
     * @throws Exception Various operational failures will be thrown
     */
    DevLog saveDevLog(SaveDevLog devLog, String userToken) throws Exception;

    /**
     * Find Development Logs per Page
     * @param devLog devLog
     * @param userToken User authentication token, a string used to identify the current user
     * @param pageSize Page size
     * @return
     * @throws Exception Various operational failures will be thrown
     */
    PageData<DevLog> findDevLogByPage(DevLogDTO devLog, int pageNum, int pageSize, Map<String, Object> _orders, String userToken) throws Exception;

    /**
     * Find Development Logs per Page
     * @param request Query Parameter Encapsulation
     * @param userToken User authentication token, a string used to identify the current user
     * @return
     * @throws Exception Various operational failures will be thrown
     */
    PageData<DevLog> findDevLogByPage(PageDevLogRequest request, String userToken) throws Exception;

    /**
     * Add Event Log
     * @param eventLog eventLog
     * @return
     * @throws Exception Various operational failures will be thrown
     */
    EventLog saveEventLog(SaveEventLog eventLog) throws Exception;

    /**
     * Add Event Log
     * @param eventLog eventLog
     * @param userToken User authentication token, a string used to identify the current user<br>
     *                  Optional; the header is omitted when empty
     * @return
     * @throws Exception Various operational failures will be thrown
     */
    EventLog saveEventLog(SaveEventLog eventLog, String userToken) throws Exception;

    /**
     * Add Event Log Batch
     * @param saveEventLogs Batch Event Log
     * @return
     * @throws Exception Various operational failures will be thrown
     */
    StdData saveEventLogBatch(List<SaveEventLog> saveEventLogs) throws Exception;

    /**
     * Add Event Log Batch
     * @param saveEventLogs Batch Event Log
     * @param userToken User authentication token, a string used to identify the current user<br>
     *                  Optional; the header is omitted when empty
     * @return
     * @throws Exception Various operational failures will be thrown
     */
    StdData saveEventLogBatch(List<SaveEventLog> saveEventLogs, String userToken) throws Exception;

    /**
     * Find Event Logs per Page
     * @param eventLog eventLog
     * @param userToken User authentication token, a string used to identify the current user
     * @param pageSize Page size
     * @return
     * @throws Exception Various operational failures will be thrown
     */
    PageData<EventLog> findEventLogByPage(EventLogDTO eventLog, int pageNum, int pageSize, Map<String, Object> _orders, String userToken) throws Exception;

    /**
     * Find Event Logs per Page
     * @param request Query Parameter Encapsulation
     * @param userToken User authentication token, a string used to identify the current user
     * @return
     * @throws Exception Various operational failures will be thrown
     */
    PageData<EventLog> findEventLogByPage(PageEventLogRequest request, String userToken) throws Exception;

    /**
     * Log of recording data changes.
     * @param changeLog
     * @return
     * @throws Exception
     * @deprecated
     */
    OpLog saveChangeLogs(CompareInfo changeLog, String userToken) throws Exception;

    /**
     * Return the difference between two pieces of data
     * @param info
     * @param userToken
     * @return
     * @throws Exception
     * @deprecated
     */
    OpLog dataComparison(ModifiedInfo info, String userToken) throws Exception;

    /**
     * shutdown client. release all resources.
     */
    void shutdown();
}
