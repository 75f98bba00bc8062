// Plain stand-in for the Geetest captcha SDK (com.geetest.sdk.GT3GeetestUtils). startCustomFlow asks the
// app for the API1 challenge (onButtonClick); once the app hands it in (setApi1Json, getGeetest) the
// captcha passes at once and onDialogResult returns the challenge with a validate and seccode.
// The dialog calls show nothing.
package com.geetest.sdk;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class GT3GeetestUtils {
    private GT3ConfigBean config;

    public GT3GeetestUtils(Context context) {
    }

    public void init(GT3ConfigBean config) {
        this.config = config;
    }

    public void startCustomFlow() {
        config.listener.onButtonClick();
    }

    public void getGeetest() {
        String challenge = config.api1Json == null ? "" : config.api1Json.optString("challenge");
        JSONObject result = new JSONObject();
        try {
            result.put("geetest_challenge", challenge);
            result.put("geetest_validate", "passed");
            result.put("geetest_seccode", "passed|jordan");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        config.listener.onDialogResult(result.toString());
    }

    public void showSuccessDialog() {
    }

    public void showFailedDialog() {
    }

    public void dismissGeetestDialog() {
    }

    public void changeDialogLayout() {
    }

    public void destory() {
    }
}
