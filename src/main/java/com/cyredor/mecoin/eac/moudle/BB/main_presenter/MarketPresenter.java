/*
 * Loads coin data for the market screen: getotccoin calls the ceccoin endpoint with the saved
 * token. It decodes the reply with DES3 and parses it into a CoinModel for the view's complete
 * callback. A request error, empty data, or a decode or parse failure are all reported through
 * noData.
 */
package com.cyredor.mecoin.eac.moudle.BB.main_presenter;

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

public class MarketPresenter extends BasePresenter<MarketConstract.View> implements MarketConstract.Presenter {

    /**
     * View and context exactly as given; the context only supplies the preferences token.
     */
    private MarketConstract.View mView;
    private Context context;

    public MarketPresenter(MarketConstract.View mView,Context context ) {
        this.mView = mView;
        this.context = context;
    }


    public void getotccoin(int page,int pagesize){

        Map<String,Object> rawmap = new HashMap<>();
        rawmap.put("Page",page);
        rawmap.put("PageSize",pagesize);
        String rawData = new Gson().toJson(rawmap);
        String encodedata = DES3.encode(rawData);
        Map<String,String> resultmap = new HashMap<>();
        resultmap.put("Data",encodedata);
        String token = PreferencesUtils.getString(this.context,"token");
        HttpMethods.getInstance().getApiService().ceccoin(token)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        mView.noData();
                    }

                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        // Here empty data is treated like a failure, unlike the list presenter, so
                        // the view gets noData rather than no call.
                        if (!baseResponse.getData().equals("")){
                            Gson gson = new Gson();

                            try {
                                // Decoding and parsing share one try, so an error in either leads
                                // to noData.
                                CoinModel otccoinModel = gson.fromJson(DES3.decode(baseResponse.getData()), CoinModel.class);
                                mView.complete(otccoinModel);
                            }catch (Exception e){

                                e.printStackTrace();
                                mView.noData();
                            }

                        }else {
                            mView.noData();
                        }
                    }
                });
    }
}
