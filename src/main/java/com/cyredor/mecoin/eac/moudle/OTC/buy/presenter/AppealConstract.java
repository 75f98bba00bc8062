/*
 * Pairs the appeal screen's presenter, which loads an order's detail and submits an appeal, with
 * the view callbacks AppealPresenter uses to return order detail, appeal failure or completion, an
 * uploaded image URL and delete confirmation.
 */
package com.cyredor.mecoin.eac.moudle.OTC.buy.presenter;

import com.cyredor.mecoin.eac.base.presenter.AbstractPresenter;
import com.cyredor.mecoin.eac.base.view.AbstractView;
import com.cyredor.mecoin.eac.net.bean.ImgUrlModel;
import com.cyredor.mecoin.eac.net.bean.OrderDeatilModel;

public interface AppealConstract {
    interface Presenter extends AbstractPresenter<View> {

        void otcdetail(int OtcID, String OrderUUID);

        void appeal(int orderid, String url, String remark);


    }


    interface View extends AbstractView {


        void success(OrderDeatilModel models);

        void onFail(String message);

        void onComplete(String msg);

        void setImgUrl(ImgUrlModel imgUrl);

        void deleteImgSuc();

    }
}
