/*
 * Second step of changing the account's phone number: the user enters a new number and an SMS
 * code, and both are submitted through ChangePhoneNumPresenter. A code is requested only after a
 * Geetest captcha. Tapping get-code checks the number and starts the SDK flow; the SDK's button
 * callback asks the presenter for the first captcha data, which returns through geestest1 and is
 * handed back to the SDK. The dialog result then starts the countdown and asks the presenter to
 * send the code together with the challenge, validate and seccode values. A successful update
 * closes both this screen and the previous one. The 60-second resend countdown is restored across
 * re-entry from timestamps held in MyCountDownTimer's static fields.
 */
package com.cyredor.mecoin.eac.moudle.me.certification_center;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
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
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.app.GT3Config;
import com.cyredor.mecoin.eac.base.activity.BaseActivity;
import com.cyredor.mecoin.eac.moudle.me.certification_center.presenter.ChangePhoneNumConstract;
import com.cyredor.mecoin.eac.moudle.me.certification_center.presenter.ChangePhoneNumPresenter;
import com.cyredor.mecoin.eac.net.bean.Geestest1Model;
import com.cyredor.mecoin.eac.utils.ActivityManageUtil;
import com.cyredor.mecoin.eac.utils.ActivityUtils;
import com.cyredor.mecoin.eac.utils.MyCountDownTimer;
import com.cyredor.mecoin.eac.utils.RegexUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the contract's View callbacks, which the presenter calls with request results:
 * updatephone_2 or updatephone_2Failed for the submit, geestest1 for the captcha data, and
 * sendCodeSuccess or sendCodeFailed for the SMS request.
 */
public class ChangePhoneNum2Activity extends BaseActivity<ChangePhoneNumPresenter> implements ChangePhoneNumConstract.View {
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
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    /**
     * Created in initView and used by both the submit button and the Geetest listener callbacks.
     */
    private ChangePhoneNumPresenter presenter;
    /**
     * Values from the starting intent under the keys MobileArea, Mobile and AuthCode; each is null
     * if the extra was not supplied.
     */
    private String mobileArea;
    private String mobile;
    private String authCode;
    /**
     * Drives the countdown label on tvGetCode; replaced by each setCountDownTimer call.
     */
    private MyCountDownTimer myCountDownTimer;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(R.id.toolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        // The back arrow finishes only this screen, while a successful update also closes the
        // previous one.
        imgLeft.setOnClickListener(v -> finish());
        tvToolbarTitle.setTextColor(getResources().getColor(R.color.black_33));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mobileArea = getIntent().getStringExtra("MobileArea");
        mobile = getIntent().getStringExtra("Mobile");
        authCode = getIntent().getStringExtra("AuthCode");
        presenter = new ChangePhoneNumPresenter(this, this);

        // The timer must exist before the captcha result or a send failure arrives, because both
        // of those callbacks call it without a null check.
        initCountDownTimer();
        initGs();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks on tvGetCode once the screen is gone, and the Geetest
        // helper is released before the base class finishes destroying the activity.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        if (gt3GeetestUtils != null) {
            gt3GeetestUtils.destory();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_phone_num2_2;
    }

    // 设置倒计时的时间
    public void initCountDownTimer() {
        // Example: if the stored timestamp is 20 s old and this is not the first entry, 60000 -
        // 20000 leaves 40000 ms, so a 40 s timer starts at once with false. Otherwise a fresh 60 s
        // timer is created but not started until the captcha succeeds.
        if (!MyCountDownTimer.FLAG_FIRST_IN_ChangePhoneNum2Activity && MyCountDownTimer.curMillis_ChangePhoneNum2Activity + 60000 > System.currentTimeMillis()) {
            setCountDownTimer(MyCountDownTimer.curMillis_ChangePhoneNum2Activity + 60000 - System.currentTimeMillis());
            myCountDownTimer.timerStart(false, "ChangePhoneNum2Activity");
        } else {
            setCountDownTimer(60000);
        }
    }

