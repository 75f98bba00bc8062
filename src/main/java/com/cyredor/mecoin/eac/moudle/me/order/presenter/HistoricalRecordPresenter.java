/*
 * Loads a page of the user's order history using the same request path as the open-order
 * presenter. The page and filter are serialized, DES3-encoded, wrapped as "Data" and posted with
 * the saved token. The DES3-decoded reply is then parsed into a HistoryModel for the view.
 */
package com.cyredor.mecoin.eac.moudle.me.order.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.cyredor.mecoin.eac.base.presenter.BasePresenter;
import com.cyredor.mecoin.eac.net.ApiException;
import com.cyredor.mecoin.eac.net.ApiSubscriber;
import com.cyredor.mecoin.eac.net.DefaultTransformer;
import com.cyredor.mecoin.eac.net.HttpMethods;
import com.cyredor.mecoin.eac.net.bean.BaseResponse;
import com.cyredor.mecoin.eac.net.bean.HistoryModel;
import com.cyredor.mecoin.eac.utils.DES3;
import com.cyredor.mecoin.eac.utils.prefs.PreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HistoricalRecordPresenter extends BasePresenter<HistoricalRecordConstract.View> implements HistoricalRecordConstract.Presenter {
    private HistoricalRecordConstract.View mView;
    private Context context;


    public HistoricalRecordPresenter(HistoricalRecordConstract.View mView, Context context) {
        this.mView = mView;
        this.context = context;
    }

    @Override
    public void nowcechitory(final int Page, int PageSize, int HasTime,  int PairID, int Status) {
        Map<String, Object> paramsMap = new HashMap<>();
        Map<String, Object> mapFilter = new HashMap<>();
        paramsMap.put("Page", Page);
        paramsMap.put("PageSize", PageSize);
        mapFilter.put("HasTime", HasTime);
        // Unlike the open-order query, the start and end times and TradType are fixed here rather
        // than passed in, and Status is added as an extra filter field.
        mapFilter.put("StartTime", "");
        mapFilter.put("EndTime", "");
        mapFilter.put("PairID", PairID);
        mapFilter.put("TradType", 0);
        mapFilter.put("Status", Status);
        paramsMap.put("Filter", mapFilter);
        String postData = DES3.encode(new Gson().toJson(paramsMap));
        Map<String, Object> map = new HashMap<>();
        map.put("Data", postData);
        String token= PreferencesUtils.getString(context,"token");
        HttpMethods.getInstance().getApiService().nowcechitory(token,RequestBody.create(
                MediaType.parse("application/json;charset=utf-8"), new Gson().toJson(map)))
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        // As with open orders, only ApiException messages are toasted, and
                        // requestFail follows for every error.
                        if (e instanceof ApiException) {
                            ApiException ex = (ApiException) e;
                            int code = ex.getCode();
                            String msg = ex.getMessage();
                            mView.showToast(msg);
                        }
                        mView.requestFail();
                    }

                    @Override
                    public void onNext(BaseResponse<String> data) {
                        // An empty data string produces no callback of any kind.
                        if (!data.getData().equals("")) {
                            Gson gson = new Gson();
                            try {
                                String result = DES3.decode(data.getData());
                                HistoryModel historyModel = gson.fromJson(result, HistoryModel.class);
                                mView.setHositoryCecData(historyModel, Page);
                            } catch (Exception e) {
                                e.printStackTrace();
                                mView.showToast(e.getMessage() != null ? e.getMessage() : e.toString());
                            }
                        }
                    }
                });

    }


}
