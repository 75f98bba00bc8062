/*
 * Declares the password-reset screen's callbacks for the code-request outcome, reset success and
 * the geestest1 payload, while the presenter interface adds nothing beyond AbstractPresenter.
 */
package com.cyredor.mecoin.eac.moudle.login.contractor;

import com.cyredor.mecoin.eac.base.presenter.AbstractPresenter;
import com.cyredor.mecoin.eac.base.view.AbstractView;
import com.cyredor.mecoin.eac.net.bean.Geestest1Model;

import org.json.JSONObject;

public interface ForgetPwdConstract {

    interface View extends AbstractView {
        void showSuccessDialog();

        void showFailedDialog();

        void geestest1(JSONObject obj, Geestest1Model model);

        void sendCodeSuccess(String msg);

        void sendCodeFailed(String msg);

        void fogetpwdSuccess(String msg);

        /**
         * ForgetPwdPresenter calls this with no message, both on a network error and on a decode
         * failure.
         */
        void geestest1Failed();
    }

    interface Presenter extends AbstractPresenter<ForgetPwdConstract.View> {
    }
}