    /**
     * Ticks every 1000 ms and updates tvGetCode as it runs.
     */
    public void setCountDownTimer(long millisInFuture) {
        // 发送验证码的倒计时
        myCountDownTimer = new MyCountDownTimer(millisInFuture, 1000, tvGetCode, this);
    }

    @OnClick({R.id.tv_get_code, R.id.tv_sure})
    public void onViewClicked(View view) {
        // Returns early when isFastClick reports false, so the tap is ignored.
        if (!ActivityUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_get_code:
                // This branch only validates the number and opens the captcha; the SMS request
                // itself is made later in onDialogResult.
                if (TextUtils.isEmpty(etPhone.getText())) {
                    showToast("手机号不能为空");
                    return;
                }
                if (!RegexUtils.isMobile(etPhone.getText().toString())) {
                    showToast("请输入正确的手机号码");
                    return;
                }
                gt3GeetestUtils.startCustomFlow();
                break;
            case R.id.tv_sure:
                if (TextUtils.isEmpty(etPhone.getText())) {
                    showToast("手机号不能为空");
                    return;
                }
                if (!RegexUtils.isMobile(etPhone.getText().toString())) {
                    showToast("请输入正确的手机号码");
                    return;
                }
                if (TextUtils.isEmpty(etCode.getText())) {
                    showToast("验证码不能为空");
                    return;
                }
                // Both values are trimmed. The outcome returns through updatephone_2 or
                // updatephone_2Failed.
                presenter.updatephone_2(etPhone.getText().toString().trim(), etCode.getText().toString().trim());
                break;
        }
    }

    /**
     * The contract's step-one callbacks do nothing on this screen.
     */
    @Override
    public void updatephone_1(String message) {
    }

    @Override
    public void updatephone_2(String message) {
        showToast(message);
        // Finishes the activity that ActivityManageUtil reports as the previous one, then this
        // one, so the user leaves both screens.
        ActivityManageUtil.getInstance().finishActivity(ActivityManageUtil.getInstance().previousActivity());
        finish();
    }

    @Override
    public void updatephone_1Failed(String message) {

    }

    @Override
    public void updatephone_2Failed(String message) {
        showToast(message);
    }

    /**********************************极验验证**********************************/
    private GT3GeetestUtils gt3GeetestUtils;
    private GT3ConfigBean gt3ConfigBean;

    /**
     * Captcha model from the latest geestest1 callback; its status (3 or 4) goes with the code
     * request, and it stays null until that callback has run.
     */
    private Geestest1Model geestest1Model1;

