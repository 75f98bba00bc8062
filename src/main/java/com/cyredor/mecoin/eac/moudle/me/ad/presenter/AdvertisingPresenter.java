/*
 * Posts a new ad built from thirteen values and loads the coin list as a CoinModel. otcCreate puts
 * each value in a map under a capitalised key, converts it to JSON, passes it through DES3.encode
 * and sends it as {"Data":...} with the "token" preference. getotccoin passes the decoded coin
 * reply to coinComplete, and reports failures or empty data through noData.
 */
package com.cyredor.mecoin.eac.moudle.me.ad.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.cyredor.mecoin.eac.base.presenter.BasePresenter;
import com.cyredor.mecoin.eac.net.ApiSubscriber;
import com.cyredor.mecoin.eac.net.DefaultTransformer;
import com.cyredor.mecoin.eac.net.HttpMethods;
import com.cyredor.mecoin.eac.net.bean.BaseResponse;
import com.cyredor.mecoin.eac.net.bean.CoinModel;
import com.cyredor.mecoin.eac.utils.DES3;
import com.cyredor.mecoin.eac.utils.prefs.PreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AdvertisingPresenter extends BasePresenter<AdvertisingConstract.View> implements AdvertisingConstract.Presenter{

    /**
     * Used only to read the token preference.
     */
    private  Context context;
    /**
     * Every callback in this class reports through this reference.
     */
    private  AdvertisingConstract.View mView;

    public AdvertisingPresenter(Context context, AdvertisingConstract.View view){
        this.context = context;
        this.mView = view;
    }
    /**
     * Each argument maps to one key. For example, tradType 1 and price 6.5 become "TradType":1 and
     * "Price":6.5 in the JSON before encoding.
     */
    public void otcCreate(int tradType, int coinType, double minMoney, double maxMoney, double minCoinNum, double maxCoinNum, double coinTotal, double price, int phoneVerifiy, int moneyType, int transArea, int buyerType, int transLevel) {


        Map<String,Object> map = new HashMap<>();
        map.put("TradType",tradType);
        map.put("CoinType",coinType);
        map.put("MinMoney",minMoney);
        map.put("MaxMoney",maxMoney);
        map.put("MinCoinNum",minCoinNum);
        map.put("MaxCoinNum",maxCoinNum);
        map.put("CoinTotal",coinTotal);
        map.put("Price",price);
        map.put("PhoneVerifiy",phoneVerifiy);
        map.put("MoneyType",moneyType);
        map.put("TransArea",transArea);
        map.put("BuyerType",buyerType);
        map.put("TransLevel",transLevel);
        String paramsJson = new Gson().toJson(map);
        String des3 = DES3.encode(paramsJson);

        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("Data",des3);
        final String token = PreferencesUtils.getString(context,"token");

        HttpMethods.getInstance().getApiService().otcCreate(token, RequestBody.create(MediaType.parse("application/json;charset=utf-8"), new Gson().toJson(paramsMap)))
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        // An error only shows a toast; complete is not called.
                        mView.showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // The view receives only the server message.
                        mView.complete(response.getMsg());
                        new Gson();
                        try {
                            DES3.decode(response.getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * Requests the coin list with only the token; the API call takes no body.
     */
    public void getotccoin(int page,int pageSize){

        Map<String,Object> map = new HashMap<>();
        map.put("Page",page);
        map.put("PageSize",pageSize);
        String paramsJson = new Gson().toJson(map);
        String des3 = DES3.encode(paramsJson);

        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("Data",des3);
        final String token = PreferencesUtils.getString(context,"token");

        HttpMethods.getInstance().getApiService().otccoin(token).compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        // An error is reported the same way as an empty reply, through noData.
                        mView.noData();
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // Empty data goes to noData. A decode or parse failure is only printed, so
                        // in that case the view gets no callback.
                        if(response.getData().equals("")){
                            mView.noData();
                        }else{
                            Gson gson = new Gson();
                            try {
                                CoinModel model = gson.fromJson(DES3.decode(response.getData()), CoinModel.class);
                                // coinComplete receives the whole decoded CoinModel.
                                mView.coinComplete(model);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }
}
