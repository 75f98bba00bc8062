/*
 * Takes the nickname, password, password confirmation and an optional invite code for an account
 * whose phone, verification code and area arrive as intent extras. It checks these and hands them
 * to the presenter to register. The presenter also drives a Geetest captcha: the captcha button
 * calls the presenter's geestest1, and the answer comes back through this class's geestest1, which
 * loads the challenge. When registration succeeds, next closes the captcha and posts a message to
 * a main-thread handler that shows a dialog. Either dialog button finishes the tracked activities
 * and opens the certification center or the main screen, while focus and text listeners switch
 * each field's hint between a short and a detailed form.
 */
package com.cyredor.mecoin.eac.moudle.login;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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

public class FillInInformationActivity extends BaseActivity<FillInInformationPresenter> implements FillInInfoContract
        .View {

    /**
     * Created in initView; every presenter call in this class, registration and captcha alike,
     * goes through this field.
     */
    private FillInInformationPresenter fillInInfoPresenter;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.et_nickname) EditText etNickname;
    @BindView(R.id.til_account) TextInputLayout tilAccount;
    @BindView(R.id.tiet_password) TextInputEditText tietPassword;
    @BindView(R.id.til_password) TextInputLayout tilPassword;
    @BindView(R.id.tiet_again_psw) TextInputEditText tietAgainPsw;
    @BindView(R.id.til_password2) TextInputLayout tilPassword2;
    @BindView(R.id.tv_next) TouchTextView tvNext;
    @BindView(R.id.img_left) ImageView imgLeft;
    @BindView(R.id.tiet_invite) EditText tietInvite;
    @BindView(R.id.til_invite) TextInputLayout tilInvite;
    @BindView(R.id.ll_info) LinearLayout llInfo;
    @BindView(R.id.ll_login_root) RelativeLayout llLoginRoot;
    /**
     * phone, code and mobileArea are read from intent extras in initView and are null if the
     * caller did not put them. onViewClicked rejects an empty phone or code before registering,
     * but passes mobileArea on unchecked.
     */
    private String phone;
    private String mobileArea;
    /**
     * Created in initView, so messages sent from the background thread in next are delivered to
     * the thread that ran initView; only what == 3 is acted on.
     */
    Handler handler = null;


    private GT3ConfigBean gt3ConfigBean;
    private GT3GeetestUtils gt3GeetestUtils;
    private String code;
    private ConfirmDialog confirmDialog;

    @Override
    protected void initView(Bundle savedInstanceState) {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 3:
                        // confirmDialog is assigned further down in initView; this case runs only
                        // after next posts a message, which follows registration, so the dialog
                        // exists by then.
                        confirmDialog.show();
                        break;
                }
            }
        };

        // Built before the captcha listener below, whose onButtonClick calls into it.
        fillInInfoPresenter = new FillInInformationPresenter(this, this);
        phone = this.getIntent().getStringExtra("phone");
        code = this.getIntent().getStringExtra("code");
        mobileArea = this.getIntent().getStringExtra("mobileArea");
        initListener();

        gt3GeetestUtils = new GT3GeetestUtils(this);
        // The listener attached to this shared config routes captcha events back into this
        // activity.
        gt3ConfigBean = GT3Config.getInstance().setGt3Config();
        gt3ConfigBean.setListener(new GT3Listener() {
            @Override
            public void onDialogReady(String s) {

            }

            @Override
            public void onStatistics(String s) {

            }

            // A result string that is not valid JSON is only logged through printStackTrace;
            // nothing else reacts to the result here.
            @Override
            public void onDialogResult(String s) {
                try {
                    JSONObject json_res = new JSONObject(s);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onApi1Result(String s) {

            }

            @Override
            public void onSuccess(String s) {
            }

            @Override
            public void onFailed(GT3ErrorBean error) {

            }

            @Override
            public void onButtonClick() {
                // Clicking the captcha button asks the presenter for the first-step data, which
                // returns through geestest1 below.
                fillInInfoPresenter.geestest1();

            }

            @Override
            public void onApi2Result(String s) {
            }

            @Override
            public void onClosed(int i) {
            }
        });

        gt3GeetestUtils.init(gt3ConfigBean);
        // Shown by the handler after a successful registration, with a go button and a skip
        // button.
        confirmDialog = new ConfirmDialog(this, "注册成功！", "您当前还有资料待完善，是否前往？", "前往", "跳过")
                .setBtnColor(R.color.color_99, R.color.colorPrimary);
        confirmDialog.setClicklistener(new ConfirmDialog.ClickListenerInterface() {
            @Override
            public void confirm() {
                // Both buttons first finish the activities tracked by ActivityManageUtil; confirm
                // then opens the certification center, cancel opens the main screen.
                ActivityManageUtil.getInstance().finishAllActivity();
                activityUtils.startActivity(CertificationCenterActivity.class);
            }

            @Override
            public void cancle() {
                ActivityManageUtil.getInstance().finishAllActivity();
                activityUtils.startActivity(MainActivity.class);
            }
        });
    }

    /**
     * Holds the most recent model passed to geestest1.
     */
    private Geestest1Model geestest1Model1;

    /**
     * Sets the model's status to 3 when the captcha success flag is 1 and to 4 otherwise, so a
     * flag of 0 gives status 4. It then stores the raw JSON in the config and starts the
     * challenge; getGeetest comes after setApi1Json so the challenge runs on this data.
     * getGeetest() on the model must not return null.
     */
    @Override
    public void geestest1(JSONObject jsonObject, Geestest1Model geestest1Model1) {
        this.geestest1Model1 = geestest1Model1;
        if (geestest1Model1.getGeetest().getSuccess() == 1) {
            geestest1Model1.setStatus(3);
        } else {
            geestest1Model1.setStatus(4);
        }
        gt3ConfigBean.setApi1Json(jsonObject);
        gt3GeetestUtils.getGeetest();

    }

    /**
     * When registration fails, this method only closes the captcha dialog and shows no message of
     * its own.
     */
    @Override
    public void fillInfoFailed(String msg) {
        gt3GeetestUtils.dismissGeetestDialog();
    }

    /**
     * Focus shows the detailed hint and losing focus restores the short one. Non-empty text also
     * re-applies the detailed hint while typing, so a filled field shows the long hint until it
     * loses focus.
     */
    private void initListener() {
        etNickname.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tilAccount.setHint("请输入昵称(昵称一旦设置无法修改)");
                } else {
                    tilAccount.setHint("请输入昵称");
                }

            }
        });
        etNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text, for example after deleting every character, leaves whatever hint the
                // focus listener last set.
                if (!TextUtils.isEmpty(s)){
                    tilAccount.setHint("请输入昵称(昵称一旦设置无法修改)");
                }
            }
        });
        tietPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)){
                    tilPassword.setHint("请设置密码(由6-16位数字、字母组合)");
                }
            }
        });
        tietAgainPsw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)){
                    // The confirmation field uses the same detailed hint as the first password
                    // field.
                    tilPassword2.setHint("请设置密码(由6-16位数字、字母组合)");
                }
            }
        });

        tietPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tilPassword.setHint("请设置密码(由6-16位数字、字母组合)");
                } else {
                    tilPassword.setHint("请设置密码");
                }

            }
        });
        tietAgainPsw.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tilPassword2.setHint("请设置密码(由6-16位数字、字母组合)");
                } else {
                    tilPassword2.setHint("请设置密码");
                }

            }
        });
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Lays out the status bar around R.id.toolbar with dark status-bar text and keyboard
        // handling turned on.
        ImmersionBar.with(this)
                .titleBar(R.id.toolbar)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .init();
        // imgLeft is a bound view, so this needs the ButterKnife binding to be in place when
        // initImmersionBar runs.
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the debounced tv_next click handler.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fill_in_information;
    }

    @OnClick(R.id.tv_next)
    public void onViewClicked(View view) {
        // Goes on only when isFastClick returns true; any other click is dropped with no feedback.
        if (!ActivityUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_next:
                // Checks run in order and stop at the first failure with a toast. The
                // confirmation's empty check does not trim, so a confirmation of only spaces
                // passes it and then fails the match check below against a real password.
                if (TextUtils.isEmpty(phone)) {
                    showToast("手机号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    showToast("验证码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(etNickname.getText().toString().trim())) {
                    showToast("请输入昵称");
                    return;
                }
                if (TextUtils.isEmpty(tietPassword.getText().toString().trim())) {
                    showToast("请输入密码");
                    return;
                }
                // RegexUtils.isLetterDigit decides which passwords are accepted; the toast wording
                // describes 6–16 digits and letters.
                if (!RegexUtils.isLetterDigit(tietPassword.getText().toString().trim())) {
                    showToast("密码由6-16位数字和字母组合");
                    return;
                }
                if (TextUtils.isEmpty(tietAgainPsw.getText().toString())){
                    showToast("请再次输入密码");
                    return;
                }
                if (!tietAgainPsw.getText().toString().trim().equals(tietPassword.getText().toString().trim())) {
                    showToast("两次密码不一致");
                    return;
                }

                // Both passwords are sent as MD5 hashes of their trimmed text, while the invite
                // code is sent untrimmed and may be empty.
                fillInInfoPresenter.regist(phone,mobileArea, code, etNickname.getText().toString().trim(), MD5
                                .getStringMD5(tietPassword.getText().toString().trim()),
                        MD5.getStringMD5(tietAgainPsw.getText().toString().trim()), tietInvite.getText().toString());
                break;
        }
    }

    @Override
    public void next() {
        gt3GeetestUtils.dismissGeetestDialog();
        // Closes the captcha dialog, then a new thread posts what 3 to the handler, so the success
        // dialog is shown on the handler's thread.
        new Thread(new Runnable() {

            @Override
            public void run() {
                Message msg = handler.obtainMessage();
                msg.arg1 = 1;
                msg.what = 3;
                msg.obj = "ExampleUser";
                handler.sendMessage(msg);
            }
        }).start();
    }

    @Override
    protected void onDestroy() {
        // The null check covers destruction before initView has created the captcha utils.
        if (gt3GeetestUtils != null) {
            gt3GeetestUtils.destory();
        }
        super.onDestroy();
    }
}
