/*
 * Settings screen that shows the installed version name and asks the presenter for the server's
 * version data when it opens. It handles taps on the version row and on the logout button.
 * setVerSionData stores the server's version name and download url. A later tap on the version row
 * then either requests them again, offers an update dialog, or reports that the app is current.
 * Logout goes through the presenter, and loginoutSuccess wipes the stored session and starts again
 * at MainActivity. ButterKnife.bind in onCreate wires the views and the onViewClicked handler.
 */
package com.cyredor.mecoin.eac.moudle.me.setting;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.maning.updatelibrary.InstallUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.app.Constants;
import com.cyredor.mecoin.eac.base.activity.BaseActivity;
import com.cyredor.mecoin.eac.base.custom_view.dialog.ConfirmDialog;
import com.cyredor.mecoin.eac.base.custom_view.dialog.SingleBottomDialog;
import com.cyredor.mecoin.eac.moudle.MainActivity;
import com.cyredor.mecoin.eac.moudle.me.setting.presenter.SettingConstract;
import com.cyredor.mecoin.eac.moudle.me.setting.presenter.SettingPresenter;
import com.cyredor.mecoin.eac.net.bean.PersonInfoModel;
import com.cyredor.mecoin.eac.net.bean.VerSionModel;
import com.cyredor.mecoin.eac.utils.APKVersionCodeUtils;
import com.cyredor.mecoin.eac.utils.ActivityManageUtil;
import com.cyredor.mecoin.eac.utils.PermissionUtils;
import com.cyredor.mecoin.eac.utils.prefs.PreferencesUtils;

import java.util.List;

