/*
 * Callback contract between a view and AdvertisingPresenter. The view receives the create-result
 * message, the loaded CoinModel, and signals for failure or empty data.
 */
package com.cyredor.mecoin.eac.moudle.me.ad.presenter;

import com.cyredor.mecoin.eac.base.presenter.AbstractPresenter;
import com.cyredor.mecoin.eac.base.view.AbstractView;
import com.cyredor.mecoin.eac.net.bean.CoinModel;

public interface AdvertisingConstract {

    interface View extends AbstractView {
        void complete(String toast);
        void coinComplete(CoinModel model);
        void onFail();
        void noData();
    }

    interface Presenter extends AbstractPresenter<AdvertisingConstract.View> {
    }


}
