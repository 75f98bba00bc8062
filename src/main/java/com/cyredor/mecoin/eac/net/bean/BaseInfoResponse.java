/*
 * Wraps a reply with an int Code, a Msg text and a generic Info payload of type T, and reports
 * success from the code alone.
 */
package com.cyredor.mecoin.eac.net.bean;

/**
 * 请求具体参数信息的返回对象
 */

public class BaseInfoResponse<T> {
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

    private T Info;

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

    public T getInfo() {
        return Info;
    }

    public void setInfo(T info) {
        Info = info;
    }

    /**
     * Returns true only when Code is exactly 200; for example, Code 201 gives false.
     */
    public boolean isSuccess() {
        return Code == 200;
    }
}
