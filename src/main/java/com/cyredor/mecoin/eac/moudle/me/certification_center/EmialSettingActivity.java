/*
 * Lets the user verify an email address. A Geetest captcha gates sending a code to the typed
 * address, and the address and code are then submitted. The captcha path runs onButtonClick, then
 * the geestest1 callback that stores the model and opens the captcha, then onDialogResult, which
 * starts the countdown and requests the code with the stored status. The outcome of that request
 * picks the captcha's success or failed dialog, and authComplete ends the screen.
 */
package com.cyredor.mecoin.eac.moudle.me.certification_center;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.cyredor.mecoin.eac.moudle.me.certification_center.presenter.EmialSettingConstract;
import com.cyredor.mecoin.eac.moudle.me.certification_center.presenter.EmialSettingPresenter;
import com.cyredor.mecoin.eac.net.bean.Geestest1Model;
import com.cyredor.mecoin.eac.utils.ActivityUtils;
import com.cyredor.mecoin.eac.utils.MyCountDownTimer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 绑定/更换邮箱: 极验后发验证码到邮箱(60秒倒计时), 再以邮箱和验证码 updatemail, 成功后关闭
 */
public class EmialSettingActivity extends BaseActivity<EmialSettingPresenter> implements EmialSettingConstract.View {
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    private EmialSettingPresenter presenter;
    private MyCountDownTimer myCountDownTimer;
    private GT3GeetestUtils gt3GeetestUtils;
    private GT3ConfigBean gt3ConfigBean;
    /**
     * Set only in the geestest1 callback; onDialogResult reads its status, so the callback has to
     * run before any dialog result.
     */
    private Geestest1Model geestest1Model1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_emial_setting;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(R.id.toolbar).statusBarDarkFont(true, 0.2f).init();
        imgLeft.setOnClickListener(v -> finish());
        tvToolbarTitle.setText("邮箱认证");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        presenter = new EmialSettingPresenter(this, this);
        // Gets 60000 and 1000 together with tvGetCode; the same instance is started, cancelled and
        // finished across repeated requests.
        myCountDownTimer = new MyCountDownTimer(60000, 1000, tvGetCode, this);
        initGs();
    }

    @OnClick({R.id.tv_get_code, R.id.tv_sure})
    public void onViewClicked(View view) {
        // Goes on only when ActivityUtils.isFastClick() returns true; otherwise the tap is
        // dropped.
        if (!ActivityUtils.isFastClick()) {
            return;
        }
        // Checked before the switch, so an empty email blocks the code button and the confirm
        // button alike.
        if (TextUtils.isEmpty(etEmail.getText())) {
            showToast("邮箱不能为空");
            return;
        }
        switch (view.getId()) {
            case R.id.tv_get_code:
                gt3GeetestUtils.startCustomFlow();
                break;
            case R.id.tv_sure:
                // The empty check sees the raw text, while both values sent are trimmed.
                if (TextUtils.isEmpty(etCode.getText())) {
                    showToast("验证码不能为空");
                    return;
                }
                presenter.updatemail(etEmail.getText().toString().trim(), etCode.getText().toString().trim());
                break;
        }
    }

    private void initGs() {
        gt3GeetestUtils = new GT3GeetestUtils(this);
        gt3ConfigBean = GT3Config.getInstance().setGt3Config();
        // Only onButtonClick and onDialogResult act; the other captcha callbacks are empty.
        gt3ConfigBean.setListener(new GT3Listener() {
            @Override
            public void onButtonClick() {
                presenter.geestest1();
            }

            @Override
            public void onDialogResult(String result) {
                try {
                    JSONObject res_json = new JSONObject(result);
                    // The timer starts only once the result has parsed; a JSONException skips both
                    // the timer and the code request.
                    myCountDownTimer.start();
                    // The address is read from etEmail again at this point, so an edit made while
                    // the captcha was open decides where the code goes.
                    presenter.authenticationCode(etEmail.getText().toString().trim(), geestest1Model1.getStatus(),
                            res_json.optString("geetest_challenge"), res_json.optString("geetest_validate"),
                            res_json.optString("geetest_seccode"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onDialogReady(String result) { }

            @Override
            public void onStatistics(String result) { }

            @Override
            public void onClosed(int arg0) { }

            @Override
            public void onSuccess(String result) { }

            @Override
            public void onFailed(GT3ErrorBean errorBean) { }

            @Override
            public void onApi1Result(String result) { }

            @Override
            public void onApi2Result(String result) { }
        });
        gt3GeetestUtils.init(gt3ConfigBean);
    }

    @Override
    public void geestest1(JSONObject jsonObject, Geestest1Model geestest1Model) {
        this.geestest1Model1 = geestest1Model;
        // Derives the status later sent with the code request: getSuccess() of 1 gives 3, and any
        // other value, such as 0, gives 4.
        geestest1Model1.setStatus(geestest1Model.getGeetest().getSuccess() == 1 ? 3 : 4);
        // The JSON must be on the config before getGeetest is called.
        gt3ConfigBean.setApi1Json(jsonObject);
        gt3GeetestUtils.getGeetest();
    }

    @Override
    public void emailauthSuccess(String msg) {
        // Goes through showSuccessDialog, which this class implements by delegating to the captcha
        // helper, and leaves the countdown running.
        showSuccessDialog();
        showToast(msg);
    }

    @Override
    public void emailauthFailed(String msg) {
        // Cancel stops the ticks, and the direct onFinish call runs the timer's end handling on
        // tvGetCode at once.
        myCountDownTimer.cancel();
        myCountDownTimer.onFinish();
        showFailedDialog();
    }

    @Override
    public void authComplete(String msg) {
        // Ends the flow: toasts the result, hides the soft keyboard, then finishes this screen.
        showToast(msg);
        activityUtils.hideSoftKeyboard();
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
        // The null checks cover a destroy before initView created these; both are stopped before
        // BaseActivity's teardown.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        if (gt3GeetestUtils != null) {
            gt3GeetestUtils.destory();
        }
        super.onDestroy();
    }
}
