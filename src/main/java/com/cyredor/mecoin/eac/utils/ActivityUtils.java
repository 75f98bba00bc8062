/*
 * Starts activities for either an activity or a support fragment, whichever the constructor
 * received, and hides the soft keyboard for that screen. A static timestamp shared by all callers
 * throttles clicks across the whole app.
 */
package com.cyredor.mecoin.eac.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Description:页面跳转与防重复点击
 */
public class ActivityUtils {

    private static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Shared by every instance and every screen, so a click accepted anywhere blocks the next one
     * everywhere for one second.
     */
    private static long lastClickTime;

    private Activity activity;
    private Fragment fragment;

    public ActivityUtils(Activity activity) {
        this.activity = activity;
    }

    public ActivityUtils(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * True when the click may go ahead: at least MIN_CLICK_DELAY_TIME since the last accepted one.
     */
    public static boolean isFastClick() {
        long curClickTime = System.currentTimeMillis();
        // Example: the last accepted click was at 5000 ms. A click at 5600 returns false and
        // leaves the mark alone; a click at 6000 returns true and becomes the new mark.
        if (curClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = curClickTime;
            return true;
        }
        return false;
    }

    private Activity getActivity() {
        // For a fragment-based instance this relies on the fragment being attached, since
        // Fragment.getActivity() is null otherwise.
        return activity != null ? activity : fragment.getActivity();
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (fragment != null) {
            fragment.startActivity(intent);
        } else {
            activity.startActivity(intent);
        }
    }

    public void startActivity(Class<?> cls, int enterAnim, int exitAnim) {
        startActivity(cls);
        // Must follow startActivity directly so that the transition applies to this launch.
        getActivity().overridePendingTransition(enterAnim, exitAnim);
    }

    public void hideSoftKeyboard() {
        Activity act = getActivity();
        View view = act.getCurrentFocus();
        // With no focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
