/*
 * Contract for the coin-list screen: the view gets a CoinModel through complete or a noData call,
 * and the presenter declares no methods.
 */
package com.cyredor.mecoin.eac.moudle.OTC.buy.presenter;

import com.cyredor.mecoin.eac.base.presenter.AbstractPresenter;
import com.cyredor.mecoin.eac.base.view.AbstractView;
import com.cyredor.mecoin.eac.net.bean.CoinModel;

public interface BuyConstract {
    interface Presenter extends AbstractPresenter<View> {



    }

    interface View extends AbstractView {

        void complete(CoinModel coinModel);

        void noData();
    }
}
