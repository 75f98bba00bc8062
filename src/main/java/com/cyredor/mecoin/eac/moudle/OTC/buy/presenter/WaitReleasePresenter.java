/*
 * Fetches the detail of one OTC order and submits status changes for it, using the same request
 * layout as the other presenters. Parameters go to JSON, through DES3.encode, are wrapped in a
 * Data field and are posted with the saved token. Detail replies are decoded and parsed into
 * OrderDeatilModel for success. An update reply passes only the server's message to onComplete.
 */
package com.cyredor.mecoin.eac.moudle.OTC.buy.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.cyredor.mecoin.eac.base.presenter.BasePresenter;
import com.cyredor.mecoin.eac.net.ApiSubscriber;
import com.cyredor.mecoin.eac.net.DefaultTransformer;
import com.cyredor.mecoin.eac.net.HttpMethods;
import com.cyredor.mecoin.eac.net.bean.BaseResponse;
import com.cyredor.mecoin.eac.net.bean.OrderDeatilModel;
import com.cyredor.mecoin.eac.utils.DES3;
import com.cyredor.mecoin.eac.utils.prefs.PreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The Context is kept only to read the token, and mView receives every result.
 */
public class WaitReleasePresenter extends BasePresenter<WaitReleaseConstract.View> implements WaitReleaseConstract.Presenter {
    private Context context;
    private WaitReleaseConstract.View mView;

    public WaitReleasePresenter(Context context, WaitReleaseConstract.View view) {
        this.context=context;
        this.mView=view;
    }
    @Override
    public void otcdetail(int orderID,String orderUUID) {
        Map<String, Object> paramsUserMap = new HashMap();
        // The detail request sends its id under OtcID, while orderupdate names its id OrderID.
        paramsUserMap.put("OtcID", orderID);
        paramsUserMap.put("OrderUUID",orderUUID);
        String requestDataUser = new Gson().toJson(paramsUserMap);//转json
        requestDataUser = DES3.encode(requestDataUser);

        Map<String, String> paramsUser = new HashMap();
        paramsUser.put("Data", requestDataUser);

        String jsonUser = new Gson().toJson(paramsUser);
        String  token = PreferencesUtils.getString(context, "token");

        HttpMethods.getInstance().getApiService().otcdetail(token,RequestBody.create(MediaType.parse("application/json;charset=utf-8"),jsonUser))
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable t) {
                        // A network error here only shows a toast. onFail is not called, so the
                        // view gets no failure callback for the detail request.
                        mView.showToast(t.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // There is no empty-data check here, unlike the other presenters. The data
                        // string is decoded whatever it holds, and any exception ends as a toast.
                        Gson gson = new Gson();
                        try {
                            String userdata = DES3.decode(response.getData());
                            OrderDeatilModel orderDeatilModelModel = gson.fromJson(userdata, OrderDeatilModel.class);
                            mView.success(orderDeatilModelModel);
                        } catch (Exception E) {
                            E.printStackTrace();
                            mView.showToast(E.getMessage());
                        }
                    }
                });

    }

    @Override
    public void orderupdate(int orderID, String orderUUID, int nowStatus, int nextStatus,int surepayID) {
        Map<String, Object> paramsUserMap = new HashMap<>();
        paramsUserMap.put("OrderID", orderID);
        paramsUserMap.put("OrderUUID",orderUUID);
        // The current and the requested status are both sent, so the server receives the change as
        // a pair.
        paramsUserMap.put("NowStatus",nowStatus);
        paramsUserMap.put("NextStatus", nextStatus);
        // SurePayID is included in every update, whatever the statuses are.
        paramsUserMap.put("SurePayID",surepayID);


        String requestDataUser = new Gson().toJson(paramsUserMap);//转json
        requestDataUser = DES3.encode(requestDataUser);

        Map<String, String> paramsUser = new HashMap<>();
        paramsUser.put("Data", requestDataUser);

        String jsonUser = new Gson().toJson(paramsUser);
        String  token = PreferencesUtils.getString(context, "token");

        HttpMethods.getInstance().getApiService().orderupdate(token,RequestBody.create(MediaType.parse("application/json;charset=utf-8"),jsonUser))
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable t) {
                        mView.onFail(t.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // The reply's data is never decoded, and only getMsg reaches the view.
                        // onComplete therefore means the call returned without an error.
                        mView.onComplete(response.getMsg());

                    }
                });
    }
}
