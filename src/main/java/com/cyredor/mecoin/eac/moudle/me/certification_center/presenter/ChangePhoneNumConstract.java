/*
 * Defines the change-phone-number contract. The presenter adds no methods. The view is told about
 * code sending, the two update steps (each with a success and a failure callback carrying a
 * message), and the geetest_1 challenge data.
 */
package com.cyredor.mecoin.eac.moudle.me.certification_center.presenter;

import com.cyredor.mecoin.eac.base.presenter.AbstractPresenter;
import com.cyredor.mecoin.eac.base.view.AbstractView;
import com.cyredor.mecoin.eac.net.bean.Geestest1Model;

public interface ChangePhoneNumConstract {
    interface Presenter extends AbstractPresenter<View> {

    }

    interface View extends AbstractView {

        void sendCodeFailed(String msg);
        void sendCodeSuccess(String msg);

        void updatephone_1(String msg);
        void updatephone_2(String msg);

        void updatephone_1Failed(String msg);
        void updatephone_2Failed(String msg);

        void geestest1(org.json.JSONObject jsonObject,Geestest1Model model);
    }
}
