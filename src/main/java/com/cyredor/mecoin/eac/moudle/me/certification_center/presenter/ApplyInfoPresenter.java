/*
 * Sends the apply-info screen's requests and turns each reply into a call on the view. Every
 * method except geestest1 reads the stored "token" preference and passes it to the shared
 * HttpMethods API service, and every call is composed with DefaultTransformer. Request bodies are
 * JSON objects whose Data key holds a JSON string of the fields: traderauth DES3-encodes that
 * string, while upload sends it as is. In onNext the reply's data string is DES3-decoded and,
 * where a model is needed, parsed with Gson before the view is called.
 */
package com.cyredor.mecoin.eac.moudle.me.certification_center.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.cyredor.mecoin.eac.base.presenter.BasePresenter;
import com.cyredor.mecoin.eac.net.ApiSubscriber;
import com.cyredor.mecoin.eac.net.DefaultTransformer;
import com.cyredor.mecoin.eac.net.HttpMethods;
import com.cyredor.mecoin.eac.net.bean.BaseResponse;
import com.cyredor.mecoin.eac.net.bean.CoinModel;
import com.cyredor.mecoin.eac.net.bean.EnSureModel;
import com.cyredor.mecoin.eac.net.bean.Geestest1Model;
import com.cyredor.mecoin.eac.net.bean.ImgUrlModel;
import com.cyredor.mecoin.eac.utils.DES3;
import com.cyredor.mecoin.eac.utils.prefs.PreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ApplyInfoPresenter extends BasePresenter<ApplyInfoConstract.View> implements ApplyInfoConstract.Presenter {

  /**
   * The view given to the constructor; every callback below reports to this reference.
   */
  private ApplyInfoConstract.View mView;
  private Context context;

  public ApplyInfoPresenter(Context context, ApplyInfoConstract.View view) {
    this.context = context;
    this.mView = view;
  }

  /**
   * Uploads one image record; img is sent unchanged as Base64String, with the type and name beside
   * it. Unlike traderauth, the inner JSON goes under Data without DES3 encoding, though the reply
   * is still DES3-decoded.
   */
  public void upload(String img, String type, String name) {

    Map<String, Object> map = new HashMap<>();
    map.put("Base64String", img);
    map.put("PicType", type);
    map.put("PicName", name);
    String key = new Gson().toJson(map);

    Map<String, Object> mp = new HashMap<>();
    mp.put("Data", key);

    String token1 = PreferencesUtils.getString(context, "token");
    HttpMethods.getInstance().getApiService().upload(token1, RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
        new Gson().toJson(mp))).compose(DefaultTransformer.create()).subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {

      @Override
      public void onError(Throwable e) {
        mView.showToast(e.getMessage());
      }

      @Override
      public void onNext(BaseResponse<String> t) {
          Gson gson = new Gson();
          try{
              String encryptedData = t.getData();
              // Any exception from decoding or parsing is shown as a toast and setImgUrl is not
              // called.
              ImgUrlModel s = gson.fromJson(DES3.decode(encryptedData), ImgUrlModel.class);
              mView.setImgUrl(s);
          }catch (Exception e){
              e.printStackTrace();
              mView.showToast(e.getMessage());
          }

      }
    });
  }

    /**
     * All arguments go into one JSON map, which is DES3-encoded and sent as the "Data" value.
     * margin is sent as "Margin" and Gson writes it as a number, e.g. 100.0.
     */
    public void traderauth(int cointype, float margin, String realName, String cardno, String mobile, String wechat, int assets, int isposition, int hastrad, String uri,int status, String geetest_challenge,String geetest_validate,String geetest_seccode) {

        Map<String, Object> map = new HashMap<>();
        // Parameters map to server keys by position, not by name: assets is sent as PersonalAssets
        // and isposition as HasControl.
        map.put("CoinType", cointype);
        map.put("Margin", margin);
        map.put("RealName", realName);
        map.put("IdCard", cardno);
        map.put("Mobile", mobile);
        map.put("Wechat", wechat);
        map.put("PersonalAssets", assets);
        map.put("HasControl", isposition);
        map.put("HasTrad", hastrad);
        map.put("IdcardLink", uri);
        map.put("status", status);

        map.put("geetest_challenge", geetest_challenge);
        map.put("geetest_validate", geetest_validate);
        map.put("geetest_seccode", geetest_seccode);

        String key = new Gson().toJson(map);
        // DES3.encode runs on the whole JSON text, so every field, including the three geetest_*
        // values, travels inside the single encoded Data string.
        String sss = DES3.encode(key);

        Map<String, Object> mp = new HashMap<>();
        mp.put("Data", sss);



        String token1 = PreferencesUtils.getString(context, "token");

        HttpMethods.getInstance().getApiService().traderauth(token1, RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
            new Gson().toJson(mp))).compose(DefaultTransformer.create()).subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {

      @Override
      public void onError(Throwable e) {
        // A request error both toasts the message and shows the failure dialog; a reply that fails
        // to decode shows only the dialog.
        mView.showToast(e.getMessage());
        mView.showFailedDialog();
      }

      @Override
      public void onNext(BaseResponse<String> t) {
          Gson gson = new Gson();
          try{
              String encryptedData = t.getData();
              // success gets the server's msg plus the decoded data text, unparsed.
              mView.success(t.getMsg(),DES3.decode(encryptedData));
          }catch (Exception e){
              e.printStackTrace();
              mView.showFailedDialog();
          }

      }
    });
  }
    /**
     * Fetches challenge data from geetest_1 without a token. The decoded text is parsed twice:
     * Gson builds the Geestest1Model, and org.json parses it again so the nested "geetest" object
     * can be passed on as a JSONObject. optJSONObject yields null when that key is missing or is
     * not an object.
     */
    public void geestest1() {
        HttpMethods.getInstance().getApiService().geetest_1().compose(DefaultTransformer.create()).subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {

            @Override
            public void onError(Throwable e) {
                mView.showToast(e.getMessage());
                mView.geestest1Failed();
            }

            @Override
            public void onNext(BaseResponse<String> t) {
                // An empty data string is skipped silently, so neither geestest1 nor
                // geestest1Failed is called.
                if(!t.getData().equals("")){
                    Gson gson = new Gson();
                    try{
                        String encryptedData = t.getData();
                        Geestest1Model geestest1Model= gson.fromJson(DES3.decode(encryptedData), Geestest1Model.class);

                        org.json.JSONObject jsonObject = new org.json.JSONObject(DES3.decode(encryptedData));

                        org.json.JSONObject geetestJson = jsonObject.optJSONObject("geetest");

                        mView.geestest1(geetestJson,geestest1Model);
                    }catch (Exception e){
                        e.printStackTrace();
                        mView.geestest1Failed();
                    }

                }

            }
        });
    }

    /**
     * Asks traderauthlock with the token. A non-empty reply is decoded into an EnSureModel for
     * enSureuccess. Request errors only toast and decode failures are only logged, so enSureFailed
     * is not called anywhere in this class.
     */
    public void traderauthlock() {

        String token1 = PreferencesUtils.getString(context, "token");

        HttpMethods.getInstance().getApiService().traderauthlock(token1).compose(DefaultTransformer.create()).subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {

            @Override
            public void onError(Throwable e) {
                mView.showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<String> t) {
                if(!t.getData().equals("")){
                    Gson gson = new Gson();
                    try{
                        String s = t.getData();
                        EnSureModel s1 = gson.fromJson(DES3.decode(s), EnSureModel.class);
                        mView.enSureuccess(s1);
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }

            }
        });
    }

    //实现抽种CoinModel
    public void getotccoin() {
        Map<String, Object> mp=new HashMap();
        mp.put("Page",1);
        mp.put("PageSize",100);

        String key=new Gson().toJson(mp);
        String sss = DES3.encode(key);

        Map<String, Object> map=new HashMap<>();
        map.put("Data",sss);
        String token1 = PreferencesUtils.getString(context, "token");
        HttpMethods.getInstance().getApiService()
                .otccoin(token1)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onNext(BaseResponse<String> t) {
                        // Empty data is skipped. Otherwise the decoded text is parsed into a
                        // CoinModel, and any failure is only logged; no view callback is made
                        // either way.
                        if("".equals(t.getData())) {
                        }else {
                            Gson gson = new Gson();
                            try{
                                String encryptedData = t.getData();
                                CoinModel coinModel= gson.fromJson(DES3.decode(encryptedData), CoinModel.class);

                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }
}
