/*
 * Runs the face-liveness capture screen and asks for the camera permission on start. It passes the
 * best face crop to FaceLivenessExpPresenter, which reports back through success or onFail, and
 * both of these close the screen. A capture timeout shows a one-button dialog that also closes the
 * screen. A refused permission leads through two confirm dialogs to the system app-settings page.
 */
package com.cyredor.mecoin.eac.moudle.me.certification_center.sernior;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;

import com.baidu.idl.face.platform.FaceStatusEnum;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
import com.cyredor.mecoin.eac.base.custom_view.dialog.ConfirmDialog;
import com.cyredor.mecoin.eac.moudle.me.certification_center.sernior.widget.DefaultDialog;
import com.cyredor.mecoin.eac.net.bean.PersonInfoModel;
import com.cyredor.mecoin.eac.utils.ToastUtil;
import com.cyredor.mecoin.eac.utils.permission.PermissionHelper;
import com.cyredor.mecoin.eac.utils.permission.PermissionInterface;
import com.cyredor.mecoin.eac.utils.prefs.PreferencesUtils;

import java.util.HashMap;

public class FaceLivenessExpActivity extends FaceLivenessActivity implements FaceLivenessConstract.View, PermissionInterface {
    private FaceLivenessExpPresenter presenter;
    private DefaultDialog mDefaultDialog;

    private PermissionHelper mPermissionHelper;
    private ConfirmDialog confirmDialog2, confirmDialog3;
    /**
     * Returned to PermissionHelper by getPermissionsRequestCode. onCreate sets it to 1 before
     * requesting, so 1 is the code actually used.
     */
    private int requestCode = 10000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is both the view that receives results and the Context the presenter reads
        // the token from.
        presenter = new FaceLivenessExpPresenter(this, this);

        mPermissionHelper = new PermissionHelper(this, this);
        requestCode=1;
        // The dialogs below can be built after this call because the result arrives later, through
        // onRequestPermissionsResult.
        mPermissionHelper.requestPermissions(new String[]{Manifest.permission.CAMERA});

        // Confirming confirmDialog2 opens confirmDialog3, and confirming confirmDialog3 opens app
        // settings. Cancel does nothing on either.
        confirmDialog2 = new ConfirmDialog(this, "说明", "需要照相机权限，进行高级认证", "确定", "取消");
        confirmDialog3 = new ConfirmDialog(this, "照相机权限不可用", "请在-应用设置-权限中，允许APP使用照相机权限，进行高级认证", "去开启", "取消");

        confirmDialog3.setClicklistener(new ConfirmDialog.ClickListenerInterface() {
            @Override
            public void confirm() {
                goToAppSetting();
            }

            @Override
            public void cancle() {

            }
        });
        //拒绝权限时，弹出提示
        confirmDialog2.setClicklistener(new ConfirmDialog.ClickListenerInterface() {
            @Override
            public void confirm() {
                confirmDialog3.show();
            }

            @Override
            public void cancle() {

            }
        });
    }

    @Override
    public void onLivenessCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageCropMap) {
        super.onLivenessCompletion(status, message, base64ImageCropMap);

        // mIsCompletion comes from FaceLivenessActivity and must hold along with OK for the image
        // to be sent. Statuses other than OK or the three timeouts are ignored here.
        if (status == FaceStatusEnum.OK && mIsCompletion) {

            presenter.seniorappauth(base64ImageCropMap.get("bestImage0"));

        } else if (status == FaceStatusEnum.Error_DetectTimeout ||
                status == FaceStatusEnum.Error_LivenessTimeout ||
                status == FaceStatusEnum.Error_Timeout) {

            showMessageDialog("活体检测", "采集超时");

        }
    }

    private void showMessageDialog(String title, String message) {
        // Built once and reused, so the title and message stay those of the first call.
        if (mDefaultDialog == null) {
            DefaultDialog.Builder builder = new DefaultDialog.Builder(this);
            builder.setTitle(title)
                    .setMessage(message)
                    .setNegativeButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mDefaultDialog.dismiss();
                            finish();
                        }
                    });
            mDefaultDialog = builder.create();
            mDefaultDialog.setCancelable(true);
        }
        // Dismissing first resets a dialog that an earlier timeout may have left on screen.
        mDefaultDialog.dismiss();
        mDefaultDialog.show();
    }

    @Override
    public void finish() {

        super.finish();
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.showMessage(this, msg);
    }

    @Override
    public void onFail() {
        finish();
    }

    @Override
    public void success(String msg) {

        // Expects an InfoBean cached under personInfo, as MinePresenter.getUserinfoData stores it.
        // Setting status 2 and writing it back updates the cache without a new request.
        PersonInfoModel.InfoBean infoBean = (PersonInfoModel.InfoBean) PreferencesUtils.getObject(FaceLivenessExpActivity.this, "personInfo");
        infoBean.setStatus(2);
        PreferencesUtils.putObject(FaceLivenessExpActivity.this,"personInfo",infoBean);
        showToast(msg);
        finish();
    }

    @Override
    public int getPermissionsRequestCode() {
        return requestCode;
    }

    @Override
    public void requestPermissionsSuccess() {

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void requestPermissionsFail() {
        // When no rationale is needed, the explaining dialog comes first and leads on to the
        // settings dialog. Otherwise the settings dialog shows directly. The check needs API 23.
        if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            confirmDialog2.show();
        } else {
            confirmDialog3.show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The helper returns true when it handled the result; only other results reach the
        // framework's handling.
        if (mPermissionHelper.requestPermissionsResult(requestCode, permissions, grantResults)) {
            //权限请求结果，并已经处理了该回调
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void goToAppSetting() {
        Intent intent = new Intent();

        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);

        startActivityForResult(intent, 123);
    }

    /**
     * These view callbacks are left empty and have no effect on this screen.
     */
    @Override
    public void useNightMode(boolean isNightMode) {

    }

    @Override
    public void noNet() {

    }

    @Override
    public void showToastW(String msg) {

    }
}
