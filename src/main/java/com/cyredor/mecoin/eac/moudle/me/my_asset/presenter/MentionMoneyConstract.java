/*
 * Contract for sending coins to an address. The presenter fetches a rate, fetches per-coin info
 * and submits the transfer, and the view receives each result or failure message.
 */
package com.cyredor.mecoin.eac.moudle.me.my_asset.presenter;

import com.cyredor.mecoin.eac.base.presenter.AbstractPresenter;
import com.cyredor.mecoin.eac.base.view.AbstractView;
import com.cyredor.mecoin.eac.net.bean.PinckInfoModel;
import com.cyredor.mecoin.eac.net.bean.RateModel;

public interface MentionMoneyConstract {

    interface View extends AbstractView {
        void setRate(RateModel rate);
        void setPickinfo(PinckInfoModel rinfo);
        void setPickinfoFailed(String msg);
        void pickcoinSuccess(String msg);
    }

    interface Presenter extends AbstractPresenter<View> {
        void pickrate(int CoinType, int TradType, int RateType );
        void pickinfo(int CoinType);
        /**
         * The presenter sends CoinTotal, RealCoin and ServiceCharge as given, without relating
         * them, so the caller must compute them consistently.
         */
        void pickcoin(double CoinTotal, String CoinAddress, int CoinType, String PayPassword, double RealCoin, double ServiceCharge);
    }
}
