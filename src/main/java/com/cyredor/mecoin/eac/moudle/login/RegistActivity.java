/*
 * Runs the phone-number step of registration: the user enters a phone number, passes a Geetest
 * captcha to have an SMS code sent, then enters the code and moves on to
 * FillInInformationActivity. A get-code click validates the number and starts the captcha flow.
 * The SDK's button callback asks RegistPresenter for the first captcha parameters, and the
 * geestest1 view callback stores the model and feeds the JSON back to the SDK. onDialogResult then
 * sends the captcha answers with the phone number to request the code, and the presenter answers
 * through sendSuccess, sendFailed and toNext. A MyCountDownTimer on the get-code button can resume
 * from static timestamps kept in MyCountDownTimer.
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
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.app.GT3Config;
import com.cyredor.mecoin.eac.base.activity.BaseActivity;
import com.cyredor.mecoin.eac.base.custom_view.TouchTextView;
import com.cyredor.mecoin.eac.moudle.homepage.WebActivity;
import com.cyredor.mecoin.eac.moudle.login.contractor.RegistConstract;
import com.cyredor.mecoin.eac.moudle.login.presenter.RegistPresenter;
import com.cyredor.mecoin.eac.net.bean.Geestest1Model;
import com.cyredor.mecoin.eac.utils.ActivityUtils;
import com.cyredor.mecoin.eac.utils.MyCountDownTimer;
import com.cyredor.mecoin.eac.utils.RegexUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class RegistActivity extends BaseActivity<RegistPresenter> implements RegistConstract.View {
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
    @BindView(R.id.tv_next)
    TouchTextView tvNext;
    @BindView(R.id.img_logo)
    ImageView imgLogo;
    @BindView(R.id.img_left)
    ImageView imgLeft;
    /**
     * Resend countdown shown on tvGetCode. It is created in initCountDownTimer, replaced only
     * through setCountDownTimer, and used by onDialogResult, sendFailed and onDestroy.
     */
    private MyCountDownTimer myCountDownTimer;
    /**
     * Created in initView; every request this screen makes goes through it, and its replies arrive
     * through the RegistConstract.View methods below.
     */
    private RegistPresenter registPresenter;
    //两个极验对象
    private GT3GeetestUtils gt3GeetestUtils;
    private  GT3ConfigBean gt3ConfigBean;
    /**
     * Model from the latest geestest1 callback, with its status set there to 3 or 4;
     * onDialogResult passes that status along with the captcha answers.
     */
    private Geestest1Model geestest1Model1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_regist;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // The toolbar is treated as the title bar so it sits below the status bar, and dark
        // status-bar icons are requested; the back button is wired here because the views are
        // already bound.
        ImmersionBar.with(this).titleBar(R.id.toolbar).statusBarDarkFont(true, 0.2f).init();
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        registPresenter = new RegistPresenter(this, this);

        // The timer must exist before the captcha flow can finish, because onDialogResult and
        // sendFailed call it without a null check.
        initCountDownTimer();
        initAnim(tvHint3, etPhone);

        initGs();
    }

    private void initGs() {
        gt3GeetestUtils = new GT3GeetestUtils(this);
        gt3ConfigBean = GT3Config.getInstance().setGt3Config();
        // The listener is attached to the shared config before init hands that config to the SDK,
        // so every dialog event goes through it.
        gt3ConfigBean.setListener(new GT3Listener() {
            @Override
            public void onDialogResult(String s) {
                try {

                    // optString does not throw when one of the three Geetest fields is absent, so
                    // only malformed JSON reaches the catch below.
                    JSONObject jsonResult = new JSONObject(s);

                    String Succeess_true = jsonResult.optString("geetest_challenge");
                    String click_success = jsonResult.optString("geetest_validate");
                    String click_fail = jsonResult.optString("geetest_seccode");

                    // The countdown starts as soon as the captcha is solved, before the code
                    // request answers; sendFailed stops it again if the request fails.
                    myCountDownTimer.timerStart(true, "RegistActivity");
                    // 携带极验二次校验参数请求验证码
                    registPresenter.authenticationCode(etPhone.getText().toString().trim(), geestest1Model1.getStatus(), Succeess_true, click_success, click_fail);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            // dialog按钮点击的回调
            @Override
            public void onButtonClick() {
                // Starts a captcha round by asking the presenter for the first captcha parameters;
                // the geestest1 callback further down continues the flow.
                registPresenter.geestest1();
            }

            // These SDK callbacks take no action on this screen.
            @Override
            public void onApi1Result(String s) {

            }

            @Override
            public void onApi2Result(String s) {

            }

            @Override
            public void onClosed(int num) {

            }

            @Override
            public void onDialogReady(String s) {

            }

            @Override
            public void onFailed(GT3ErrorBean errorBean) {

            }

            @Override
            public void onStatistics(String s) {

            }

            @Override
            public void onSuccess(String s) {

            }
        });
        gt3GeetestUtils.init(gt3ConfigBean);
    }

    @OnClick({R.id.tv_get_code, R.id.tv_next, R.id.tv_mobile_area, R.id.tv_agreement})
    public void onViewClicked(View view) {
        // Every click is gated here, and the handler continues only when isFastClick returns true.
        // This comes on top of the debouncing listener set up by the view binding.
        if (!ActivityUtils.isFastClick()) {//不符合不再执行下面的操作
            return;
        }
        switch (view.getId()) {
            case R.id.tv_get_code://验证码
                // Emptiness is checked before the regex so that a blank field and a malformed
                // number get different toasts.
                if (TextUtils.isEmpty(etPhone.getText())) {
                    showToast("手机号不能为空");
                } else if (!RegexUtils.isMobile(etPhone.getText().toString())) {
                    showToast("请输入正确的手机号");
                } else {
                    //开始极验验证进行二次校验
                    gt3GeetestUtils.startCustomFlow();
                }

                break;
            case R.id.tv_next://下一步
                // Same phone checks as for the code request, plus a non-empty code; the code's
                // content is not checked in this activity.
                if (TextUtils.isEmpty(etPhone.getText())) {
                    showToast("手机号不能为空");
                } else if (!RegexUtils.isMobile(etPhone.getText().toString())) {
                    showToast("请输入正确的手机号");
                } else if (TextUtils.isEmpty(tietCode.getText())) {
                    showToast("验证码不能为空");
                } else {
                    registPresenter.toNext(etPhone.getText().toString().trim(), tietCode.getText().toString().trim());
                }
                break;
            // The area view is clickable, but this case does nothing, and nothing in this activity
            // changes tvMobileArea's text.
            case R.id.tv_mobile_area://手机号码区号
                break;
            case R.id.tv_agreement:
                // Opens the user agreement in WebActivity with a fixed page address and an empty
                // title.
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://help.wallet.example/userAgreement.html");

                bundle.putString("title", "");
                activityUtils.startActivity(WebActivity.class, bundle);
                break;
        }
    }

    @Override
    public void toNext(String phone, String code) {
        // Contract callback that passes the phone number, the code and the displayed area to
        // FillInInformationActivity. finish() removes this screen, so pressing back there does not
        // return here.
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        bundle.putString("code", code);
        bundle.putString("mobileArea", tvMobileArea.getText().toString());
        activityUtils.startActivity(FillInInformationActivity.class, bundle);
        finish();
    }

    @Override
    public void geestest1(JSONObject jsonObject, Geestest1Model model) {
        // The model is stored and its status set before the SDK continues, so onDialogResult can
        // read it. For example, a success flag of 1 gives status 3, and any other value gives 4.
        geestest1Model1 = model;
        if (geestest1Model1.getGeetest().getSuccess() == 1) {
            geestest1Model1.setStatus(3);
        } else {
            geestest1Model1.setStatus(4);
        }
        // Hands the first-step JSON to the config, and getGeetest then continues the captcha
        // dialog with it.
        gt3ConfigBean.setApi1Json(jsonObject);
        gt3GeetestUtils.getGeetest();
    }

    /**
     * 发送验证码成功回调
     *
     * @param msg
     */
    @Override
    public void sendSuccess(String msg) {
        // Shows the server message and closes the captcha dialog; the countdown started in
        // onDialogResult keeps running.
        showToast(msg);
        gt3GeetestUtils.dismissGeetestDialog();
    }

    @Override
    public void sendFailed(String msg) {
        // On failure the countdown started in onDialogResult is stopped and the dialog closed
        // before the message is shown.
        myCountDownTimer.timerStop("RegistActivity");
        gt3GeetestUtils.dismissGeetestDialog();
        showToast(msg);
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled so it stops ticking on tvGetCode after destruction, and the SDK
        // is released before super.onDestroy runs.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        if (gt3GeetestUtils != null) {
            gt3GeetestUtils.destory();
        }
        super.onDestroy();
    }

    public void initCountDownTimer() {
        // Resumes an earlier countdown if one is still live. For example, if
        // curMillis_RegistActivity was 20 s ago, then 20 000 + 60 000 exceeds now by 40 000 ms, so
        // a 40 000 ms timer starts at once. Otherwise, or on first entry, a fresh 60 s timer is
        // only created.
        if (!MyCountDownTimer.FLAG_FIRST_IN_RegistActivity && MyCountDownTimer.curMillis_RegistActivity + 60 * 1000 > System.currentTimeMillis()) {
            setCountDownTimer(MyCountDownTimer.curMillis_RegistActivity + 60 * 1000 - System.currentTimeMillis());
            myCountDownTimer.timerStart(false, "RegistActivity");
        } else {
            setCountDownTimer(60 * 1000);
        }
    }

    public void setCountDownTimer(long millisInFuture) {
        // Ticks every 1000 ms and is tied to tvGetCode and this activity.
        myCountDownTimer = new MyCountDownTimer(millisInFuture, 1000, tvGetCode, this);
    }

    /**
     * Animates mTextView as a floating label for mEditText, moving it up and shrinking it on focus
     * and moving it back on blur.
     */
    private void initAnim(TextView mTextView, EditText mEditText) {

        // Single-value ofFloat animates from the current value to this target, so this set returns
        // the label to its rest position at full scale in 167 ms.
        ObjectAnimator hideAnim1 = ObjectAnimator.ofFloat(mTextView, "translationX", 0f);
        ObjectAnimator hideAnim2 = ObjectAnimator.ofFloat(mTextView, "translationY", 0f);
        ObjectAnimator hideAnim3 = ObjectAnimator.ofFloat(mTextView, "scaleX", 1f);
        ObjectAnimator hideAnim4 = ObjectAnimator.ofFloat(mTextView, "scaleY", 1f);
        final AnimatorSet animSet1 = new AnimatorSet();
        animSet1.play(hideAnim1).with(hideAnim2).with(hideAnim3).with(hideAnim4);
        animSet1.setInterpolator(new AccelerateInterpolator());
        animSet1.setDuration(167);


        DensityUtil.dp2px(getResources().getDimension(R.dimen.dp_69));
        // The show set moves the label left by 60 dp converted to pixels and up by 25 px, and
        // scales it to 80%.
        final ObjectAnimator showAnim1 = ObjectAnimator.ofFloat(mTextView, "translationX", -DensityUtil.dp2px(60));
        final ObjectAnimator showAnim2 = ObjectAnimator.ofFloat(mTextView, "translationY", -25f);
        final ObjectAnimator showAnim3 = ObjectAnimator.ofFloat(mTextView, "scaleX", 0.8f);
        final ObjectAnimator showAnim4 = ObjectAnimator.ofFloat(mTextView, "scaleY", 0.8f);
        final AnimatorSet animSet2 = new AnimatorSet();
        animSet2.play(showAnim1).with(showAnim2).with(showAnim3).with(showAnim4);
        animSet2.setInterpolator(new AccelerateInterpolator());
        animSet2.setDuration(167);


        // The pivot at (15, 0) px keeps the label's top-left area nearly fixed while it scales.
        mTextView.setPivotX(15);
        mTextView.setPivotY(0f);

        mEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // Animates only when the field is empty, so a label over typed text stays floated
                // when focus leaves.
                if (mEditText.getText().length() == 0) {
                    if (hasFocus) {
                        mTextView.setTextColor(getResources().getColor(R.color.color_99));
                        // The opposite set is cancelled first so that two sets do not drive the
                        // same properties at once.
                        if (animSet1.isRunning()) {
                            animSet1.cancel();
                        }
                        // Records the label's current values so the animation starts from wherever
                        // an interrupted one left it.
                        animSet2.setupStartValues();
                        animSet2.start();
                    } else {
                        mTextView.setTextColor(Color.GRAY);
                        if (animSet2.isRunning()) {
                            animSet2.cancel();
                        }
                        animSet1.setupStartValues();
                        animSet1.start();
                    }
                }

            }
        });
    }
}
