/*
 * Reads the running app's own package info from the PackageManager to get its version code and its
 * version name.
 */
package com.cyredor.mecoin.eac.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Description:当前安装包的版本号与版本名
 */
public class APKVersionCodeUtils {

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static String getVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
