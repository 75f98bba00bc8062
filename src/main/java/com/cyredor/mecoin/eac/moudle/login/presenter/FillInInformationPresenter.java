/*
 * Finishes account registration from the collected form data and fetches the geestest1 payload for
 * the screen. geestest1 decodes the DES3-encrypted response and hands both a parsed Geestest1Model
 * and the raw "geetest" JSON object to the view. regist packs the form into a RegistPostModel,
 * serialises it with Gson, encrypts it with DES3 and sends it as the single "Data" field of a JSON
 * body. On code 200 with an Authorization header it saves phone, area, token and the logged-in
 * flag in preferences and then calls next; other codes go to fillInfoFailed.
 */
package com.cyredor.mecoin.eac.moudle.login.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.cyredor.mecoin.eac.app.BaseApplication;
import com.cyredor.mecoin.eac.base.presenter.BasePresenter;
import com.cyredor.mecoin.eac.moudle.login.contractor.FillInInfoContract;
import com.cyredor.mecoin.eac.net.ApiSubscriber;
import com.cyredor.mecoin.eac.net.DefaultTransformer;
import com.cyredor.mecoin.eac.net.HttpMethods;
import com.cyredor.mecoin.eac.net.bean.BaseResponse;
import com.cyredor.mecoin.eac.net.bean.Geestest1Model;
import com.cyredor.mecoin.eac.net.bean.LoginModel;
import com.cyredor.mecoin.eac.net.bean.RegistPostModel;
import com.cyredor.mecoin.eac.utils.DES3;
import com.cyredor.mecoin.eac.utils.prefs.PreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Response;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FillInInformationPresenter  extends BasePresenter<FillInInfoContract.View> implements FillInInfoContract.Presenter {
    private FillInInfoContract.View mView;
    /**
     * Used only for the preferences writes after a successful registration.
     */
    private Context context;

    public FillInInformationPresenter(FillInInfoContract.View mView, Context context){
        this.mView=mView;
        this.context=context;
    }

    public void geestest1() {
        HttpMethods.getInstance().getApiService().geetest_1()
                .compose(DefaultTransformer.<BaseResponse<String>>create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        // Errors here only show a toast; this view has no geestest1 failure
                        // callback.
                        mView.showToast( e.getMessage());

                    }


                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {

                        // Empty data means there is nothing to decode, so the view gets no call.
                        if (!baseResponse.getData().equals("")) {
                            Gson    mGson = new Gson();
                            try {

                                // The decoded text is parsed twice: by Gson into the model, and as
                                // a JSONObject so the nested "geetest" object can be passed as is;
                                // optJSONObject gives null when that key is missing or is not an
                                // object.
                                String dataDecode = DES3.decode(baseResponse.getData());
                                Geestest1Model geestest1Model = mGson.fromJson(dataDecode, Geestest1Model.class);
                                JSONObject jsonObject = new JSONObject(dataDecode);
                                JSONObject object=jsonObject.optJSONObject("geetest");
                                mView.geestest1(object,geestest1Model);



                            } catch (Exception e) {
                                // Decode or parse failures are only logged, so the view gets no
                                // callback for them.
                                e.printStackTrace();
                            }
                        }
                    }


                });
    }

    // mobileArea is not used; the area code is always "0086"
    public void regist(String mobile ,String mobileArea, String authCode , String userName , String password, String surePwd , String inviteCode) {
        RegistPostModel registPostModel=new RegistPostModel();
        registPostModel.setNationality("");
        registPostModel.setMobile(mobile);
        registPostModel.setMobileArea("0086");
        registPostModel.setUserName(userName);
        registPostModel.setAuthCode(authCode);
        registPostModel.setPwd(password);
        registPostModel.setSurePwd(surePwd);
        registPostModel.setDeviceToken(BaseApplication.getInstance().getDeviceToken());
        registPostModel.setInviteCode(inviteCode);

        // Body shape: the model's JSON is DES3-encrypted and the result becomes the only field,
        // giving {"Data":"<ciphertext>"}, sent as UTF-8 JSON.
        String secretStr = new Gson().toJson( registPostModel);
        String dataEncode = DES3.encode(secretStr);
        Map<String, Object> params = new HashMap<>();
        params.put("Data",dataEncode);
        RequestBody params1 = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),  new Gson().toJson(params));
        // Subscribes to the raw Retrofit Response instead of ApiSubscriber because the token is
        // read from the Authorization response header.
        HttpMethods.getInstance().getApiService().getRegisterData(params1)
                .subscribeOn(Schedulers.io()) // 在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread()) // fillInfoFailed toasts: answer on the main thread
                .subscribe(new Subscriber<Response<LoginModel>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.fillInfoFailed( e.getMessage());

                    }



                    @Override
                    public void onNext(Response<LoginModel> loginModelResponse) {
                        // Only code 200 counts as success; any other code forwards the body's msg
                        // to fillInfoFailed.
                        if(loginModelResponse.body().getCode()==200){
                            // A 200 without an Authorization header writes nothing and calls no
                            // view method.
                            if (!TextUtils.isEmpty(loginModelResponse.headers().get("Authorization"))) {

                                // The "token" key saved here is the one that
                                // LoginPresenter.getUserinfoData and ForgetPwdPresenter read back.
                                PreferencesUtils.putString(context, "phone", mobile);
                                PreferencesUtils.putString(context, "mobileArea", "0086");
                                PreferencesUtils.putString(context, "token", loginModelResponse.headers().get("Authorization"));
                                PreferencesUtils.putBoolean(context, "islogin", true);
                                // next runs only after all four values are saved, so whatever
                                // follows can read them.
                                mView.next();


                            }}else{
                            mView.fillInfoFailed(loginModelResponse.body().getMsg());
                        }


                    }
                });
    }

    }
