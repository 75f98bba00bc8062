/*
 * Declares the view and presenter contract for a black list screen: the presenter loads the list,
 * and the view receives it along with delete confirmations.
 */
package com.cyredor.mecoin.eac.moudle.me.black.presenter;

import com.cyredor.mecoin.eac.base.presenter.AbstractPresenter;
import com.cyredor.mecoin.eac.base.view.AbstractView;
import com.cyredor.mecoin.eac.net.bean.BlackListModel;

public interface BlackListConstract {
    interface View extends AbstractView {
        void setData(BlackListModel blackListModel);
        void deleteBlackSuccess();
    }

    interface Presenter extends AbstractPresenter<View> {
        void black();
    }
}
