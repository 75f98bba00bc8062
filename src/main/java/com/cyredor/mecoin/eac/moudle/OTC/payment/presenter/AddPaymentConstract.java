/*
 * Pairs the add-payment presenter with its view, which receives the uploaded image's ImgUrlModel,
 * success messages for add, update and delete, and notice that an image was deleted.
 */
package com.cyredor.mecoin.eac.moudle.OTC.payment.presenter;

import com.cyredor.mecoin.eac.base.presenter.AbstractPresenter;
import com.cyredor.mecoin.eac.base.view.AbstractView;
import com.cyredor.mecoin.eac.net.bean.ImgUrlModel;

public interface AddPaymentConstract {
    interface Presenter extends AbstractPresenter<View> {

    }
    interface View extends AbstractView {
        void setImgUrl(ImgUrlModel url);
        void addSeccess(String desc);
        void deleteSeccess(String desc);
        void deleteImgSuc();
    }
}
