/*
 * Handles changing the account's phone number. geestest1 fetches challenge data for the view, and
 * authenticationCode asks the server to send a code. updatephone_1 submits the current number with
 * its code, and updatephone_2 submits the new number with its code. updatePhone sends both numbers
 * and codes in one request. Each body is a JSON map, DES3-encoded and posted as the Data value.
 * The stored "token" preference is sent on the three update calls but not on authenticationCode or
 * geestest1. Results reach the view as callbacks carrying either the server's msg or the exception
 * message.
 */
package com.cyredor.mecoin.eac.moudle.me.certification_center.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.cyredor.mecoin.eac.R;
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

public class ChangePhoneNumPresenter extends BasePresenter<ChangePhoneNumConstract.View> implements ChangePhoneNumConstract.Presenter{
    private ChangePhoneNumConstract.View mView;
    private Context context;
    private String token;

    public ChangePhoneNumPresenter(Context context, ChangePhoneNumConstract.View view) {
        this.context = context;
        this.mView=view;
    }
    /**
     * SendType is always 4 here. The number and the caller-supplied geetest_* values go inside the
     * encoded Data.
     */
    public void authenticationCode(String mobile,int status,String geetest_challenge,String geetest_validate,String geetest_seccode){
        Map<String, Object> mp=new HashMap<>();
        mp.put("Mobile",mobile);
        mp.put("SendType",4);
        mp.put("status",status);

        mp.put("geetest_challenge",geetest_challenge);
        mp.put("geetest_validate",geetest_validate);
        mp.put("geetest_seccode",geetest_seccode);

        String key=new Gson().toJson(mp);
        String sss = DES3.encode(key);

        Map<String, Object> map=new HashMap<>();
        map.put("Data",sss);
        HttpMethods.getInstance().getApiService()
                .authenticationCode(RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                        new Gson().toJson(map)))
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {

                    @Override
                    public void onError(Throwable e) {
                        mView.sendCodeFailed(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<String> t) {
                            // Only the msg is passed on; the reply's data field is not read.
                            mView.sendCodeSuccess(t.getMsg());
                    }
                });
    }
    /**
     * First step, for the current number: MobileArea is fixed to "0086", and the three New* keys
     * are sent as empty strings, so the body always carries all six keys.
     */
    public void updatephone_1(String mobile, String authcode){
        Map<String, Object> map=new HashMap<>();
        map.put("Mobile",mobile);
        map.put("MobileArea", "0086");
        map.put("AuthCode",authcode);
        map.put("NewMobile", "");
        map.put("NewMobileArea", "");
        map.put("NewAuthCode","");

        String key=new Gson().toJson(map);
        String sss = DES3.encode(key);

        Map<String, Object> mp=new HashMap<>();
        mp.put("Data",sss);
        String token1 = PreferencesUtils.getString(context, "token");
        HttpMethods.getInstance().getApiService().updatephone_1(token1, RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                new Gson().toJson(mp))).compose(DefaultTransformer.create()).subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {

            @Override
            public void onError(Throwable e) {
                mView.updatephone_1Failed(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<String> t) {
                mView.updatephone_1(t.getMsg());

            }
        });
    }

    /**
     * Second step, the mirror of updatephone_1. The current-number keys are empty strings, and
     * only the new number, its code and the fixed "0086" area are filled.
     */
    public void updatephone_2(String newmobile, String newauthcode){
        Map<String, Object> map=new HashMap<>();
        map.put("Mobile","");
        map.put("MobileArea","");
        map.put("AuthCode","");
        map.put("NewMobile", newmobile);
        map.put("NewMobileArea", "0086");
        map.put("NewAuthCode",newauthcode);

        String key=new Gson().toJson(map);
        String sss = DES3.encode(key);

        Map<String, Object> mp=new HashMap<>();
        mp.put("Data",sss);

        String token1 = PreferencesUtils.getString(context, "token");
        HttpMethods.getInstance().getApiService().updatephone_2(token1, RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                new Gson().toJson(mp))).compose(DefaultTransformer.create()).subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {

            @Override
            public void onError(Throwable e) {
                mView.updatephone_2Failed(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<String> t) {
                mView.updatephone_2(t.getMsg());

            }
        });
    }
    /**
     * One-request variant in which the caller supplies both area codes. Results are reported only
     * by toast, not through the update callbacks.
     */
    public void updatePhone(String mobile,String mobileArea,String newmobile,String newmobileArea,String authcode,String newauthcode) {
        Map<String, Object> mp=new HashMap<>();
        mp.put("Mobile",mobile);
        mp.put("MobileArea",mobileArea);
        mp.put("NewMobile",newmobile);
        mp.put("NewMobileArea",newmobileArea);
        mp.put("AuthCode",authcode);
        mp.put("NewAuthCode",newauthcode);
        String key=new Gson().toJson(mp);
        String sss = DES3.encode(key);
        Map<String, Object> map=new HashMap<>();
        map.put("Data",sss);

        String str = PreferencesUtils.getString(context, "token");

        HttpMethods.getInstance().getApiService().updatePhone(str,RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                new Gson().toJson(map)))
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        mView.showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<String> t){

                        // The success toast comes before the decode, so it still shows when
                        // decoding throws.
                        mView.showToast(context.getString(R.string.change_success));
                        Gson gson = new Gson();
                        try {
                            String encryptedData = t.getData();
                            DES3.decode(encryptedData);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * Same geetest_1 fetch as in ApplyInfoPresenter. Here a request error goes to sendCodeFailed,
     * while an empty data string or a decode failure produces no callback at all.
     */
    public  void geestest1(){
        HttpMethods.getInstance().getApiService().geetest_1().compose(DefaultTransformer.create()).subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {

            @Override
            public void onError(Throwable e) {
                mView.sendCodeFailed(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<String> t) {
                if(!t.getData().equals("")){
                    Gson gson = new Gson();
                    try{
                        String encryptedData = t.getData();
                        Geestest1Model geestest1Model= gson.fromJson(DES3.decode(encryptedData), Geestest1Model.class);

                        // Parsed again with org.json so the nested "geetest" object can be handed
                        // over as a JSONObject; optJSONObject yields null if the key is absent.
                        org.json.JSONObject jsonObject = new org.json.JSONObject(DES3.decode(encryptedData));

                        org.json.JSONObject geetestJson = jsonObject.optJSONObject("geetest");

                        mView.geestest1(geetestJson,geestest1Model);
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }

            }
        });
    }
}
