/*
 * Implements the change-login-password screen: the user types the old password and the new one
 * twice, and a Geetest captcha must be passed before anything is sent. A valid "next" click starts
 * the captcha flow, and the listener's onButtonClick asks the presenter for first-stage captcha
 * data. That data returns through geestest1(), which records a status and opens the captcha. When
 * the user solves it, onDialogResult sends the MD5-hashed passwords, that status and the captcha
 * tokens to presenter.updatepwd. Presenter outcomes come back through the View callbacks at the
 * end of the class, which close the dialog or the screen and show toasts.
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
import com.cyredor.mecoin.eac.utils.AndroidBug5497Workaround;
import com.cyredor.mecoin.eac.utils.MyCountDownTimer;
import com.cyredor.mecoin.eac.utils.prefs.PreferencesUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改登录密码
 */
public class ChangeLoginPwdActivity extends BaseActivity<MoneyPwdPresenter> implements
        MoneyPwdConstract.View {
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
    @BindView(R.id.tiet_origin_pwd)
    EditText tietOriginPwd;
    @BindView(R.id.line_et_origin_pwd)
    View lineEtOriginPwd;
    @BindView(R.id.tiet_password)
    EditText tietPassword;
    @BindView(R.id.line_et_pwd)
    View lineEtPwd;
    @BindView(R.id.tiet_password_again)
    EditText tietPasswordAgain;
    @BindView(R.id.line_et_pwd_again)
    View lineEtPwdAgain;
    @BindView(R.id.tv_next)
    TouchTextView tvNext;
    /**
     * Created in initView before the captcha listener is registered, because onButtonClick and
     * onDialogResult both call it.
     */
    private MoneyPwdPresenter presenter;
    private MyCountDownTimer myCountDownTimer;
    private GT3GeetestUtils gt3GeetestUtils;
    // 极验配置bean
    private GT3ConfigBean gt3ConfigBean;
    /**
     * Assigned in geestest1() before the captcha dialog opens; onDialogResult reads its status (3
     * or 4) for updatepwd, so the dialog result must follow that callback.
     */
    private Geestest1Model geestest1Model1;
    private String mobile, mobileArea;//手机号，区号
    /**
     * success() branches on this value: 0 takes the branch that also marks the cached profile as
     * having a pay password.
     */
    private int hasPaypwd;//是否设置过支付密码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and hooks tv_next to onViewClicked through
        // ChangeLoginPwdActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_login_pwd;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        //设置activity全屏时状态栏和navigation bar与背景颜色一致

        ImmersionBar.with(this)
                .titleBar(R.id.toolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();
        // The toolbar's left icon acts as back and simply closes the screen.
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        presenter = new MoneyPwdPresenter(this, this);
        // Phone number and area code are loaded from the cached profile only for a logged-in
        // session; otherwise they stay null.
        if (PreferencesUtils.getBoolean(this, "islogin")) {
            initData();
        }
        AndroidBug5497Workaround.assistActivity(this);
        gt3GeetestUtils = new GT3GeetestUtils(this);
        // The shared GT3Config supplies the settings; the listener is attached before
        // gt3GeetestUtils.init so the SDK gets it.
        gt3ConfigBean = GT3Config.getInstance().setGt3Config();
        gt3ConfigBean.setListener(new GT3Listener() {

            /**
             * api1结果回调
             */
            @Override
            public void onApi1Result(String result) {
                Log.e("zzz", "GT3BaseListener-->onApi1Result-->" + result);
            }

            @Override
            public void onDialogReady(String s) {
                Log.e("zzz", "GT3BaseListener-->onDialogReady-->" + s);
            }

            /**
             * 验证结果回调
             */
            @Override
            public void onDialogResult(String result) {
                Log.e("zzz", "GT3BaseListener-->onDialogResult-->" + result);
                JSONObject json = null;
                try {
                    // The result JSON carries geetest_challenge, geetest_validate and
                    // geetest_seccode; optString yields an empty string for any missing key. Both
                    // passwords are MD5-hashed before sending. If the result is not valid JSON,
                    // only a stack trace is printed and no request is made.
                    json = new JSONObject(result);
                    presenter.updatepwd(MD5.getStringMD5(tietOriginPwd.getText().toString()), MD5
                            .getStringMD5(tietPassword
                            .getText().toString()), geestest1Model1.getStatus(), json.optString
                            ("geetest_challenge"), json.optString("geetest_validate"), json
                            .optString("geetest_seccode"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onApi2Result(String s) {
                Log.e("zzz", "GT3BaseListener-->onApi2Result-->" + s);
            }

            @Override
            public void onStatistics(String s) {
                Log.e("zzz", "GT3BaseListener-->onStatistics-->" + s);
            }

            @Override
            public void onClosed(int i) {
                Log.e("zzz", "GT3BaseListener-->onClosed-->" + i);
            }

            @Override
            public void onSuccess(String s) {
                Log.e("zzz", "GT3BaseListener-->onSuccess-->" + s);
            }

            @Override
            public void onFailed(GT3ErrorBean gt3ErrorBean) {
                Log.e("zzz", "GT3BaseListener-->onFailed-->" + gt3ErrorBean.toString());
            }

            @Override
            public void onButtonClick() {
                // Requests first-stage captcha parameters; the answer arrives asynchronously in
                // geestest1().
                presenter.geestest1();
            }
        });
        gt3GeetestUtils.init(gt3ConfigBean);
        initListener();
    }

    private void initListener() {
        // Each field's underline turns color_54 while the field has focus and color_d8 otherwise;
        // the same pattern repeats for all three fields.
        tietOriginPwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    lineEtOriginPwd.setBackgroundColor(getResources().getColor(R.color.color_54));
                } else {
                    lineEtOriginPwd.setBackgroundColor(getResources().getColor(R.color.color_d8));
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

    private void initData() {
        // The profile object is cached under "personInfo"; if none is stored, mobile and
        // mobileArea keep their previous values.
        PersonInfoModel.InfoBean infoBean = (PersonInfoModel.InfoBean) PreferencesUtils.getObject
                (this,
                "personInfo");
        if (infoBean != null) {
            mobileArea = infoBean.getMobileArea();
            mobile = infoBean.getMobile();
        }

    }

    @OnClick(R.id.tv_next)
    public void onViewClicked(View view) {
        // The click continues only when ActivityUtils.isFastClick() returns true; otherwise it is
        // ignored.
        if (!ActivityUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {

            case R.id.tv_next://下一步
                // Checks run in order and the first failing one shows its toast: old password
                // empty, new empty, confirmation empty, then mismatch. For example, "abc1" and
                // "abc2" fail the exact, case-sensitive comparison, so the captcha never starts.
                if (TextUtils.isEmpty(tietOriginPwd.getText())) {
                    showToast(getResources().getString(R.string.origin_pwd));
                } else if (TextUtils.isEmpty(tietPassword.getText())) {
                    showToast(getResources().getString(R.string.input_new_login_pwd));
                } else if (TextUtils.isEmpty(tietPasswordAgain.getText())) {
                    showToast(getResources().getString(R.string.input_again_new_login_pwd));
                } else if (!tietPassword.getText().toString().equals(tietPasswordAgain.getText().toString())) {
                    showToast(getString(R.string.input_pwd_unlikeliness));
                } else {
                    // The password is not sent here; it is sent only from onDialogResult once the
                    // captcha is solved.
                    gt3GeetestUtils.startCustomFlow();
                }
                break;
            default:
                break;

        }
    }

    @Override
    public void success() {
        // When hasPaypwd is 0, the cached profile is reloaded, its hasPaypwd is set to 1 and it is
        // stored back before the screen closes.
        if (hasPaypwd == 0) {
            showToast("设置成功");
            PersonInfoModel.InfoBean infoBean = (PersonInfoModel.InfoBean) PreferencesUtils
                    .getObject(this, "personInfo");
            infoBean.setHasPaypwd(1);
            PreferencesUtils.putObject(this, "personInfo", infoBean);
            finish();

        } else {
            showToast("修改成功");
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        // Releases the captcha helper before the activity is torn down.
        if (gt3GeetestUtils != null) {
            gt3GeetestUtils.destory();
        }
        super.onDestroy();
    }

    @Override
    public void geestest1(JSONObject json_data, Geestest1Model geestest1Model) {
        this.geestest1Model1 = geestest1Model;
        // A getSuccess() of 1 maps to status 3 and anything else to 4; this status travels with
        // updatepwd.
        if (geestest1Model1.getGeetest().getSuccess() == 1) {
            geestest1Model1.setStatus(3);
        } else {
            geestest1Model1.setStatus(4);
        }

        // The first-stage JSON must be handed to the config before getGeetest() shows the captcha.
        gt3ConfigBean.setApi1Json(json_data);
        gt3GeetestUtils.getGeetest();
    }

    @Override
    public void updatepwdSuccess() {
        // Closes the screen without a toast, unlike success().
        finish();
    }

    @Override
    public void sendCodeSuccess(String data) {
        // Closes the captcha dialog and shows the server message; sendCodeFailed shows the SDK's
        // failure dialog instead.
        gt3GeetestUtils.dismissGeetestDialog();
        showToast(data);
    }

    @Override
    public void sendCodeFailed(String data) {
        gt3GeetestUtils.showFailedDialog();
        showToast(data);
    }

    @Override
    public void setPwdFailed(String data) {
        // Dismisses the captcha so the user can correct the input and submit again, which runs a
        // fresh captcha.
        gt3GeetestUtils.dismissGeetestDialog();
        showToast(data);
    }
}
