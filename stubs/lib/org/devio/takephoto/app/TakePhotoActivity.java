// Plain stand-in for the TakePhoto library (org.devio.takephoto.app.TakePhotoActivity): an Activity that
// owns a TakePhoto and receives its results.
package org.devio.takephoto.app;

import android.app.Activity;

import org.devio.takephoto.model.TResult;

public class TakePhotoActivity extends Activity {
    private TakePhoto takePhoto;

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = new TakePhoto(this);
        }
        return takePhoto;
    }

    public void takeSuccess(TResult result) {
    }

    public void takeFail(TResult result, String msg) {
    }

    public void takeCancel() {
    }
}
