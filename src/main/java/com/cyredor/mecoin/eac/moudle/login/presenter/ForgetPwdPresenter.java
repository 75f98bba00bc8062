/*
 * Drives the password-reset flow through three requests: geestest1 fetches the payload,
 * authenticationCode asks for a code for the mobile number, and fogetpwd submits the new password
 * with that code. Both POST bodies are built the same way: a field map is serialised with Gson,
 * encrypted with DES3 and wrapped as the single "Data" field. Responses pass through
 * DefaultTransformer and ApiSubscriber, and each outcome is reported through a
 * ForgetPwdConstract.View callback.
 */
package com.cyredor.mecoin.eac.moudle.login.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.base.presenter.BasePresenter;
import com.cyredor.mecoin.eac.moudle.login.contractor.ForgetPwdConstract;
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

public class ForgetPwdPresenter extends BasePresenter<ForgetPwdConstract.View> implements ForgetPwdConstract.Presenter {
    private ForgetPwdConstract.View mView;
    private Context context;

    public ForgetPwdPresenter(ForgetPwdConstract.View mView, Context context) {
        this.mView = mView;
        this.context = context;
    }

    /**
     * Status and the three geetest strings are forwarded without checks; SendType 3 is the only
     * field that differs from RegistPresenter's request, which sends 1.
     */
    public void authenticationCode( String mobile, int status, String geetest_challenge, String geetest_validate, String geetest_seccode) {
        Map<String, Object> params = new HashMap<>();;
        params.put("Mobile",mobile);
        params.put("SendType",3);
        params.put("status",status);
        params.put("geetest_challenge",geetest_challenge);
        params.put("geetest_validate",geetest_validate);
        params.put("geetest_seccode",geetest_seccode);
        // The map becomes JSON, then DES3 ciphertext, then {"Data":"<ciphertext>"} as a UTF-8 JSON
        // body.
        String secretStr = new Gson().toJson( params);
        String dataEncode = DES3.encode(secretStr);
        Map<String, Object> params1 = new HashMap<>();
        params1.put("Data",dataEncode);
        RequestBody params2 = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),  new Gson().toJson(params1));
        HttpMethods.getInstance().getApiService().authenticationCode( params2)
                .compose(DefaultTransformer.<BaseResponse<String>>create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        // The base ApiSubscriber handling runs first, then the view gets the
                        // message through sendCodeFailed.
                        super.onError(e);


                        mView.sendCodeFailed(e.getMessage());
                    }



                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        // Success passes the server's msg, not its data, to the view.
                        mView.sendCodeSuccess(baseResponse.getMsg());

                    }
                });

    }

    // mobileArea is not used; the area code is always "0086"
    public void fogetpwd(String mobile,String mobileArea,String password,String authCode) {
        Map<String, Object> params = new HashMap<>();;
        // The mobile number is sent as "Account", the same field name the login request uses.
        params.put("Account",mobile);
        params.put("MobileArea","0086");
        params.put("Password",password);
        params.put("AuthCode",authCode);

        String secretStr = new Gson().toJson( params);
        String dataEncode  = DES3.encode(secretStr);
        Map<String, Object> params2 = new HashMap<>();;
        params2.put("Data",dataEncode);
        String token= PreferencesUtils.getString(context,"token");
        RequestBody params1 = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),  new Gson().toJson(params2));
        HttpMethods.getInstance().getApiService().fogetpwd( params1)
                .compose(DefaultTransformer.<BaseResponse<String>>create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        // Failures only show a toast; the view gets no reset-failure callback.
                        mView.showToast( e.getMessage());

                    }



                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {


                        // Success reaches the view twice: first fogetpwdSuccess with the server's
                        // msg, then a toast of the local change_success string.
                        mView.fogetpwdSuccess(baseResponse.getMsg());
                        mView.showToast(context.getString(R.string.change_success));

                        Gson mGson = new Gson();

                        try {
                            String dataDecode = DES3.decode(baseResponse.getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });

    }

    /**
     * Same geestest1 fetch as in the other presenters, except that a network error calls
     * geestest1Failed after the toast.
     */
    public void geestest1() {
        HttpMethods.getInstance().getApiService().geetest_1()
                .compose(DefaultTransformer.<BaseResponse<String>>create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        mView.showToast( e.getMessage());
                        mView.geestest1Failed();

                    }


                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {

                        // Empty data makes no view call at all, not even geestest1Failed.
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
                                // A decode or parse failure is reported like a network error,
                                // through geestest1Failed.
                                mView.geestest1Failed();
                            }
                        }
                    }


                });
    }
}
