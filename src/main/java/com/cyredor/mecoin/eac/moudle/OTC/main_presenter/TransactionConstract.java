/*
 * Pairs an empty presenter contract with an empty view contract, adding nothing to their abstract
 * bases.
 */
package com.cyredor.mecoin.eac.moudle.OTC.main_presenter;

import com.cyredor.mecoin.eac.base.presenter.AbstractPresenter;
import com.cyredor.mecoin.eac.base.view.AbstractView;

public interface TransactionConstract {
    interface Presenter extends AbstractPresenter<View> {

    }
    interface View extends AbstractView {
    }
}
