/*
 * Gives full-screen display helpers that compare the usable display height with the physical
 * screen height. setNavigationListener calls both height helpers and, only when they differ,
 * attaches a global layout listener to the root view. On each layout pass, the listener adds the
 * status bar height to the root view's height and compares the sum with the real height. It
 * reports through NavigationListener whether the on-screen navigation buttons are hidden or shown.
 */
package com.cyredor.mecoin.eac.utils.immersionBar;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import com.gyf.barlibrary.ImmersionBar;
import com.cyredor.mecoin.eac.app.BaseApplication;

/**
 * 全面屏工具类
 */
public class ScreenUtils {

    /**
     * Height from getMetrics on the default display, which can leave out system decoration areas
     * such as the navigation bar.
     */
    public static int getHeight() {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) BaseApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(dm);
        return dm.heightPixels;
    }

    public static int getRealHeight(){
        WindowManager wm = (WindowManager) BaseApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        // getRealMetrics needs API 17; below that this falls back to getMetrics, so the result
        // equals getHeight().
        if (Build.VERSION.SDK_INT >= 17) {
            display.getRealMetrics(realDisplayMetrics);
        } else {
            display.getMetrics(realDisplayMetrics);
        }
        return realDisplayMetrics.heightPixels;
    }

    /**
     * 设置虚拟按键显示隐藏的监听
     */
    public static void setNavigationListener(final View rootView, final NavigationListener navigationListener, final Activity activity) {
        if (rootView == null || navigationListener == null) {
            return;
        }
        int currentScreenHeight = getRealHeight();
        int tmp=getHeight();
        // When both heights match, including on any device below API 17, no listener is registered
        // and no callback ever fires.
        if (currentScreenHeight != tmp) {
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                // Starts at 0, so the first layout pass with a nonzero height always reports hide
                // or show.
                int rootViewHeight;

                @Override
                public void onGlobalLayout() {
                    int rootViewHeightNew = rootView.getHeight()+ImmersionBar.getStatusBarHeight(activity);
                    if (rootViewHeight != rootViewHeightNew) {
                        rootViewHeight = rootViewHeightNew;
                        // For example, with a real height of 2340 and a status bar of 80, a root
                        // view of 2260 sums to 2340 and calls hide(), while 2130 sums to 2210 and
                        // calls show().
                        if (rootViewHeightNew == getRealHeight()) {
                            if (navigationListener != null) {
                                navigationListener.hide();
                            }
                            //隐藏了虚拟按键
                        } else {
                            if (navigationListener != null) {
                                navigationListener.show();
                            }
                            //显示了虚拟按键
                        }
                    }
                }
            });
        }
    }


    public interface NavigationListener {
        void hide();

        void show();
    }

}
