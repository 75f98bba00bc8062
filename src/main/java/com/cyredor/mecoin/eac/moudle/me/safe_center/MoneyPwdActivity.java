/*
 * Lets a logged-in user set or change the fund password. It reads the cached profile for the phone
 * number and for whether a fund password exists, runs a Geetest captcha before requesting an SMS
 * code, and submits that code with an MD5 hash of the new password through MoneyPwdPresenter.
 * Tapping get-code starts the captcha flow; the listener's onButtonClick asks the presenter for
 * first-step data, which comes back through geestest1() and is handed to the SDK, and the dialog
 * result then starts the countdown and sends the code request. The presenter reports back through
 * sendCodeSuccess, sendCodeFailed, success and setPwdFailed, and success updates the cached
 * profile so the safety center shows the new state.
 */
package com.cyredor.mecoin.eac.moudle.me.safe_center;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.geetest.sdk.GT3ConfigBean;
import com.geetest.sdk.GT3ErrorBean;
import com.geetest.sdk.GT3GeetestUtils;
import com.geetest.sdk.GT3Listener;
import com.gyf.barlibrary.ImmersionBar;
import com.netease.nim.uikit.common.util.string.MD5;
import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.app.GT3Config;
import com.cyredor.mecoin.eac.base.activity.BaseActivity;
import com.cyredor.mecoin.eac.base.custom_view.TouchTextView;
import com.cyredor.mecoin.eac.moudle.me.safe_center.presenter.MoneyPwdConstract;
import com.cyredor.mecoin.eac.moudle.me.safe_center.presenter.MoneyPwdPresenter;
import com.cyredor.mecoin.eac.net.bean.Geestest1Model;
import com.cyredor.mecoin.eac.net.bean.PersonInfoModel;
import com.cyredor.mecoin.eac.utils.ActivityUtils;
import com.cyredor.mecoin.eac.utils.MyCountDownTimer;
import com.cyredor.mecoin.eac.utils.prefs.PreferencesUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 资金密码设置
 */
public class MoneyPwdActivity extends BaseActivity<MoneyPwdPresenter> implements MoneyPwdConstract.View {
    @BindView(R.id.img_left)
    ImageView imgLeft;

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;

    @BindView(R.id.img_toolbar_right)
    ImageView imgToolbarRight;

