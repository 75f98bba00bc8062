/*
 * Validates payment-method form input, serializes it to JSON, encodes that with DES3 inside a
 * {"Data": ...} envelope, and posts it with the saved token through the shared API service,
 * reporting results back to the AddPaymentConstract view. Every method first shows a loading
 * dialog that setCancelable(false,false) keeps the user from closing, so the code itself closes it
 * with StyledDialog.dismissLoading. Besides adding, updating and deleting a payment entry, it
 * uploads a QR image, which the view receives as an ImgUrlModel, and deletes an uploaded file by
 * its URL. All calls share the context and view passed to the constructor.
 */
package com.cyredor.mecoin.eac.moudle.OTC.payment.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.hss01248.dialog.StyledDialog;
import com.cyredor.mecoin.eac.base.presenter.BasePresenter;
import com.cyredor.mecoin.eac.net.ApiSubscriber;
import com.cyredor.mecoin.eac.net.DefaultTransformer;
import com.cyredor.mecoin.eac.net.HttpMethods;
import com.cyredor.mecoin.eac.net.bean.BaseResponse;
import com.cyredor.mecoin.eac.net.bean.ImgUrlModel;
import com.cyredor.mecoin.eac.utils.DES3;
import com.cyredor.mecoin.eac.utils.prefs.PreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddPayment2Presenter extends BasePresenter<AddPaymentConstract.View> implements AddPaymentConstract.Presenter {
    /**
     * Only used to read the saved "token" preference before each request.
     */
    private Context context;
    /**
     * Receives every toast and result callback in this class, and is also handed to each
     * ApiSubscriber.
     */
    private AddPaymentConstract.View mView;

    public AddPayment2Presenter(Context context, AddPaymentConstract.View mView) {
        this.context = context;
        this.mView = mView;
    }



    /**
     * Checks run in a fixed order (name, account, fund password, then QR image URL), and only the
     * first empty one is toasted. TextUtils.isEmpty treats null and "" alike, so a string of
     * spaces passes. payName is not checked, and BankName is always sent as an empty string.
     */
    public void addtype(int payType, String payName, String payAccount, String payUrl, String payUname, String payPassword) {
        StyledDialog.buildLoading().setCancelable(false,false)
                .show();
        // The map stays empty exactly when a check fails, and the test below relies on that
        // instead of returning from each branch.
        Map<String,Object> map = new HashMap<>();
        if (TextUtils.isEmpty(payUname)){
            mView.showToast("请输入姓名");
        }else if (TextUtils.isEmpty(payAccount)){
            mView.showToast("请输入账号");
        }else if (TextUtils.isEmpty(payPassword)){
            mView.showToast("请输入资金密码");
        }else if (TextUtils.isEmpty(payUrl)){
            mView.showToast("请上传支付二维码");
        }else {
            map.put("PayType",payType);
            map.put("PayName",payName);
            map.put("PayAccount",payAccount);
            map.put("PayURL",payUrl);
            map.put("PayUname",payUname);
            map.put("BankName","");
            map.put("PayPassword",payPassword);
        }
        //校验未通过时不提交
        if (map.isEmpty()){
            // The dialog was opened before validation and the user cannot cancel it, so it has to
            // be closed here before returning.
            StyledDialog.dismissLoading();
            return;
        }
        // The fields become JSON and are DES3-encoded, then that string is wrapped and serialized
        // again, so the body is a JSON object whose only key "Data" holds the encoded text.
        String encryptedData  = DES3.encode(new Gson().toJson(map));
        Map<String,Object> map1 = new HashMap<>();
        map1.put("Data",encryptedData);
        //取出保存的Token
        String token= PreferencesUtils.getString(context,"token");
        // The call goes through DefaultTransformer and an ApiSubscriber built with mView; the two
        // overrides below close the dialog.
        HttpMethods.getInstance().getApiService().
                addtype(token,
                RequestBody.create(MediaType.parse("application/json;charset=utf-8"), new Gson().toJson(map1)))
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable t) {
                        StyledDialog.dismissLoading();
                        // The throwable's own message is shown as the toast text.
                        mView.showToast(t.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        StyledDialog.dismissLoading();
                        Gson gson = new Gson();
                        // Success is reported before the reply is decoded, so a decode failure is
                        // only printed and never reaches the view.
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
     * Uses the same checks and fields as addtype, plus PayID to select the entry to change.
     * Success is reported through deleteSeccess with the update message, not through addSeccess.
     */
    public void typeupdate(int payId, int payType, String payName, String payAccount, String payUrl, String payUname, String payPassword) {
        StyledDialog.buildLoading().setCancelable(false,false)
                .show();
        Map<String,Object> map = new HashMap<>();
        if (TextUtils.isEmpty(payUname)){
            mView.showToast("请输入姓名");
        }else if (TextUtils.isEmpty(payAccount)){
            mView.showToast("请输入账号");
        }else if (TextUtils.isEmpty(payPassword)){
            mView.showToast("请输入资金密码");
        }else if (TextUtils.isEmpty(payUrl)){
            mView.showToast("请上传支付二维码");
        }else {
            map.put("PayID",payId);
            map.put("PayType",payType);
            map.put("PayName",payName);
            map.put("PayAccount",payAccount);
            map.put("PayURL",payUrl);
            map.put("PayUname",payUname);
            map.put("BankName","");
            map.put("PayPassword",payPassword);
        }
        //校验未通过时不提交
        if (map.isEmpty()){
            StyledDialog.dismissLoading();
            return;
        }
        String encryptedData  = DES3.encode(new Gson().toJson(map));
        Map<String,Object> map1 = new HashMap<>();
        map1.put("Data",encryptedData);
        //取出保存的Token
        String token= PreferencesUtils.getString(context,"token");
        HttpMethods.getInstance().getApiService().
                typeupdate(token,
                        RequestBody.create(MediaType.parse("application/json;charset=utf-8"), new Gson().toJson(map1)))
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable t) {
                        StyledDialog.dismissLoading();
                        mView.showToast(t.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        StyledDialog.dismissLoading();
                        mView.deleteSeccess("修改成功");
                    }
                });
    }

    /**
     * No input is checked here: payId and payPassword go to the server as given, and success is
     * reported through addSeccess with the delete message.
     */
    public void deletetype(int payId,String payPassword) {
        StyledDialog.buildLoading().setCancelable(false,false)
                .show();
        Map<String,Object> map = new HashMap<>();
        map.put("PayID",payId);
        map.put("PayPassword",payPassword);
        String encryptedData  = DES3.encode(new Gson().toJson(map));
        Map<String,Object> map1 = new HashMap<>();
        map1.put("Data",encryptedData);
        //取出保存的Token
        String token= PreferencesUtils.getString(context,"token");
        HttpMethods.getInstance().getApiService().
                deletetype(token,
                        RequestBody.create(MediaType.parse("application/json;charset=utf-8"), new Gson().toJson(map1)))
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable t) {
                        StyledDialog.dismissLoading();
                        mView.showToast(t.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        StyledDialog.dismissLoading();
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

    /**
     * Unlike the other calls, the inner JSON with Base64String, PicType and PicName is put under
     * "Data" without DES3 encoding; only the reply is decoded.
     */
    public void upload(String file1,String type,String name) {
        StyledDialog.buildLoading().setCancelable(false,false)
                .show();
        final Map<String,Object> map = new HashMap<>();
        map.put("Base64String",file1);
        map.put("PicType",type);
        map.put("PicName",name);
        String s = new Gson().toJson(map);
        Map<String,Object> map1 = new HashMap<>();
        map1.put("Data",s);
        String token= PreferencesUtils.getString(context,"token");
        HttpMethods.getInstance().getApiService().upload(
                token,
                RequestBody.create(MediaType.parse("application/json;charset=utf-8"),new Gson().toJson(map1)))
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        StyledDialog.dismissLoading();
                        mView.showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        Gson gson = new Gson();
                        // The reply's Data is DES3-decoded and parsed into an ImgUrlModel for the
                        // view; an exception from either step closes the dialog and shows the
                        // upload-failed toast instead.
                        try {
                            String data=DES3.decode(baseResponse.getData());
                            ImgUrlModel api=gson.fromJson(data,ImgUrlModel.class);
                            mView.setImgUrl(api);
                        } catch (Exception e) {
                            e.printStackTrace();
                            StyledDialog.dismissLoading();
                            mView.showToast("上传失败");
                        }
                    }
                });
    }

    /**
     * Sends one FileUrl field, DES3-encoded in the same Data envelope. On success the dialog is
     * closed and the view's deleteImgSuc is called before the reply is decoded.
     */
    public void deletefile(String fileUrl) {
        StyledDialog.buildLoading().setCancelable(false,false).show();
        Map<String,String> map = new HashMap<>();
        map.put("FileUrl",fileUrl);
        String encryptedData  = DES3.encode(new Gson().toJson(map));
        Map<String,Object> map1 = new HashMap<>();
        map1.put("Data",encryptedData);
        String token= PreferencesUtils.getString(context,"token");
        HttpMethods.getInstance().getApiService().
                deletefile(token,
                        RequestBody.create(MediaType.parse("application/json;charset=utf-8"), new Gson().toJson(map1)))
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable t) {
                        StyledDialog.dismissLoading();
                        mView.showToast(t.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        StyledDialog.dismissLoading();
                        mView.deleteImgSuc();
                        Gson gson = new Gson();
                        try {
                            String data=DES3.decode(baseResponse.getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

}
