/*
 * Holds a reply made of an int code, a message and a data string; Data is one string rather than a
 * nested object, and the class does not implement Serializable.
 */
package com.cyredor.mecoin.eac.net.bean;

public class LoginModel {

    private int Code;
    private String Msg;
    private String Data;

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

    public String getData() {
        return Data;
    }

    public void setData(String Data) {
        this.Data = Data;
    }
}
