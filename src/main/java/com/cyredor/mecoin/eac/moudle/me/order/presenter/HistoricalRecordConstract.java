/*
 * Declares the call that loads a page of historical orders filtered by time flag, pair and status,
 * plus the view callbacks for the decoded page or a failure.
 */
package com.cyredor.mecoin.eac.moudle.me.order.presenter;

import com.cyredor.mecoin.eac.base.presenter.AbstractPresenter;
import com.cyredor.mecoin.eac.base.view.AbstractView;
import com.cyredor.mecoin.eac.net.bean.HistoryModel;

public interface HistoricalRecordConstract {

    interface Presenter extends AbstractPresenter<View> {
        void nowcechitory(int Page, int PageSize, int HasTime,  int PairID  ,int Status);
    }

    interface View extends AbstractView {
        void setHositoryCecData(HistoryModel data, int page);

        void requestFail();

    }
}
