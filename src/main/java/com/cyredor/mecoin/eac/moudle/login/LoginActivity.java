/*
 * Shows a phone-and-password login screen that checks the input locally and then runs a Geetest
 * captcha before sending the credentials through LoginPresenter. A tap on the login button that
 * passes the checks starts the captcha's custom flow. The captcha button asks the presenter for
 * first-step data, which returns through geestest1 and lets the dialog continue. The dialog's
 * result JSON carries its three fields into loginPresenter.login together with the phone number
 * and the MD5 of the password. A successful login leads through toNext to a user-info fetch, and
 * setData then closes every activity and opens MainActivity.
 */
package com.cyredor.mecoin.eac.moudle.login;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.geetest.sdk.GT3ConfigBean;
import com.geetest.sdk.GT3ErrorBean;
import com.geetest.sdk.GT3GeetestUtils;
import com.geetest.sdk.GT3Listener;
import com.gyf.barlibrary.ImmersionBar;
import com.netease.nim.uikit.common.util.string.MD5;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.base.activity.BaseActivity;
import com.cyredor.mecoin.eac.base.custom_view.TouchTextView;
import com.cyredor.mecoin.eac.moudle.MainActivity;
import com.cyredor.mecoin.eac.moudle.login.contractor.LoginContract;
import com.cyredor.mecoin.eac.moudle.login.presenter.LoginPresenter;
import com.cyredor.mecoin.eac.net.bean.Geestest1Model;
import com.cyredor.mecoin.eac.net.bean.PersonInfoModel;
import com.cyredor.mecoin.eac.utils.ActivityManageUtil;
import com.cyredor.mecoin.eac.utils.ActivityUtils;
import com.cyredor.mecoin.eac.utils.CommonUtil;
import com.cyredor.mecoin.eac.utils.MyCountDownTimer;
import com.cyredor.mecoin.eac.utils.RegexUtils;
import com.cyredor.mecoin.eac.utils.immersionBar.ScreenUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the LoginContract.View that the presenter calls back. The Geetest helper and its
 * config are kept in fields so that the presenter callbacks can drive the same dialog that the
 * click started.
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_mobile_area)
    TextView tvMobileArea;
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    @BindView(R.id.tv_hint3)
    TextView tvHint3;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.tiet_pwd)
    TextInputEditText tietPwd;
    @BindView(R.id.til_code)
    TextInputLayout tilCode;
    @BindView(R.id.tv_login)
    TouchTextView tvLogin;
    @BindView(R.id.tv_to_regist)
    TextView tvToRegist;
    @BindView(R.id.tv_forget_pwd)
    TextView tvForgetPwd;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.rel_content)
    LinearLayout relContent;
    @BindView(R.id.ll_login_root)
    RelativeLayout llLoginRoot;
    @BindView(R.id.rel_content2)
    LinearLayout relContent2;
    @BindView(R.id.img_left)
    ImageView imgLeft;
    private ObjectAnimator moveX2;
    private LoginPresenter loginPresenter;
    private int startType;
    private MyCountDownTimer myCountDownTimer;
    /**
     * Created in initView and released in onDestroy, so any use outside that span has no instance.
     */
    private GT3GeetestUtils gt3GeetestUtils;
    /**
     * Holds the last first-step captcha response after geestest1 has set its status.
     */
    private Geestest1Model geestest1Model1;
    // 极验配置
    private GT3ConfigBean gt3ConfigBean;

    /**
     * Read from the "isFromMain" intent extra, which defaults to false. When true, back navigation
     * rebuilds MainActivity instead of simply finishing.
     */
    private boolean isFromMain;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Offsets the toolbar below the status bar and switches to dark status-bar icons. The back
        // image calls onBackPressedSupport, so it gets the same isFromMain handling as the system
        // back key.
        ImmersionBar.with(this).titleBar(R.id.toolbar).statusBarDarkFont(true,0.2f).init();
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressedSupport();
            }
        });
    }

    protected ViewGroup root;

    @Override
    public void adjustNavigation() {
        // The height values are only filled in when a navigation bar is detected. Otherwise
        // navigationBarHeight stays 0 and mHeight equals the full display height.
        root = findViewById(R.id.root);
        // On API 19 and above, getRealMetrics counts the navigation bar area. So mHeight subtracts
        // the bar to get the usable height, while mOriginHeight keeps the full height. For
        // example, 1920 real pixels with a 126-pixel bar gives mHeight 1794.
        if (Build.VERSION.SDK_INT >= 19) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);//实际显示像素信息
            if (ImmersionBar.hasNavigationBar(this)) {
                navigationBarHeight = ImmersionBar.getNavigationBarHeight(this);
                statusBarHeight = ScreenUtil.getStatusBarHeight(this);

            }
            mWidth = displayMetrics.widthPixels;
            mHeight = displayMetrics.heightPixels - navigationBarHeight;
            mOriginHeight = displayMetrics.heightPixels;
        } else {
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();//实际显示像素信息
            if (CommonUtil.checkDeviceHasNavigationBar(this)) {
                navigationBarHeight = ImmersionBar.getNavigationBarHeight(this);
                statusBarHeight = ScreenUtil.getStatusBarHeight(this);
            }
            mWidth = displayMetrics.widthPixels;
            mOriginHeight = displayMetrics.heightPixels;
            mHeight = displayMetrics.heightPixels - navigationBarHeight;
        }
        // Adds bottom padding equal to the bar height while the navigation bar shows and removes
        // it when the bar hides. This keeps the content above the bar without leaving a gap once
        // it is gone.
        ScreenUtils.setNavigationListener(root, new ScreenUtils.NavigationListener() {
            @Override
            public void show() {
                root.setPadding(0, 0, 0, navigationBarHeight);

            }

            @Override
            public void hide() {
                root.setPadding(0, 0, 0, CommonUtil.dp2px(LoginActivity.this, 0f));
            }
        }, this);
    }

    /**
     * Filled in by adjustNavigation and used as the bottom padding when the bar appears.
     */
    protected int navigationBarHeight = 0;
    protected int statusBarHeight = 0;
    protected int mOriginHeight;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_2;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Read from the intent with a default of 0 when the extra is absent.
        startType = getIntent().getIntExtra("startType", 0);
        isFromMain = getIntent().getBooleanExtra("isFromMain", false);
        gt3GeetestUtils = new GT3GeetestUtils(this);
        // Must run before the Geetest listener below, which calls loginPresenter.
        loginPresenter = new LoginPresenter(this,this);
        initListener();

        // 创建验证码配置
        gt3ConfigBean = new GT3ConfigBean();
        // 设置验证模式
        gt3ConfigBean.setPattern(1);

        // 设置点击灰色区域是否消失
        gt3ConfigBean.setCanceledOnTouchOutside(false);

        // 设置debug模式
        gt3ConfigBean.setDebug(false);

        // 设置语言
        gt3ConfigBean.setLang(null);

        // 设置gt3ConfigBean超时时间
        gt3ConfigBean.setTimeout(10000);

        // 设置gt3WebviewConfigBean超时时间
        gt3ConfigBean.setWebviewTimeout(10000);
        // 设置回调监听
        gt3ConfigBean.setListener(new GT3Listener() {

            /**
             * 验证码加载完成
             */
            @Override
            public void onDialogReady(String duration) {

            }

            /**
             * 验证结果，用其中的校验参数登录
             * @param result 验证结果
             */
            @Override
            public void onDialogResult(String result) {
                JSONObject object = null;
                try {
                    object = new JSONObject(result);
                    // The phone number and password are trimmed, and the password is sent as its
                    // MD5 hash. optString gives an empty string for a missing key, so an
                    // incomplete result still reaches login. If the result is not JSON, the
                    // exception is printed and no login request is made.
                    loginPresenter.login(edit.getText().toString().trim(), MD5.getStringMD5(tietPwd.getText().toString().trim()), 3, object.optString("geetest_challenge"),
                            object.optString("geetest_validate"), object.optString("geetest_seccode"));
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
             * 验证成功回调
             */
            @Override
            public void onSuccess(String result) {
            }

            /**
             * 验证失败回调
             */
            @Override
            public void onFailed(GT3ErrorBean errorBean) {
            }

            /**
             * 点击验证按钮，请求自定义api1数据
             */
            @Override
            public void onButtonClick() {
                // Starts the first captcha step on the server. The answer comes back through
                // geestest1 or geestest1Failed.
                loginPresenter.geestest1();
            }

            /**
             * 自定义api1回调
             */
            @Override
            public void onApi1Result(String api1Result) {
            }

            /**
             * 自定义api2回调
             */
            @Override
            public void onApi2Result(String api2Result) {
            }
        });
        // Called after every setting and the listener are in place, so the helper starts with the
        // complete config.
        gt3GeetestUtils.init(gt3ConfigBean);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the captcha helper after the base class teardown.
        gt3GeetestUtils.destory();   //销毁实例对象
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus change of the window, so the animators are rebuilt each time. The
        // new focus listener replaces the previous one on the field.
        initAnim(tvHint3, edit);
    }


    /**
     * Floats the hint above the field while the empty field has focus and returns it when focus
     * leaves. shrinkSet moves the hint 60dp left and 25 pixels up and scales it to 0.8. restoreSet
     * brings translation back to 0 and scale back to 1. Both sets run for 167 ms with an
     * accelerating curve.
     */
    private void initAnim(final TextView mTextView, final EditText mEditText) {
        ObjectAnimator moveXIn = ObjectAnimator.ofFloat(mTextView,
                "translationX", 0);

        ObjectAnimator moveYIn = ObjectAnimator.ofFloat(mTextView,
                "translationY", 0);

        ObjectAnimator scaleXIn = ObjectAnimator.ofFloat(mTextView, "scaleX", 1f);

        ObjectAnimator scaleYIn = ObjectAnimator.ofFloat(mTextView, "scaleY", 1f);

        final AnimatorSet restoreSet = new AnimatorSet();
        restoreSet.play(moveXIn).with(moveYIn).with(scaleXIn).with(scaleYIn);
        restoreSet.setInterpolator(new AccelerateInterpolator());
        restoreSet.setDuration(167);


        ObjectAnimator moveX = ObjectAnimator.ofFloat(mTextView, "translationX",
                -DensityUtil.dp2px(60));

        ObjectAnimator moveY = ObjectAnimator.ofFloat(mTextView,
                "translationY", -25);

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(mTextView, "scaleX", 0.8f);

        ObjectAnimator scaleY = ObjectAnimator.ofFloat(mTextView, "scaleY", 0.8f);

        final AnimatorSet shrinkSet = new AnimatorSet();
        shrinkSet.play(moveX).with(moveY).with(scaleX).with(scaleY);
        shrinkSet.setInterpolator(new AccelerateInterpolator());
        shrinkSet.setDuration(167);


        /* 设置中心点，进行位移 */
        mTextView.setPivotX(15);
        // A pivot Y of 0 keeps the top edge fixed while the hint scales.
        mTextView.setPivotY(0);

        mEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // When the field already holds text the hint stays where it is, so it never drops
                // back over the typed number.
                if (mEditText.getText().length() != 0) {
                    return;
                }
                if (hasFocus) {
                    mTextView.setTextColor(getResources().getColor(R.color.color_99));
                    // The opposite set is cancelled first so the two sets do not animate the same
                    // properties at once. setupStartValues then starts the motion from wherever
                    // the hint currently is.
                    if (restoreSet.isRunning()) {
                        restoreSet.cancel();
                    }
                    shrinkSet.setupStartValues();
                    shrinkSet.start();
                } else {
                    mTextView.setTextColor(Color.GRAY);
                    if (shrinkSet.isRunning()) {
                        shrinkSet.cancel();
                    }
                    restoreSet.setupStartValues();
                    restoreSet.start();
                }
            }
        });
    }

    private void initListener() {
        // A touch anywhere on the root closes the keyboard. Returning false lets the touch
        // continue to the views underneath.
        llLoginRoot.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                CommonUtil.closeKeyboard(LoginActivity.this);
                return false;
            }
        });
    }

    @OnClick({R.id.tv_to_regist, R.id.tv_forget_pwd, R.id.tv_login})
    public void onViewClicked(View v) {

        if (!ActivityUtils.isFastClick())
            return;
        switch (v.getId()) {
            case R.id.tv_to_regist:
                activityUtils.startActivity(Regist2Activity.class);
                break;
            case R.id.tv_forget_pwd:
                activityUtils.startActivity(ForgetPwd2Activity.class);
                break;
            case R.id.tv_login:
                // The checks run in order: empty phone number, then RegexUtils.isMobile, then
                // empty password. Only the first failing check shows its toast, and the captcha
                // flow starts only when all three pass.
                if (TextUtils.isEmpty(edit.getText().toString().trim())) {
                    showToast("手机号不能为空");
                } else if (!RegexUtils.isMobile(edit.getText().toString().trim())) {
                    showToast("手机号不正确");
                } else if (TextUtils.isEmpty(tietPwd.getText().toString().trim())) {
                    showToast("密码不能为空");
                } else {
                    gt3GeetestUtils.startCustomFlow();
                }

                break;
        }
    }

    @Override
    public void toNext() {
        // Closes the captcha dialog once login has succeeded and then fetches the user info. The
        // result arrives in setData or loginInfoFailed.
        gt3GeetestUtils.dismissGeetestDialog();
        loginPresenter.getUserinfoData();
    }

    @Override
    public void geestest1(JSONObject object, Geestest1Model geestest1Model1) {
        this.geestest1Model1 = geestest1Model1;
        // The status depends only on getSuccess: 1 sets 3 and any other value sets 4.
        if (geestest1Model1.getGeetest().getSuccess() == 1) {
            geestest1Model1.setStatus(3);
        } else {
            geestest1Model1.setStatus(4);
        }
        // Hands the first-step JSON to the config so that getGeetest can continue the captcha from
        // it.
        gt3ConfigBean.setApi1Json(object);
        gt3GeetestUtils.getGeetest();
    }

    @Override
    public void geestest1Failed(String msg) {
        // Closes the dialog so that the error toast is not hidden behind it.
        gt3GeetestUtils.dismissGeetestDialog();
        showToast(msg);
    }

    @Override
    public void loginFailed(String msg) {
        gt3GeetestUtils.dismissGeetestDialog();
        // The toast is posted with runOnUiThread, so this callback may be invoked off the main
        // thread.
        runOnUiThread(() -> showToast(msg));
    }

    @Override
    public void loginInfoFailed(String msg) {
        showToast(msg);
    }

    @Override
    public void setData(PersonInfoModel.InfoBean userinfoData) {
        // Clears every open activity before MainActivity starts, so back from the main screen
        // cannot return to login.
        ActivityManageUtil.getInstance().finishAllActivity();
        activityUtils.startActivity(MainActivity.class, R.anim.up_in, R.anim.up_out);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressedSupport() {
        // When opened from the main screen, back closes everything and opens MainActivity with
        // position 0 instead of going to the previous screen.
        if (isFromMain) {
            ActivityManageUtil.getInstance().finishAllActivity();
            Bundle bundle = new Bundle();
            bundle.putInt("position", 0);
            activityUtils.startActivity(MainActivity.class, bundle);
        } else {
            super.onBackPressedSupport();
        }
    }

    private void keepLoginBtnNotOver(final View root, final View subView) {
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect localRect = new Rect();
                root.getWindowVisibleDisplayFrame(localRect);
                int keyboard = root.getRootView().getHeight() - localRect.bottom;

                if (keyboard > root.getHeight() - subView.getHeight()) {
                    int scroll = keyboard - (root.getHeight() - subView.getHeight()) - CommonUtil.getNavigationBarHeight(root.getContext());
                    if (scroll > 0)
                        root.scrollTo(0, scroll);
                }else{
                    root.scrollTo(0,0);
                }
            }
        });
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Lets the captcha dialog re-lay itself out for the new configuration, such as a rotation.
        gt3GeetestUtils.changeDialogLayout();
    }
}
