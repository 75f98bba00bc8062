/*
 * Keeps the view that a presenter reports to in mView; the no-argument constructor leaves it null.
 */
package com.cyredor.mecoin.eac.base.presenter;

import com.cyredor.mecoin.eac.base.view.AbstractView;

/**
 * Description:Presenter基类
 */
public class BasePresenter<T extends AbstractView> implements AbstractPresenter<T> {

    protected T mView;

    public BasePresenter() {
    }

    public BasePresenter(T view) {
        this.mView = view;
    }
}
