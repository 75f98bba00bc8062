/*
 * Version-guarded wrappers around the API 23 runtime permission calls. Below API 23 they neither
 * request permissions nor report any as denied.
 */
package com.cyredor.mecoin.eac.utils.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;

public class PermissionUtil {

    public static void requestPermissions(Activity activity, String[] permissions, int mPermissionRequestCode) {
        // Below API 23 this does nothing, so no result callback arrives.
        if (Build.VERSION.SDK_INT >= 23) {
            activity.requestPermissions(permissions, mPermissionRequestCode);//申请权限
        }
    }

    /**
     * 检测所有的权限是否都已授权，返回未授权的权限
     */
    public static String[] getDeniedPermissions(Context mContext, String[] permissions) {
        if (Build.VERSION.SDK_INT >= 23) {//API 23 以后，动态获取权限
            ArrayList<String> mPermissionList = new ArrayList<>();
            for (String permission : permissions) {
                if (mContext.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    mPermissionList.add(permission);
                }
            }
            // Returns null rather than an empty array when every permission is granted; callers
            // must check for null.
            if (mPermissionList.size() > 0) {
                return mPermissionList.toArray(new String[mPermissionList.size()]);
            }
        }
        return null;
    }
}
