/*
 * Loads data for the coin-to-coin market list screen: coininfo fetches a coin's pair list for a
 * dimension, and colpair fetches a CoinList array. coininfo posts its parameters as DES3-encoded
 * JSON wrapped in a Data field, while colpair sends only the token. Both decode the reply data
 * with DES3 and parse it with Gson before calling the view. Failures are routed to getDataFaile
 * and addColpairFail respectively.
 */
package com.cyredor.mecoin.eac.moudle.BB.main_presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.cyredor.mecoin.eac.base.presenter.BasePresenter;
import com.cyredor.mecoin.eac.net.ApiException;
import com.cyredor.mecoin.eac.net.ApiSubscriber;
import com.cyredor.mecoin.eac.net.DefaultTransformer;
import com.cyredor.mecoin.eac.net.HttpMethods;
import com.cyredor.mecoin.eac.net.bean.BaseResponse;
import com.cyredor.mecoin.eac.net.bean.CoinListBean;
import com.cyredor.mecoin.eac.net.bean.MarketListModel2;
import com.cyredor.mecoin.eac.utils.DES3;
import com.cyredor.mecoin.eac.utils.prefs.PreferencesUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 币币交易 币对市场列表 presenter
 */
public class MarketListPresenter extends BasePresenter<MarketListConstract.View> implements MarketListConstract.Presenter {


    /**
     * Target of all callbacks; the context only supplies the token from preferences.
     */
    private MarketListConstract.View mView;
    private Context context;

    public MarketListPresenter(Context context,MarketListConstract.View mView) {
        this.context = context;
        this.mView = mView;
    }





    /**
     * Sends CoinID and DimType, for example coin 3 with a dimension string, and passes the coin
     * list taken from MarketListModel2 to complete.
     */
    @Override
    public void coininfo(int coinId,String dinType) {
        Map<String,Object> rawmap = new HashMap<>();
        rawmap.put("CoinID",coinId);
        rawmap.put("DimType",dinType);
        String rawData = new Gson().toJson(rawmap);
        String encodedata = DES3.encode(rawData);
        Map<String,Object> resultmap = new HashMap<>();
        resultmap.put("Data",encodedata);
        String json = new Gson().toJson(resultmap);
        String token = PreferencesUtils.getString(this.context,"token");
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),json);
        HttpMethods.getInstance().getApiService().cecCoininfo(token,body)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException) {
                            ApiException exception = ((ApiException) e);
                            int code = exception.getCode();
                            String errorMessage = exception.getMessage();
                            mView.showToast(errorMessage);
                        }
                        // getDataFaile runs for every error, after the toast that only an
                        // ApiException gets.
                        mView.getDataFaile();
                    }

                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        // Empty data calls neither complete nor getDataFaile.
                        if (!baseResponse.getData().equals("")){
                            Gson gson = new Gson();

                            try {
                                String  rawData = DES3.decode(baseResponse.getData());
                                MarketListModel2 marketListModel2 = gson.fromJson(rawData, MarketListModel2.class);
                                mView.complete(marketListModel2.getCoinlist());


                            }catch (Exception e){

                                e.printStackTrace();
                                // A decode or parse failure is reported the same way as a request
                                // error.
                                mView.getDataFaile();
                            }

                        }
                    }
                });

    }

    /**
     * Requests with the token alone and no body; the reply's CoinList array becomes a list of
     * CoinListBean.
     */
    @Override
    public void colpair(){
        String token = PreferencesUtils.getString(this.context,"token");
        HttpMethods.getInstance().getApiService().colpair(token)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable e) {

                        mView.addColpairFail();
                    }

                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        if (!baseResponse.getData().equals("")){
                            Gson gson = new Gson();

                            try {
                                List<CoinListBean> beanList = new ArrayList<>();
                                String  rawData = DES3.decode(baseResponse.getData());
                                JSONObject jsonObject = new JSONObject(rawData);
                                // optJSONArray returns null when CoinList is missing or is not an
                                // array, which maps to setEmpty. An empty array instead reaches
                                // colpair as an empty list.
                                JSONArray coinlist = jsonObject.optJSONArray("CoinList");
                                if (coinlist==null){
                                    mView.setEmpty();
                                }else {

                                    // Each element is turned back into a string and parsed by
                                    // Gson, keeping the server's order; for example, three objects
                                    // give a three-item list.
                                    for (int i = 0; i <coinlist.length() ; i++) {
                                        CoinListBean coinListBean = gson.fromJson(coinlist.getJSONObject(i).toString(), CoinListBean.class);
                                        beanList.add(coinListBean);
                                    }


                                    mView.colpair(beanList);
                                }

                            }catch (Exception e){

                                e.printStackTrace();
                                // A malformed payload or element fails the whole load, and no
                                // partial list is delivered, because colpair is called only after
                                // the loop finishes.
                                mView.addColpairFail();
                            }

                        }
                    }
                });

    }
}
