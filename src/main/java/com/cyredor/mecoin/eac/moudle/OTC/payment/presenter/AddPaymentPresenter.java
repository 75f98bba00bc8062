/*
 * Handles the bank-card form: it validates the fields, DES3-encodes them as JSON inside a {"Data":
 * ...} body, posts that with the saved token, and reports to the AddPaymentConstract view. Unlike
 * AddPayment2Presenter it shows no loading dialog and returns as soon as one check fails. It also
 * requires bank and branch names rather than an image URL. Its three calls (add, update and
 * delete) share the context and view given to the constructor.
 */
package com.cyredor.mecoin.eac.moudle.OTC.payment.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.cyredor.mecoin.eac.base.presenter.BasePresenter;
import com.cyredor.mecoin.eac.net.ApiSubscriber;
import com.cyredor.mecoin.eac.net.DefaultTransformer;
import com.cyredor.mecoin.eac.net.HttpMethods;
import com.cyredor.mecoin.eac.net.bean.BaseResponse;
import com.cyredor.mecoin.eac.utils.DES3;
import com.cyredor.mecoin.eac.utils.prefs.PreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddPaymentPresenter extends BasePresenter<AddPaymentConstract.View> implements AddPaymentConstract.Presenter {
    /**
     * Used only to read the saved "token" preference.
     */
    private Context context;
    /**
     * Receives every toast and success callback, and is also passed to each ApiSubscriber.
     */
    private AddPaymentConstract.View mView;

    public AddPaymentPresenter(Context context, AddPaymentConstract.View mView) {
        this.context = context;
        this.mView = mView;
    }

    /**
     * Checks run as name, card number, bank, fund password, then branch, and each returns after
     * its toast, so at most one message shows. TextUtils.isEmpty treats null and "" as empty, so a
     * value of spaces passes. payUrl is not checked and is sent as given.
     */
    public void addtype(int payType, String payName, String payAccount, String payUrl, String payUname, String bankName, String payPassword) {
        Map<String,Object> map = new HashMap<>();
        if (TextUtils.isEmpty(payUname)){
            mView.showToast("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(payAccount)){
            mView.showToast("银行卡号不能为空");
            return;
        }
        if (TextUtils.isEmpty(payName)){
            mView.showToast("请输入开户银行");
            return;
        }
        if (TextUtils.isEmpty(payPassword)){
            mView.showToast("请输入资金密码");
            return;
        }
        if (TextUtils.isEmpty(bankName)){
            mView.showToast("请输入支行");
            return;
        }
        // PayName carries the value checked with the bank prompt and BankName the one checked with
        // the branch prompt.
        map.put("PayType",payType);
        map.put("PayName",payName);
        map.put("PayAccount",payAccount);
        map.put("PayURL",payUrl);
        map.put("PayUname",payUname);
        map.put("BankName",bankName);
        map.put("PayPassword",payPassword);
        // The field map becomes JSON and is DES3-encoded, and that string is sent as the only
        // "Data" value of a second JSON object.
        String encryptedData  = DES3.encode(new Gson().toJson(map));
        Map<String,Object> map1 = new HashMap<>();
        map1.put("Data",encryptedData);
        String token= PreferencesUtils.getString(context,"token");
        // The request is routed through DefaultTransformer and an ApiSubscriber that also gets
        // mView.
        HttpMethods.getInstance().getApiService().
                addtype(token,
                RequestBody.create(MediaType.parse("application/json;charset=utf-8"), new Gson().toJson(map1)))
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    // With no dialog to close, an error only shows the throwable's message.
                    @Override
                    public void onError(Throwable t) {
                        mView.showToast(t.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        Gson gson = new Gson();
                        // Success is reported first, so a failure to decode the reply is just
                        // printed.
                        mView.addSeccess("添加成功");
                        try {
                            String data=DES3.decode(baseResponse.getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Runs the same checks in the same order as addtype, with PayID added to select the entry.
     * Unlike AddPayment2Presenter.typeupdate, success is reported through addSeccess.
     */
    public void typeupdate(int payId, int payType, String payName, String payAccount, String payUrl, String payUname, String bankName, String payPassword) {
        Map<String,Object> map = new HashMap<>();
        if (TextUtils.isEmpty(payUname)){
            mView.showToast("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(payAccount)){
            mView.showToast("银行卡号不能为空");
            return;
        }
        if (TextUtils.isEmpty(payName)){
            mView.showToast("请输入开户银行");
            return;
        }
        if (TextUtils.isEmpty(payPassword)){
            mView.showToast("请输入资金密码");
            return;
        }
        if (TextUtils.isEmpty(bankName)){
            mView.showToast("请输入支行");
            return;
        }
        map.put("PayID",payId);
        map.put("PayType",payType);
        map.put("PayName",payName);
        map.put("PayAccount",payAccount);
        map.put("PayURL",payUrl);
        map.put("PayUname",payUname);
        map.put("BankName",bankName);
        map.put("PayPassword",payPassword);
        String encryptedData  = DES3.encode(new Gson().toJson(map));
        Map<String,Object> map1 = new HashMap<>();
        map1.put("Data",encryptedData);
        String token= PreferencesUtils.getString(context,"token");
        HttpMethods.getInstance().getApiService().
                typeupdate(token,
                        RequestBody.create(MediaType.parse("application/json;charset=utf-8"), new Gson().toJson(map1)))
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable t) {
                        mView.showToast(t.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        // The reply is not decoded, so any response that reaches onNext counts as
                        // a successful update.
                        mView.addSeccess("修改成功");

                    }
                });
    }

    /**
     * Sends PayID and the fund password without any local checks; the delete message is reported
     * through addSeccess.
     */
    public void deletetype(int payId,String payPassword) {
        Map<String,Object> map = new HashMap<>();
        map.put("PayID",payId);
        map.put("PayPassword",payPassword);
        String encryptedData  = DES3.encode(new Gson().toJson(map));
        Map<String,Object> map1 = new HashMap<>();
        map1.put("Data",encryptedData);
        String token= PreferencesUtils.getString(context,"token");
        HttpMethods.getInstance().getApiService().
                deletetype(token,
                        RequestBody.create(MediaType.parse("application/json;charset=utf-8"), new Gson().toJson(map1)))
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable t) {
                        mView.showToast(t.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        Gson gson = new Gson();
                        mView.addSeccess("删除成功");
                        try {
                            String data=DES3.decode(baseResponse.getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

}
