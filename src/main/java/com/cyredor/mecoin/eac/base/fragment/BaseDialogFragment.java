/*
 * Base DialogFragment that inflates getLayout, binds ButterKnife to the view, runs the subclass
 * hooks and unbinds in onDestroyView. The window and screen size fields are filled only in
 * onStart, which comes after onViewCreated, so initEventAndData still sees mWindow as null and
 * both sizes as zero.
 */
package com.cyredor.mecoin.eac.base.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.cyredor.mecoin.eac.base.view.AbstractView;
import com.cyredor.mecoin.eac.utils.ToastUtil;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Description:DialogFragment基类. 绑定ButterKnife后initEventAndData → 沉浸式状态栏;
 * onStart时mWindow、mWidth、mHeight已就绪
 */
public abstract class BaseDialogFragment extends DialogFragment implements AbstractView {

    protected Window mWindow;
    protected int mWidth, mHeight;
    private Unbinder unBinder;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        return inflater.inflate(getLayout(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unBinder = ButterKnife.bind(this, view);
        initEventAndData();
        initImmersionBar();
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() exists by onStart; mWidth and mHeight are the full display pixels, not the
        // dialog's size.
        mWindow = getDialog().getWindow();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        mWidth = dm.widthPixels;
        mHeight = dm.heightPixels;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null when onViewCreated never ran; unbinding clears the injected view references.
        if (unBinder != null) {
            unBinder.unbind();
        }
    }

    protected abstract int getLayout();

    protected abstract void initEventAndData();

    protected void initImmersionBar() {
    }

    @Override
    public void showToast(String msg) {
        // getContext is null once the fragment is detached, so a late message is dropped.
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
