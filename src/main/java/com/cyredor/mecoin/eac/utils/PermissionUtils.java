/*
 * Reports whether external-storage write permission is granted. When it is not and the context is
 * an Activity, it requests both read and write storage permission with request code 100. The
 * answer to that request arrives later in the activity's permission callback, so false here only
 * means the permission is not granted at this moment.
 */
package com.cyredor.mecoin.eac.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * Description:存储权限检查, 未授予时申请
 */
public class PermissionUtils {

    private static final int REQUEST_SDCARD = 100;

    private static final String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static boolean isGrantSDCardReadPermission(Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, PERMISSIONS_STORAGE, REQUEST_SDCARD);
        }
        return false;
    }
}
