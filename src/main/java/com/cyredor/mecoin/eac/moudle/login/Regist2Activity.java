/*
 * Runs the second registration screen, where the user enters a phone number, a verification code,
 * an optional invite code and ticks the agreement before moving on to FillInInformation2Activity.
 * Requesting a code first passes a Geetest captcha. The SDK listener asks RegistPresenter for API1
 * parameters, geestest1 hands them back to the SDK, and the dialog result starts the 60-second
 * countdown and sends the phone plus the captcha fields to the presenter. sendSuccess and
 * sendFailed close the dialog, and a failure also stops the countdown. The countdown length is
 * restored from MyCountDownTimer's static start time, so reopening within 60 seconds continues it.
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

public class Regist2Activity extends BaseActivity<RegistPresenter> implements RegistConstract.View {
    @BindView(R.id.view)
    View view;
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_invite)
    EditText etInvite;
    @BindView(R.id.img_sure)
    ImageView imgSure;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.tv_next)
    TouchTextView tvNext;
    @BindView(R.id.tv_to_login)
    TextView tvToLogin;
    @BindView(R.id.ll_login_root)
    LinearLayout llLoginRoot;

    /**
     * Agreement state, toggled by img_sure. Both the Next button's colour and the Next validation
     * require it to be true.
     */
    private boolean isAgree;
    private MyCountDownTimer myCountDownTimer;
    private RegistPresenter registPresenter;
    /**
     * Built once in initGs and released in onDestroy. Its config receives each API1 JSON in
     * geestest1 before the captcha continues.
     */
    private GT3GeetestUtils gt3GeetestUtils;
    private GT3ConfigBean gt3ConfigBean;
    /**
     * Latest API1 response stored by geestest1. onDialogResult reads its status, so geestest1 must
     * have run before a dialog result arrives.
     */
    private Geestest1Model geestest1Model1;
    /**
     * Invite code passed to the next screen. It is an empty string rather than null when the field
     * is blank.
     */
    private String invite;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Pads the status bar with the placeholder view, lets the layout move with the soft
        // keyboard, and uses dark status bar text.
        ImmersionBar.with(this)
                .statusBarView(view)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_regist2;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The timer is created before initGs registers the listener, because the captcha result
        // calls timerStart on it.
        registPresenter = new RegistPresenter(this, this);
        initCountDownTimer();
        initGs();
        initListener();
    }

    /**
     * All three fields re-run adjustChange after each edit, so the Next button's look follows the
     * inputs as they are typed.
     */
    private void initListener() {
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                adjustChange();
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
                adjustChange();
            }
        });

        etInvite.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                adjustChange();
            }
        });
    }

    /**
     * Only changes the Next button's background. The active drawable needs a non-empty phone, a
     * non-empty code and the ticked agreement. The invite field triggers this method but never
     * affects the result, and the phone format is not checked here, since onViewClicked does full
     * validation.
     */
    private void adjustChange() {
        if (!TextUtils.isEmpty(etPhone.getText())
                && !TextUtils.isEmpty(etCode.getText())
                && isAgree) {
            tvNext.setBackground(getResources().getDrawable(R.drawable.rectangle_r2_cp));
        } else {
            tvNext.setBackground(getResources().getDrawable(R.drawable.rectangle_r2_d5));
        }
    }

    /**
     * View-contract callback that opens FillInInformation2Activity with phone, code, invite and a
     * fixed mobileArea of 86. The invite is read from the field here, not passed in.
     */
    @Override
    public void toNext(String phone, String code) {
        if (TextUtils.isEmpty(etInvite.getText())){
            invite = "";
        }else {
            invite = etInvite.getText().toString();
        }
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        bundle.putString("code", code);
        bundle.putString("invite", invite);
        bundle.putString("mobileArea", "86");
        activityUtils.startActivity(FillInInformation2Activity.class, bundle);
    }

    @Override
    public void geestest1(JSONObject jsonObject, Geestest1Model geestest1Model1) {
        // Keeps the API1 model and maps its success flag to a status: a flag of 1 gives 3, and any
        // other value gives 4. That status is later sent with the captcha result. The raw JSON
        // then goes into the SDK config, and getGeetest continues the captcha with it.
        this.geestest1Model1 = geestest1Model1;
        if (geestest1Model1.getGeetest().getSuccess() == 1) {
            this.geestest1Model1.setStatus(3);
        } else {
            this.geestest1Model1.setStatus(4);
        }
        gt3ConfigBean.setApi1Json(jsonObject);
        gt3GeetestUtils.getGeetest();
    }

    @Override
    public void sendSuccess(String msg) {
        // The countdown keeps running here; only the captcha dialog is closed.
        showToast(msg);
        gt3GeetestUtils.dismissGeetestDialog();
    }

    @Override
    public void sendFailed(String msg) {
        // Stops the countdown that onDialogResult started, then closes the dialog and shows the
        // message.
        myCountDownTimer.timerStop("RegistActivity");
        gt3GeetestUtils.dismissGeetestDialog();
        showToast(msg);
    }

    public void initCountDownTimer() {
        // If the static first-entry flag is false and fewer than 60 s have passed since the stored
        // time, only the remaining time is used and the timer starts at once. Otherwise a fresh
        // 60000 ms timer waits for the first captcha result. Example: a stored time 20 s ago gives
        // 60000 - 20000 = 40000 ms.
        if (!MyCountDownTimer.FLAG_FIRST_IN_RegistActivity && MyCountDownTimer.curMillis_RegistActivity + 60 * 1000 > System.currentTimeMillis()) {
            setCountDownTimer(MyCountDownTimer.curMillis_RegistActivity + 60 * 1000 - System.currentTimeMillis());
            myCountDownTimer.timerStart(false, "RegistActivity");
        } else {
            setCountDownTimer(60 * 1000);
        }
    }

    public void setCountDownTimer(long curMillis) {
        // Each call replaces the timer. It ticks every 1000 ms and is given tvGetCode to update.
        myCountDownTimer = new MyCountDownTimer(curMillis, 1000, tvGetCode, this);
    }

    @Override
    protected void onDestroy() {
        // Both helpers are checked for null before being stopped, then the base class finishes
        // teardown.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        if (gt3GeetestUtils != null) {
            gt3GeetestUtils.destory();
        }
        super.onDestroy();
    }

    @OnClick({R.id.img_close, R.id.tv_get_code, R.id.img_sure, R.id.tv_agreement, R.id.tv_next, R.id.tv_to_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                finish();
                break;
            case R.id.tv_get_code:
                // When isFastClick returns false, the click is dropped before any validation.
                if (!ActivityUtils.isFastClick()) {
                    return;
                }
                // The phone must be non-empty and pass RegexUtils.isMobile before the captcha
                // starts. Each failure shows a toast and stops there.
                if (TextUtils.isEmpty(etPhone.getText())) {
                    showToast("手机号不能为空");
                } else if (!RegexUtils.isMobile(etPhone.getText().toString())) {
                    showToast("请输入正确的手机号");
                } else {
                    // Starts the Geetest flow. The listener's onButtonClick then requests the API1
                    // parameters.
                    gt3GeetestUtils.startCustomFlow();
                }
                break;
            case R.id.img_sure:
                // Flips the agreement, swaps the icon to match, and re-evaluates the Next button's
                // look.
                isAgree = !isAgree;
                if (isAgree) {
                    imgSure.setImageResource(R.mipmap.img_pigeon);
                } else {
                    imgSure.setImageResource(R.drawable.circle);
                }
                adjustChange();
                break;
            case R.id.tv_agreement:
                // Opens the user agreement page in WebActivity with an empty title.
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://help.exchange.example/userAgreement.html");
                bundle.putString("title", "");
                activityUtils.startActivity(WebActivity.class, bundle);
                break;
            case R.id.tv_next:
                if (!ActivityUtils.isFastClick()) {
                    return;
                }
                // Checks run in the order: phone empty, phone format, code empty, agreement. Only
                // the first failure is reported. Phone and code are trimmed before reaching the
                // presenter.
                if (TextUtils.isEmpty(etPhone.getText())) {
                    showToast("手机号不能为空");
                } else if (!RegexUtils.isMobile(etPhone.getText().toString())) {
                    showToast("请输入正确的手机号");
                } else if (TextUtils.isEmpty(etCode.getText())) {
                    showToast("验证码不能为空");
                } else if (!isAgree) {
                    showToast("请同意签署用户协议");
                } else {
                    registPresenter.toNext(etPhone.getText().toString().trim(),
                            etCode.getText().toString().trim());
                }

                break;
            case R.id.tv_to_login:
                activityUtils.startActivity(LoginActivity.class);
                break;
        }
    }

    private void initGs() {
        gt3GeetestUtils = new GT3GeetestUtils(this);
        // The config gets its listener before init passes it to the helper at the end of this
        // method.
        gt3ConfigBean = GT3Config.getInstance().setGt3Config();
        gt3ConfigBean.setListener(new GT3Listener() {
            /**
             * 验证码加载准备完
             */
            @Override
            public void onDialogReady(String numOfPasses) {


            }


            /**
             * 验证结果
             */
            @Override
            public void onDialogResult(String result) {
                //向服务器发起二次验证
                try {
                    // Starts the countdown, then sends the phone, the stored API1 status and the
                    // three geetest fields to the presenter. optString gives an empty string for a
                    // missing field. A result that is not valid JSON is only logged, and neither
                    // the countdown nor the request happens.
                    JSONObject jsonObject = new JSONObject(result);
                    myCountDownTimer.timerStart(true, "RegistActivity");
                    registPresenter.authenticationCode(etPhone.getText().toString().trim(), geestest1Model1.getStatus(), jsonObject.optString("geetest_challenge"),
                            jsonObject.optString("geetest_validate"), jsonObject.optString("geetest_seccode"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            /**
             * 统计信息
             */
            @Override
            public void onStatistics(String result) {

            }

            /**
             * 验证码被关闭
             */
            @Override
            public void onClosed(int num) {

            }

            /**
             * 验证成功调用
             */
            @Override
            public void onSuccess(String result) {
            }

            /**
             * 验证失败调用
             */
            @Override
            public void onFailed(GT3ErrorBean error) {

            }

            /**
             * 点击开始按钮回调，请求api1参数
             */
            @Override
            public void onButtonClick() {
                // First step of the exchange: the presenter's API1 response comes back through
                // geestest1.
                registPresenter.geestest1();
            }

            @Override
            public void onApi1Result(String result) {

            }

            @Override
            public void onApi2Result(String result) {

            }

        });
        gt3GeetestUtils.init(gt3ConfigBean);
    }
}
