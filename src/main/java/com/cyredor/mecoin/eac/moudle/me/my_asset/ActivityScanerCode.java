/*
 * Scans a QR code in two ways: from live camera frames, or from an image chosen in the gallery.
 * The camera opens only once two things are true: the preview surface exists (`surfaceReady`) and
 * the camera permission is held. Both `surfaceCreated` and `onPermissionsGranted` call
 * `openCamera`, so either order works, and `surfaceDestroyed` releases the camera. Frames are
 * requested one at a time through a one-shot preview callback, which is re-armed after each failed
 * decode. Both paths end in `onScanned`, which returns the text and finishes.
 */
package com.cyredor.mecoin.eac.moudle.me.my_asset;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.base.activity.BaseActivity;
import com.cyredor.mecoin.eac.base.presenter.AbstractPresenter;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.InputStream;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 扫一扫: decodes a QR code from the camera preview (or from a picture of the album) and returns
 * its text to the caller as the String extra "scanner".
 */
public class ActivityScanerCode extends BaseActivity<AbstractPresenter> implements SurfaceHolder.Callback,
        Camera.PreviewCallback, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.capture_preview)
    SurfaceView capturePreview;
    @BindView(R.id.capture_scan_line)
    ImageView captureScanLine;
    @BindView(R.id.capture_crop_layout)
    RelativeLayout captureCropLayout;
    @BindView(R.id.capture_containter)
    RelativeLayout captureContainter;

    /**
     * Request code for the camera permission request.
     */
    private static final int CAMERA = 1;
    /**
     * Request code for the gallery pick; `onActivityResult` uses it to recognise the reply.
     */
    private static final int ALBUM = 2;
    private Camera camera;
    /** The preview's frame size, fixed once the preview runs. */
    private Camera.Size previewSize;
    /**
     * Set true in `surfaceCreated` and false in `surfaceDestroyed`. The camera needs a live
     * surface for `setPreviewDisplay`, so `openCamera` waits for it.
     */
    private boolean surfaceReady;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scaner_code;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        capturePreview.getHolder().addCallback(this);
        // Moves the scan line from the top of its parent down to 95% of the parent's height over
        // 2000 ms, repeating without end; the x offsets are 0, so it only moves down.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0.95f);
        animation.setDuration(2000);
        animation.setRepeatCount(Animation.INFINITE);
        captureScanLine.startAnimation(animation);
        // When the permission is missing it is requested here, and the grant comes back through
        // `onPermissionsGranted`. When it is already held, the camera opens from `surfaceCreated`
        // instead.
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            EasyPermissions.requestPermissions(this, "扫码需要使用相机", CAMERA, Manifest.permission.CAMERA);
        }
    }

    /**
     * The back icon finishes. The toolbar's right text opens an image picker, whose result arrives
     * in `onActivityResult` under `ALBUM`.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.toolbar_right:
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, ALBUM);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and replies without a content URI are ignored.
        if (requestCode == ALBUM && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // The stream is closed by try-with-resources. A file that isn't an image gives a null
            // bitmap, and the `NullPointerException` it causes in `decode` is caught here.
            // `OutOfMemoryError` is caught as well, since every pixel of a full-size picture is
            // loaded, for example 1080×1920 = 2,073,600 ints, about 8 MB.
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                decode(BitmapFactory.decodeStream(in));
            } catch (Exception | OutOfMemoryError e) {
                showToast("图片读取失败");
            }
        }
    }

    /** Decodes a picture; its text is returned, or a toast says no QR code was found. */
    void decode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // `RGBLuminanceSource` turns the ARGB pixels into luminance values for the binarizer.
        String text = decode(new RGBLuminanceSource(width, height, pixels));
        if (text == null) {
            showToast("未识别到二维码");
        } else {
            onScanned(text);
        }
    }

    /** Decodes a camera frame (NV21, its luminance first); false when it holds no QR code. */
    boolean decodeFrame(byte[] frame, int width, int height) {
        // The whole frame is used with no crop (left 0, top 0, full width and height) and is not
        // mirrored. Only the first width×height bytes, the Y plane, are read; for 640×480 that is
        // the first 307,200 bytes.
        String text = decode(new PlanarYUVLuminanceSource(frame, width, height, 0, 0, width, height, false));
        if (text != null) {
            onScanned(text);
        }
        return text != null;
    }

    private String decode(LuminanceSource source) {
        try {
            // `HybridBinarizer` turns luminance into black and white by local thresholds.
            // `QRCodeReader` throws a `ReaderException` when no readable code is found, which
            // becomes null.
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (ReaderException e) {
            return null;
        }
    }

    /**
     * The decoded text goes back to the caller as the "scanner" extra with `RESULT_OK`.
     */
    private void onScanned(String text) {
        Intent intent = new Intent();
        intent.putExtra("scanner", text);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // `previewSize` is set in `openCamera` before the callback is first armed, so it is
        // present here.
        if (!decodeFrame(data, previewSize.width, previewSize.height)) {
            // A one-shot callback delivers a single frame and then clears itself. It is re-armed
            // only when decoding fails, so no frame follows a successful scan.
            camera.setOneShotPreviewCallback(this);
        }
    }

    private void openCamera() {
        // Returns early in three cases: the camera is already open, there is no surface yet, or
        // there is no permission. The two callers can therefore both run without opening the
        // camera twice.
        if (camera != null || !surfaceReady || !EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            return;
        }
        try {
            camera = Camera.open();
            Camera.Parameters parameters = camera.getParameters();
            // The default preview size is kept, and `setPreviewSize` is never called, so the
            // frames in `onPreviewFrame` always have this size.
            previewSize = parameters.getPreviewSize();
            // Continuous-picture focus is set only when the device lists it; otherwise the
            // camera's default focus mode stays.
            if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            // The 90° rotation affects only the on-screen preview for a portrait screen. The frame
            // bytes handed to `onPreviewFrame` keep the sensor's orientation.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(capturePreview.getHolder());
            camera.startPreview();
            // Arms the first frame once the preview is running.
            camera.setOneShotPreviewCallback(this);
        } catch (Exception e) {
            showToast("无法打开相机");
        }
    }

    private void closeCamera() {
        if (camera != null) {
            // The callback is cleared before stopping and releasing the camera, so no frame
            // arrives for a released camera. Setting `camera` to null lets `openCamera` open it
            // again on the next `surfaceCreated`.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        closeCamera();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to `EasyPermissions`, which calls `onPermissionsGranted` or
        // `onPermissionsDenied` on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        openCamera();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Without the permission only a toast is shown; picking from the gallery still works.
        showToast("未获得相机权限，无法扫码");
    }
}
