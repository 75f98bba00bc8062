/*
 * Drives the user's ad list: it pages through their ads, asks whether they may publish and whether
 * they are a trader, fetches geestest1 parameters, and sends sold-out and delete requests. Every
 * token-bearing request reads the "token" preference. Request bodies are JSON with a single key
 * "Data", which holds DES3.encode of the JSON parameters. Reply data strings go through
 * DES3.decode and are then parsed with Gson. soldOut and delete only show a ConfirmDialog and hand
 * the confirmed choice back to the view; the matching network calls are updateotc and repeal.
 */
package com.cyredor.mecoin.eac.moudle.me.ad.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.hss01248.dialog.StyledDialog;
import com.cyredor.mecoin.eac.base.custom_view.dialog.ConfirmDialog;
import com.cyredor.mecoin.eac.base.presenter.BasePresenter;
import com.cyredor.mecoin.eac.net.ApiSubscriber;
import com.cyredor.mecoin.eac.net.DefaultTransformer;
import com.cyredor.mecoin.eac.net.HttpMethods;
import com.cyredor.mecoin.eac.net.bean.AdvertisingModel;
import com.cyredor.mecoin.eac.net.bean.BaseResponse;
import com.cyredor.mecoin.eac.net.bean.Geestest1Model;
import com.cyredor.mecoin.eac.net.bean.IsTraderModel;
import com.cyredor.mecoin.eac.net.bean.SkipModel;
import com.cyredor.mecoin.eac.utils.DES3;
import com.cyredor.mecoin.eac.utils.prefs.PreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class AdvertisingListPresenter extends BasePresenter< AdvertisingListConstract.View> implements AdvertisingListConstract.Presenter{

    /**
     * Used to read the token preference and as the parent of the confirm dialogs.
     */
    private  Context context;
    /**
     * Holds the same view passed to the base constructor. Every callback in this class reports
     * through this field.
     */
    private  AdvertisingListConstract.View mView;

    public AdvertisingListPresenter(Context context, AdvertisingListConstract.View view){
        super(view);
        this.context = context;
        this.mView = view;

    }


    @Override
    public void isOtctrader() {
        // The loading dialog cannot be cancelled, and each outcome of the request below dismisses
        // it.
        StyledDialog.buildLoading()
                .setCancelable(false,false)
                .show();
        final String token = PreferencesUtils.getString(context,"token");
        HttpMethods.getInstance().getApiService().isOtctrader(token)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        StyledDialog.dismissLoading();
                        // Any network error is reported as not allowed to publish, carrying the
                        // error message.
                        mView.canPublish(false,e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        StyledDialog.dismissLoading();
                        // An empty data string means no result and goes to noData. A string that
                        // cannot be decoded or parsed falls into the catch and reports false
                        // instead.
                        if(!response.getData().equals("")){
                            Gson gson = new Gson();
                            try {
                                SkipModel skipModel = gson.fromJson(DES3.decode(response.getData()), SkipModel.class);
                                // Only skip == 1 allows publishing. For example, skip 0 or 2 both
                                // call canPublish(false) with the server message.
                                if(skipModel.getSkip()==1){
                                    mView.canPublish(true,response.getMsg());
                                }else{
                                    mView.canPublish(false,response.getMsg());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mView.canPublish(false,e.getMessage());
                            }
                        }else{
                            mView.noData();
                        }
                    }
                });
    }

    /**
     * Type 1 gets single-ad wording; any other type gets all-ads wording. Only confirm forwards
     * position, type and gt3GeeStatus to mView.soldOut, and cancel just closes the dialog. No
     * request is sent from here.
     */
    public void soldOut(final int position, final int type, final int gt3GeeStatus) {
        ConfirmDialog confirmDialog;
        if(type==1){
            confirmDialog = new ConfirmDialog(context,"下架","是否确定下架该广告？","确定","取消");
        }else{
            confirmDialog = new ConfirmDialog(context,"全部下架","是否确定全部下架该广告？","确定","取消");
        }
        // The anonymous listener needs a final reference so it can dismiss its own dialog.
        final ConfirmDialog dialog = confirmDialog;
        confirmDialog.setClicklistener(new ConfirmDialog.ClickListenerInterface() {
            @Override
            public void confirm() {
                dialog.dismiss();
                mView.soldOut(position,type,gt3GeeStatus);
            }

            @Override
            public void cancle() {
                dialog.dismiss();
            }
        });
        confirmDialog.show();
    }

    /**
     * Works the same way as soldOut but uses delete wording, and on confirm it calls mView.delete.
     */
    public void delete(final int position, final int type, final int gt3GeeStatus) {

        ConfirmDialog confirmDialog;
        if(type==1){
            confirmDialog = new ConfirmDialog(context,"删除","是否确定删除该广告？","确定","取消");
        }else{
            confirmDialog = new ConfirmDialog(context,"全部删除","是否确定全部删除该广告？","确定","取消");
        }
        final ConfirmDialog dialog = confirmDialog;
        confirmDialog.setClicklistener(new ConfirmDialog.ClickListenerInterface() {
            @Override
            public void confirm() {
                dialog.dismiss();
                mView.delete(position,type,gt3GeeStatus);
            }

            @Override
            public void cancle() {
                dialog.dismiss();
            }
        });
        confirmDialog.show();
    }

    @Override
    public void myotc(int page, int pageSize) {

        // For page 1 and pageSize 10 this builds {"Page":1,"PageSize":10}. HashMap does not fix
        // the key order in that JSON. The result is passed through DES3.encode and sent as
        // {"Data":...}.
        Map<String,Object> map = new HashMap<>();
        map.put("Page",page);
        map.put("PageSize",pageSize);
        String paramsJson = new Gson().toJson(map);
        String des3 = DES3.encode(paramsJson);

        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("Data",des3);
        final String token = PreferencesUtils.getString(context,"token");
        // The body is posted as UTF-8 JSON, with the token passed separately to the API call.
        HttpMethods.getInstance().getApiService().myotc(token, RequestBody.create(MediaType.parse("application/json;charset=utf-8"), new Gson().toJson(paramsMap)))
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        // An error both shows a toast and calls requestFail with the same message.
                        mView.showToast(e.getMessage());
                        mView.requestFail(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // Empty data goes to noData. Data that fails to decode or parse goes to
                        // requestFail, and only a successful parse reaches setData.
                        if(!response.getData().equals("")){
                            Gson gson = new Gson();
                            try {
                                AdvertisingModel model = gson.fromJson(DES3.decode(response.getData()), AdvertisingModel.class);
                                // setData receives model.getList(), not the whole model.
                                mView.setData(model.getList());
                            } catch (Exception e) {
                                e.printStackTrace();
                                mView.requestFail(e.getMessage());
                            }
                        }else{
                            mView.noData();
                        }

                    }
                });
    }

    @Override
    public void repeal(int otcId, final int position,final int status,String gt3GeeChallenge,String gt3GeeValidate,String gt3GeeSecCode) {

        // The body holds OtcID, status and the three geetest_* values, and is encoded the same way
        // as in myotc.
        Map<String,Object> map = new HashMap<>();
        map.put("OtcID",otcId);
        map.put("status",status);

        map.put("geetest_challenge",gt3GeeChallenge);
        map.put("geetest_validate",gt3GeeValidate);
        map.put("geetest_seccode",gt3GeeSecCode);

        String paramsJson = new Gson().toJson(map);
        String des3 = DES3.encode(paramsJson);

        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("Data",des3);
        final String token = PreferencesUtils.getString(context,"token");

        // Success ignores the reply's data and passes only the server message and the original
        // position to deleteSuccess.
        HttpMethods.getInstance().getApiService().repeal(token, RequestBody.create(MediaType.parse("application/json;charset=utf-8"), new Gson().toJson(paramsMap)))
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        // A failed delete is reported through soldOutFiled, the same callback
                        // updateotc uses.
                        mView.soldOutFiled( e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        mView.deleteSuccess(response.getMsg(),position);
                    }
                });
    }

    @Override
    public void updateotc(int otcId,final int position,final int status,String gt3GeeChallenge,String gt3GeeValidate,String gt3GeeSecCode) {
        // Builds the same body as repeal but posts it to updateotc.
        Map<String,Object> map = new HashMap<>();
        map.put("OtcID",otcId);
        map.put("status",status);

        map.put("geetest_challenge",gt3GeeChallenge);
        map.put("geetest_validate",gt3GeeValidate);
        map.put("geetest_seccode",gt3GeeSecCode);

        String paramsJson = new Gson().toJson(map);
        String des3 = DES3.encode(paramsJson);

        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("Data",des3);
        final String token = PreferencesUtils.getString(context,"token");

        HttpMethods.getInstance().getApiService().updateotc(token, RequestBody.create(MediaType.parse("application/json;charset=utf-8"), new Gson().toJson(paramsMap)))
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        mView.soldOutFiled(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // The view gets back the position it supplied, so it can update that row.
                        mView.soldOutSuccess(response.getMsg(),position);
                    }
                });
    }

    //获取Gee Test秘钥
    public void geestest1(){
        // This request sends no token. Errors and decode failures only show a toast.
        HttpMethods.getInstance().getApiService().geetest_1()
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        mView.showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // Empty data produces no callback to the view at all.
                        if(!response.getData().equals("")){
                            Gson gson = new Gson();
                            try {
                                // The decoded string is parsed twice: once into Geestest1Model,
                                // and once into a JSONObject whose "geetest" member is passed
                                // along with it. optJSONObject returns null if that member is
                                // missing or is not an object.
                                String data = DES3.decode(response.getData());
                                Geestest1Model geestest1Model = gson.fromJson(data, Geestest1Model.class);

                                JSONObject jsonObject = new JSONObject(data);
                                JSONObject geetest = jsonObject.optJSONObject("geetest");
                                mView.geestest1(geetest,geestest1Model);
                            } catch (Exception e) {
                                e.printStackTrace();
                                mView.showToast(e.getMessage());
                            }

                        }
                    }
                });
    }

    @Override
    public void istrader() {

        // Trader status is fetched with the token only, without a request body.
        final String token = PreferencesUtils.getString(context, "token");

        HttpMethods.getInstance().getApiService().istrader(token)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        // Errors get only ApiSubscriber's default handling; the view receives no
                        // callback of its own.
                        super.onError(e);

                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        Gson gson = new Gson();
                        try {
                            // Unlike the other replies, data is not checked for emptiness first.
                            // The decoded model and the raw response both go to setIstraderData,
                            // and a decode or parse failure is only printed.
                            IsTraderModel isTraderModel = gson.fromJson(DES3.decode(response.getData()), IsTraderModel.class);
                            mView.setIstraderData(isTraderModel, response);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
