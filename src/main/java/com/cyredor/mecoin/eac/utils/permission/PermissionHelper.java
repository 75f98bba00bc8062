/*
 * Runs one runtime permission request through a PermissionInterface callback. requestPermissions
 * asks only for permissions not yet granted. The Activity's result is then passed to
 * requestPermissionsResult, which matches the interface's request code and reports success or
 * failure.
 */
package com.cyredor.mecoin.eac.utils.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;

public class PermissionHelper {
    private Activity mActivity;
    private PermissionInterface mPermissionInterface;

    public PermissionHelper(@NonNull Activity mActivity, @NonNull PermissionInterface mPermissionInterface) {
        this.mActivity = mActivity;
        this.mPermissionInterface = mPermissionInterface;
    }

    /**
     * 申请权限
     */
    public void requestPermissions(String[] permissions) {
        // A null result means either everything is granted or the API level is below 23, so both
        // cases report success without a system request.
        String[] deniedPermissions = PermissionUtil.getDeniedPermissions(mActivity, permissions);
        if (deniedPermissions != null && deniedPermissions.length > 0) {
            PermissionUtil.requestPermissions(mActivity, deniedPermissions, mPermissionInterface.getPermissionsRequestCode());
        } else {
            mPermissionInterface.requestPermissionsSuccess();
        }
    }

    /**
     * 判断所有权限被允许
     */
    private boolean verifyPermissions(@NonNull int[] grantResults) {
        // An empty grantResults array, as on an interrupted request, counts as not granted.
        if (grantResults.length == 0) {
            return false;
        }
        // A single denied entry fails the whole request, even if the others were granted.
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 回调接口实现
     */
    public boolean requestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Returns false for other request codes, so the caller can route those results elsewhere.
        if (requestCode == mPermissionInterface.getPermissionsRequestCode()) {
            if (verifyPermissions(grantResults)) {
                mPermissionInterface.requestPermissionsSuccess();
            } else {
                mPermissionInterface.requestPermissionsFail();
            }
            return true;
        }
        return false;
    }

}