public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingConstract.View {

    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.img_toolbar_right)
    ImageView imgToolbarRight;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.tv_logout)
    TextView tvLogout;
    @BindView(R.id.ll_language)
    LinearLayout llLanguage;
    @BindView(R.id.ll_valuation_way)
    LinearLayout llValuationWay;
    @BindView(R.id.tv_language)
    TextView tvLanguage;
    @BindView(R.id.tv_valuation_way)
    TextView tvValuationWay;
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;
    /**
     * Created in initView and used for both the version request and logout.
     */
    private SettingPresenter presenter;
    /**
     * Installed version name, compared with versionNameService by exact string equality.
     */
    private String versionName;
    /**
     * Server's version name; starts empty and is filled by setVerSionData.
     */
    private String versionNameService ="";
    /**
     * Installed version code as text, e.g. code 12 is stored as "12".
     */
    private String versionCode ="";
    /**
     * Server download url; it stays null until setVerSionData runs, and onViewClicked uses that to
     * tell whether version data has arrived.
     */
    private String url;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Applies the status-bar style with R.id.toolbar as the title bar and asks for dark
        // status-bar text.
        ImmersionBar.with(this)
                .titleBar(R.id.toolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();
        // initToolbar gives imgLeft the same finish listener again; whichever runs last is kept,
        // with the same effect.
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initToolbar();
        versionName = APKVersionCodeUtils.getVerName(SettingActivity.this);
        // Concatenating with "" turns the numeric code into text.
        versionCode = APKVersionCodeUtils.getVersionCode(SettingActivity.this)+"";
        tvVersionName.setText(versionName);
        presenter = new SettingPresenter(this, this);
        // Starts the version request at once; the result arrives later through setVerSionData.
        presenter.version();

    }

    private void initToolbar() {
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        tvToolbarTitle.setText(R.string.setting);
        tvToolbarTitle.setTextColor(getResources().getColor(R.color.black_33));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches onViewClicked to the listed ids; until this runs
        // those fields are null.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.toolbar_right, R.id.tv_logout, R.id.ll_language, R.id.ll_valuation_way, R.id.ll_version})
    public void onViewClicked(View view) {
        // Only ll_version and tv_logout have cases; taps on toolbar_right, ll_language and
        // ll_valuation_way reach this switch and do nothing.
        switch (view.getId()) {

            case R.id.ll_version:  //判断是否已经在最新版本
                // url is still null when setVerSionData has not run yet, so the tap requests
                // version data again instead of comparing.
                if (url == null) {
                    presenter.version();
                } else if (!versionName.equals(versionNameService)){
                    // Runs the SD-card read permission check before the dialog is shown.
                    PermissionUtils.isGrantSDCardReadPermission(SettingActivity.this);
                    ShowDialog(versionNameService,url);
                }else {
                    showToast("您已经是最新版本");
                }
                break;
            case R.id.tv_logout:
                presenter.logout();
                break;
        }
    }
    /**
     * Shows a bottom list. The chosen item's text goes to tvLanguage when type is 1 or to
     * tvValuationWay when it is 2, and any other type only closes the dialog. cancel does nothing
     * here.
     */
    private void bottomDialog(List<String> list, final int type) {
        final SingleBottomDialog dialog = new SingleBottomDialog(SettingActivity.this, list);
        dialog.setSingleConfirmDialogInter(new SingleBottomDialog.SingleBottomDialogInter() {
            @Override
            public void click(String items, int position) {
                switch (type) {
                    case 1:
                        tvLanguage.setText(items);
                        break;
                    case 2:
                        tvValuationWay.setText(items);
                        break;
                }

                dialog.dismiss();
            }

            @Override
            public void cancel() {

            }
        });
        dialog.show();
    }

    @Override
    public void getHelpDataFailed(String msg) {

    }


    /**
     * 退出登录结果
     */
    @Override
    public void loginoutFailed(String msg) {
        showToast(msg);
    }

    @Override
    public void loginoutSuccess(String msg) {
        showToast(msg);
        // 清空登录信息
        NimUIKit.logout();
        // Stored phone, area, token and login flag are blanked, and personInfo is overwritten with
        // a new empty InfoBean instead of being removed.
        PreferencesUtils.putString(this, "phone","");
        PreferencesUtils.putString(this, "mobileArea","");
        PreferencesUtils.putString(this, "token", "");
        PreferencesUtils.putBoolean(this, "islogin", false);
        PreferencesUtils.putObject(this, "personInfo", new PersonInfoModel.InfoBean());
        // Every activity tracked by ActivityManageUtil is finished before MainActivity is started.
        ActivityManageUtil.getInstance().finishAllActivity();
        activityUtils.startActivity(MainActivity.class);
    }

    @Override
    public void setVerSionData(VerSionModel nm) {
        // Only the Android fields of the response are kept; they decide what the next tap on the
        // version row does.
        versionNameService = nm.getAndroid();
        url = nm.getAndroidUrl();


    }

    /**
     * apk更新
     *
     */
    private void upDateApp(String url) {
        // Downloads the apk from url into Constants.APK_SAVE_PATH and installs it once the
        // download completes. When install permission is denied, a dialog leads to the permission
        // setting and retries the install if permission is then granted. Any install failure falls
        // back to opening url in a browser; here url is the parameter, which hides the field of
        // the same name.
        InstallUtils.with(this)
                .setApkUrl(url)
                .setApkPath(Constants.APK_SAVE_PATH)
                .setCallBack(new InstallUtils.DownloadCallBack() {
                    @Override
                    public void onStart() {

                    }
                    @Override
                    public void onComplete(final String path) {
                        //先判断是否有安装未知来源应用的权限
                        InstallUtils.checkInstallPermission(SettingActivity.this, new InstallUtils.InstallPermissionCallBack() {
                            @Override
                            public void onGranted() {
                                InstallUtils.installAPK(SettingActivity.this, path, new InstallUtils.InstallCallBack() {
                                    @Override
                                    public void onSuccess() {
                                        Toast.makeText(SettingActivity.this, "正在安装程序", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onFail(Exception e) {
                                        InstallUtils.installAPKWithBrower(SettingActivity.this, url);
                                    }
                                });
                            }

                            @Override
                            public void onDenied() {
                                //弹出弹框提醒用户
                                AlertDialog mDialog = new AlertDialog.Builder(SettingActivity.this)
                                        .setTitle("温馨提示")
                                        .setMessage("必须授权才能安装APK，请设置允许安装")
                                        .setNegativeButton("取消", null)
                                        .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                InstallUtils.openInstallPermissionSetting(SettingActivity.this, new InstallUtils.InstallPermissionCallBack() {
                                                    @Override
                                                    public void onGranted() {
                                                        InstallUtils.installAPK(SettingActivity.this, path, new InstallUtils.InstallCallBack() {
                                                            @Override
                                                            public void onSuccess() {
                                                                Toast.makeText(SettingActivity.this, "正在安装程序", Toast.LENGTH_SHORT).show();
                                                            }

                                                            @Override
                                                            public void onFail(Exception e) {
                                                                InstallUtils.installAPKWithBrower(SettingActivity.this, url);
                                                            }
                                                        });
                                                    }

                                                    // A denial from the settings screen ends the flow
                                                    // without any message.
                                                    @Override
                                                    public void onDenied() {

                                                    }
                                                });
                                            }
                                        }).create();
                                mDialog.show();
                            }
                        });
                    }

                    @Override
                    public void onLoading(long total, long current) {

                    }

                    // A failed download only shows a toast; nothing is retried.
                    @Override
                    public void onFail(Exception e) {
                        showToast("下载失败");
                    }

                    // Cancelling the download likewise only shows a toast.
                    @Override
                    public void cancle() {
                        showToast("下载取消");
                    }
                })
                .startDownload();
    }
    /**
     * Asks whether to update to version s. Confirming opens apk_down_url through
     * InstallUtils.installAPKWithBrower rather than the in-app download, and both buttons close
     * the dialog.
     */
    private void ShowDialog(String s,final String apk_down_url) {
        final ConfirmDialog updateDialog = new ConfirmDialog(SettingActivity.this,"","发现最新版本"+s+"是否下载更新","确定","取消");
        updateDialog.setClicklistener(new ConfirmDialog.ClickListenerInterface() {
            @Override
            public void confirm() {
                InstallUtils.installAPKWithBrower(SettingActivity.this,apk_down_url);


                updateDialog.cancel();
            }

            @Override
            public void cancle() {
                updateDialog.cancel();
            }
        });

        updateDialog.show();
    }
}
