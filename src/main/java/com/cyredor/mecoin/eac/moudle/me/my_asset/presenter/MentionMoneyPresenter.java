/*
 * Backs a screen that sends coins to an address. pickrate and pickinfo fetch encrypted rate and
 * coin details, and pickcoin submits the transfer with the pay password. Each call serializes its
 * parameters to JSON, DES3-encrypts them into a "Data" field and posts them with the token saved
 * in preferences. Replies that carry data are decrypted and parsed with Gson. No call here waits
 * on another, so any ordering, such as loading the rate before submitting, is left to the view.
 */
package com.cyredor.mecoin.eac.moudle.me.my_asset.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.cyredor.mecoin.eac.base.presenter.BasePresenter;
import com.cyredor.mecoin.eac.net.ApiSubscriber;
import com.cyredor.mecoin.eac.net.DefaultTransformer;
import com.cyredor.mecoin.eac.net.HttpMethods;
import com.cyredor.mecoin.eac.net.bean.BaseResponse;
import com.cyredor.mecoin.eac.net.bean.PinckInfoModel;
import com.cyredor.mecoin.eac.net.bean.RateModel;
import com.cyredor.mecoin.eac.utils.DES3;
import com.cyredor.mecoin.eac.utils.prefs.PreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MentionMoneyPresenter extends BasePresenter<MentionMoneyConstract.View> implements MentionMoneyConstract.Presenter {

    private MentionMoneyConstract.View mView;
    private Context                    context;

    public MentionMoneyPresenter(Context context, MentionMoneyConstract.View view) {
        this.context = context;
        this.mView = view;
    }

    @Override
    public void pickrate(final int CoinType, int TradType, int RateType) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("CoinType", CoinType);
        maps.put("TradType", TradType);
        maps.put("RateType", RateType);

        String data = DES3.encode(new Gson().toJson(maps));
        Map<String, Object> map = new HashMap<>();
        map.put("Data", data);

        String token = PreferencesUtils.getString(context, "token");
        HttpMethods.getInstance().getApiService().pickrate(token, RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                new Gson().toJson(map))).compose(DefaultTransformer.create()).subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
            @Override
            public void onError(Throwable e) {
                // A rate failure only toasts and no view state callback fires, so the view keeps
                // any rate it showed before.
                mView.showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<String> response) {
                Gson gson = new Gson();
                try {
                    // Decryption or parse errors are toasted with the exception message, matching
                    // the network error path.
                    RateModel rateModel = gson.fromJson(DES3.decode(response.getData()), RateModel.class);
                    mView.setRate(rateModel);
                } catch (Exception e) {
                    e.printStackTrace();
                    mView.showToast(e.getMessage());
                }
            }
        });
    }

    @Override
    public void pickinfo(int CoinType) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("CoinType", CoinType);

        String data = DES3.encode(new Gson().toJson(maps));
        Map<String, Object> map = new HashMap<>();
        map.put("Data", data);

        String token = PreferencesUtils.getString(context, "token");
        HttpMethods.getInstance().getApiService().pickinfo(token, RequestBody.create(MediaType.parse("application/json;charset=utf-8"), new Gson().toJson(map))).compose(DefaultTransformer.create()).subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
            @Override
            public void onError(Throwable e) {
                // Network errors and parse errors both go to setPickinfoFailed with the message,
                // so the view handles them in one place.
                mView.setPickinfoFailed(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<String> response) {
                Gson gson = new Gson();
                try{
                    PinckInfoModel pinckInfoModel = gson.fromJson(DES3.decode(response.getData()), PinckInfoModel.class);
                    mView.setPickinfo(pinckInfoModel);
                }catch (Exception e){
                    e.printStackTrace();
                    mView.setPickinfoFailed(e.getMessage());
                }
            }
        });
    }

    @Override
    public void pickcoin(double CoinTotal,String CoinAddress,int CoinType,String PayPassword,double RealCoin,double ServiceCharge) {
        final Map<String, Object> maps = new HashMap<>();
        maps.put("CoinTotal", CoinTotal);
        maps.put("CoinAddress", CoinAddress);
        maps.put("CoinType", CoinType);
        // The pay password goes inside the same encrypted payload as the amounts, not as a
        // separate header field.
        maps.put("PayPassword", PayPassword);
        maps.put("RealCoin", RealCoin);
        maps.put("ServiceCharge", ServiceCharge);

        String data = DES3.encode(new Gson().toJson(maps));
        Map<String, Object> map = new HashMap<>();
        map.put("Data", data);
        final String token = PreferencesUtils.getString(context, "token");
        HttpMethods.getInstance().getApiService().pickcoin(token, RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                new Gson().toJson(map))).compose(DefaultTransformer.create()).subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
            @Override
            public void onError(Throwable e) {
                // A rejected transfer shows only as a toast; pickcoinSuccess is the one signal
                // that the request went through.
                mView.showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<String> response) {
                 // The reply's data field is ignored; only the server message reaches the view.
                 mView.pickcoinSuccess(response.getMsg());
            }
        });
    }

}
