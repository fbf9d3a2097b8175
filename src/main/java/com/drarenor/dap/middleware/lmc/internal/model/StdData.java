package com.drarenor.dap.middleware.lmc.internal.model;

/**
 * A plain reply: a status code and its data.
 */
public class StdData {

    /**
     * 200 means success, as ok() sets it.
     */
    private int code;

    /**
     * Untyped, so Jackson fills it with maps, lists or plain values.
     */
    private Object data;

    /**
     * Code 200 with no data.
     */
    public static StdData ok() {
        StdData stdData = new StdData();
        stdData.setCode(200);
        return stdData;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
