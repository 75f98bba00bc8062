/*
 * Contract for the sell-side order screen. The view receives order detail, order update results,
 * the pay password typed into the release dialog, and the outcome of checking that password. The
 * presenter interface itself exposes only orderupdate.
 */
package com.cyredor.mecoin.eac.moudle.OTC.buy.presenter;

import com.cyredor.mecoin.eac.base.presenter.AbstractPresenter;
import com.cyredor.mecoin.eac.base.view.AbstractView;
import com.cyredor.mecoin.eac.net.bean.OrderDeatilModel;

/**
 * Description：我要卖的block
 */
public interface SoldOutConstract {

    interface View extends AbstractView {
        void onComplete(String message);

        void onFail(String message);

        /**
         * cByte carries the pay password the user typed into the release dialog.
         */
        void sureHavePay(String cByte);

        void finishActivity();

        void showNeedSure();

        void success(OrderDeatilModel orderDeatilModel);

        void authpaypwdComplete(String message);

        void authpaypwdFail(String message);
    }

    interface Presenter extends AbstractPresenter<View> {
        void orderupdate(int orderID, String orderUUID, int nowStatus, int nextStatus, int surePayId);
    }
}
