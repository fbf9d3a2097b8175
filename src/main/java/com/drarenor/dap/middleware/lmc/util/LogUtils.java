/*
 * Static helpers that prepare log maps. initLogMap stamps a random id and afterLogMap adds a
 * server name; both change and return the map passed in. filterEventContextMap builds a new map of
 * selected context entries.
 */
package com.drarenor.dap.middleware.lmc.util;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class LogUtils {
  private static String _CLASSTAG = LogUtils.class.getSimpleName();

  public static Map<String, Object> initLogMap(Map<String, Object> logMap) {
    // Stores the UUID object rather than its string form, and overwrites any existing _id.
    logMap.put("_id", UUID.randomUUID());
    return logMap;
  }

  /**
   * 过滤日志上下文
   */
  public static Map<String, Object> filterEventContextMap(Map<String, String> contextDataMap,
      List<String> tracerKeysList) {
    Map<String, Object> result = new HashMap<String, Object>();
    String contextKey;
    Iterator<String> iterator = contextDataMap.keySet().iterator();

    while (iterator.hasNext()) {
      contextKey = iterator.next();
      // A null key list copies every entry; otherwise only listed keys are kept. For example,
      // context {traceId=a, user=b} with keys [traceId] yields {traceId=a}.
      if (tracerKeysList == null
          || tracerKeysList != null && tracerKeysList.contains(contextKey)) {
        result.put(contextKey, contextDataMap.get(contextKey));
      }
    }

    return result;
  }

  /**
   * 后置操作
   */
  public static Map<String, Object> afterLogMap(Map<String, Object> logMap) {
    // putIfAbsent keeps a server value the caller already set, but the host lookup still runs,
    // since the argument is evaluated first.
    logMap.putIfAbsent("server", getLocalHostIpName());
    return logMap;
  }

  public static String getLocalHostIpName() {
    InetAddress addr = null;
    try {
      addr = InetAddress.getLocalHost();
    } catch (UnknownHostException e) {
      System.out.println(_CLASSTAG + " UnknownHostException:" + e.getLocalizedMessage());
      // Falls back to the loopback address so the method still returns a value when the local host
      // cannot be resolved.
      addr = InetAddress.getLoopbackAddress();
    }
    String ip = addr.getHostAddress(); // 获取本机ip
    String hostName = addr.getHostName(); // 获取本机计算机名称
    return ((hostName == null) || (hostName == "")) ? ip : hostName;
  }

  public static String getUUID(){
    UUID uuid = UUID.randomUUID();
    return uuid.toString().replace("-","");
  }

}
