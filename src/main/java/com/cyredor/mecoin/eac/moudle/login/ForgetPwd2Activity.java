/*
 * Drives a password-reset screen where the user enters a phone number, an SMS code and a new
 * password twice. Tapping get-code checks the phone and starts the Geetest custom flow. The SDK's
 * button callback asks the presenter for the first verification payload, geestest1 hands it back
 * to the SDK, and onDialogResult starts the 60-second countdown and requests the SMS code with the
 * captcha answers. Submit checks every field in a fixed order, then sends the reset to the
 * presenter and closes on success. Countdown progress is kept in static MyCountDownTimer fields
 * keyed by "ForgetPwdActivity", so reopening the screen resumes the remaining time.
 */
package com.cyredor.mecoin.eac.moudle.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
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
import com.cyredor.mecoin.eac.moudle.login.contractor.ForgetPwdConstract;
import com.cyredor.mecoin.eac.moudle.login.presenter.ForgetPwdPresenter;
import com.cyredor.mecoin.eac.net.bean.Geestest1Model;
import com.cyredor.mecoin.eac.utils.MyCountDownTimer;
import com.cyredor.mecoin.eac.utils.RegexUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPwd2Activity extends BaseActivity<ForgetPwdPresenter> implements ForgetPwdConstract.View {
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_pwd_agin)
    EditText etPwdAgin;
    @BindView(R.id.tv_next)
    TouchTextView tvNext;
    @BindView(R.id.ll_login_root)
    LinearLayout llLoginRoot;
    /**
     * Built in initView. Receives captcha, send-code and reset calls, and reports back through the
     * ForgetPwdConstract.View methods below.
     */
    private ForgetPwdPresenter presenter;
    //极验证所需类
    private GT3GeetestUtils gt3GeetestUtils;
    //极验证所需类
    private GT3ConfigBean gt3ConfigBean;
    /**
     * Null until geestest1 has arrived. onDialogResult reads its status, so the captcha dialog
     * must not produce a result before that response.
     */
    private Geestest1Model geestest1Model1;
    //发送验证码的倒计时
    private MyCountDownTimer myCountDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pwd2;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarView(view)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Runs first because onDialogResult and sendCodeFailed both use myCountDownTimer, and a
        // countdown left over from an earlier visit may need to restart right away.
        initCountDownTimer();
        initLIstener();
        presenter = new ForgetPwdPresenter(this, this);
        //初始化极验证所需的类
        gt3GeetestUtils = new GT3GeetestUtils(this);
        //配置bean文件
        gt3ConfigBean = GT3Config.getInstance().setGt3Config();
        // 设置gt3ConfigBean参数
        gt3ConfigBean.setListener(new GT3Listener() {
                                      @Override
                                      public void onDialogResult(String result) {
                                          try {
                                              // The countdown starts before the request is sent.
                                              // sendCodeFailed stops it again so the user can
                                              // retry.
                                              JSONObject object = new JSONObject(result);
                                              myCountDownTimer.timerStart(true, "ForgetPwdActivity");
                                              // optString yields an empty string for a missing
                                              // key, so an incomplete result is still sent rather
                                              // than rejected.
                                              presenter.authenticationCode(etPhone.getText().toString().trim(), geestest1Model1.getStatus(), object.optString("geetest_challenge"),
                                                      object.optString("geetest_validate"), object.optString("geetest_seccode"));
                                          } catch (JSONException e) {
                                              // If the result is not valid JSON, neither the timer
                                              // nor the request is started.
                                              e.printStackTrace();
                                          }
                                      }

                                      @Override
                                      public void onButtonClick() {
                                          // Fired by the SDK after startCustomFlow. The
                                          // presenter's answer comes back through geestest1 or
                                          // geestest1Failed.
                                          presenter.geestest1();
                                      }

                                      @Override
                                      public void onApi1Result(String result) {

                                      }

                                      @Override
                                      public void onApi2Result(String result) {

                                      }

                                      @Override
                                      public void onClosed(int status) {

                                      }

                                      @Override
                                      public void onSuccess(String result) {

                                      }

                                      @Override
                                      public void onFailed(GT3ErrorBean gt3ErrorBean) {

                                      }

                                      @Override
                                      public void onDialogReady(String result) {

                                      }

                                      @Override
                                      public void onStatistics(String result) {

                                      }
                                  }

        );
        // Called after the listener is set, so the SDK holds the finished config.
        gt3GeetestUtils.init(gt3ConfigBean);
    }

    /**
     * Each of the four fields re-runs adjustAll after every edit, keeping the submit button's look
     * in step with the inputs.
     */
    private void initLIstener() {
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                adjustAll();
            }
        });
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                adjustAll();
            }
        });
        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                adjustAll();
            }
        });
        etPwdAgin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                adjustAll();
            }
        });
    }

    /**
     * Only swaps the background: the "d5" drawable while any field is empty, the "cp" drawable
     * once all four have text. The button stays clickable, so onViewClicked still does the real
     * checks.
     */
    private void adjustAll() {
        if (TextUtils.isEmpty(etPhone.getText()) || TextUtils.isEmpty(etCode.getText()) || TextUtils.isEmpty(etPwd.getText()) || TextUtils.isEmpty(etPwdAgin.getText())) {
            tvNext.setBackground(getResources().getDrawable(R.drawable.rectangle_r2_d5));
        } else {
            tvNext.setBackground(getResources().getDrawable(R.drawable.rectangle_r2_cp));
        }
    }

    @Override
    public void geestest1(JSONObject object, Geestest1Model geestest1Model) {
        this.geestest1Model1 = geestest1Model;
        // A success value of 1 maps to status 3, and any other value, such as 0, maps to 4. This
        // status is sent with the later code request.
        if (geestest1Model.getGeetest().getSuccess() == 1) {
            geestest1Model1.setStatus(3);
        } else {
            geestest1Model1.setStatus(4);
        }
        // Passes the server payload to the SDK, then lets it continue to the captcha dialog, whose
        // answer reaches onDialogResult.
        gt3ConfigBean.setApi1Json(object);
        gt3GeetestUtils.getGeetest();
    }

    @Override
    public void geestest1Failed() {
        gt3GeetestUtils.dismissGeetestDialog();
    }

    @Override
    public void sendCodeSuccess(String msg) {
        // The countdown keeps running on success, so the button stays locked for the rest of the
        // 60 seconds.
        gt3GeetestUtils.dismissGeetestDialog();
        showToast(msg);
    }


    @Override
    public void sendCodeFailed(String msg) {
        // Frees the get-code button at once, because no code was sent.
        myCountDownTimer.timerStop("ForgetPwdActivity");
        gt3GeetestUtils.dismissGeetestDialog();
        showToast(msg);
    }

    @Override
    public void fogetpwdSuccess(String msg) {
        // The message is not shown. The screen just closes.
        finish();
    }

    @Override
    public void showSuccessDialog() {
        gt3GeetestUtils.showSuccessDialog();
    }

    @Override
    public void showFailedDialog() {
        gt3GeetestUtils.showFailedDialog();
    }


    /**
     * If the last start was 20 s ago, curMillis + 60000 − now leaves 40000 ms, so a 40000 ms timer
     * is built and resumed with false. Otherwise a fresh 60000 ms timer is built but not started
     * until a captcha succeeds.
     */
    public void initCountDownTimer() {
        //上次的60秒倒计时尚未结束时继续剩余的倒计时
        if (!MyCountDownTimer.FLAG_FIRST_IN_ForgetPwdActivity && (MyCountDownTimer.curMillis_ForgetPwdActivity + 60000L) > System.currentTimeMillis()) {
            setCountDownTimer(MyCountDownTimer.curMillis_ForgetPwdActivity + 60000L - System.currentTimeMillis());
            myCountDownTimer.timerStart(false, "ForgetPwdActivity");
        } else {
            setCountDownTimer(60000L);
        }
    }

    public void setCountDownTimer(long millisInFuture) {
        // Ticks every 1000 ms and is given tvGetCode to update. Each call replaces the previous
        // timer without cancelling it.
        myCountDownTimer = new MyCountDownTimer(millisInFuture, 1000L, tvGetCode, this);
    }


    @Override
    protected void onDestroy() {
        // Both checks guard against initView having failed before these were created.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        if (gt3GeetestUtils != null) {
            gt3GeetestUtils.destory();
        }
        super.onDestroy();
    }

    @OnClick({R.id.img_close, R.id.tv_get_code, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                finish();
                break;
            case R.id.tv_get_code:
                // An empty phone returns early. A bad format only shows a toast, and the captcha
                // starts only for a valid number.
                if (TextUtils.isEmpty(etPhone.getText())) {
                    showToast("手机号不能为空");
                    return;
                }
                if (!RegexUtils.isMobile(etPhone.getText().toString().trim())) {
                    showToast("手机号格式不正确");
                } else {
                    gt3GeetestUtils.startCustomFlow();
                }
                break;
            case R.id.tv_next:
                // The checks run in this order and only the first failure is reported: phone,
                // phone format, code, password, password format, confirmation, match.
                if (TextUtils.isEmpty(etPhone.getText())) {
                    showToast("手机号不能为空");
                } else if (!RegexUtils.isMobile(etPhone.getText().toString().trim())) {
                    showToast("手机号格式不正确");
                } else if (TextUtils.isEmpty(etCode.getText())) {
                    showToast(getString(R.string.error_auth_code));
                } else if (TextUtils.isEmpty(etPwd.getText())) {
                    showToast(getResources().getString(R.string.form_new_password));
                } else if (!RegexUtils.isLetterDigit(etPwd.getText().toString().trim())) {
                    showToast("密码由6-16位数字和字母组合");
                } else if (TextUtils.isEmpty(etPwdAgin.getText())) {
                    showToast(getResources().getString(R.string.form_again_new_password));
                } else if (!etPwd.getText().toString().trim().equals(etPwdAgin.getText().toString().trim())) {
                    showToast("两次密码输入不一致，请重新输入");
                } else {
                    // The country code is fixed to "86", and the password is sent as its MD5 hash
                    // rather than as plain text.
                    presenter.fogetpwd(etPhone.getText().toString().trim(), "86", MD5.getStringMD5(etPwd.getText().toString().trim()), etCode.getText().toString().trim());
                }
                break;
        }
    }
}
