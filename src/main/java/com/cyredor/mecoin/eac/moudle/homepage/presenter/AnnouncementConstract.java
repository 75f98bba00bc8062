/*
 * Declares the view and presenter contract for the announcement screen, which adds nothing to the
 * base AbstractView and AbstractPresenter types.
 */
package com.cyredor.mecoin.eac.moudle.homepage.presenter;

import com.cyredor.mecoin.eac.base.presenter.AbstractPresenter;
import com.cyredor.mecoin.eac.base.view.AbstractView;

public interface AnnouncementConstract {
    interface View extends AbstractView {

    }

    interface Presenter extends AbstractPresenter<View> {

    }
}
