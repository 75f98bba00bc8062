/*
 * Contract for the payment-method list screen. The presenter fetches the list, and the view gets
 * either the list or a failure notice, plus the row position of a finished toggle or update.
 */
package com.cyredor.mecoin.eac.moudle.OTC.payment.presenter;

import com.cyredor.mecoin.eac.base.presenter.AbstractPresenter;
import com.cyredor.mecoin.eac.base.view.AbstractView;
import com.cyredor.mecoin.eac.net.bean.BankModel;

import java.util.List;

public interface PaymentConstract {
    interface Presenter extends AbstractPresenter<View> {
        /**
         * 获取用户收付款方式列表
         */
        void paytype();
    }

    interface View extends AbstractView {
        void setData(List<BankModel.ListBean> list);
        void getDataFaild();
        void typelimitSeccess(int position);
        void openCloseSeccess(int position);
    }
}
