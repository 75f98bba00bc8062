/*
 * Pairs a view that takes kline data both as a parsed KModel and as a JSON string with a presenter
 * that requests it by pair ID and dimension type.
 */
package com.cyredor.mecoin.eac.moudle.BB.detail.presenter;

import com.cyredor.mecoin.eac.base.presenter.AbstractPresenter;
import com.cyredor.mecoin.eac.base.view.AbstractView;
import com.cyredor.mecoin.eac.net.bean.KModel;

/**
 * 币币交易页面
 */

public interface ChartOneDayConstract {
    interface View extends AbstractView {
        void setBasicData(KModel model);
        void setBasicData2(String jsonData);
    }
    interface Presenter extends AbstractPresenter<View> {
        void kline(int PairID,String DimType);
    }
}
