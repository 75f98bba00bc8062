/*
 * A lazy, synchronized singleton that builds geetest GT3ConfigBean objects with fixed settings: no
 * dismiss on an outside touch, debug off, no language set, and both timeouts 10000.
 */
package com.cyredor.mecoin.eac.app;

import com.geetest.sdk.GT3ConfigBean;

/**
 * Description:极验验证码配置
 */
public class GT3Config {

    private static GT3Config instance;

    public static synchronized GT3Config getInstance() {
        // The null check runs under the class lock, so concurrent first calls still create one
        // instance.
        if (instance == null) {
            instance = new GT3Config();
        }
        return instance;
    }

    /**
     * 每次返回新的配置; 调用方再设置监听和API1数据
     */
    public GT3ConfigBean setGt3Config() {
        GT3ConfigBean gt3ConfigBean = new GT3ConfigBean();
        gt3ConfigBean.setPattern(1);
        gt3ConfigBean.setCanceledOnTouchOutside(false);
        gt3ConfigBean.setDebug(false);
        gt3ConfigBean.setLang(null);
        gt3ConfigBean.setTimeout(10000);
        gt3ConfigBean.setWebviewTimeout(10000);
        return gt3ConfigBean;
    }
}
