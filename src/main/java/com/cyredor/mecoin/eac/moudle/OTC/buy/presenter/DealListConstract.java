/*
 * Contract for the OTC listing screen: the view receives an OtcListModel through complete and also
 * offers noData and addDataFaile, while the presenter declares no methods.
 */
package com.cyredor.mecoin.eac.moudle.OTC.buy.presenter;

import com.cyredor.mecoin.eac.base.presenter.AbstractPresenter;
import com.cyredor.mecoin.eac.base.view.AbstractView;
import com.cyredor.mecoin.eac.net.bean.OtcListModel;

public interface DealListConstract {
    interface Presenter extends AbstractPresenter<View> {





    }

    interface View extends AbstractView {

        void complete(OtcListModel otcListModel);
        void noData();

        void addDataFaile();
    }
}
