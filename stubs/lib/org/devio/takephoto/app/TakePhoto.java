// Plain stand-in for the TakePhoto library (org.devio.takephoto.app.TakePhoto). A capture writes a plain
// image (a small solid JPEG) into the given file Uri and reports it through the activity's takeSuccess;
// with compression enabled the file is its own compressed version.
package org.devio.takephoto.app;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;

public class TakePhoto {
    private final TakePhotoActivity activity;
    private CompressConfig compressConfig;

    TakePhoto(TakePhotoActivity activity) {
        this.activity = activity;
    }

    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        compressConfig = config;
    }

    public void onPickFromCapture(Uri outPutUri) {
        Bitmap photo = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.LTGRAY);
        try (FileOutputStream out = new FileOutputStream(outPutUri.getPath())) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            activity.takeFail(new TResult(Collections.<TImage>emptyList()), e.getMessage());
            return;
        }
        TImage image = new TImage(compressConfig != null ? outPutUri.getPath() : null);
        activity.takeSuccess(new TResult(Collections.singletonList(image)));
    }
}
