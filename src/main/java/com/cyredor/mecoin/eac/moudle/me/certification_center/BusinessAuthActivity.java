/*
 * Fills BaseActivity's hooks for a merchant-certification intro screen with no state of its own: a
 * layout id, a toolbar with a title and a back arrow that finishes the screen, and one apply
 * button that hands off to the next screen through activityUtils.
 */
package com.cyredor.mecoin.eac.moudle.me.certification_center;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.base.activity.BaseActivity;
import com.cyredor.mecoin.eac.utils.ActivityUtils;

/**
 * 商家认证说明页: 申请认证进入 ApplyInfoActivity, 提交成功后由它经 ActivityManageUtil 关闭本页
 */
public class BusinessAuthActivity extends BaseActivity {
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_auth;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Sets up the status bar around R.id.toolbar with dark status-bar text; the back arrow
        // only calls finish, so leaving here reports nothing back.
        ImmersionBar.with(this).titleBar(R.id.toolbar).statusBarDarkFont(true, 0.2f).init();
        imgLeft.setOnClickListener(v -> finish());
        tvToolbarTitle.setText("商家认证");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @OnClick(R.id.tv_apply)
    public void onViewClicked(View view) {
        // Goes on only when ActivityUtils.isFastClick() returns true; any other result drops the
        // tap without opening anything.
        if (!ActivityUtils.isFastClick()) {
            return;
        }
        activityUtils.startActivity(ApplyInfoActivity.class);
    }
}
