/*
 * Requests one page of the user's assets and hands the decoded result to the view. The page number
 * and size become a JSON object, which is passed through DES3.encode and sent as the only "Data"
 * field of a JSON body, together with the stored token. The reply's string payload goes back
 * through DES3.decode and is parsed into a MyAssetModel for setData. The view's noData, onFail and
 * showToast calls report the empty and failed outcomes.
 */
package com.cyredor.mecoin.eac.moudle.me.my_asset.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.cyredor.mecoin.eac.base.presenter.BasePresenter;
import com.cyredor.mecoin.eac.net.ApiSubscriber;
import com.cyredor.mecoin.eac.net.DefaultTransformer;
import com.cyredor.mecoin.eac.net.HttpMethods;
import com.cyredor.mecoin.eac.net.bean.BaseResponse;
import com.cyredor.mecoin.eac.net.bean.MyAssetModel;
import com.cyredor.mecoin.eac.utils.DES3;
import com.cyredor.mecoin.eac.utils.prefs.PreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyAssetPresenter extends BasePresenter<MyAssetConstract.View> implements MyAssetConstract.Presenter {

    private MyAssetConstract.View mView;

    private Context context;

    /**
     * The context is kept only to read the stored token at request time, and the view receives
     * every callback.
     */
    public MyAssetPresenter(Context context,MyAssetConstract.View mView) {
        this.context = context;
        this.mView = mView;
    }

    @Override
    public void assetList(int page,int PageSize) {

        // With page 1 and PageSize 10, this map serializes to a JSON object with "Page":1 and
        // "PageSize":10, which is then encoded as one string.
        Map<String, Object> map = new HashMap<>();
        map.put("Page", page);
        map.put("PageSize", PageSize);

        String jsonText = new Gson().toJson(map);
        String data = DES3.encode(jsonText);

        // The encoded string is wrapped again, so the request body holds only the "Data" field.
        Map<String, String> map2 = new HashMap<>();
        map2.put("Data", data);

        // The token is read on every call rather than cached, so a token saved after construction
        // is still used.
        String token = PreferencesUtils.getString(context, "token");

        // The body is posted as UTF-8 JSON, and the reply is typed as a BaseResponse whose data is
        // the still-encoded string.
        HttpMethods.getInstance().getApiService().assetList(token, RequestBody.create(MediaType.parse("application/json;charset=utf-8"), new Gson().toJson(map2))).compose(DefaultTransformer.<BaseResponse<String>>create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        // A failed request shows its exception message as a toast and then calls
                        // onFail, the same failure callback that onNext uses.
                        mView.showToast(e.getMessage());
                        mView.onFail();
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        
                        Gson gson = new Gson();

                        try {
                            // An empty payload string means no assets, so noData is called and
                            // nothing is decoded. A null payload throws inside the try, is logged,
                            // and the view gets onFail.
                            if (response.getData().equals("")) {
                                mView.noData();
                            } else {
                                // Decoding or parsing failures are printed. The view then
                                // gets onFail instead of setData.
                                String data1 = DES3.decode(response.getData());
                                MyAssetModel myAssetModel = gson.fromJson(data1, MyAssetModel.class);
                                mView.setData(myAssetModel);
                            }
                        }catch(Exception e){
                            e.printStackTrace();
                            mView.onFail();
                        }

                    }
                });
    }
}
