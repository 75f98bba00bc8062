/*
 * Links the market view to its presenter: the view gets either a CoinModel through complete or a
 * noData call, and the presenter declares nothing beyond its base.
 */
package com.cyredor.mecoin.eac.moudle.BB.main_presenter;

import com.cyredor.mecoin.eac.base.presenter.AbstractPresenter;
import com.cyredor.mecoin.eac.base.view.AbstractView;
import com.cyredor.mecoin.eac.net.bean.CoinModel;

public interface MarketConstract {

    interface View extends AbstractView{
        void complete(CoinModel otccoinModels);
        void noData();
    }

    interface Presenter extends AbstractPresenter<MarketConstract.View>{

    }
}
