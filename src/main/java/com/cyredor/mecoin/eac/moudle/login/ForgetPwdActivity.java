/*
 * Runs the forgot-password screen: the user enters a phone number, passes a Geetest captcha to get
 * an SMS code, then types a new password twice and submits it. Tapping "get code" checks the phone
 * and starts the captcha's custom flow. The dialog button asks the presenter for API1 data,
 * geestest1 stores that model and hands the JSON to the captcha, and onDialogResult then starts
 * the countdown and asks the presenter to send the code. The countdown resumes across visits from
 * a start time held in static fields of MyCountDownTimer. The "next" button validates every field
 * and sends the password as an MD5 hash.
 */
package com.cyredor.mecoin.eac.moudle.login;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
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
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.app.GT3Config;
import com.cyredor.mecoin.eac.base.activity.BaseActivity;
import com.cyredor.mecoin.eac.base.custom_view.TouchTextView;
import com.cyredor.mecoin.eac.moudle.login.contractor.ForgetPwdConstract;
import com.cyredor.mecoin.eac.moudle.login.presenter.ForgetPwdPresenter;
import com.cyredor.mecoin.eac.net.bean.Geestest1Model;
import com.cyredor.mecoin.eac.utils.ActivityUtils;
import com.cyredor.mecoin.eac.utils.MyCountDownTimer;
import com.cyredor.mecoin.eac.utils.RegexUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 忘记密码
 */

