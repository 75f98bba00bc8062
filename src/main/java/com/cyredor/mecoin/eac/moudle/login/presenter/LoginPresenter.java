/*
 * Handles password login, the follow-up profile fetch and the geestest1 payload for the login
 * screen. login checks for empty input, sends the fields DES3-encrypted as {"Data": ...}, and on
 * code 200 with an Authorization header saves the token and login state before calling toNext.
 * getUserinfoData sends that saved token, decodes the DES3 profile response, then both shows and
 * caches its info part. geestest1 decodes the payload the same way as the other presenters and
 * reports network and decode failures through geestest1Failed.
 */
package com.cyredor.mecoin.eac.moudle.login.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.cyredor.mecoin.eac.app.BaseApplication;
import com.cyredor.mecoin.eac.base.presenter.BasePresenter;
import com.cyredor.mecoin.eac.moudle.login.contractor.LoginContract;
import com.cyredor.mecoin.eac.net.ApiSubscriber;
import com.cyredor.mecoin.eac.net.DefaultTransformer;
import com.cyredor.mecoin.eac.net.HttpMethods;
import com.cyredor.mecoin.eac.net.bean.BaseResponse;
import com.cyredor.mecoin.eac.net.bean.Geestest1Model;
import com.cyredor.mecoin.eac.net.bean.LoginModel;
import com.cyredor.mecoin.eac.net.bean.PersonInfoModel;
import com.cyredor.mecoin.eac.utils.DES3;
import com.cyredor.mecoin.eac.utils.prefs.PreferencesUtils;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Response;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {
    LoginContract.View mView;
    private Context context;

    public LoginPresenter(LoginContract.View mView, Context context) {
        this.mView=mView;
        this.context=context;
    }

    /**
     * An empty mobile or password stops with a toast before any request; status and the three
     * geetest strings are forwarded without checks.
     */
    public void login(String mobile, String password, int status, String geetest_challenge, String geetest_validate, String geetest_seccode) {
        if (TextUtils.isEmpty(mobile)) {
            mView.showToast("手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            mView.showToast("密码不能为空");
            return;
        }
        Map<String, Object> params = new HashMap<>();;
        params.put("Account",mobile);
        params.put("MobileArea","0086");
        params.put("Password",password);
        params.put("Sign","APP");
        params.put("status",status);
        params.put("geetest_challenge",geetest_challenge);
        params.put("geetest_validate",geetest_validate);
        params.put("geetest_seccode",geetest_seccode);
        // DeviceToken is read from the application when the call is made; the map is then
        // serialised, DES3-encrypted and wrapped, e.g. {"Data":"<ciphertext>"}.
        params.put("DeviceToken",BaseApplication.getInstance().getDeviceToken());
        String secretStr = new Gson().toJson( params);
        String dataEncode = DES3.encode(secretStr);
        Map<String, Object> params1 = new HashMap<>();;
        params1.put("Data",dataEncode);
        RequestBody params2 = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), new Gson().toJson( params1) );
        // A plain Subscriber on the raw Retrofit Response is used rather than ApiSubscriber,
        // because the token is read from the Authorization header.
        HttpMethods.getInstance().getApiService().getLoginData(params2)
                .subscribeOn(Schedulers.io()) // 在IO线程进行网络请求


                .subscribe(new Subscriber<Response<LoginModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors reach loginFailed with the exception message.
                        mView.loginFailed(e.getMessage());

                    }

                    @Override
                    public void onNext(Response<LoginModel> response) {
                        // Success needs both code 200 and a non-empty Authorization header; a 200
                        // without the header still ends in loginFailed with the body's msg.
                        if(response.body().getCode()==200){
                            if (!TextUtils.isEmpty(response.headers().get("Authorization"))) {

                                // Preferences are written before toNext, so getUserinfoData can
                                // read "token" afterwards; the area is saved as the fixed 0086.
                                PreferencesUtils.putString(context, "phone", mobile);
                                PreferencesUtils.putString(context, "mobileArea", "0086");
                                PreferencesUtils.putString(context, "token", response.headers().get("Authorization"));
                                PreferencesUtils.putBoolean(context, "islogin", true);
                                mView.toNext();


                            }else{
                                mView.loginFailed(response.body().getMsg());
                            }}else{
                            mView.loginFailed(response.body().getMsg());
                        }
                    }


                });
    }

    /**
     * Depends on login having saved "token" first, since that stored value is passed unchanged as
     * the only credential.
     */
    public void getUserinfoData() {
        String token= PreferencesUtils.getString(context,"token");
        HttpMethods.getInstance().getApiService().getUserinfoData(token)
                .compose(DefaultTransformer.<BaseResponse<String>>create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        // Base ApiSubscriber handling runs before loginInfoFailed.
                        super.onError(e);


                        mView.loginInfoFailed(e.getMessage());

                    }



                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {

                        Gson mGson = new Gson();

                        try {
                            // The DES3-decoded JSON becomes a PersonInfoModel; a null parse result
                            // skips both the view update and the cache.
                            String dataDecode = DES3.decode(baseResponse.getData());
                            PersonInfoModel maccount=new PersonInfoModel();
                            maccount=mGson.fromJson(dataDecode, PersonInfoModel.class);
                            if (maccount!=null) {
                                mView.setData( maccount.getInfo());
                                // Only the info part is cached, under "personInfo", after the view
                                // has received it.
                                PreferencesUtils.putObject(context, "personInfo",maccount.getInfo());

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Decode and parse errors use the same loginInfoFailed callback as
                            // network errors.
                            mView.loginInfoFailed(e.getMessage());
                        }

                    }
                });

    }
    /**
     * URL-encodes text as UTF-8, e.g. "a b&c" becomes "a+b%26c"; empty or null input and any
     * exception during encoding both return an empty string.
     */
    public static String URLEncoded(String code) {
        if (TextUtils.isEmpty(code)) {
            return "";
        }
        try {

            return URLEncoder.encode(new String(code.getBytes(), "UTF-8"), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
    /**
     * Unlike the other presenters, this one passes the error message to geestest1Failed for both
     * network and decode failures; empty data calls nothing.
     */
    public void geestest1() {
        HttpMethods.getInstance().getApiService().geetest_1()
                .compose(DefaultTransformer.<BaseResponse<String>>create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        mView.geestest1Failed( e.getMessage());

                    }


                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {

                        if (!baseResponse.getData().equals("")) {
                            Gson    mGson = new Gson();
                            try {

                                String dataDecode = DES3.decode(baseResponse.getData());
                                Geestest1Model geestest1Model = mGson.fromJson(dataDecode, Geestest1Model.class);
                                // Gson parses the decoded text into the model, and JSONObject
                                // extracts the nested "geetest" object, which is null when absent.
                                JSONObject jsonObject = new JSONObject(dataDecode);
                                JSONObject object=jsonObject.optJSONObject("geetest");
                                mView.geestest1(object,geestest1Model);



                            } catch (Exception e) {
                                e.printStackTrace();
                                mView.geestest1Failed(e.getMessage());
                            }
                        }
                    }


                });
    }
}
