/*
 * Sends the email-verification requests for the email settings screen: one asks for a code, one
 * binds the address with that code, and one fetches captcha setup data. The two write calls follow
 * the same steps. They put the fields in a map, serialise it to JSON with Gson and DES3-encode the
 * result. They wrap that under a single "Data" key and post it with the stored "token" preference.
 * Responses pass through DefaultTransformer into an ApiSubscriber, whose handlers route each
 * outcome to a View callback. geestest1 sends no token or body and returns decoded captcha data to
 * the view.
 */
package com.cyredor.mecoin.eac.moudle.me.certification_center.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.cyredor.mecoin.eac.base.presenter.BasePresenter;
import com.cyredor.mecoin.eac.net.ApiSubscriber;
import com.cyredor.mecoin.eac.net.DefaultTransformer;
import com.cyredor.mecoin.eac.net.HttpMethods;
import com.cyredor.mecoin.eac.net.bean.BaseResponse;
import com.cyredor.mecoin.eac.net.bean.Geestest1Model;
import com.cyredor.mecoin.eac.utils.DES3;
import com.cyredor.mecoin.eac.utils.prefs.PreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Holds the Context only to read the token preference; the view is stored in mView, which this
 * class does not declare and so takes from BasePresenter.
 */
public class EmialSettingPresenter extends BasePresenter<EmialSettingConstract.View> implements EmialSettingConstract.Presenter {
    private final Context context;

    public EmialSettingPresenter(Context context, EmialSettingConstract.View mView) {
        this.context = context;
        this.mView = mView;
    }


    /**
     * The three geetest values are passed through unchanged, and status is sent as an integer
     * field.
     */
    public void authenticationCode(String emailAddress, int status, String geetest_challenge, String geetest_validate, String geetest_seccode) {
        Map<String, Object> data = new HashMap<>();
        data.put("EmailAddress", emailAddress);
        data.put("Language", "");
        data.put("status", status);
        data.put("geetest_challenge", geetest_challenge);
        data.put("geetest_validate", geetest_validate);
        data.put("geetest_seccode", geetest_seccode);
        Gson gson = new Gson();
        String json = gson.toJson(data);
        // The whole inner JSON is encrypted at once, so the request body carries only one encoded
        // string under "Data".
        String encode = DES3.encode(json);
        Map<String, Object> params = new HashMap<>();
        params.put("Data", encode);
        String toJson = gson.toJson(params);
        // The token is read on every call, so a token saved to preferences later is used by the
        // next request.
        String token = PreferencesUtils.getString(context, "token");
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), toJson);
        HttpMethods.getInstance().getApiService().emailauth(token, body).compose(DefaultTransformer.<BaseResponse<String>>create()).subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The base error handling runs first, then the view gets the same message twice:
                // as a toast and through emailauthFailed.
                super.onError(e);
                mView.showToast(e.getMessage());
                mView.emailauthFailed(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<String> baseResponse) {
                // Only the server message reaches the view; the data field is not read here.
                mView.emailauthSuccess(baseResponse.getMsg());
            }
        });
    }

    /**
     * Uses the same encrypted "Data" envelope as authenticationCode, carrying just the address and
     * the code.
     */
    public void updatemail(String emailAddress, String authCode) {
        Gson gson = new Gson();
        Map<String, Object> data = new HashMap<>();
        data.put("EmailAddress", emailAddress);
        data.put("AuthCode", authCode);
        String json = gson.toJson(data);
        String encode = DES3.encode(json);
        Map<String, Object> params = new HashMap<>();
        params.put("Data", encode);
        String toJson = gson.toJson(params);
        String token = PreferencesUtils.getString(context, "token");
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), toJson);
        HttpMethods.getInstance().getApiService().updatemail(token, body).compose(DefaultTransformer.<BaseResponse<String>>create()).subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<String> baseResponse) {
                // authComplete is called before any decoding, so an exception caught below, which
                // is only printed, cannot stop the view from being told.
                mView.authComplete(baseResponse.getMsg());
                Gson gson = new Gson();
                try {
                    String decode = DES3.decode(baseResponse.getData());

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Takes no token and no body.
     */
    public void geestest1() {
        HttpMethods.getInstance().getApiService().geetest_1().compose(DefaultTransformer.<BaseResponse<String>>create()).subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {

            @Override
            public void onError(Throwable e) {
                // This handler shows only a toast; it does not call super.onError.
                mView.showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<String> baseResponse) {

                // When the data string is empty, nothing is decoded and the view gets no callback.
                if (!baseResponse.getData().equals("")) {
                    Gson gson = new Gson();
                    try {

                        String decode = DES3.decode(baseResponse.getData());
                        // The decoded JSON is parsed twice: by Gson into Geestest1Model, and by
                        // org.json to pull out the "geetest" sub-object, which optJSONObject
                        // returns as null if it is absent. Any exception skips the view callback
                        // and is only printed.
                        final Geestest1Model copyModel = gson.fromJson(decode, Geestest1Model.class);
                        JSONObject jsonObject = new JSONObject(decode);
                        JSONObject json_object = jsonObject.optJSONObject("geetest");
                        mView.geestest1(json_object, copyModel);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });

    }

}
