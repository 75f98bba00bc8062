/*
 * Declares a request for trading pair information and the view callback that receives the decoded
 * PairInfoModel.
 */
package com.cyredor.mecoin.eac.moudle.me.order.presenter;

import com.cyredor.mecoin.eac.base.presenter.AbstractPresenter;
import com.cyredor.mecoin.eac.base.view.AbstractView;
import com.cyredor.mecoin.eac.net.bean.PairInfoModel;

public interface OrderManageConstract {

    interface Presenter extends AbstractPresenter<View> {
        void pairinfo();
    }

    interface View extends AbstractView {
        void setPairinfo(PairInfoModel data);
    }
}
