/*
 * Holds an integer code and a request-time string and can pass through Java serialization; Code
 * reads 0 and RequestTime null until set.
 */
package com.cyredor.mecoin.eac.net.bean;

import java.io.Serializable;

public class IsTraderModel implements Serializable {

    private int Code;
    private String RequestTime;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getRequestTime() {
        return RequestTime;
    }

    public void setRequestTime(String RequestTime) {
        this.RequestTime = RequestTime;
    }
}
