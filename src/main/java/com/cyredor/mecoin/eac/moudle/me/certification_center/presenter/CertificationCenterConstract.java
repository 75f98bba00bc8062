/*
 * Defines the certification-center contract. The presenter exposes istrader and getUserinfoData,
 * and the view receives their results through setIstraderData, setData and loginInfoFailed.
 * toAuth, toReLieveActivity and toReviewingActivity are navigation callbacks that
 * CertificationCenterPresenter itself does not call.
 */
package com.cyredor.mecoin.eac.moudle.me.certification_center.presenter;

import com.cyredor.mecoin.eac.base.presenter.AbstractPresenter;
import com.cyredor.mecoin.eac.base.view.AbstractView;
import com.cyredor.mecoin.eac.net.bean.BaseResponse;
import com.cyredor.mecoin.eac.net.bean.IsTraderModel;
import com.cyredor.mecoin.eac.net.bean.PersonInfoModel;

public interface CertificationCenterConstract {

    interface Presenter extends AbstractPresenter<View> {
        //获取认证状态  认证信息个人
        void istrader();
        void getUserinfoData();
    }

    interface View extends AbstractView {

        void setData(PersonInfoModel.InfoBean infoBean);
        void setIstraderData(IsTraderModel model, BaseResponse<String> t);

        //绑定跳转
        void toAuth(int loginStatus);
        void toReLieveActivity();
        void loginInfoFailed();
        void toReviewingActivity();


    }
}
