/*
 * Declares the first registration step: the view hears whether the code was sent and gets the
 * geestest1 payload, and the presenter's toNext checks input before calling the view's toNext with
 * the same values.
 */
package com.cyredor.mecoin.eac.moudle.login.contractor;

import com.cyredor.mecoin.eac.base.presenter.AbstractPresenter;
import com.cyredor.mecoin.eac.base.view.AbstractView;
import com.cyredor.mecoin.eac.net.bean.Geestest1Model;

import org.json.JSONObject;

public interface RegistConstract {

    interface View extends AbstractView {
        void sendSuccess(String msg);

        void sendFailed(String msg);

        void geestest1(JSONObject obj, Geestest1Model model);

        void toNext(String phone, String authCode);
    }

    interface Presenter extends AbstractPresenter<RegistConstract.View> {


        void toNext(String phone, String authCode);
    }
}
