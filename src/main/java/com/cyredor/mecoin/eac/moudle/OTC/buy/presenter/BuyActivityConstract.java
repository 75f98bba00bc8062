/*
 * Ties the buy screen's presenter, which declares no methods of its own, to view callbacks for a
 * taken order, a failed order and the user's list of payment accounts.
 */
package com.cyredor.mecoin.eac.moudle.OTC.buy.presenter;

import com.cyredor.mecoin.eac.base.presenter.AbstractPresenter;
import com.cyredor.mecoin.eac.base.view.AbstractView;
import com.cyredor.mecoin.eac.net.bean.BankModel;
import com.cyredor.mecoin.eac.net.bean.OrderInfo;

import java.util.List;

public interface BuyActivityConstract {
    interface Presenter extends AbstractPresenter<View> {


    }

    interface View extends AbstractView {


        void takeOrderSuccess(OrderInfo orderInfo);

        void takeOrderFaile();

        void paytypeSuccess(List<BankModel.ListBean> list);
    }
}
