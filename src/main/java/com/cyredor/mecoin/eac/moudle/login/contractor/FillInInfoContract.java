/*
 * Declares the callbacks for the fill-in-information screen: a failure message, the decoded
 * geestest1 payload, and next once registration succeeds; the presenter side adds no methods of
 * its own.
 */
package com.cyredor.mecoin.eac.moudle.login.contractor;

import com.cyredor.mecoin.eac.base.presenter.AbstractPresenter;
import com.cyredor.mecoin.eac.base.view.AbstractView;
import com.cyredor.mecoin.eac.net.bean.Geestest1Model;

import org.json.JSONObject;

public interface FillInInfoContract {

    interface View extends AbstractView {
        void fillInfoFailed(String msg);

        void geestest1(JSONObject obj, Geestest1Model model);

        void next();
    }

    interface Presenter extends AbstractPresenter<FillInInfoContract.View> {
    }
}
