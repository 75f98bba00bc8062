/*
 * Contract for fetching one page of asset history, filtered by record type and coin. It has a
 * success callback carrying the whole decoded model and a failure callback with no arguments.
 */
package com.cyredor.mecoin.eac.moudle.me.my_asset.presenter;

import com.cyredor.mecoin.eac.base.presenter.AbstractPresenter;
import com.cyredor.mecoin.eac.base.view.AbstractView;
import com.cyredor.mecoin.eac.net.bean.AssetDetailModel;

public interface AssetDetailConstract {

    interface View extends AbstractView {

        void coinwasteSuccess(AssetDetailModel model);

        void coinwasteFailed();

    }

    interface Presenter extends AbstractPresenter<View> {
        void coinwaste(int WasteType,int CoinType,int Page,int PageSize);

    }
}