    private void initGs() {
        gt3GeetestUtils = new GT3GeetestUtils(this);

        // 配置bean文件
        gt3ConfigBean = GT3Config.getInstance().setGt3Config();

        // 设置回调监听
        gt3ConfigBean.setListener(new GT3Listener() {

            @Override
            public void onDialogReady(String result) { }

            @Override
            public void onApi1Result(String result) { }

            @Override
            public void onApi2Result(String result) { }

            @Override
            public void onStatistics(String result) {
            }

            @Override
            public void onClosed(int arg0) {
            }

            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onFailed(GT3ErrorBean errorBean) {
            }

            /**
             * 验证按钮点击后调用方法
             */
            @Override
            public void onButtonClick() {
                // Starts the round trip: the presenter fetches the captcha data, geestest1
                // receives it, and getGeetest continues the SDK flow.
                presenter.geestest1();
            }

            /**
             * 验证结果传参
             * @param result
             */
            @Override
            public void onDialogResult(String result) {
                try {
                    JSONObject res_json = new JSONObject(result);
                    // The countdown starts with true before the request, and sendCodeFailed stops
                    // it again. If the result is not valid JSON, the exception is thrown before
                    // this line, so the timer does not start and no code is requested.
                    myCountDownTimer.timerStart(true, "ChangePhoneNum2Activity");
                    // optString returns an empty string for any key missing from the result.
                    presenter.authenticationCode(etPhone.getText().toString().trim(), geestest1Model1.getStatus(),
                            res_json.optString("geetest_challenge"), res_json.optString("geetest_validate"),
                            res_json.optString("geetest_seccode"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        // 设置初始bean文件
        gt3GeetestUtils.init(gt3ConfigBean);
    }

    @Override
    public void geestest1(JSONObject jsonObject, Geestest1Model geestest1Model) {
        this.geestest1Model1 = geestest1Model;
        // Example: success 1 sets status 3; any other value sets status 4.
        if (geestest1Model.getGeetest().getSuccess() == 1) {
            geestest1Model1.setStatus(3);
        } else {// 极验出问题了
            geestest1Model1.setStatus(4);
        }
        // The SDK must receive the first-stage JSON before getGeetest can continue the captcha.
        gt3ConfigBean.setApi1Json(jsonObject);
        gt3GeetestUtils.getGeetest();
    }

    @Override
    public void sendCodeSuccess(String statisticsRemark) {
        // The captcha dialog closes only on success; on failure it stays open in its failed state.
        gt3GeetestUtils.dismissGeetestDialog();

        showToast(statisticsRemark);
    }

    @Override
    public void sendCodeFailed(String statisticsRemark) {
        myCountDownTimer.timerStop("ChangePhoneNum2Activity");
        gt3GeetestUtils.showFailedDialog();
    }

    /**
     * Floating-label effect: while the field is empty, gaining focus moves the label up and left
     * and shrinks it to 0.8, and losing focus plays it back to its rest position; if the field
     * holds text, focus changes leave the label as it is.
     */
    private void initAnim(final TextView mTextView, final EditText mEditText) {
        final ObjectAnimator translationX1 = ObjectAnimator.ofFloat(mTextView, "translationX", 0f);
        final ObjectAnimator translationY1 = ObjectAnimator.ofFloat(mTextView, "translationY", 0f);
        final ObjectAnimator scaleX1 = ObjectAnimator.ofFloat(mTextView, "scaleX", 1f);
        final ObjectAnimator scaleY1 = ObjectAnimator.ofFloat(mTextView, "scaleY", 1f);
        final AnimatorSet animSet1 = new AnimatorSet();
        animSet1.play(translationX1).with(translationY1).with(scaleX1).with(scaleY1);
        animSet1.setInterpolator(new AccelerateInterpolator());
        animSet1.setDuration(167);

        DensityUtil.dp2px(getResources().getDimension(R.dimen.dp_69));

        // The label moves 50 dp left and 25 px up, both in 167 ms with an accelerating curve.
        final ObjectAnimator translationX2 = ObjectAnimator.ofFloat(mTextView, "translationX", -DensityUtil.dp2px(50));
        final ObjectAnimator translationY2 = ObjectAnimator.ofFloat(mTextView, "translationY", -25);
        final ObjectAnimator scaleX2 = ObjectAnimator.ofFloat(mTextView, "scaleX", 0.8f);
        final ObjectAnimator scaleY2 = ObjectAnimator.ofFloat(mTextView, "scaleY", 0.8f);
        final AnimatorSet animSet2 = new AnimatorSet();
        animSet2.play(translationX2).with(translationY2).with(scaleX2).with(scaleY2);
        animSet2.setInterpolator(new AccelerateInterpolator());
        animSet2.setDuration(167);

        // A pivot at (15, 0) makes the label shrink toward its top-left area rather than its
        // centre.
        mTextView.setPivotX(15);
        mTextView.setPivotY(0);

        mEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                int length = mEditText.getText().length();
                if (length == 0) {
                    if (hasFocus) {
                        mTextView.setTextColor(getResources().getColor(R.color.color_99));
                        // The opposite set is cancelled first so the two never run at once on the
                        // same properties.
                        if (animSet1.isRunning()) {
                            animSet1.cancel();
                        }
                        // setupStartValues takes the label's current values as the starting point,
                        // so a reversal partway through starts from where the label is.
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
