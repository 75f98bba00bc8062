/*
 * Base Activity that passes itself to ActivityManageUtil's addActivity in onCreate and
 * removeActivity in onDestroy, inflates getLayoutId, and runs the subclass hooks initImmersionBar,
 * initView and adjustNavigation in a fixed order. Back presses go through onBackPressedSupport,
 * which finishes by default, so a subclass overrides that one method to change what back does.
 */
package com.cyredor.mecoin.eac.base.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.cyredor.mecoin.eac.base.presenter.AbstractPresenter;
import com.cyredor.mecoin.eac.base.view.AbstractView;
import com.cyredor.mecoin.eac.utils.ActivityManageUtil;
import com.cyredor.mecoin.eac.utils.ActivityUtils;
import com.cyredor.mecoin.eac.utils.ToastUtil;

import butterknife.ButterKnife;

/**
 * Description:Activity基类. onCreate: 布局 → ButterKnife → 沉浸式状态栏 → initView → 屏幕尺寸;
 * 返回键与标题栏返回图标同样走onBackPressedSupport
 */
public abstract class BaseActivity<P extends AbstractPresenter> extends AppCompatActivity implements AbstractView {

    protected ActivityUtils activityUtils;
    /**
     * 屏幕宽度, 去掉导航栏后的高度, 实际高度
     */
    protected int mWidth, mHeight, mOriginHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityUtils = new ActivityUtils(this);
        // Paired with removeActivity in onDestroy.
        ActivityManageUtil.getInstance().addActivity(this);
        setContentView(getLayoutId());
        // Binding needs the views from setContentView, and initView runs after it so the injected
        // fields are already set.
        ButterKnife.bind(this);
        initImmersionBar();
        initView(savedInstanceState);
        adjustNavigation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManageUtil.getInstance().removeActivity(this);
    }

    protected abstract int getLayoutId();

    protected abstract void initView(Bundle savedInstanceState);

    /**
     * 沉浸式状态栏, 子类在此设置
     */
    protected void initImmersionBar() {
    }

    /**
     * 计算屏幕尺寸(mHeight为实际高度减去导航栏高度), 需要的子类覆盖; 视图建好后调用
     */
    public void adjustNavigation() {
    }

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    public void onBackPressedSupport() {
        finish();
    }

    /**
     * showToast and showToastW both show the same plain message here.
     */
    @Override
    public void showToast(String msg) {
        ToastUtil.showMessage(this, msg);
    }

    @Override
    public void showToastW(String msg) {
        ToastUtil.showMessage(this, msg);
    }

    @Override
    public void noNet() {
    }

    @Override
    public void useNightMode(boolean isNight) {
    }
}
