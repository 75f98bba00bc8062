/*
 * Contract between a view and presenter for saving coin addresses. The presenter offers add,
 * update and delete, and the view gets the server message through one callback per outcome.
 */
package com.cyredor.mecoin.eac.moudle.me.my_asset.presenter;

import com.cyredor.mecoin.eac.base.presenter.AbstractPresenter;
import com.cyredor.mecoin.eac.base.view.AbstractView;

public interface AddAddressConstract {

    interface View extends AbstractView {

        void onSuccess(String str);
        /**
         * Only an update failure has its own callback; add and delete failures reach the view
         * through the base showToast.
         */
        void updateFailed(String str);
        void deleteSuccess(String msg);
    }

    interface Presenter extends AbstractPresenter<View> {
        void addadres(int CoinType, String CoinAddress, String Remark);
        void updateadres(int AddressID, int CoinType, String CoinAddress, String Remark);
        void deleteadres(int AddressID);
    }
}
