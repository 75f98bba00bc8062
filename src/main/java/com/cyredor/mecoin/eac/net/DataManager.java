/*
 * Implements PreferenceHelper by passing each call straight to the helper given to the
 * constructor. It keeps no state apart from that one reference. Every return value and side effect
 * therefore comes from the wrapped helper. Callers can depend on this single type, and the storage
 * behind it can be swapped by passing a different helper.
 */
package com.cyredor.mecoin.eac.net;

import com.cyredor.mecoin.eac.utils.prefs.PreferenceHelper;

/**
 * Description:data管理器
 */
public class DataManager implements PreferenceHelper {

    private PreferenceHelper mPreferenceHelper; // 偏好设置帮助类

    /**
     * The helper is not checked for null, so a null argument makes every later call throw
     * NullPointerException.
     */
    public DataManager(PreferenceHelper mPreferenceHelper) {
        this.mPreferenceHelper = mPreferenceHelper;
    }

    @Override
    public void setLoginAccount(String loginAccount) {
        mPreferenceHelper.setLoginAccount(loginAccount);
    }

    @Override
    public void setLoginPassword(String loginPassword) {
        mPreferenceHelper.setLoginPassword(loginPassword);
    }

    @Override
    public String getLoginAccount() {
        return mPreferenceHelper.getLoginAccount();
    }

    @Override
    public String getLoginPassword() {
        return mPreferenceHelper.getLoginPassword();
    }

    @Override
    public void setLoginStatus(boolean isLogin) {
        mPreferenceHelper.setLoginStatus(isLogin);
    }

    @Override
    public boolean getLoginStatus() {
        return mPreferenceHelper.getLoginStatus();
    }

    /**
     * The key and cookie go to the wrapped helper unchanged. Whether an existing value under the
     * same key is replaced depends on that helper.
     */
    @Override
    public void setCookie(String key, String cookie) {
        mPreferenceHelper.setCookie(key, cookie);
    }

    @Override
    public String getCookie(String key) {
        return mPreferenceHelper.getCookie(key);
    }

    /**
     * The two page counters are kept apart: this one is separate from the project page set through
     * setProjectCurrentPage.
     */
    @Override
    public void setCurrentPage(int currentPage) {
        mPreferenceHelper.setCurrentPage(currentPage);
    }

    @Override
    public int getCurrentPage() {
        return mPreferenceHelper.getCurrentPage();
    }

    @Override
    public void setProjectCurrentPage(int currentPage) {
        mPreferenceHelper.setProjectCurrentPage(currentPage);
    }

    @Override
    public int getProjectCurrentPage() {
        return mPreferenceHelper.getProjectCurrentPage();
    }

    /**
     * The three display flags are read from and written to the wrapped helper only, with no
     * default applied here.
     */
    @Override
    public boolean getAutoCacheState() {
        return mPreferenceHelper.getAutoCacheState();
    }

    @Override
    public boolean getNoImageState() {
        return mPreferenceHelper.getNoImageState();
    }

    @Override
    public boolean getNightModeState() {
        return mPreferenceHelper.getNightModeState();
    }

    @Override
    public void setNightModeState(boolean nightModeState) {
        mPreferenceHelper.setNightModeState(nightModeState);
    }

    @Override
    public void setNoImageState(boolean noImageState) {
        mPreferenceHelper.setNoImageState(noImageState);
    }

    @Override
    public void setAutoCacheState(boolean autoCacheState) {
        mPreferenceHelper.setAutoCacheState(autoCacheState);
    }
}
