/*
 * Fetches a page of asset history records. Filters and paging are DES3-encrypted inside a "Data"
 * JSON field and posted with the stored token. The encrypted reply is decrypted and parsed into
 * AssetDetailModel for the view. Network errors and decode or parse errors all end in
 * coinwasteFailed, so the view has one failure path to reset.
 */
package com.cyredor.mecoin.eac.moudle.me.my_asset.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.cyredor.mecoin.eac.base.presenter.BasePresenter;
import com.cyredor.mecoin.eac.net.ApiSubscriber;
import com.cyredor.mecoin.eac.net.DefaultTransformer;
import com.cyredor.mecoin.eac.net.HttpMethods;
import com.cyredor.mecoin.eac.net.bean.AssetDetailModel;
import com.cyredor.mecoin.eac.net.bean.BaseResponse;
import com.cyredor.mecoin.eac.utils.DES3;
import com.cyredor.mecoin.eac.utils.prefs.PreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AssetDetailPresenter extends BasePresenter<AssetDetailConstract.View> implements AssetDetailConstract.Presenter{

    private AssetDetailConstract.View mView;
    private Context                  context;

    public AssetDetailPresenter(Context context, AssetDetailConstract.View view) {
        this.context = context;
        this.mView = view;
    }

    @Override
    public void coinwaste(int WasteType,int CoinType,int Page, int PageSize) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("WasteType", WasteType);
        maps.put("CoinType", CoinType);
        maps.put("Page", Page);
        maps.put("PageSize", PageSize);

        String data = DES3.encode(new Gson().toJson(maps));
        Map<String, Object> map = new HashMap<>();
        map.put("Data", data);

        String token = PreferencesUtils.getString(context, "token");
        HttpMethods.getInstance().getApiService().coinwaste(token, RequestBody.create(MediaType.parse("application/json;charset=utf-8"), new Gson().toJson(map))).compose(DefaultTransformer.create()).subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
            @Override
            public void onError(Throwable e) {
                // A network error shows a toast and also signals coinwasteFailed, so the view gets
                // both the message and the state change.
                mView.showToast(e.getMessage());
                mView.coinwasteFailed();
            }

            @Override
            public void onNext(BaseResponse<String> response) {
                Gson gson = new Gson();
                try {
                    // Decryption and parsing share one try block, so a failure in either prints
                    // the stack trace and is reported as coinwasteFailed.
                    AssetDetailModel model = gson.fromJson(DES3.decode(response.getData()), AssetDetailModel.class);
                    mView.coinwasteSuccess(model);
                } catch (Exception e) {
                    e.printStackTrace();
                    mView.coinwasteFailed();
                }
            }
        });
    }
}
