/*
 * Sends password-related requests for one view: setting a pay password, requesting a verification
 * code, loading geetest data and changing a password. Each write request builds a key/value map
 * and serialises it with Gson. The JSON is encoded with DES3.encode and posted as {"Data":
 * encoded} in a JSON body. paypwd and updatepwd also pass the "token" string read from
 * preferences. Replies pass through DefaultTransformer into an ApiSubscriber, and each outcome is
 * reported only to the View given to the constructor.
 */
package com.cyredor.mecoin.eac.moudle.me.safe_center.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.hss01248.dialog.StyledDialog;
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

public class MoneyPwdPresenter extends BasePresenter<MoneyPwdConstract.View> implements MoneyPwdConstract.Presenter {
    /**
     * View given to the constructor; all callbacks below report through this field.
     */
    private MoneyPwdConstract.View mView;
    /**
     * Used only to read the stored "token" preference.
     */
    private Context context;


    public MoneyPwdPresenter(Context context,MoneyPwdConstract.View view){
        this.context=context;
        this.mView=view;
    }

    public void paypwd(String areaCode,String phone,String authCode,String pwd){
        // Shows a loading dialog the user cannot cancel; onError and onNext both dismiss it, so it
        // stays up until the request ends.
        StyledDialog.buildLoading().setCancelable(false,false).show();

        Map<String,Object> map=new HashMap<>();
        map.put("MobileArea", areaCode);
        map.put("Mobile", phone);
        map.put("AuthCode", authCode);
        map.put("PayPassword", pwd);
        // The four fields become JSON, that JSON is encoded, and the encoded string is the single
        // "Data" value of the outer body, e.g. {"Data":"<encoded>"}.
        String s = new Gson().toJson(map);
        String s1 = DES3.encode(s);
        Map<String,Object> map1=new HashMap<>();
        map1.put("Data",s1);
        String token = PreferencesUtils.getString(context, "token");
        HttpMethods.getInstance().getApiService().paypwd(token,RequestBody.create(MediaType.parse("application/json;charset=utf-8"), new Gson().toJson(map1)))
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable t) {
                        StyledDialog.dismissLoading();
                        // The throwable's message is passed on as-is, so it can be null.
                        MoneyPwdPresenter.this.mView.setPwdFailed(t.getMessage());

                    }

                    @Override
                    public void onNext(BaseResponse<String> stringBaseResponse) {
                        StyledDialog.dismissLoading();
                        // The response body is ignored; any onNext counts as success.
                        MoneyPwdPresenter.this.mView.success();
                    }
                });
    }


    /**
     * Requests a verification code for the phone with a fixed SendType of 5 and the three geetest
     * values; unlike paypwd and updatepwd, no token is sent and no loading dialog is shown.
     */
    public void authenticationCode(String phone, int status, String challenge1, String NCValidate1, String NCSessionId1) {
        Map<String,Object>map=new HashMap<>();
        map.put("Mobile",phone);
        map.put("SendType",5);
        map.put("status",status);
        map.put("geetest_challenge",challenge1);
        map.put("geetest_validate",NCValidate1);
        map.put("geetest_seccode",NCSessionId1);

        String s = new Gson().toJson(map);
        String s1 = DES3.encode(s);
        Map<String,Object>map1=new HashMap<>();
        map1.put("Data",s1);
        HttpMethods.getInstance().getApiService().authenticationCode(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), new Gson().toJson(map1)))
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable t) {
                        MoneyPwdPresenter.this.mView.sendCodeFailed(t.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<String> stringBaseResponse) {
                        // Passes the server's message text on to the view.
                        MoneyPwdPresenter.this.mView.sendCodeSuccess(stringBaseResponse.getMsg());
                    }
                });

    }


    public void geestest1() {
        HttpMethods.getInstance().getApiService().geetest_1()
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable t) {
                        MoneyPwdPresenter.this.mView.showToast(t.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<String> stringBaseResponse) {
                        // An empty data string is skipped and produces no view callback.
                        if(!stringBaseResponse.getData().equals("")) {

                            Gson gson=new Gson();
                            try {
                                // The decoded JSON is parsed twice: Gson maps it to
                                // Geestest1Model, and org.json pulls out the nested "geetest"
                                // object, which optJSONObject returns as null when it is absent.
                                String s = DES3.decode(stringBaseResponse.getData());
                                Geestest1Model geestest1Model = gson.fromJson(s, Geestest1Model.class);

                                JSONObject jsonObject = new JSONObject(s);
                                JSONObject jsonObject1 = jsonObject.optJSONObject("geetest");
                                MoneyPwdPresenter.this.mView.geestest1(jsonObject1, geestest1Model);

                            } catch (Exception e) {
                                // Decoding or parsing failures are only logged; the view receives
                                // neither geestest1 nor an error.
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Changes the password: pwd1 is sent as Password and pwd2 as NewPassword, together with status
     * and the geetest values. It uses the same Data wrapping and token argument as paypwd.
     */
    @Override
    public void updatepwd(String pwd1, String pwd2, int status, String challenge1, String NCValidate1, String NCSessionId1) {

        Map<String,Object>map=new HashMap<>();
        map.put("Password",pwd1);
        map.put("NewPassword",pwd2);
        map.put("status",status);
        map.put("geetest_challenge",challenge1);
        map.put("geetest_validate",NCValidate1);
        map.put("geetest_seccode",NCSessionId1);

        String s = new Gson().toJson(map);
        String s1 = DES3.encode(s);
        Map<String,Object>map1=new HashMap<>();
        map1.put("Data",s1);
        String token = PreferencesUtils.getString(context, "token");
        HttpMethods.getInstance().getApiService().updatepwd(token,RequestBody.create(MediaType.parse("application/json;charset=utf-8"), new Gson().toJson(map1)))
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable t) {
                        // Failures reuse setPwdFailed, the same callback as paypwd.
                        MoneyPwdPresenter.this.mView.setPwdFailed(t.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<String> stringBaseResponse) {
                        // Shows the server's message first, then signals success to the view.
                        MoneyPwdPresenter.this.mView.showToast(stringBaseResponse.getMsg());
                        MoneyPwdPresenter.this.mView.updatepwdSuccess();
                    }
                });
    }
}
