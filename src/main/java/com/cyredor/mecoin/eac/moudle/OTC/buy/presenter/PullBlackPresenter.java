/*
 * Sends one block request for a user ID and reports the outcome to the view. addblack puts the ID
 * under "BlackUid", serializes it with Gson, passes it through DES3.encode and posts it wrapped
 * under "Data" with the saved token. A reply toasts the server message and then calls
 * addBlackSuccess. An error toasts its message and does nothing else.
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
import com.cyredor.mecoin.eac.utils.DES3;
import com.cyredor.mecoin.eac.utils.prefs.PreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Description：拉黑presenter
 */
public class PullBlackPresenter extends BasePresenter<PullBlackConstract.View> implements PullBlackConstract.Presenter {

    /**
     * Used only to read the saved "token" preference.
     */
    private Context context;
    /**
     * Receives the toasts and addBlackSuccess, and is also handed to ApiSubscriber.
     */
    private PullBlackConstract.View mView;

    public PullBlackPresenter(Context context, PullBlackConstract.View pullBlackView) {
        this.context = context;
        this.mView = pullBlackView;
    }

    @Override
    public void addblack(int BlackUid) {
        Map<String, Object> localData = new HashMap<>();
        localData.put("BlackUid", BlackUid);
        Gson gson = new Gson();
        String data = gson.toJson(localData);
        String currencyString = DES3.encode(data);
        Map<String, Object> currency = new HashMap<>();
        currency.put("Data", currencyString);

        String token = PreferencesUtils.getString(context, "token");
        HttpMethods.getInstance().getApiService()
                .addblack(token, RequestBody.create(MediaType.parse("application/json;charset=utf-8"), new Gson().toJson(currency)))
                .compose(DefaultTransformer.<BaseResponse<String>>create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        // Errors never reach addBlackSuccess, so the view learns of a failure only
                        // through this toast.
                        mView.showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // The server message is shown before addBlackSuccess. Both run for every
                        // reply that reaches onNext, whatever the message says.
                        mView.showToast(response.getMsg());
                        mView.addBlackSuccess();
                        if (!response.getData().equals("")) {
                            Gson gson = new Gson();
                            try {
                                OtcListModel otcListModel = gson.fromJson(DES3.decode(response.getData()), OtcListModel.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });

    }
}
