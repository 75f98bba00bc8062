/*
 * Shows a QR code built from the "imgUrl" intent extra and lets the user save that image to the
 * gallery or copy the "UUID" extra to the clipboard. initView draws the code into imgQrCode and
 * then takes the Bitmap back out of it, and every save path checks that Bitmap for null before
 * calling ImgUtils.saveImageToGallery. On API 23 and above, saving needs WRITE_EXTERNAL_STORAGE,
 * which is requested through EasyPermissions. If that permission is permanently denied, a
 * system-settings dialog opens with the same request code, and returning from it triggers another
 * save attempt in onActivityResult.
 */
package com.cyredor.mecoin.eac.moudle.me.share;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.base.activity.BaseActivity;
import com.cyredor.mecoin.eac.utils.ImgUtils;
import com.cyredor.mecoin.eac.utils.ToastUtil;
import com.cyredor.mecoin.eac.utils.scanner.RxQRCode;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class ShareActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    @BindView(R.id.img_left)
    ImageView imgLeft;

    @BindView(R.id.img_qr_code)
    ImageView imgQrCode;

    @BindView(R.id.tv_save_qrcode)
    TextView tvSaveQrcode;

    @BindView(R.id.tv_copy_qrcode)
    TextView tvCopyQrcode;
    @BindView(R.id.root)
    LinearLayout root;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.img_toolbar_right)
    ImageView imgToolbarRight;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * The text encoded in the QR code; the copy button copies uuid instead.
     */
    private String shareUrl;
    /**
     * Shared by the permission request and the settings dialog, so onActivityResult recognises a
     * return from settings by this value.
     */
    private static final int REQUEST_CODE = 17;
    /**
     * Taken from imgQrCode after the code is drawn; null leads to the "no valid QR image" toast on
     * each save path.
     */
    private Bitmap bitmap;
    private String uuid;
    private ClipboardManager clipboard;
    /**
     * onDestroy removes this listener only when both it and clipboard are non-null.
     */
    private ClipboardManager.OnPrimaryClipChangedListener mOnPrimaryClipChangedListener;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Pads the toolbar below the status bar and asks for dark status-bar icons, which suits
        // the transparent toolbar set in initView.
        ImmersionBar.with(this)
                .titleBar(R.id.toolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Transparent so the layout background shows behind the title.
        toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvToolbarTitle.setText("分享邀请");
        shareUrl = getIntent().getStringExtra("imgUrl");
        uuid = getIntent().getStringExtra("UUID");
        RxQRCode.builder(shareUrl)
                .backColor(Color.WHITE)
                .codeColor(Color.BLACK)
                .into(imgQrCode);
        BitmapDrawable drawable = (BitmapDrawable) imgQrCode.getDrawable();
        bitmap = drawable.getBitmap();
        // Obtained once here and reused by the copy action and by onDestroy.
        clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        initListener();
    }

    @OnClick({R.id.img_left, R.id.tv_save_qrcode, R.id.tv_copy_qrcode})
    public void onViewClicked(View view) {
        // One handler serves the three views that the binding wires to this method; any other id
        // falls through doing nothing.
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.tv_save_qrcode:
                requestPermission();
                break;
            case R.id.tv_copy_qrcode:
                // 将指定内容放入系统剪贴板
                clipboard.setText(uuid);
                ToastUtil.showMessage(this, "复制成功");
                break;
        }
    }


    /**
     * 申请权限
     */
    private void requestPermission() {
        // Runtime permissions exist only from Marshmallow on; below that the permission is granted
        // at install, so the branch below saves directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (EasyPermissions.hasPermissions(this, perms)) {
                if (bitmap != null) {
                    ImgUtils.saveImageToGallery(this, bitmap);
                } else {
                    showToast("无有效的二维码图片");
                }
            } else {
                // The rationale text is shown before the system prompt, and the answer comes back
                // through onRequestPermissionsResult.
                EasyPermissions.requestPermissions(this, "保存照片需要存储权限", REQUEST_CODE, perms);
            }
        } else {
            if (bitmap != null) {
                ImgUtils.saveImageToGallery(this, bitmap);
            } else {
                showToast("无有效的二维码图片");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // EasyPermissions handles the request result.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a "don't ask again" denial opens the settings dialog; an ordinary denial just
        // leaves the screen as it is.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // The dialog starts the app settings screen with REQUEST_CODE, so coming back lands in
            // onActivityResult below.
            new AppSettingsDialog.Builder(this)
                    .setTitle("注意")
                    .setRationale("保存照片需要存储权限,请开启权限")
                    .setPositiveButton("去开启")
                    .setRequestCode(REQUEST_CODE)
                    .build()
                    .show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result carrying REQUEST_CODE retries the save, whatever the resultCode and without
        // checking again whether the permission is now granted.
        if (requestCode == REQUEST_CODE) {
            if (bitmap != null) {
                ImgUtils.saveImageToGallery(this, bitmap);
            } else {
                showToast("无有效的二维码图片");
            }
        }
    }

    private void initListener() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 移除剪贴板监听
        if (clipboard != null && mOnPrimaryClipChangedListener != null)
            clipboard.removePrimaryClipChangedListener(mOnPrimaryClipChangedListener);
    }
}
