/*
 * Declares the view callback for a successful order cancellation; the presenter side adds no
 * methods of its own.
 */
package com.cyredor.mecoin.eac.moudle.me.order.presenter;

import com.cyredor.mecoin.eac.base.presenter.AbstractPresenter;
import com.cyredor.mecoin.eac.base.view.AbstractView;

public interface MineOrderDeatilConstract {

    interface Presenter extends AbstractPresenter<View> {
    }

    interface View extends AbstractView {

        void repealSuccess(String msg);
    }
}
