/*
 * Loads one trader's details and that trader's buy-side and sell-side listings for a view, each
 * through the same encrypted request path. Every method puts its parameters in a map and
 * serializes it with Gson. It runs that text through DES3.encode, wraps the result as the single
 * Data field of a second JSON object, and posts the body with the saved token. A non-empty data
 * string in the BaseResponse<String> reply is passed through DES3.decode and parsed with Gson into
 * a model for the view. Transport errors and decode or parse exceptions go to a per-request
 * failure callback.
 */
package com.cyredor.mecoin.eac.moudle.OTC.buy.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.cyredor.mecoin.eac.base.presenter.BasePresenter;
import com.cyredor.mecoin.eac.net.ApiSubscriber;
import com.cyredor.mecoin.eac.net.DefaultTransformer;
import com.cyredor.mecoin.eac.net.HttpMethods;
import com.cyredor.mecoin.eac.net.bean.BaseResponse;
import com.cyredor.mecoin.eac.net.bean.OtcListModel;
import com.cyredor.mecoin.eac.net.bean.TraderInfoModel;
import com.cyredor.mecoin.eac.utils.DES3;
import com.cyredor.mecoin.eac.utils.prefs.PreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The view given to the constructor is kept in its own field, mView, and every callback reports
 * through it. The Context is used only to read the saved token.
 */
public class TraderPresenter extends BasePresenter<TraderConstract.View> implements TraderConstract.Presneter {
    private Context context;
    private TraderConstract.View mView;

    public TraderPresenter(Context context, TraderConstract.View view) {
        this.context=context;
        this.mView=view;
    }

    @Override
    public void traderInfo(int id) {
        //获取用户信息集合
        Map<String, Object> paramsUserMap = new HashMap();
        // The key here is UID, while buytrader and selltrader send TraderID. Gson writes the int
        // as a JSON number.
        paramsUserMap.put("UID", id);
        String requestDataUser = new Gson().toJson(paramsUserMap);//转json
        // The encoded string, not the plain JSON, becomes the Data value. The body sent therefore
        // has the form {"Data": encoded-text}.
        requestDataUser = DES3.encode(requestDataUser);

        Map<String, String> paramsUser = new HashMap();
        paramsUser.put("Data", requestDataUser);

        String jsonUser = new Gson().toJson(paramsUser);
        // The token is read on every call, so a token saved after the presenter was built is still
        // picked up. It goes to the API method as its own argument, not inside the body.
        String  token = PreferencesUtils.getString(context, "token");

        // Everything above only builds the body. The request is sent when subscribe is called on
        // the transformed observable.
        HttpMethods.getInstance().getApiService().traderInfo(token,RequestBody.create(MediaType.parse("application/json;charset=utf-8"),jsonUser))
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable t) {
                        // The toast and requestFail both get the throwable's message, which can be
                        // null.
                        mView.showToast(t.getMessage());
                        mView.requestFail(t.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // An empty data string is skipped with no view callback, so the view gets
                        // neither data nor a failure for it.
                        if (!response.getData().equals("")) {
                            Gson gson = new Gson();
                            // An exception from decoding or from Gson, such as malformed JSON,
                            // becomes a requestFail call instead of leaving the subscriber.
                            try {
                                String userdata = DES3.decode(response.getData());
                                TraderInfoModel traderModel = gson.fromJson(userdata, TraderInfoModel.class);
                                mView.setData(traderModel);
                            } catch (Exception E) {
                                E.printStackTrace();
                                mView.requestFail(E.getMessage());
                            }
                        }
                    }
                });
    }

    @Override
    public void buytrader(int id) {
        Map<String, Object> paramsUserMap = new HashMap();
        // The request shape is the same as in traderInfo, but it is keyed TraderID and sent to the
        // buytrader endpoint. The reply parses into OtcListModel rather than TraderInfoModel.
        paramsUserMap.put("TraderID", id);
        String requestDataUser = new Gson().toJson(paramsUserMap);//转json
        requestDataUser = DES3.encode(requestDataUser);

        Map<String, String> paramsUser = new HashMap();
        paramsUser.put("Data", requestDataUser);

        String jsonUser = new Gson().toJson(paramsUser);
        String  token = PreferencesUtils.getString(context, "token");

        HttpMethods.getInstance().getApiService().buytrader(token,RequestBody.create(MediaType.parse("application/json;charset=utf-8"),jsonUser))
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable t) {
                        mView.showToast(t.getMessage());
                        // Buy failures go to requestBuyFail, separate from requestFail and
                        // requestSaleFail, so each of the three requests has its own failure
                        // callback.
                        mView.requestBuyFail(t.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (!response.getData().equals("")) {
                            Gson gson = new Gson();
                            try {
                                String userdata = DES3.decode(response.getData());
                                OtcListModel adListModel = gson.fromJson(userdata, OtcListModel.class);
                                // The parsed list goes to setBuyData. selltrader parses the same
                                // model type but delivers it to setSaleData.
                                mView.setBuyData(adListModel);
                            } catch (Exception E) {
                                E.printStackTrace();
                                mView.requestBuyFail(E.getMessage());
                            }
                        }
                    }
                });
    }

    @Override
    public void selltrader(int id) {
        Map<String, Object> paramsUserMap = new HashMap();
        // This method matches buytrader except for the endpoint and the view callbacks. A change
        // to the shared body layout has to be made in all three methods.
        paramsUserMap.put("TraderID", id);
        String requestDataUser = new Gson().toJson(paramsUserMap);//转json
        requestDataUser = DES3.encode(requestDataUser);

        Map<String, String> paramsUser = new HashMap();
        paramsUser.put("Data", requestDataUser);

        String jsonUser = new Gson().toJson(paramsUser);
        String  token = PreferencesUtils.getString(context, "token");

        HttpMethods.getInstance().getApiService().selltrader(token,RequestBody.create(MediaType.parse("application/json;charset=utf-8"),jsonUser))
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable t) {
                        mView.showToast(t.getMessage());
                        mView.requestSaleFail(t.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (!response.getData().equals("")) {
                            Gson gson = new Gson();
                            try {
                                String userdata = DES3.decode(response.getData());
                                OtcListModel adListModel = gson.fromJson(userdata, OtcListModel.class);
                                mView.setSaleData(adListModel);
                            } catch (Exception E) {
                                E.printStackTrace();
                                mView.requestSaleFail(E.getMessage());
                            }
                        }
                    }
                });
    }
}
