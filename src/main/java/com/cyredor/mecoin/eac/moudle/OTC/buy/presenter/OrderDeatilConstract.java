/*
 * Contract between the order detail screen and its presenter. The view receives order data, result
 * messages and prompts for an unticked confirmation. The presenter sends status changes through
 * orderupdate and orderupdateCancle, which take the same five arguments.
 */
package com.cyredor.mecoin.eac.moudle.OTC.buy.presenter;

import com.cyredor.mecoin.eac.base.presenter.AbstractPresenter;
import com.cyredor.mecoin.eac.base.view.AbstractView;
import com.cyredor.mecoin.eac.net.bean.OrderDeatilModel;

public interface OrderDeatilConstract {

    interface View extends AbstractView {
        void onComplete(String message);

        void cancleSuccess(String message);

        void onFail(String message);

        void sureHavePay();

        void finishActivity();

        void showNeedSure();

        void showNeedSure2();

        void success(OrderDeatilModel orderDeatilModel);
    }

    interface Presenter extends AbstractPresenter<View> {
        void orderupdate(int orderID, String orderUUID, int nowStatus, int nextStatus, int surePayId);

        void orderupdateCancle(int orderID, String orderUUID, int nowStatus, int nextStatus, int surePayId);
    }
}
