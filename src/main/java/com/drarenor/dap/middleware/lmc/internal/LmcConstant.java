/*
 * Shared constants for the LMC client: auth header names and token type, document field names,
 * log-collection suffixes, a default endpoint and user token, charsets and content type, i18n
 * resource names, URL protocol prefixes, a default tenant and a fixed UUID built from
 * EMPTY_UUID_STR.
 */
package com.drarenor.dap.middleware.lmc.internal;

import java.util.UUID;

public class LmcConstant {

    /**
     * Same strings as LMCHeaders.HTTP_HEADER_USER_TOKEN_KEY and HTTP_HEADER_APP_TOKEN; changing
     * one definition without the other makes the two disagree.
     */
    public static final String IAM_USER_TOKEN = "digi-middleware-auth-user";
    public static final String IAM_APP_TOKEN = "digi-middleware-auth-app";
    public static final String IAM_IDENTITY_TYPE_TOKEN = "token";
    public static final String LANGUAGE_CN = "zh-CN";

    public static final String AUTH_USER = "digi-middleware-auth-user-data";


    public static final String ID = "_id";
    public static final String EID = "id";

    public static final String CREATE_DATE = "createDate";
    public static final String EDIT_TIME = "editTime";

    public static final String PRIMARY_KEY_NAME = "primaryKey";

    public static final String SUFFIX_OPLOG = "_oplog";
    public static final String SUFFIX_DEVLOG = "_devlog";
    public static final String SUFFIX_EVENTLOG = "_eventlog";

    public static final String DEFAULT_LMC_ENDPOINT = "https://lmc-test.example";
    public static final String DEFAULT_USER_TOKEN = "YOUR_USER_TOKEN";

    public static final String CONST_LOCAL_IP = "127.0.0.1";
    /**
     * LMCOperation passes this name to new String(bytes, charsetName) when decoding error bodies,
     * which throws UnsupportedEncodingException only for names the platform does not know.
     */
    public static final String DEFAULT_CHARSET_NAME = "utf-8";
    public static final String DEFAULT_XML_ENCODING = "utf-8";
    public static final String DEFAULT_OBJECT_CONTENT_TYPE = "application/octet-stream";


    public static final String RESOURCE_NAME_COMMON = "i18n/common";
    public static final String RESOURCE_NAME_LMC = "i18n/lmc";

    /**
     * LMCOperation also uses this as its buffer size for reading response bodies, so changing it
     * changes how many bytes each read asks for.
     */
    public static final int OBJECT_NAME_MAX_LENGTH = 1024;

    public static final String PROTOCOL_HTTP = "http://";
    public static final String PROTOCOL_HTTPS = "https://";
    public static final String PROTOCOL_RTMP = "rtmp://";

    public static final String NULL_VERSION_ID = "null";

    public static final String URL_ENCODING = "url";

    //默认租户
    public static final String DEFAULT_TENANT= "default";

    public static final String EMPTY_UUID_STR = "00000000-0000-0000-0000-000000000000";
    /**
     * Parsed once when LmcConstant is initialized; a malformed EMPTY_UUID_STR would make
     * UUID.fromString throw and class initialization fail.
     */
    public static final UUID EMPTY_UUID = UUID.fromString(EMPTY_UUID_STR);
}
