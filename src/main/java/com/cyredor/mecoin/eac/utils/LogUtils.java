/*
 * Logs at info level under one fixed tag; String.valueOf turns a null message into the text "null"
 * instead of passing null to Log.
 */
package com.cyredor.mecoin.eac.utils;

import android.util.Log;

/**
 * Description:日志
 */
public class LogUtils {

    private static final String TAG = "eac";

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
