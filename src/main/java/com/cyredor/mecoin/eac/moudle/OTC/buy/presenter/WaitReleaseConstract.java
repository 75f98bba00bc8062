/*
 * Declares the contract between an order-detail screen and its presenter: one call fetches an
 * order's details, the other asks to move it from one status to the next.
 */
package com.cyredor.mecoin.eac.moudle.OTC.buy.presenter;

import com.cyredor.mecoin.eac.base.presenter.AbstractPresenter;
import com.cyredor.mecoin.eac.base.view.AbstractView;
import com.cyredor.mecoin.eac.net.bean.OrderDeatilModel;

public interface WaitReleaseConstract {
    interface Presenter extends AbstractPresenter<View> {

        //订单详情
        void otcdetail(int orderID,String orderUUID);

        //修改订单
        void orderupdate(int orderID,String orderUUID,int nowStatus,int nextStatus,int surepayID);


    }
    interface View extends AbstractView {
        void success(OrderDeatilModel otcDeatilModel);

        void onComplete(String msg);

        void onFail(String msg);
    }
}
