/*
 * Collects the nickname and password for the last registration step and hands them to
 * FillInInformationPresenter, together with the phone, code, area and invite values from the
 * launching Intent, hashing both passwords with MD5 first. It also drives a GT3GeetestUtils
 * verification: the SDK button callback asks the presenter for first-step data, and geestest1(...)
 * receives that data, sets a status and starts verification. next(), the contract callback,
 * dismisses the SDK dialog and posts a message to the main-thread Handler, which shows a dialog
 * leading to the certification screen or the main screen. initView creates the Handler, presenter,
 * SDK helper and dialog, so it must run before any of these callbacks.
 */
package com.cyredor.mecoin.eac.moudle.login;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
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
import com.cyredor.mecoin.eac.base.custom_view.dialog.ConfirmDialog;
import com.cyredor.mecoin.eac.moudle.MainActivity;
import com.cyredor.mecoin.eac.moudle.login.contractor.FillInInfoContract;
import com.cyredor.mecoin.eac.moudle.login.presenter.FillInInformationPresenter;
import com.cyredor.mecoin.eac.moudle.me.certification_center.CertificationCenterActivity;
import com.cyredor.mecoin.eac.net.bean.Geestest1Model;
import com.cyredor.mecoin.eac.utils.ActivityManageUtil;
import com.cyredor.mecoin.eac.utils.ActivityUtils;
import com.cyredor.mecoin.eac.utils.RegexUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class FillInInformation2Activity extends BaseActivity<FillInInformationPresenter> implements FillInInfoContract.View {

    @BindView(R.id.view)
    View view;
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.et_nick_name)
    EditText etNickName;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.img_hide_pwd1)
    ImageView imgHidePwd1;
    @BindView(R.id.et_pwd_agin)
    EditText etPwdAgin;
    @BindView(R.id.img_hide_pwd)
    ImageView imgHidePwd;
    @BindView(R.id.tv_next)
    TouchTextView tvNext;
    @BindView(R.id.tv_to_login)
    TextView tvToLogin;
    @BindView(R.id.ll_login_root)
    LinearLayout llLoginRoot;
    /**
     * Both are created in initView. gt3ConfigBean must exist before geestest1(...) writes the
     * first-step JSON into it.
     */
    private GT3GeetestUtils gt3GeetestUtils;
    private GT3ConfigBean gt3ConfigBean;
    /**
     * Holds the model from the latest geestest1(...) call.
     */
    private Geestest1Model geestest1Model1;
    private FillInInformationPresenter fillInInformationPresenter;
    /**
     * phone, code, mobileArea and invite are read once from Intent extras and can be null when an
     * extra is absent. Only phone and code are checked at submit; mobileArea and invite are passed
     * on as they are.
     */
    private String phone;
    private String code;
    /**
     * isHide belongs to the confirmation field and isHide1 to the first password field. Both start
     * false, and true means the text is shown in plain form.
     */
    private boolean isHide;
    private boolean isHide1;
    private String mobileArea;
    private ConfirmDialog confirmDialog;
    private String invite;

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
        // This Handler is built with the no-arg constructor on the UI thread, so it runs on the
        // main looper. It reacts only to what == 3, by showing confirmDialog, and ignores any
        // other message.
        h = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 3) {
                    confirmDialog.show();

                }
            }
        };

        fillInInformationPresenter = new FillInInformationPresenter(this, this);
        phone = getIntent().getStringExtra("phone");
        code = getIntent().getStringExtra("code");
        mobileArea = getIntent().getStringExtra("mobileArea");
        invite = getIntent().getStringExtra("invite");
        initListener();
        //1.初始化gt3
        gt3GeetestUtils = new GT3GeetestUtils(this);
        //2.配置
        gt3ConfigBean = GT3Config.getInstance().setGt3Config();
        // 设置回调监听
        gt3ConfigBean.setListener(new GT3Listener() {

            @Override
            public void onButtonClick() {
                // Tapping the SDK button asks the presenter for first-step data; geestest1(...)
                // below is the View callback that takes such data and starts verification.
                fillInInformationPresenter.geestest1();
            }

            @Override
            public void onDialogResult(String result) {
                try {
                    // The result is parsed only to test that it is JSON. The object is not kept,
                    // and a parse error is only printed, so no state changes here.
                    new JSONObject(result);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onFailed(GT3ErrorBean gt3ErrorBean) {

            }

            @Override
            public void onClosed(int i) {

            }

            @Override
            public void onDialogReady(String s) {

            }

            @Override
            public void onStatistics(String s) {

            }

            @Override
            public void onApi1Result(String s) {

            }

            @Override
            public void onApi2Result(String s) {

            }
        });
        gt3GeetestUtils.init(gt3ConfigBean);
        // The Handler dereferences confirmDialog when message 3 arrives, so the dialog must be
        // built before next() can run.
        confirmDialog = new ConfirmDialog(this, "注册成功！", "您当前还有资料待完善，是否前往？", "前往", "跳过").setBtnColor(R.color.color_99, R.color.colorPrimary);
        confirmDialog.setClicklistener(new ConfirmDialog.ClickListenerInterface() {
            @Override
            public void confirm() {
                //去实名认证
                ActivityManageUtil.getInstance().finishAllActivity();
                activityUtils.startActivity(CertificationCenterActivity.class);
            }

            @Override
            public void cancle() {
                //跳过
                ActivityManageUtil.getInstance().finishAllActivity();
                activityUtils.startActivity(MainActivity.class);
            }
        });
    }

    private void initListener() {
        // Each of the three watchers reruns adjustAll after every edit, so the button background
        // follows the current contents of all three fields.
        etNickName.addTextChangedListener(new TextWatcher() {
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

    private void adjustAll() {
        // This changes only the look of the button. Any empty field selects rectangle_r2_d5, and
        // all three non-empty select rectangle_r2_cp. For example, nickname "a", password "x" and
        // an empty confirmation give d5. The button still accepts clicks, and onViewClicked
        // repeats its own checks.
        if (!TextUtils.isEmpty(etNickName.getText()) && !TextUtils.isEmpty(etPwd.getText()) && !TextUtils.isEmpty(etPwdAgin.getText())) {
            tvNext.setBackground(getResources().getDrawable(R.drawable.rectangle_r2_cp));
        } else {
            tvNext.setBackground(getResources().getDrawable(R.drawable.rectangle_r2_d5));
        }
    }


    @OnClick({R.id.img_close, R.id.img_hide_pwd1, R.id.img_hide_pwd, R.id.tv_next, R.id.tv_to_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                onBackPressed();
                break;
            case R.id.img_hide_pwd1:
                // The flag is flipped and then applied. The first tap sets isHide1 to true, shows
                // the password in plain text and switches the icon to login_hide. The next tap
                // restores PasswordTransformationMethod masking and the login_visible icon.
                isHide1 = !isHide1;
                if (isHide1) {
                    etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    imgHidePwd1.setImageResource(R.mipmap.login_hide);
                } else {
                    etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    imgHidePwd1.setImageResource(R.mipmap.login_visible);
                }
                break;
            case R.id.img_hide_pwd:
                isHide = !isHide;
                if (isHide) {
                    etPwdAgin.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    imgHidePwd.setImageResource(R.mipmap.login_hide);
                } else {
                    etPwdAgin.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    imgHidePwd.setImageResource(R.mipmap.login_visible);
                }
                break;
            case R.id.tv_next:
                // The click continues only when isFastClick returns true; otherwise the tap is
                // dropped without a message.
                if (!ActivityUtils.isFastClick()) {
                    return;
                }
                // The checks run in a fixed order and stop at the first failure with a toast:
                // Intent phone, Intent code, nickname, password, RegexUtils.isLetterDigit on the
                // password, confirmation, then equality.
                if (TextUtils.isEmpty(phone)) {
                    showToast("手机号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    showToast("验证码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(etNickName.getText().toString().trim())) {
                    showToast("请输入昵称");
                    return;
                }
                if (TextUtils.isEmpty(etPwd.getText().toString().trim())) {
                    showToast("请输入密码");
                    return;
                }
                if (!RegexUtils.isLetterDigit(etPwd.getText().toString().trim())) {
                    showToast("密码由6-16位数字和字母组合");
                    return;
                }
                // Emptiness of the confirmation is tested on the raw text, while the equality
                // check below compares trimmed values. So "abc123" and "abc123 " count as a match.
                if (TextUtils.isEmpty(etPwdAgin.getText().toString())) {
                    showToast("请再次输入密码");
                    return;
                }
                if (!etPwd.getText().toString().trim().equals(etPwdAgin.getText().toString().trim())) {
                    showToast("两次密码不一致");
                    return;
                }
                // The nickname is sent trimmed. Both passwords are trimmed and passed through
                // MD5.getStringMD5, so the presenter receives digests instead of the typed text.
                // invite may be null.
                fillInInformationPresenter.regist(phone, mobileArea, code, etNickName.getText().toString().trim(), MD5.getStringMD5(etPwd.getText().toString().trim()), MD5.getStringMD5(etPwdAgin.getText().toString().trim()),invite);
                break;
            case R.id.tv_to_login:
                if (!ActivityUtils.isFastClick()) {
                    return;
                }
                activityUtils.startActivity(LoginActivity.class);
                break;
        }
    }

    /**
     * Assigned in initView and read from the worker thread in next(), so it must be set before
     * next() is called.
     */
    Handler h = null;

    @Override
    public void next() {
        // The SDK dialog is closed first. Then a new thread posts message 3 to h, and because h
        // runs on the main looper, the dialog is shown on the UI thread. arg1 and obj are set, but
        // handleMessage reads only what.
        gt3GeetestUtils.dismissGeetestDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                //更新主线程UI
                Message msg = h.obtainMessage();
                msg.arg1 = 1;//输送一个参数arg1，
                msg.what = 3;
                msg.obj = "demo";//输送一个参数obj
                h.sendMessage(msg);
            }
        }).start();

    }

    @Override
    public void geestest1(JSONObject jsonObject, Geestest1Model geestest1Model1) {
        this.geestest1Model1 = geestest1Model1;
        // A success value of 1 sets status 3, and any other value sets 4; for example, success 0
        // gives 4. getGeetest() must return non-null here. The JSON goes into the config before
        // getGeetest() so the SDK starts from this first-step result.
        if (geestest1Model1.getGeetest().getSuccess() == 1)
            geestest1Model1.setStatus(3);
        else
            geestest1Model1.setStatus(4);

        //(可选)设置api1request结果给sdk
        gt3ConfigBean.setApi1Json(jsonObject);

        //4.用官方接口开始验证流程
        gt3GeetestUtils.getGeetest();

    }

    @Override
    public void fillInfoFailed(String msg) {
        // Failures are only shown as a toast; the fields and the SDK state are left as they are.
        showToast(msg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fill_in_information2;
    }

    @Override
    protected void onDestroy() {
        // The null check covers an activity destroyed before initView created the helper. The SDK
        // is released before super.onDestroy().
        if (gt3GeetestUtils != null) {
            gt3GeetestUtils.destory();
        }
        super.onDestroy();
    }
}
