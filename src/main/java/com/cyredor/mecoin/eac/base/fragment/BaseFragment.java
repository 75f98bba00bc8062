/*
 * Base for the app's fragments: onCreateView inflates getLayoutId() and binds the annotated views,
 * then onViewCreated builds activityUtils and runs initView before initEventAndData and, unless
 * immersionBarEnabled() returns false, initImmersionBar. tryLazyLoad fires lazyLoad from whichever
 * visibility signal comes first: onResume, onHiddenChanged(false) or setUserVisibleHint(true). The
 * isViewCreated and isLoaded flags make it run at most once per view and not before the view
 * exists. onDestroyView resets both flags, so a rebuilt view loads again. The toast methods go
 * through ToastUtil; noNet and useNightMode do nothing here.
 */
package com.cyredor.mecoin.eac.base.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyredor.mecoin.eac.base.presenter.AbstractPresenter;
import com.cyredor.mecoin.eac.base.view.AbstractView;
import com.cyredor.mecoin.eac.utils.ActivityUtils;
import com.cyredor.mecoin.eac.utils.ToastUtil;
import com.cyredor.mecoin.eac.utils.immersionBar.SimpleImmersionOwner;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Description:Fragment基类. onCreateView: 布局 + ButterKnife; onViewCreated: initView →
 * initEventAndData → 沉浸式状态栏; 第一次对用户可见时lazyLoad
 */
public abstract class BaseFragment<P extends AbstractPresenter> extends Fragment implements AbstractView, SimpleImmersionOwner {

    /**
     * Null until onViewCreated, so subclasses can use it only from initView onwards.
     */
    protected ActivityUtils activityUtils;
    private Unbinder unBinder;
    private boolean isViewCreated;
    private boolean isLoaded;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Kept so onDestroyView can clear the bound fields of the discarded view.
        unBinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activityUtils = new ActivityUtils(this);
        isViewCreated = true;
        initView(view);
        initEventAndData();
        if (immersionBarEnabled()) {
            initImmersionBar();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // setUserVisibleHint(true) can arrive before the view exists and is ignored then; this
        // check catches it on resume.
        if (getUserVisibleHint() && !isHidden()) {
            tryLazyLoad();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            tryLazyLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            tryLazyLoad();
        }
    }

    private void tryLazyLoad() {
        if (isViewCreated && !isLoaded) {
            // Set before lazyLoad, so a visibility callback made during lazyLoad does not load a
            // second time.
            isLoaded = true;
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
        isLoaded = false;
        if (unBinder != null) {
            unBinder.unbind();
        }
    }

    protected abstract int getLayoutId();

    protected abstract void initEventAndData();

    /**
     * 第一次对用户可见时调用
     */
    protected abstract void lazyLoad();

    protected void initView(View view) {
    }

    @Override
    public void initImmersionBar() {
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void showToast(String msg) {
        if (getContext() != null) {
            ToastUtil.showMessage(getContext(), msg);
        }
    }

    @Override
    public void showToastW(String msg) {
        showToast(msg);
    }

    @Override
    public void noNet() {
    }

    @Override
    public void useNightMode(boolean isNight) {
    }
}
