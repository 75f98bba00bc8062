/*
 * Shows the safety center, with a fund-password row and a login-password row. The fund-password
 * row reads 去设置 or 修改 from the cached profile and opens MoneyPwdActivity, and the login-password
 * row opens ChangeLoginPwdActivity. The row state is refreshed on every onResume, so after
 * MoneyPwdActivity.success updates the cached hasPaypwd, returning here shows the new label.
 */
package com.cyredor.mecoin.eac.moudle.me.safe_center;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.base.activity.BaseActivity;
import com.cyredor.mecoin.eac.net.bean.PersonInfoModel;
import com.cyredor.mecoin.eac.utils.ActivityUtils;
import com.cyredor.mecoin.eac.utils.prefs.PreferencesUtils;

/**
 * 安全中心
 */
public class SafeCenterActivity extends BaseActivity {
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

    @BindView(R.id.img_right_business)
    ImageView imgRightBusiness;
    @BindView(R.id.ll_business_status)
    LinearLayout llBusinessStatus;
    @BindView(R.id.tv_business_status)
    TextView tvBusinessStatus;
    @BindView(R.id.tv_login_status)
    TextView tvLoginStatus;
    @BindView(R.id.img_right_login)
    ImageView imgRightLogin;
    @BindView(R.id.ll_login_status)
    LinearLayout llLoginStatus;
    int type;//0标识未设置  1是设置

    @Override
    protected int getLayoutId() {
        return R.layout.activity_safe_center;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(R.id.toolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();
        tvToolbarTitle.setText("安全中心");
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (PreferencesUtils.getBoolean(this, "islogin"))
            initData();
    }

    private void initData() {
        PersonInfoModel.InfoBean infoBean = (PersonInfoModel.InfoBean) PreferencesUtils.getObject(this, "personInfo");
        // With no cached profile, the label and type keep their previous values.
        if (infoBean == null)
            return;
        if (infoBean.getHasPaypwd() == 0) {
            tvBusinessStatus.setText("去设置");
            // An unset password is shown in color_54 and a set one in color_99.
            tvBusinessStatus.setTextColor(this.getResources().getColor(R.color.color_54));
            type = 0;
        } else {
            tvBusinessStatus.setText("修改");
            tvBusinessStatus.setTextColor(this.getResources().getColor(R.color.color_99));
            type = 1;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_business_status, R.id.ll_login_status})
    public void onViewClicked(View view) {
        // Taps go through only when ActivityUtils.isFastClick() returns true.
        if (!ActivityUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_business_status:
                Bundle bundle = new Bundle();
                // type holds the value from the last initData call, or 0 if no profile has been
                // read yet.
                bundle.putInt("type", type);
                activityUtils.startActivity(MoneyPwdActivity.class, bundle);
                break;
            case R.id.ll_login_status:
                activityUtils.startActivity(ChangeLoginPwdActivity.class);
                break;
        }
    }
}
