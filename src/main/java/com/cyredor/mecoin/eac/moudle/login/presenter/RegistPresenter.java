/*
 * Runs the first registration step: fetching the geestest1 payload, requesting a code for the
 * mobile number, and checking the entered mobile and code before moving on. authenticationCode
 * builds the same {"Data": ...} body of DES3-encrypted JSON as the password-reset request, but
 * with SendType 1. toNext makes no network call; it only rejects empty input with a toast and
 * otherwise hands both values to the view.
 */
package com.cyredor.mecoin.eac.moudle.login.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.cyredor.mecoin.eac.base.presenter.BasePresenter;
import com.cyredor.mecoin.eac.moudle.login.contractor.RegistConstract;
import com.cyredor.mecoin.eac.net.ApiSubscriber;
import com.cyredor.mecoin.eac.net.DefaultTransformer;
import com.cyredor.mecoin.eac.net.HttpMethods;
import com.cyredor.mecoin.eac.net.bean.BaseResponse;
import com.cyredor.mecoin.eac.net.bean.Geestest1Model;
import com.cyredor.mecoin.eac.utils.DES3;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class RegistPresenter extends BasePresenter<RegistConstract.View> implements RegistConstract.Presenter {
    private RegistConstract.View mView;
    private Context context;

    public RegistPresenter(RegistConstract.View mView, Context context) {
        this.mView = mView;
        this.context = context;
    }

    /**
     * Status and the three geetest strings are forwarded without checks; SendType 1 is the only
     * field that differs from ForgetPwdPresenter's request, which sends 3.
     */
    public void authenticationCode(String mobile, int status, String geetest_challenge, String geetest_validate, String geetest_seccode) {
        Map<String, Object> params = new HashMap<>();;
        params.put("Mobile",mobile);
        params.put("SendType",1);
        params.put("status",status);
        params.put("geetest_challenge",geetest_challenge);
        params.put("geetest_validate",geetest_validate);
        params.put("geetest_seccode",geetest_seccode);
        String secretStr = new Gson().toJson( params);
        String dataEncode = DES3.encode(secretStr);
        Map<String, Object> params1 = new HashMap<>();
        params1.put("Data",dataEncode);
        // The encrypted text becomes the only field, e.g. {"Data":"<ciphertext>"}, sent as a UTF-8
        // JSON body.
        RequestBody params2 = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),  new Gson().toJson(params1));
        HttpMethods.getInstance().getApiService().authenticationCode( params2)
                .compose(DefaultTransformer.<BaseResponse<String>>create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        // Base ApiSubscriber handling runs first, then sendFailed gets the
                        // message.
                        super.onError(e);


                        mView.sendFailed(e.getMessage());
                    }



                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        // Success reports the server's msg without decoding any data.
                        mView.sendSuccess(baseResponse.getMsg());

                    }
                });

    }

    /**
     * Network errors and decode failures both end only in a toast; empty data calls nothing.
     */
    public void geestest1() {
        HttpMethods.getInstance().getApiService().geetest_1()
                .compose(DefaultTransformer.<BaseResponse<String>>create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        mView.showToast( e.getMessage());

                    }


                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {

                        if (!baseResponse.getData().equals("")) {
                            Gson    mGson = new Gson();
                            try {

                                // Gson parses the decoded text into the model, and JSONObject
                                // extracts the nested "geetest" object, which is null when absent.
                                String dataDecode = DES3.decode(baseResponse.getData());
                                Geestest1Model geestest1Model = mGson.fromJson(dataDecode, Geestest1Model.class);
                                JSONObject jsonObject = new JSONObject(dataDecode);
                                JSONObject object=jsonObject.optJSONObject("geetest");
                                mView.geestest1(object,geestest1Model);



                            } catch (Exception e) {
                                e.printStackTrace();
                                mView.showToast(e.getMessage());
                            }
                        }
                    }


                });
    }

    @Override
    public void toNext(String mobile, String authCode) {
        // The checks run in order, so with both fields empty only the empty-phone toast shows and
        // the view's toNext is not called.
        if (TextUtils.isEmpty(mobile)) {
            mView.showToast("手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(authCode)) {
            mView.showToast("验证码不能为空");
            return;
        }
        // Reached only with both values non-empty; the view decides what follows.
        mView.toNext(mobile,authCode);


    }
}
