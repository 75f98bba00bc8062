/*
 * Fetches kline data for one trading pair and delivers it to the chart view. kline puts the pair
 * ID and dimension type into a map, turns it into JSON with Gson, encodes it with DES3 and sends
 * it as the lone Data field of a JSON body together with the saved token. The reply's Data string
 * is DES3-decoded, parsed into a KModel and handed to the view, which then also gets the decoded
 * JSON text.
 */
package com.cyredor.mecoin.eac.moudle.BB.detail.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.cyredor.mecoin.eac.base.presenter.BasePresenter;
import com.cyredor.mecoin.eac.net.ApiException;
import com.cyredor.mecoin.eac.net.ApiSubscriber;
import com.cyredor.mecoin.eac.net.DefaultTransformer;
import com.cyredor.mecoin.eac.net.HttpMethods;
import com.cyredor.mecoin.eac.net.bean.BaseResponse;
import com.cyredor.mecoin.eac.net.bean.KModel;
import com.cyredor.mecoin.eac.utils.DES3;
import com.cyredor.mecoin.eac.utils.LogUtils;
import com.cyredor.mecoin.eac.utils.prefs.PreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ChartOneDayPresenter extends BasePresenter<ChartOneDayConstract.View>implements ChartOneDayConstract.Presenter{
    private ChartOneDayConstract.View mView;
    private Context context;


    /**
     * Keeps its own view and context; callbacks report to this view and the context only supplies
     * the saved token.
     */
    public ChartOneDayPresenter(ChartOneDayConstract.View view,Context context) {
        this.mView=view;
        this.context=context;
    }

    @Override
    public void kline(int PairID,String DimType) {
        // For PairID 7 the plaintext object holds PairID 7, the given DimType and an empty
        // start-time entry, in HashMap order.
        Map<String, Object> params = new HashMap<>();
        LogUtils.i("PairID"+PairID);
        params.put("PairID", PairID);
        params.put("DimType", DimType);
        params.put("StartTime ","");
        String stringJson = new Gson().toJson(params);
        String encode = DES3.encode(stringJson);
        Map<String, Object> dataParams = new HashMap<>();
        dataParams.put("Data", encode);
        String token = PreferencesUtils.getString(context, "token");
        HttpMethods.getInstance()
                .getApiService()
                .kline(token,RequestBody.create(MediaType.parse("application/json;charset=utf-8"), new Gson().toJson(dataParams)))
                .compose(DefaultTransformer.<BaseResponse<String>>create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        // Only an ApiException's message is shown as a toast; other failures show
                        // nothing from this handler.
                        if (e instanceof ApiException) {
                            final ApiException apiException = (ApiException) e;
                            int errorCode = apiException.getCode();
                            String errorMessage = apiException.getMessage();
                            mView.showToast(errorMessage);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<String> stringBaseResponse) {
                        Gson gson = new Gson();
                        // Empty Data leaves the chart unchanged; a decode or parse failure is
                        // printed and also leaves it unchanged.
                        if (!stringBaseResponse.getData().equals("")) {
                            String resultDES3 = null;
                            try {
                                resultDES3 = DES3.decode(stringBaseResponse.getData());
                                KModel kModel = gson.fromJson(resultDES3, KModel.class);
                                // If setBasicData throws, the catch below takes it and
                                // setBasicData2 is not called.
                                mView.setBasicData(kModel);
                                mView.setBasicData2(resultDES3);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }


}
