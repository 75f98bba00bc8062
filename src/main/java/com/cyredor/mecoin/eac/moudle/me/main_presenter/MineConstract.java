/*
 * Pairs a view with a presenter that starts three requests. The view's callbacks receive user
 * info, trader status, and whether publishing is allowed, plus failure signals for each.
 */
package com.cyredor.mecoin.eac.moudle.me.main_presenter;

import com.cyredor.mecoin.eac.base.presenter.AbstractPresenter;
import com.cyredor.mecoin.eac.base.view.AbstractView;
import com.cyredor.mecoin.eac.net.bean.IsTraderModel;
import com.cyredor.mecoin.eac.net.bean.PersonInfoModel;

public interface MineConstract {
    interface View extends AbstractView {
        void loginInfoFailed();

        void canPublish(boolean b, String msg);

        void loginInfoInvalid();

        void setData(PersonInfoModel.InfoBean info);

        void isTrader(IsTraderModel isTraderModel);

        void isTraderFiled(String message);

    }

    interface Presenter extends AbstractPresenter<View> {
        void isOtctrader();

        void getUserinfoData();

        void istrader();

    }


}
