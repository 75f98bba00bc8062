/*
 * Declares the calls for loading a filtered page of open orders and cancelling one order, together
 * with the view callbacks for the page, a cancel result or a failure.
 */
package com.cyredor.mecoin.eac.moudle.me.order.presenter;

import com.cyredor.mecoin.eac.base.presenter.AbstractPresenter;
import com.cyredor.mecoin.eac.base.view.AbstractView;
import com.cyredor.mecoin.eac.net.bean.NowCecModel;

public interface CurrentCommissionedConstract {

    interface Presenter extends AbstractPresenter<View> {
        void nowcec(int Page, int PageSize, int HasTime, int PairID, int TradType, String
                StartTime, String EndTime);

        /**
         * The position is only carried through to repealSuccess, so the view learns which row was
         * cancelled.
         */
        void cecRepeal(int Cec_id, int position);
    }

    interface View extends AbstractView {
        void setNowCecData(NowCecModel data, int page);

        void repealSuccess(String msg,int position);
        void requestFail();
    }
}
