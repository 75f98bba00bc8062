/*
 * Contract for paging through saved coin addresses and deleting entries. The view gets separate
 * callbacks for rows, an empty result, failure and a finished delete.
 */
package com.cyredor.mecoin.eac.moudle.me.my_asset.presenter;

import com.cyredor.mecoin.eac.base.presenter.AbstractPresenter;
import com.cyredor.mecoin.eac.base.view.AbstractView;
import com.cyredor.mecoin.eac.net.bean.AddressListModel;

import java.util.List;

public interface AddressListConstract {

    interface View extends AbstractView {
        void requestData(List<AddressListModel.ListBean> data);
        void requestNoData();
        void requestFail();
        /**
         * The position is echoed back from the delete request, so the view can remove the matching
         * row without searching its list.
         */
        void deleteSuccess(String msg, int position);
    }

    interface Presenter extends AbstractPresenter<View> {
        void pickadres(int CoinType,int Page,int PageSize);
        void deleteadres(int AddressID, int position);
    }
}
