/*
 * Defines the email-setting contract. The presenter adds no methods. The view receives email-auth
 * failure and success messages, a completion message, success and failure dialogs, and the
 * geetest_1 challenge data as a JSONObject plus a Geestest1Model.
 */
package com.cyredor.mecoin.eac.moudle.me.certification_center.presenter;

import com.cyredor.mecoin.eac.base.presenter.AbstractPresenter;
import com.cyredor.mecoin.eac.base.view.AbstractView;
import com.cyredor.mecoin.eac.net.bean.Geestest1Model;

public interface EmialSettingConstract {
    interface Presenter extends AbstractPresenter<View> {

    }

    interface View extends AbstractView {
        void emailauthFailed(String msg);
        void emailauthSuccess(String msg);
        void authComplete(String msg);


        void showSuccessDialog();
        void showFailedDialog();

        void geestest1(org.json.JSONObject jsonObject,Geestest1Model model);

    }
}
