/*
 * Contract for a trader's profile screen. The presenter loads the trader's info and their buy and
 * sell listings by user ID. The view has a success and a failure callback for each of those three
 * requests.
 */
package com.cyredor.mecoin.eac.moudle.OTC.buy.presenter;

import com.cyredor.mecoin.eac.base.presenter.AbstractPresenter;
import com.cyredor.mecoin.eac.base.view.AbstractView;
import com.cyredor.mecoin.eac.net.bean.OtcListModel;
import com.cyredor.mecoin.eac.net.bean.TraderInfoModel;

/**
 * Description：用户的otc
 */
public interface TraderConstract {

    interface View extends AbstractView {

        void setData(TraderInfoModel traderInfoModel);

        void setBuyData(OtcListModel otcModel);

        void setSaleData(OtcListModel otcModel);

        void requestFail(String message);

        void requestBuyFail(String message);

        void requestSaleFail(String message);
    }

    interface Presneter extends AbstractPresenter<View> {

        void traderInfo(int Uid);

        void buytrader(int Uid);

        void selltrader(int Uid);
    }
}
