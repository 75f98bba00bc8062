/*
 * Contract for loading a page of coin balances, with separate view callbacks for a filled result,
 * an empty result and failure.
 */
package com.cyredor.mecoin.eac.moudle.me.my_asset.presenter;

import com.cyredor.mecoin.eac.base.presenter.AbstractPresenter;
import com.cyredor.mecoin.eac.base.view.AbstractView;
import com.cyredor.mecoin.eac.net.bean.MyAssetModel;

public interface MyAssetConstract {

    interface View extends AbstractView {

        void setData(MyAssetModel data);
        void noData();
        void onFail();

    }

    interface Presenter extends AbstractPresenter<View> {
        /**
         * Page and PageSize form the same paging pair the address-list and asset-history requests
         * take.
         */
        void assetList(int page, int PageSize);
    }
}
