/*
 * Holds app-wide constants; APK_SAVE_PATH is built once, when the class loads, from the external
 * storage directory followed by eac/eac.apk.
 */
package com.cyredor.mecoin.eac.app;

import android.os.Environment;

import java.io.File;

/**
 * Description:常量
 */
public class Constants {

    /**
     * 新版本安装包下载保存路径
     */
    public static final String APK_SAVE_PATH = Environment.getExternalStorageDirectory().getPath()
            + File.separator + "eac" + File.separator + "eac.apk";

    /**
     * 人脸识别SDK授权
     */
    public static final String licenseID = "eac-face-android";
    public static final String licenseFileName = "idl-license.face-android";
}
