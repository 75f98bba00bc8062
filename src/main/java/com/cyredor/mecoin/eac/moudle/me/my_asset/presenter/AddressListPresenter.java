/*
 * Loads a page of saved coin addresses and deletes single entries, without any loading dialog.
 * Both calls put DES3-encrypted JSON parameters in a "Data" field and post them with the saved
 * token. A list reply is decrypted and parsed through Gson into AddressListModel.
 */
package com.cyredor.mecoin.eac.moudle.me.my_asset.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.cyredor.mecoin.eac.base.presenter.BasePresenter;
import com.cyredor.mecoin.eac.net.ApiSubscriber;
import com.cyredor.mecoin.eac.net.DefaultTransformer;
import com.cyredor.mecoin.eac.net.HttpMethods;
import com.cyredor.mecoin.eac.net.bean.AddressListModel;
import com.cyredor.mecoin.eac.net.bean.BaseResponse;
import com.cyredor.mecoin.eac.utils.DES3;
import com.cyredor.mecoin.eac.utils.prefs.PreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddressListPresenter extends BasePresenter<AddressListConstract.View> implements AddressListConstract.Presenter {

    private AddressListConstract.View mView;
    private Context                   context;

    public AddressListPresenter(Context context, AddressListConstract.View view) {
        this.context = context;
        this.mView = view;
    }

    @Override
    public void pickadres(int CoinType, int Page, int PageSize) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("CoinType", CoinType);
        maps.put("Page", Page);
        maps.put("PageSize", PageSize);

        String data = DES3.encode(new Gson().toJson(maps));
        Map<String, Object> map = new HashMap<>();
        map.put("Data", data);

        String token = PreferencesUtils.getString(context, "token");
        HttpMethods.getInstance().getApiService().pickadres(token, RequestBody.create(MediaType.parse("application/json;charset=utf-8"), new Gson().toJson(map))).compose(DefaultTransformer.create()).subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
            @Override
            public void onError(Throwable e) {
                mView.showToast(e.getMessage());
                // Both a toast and requestFail fire, so the view gets the message and a state
                // change.
                mView.requestFail();
            }

            @Override
            public void onNext(BaseResponse<String> response) {
                // An empty data string is reported as requestNoData before any decryption, so it
                // never reaches DES3.decode.
                if (response.getData().equals("")) {
                    mView.requestNoData();
                } else {
                    Gson gson = new Gson();
                    try {
                        // Decryption and JSON parsing share one try block. A failure in either
                        // becomes requestFail, the same callback as a network error.
                        AddressListModel addressListModel = gson.fromJson(DES3.decode(response.getData()), AddressListModel.class);
                        mView.requestData(addressListModel.getList());
                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.requestFail();
                    }
                }
            }
        });
    }

    @Override
    public void deleteadres(final int AddressID, final int position) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("AddressID", AddressID);

        String data = DES3.encode(new Gson().toJson(maps));
        Map<String, Object> map = new HashMap<>();
        map.put("Data", data);

        String token = PreferencesUtils.getString(context, "token");
        HttpMethods.getInstance().getApiService().deleteadres(token, RequestBody.create(MediaType.parse("application/json;charset=utf-8"), new Gson().toJson(map))).compose(DefaultTransformer.create()).subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
            @Override
            public void onError(Throwable e) {
                // On failure only a toast is shown. deleteSuccess is not called, so the view's
                // list stays as it was.
                mView.showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<String> response) {
                // The position returned is the one captured when the request was sent; it is not
                // looked up again against the current list.
                mView.deleteSuccess(response.getMsg(), position);
            }
        });
    }
}
