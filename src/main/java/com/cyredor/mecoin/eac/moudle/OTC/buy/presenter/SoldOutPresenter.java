/*
 * Drives the sell-side order screen: the release confirmation, the cancel prompt, loading the
 * order, status updates and pay password checks. Each request builds a payload map, serializes it
 * with Gson, passes it through DES3.encode, wraps it under "Data" and posts it with the saved
 * token. Order detail replies are decoded back with DES3.decode. Neither dialog calls the server
 * itself: the release dialog hands the entered password to the view, and the cancel dialog only
 * asks the view to finish. authpaypwd and orderupdate are separate calls the presenter does not
 * chain.
 */
package com.cyredor.mecoin.eac.moudle.OTC.buy.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.cyredor.mecoin.eac.base.custom_view.dialog.CancleTradeDialog;
import com.cyredor.mecoin.eac.base.custom_view.dialog.PayPwdDialog;
import com.cyredor.mecoin.eac.base.presenter.BasePresenter;
import com.cyredor.mecoin.eac.net.ApiSubscriber;
import com.cyredor.mecoin.eac.net.DefaultTransformer;
import com.cyredor.mecoin.eac.net.HttpMethods;
import com.cyredor.mecoin.eac.net.bean.BaseResponse;
import com.cyredor.mecoin.eac.net.bean.OrderDeatilModel;
import com.cyredor.mecoin.eac.utils.DES3;
import com.cyredor.mecoin.eac.utils.prefs.PreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SoldOutPresenter extends BasePresenter<SoldOutConstract.View> implements SoldOutConstract.Presenter {

    /**
     * Receives all results and prompts, and is also handed to each ApiSubscriber.
     */
    private SoldOutConstract.View mView;
    /**
     * Supplies the saved "token" preference and is the context both dialogs are built with.
     */
    private Context context;

    public SoldOutPresenter(Context context, SoldOutConstract.View mView) {
        this.context = context;
        this.mView = mView;
    }

    /**
     * 确认放行
     */
    public void sureHavePay() {
        PayPwdDialog payPwdDialog = new PayPwdDialog(context, "确认放行", "确认放行",
                "返回", "我确认对方已付款");
        // The listener is set before show(), unlike the cancel dialog below. Confirm passes the
        // typed password straight to the view: it is not checked here, and confirm does not close
        // the dialog.
        payPwdDialog.setClicklistener(new PayPwdDialog.ClickListenerInterface() {
            @Override
            public void confirm(String payPassward) {
                mView.sureHavePay(payPassward);

            }

            @Override
            public void cancle() {
                payPwdDialog.dismiss();
            }

            // The checkbox state is ignored, so nothing gates confirm on a tick here, unlike
            // cancleOrder.
            @Override
            public void change(boolean check) {

            }
        });
        payPwdDialog.show();
    }

    /**
     * With the box ticked, confirm only calls finishActivity. No cancel request is sent from here,
     * and the dialog is not dismissed first.
     */
    public void cancleOrder() {
        CancleTradeDialog cancleTradeDialog = new CancleTradeDialog(context, "取消交易",
                "取消订单后不会退款，如您已付款请勿取消订单。取消规则：买方当日累计3笔取消，将会限制当天的买入功能。",
                "确定", "取消", "我确认还没有付款给对方");
        cancleTradeDialog.show();
        cancleTradeDialog.setClicklistener(new CancleTradeDialog.ClickListenerInterface() {
            // Starts unticked, so confirm without a tick calls showNeedSure.
            private boolean check = false;

            @Override
            public void confirm() {
                if (check) {
                    mView.finishActivity();
                } else {
                    mView.showNeedSure();
                }
            }

            @Override
            public void cancle() {
                cancleTradeDialog.dismiss();
            }

            @Override
            public void change(boolean isCheck) {
                check = isCheck;
            }
        });
    }

    /**
     * Takes the same payload as the order detail presenter's otcdetail,
     * {"OtcID":..,"OrderUUID":..}, and returns an OrderDeatilModel through success.
     */
    public void otcdetail(int OtcId, String OrderUUID) {
        Map<String, Object> localData = new HashMap<>();
        localData.put("OtcID", OtcId);
        localData.put("OrderUUID", OrderUUID);
        Gson gson = new Gson();
        String data = gson.toJson(localData);
        String currencyString = DES3.encode(data);
        Map<String, Object> currency = new HashMap<>();
        currency.put("Data", currencyString);

        String token = PreferencesUtils.getString(context, "token");
        HttpMethods.getInstance().getApiService()
                .otcdetail(token, RequestBody.create(MediaType.parse("application/json;charset=utf-8"), new Gson().toJson(currency)))
                .compose(DefaultTransformer.<BaseResponse<String>>create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        mView.showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {

                        Gson gson = new Gson();
                        try {
                            OrderDeatilModel orderDeatilModel = gson.fromJson(DES3.decode(response.getData()), OrderDeatilModel.class);
                            mView.success(orderDeatilModel);
                        } catch (Exception e) {
                            e.printStackTrace();
                            mView.showToast(e.getMessage());
                        }
                    }
                });
    }

    @Override
    public void orderupdate(int orderID, String orderUUID, int nowStatus, int nextStatus, int surePayId) {
        Map<String, Object> localData = new HashMap<>();
        localData.put("OrderID", orderID);
        localData.put("OrderUUID", orderUUID);
        localData.put("NowStatus", nowStatus);
        localData.put("NextStatus", nextStatus);
        localData.put("SurePayID", surePayId);
        Gson gson = new Gson();
        String data = gson.toJson(localData);
        String currencyString = DES3.encode(data);
        Map<String, Object> currency = new HashMap<>();
        currency.put("Data", currencyString);

        String token = PreferencesUtils.getString(context, "token");
        HttpMethods.getInstance().getApiService()
                .orderupdate(token, RequestBody.create(MediaType.parse("application/json;charset=utf-8"), new Gson().toJson(currency)))
                .compose(DefaultTransformer.<BaseResponse<String>>create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        mView.onFail(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        mView.onComplete(response.getMsg());
                    }
                });
    }


    /**
     * 交易密码验证
     */
    public void authpaypwd(String payPwd) {
        // The password goes under "PayPassword" and through the same DES3.encode and "Data"
        // wrapping as other requests. Only the encoded string appears in the body.
        Map<String, Object> localData = new HashMap<>();
        localData.put("PayPassword", payPwd);
        Gson gson = new Gson();
        String data = gson.toJson(localData);
        String currencyString = DES3.encode(data);
        Map<String, Object> currency = new HashMap<>();
        currency.put("Data", currencyString);
        String token = PreferencesUtils.getString(context, "token");
        HttpMethods.getInstance().getApiService()
                .authpaypwd(token, RequestBody.create(MediaType.parse("application/json;charset=utf-8"), new Gson().toJson(currency)))
                .compose(DefaultTransformer.<BaseResponse<String>>create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        // Any error from the call goes to authpaypwdFail with its message. On
                        // success only the reply message is used; its data is never read.
                        mView.authpaypwdFail(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        mView.authpaypwdComplete(response.getMsg());
                    }
                });
    }
}
