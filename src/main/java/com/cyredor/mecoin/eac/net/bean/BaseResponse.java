/*
 * Same shape as BaseInfoResponse, but the payload is held in a field named Data. Success is judged
 * from Code alone.
 */
package com.cyredor.mecoin.eac.net.bean;

public class BaseResponse<T> {
    /**
     * 请求成功
     */
    public static final int SUCCESS = 0;
    /**
     * 请求失败
     */
    public static final int FAIL = 1;

    private int Code;
    private String Msg;

    private T Data;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public T getData() {
        return Data;
    }

    public void setData(T info) {
        Data = info;
    }

    /**
     * True only for Code 200. Data is not checked and may still be null when this returns true.
     */
    public boolean isSuccess() {
        return Code == 200;
    }
}