    @BindView(R.id.toolbar_right)
    TextView toolbarRight;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tiet_code)
    EditText tietCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tiet_password)
    EditText tietPassword;
    @BindView(R.id.tiet_password_again)
    EditText tietPasswordAgain;
    @BindView(R.id.tv_next)
    TouchTextView tvNext;
    @BindView(R.id.line_et_code)
    View lineEtCode;
    @BindView(R.id.line_et_pwd)
    View lineEtPwd;
    @BindView(R.id.line_et_pwd_again)
    View lineEtPwdAgain;
    private MoneyPwdPresenter presenter;

    private String mobileArea;//区号
    private String mobile;//手机号
    private Geestest1Model geestest1Model1;//first get 获取到资金验证码的返回数据
    private MyCountDownTimer myCountDownTimer;//获取验证码的倒计时

    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * 0 means the cached profile has no fund password yet. This value picks the page title in
     * initData and decides in success() whether the cached profile must be updated. It stays 0
     * when the user is not logged in.
     */
    private int hasPaypwd;


    private String geetest_challenge;//极验验证码1
    private String geetest_validate;//极验验证码2
    private String geetest_seccode;//极验验证码3
    private GT3GeetestUtils gt3GeetestUtils;
    private int staus;//0为点击获取验证码按钮
    private GT3ConfigBean gt3ConfigBean;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_money_pwd;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(R.id.toolbar)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .init();
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        presenter = new MoneyPwdPresenter(this, this);
        // The countdown is built here, before any captcha callback can start or stop it.
        initCountDownTimer();
        // Without the islogin flag, mobile and mobileArea stay null and the title keeps its layout
        // text.
        if (PreferencesUtils.getBoolean(this, "islogin"))
            initData();
        gt3GeetestUtils = new GT3GeetestUtils(this);
        gt3ConfigBean = GT3Config.getInstance().setGt3Config();

        // The listener is attached to the config before gt3GeetestUtils.init receives that config.
        gt3ConfigBean.setListener(new GT3Listener() {
            /**
             * 拿到第一个url的回调接口
             * @param result
             */
            @Override
            public void onApi1Result(String result) {
                Log.e("zzz", "GT3BaseListener-->onApi1Result-->" + result);
            }

            @Override
            public void onDialogResult(String result) {
                // The dialog result is a JSON object holding the three captcha fields. The
                // countdown starts before the code request is sent, and sendCodeFailed stops it if
                // the request fails.
                try {
                    JSONObject object = new JSONObject(result);
                    myCountDownTimer.timerStart(true, "MoneyPwdActivity");
                    geetest_challenge = object.optString("geetest_challenge");
                    geetest_validate = object.optString("geetest_validate");
                    geetest_seccode = object.optString("geetest_seccode");
                    // Sends the status set in geestest1(): 3 when the first-step response reported
                    // success == 1, otherwise 4.
                    presenter.authenticationCode(mobile, geestest1Model1.getStatus(), object.optString("geetest_challenge")
                            , object.optString("geetest_validate"), object.optString("geetest_seccode"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            /**
             * 二次验证
             * @param result
             */
            @Override
            public void onApi2Result(String result) {
                Log.e("zzz", "GT3BaseListener-->onApi2Result-->" + result);
            }

            @Override
            public void onDialogReady(String result) {

            }

            @Override
            public void onStatistics(String result) {
                Log.e("zzz", "GT3BaseListener-->onStatistics-->" + result);
            }

            @Override
            public void onClosed(int i) {
                Log.e("zzz", "GT3BaseListener-->onClosed-->" + i);
            }

            @Override
            public void onSuccess(String result) {
                Log.e("zzz", "GT3BaseListener-->onSuccess-->" + result);
            }

            @Override
            public void onFailed(GT3ErrorBean bean) {
                Log.e("zzz", "GT3BaseListener-->onFailed-->" + bean.toString());
            }

            /**
             * 点击验证按钮的监听
             */
            @Override
            public void onButtonClick() {
                // Fetches first-step captcha data; the presenter answers through geestest1(),
                // which passes it to the SDK.
                presenter.geestest1();

            }
        });
        gt3GeetestUtils.init(gt3ConfigBean);
        initListener();
    }

    /**
     * Each input's underline uses color_54 while the input has focus and color_d8 otherwise.
     */
    private void initListener() {
        tietCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    lineEtCode.setBackgroundColor(getResources().getColor(R.color.color_54));
                } else {
                    lineEtCode.setBackgroundColor(getResources().getColor(R.color.color_d8));
                }

            }
        });
        tietPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    lineEtPwd.setBackgroundColor(getResources().getColor(R.color.color_54));
                } else {
                    lineEtPwd.setBackgroundColor(getResources().getColor(R.color.color_d8));
                }
            }
        });
        tietPasswordAgain.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    lineEtPwdAgain.setBackgroundColor(getResources().getColor(R.color.color_54));
                } else {
                    lineEtPwdAgain.setBackgroundColor(getResources().getColor(R.color.color_d8));
                }
            }
        });
    }

    /**
     * Reads the profile cached under personInfo; if none is cached, the fields stay null and
     * hasPaypwd stays 0. A hasPaypwd of 0 shows the set-password title, and any other value shows
     * the change-password title.
     */
    private void initData() {
        PersonInfoModel.InfoBean infoBean = (PersonInfoModel.InfoBean) PreferencesUtils.getObject(this, "personInfo");
        if (infoBean != null) {
            mobileArea = infoBean.getMobileArea();
            mobile = infoBean.getMobile();
            hasPaypwd = infoBean.getHasPaypwd();
            if (hasPaypwd == 0) {
                tvTitle.setText(getResources().getString(R.string.set_money_pwd));
            } else {
                tvTitle.setText(getResources().getString(R.string.change_money_pwd));
            }
        }
    }

    /**
     * Continues a countdown recorded in MyCountDownTimer's static fields. When the first-in flag
     * is false and the stored stamp plus 60000 ms is still ahead of now, only the remainder is
     * used: a stamp taken 20000 ms ago gives 60000 - 20000 = 40000 ms, and that timer starts at
     * once. Otherwise a fresh 60000 ms timer is built but not started.
     */
    public void initCountDownTimer() {
        if (!MyCountDownTimer.FLAG_FIRST_IN_MoneyPwdActivity) {
            if (MyCountDownTimer.curMillis_MoneyPwdActivity + 60000 > System.currentTimeMillis()) {
                setCountDownTimer(MyCountDownTimer.curMillis_MoneyPwdActivity + 60000 - System.currentTimeMillis());
                myCountDownTimer.timerStart(false, "MoneyPwdActivity");
            } else {
                setCountDownTimer(60000);
            }
        } else {
            setCountDownTimer(60000);
        }
    }

    /**
     * Replaces the timer with one that ticks every 1000 ms for allTime ms, bound to tvGetCode.
     */
    public void setCountDownTimer(long allTime) {
        myCountDownTimer = new MyCountDownTimer(allTime, 1000, tvGetCode, this);
    }

    @OnClick({R.id.tv_get_code, R.id.tv_next})
    public void onViewClicked(View view) {
        // Proceeds only when ActivityUtils.isFastClick() returns true; other taps are dropped.
        if (!ActivityUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_get_code:
                staus = 0;
                gt3GeetestUtils.startCustomFlow();
                break;
            case R.id.tv_next:
                // Checks run in the order code, password, confirmation, then equality, and only
                // the first failure is shown.
                if (TextUtils.isEmpty(tietCode.getText())) {
                    showToast("请输入验证码");
                } else if (TextUtils.isEmpty(tietPassword.getText())) {
                    showToast("请输入资金密码");
                } else if (TextUtils.isEmpty(tietPasswordAgain.getText())) {
                    showToast("请再次输入资金密码");
                } else {
                    if (tietPassword.getText().toString().equals(tietPasswordAgain.getText().toString())) {
                        // Sends only the MD5 hash of the password, together with the area code,
                        // phone number and SMS code.
                        presenter.paypwd(mobileArea, mobile, tietCode.getText().toString(), MD5.getStringMD5(tietPassword.getText().toString()));
                    } else {
                        showToast("两次输入的资金密码不一样");
                    }
                }
                break;
        }
    }

    @Override
    public void success() {
        // For a first-time set, the cached profile gets hasPaypwd 1. SafeCenterActivity rereads
        // that profile in onResume, so it then shows the modify state.
        if (hasPaypwd == 0) {
            showToast("设置成功");

            PersonInfoModel.InfoBean infoBean = (PersonInfoModel.InfoBean) PreferencesUtils.getObject(this, "personInfo");
            infoBean.setHasPaypwd(1);
            PreferencesUtils.putObject(this, "personInfo", infoBean);
            finish();
        } else {
            showToast("修改成功");
            finish();
        }

    }

    @Override
    public void updatepwdSuccess() {

    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown and releases the captcha SDK before the activity is torn down.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        if (gt3GeetestUtils != null) {
            gt3GeetestUtils.destory();
        }
        super.onDestroy();
    }

    @Override
    public void geestest1(JSONObject geetest, Geestest1Model geestest1Model1) {
        this.geestest1Model1 = geestest1Model1;
        // Marks the model status 3 when the first-step response reports success == 1 and 4
        // otherwise; onDialogResult sends this status with the code request.
        if (geestest1Model1.getGeetest().getSuccess() == 1) {
            this.geestest1Model1.setStatus(3);
        } else {
            this.geestest1Model1.setStatus(4);
        }
        // Hands the first-step JSON to the SDK and asks it to continue the captcha with that data.
        gt3ConfigBean.setApi1Json(geetest);
        gt3GeetestUtils.getGeetest();

    }

    @Override
    public void sendCodeSuccess(String msg) {
        gt3GeetestUtils.dismissGeetestDialog();
        showToast(msg);
    }

    @Override
    public void sendCodeFailed(String msg) {
        // Stops the countdown that onDialogResult started, then shows the SDK's failure dialog.
        myCountDownTimer.timerStop("MoneyPwdActivity");
        gt3GeetestUtils.showFailedDialog();
        showToast(msg);
    }

    @Override
    public void setPwdFailed(String msg) {
        gt3GeetestUtils.dismissGeetestDialog();
        showToast(msg);
    }
}
