/*
 * Declares an empty view and presenter contract; implementers get only what AbstractView and
 * AbstractPresenter define.
 */
package com.cyredor.mecoin.eac.moudle.BB.detail.presenter;

import com.cyredor.mecoin.eac.base.presenter.AbstractPresenter;
import com.cyredor.mecoin.eac.base.view.AbstractView;

/**
 * 币币交易页面
 */

public interface StoackIntroConstract {
    interface View extends AbstractView {
    }
    interface Presenter extends AbstractPresenter<View> {
    }
}
