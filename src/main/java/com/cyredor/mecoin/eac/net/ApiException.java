/*
 * Unchecked, so it can be thrown inside an Rx operator and reach onError with the server code
 * still readable through getCode.
 */
package com.cyredor.mecoin.eac.net;

/**
 * Description:服务端返回Code不为200时的异常, message为服务端Msg
 */
public class ApiException extends RuntimeException {

    private int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
