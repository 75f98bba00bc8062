/*
 * Contract for blocking a user: the presenter's addblack takes the user ID, and the view is told
 * through addBlackSuccess.
 */
package com.cyredor.mecoin.eac.moudle.OTC.buy.presenter;

import com.cyredor.mecoin.eac.base.presenter.AbstractPresenter;
import com.cyredor.mecoin.eac.base.view.AbstractView;

public interface PullBlackConstract {

    interface View extends AbstractView {
        void addBlackSuccess();
    }

    interface Presenter extends AbstractPresenter<View> {
        void addblack(int BlackUid);
    }
}
