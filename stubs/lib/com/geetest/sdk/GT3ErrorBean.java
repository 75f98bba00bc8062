// Plain stand-in for the Geetest captcha SDK (com.geetest.sdk.GT3ErrorBean): a captcha error, only logged
// by the app. The stand-in captcha never fails, so it is never made.
package com.geetest.sdk;

public class GT3ErrorBean {
}
