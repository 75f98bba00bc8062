/*
 * Loads one page of OTC order records filtered by status and tells the view whether to replace or
 * extend its list. The request is nested JSON holding Page, PageSize and a Filter object with
 * Status. That JSON is passed through DES3.encode, wrapped as Data and posted with the saved
 * token. Page 1 starts a new list, any other page number appends, and an empty reply means no more
 * data.
 */
package com.cyredor.mecoin.eac.moudle.OTC.main_presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.cyredor.mecoin.eac.base.presenter.BasePresenter;
import com.cyredor.mecoin.eac.net.ApiSubscriber;
import com.cyredor.mecoin.eac.net.DefaultTransformer;
import com.cyredor.mecoin.eac.net.HttpMethods;
import com.cyredor.mecoin.eac.net.bean.BaseResponse;
import com.cyredor.mecoin.eac.net.bean.OrderRecordModel;
import com.cyredor.mecoin.eac.utils.DES3;
import com.cyredor.mecoin.eac.utils.prefs.PreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrderRecordPresenter extends BasePresenter<OrderRecordConstract.View> implements OrderRecordConstract.Presenter {

    private Context context;
    private OrderRecordConstract.View mView;

    public OrderRecordPresenter(Context context, OrderRecordConstract.View view) {
        this.context=context;
        this.mView=view;
    }

    @Override
    public void assetOtcdetail(int Page , int pageSize , int status) {
        Map<String, Object> paramsMap = new HashMap<>();

        Map<String, Object> paramsFilter = new HashMap<>();
        paramsMap.put("Page", Page);
        paramsMap.put("PageSize", pageSize);
        paramsFilter.put("Status", status);
        // Status is nested under Filter rather than placed beside Page. Before encoding, the body
        // has the form {"Page":..,"PageSize":..,"Filter":{"Status":..}}.
        paramsMap.put("Filter", paramsFilter);

        String requestData = new Gson().toJson(paramsMap);//转json
        requestData = DES3.encode(requestData);

        Map<String, String> paramsData = new HashMap<>();
        paramsData.put("Data", requestData);

        String json = new Gson().toJson(paramsData);
        String  token = PreferencesUtils.getString(context, "token");

        HttpMethods.getInstance().getApiService().assetOtcdetail(token,RequestBody.create(MediaType.parse("application/json;charset=utf-8"),json))
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable t) {
                        mView.showToast(t.getMessage());
                        // A network error shows the message as a toast and then calls the
                        // message-less onFail.
                        mView.onFail();
                    }

                    @Override
                    public void onNext(BaseResponse<String> stringBaseResponse) {
                        // An empty data string is taken as the end of the list whatever page was
                        // asked for. Page 1 with no records therefore calls noData, not
                        // setNewData.
                        if (stringBaseResponse.getData().equals("")) {
                            mView.noData();
                        } else {

                            Gson gson = new Gson();

                            //首次请求数据
                            try {
                                String data =  DES3.decode(stringBaseResponse.getData());
                                OrderRecordModel orderRecordModel = gson.fromJson(data, OrderRecordModel.class);
                                // Only page 1 replaces the list. Any other value, such as 2 or 0,
                                // appends.
                                if (Page == 1) {
                                    mView.setNewData(orderRecordModel.getOrderList());
                                } else {        //已请求数据，加载更多
                                    mView.addData(orderRecordModel.getOrderList());
                                }
                            } catch (Exception E){
                                E.printStackTrace();
                                mView.onFail();
                            }
                        }
                    }
                });

    }
}
