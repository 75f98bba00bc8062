/*
 * Plain bean holding a nested GeetestBean with an integer success field, plus a top-level integer
 * status; it has only getters and setters, which suits field-by-field JSON mapping.
 */
package com.cyredor.mecoin.eac.net.bean;

/**
 * Description:极验第一步(utils/geetest_1)返回; status由客户端设置后随请求发送(3在线, 4离线)
 */
public class Geestest1Model {

    private GeetestBean geetest;
    private int status;

    public GeetestBean getGeetest() {
        return geetest;
    }

    public void setGeetest(GeetestBean geetest) {
        this.geetest = geetest;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class GeetestBean {

        private int success;

        public int getSuccess() {
            return success;
        }

        public void setSuccess(int success) {
            this.success = success;
        }
    }
}
