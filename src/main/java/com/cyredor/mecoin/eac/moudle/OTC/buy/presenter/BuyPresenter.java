/*
 * Loads the coins offered for OTC trading: getotccoin sends the stored token, decodes the DES3
 * reply into a CoinModel and hands it to complete. Every failure ends in the view's noData,
 * whether it is a network error, empty data, or a reply that fails to decode or parse. No toast or
 * loading dialog is shown.
 */
package com.cyredor.mecoin.eac.moudle.OTC.buy.presenter;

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

public class BuyPresenter extends BasePresenter<BuyConstract.View>
        implements BuyConstract.Presenter {


    private Context context;
    private BuyConstract.View mView;

    public BuyPresenter(Context context, BuyConstract.View view) {
        this.context = context;
        this.mView = view;
    }



    /*
     * 获取OTC币种数据
     * */
    public void getotccoin(int page, int pagesize) {


        Map<String, Object> params = new HashMap<>();
        params.put("Page", page);
        params.put("PageSize", pagesize);
        String json = new Gson().toJson(params);
        String data = DES3.encode(json);
        Map<String, Object> result = new HashMap<>();
        result.put("Data", data);

        String auth = PreferencesUtils.getString(context, "token");
        HttpMethods.getInstance().getApiService().otccoin(auth)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable e) {

                        // Errors report only through noData, without calling ApiSubscriber's own
                        // onError.
                        mView.noData();
                    }


                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // An empty data string means there is nothing to show, and it is caught
                        // before decoding, so DES3 never sees it.
                        if (response.getData().equals("")){
                            mView.noData();
                            return;
                        }
                        Gson gson = new Gson();

                        try {
                            CoinModel mData = gson.fromJson(DES3.decode(response.getData()), CoinModel.class);
                             mView.complete(mData);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A failure in decoding or parsing also falls back to noData.
                            mView.noData();
                        }

                    }
                });
    }


}
