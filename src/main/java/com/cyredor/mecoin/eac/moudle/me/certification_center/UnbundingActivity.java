/*
 * Lets the user ask to remove their merchant certification. The apply button is guarded by
 * `ActivityUtils.isFastClick()` and then calls the presenter's `addtype()`. The presenter answers
 * through `relieveSuccess` with a time string, which opens the review-status screen and closes
 * this one. The presenter is created in `initView`, so it exists before any button can be tapped.
 */
package com.cyredor.mecoin.eac.moudle.me.certification_center;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.base.activity.BaseActivity;
import com.cyredor.mecoin.eac.moudle.me.certification_center.presenter.UnbundingConstract;
import com.cyredor.mecoin.eac.moudle.me.certification_center.presenter.UnbundingPresenter;
import com.cyredor.mecoin.eac.utils.ActivityUtils;

/**
 * 解除商家认证: 申请解除 (trader/relieve) 后进入审核状态页 ReviewingActivity{type:2, time}
 */
public class UnbundingActivity extends BaseActivity<UnbundingPresenter> implements UnbundingConstract.View {
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.img_toolbar_right)
    ImageView imgToolbarRight;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_apply)
    TextView tvApply;
    @BindView(R.id.img_left)
    ImageView imgLeft;
    private UnbundingPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_unbunding;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(R.id.toolbar).statusBarDarkFont(true, 0.2f).init();
        // The back arrow only closes this screen; it sets no result.
        imgLeft.setOnClickListener(v -> finish());
        tvToolbarTitle.setText("解除认证");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The same activity is passed twice: once as the Android context and once as the contract
        // view whose `relieveSuccess` the presenter calls back.
        presenter = new UnbundingPresenter(this, this);
    }

    @OnClick({R.id.toolbar_right, R.id.tv_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_right:
                // 标题栏右侧无文字, 点击无操作
                break;
            case R.id.tv_apply:
                // The request goes ahead only when `isFastClick()` returns true; a false result
                // drops the tap, so quick repeated taps don't send repeated requests.
                if (!ActivityUtils.isFastClick()) {
                    return;
                }
                presenter.addtype();
                break;
        }
    }

    @Override
    public void relieveSuccess(String time) {
        Bundle bundle = new Bundle();
        // Type 2 and the time go in the bundle under the keys "type" and "time".
        bundle.putInt("type", 2);
        bundle.putString("time", time);
        activityUtils.startActivity(ReviewingActivity.class, bundle);
        // Finishing after the start means pressing back on the review screen does not come back
        // here.
        finish();
    }
}
