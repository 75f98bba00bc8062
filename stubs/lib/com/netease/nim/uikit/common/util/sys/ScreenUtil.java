// Plain stand-in for the NetEase IM UI kit's screen helper (com.netease.nim.uikit.common.util.sys.ScreenUtil):
// the system status bar height in pixels.
package com.netease.nim.uikit.common.util.sys;

import android.content.Context;

public class ScreenUtil {

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
