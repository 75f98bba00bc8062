/*
 * Contract between the ad list view and AdvertisingListPresenter. The presenter pages through the
 * user's ads, checks publish and trader status, fetches geestest1 parameters, and sends sold-out
 * and delete requests. The view receives each outcome through the callbacks declared here.
 */
package com.cyredor.mecoin.eac.moudle.me.ad.presenter;

import com.cyredor.mecoin.eac.base.presenter.AbstractPresenter;
import com.cyredor.mecoin.eac.base.view.AbstractView;
import com.cyredor.mecoin.eac.net.bean.AdvertisingModel;
import com.cyredor.mecoin.eac.net.bean.BaseResponse;
import com.cyredor.mecoin.eac.net.bean.Geestest1Model;
import com.cyredor.mecoin.eac.net.bean.IsTraderModel;

import java.util.List;

import org.json.JSONObject;

public interface AdvertisingListConstract {
    interface View extends AbstractView {
        void setData(List<AdvertisingModel.ListBean> data);
        void soldOutSuccess(String msg,int position);
        void deleteSuccess(String msg,int position);
        void soldOutFiled(String msg);
        void noData();
        void requestFail(String msg);
        void canPublish(boolean isSkip, String msg);

        void setIstraderData(IsTraderModel isTraderModel, BaseResponse<String> response);


        void geestest1(JSONObject jsonObject, Geestest1Model geestest1Model);

        void showSuccessDialog();

        void showFailedDialog();

        /**
         * AdvertisingListPresenter calls delete and soldOut on the view only after the user
         * confirms its dialog. They pass back the row position, type and gt3GeeStatus that the
         * presenter was given.
         */
        void delete(int position, int tradType, int gt3GeeStatus);

        void soldOut(int position, int tradType, int gt3GeeStatus);
    }

    interface Presenter extends AbstractPresenter<View> {
        void isOtctrader();

        void myotc(int page, int pageSize);

        /**
         * On success, updateotc reports through soldOutSuccess and repeal through deleteSuccess,
         * and each echoes back the row position it was given. Failures of both requests go to
         * soldOutFiled.
         */
        void updateotc(int otcId, int position, int status, String gt3GeeChallenge, String gt3GeeValidate, String gt3GeeSecCode);

        void repeal(int otcId, int position, int status, String gt3GeeChallenge, String gt3GeeValidate, String gt3GeeSecCode);

        void istrader();
    }

}
