package com.cyredor.mecoin.eac.utils.permission;

/**
 * 动态权限接口
 */
public interface PermissionInterface {
    //动态权限接口1.返回一个mPermissionsRequestCode,int型的；
    int getPermissionsRequestCode();
    //2.申请权限成功
    void requestPermissionsSuccess();
    //3.申请权限失败
    void requestPermissionsFail();
}
