/*
 * Pairs the login screen with its presenter: the view receives login and profile failures, the
 * geestest1 payload or its error, the move onward after login, and the fetched profile.
 */
package com.cyredor.mecoin.eac.moudle.login.contractor;

import com.cyredor.mecoin.eac.base.presenter.AbstractPresenter;
import com.cyredor.mecoin.eac.base.view.AbstractView;
import com.cyredor.mecoin.eac.net.bean.Geestest1Model;
import com.cyredor.mecoin.eac.net.bean.PersonInfoModel;

import org.json.JSONObject;

public interface LoginContract {

    interface View extends AbstractView {
        void loginFailed(String msg);

        void loginInfoFailed(String msg);

        void geestest1(JSONObject obj, Geestest1Model model);

        void toNext();

        void setData(PersonInfoModel.InfoBean data);

        void geestest1Failed(String msg);
    }

    interface Presenter extends AbstractPresenter<LoginContract.View> {
        /**
         * LoginPresenter rejects an empty phone or password with a toast before any request; the
         * other values are forwarded without checks.
         */
        void login(String phone, String password, int status, String geetest_challenge, String geetest_validate, String geetest_seccode);
    }
}
