// Plain stand-in for the Geetest captcha SDK (com.geetest.sdk.GT3Listener): the captcha's callbacks.
package com.geetest.sdk;

public abstract class GT3Listener {

    public abstract void onButtonClick();

    public abstract void onDialogReady(String duration);

    public abstract void onDialogResult(String result);

    public abstract void onStatistics(String result);

    public abstract void onClosed(int num);

    public abstract void onSuccess(String result);

    public abstract void onFailed(GT3ErrorBean errorBean);

    public abstract void onApi1Result(String api1Result);

    public abstract void onApi2Result(String api2Result);
}
