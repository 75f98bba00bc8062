/*
 * Runs the first step of changing the bound phone number. The saved profile's mobile is shown, a
 * Geetest captcha gates sending a code to it, and presenter.updatephone_1 checks the entered code
 * before the next screen opens. The captcha path crosses three callbacks in order: onButtonClick
 * asks the presenter for geestest1, the geestest1 view callback stores the model and opens the
 * captcha, and onDialogResult uses the stored status to request the code. The countdown starts
 * before that request and is rewound if it fails, and onDestroy stops both the timer and the
 * captcha helper.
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
import com.cyredor.mecoin.eac.moudle.me.certification_center.presenter.ChangePhoneNumConstract;
import com.cyredor.mecoin.eac.moudle.me.certification_center.presenter.ChangePhoneNumPresenter;
import com.cyredor.mecoin.eac.net.bean.Geestest1Model;
import com.cyredor.mecoin.eac.net.bean.PersonInfoModel;
import com.cyredor.mecoin.eac.utils.ActivityUtils;
import com.cyredor.mecoin.eac.utils.MyCountDownTimer;
import com.cyredor.mecoin.eac.utils.prefs.PreferencesUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 更换手机号第一步: 极验后发验证码到当前手机号, updatephone_1 通过后进入 ChangePhoneNum2Activity
 * {Mobile, MobileArea, AuthCode}; 第二步成功时经 previousActivity() 关闭本页
 */
public class ChangePhoneNumActivity extends BaseActivity<ChangePhoneNumPresenter> implements ChangePhoneNumConstract.View {
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    private ChangePhoneNumPresenter presenter;
    /**
     * Profile read once from preferences under "personInfo"; its mobile is the number displayed,
     * the one the code is sent to and the one passed to updatephone_1.
     */
    private PersonInfoModel.InfoBean infoBean;
    private MyCountDownTimer myCountDownTimer;
    private GT3GeetestUtils gt3GeetestUtils;
    private GT3ConfigBean gt3ConfigBean;
    /**
     * Set only in the geestest1 callback; onDialogResult reads its status, so a dialog result must
     * not come before that callback has run.
     */
    private Geestest1Model geestest1Model1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_phone_num;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(R.id.toolbar).statusBarDarkFont(true, 0.2f).init();
        imgLeft.setOnClickListener(v -> finish());
        tvToolbarTitle.setText("更换手机号");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        presenter = new ChangePhoneNumPresenter(this, this);
        infoBean = (PersonInfoModel.InfoBean) PreferencesUtils.getObject(this, "personInfo");
        tvPhone.setText(infoBean.getMobile());
        // Gets 60000 and 1000 together with tvGetCode; one instance is reused across requests
        // through start, cancel and onFinish.
        myCountDownTimer = new MyCountDownTimer(60000, 1000, tvGetCode, this);
        initGs();
    }

    @OnClick({R.id.tv_get_code, R.id.tv_sure})
    public void onViewClicked(View view) {
        // Goes on only when ActivityUtils.isFastClick() returns true; otherwise the tap is dropped
        // for both buttons.
        if (!ActivityUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_get_code:
                // Only opens the captcha flow; the code itself is requested later from
                // onDialogResult.
                gt3GeetestUtils.startCustomFlow();
                break;
            case R.id.tv_sure:
                // The empty check looks at the raw text, while the value sent is trimmed.
                if (TextUtils.isEmpty(etCode.getText())) {
                    showToast("验证码不能为空");
                    return;
                }
                presenter.updatephone_1(infoBean.getMobile(), etCode.getText().toString().trim());
                break;
        }
    }

    private void initGs() {
        gt3GeetestUtils = new GT3GeetestUtils(this);
        gt3ConfigBean = GT3Config.getInstance().setGt3Config();
        // Only onButtonClick and onDialogResult do anything; the other captcha callbacks are left
        // empty.
        gt3ConfigBean.setListener(new GT3Listener() {
            @Override
            public void onButtonClick() {
                presenter.geestest1();
            }

            @Override
            public void onDialogResult(String result) {
                try {
                    JSONObject res_json = new JSONObject(result);
                    // The timer starts only after the result parses and before the request goes
                    // out; a JSONException skips both, leaving the timer stopped and no code
                    // requested.
                    myCountDownTimer.start();
                    // optString gives an empty string for a missing key, so a result lacking any
                    // of the three fields is still sent.
                    presenter.authenticationCode(infoBean.getMobile(), geestest1Model1.getStatus(),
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
        // Derives the status later sent with the code request from getGeetest().getSuccess(): 1
        // gives 3, and any other value, such as 0, gives 4.
        geestest1Model1.setStatus(geestest1Model.getGeetest().getSuccess() == 1 ? 3 : 4);
        // The JSON has to be on the config before getGeetest is called, because that call goes on
        // with the config as it stands.
        gt3ConfigBean.setApi1Json(jsonObject);
        gt3GeetestUtils.getGeetest();
    }

    @Override
    public void sendCodeSuccess(String msg) {
        // The captcha dialog is closed only once the code request has succeeded.
        gt3GeetestUtils.dismissGeetestDialog();
        showToast(msg);
    }

    @Override
    public void sendCodeFailed(String msg) {
        // Cancelling alone would stop the countdown mid-count; calling onFinish directly runs the
        // timer's end handling on tvGetCode at once before the failed dialog shows.
        myCountDownTimer.cancel();
        myCountDownTimer.onFinish();
        gt3GeetestUtils.showFailedDialog();
    }

    @Override
    public void updatephone_1(String msg) {
        showToast(msg);
        // AuthCode is read again from etCode when this callback arrives and is trimmed as in the
        // request, while Mobile and MobileArea come from the stored profile; this screen stays
        // open behind the next one.
        Bundle bundle = new Bundle();
        bundle.putString("Mobile", infoBean.getMobile());
        bundle.putString("MobileArea", infoBean.getMobileArea());
        bundle.putString("AuthCode", etCode.getText().toString().trim());
        activityUtils.startActivity(ChangePhoneNum2Activity.class, bundle);
    }

    @Override
    public void updatephone_1Failed(String msg) {
        showToast(msg);
    }

    /**
     * The step-two callbacks do nothing on this screen.
     */
    @Override
    public void updatephone_2(String msg) {
    }

    @Override
    public void updatephone_2Failed(String msg) {
    }

    @Override
    protected void onDestroy() {
        // The null checks cover a destroy that happens before initView has created these; the
        // timer and captcha helper are stopped before BaseActivity's own teardown runs.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        if (gt3GeetestUtils != null) {
            gt3GeetestUtils.destory();
        }
        super.onDestroy();
    }
}
