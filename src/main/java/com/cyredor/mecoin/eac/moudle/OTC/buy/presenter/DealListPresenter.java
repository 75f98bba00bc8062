/*
 * Fetches one page of OTC listings and reports the result to the bound view. getOtcList puts the
 * trade type, coin type, page, page size and a filter into a map. It turns the map into JSON with
 * Gson, passes that through DES3.encode, wraps the result under a single "Data" key and posts it
 * with the saved token. The reply's data string goes the other way: DES3.decode, then Gson into an
 * OtcListModel. The view hears back through complete, noData or addDataFaile.
 */
package com.cyredor.mecoin.eac.moudle.OTC.buy.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.cyredor.mecoin.eac.app.BaseApplication;
import com.cyredor.mecoin.eac.base.presenter.BasePresenter;
import com.cyredor.mecoin.eac.net.ApiException;
import com.cyredor.mecoin.eac.net.ApiSubscriber;
import com.cyredor.mecoin.eac.net.DefaultTransformer;
import com.cyredor.mecoin.eac.net.HttpMethods;
import com.cyredor.mecoin.eac.net.bean.BaseResponse;
import com.cyredor.mecoin.eac.net.bean.Filter;
import com.cyredor.mecoin.eac.net.bean.OtcListModel;
import com.cyredor.mecoin.eac.utils.DES3;
import com.cyredor.mecoin.eac.utils.JsonMap;
import com.cyredor.mecoin.eac.utils.prefs.PreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DealListPresenter extends BasePresenter<DealListConstract.View> implements DealListConstract.Presenter {

    /**
     * Receives every result callback from getOtcList and is also handed to ApiSubscriber.
     */
    private DealListConstract.View mView;
    /**
     * Used only to read the saved "token" preference.
     */
    private Context context;

    public DealListPresenter(Context context, DealListConstract.View dealView) {
        this.context = context;
        this.mView = dealView;
    }


    /**
     * For example, getOtcList(1, 2, 1, 20) builds
     * {"TradType":1,"CoinType":2,"Page":1,"PageSize":20,"Filter":...}. The key order in the JSON
     * follows HashMap iteration and is not fixed.
     */
    public void getOtcList(int tradType, int coinType, int page, int pageSize) {
        Map<String, Object> localData = new HashMap<>();
        localData.put("TradType", tradType);
        localData.put("CoinType", coinType);
        localData.put("Page", page);
        localData.put("PageSize", pageSize);
        String json = BaseApplication.getInstance().getSelectJson();
        // With no saved selection JSON, a default Filter instance is sent instead, so the "Filter"
        // key is present on every request.
        if (TextUtils.isEmpty(json)) {
            localData.put("Filter", new Filter());
        } else {
            localData.put("Filter", JsonMap.getMap(json));
        }
        Gson gson = new Gson();
        String data = gson.toJson(localData);
        // Only this encoded string travels, so the posted body has the form {"Data":"<encoded>"}.
        String currencyString = DES3.encode(data);
        Map<String, Object> currency = new HashMap<>();
        currency.put("Data", currencyString);

        String token = PreferencesUtils.getString(context, "token");

        HttpMethods.getInstance().getApiService()
                .otclist(token, RequestBody.create(MediaType.parse("application/json;charset=utf-8"), new Gson().toJson(currency)))
                .compose(DefaultTransformer.<BaseResponse<String>>create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        // Only ApiException messages are toasted. Other errors skip the toast but
                        // still reach addDataFaile below.
                        if (e instanceof ApiException) {
                            int code = ((ApiException) e).getCode();
                            String msg = ((ApiException) e).getMessage();
                            mView.showToast(msg);
                        }
                        mView.addDataFaile();
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // An empty data string means no listings. It is reported through noData
                        // rather than as a failure.
                        if (!response.getData().equals("")) {
                            Gson gson = new Gson();
                            try {
                                OtcListModel otcListModel = gson.fromJson(DES3.decode(response.getData()), OtcListModel.class);
                                mView.complete(otcListModel);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            mView.noData();
                        }
                    }
                });


    }
}
