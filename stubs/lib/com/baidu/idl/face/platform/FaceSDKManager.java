// Plain stand-in for the Baidu face liveness SDK (com.baidu.idl.face.platform.FaceSDKManager): the
// licence set-up, which the stand-in liveness check does not need.
package com.baidu.idl.face.platform;

import android.content.Context;

public class FaceSDKManager {
    private static final FaceSDKManager INSTANCE = new FaceSDKManager();

    public static FaceSDKManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, String licenseId, String licenseFileName) {
    }
}
