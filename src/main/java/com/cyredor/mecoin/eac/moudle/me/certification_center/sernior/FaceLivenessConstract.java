/*
 * Pairs the face-liveness view with its presenter. The view takes a success message or an onFail
 * signal, and the presenter interface adds no methods of its own.
 */
package com.cyredor.mecoin.eac.moudle.me.certification_center.sernior;

import com.cyredor.mecoin.eac.base.presenter.AbstractPresenter;
import com.cyredor.mecoin.eac.base.view.AbstractView;
import com.cyredor.mecoin.eac.moudle.me.certification_center.presenter.CertificationCenterConstract;

public interface FaceLivenessConstract {

    interface Presenter extends AbstractPresenter<CertificationCenterConstract.View> {

    }

    interface View extends AbstractView {
        void success(String msg);
        void onFail();
    }
}
