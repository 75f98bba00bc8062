/*
 * Declares the contract between a password screen and its presenter: the View gets success or
 * failure callbacks for setting the password, sending a code, loading geetest data and updating
 * the password, while the Presenter declares only updatepwd.
 */
package com.cyredor.mecoin.eac.moudle.me.safe_center.presenter;

import com.cyredor.mecoin.eac.base.presenter.AbstractPresenter;
import com.cyredor.mecoin.eac.base.view.AbstractView;
import com.cyredor.mecoin.eac.net.bean.Geestest1Model;

import org.json.JSONObject;

public interface MoneyPwdConstract {

    interface View extends AbstractView {
        void success();
        void setPwdFailed(String msg);

        void sendCodeSuccess(String msg);

        void sendCodeFailed(String msg);

        void geestest1(JSONObject array, Geestest1Model model);
        void updatepwdSuccess();

    }

    interface Presenter extends AbstractPresenter<View> {
        void updatepwd(
                String password,
                String newPassword,
                int status,
                String challenge1,
                String NCValidate1,
                String NCSessionId1
        );
    }
}
