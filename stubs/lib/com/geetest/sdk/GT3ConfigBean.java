// Plain stand-in for the Geetest captcha SDK (com.geetest.sdk.GT3ConfigBean): the captcha's settings.
// Only the listener and the API1 data are used; the look-and-feel settings have nothing to act on.
package com.geetest.sdk;

import org.json.JSONObject;

public class GT3ConfigBean {
    GT3Listener listener;
    JSONObject api1Json;

    public void setPattern(int pattern) {
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
    }

    public void setDebug(boolean debug) {
    }

    public void setLang(String lang) {
    }

    public void setTimeout(int timeout) {
    }

    public void setWebviewTimeout(int webviewTimeout) {
    }

    public void setListener(GT3Listener listener) {
        this.listener = listener;
    }

    public void setApi1Json(JSONObject api1Json) {
        this.api1Json = api1Json;
    }
}
