/*
 * Shows a short toast through the application context, so the toast keeps no reference to the
 * calling activity.
 */
package com.cyredor.mecoin.eac.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Description:Toast提示
 */
public class ToastUtil {

    public static void showMessage(Context context, String msg) {
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
