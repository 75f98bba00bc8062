/*
 * Fetches and deletes black list entries for the view, both through the shared HTTP service using
 * the saved token. black() receives an encrypted payload, decodes it with DES3 and parses it with
 * Gson into a BlackListModel for setData. deleteblack() goes the other way, encrypting the ID list
 * before posting it. Both report results and errors back only through the view given to the
 * constructor.
 */
package com.cyredor.mecoin.eac.moudle.me.black.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.cyredor.mecoin.eac.base.presenter.BasePresenter;
import com.cyredor.mecoin.eac.net.ApiSubscriber;
import com.cyredor.mecoin.eac.net.DefaultTransformer;
import com.cyredor.mecoin.eac.net.HttpMethods;
import com.cyredor.mecoin.eac.net.bean.BaseResponse;
import com.cyredor.mecoin.eac.net.bean.BlackIDModel;
import com.cyredor.mecoin.eac.net.bean.BlackListModel;
import com.cyredor.mecoin.eac.utils.DES3;
import com.cyredor.mecoin.eac.utils.prefs.PreferencesUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BlackListPresenter extends BasePresenter<BlackListConstract.View> implements BlackListConstract.Presenter {
    /**
     * Used only to read the saved token from preferences on each request.
     */
    private Context context;
    /**
     * Kept apart from the base class; every callback here reports through this reference.
     */
    private BlackListConstract.View mView;


    public BlackListPresenter(Context context, BlackListConstract.View view) {
        this.context = context;
        this.mView = view;
    }

    @Override
    public void black() {
        // Read fresh on each call, so a token saved after construction is picked up.
        String token = PreferencesUtils.getString(context, "token");
        HttpMethods.getInstance().getApiService().black(token)
                .compose(DefaultTransformer.<BaseResponse<String>>create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        mView.showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        Gson gson = new Gson();
                        // A DES3 decoding or Gson parsing failure lands in the catch and is shown
                        // as a toast instead of reaching setData.
                        try {
                            BlackListModel blackListModel = gson.fromJson(DES3.decode(response.getData()), BlackListModel.class);
                            mView.setData(blackListModel);
                        } catch (Exception e) {
                            e.printStackTrace();
                            mView.showToast(e.getMessage());
                        }
                    }
                });

    }

    public void deleteblack(List<BlackIDModel> blackIDList) {
        // The removal list is wrapped as {"RemoveList": [...]}, serialized and DES3-encoded; that
        // ciphertext becomes the "Data" value of the outer JSON sent as the request body.
        Map<String, List<BlackIDModel>> map = new HashMap<>();
        map.put("RemoveList", blackIDList);
        String encode = DES3.encode(new Gson().toJson(map));
        HashMap<String, String> params = new HashMap<>();
        params.put("Data", encode);

        String token = PreferencesUtils.getString(context, "token");
        HttpMethods.getInstance().getApiService().deleteblack(token, RequestBody.create(MediaType.parse("application/json;charset=utf-8")
                , new Gson().toJson(params))).compose(DefaultTransformer.<BaseResponse<String>>create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        mView.showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<String> stringBaseResponse) {
                        // The server message is shown and deleteBlackSuccess is called on every
                        // delivered response, without checking its content.
                        mView.showToast(stringBaseResponse.getMsg());
                        mView.deleteBlackSuccess();
                    }
                });
    }

}
