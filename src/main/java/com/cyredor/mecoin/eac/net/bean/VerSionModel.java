/*
 * Holds a version string, a URL string and an int force value, separately for iOS and for Android,
 * each behind its own accessor pair. The versions are Strings, so comparing them as text can
 * mislead: "1.10" sorts before "1.9".
 */
package com.cyredor.mecoin.eac.net.bean;

public class VerSionModel {
    private String Ios;
    private String IosUrl;
    /**
     * The force values are ints, not booleans, so any integer can be stored; they stay 0 until
     * set.
     */
    private int IosForce;
    private String Android;
    private String AndroidUrl;
    private int AddroidForce;

    public String getIos() {
        return Ios;
    }

    public void setIos(String ios) {
        Ios = ios;
    }

    public String getIosUrl() {
        return IosUrl;
    }

    public void setIosUrl(String iosUrl) {
        IosUrl = iosUrl;
    }

    public int getIosForce() {
        return IosForce;
    }

    public void setIosForce(int iosForce) {
        IosForce = iosForce;
    }

    public String getAndroid() {
        return Android;
    }

    public void setAndroid(String android) {
        Android = android;
    }

    public String getAndroidUrl() {
        return AndroidUrl;
    }

    public void setAndroidUrl(String androidUrl) {
        AndroidUrl = androidUrl;
    }

    public int getAddroidForce() {
        return AddroidForce;
    }

    public void setAddroidForce(int addroidForce) {
        AddroidForce = addroidForce;
    }
}
