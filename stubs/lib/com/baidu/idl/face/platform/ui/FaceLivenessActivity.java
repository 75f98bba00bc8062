// Plain stand-in for the Baidu face liveness SDK (com.baidu.idl.face.platform.ui.FaceLivenessActivity).
// Once the screen is showing, the check completes with FaceStatusEnum.OK and a plain image (a small
// solid JPEG, Base64) under "bestImage0".
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Base64;

import com.baidu.idl.face.platform.FaceStatusEnum;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

public class FaceLivenessActivity extends Activity {
    protected boolean mIsCompletion = false;

    @Override
    protected void onResume() {
        super.onResume();
        if (!mIsCompletion) {
            Bitmap face = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            face.eraseColor(Color.LTGRAY);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            face.compress(Bitmap.CompressFormat.JPEG, 90, out);
            HashMap<String, String> images = new HashMap<>();
            images.put("bestImage0", Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
            onLivenessCompletion(FaceStatusEnum.OK, "", images);
        }
    }

    public void onLivenessCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageCropMap) {
        mIsCompletion = status == FaceStatusEnum.OK;
    }
}