public class ForgetPwdActivity extends BaseActivity<ForgetPwdPresenter> implements ForgetPwdConstract.View {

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
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_mobile_area)
    TextView tvMobileArea;
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    @BindView(R.id.tv_hint3)
    TextView tvHint3;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tiet_code)
    TextInputEditText tietCode;
    @BindView(R.id.til_code)
    TextInputLayout tilCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tiet_pwd)
    TextInputEditText tietPwd;
    @BindView(R.id.til_pwd)
    TextInputLayout tilPwd;
    @BindView(R.id.tiet_pwd_again)
    TextInputEditText tietPwdAgain;
    @BindView(R.id.til_pwd_again)
    TextInputLayout tilPwdAgain;
    @BindView(R.id.tv_next)
    TouchTextView tvNext;
    /**
     * Created by initCountDownTimer before any click can start or stop it; it drives the tvGetCode
     * label.
     */
    private MyCountDownTimer myCountDownTimer;
    /**
     * Built in initView with this activity as both context and view; all network steps go through
     * it.
     */
    private ForgetPwdPresenter presenter;

    /**
     * Owns the captcha dialog; init, getGeetest, dismiss and destory are called on it across the
     * screen's lifecycle.
     */
    private GT3GeetestUtils gt3GeetestUtils;
    private GT3ConfigBean gt3ConfigBean;
    /**
     * Set only by geestest1, so onDialogResult relies on the API1 step having finished first, or
     * getStatus would dereference null.
     */
    private Geestest1Model geestest1Model1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Gives the phone field a floating-label hint driven by focus changes.
        initAnim(tvHint3, etPhone);
        // Must run before the captcha listener below, since onDialogResult calls timerStart on the
        // timer it creates.
        initCountDownTimer();

        presenter = new ForgetPwdPresenter(this, this);
        gt3GeetestUtils = new GT3GeetestUtils(this);
        // Takes its config from the shared GT3Config instance; the listener and, later, the API1
        // JSON are set on it.
        gt3ConfigBean = GT3Config.getInstance().setGt3Config();
        gt3ConfigBean.setListener(new GT3Listener() {

            /**
             * API1 回调接口
             */
            @Override
            public void onApi1Result(String result) {
                Log.e("zzz", "GT3BaseListener-->onApi1Result-->" + result);
            }

            /**
             * 启动Geetest回调接口
             */
            @Override
            public void onDialogReady(String result) {
                Log.e("zzz", "GT3BaseListener-->onDialogReady-->" + result);
            }


            @Override
            public void onDialogResult(String result) {
                Log.e("zzz", "GT3BaseListener-->onDialogResult-->" + result);
                try {
                    // Parses the captcha result so that its challenge, validate and seccode fields
                    // can be sent; optString yields an empty string for a missing key rather than
                    // throwing.
                    JSONObject jsonObject = new JSONObject(result);
                    // The countdown starts before the send request, so sendCodeFailed has to stop
                    // it again.
                    myCountDownTimer.timerStart(true, "ForgetPwdActivity");
                    // The status is 3 or 4, as set in geestest1 from the API1 success flag.
                    presenter.authenticationCode(etPhone.getText().toString().trim(), geestest1Model1.getStatus(), jsonObject.optString("geetest_challenge"), jsonObject.optString("geetest_validate"), jsonObject.optString("geetest_seccode"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            /**
             * 二次验证所需要调用的接口
             */
            @Override
            public void onApi2Result(String result) {
                Log.e("zzz", "GT3BaseListener-->onApi2Result-->" + result);
            }

            /**
             * 统计信息
             */
            @Override
            public void onStatistics(String result) {
                Log.e("zzz", "GT3BaseListener-->onStatistics-->" + result);
            }


            /**
             * 验证码被关闭的回调
             */
            @Override
            public void onClosed(int num) {
                Log.e("zzz", "GT3BaseListener-->onClosed-->" + num);
            }


            /**
             * 验证成功的回调
             *
             * @param result 成功的数据
             */
            @Override
            public void onSuccess(String result) {
                Log.e("zzz", "GT3BaseListener-->onSuccess-->" + result);
            }


            /**
             * 验证失败的回调
             */
            @Override
            public void onFailed(GT3ErrorBean errorBean) {
                Log.e("zzz", "GT3BaseListener-->onFailed-->" + errorBean.toString());
            }


            /**
             * 自定义dialog的按钮的回调
             */
            @Override
            public void onButtonClick() {
                // 开启api1的接口
                presenter.geestest1();
            }
        });
        // Runs after the listener is attached, so the helper is initialised with a config that
        // already has its callbacks.
        gt3GeetestUtils.init(gt3ConfigBean);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Treats the toolbar as the title bar, lifts content when the keyboard shows, and uses
        // dark status-bar icons with a 0.2 alpha fallback.
        ImmersionBar.with(this)
                .titleBar(R.id.toolbar)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .init();

        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The left toolbar icon works as a back button and closes the screen.
                finish();
            }
        });
        tvToolbarTitle.setText(R.string.forget_pwd);
    }

    private void initAnim(final TextView mTextView, final EditText mEditText) {

        // 复位
        ObjectAnimator scaleX_0 = ObjectAnimator.ofFloat(mTextView, "translationX", 0f);
        ObjectAnimator scaleY_0 = ObjectAnimator.ofFloat(mTextView, "translationY", 0f);
        ObjectAnimator scaleX_1 = ObjectAnimator.ofFloat(mTextView, "scaleX", 1f);
        ObjectAnimator scaleY_1 = ObjectAnimator.ofFloat(mTextView, "scaleY", 1f);
        final AnimatorSet animSet_0_1 = new AnimatorSet();
        animSet_0_1.play(scaleX_0).with(scaleY_0).with(scaleX_1).with(scaleY_1);
        animSet_0_1.setInterpolator(new AccelerateInterpolator());
        animSet_0_1.setDuration(167);

        // 向上移
        ObjectAnimator translateX = ObjectAnimator.ofFloat(mTextView, "translationX", -DensityUtil.dp2px(60));
        ObjectAnimator translateY = ObjectAnimator.ofFloat(mTextView, "translationY", -25);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(mTextView, "scaleX", 0.8f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(mTextView, "scaleY", 0.8f);

        final AnimatorSet animSet = new AnimatorSet();
        animSet.play(translateX).with(translateY).with(scaleX).with(scaleY);
        animSet.setInterpolator(new AccelerateInterpolator());
        animSet.setDuration(167);

        // The pivot sits near the top-left corner, so the 0.8 scale shrinks the hint toward that
        // point instead of toward its centre.
        mTextView.setPivotX(15);
        mTextView.setPivotY(0);
        mEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Nothing moves while the field holds text, so the hint stays raised when focus
                // leaves a filled field.
                if (mEditText.getText().length() == 0) {
                    if (hasFocus) {
                        mTextView.setTextColor(getResources().getColor(R.color.color_99));
                        // The opposite set is cancelled first so the two sets never animate the
                        // same properties at once.
                        if (animSet_0_1.isRunning()) {
                            animSet_0_1.cancel();
                        }
                        // Captures the hint's current position as the start, so a reversal
                        // mid-animation continues from where it stopped.
                        animSet.setupStartValues();
                        animSet.start();
                    } else {
                        mTextView.setTextColor(Color.GRAY);
                        if (animSet.isRunning()) {
                            animSet.cancel();
                        }
                        animSet_0_1.setupStartValues();
                        animSet_0_1.start();
                    }
                }
            }
        });
    }

    /**
     * 初始化计时器
     */
    public void initCountDownTimer() {
        // A fresh 60-second timer is used on first entry or once 60 s have passed since the
        // recorded start. Otherwise the rest is resumed: a start recorded 20 s ago gives 60000 -
        // 20000 = 40000 ms.
        if (MyCountDownTimer.FLAG_FIRST_IN_ForgetPwdActivity || MyCountDownTimer.curMillis_ForgetPwdActivity + 60 * 1000 <= System.currentTimeMillis()) {
            // 第一次进入 or 记录的时间已走完
            setCountDownTimer(60 * 1000);
        } else {
            // 记录的时间还未走完
            setCountDownTimer(MyCountDownTimer.curMillis_ForgetPwdActivity + 60 * 1000 - System.currentTimeMillis());
            // Only the resumed case starts at once, with false; a fresh timer waits for the
            // captcha result.
            myCountDownTimer.timerStart(false, "ForgetPwdActivity");
        }
    }


    /**
     * Replaces the timer with one that ticks each second over millisInFuture and updates
     * tvGetCode.
     */
    public void setCountDownTimer(long millisInFuture) {
        myCountDownTimer = new MyCountDownTimer(
                millisInFuture, 1000L, tvGetCode, ForgetPwdActivity.this);
    }


    @OnClick({R.id.tv_get_code, R.id.tv_next})
    public void onViewClicked(View view) {
        // A click goes on only when ActivityUtils.isFastClick returns true; otherwise it is
        // ignored.
        if (!ActivityUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_get_code:
                // The phone must be non-empty and match RegexUtils.isMobile before the captcha
                // opens.
                if (TextUtils.isEmpty(etPhone.getText())) {
                    showToast("手机号不能为空");
                } else if (!RegexUtils.isMobile(etPhone.getText().toString().trim())) {
                    showToast("手机号格式不正确");
                } else {
                    gt3GeetestUtils.startCustomFlow();
                }
                break;
            case R.id.tv_next:

                // The checks run in order and only the first failure is shown: phone empty, phone
                // format, code, password, repeat, mismatch.
                if (TextUtils.isEmpty(etPhone.getText())) {
                    showToast("手机号不能为空");
                } else if (!RegexUtils.isMobile(etPhone.getText().toString().trim())) {
                    showToast("手机号格式不正确");
                } else if (TextUtils.isEmpty(tietCode.getText())) {
                    showToast(getString(R.string.error_auth_code));
                } else if (TextUtils.isEmpty(tietPwd.getText())) {
                    showToast(getResources().getString(R.string.form_new_password));
                } else if (TextUtils.isEmpty(tietPwdAgain.getText())) {
                    showToast(getResources().getString(R.string.form_again_new_password));
                } else if (!tietPwd.getText().toString().trim().equals(tietPwdAgain.getText().toString().trim())) {
                    showToast("两次密码输入不一致，请重新输入");
                } else {
                    // The password is trimmed and then MD5-hashed before it reaches the presenter.
                    presenter.fogetpwd(etPhone.getText().toString().trim(), tietCode.getText().toString().trim(), MD5.getStringMD5(tietPwd.getText().toString().trim()), tietCode.getText().toString().trim());
                }
                break;
        }
    }

    @Override
    public void geestest1(final JSONObject jsonObject, final Geestest1Model geestest1Model1) {
        ForgetPwdActivity.this.geestest1Model1 = geestest1Model1;
        // A success flag of 1 gives status 3, any other value gives 4. That status is sent with
        // the code request.
        if (geestest1Model1.getGeetest().getSuccess() == 1) {
            this.geestest1Model1.setStatus(3);
        } else {
            this.geestest1Model1.setStatus(4);
        }
        // Handing the API1 JSON to the config and calling getGeetest opens the captcha, which ends
        // in onDialogResult.
        gt3ConfigBean.setApi1Json(jsonObject);
        gt3GeetestUtils.getGeetest();
    }

    @Override
    public void geestest1Failed() {
        // Closes the captcha dialog when the API1 request fails, so the user can tap again.
        gt3GeetestUtils.dismissGeetestDialog();
    }

    @Override
    public void sendCodeSuccess(String message) {
        gt3GeetestUtils.dismissGeetestDialog();
        showToast(message);
    }

    @Override
    public void sendCodeFailed(String message) {
        // Stops the countdown that onDialogResult started, so the code can be requested again at
        // once.
        myCountDownTimer.timerStop("ForgetPwdActivity");
        gt3GeetestUtils.dismissGeetestDialog();
        showToast(message);
    }

    @Override
    public void fogetpwdSuccess(String message) {
        // A successful reset only closes the screen.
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

    @Override
    protected void onDestroy() {
        // Both are null-checked, since onDestroy can run before initView has created them.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        if (gt3GeetestUtils != null) {
            gt3GeetestUtils.destory();
        }
        super.onDestroy();
    }
}
