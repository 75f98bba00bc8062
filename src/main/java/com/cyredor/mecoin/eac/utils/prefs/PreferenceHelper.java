/*
 * Declares paired getters and setters for app settings: no-image mode, night mode, auto caching,
 * login account, password and status, two page counters and cookies.
 */
package com.cyredor.mecoin.eac.utils.prefs;

public interface PreferenceHelper {

    boolean getNoImageState();

    void setNoImageState(boolean state);

    boolean getNightModeState();

    void setNightModeState(boolean state);

    boolean getAutoCacheState();

    void setAutoCacheState(boolean state);

    String getLoginAccount();

    void setLoginAccount(String uid);

    String getLoginPassword();

    void setLoginPassword(String pwd);

    int getCurrentPage();

    void setCurrentPage(int num);

    int getProjectCurrentPage();

    void setProjectCurrentPage(int num);

    void setLoginStatus(boolean status);

    boolean getLoginStatus();


    /**
     * Takes one string, while setCookie takes a key and a value.
     */
    String getCookie(String cookie);

    void setCookie(String key,String value);


}
