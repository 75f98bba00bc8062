/*
 * Cancels one order from an order detail view. It sends the same DES3-wrapped request, with IsPass
 * true, as the open-order presenter's cecRepeal and reports the server message back to the view.
 */
package com.cyredor.mecoin.eac.moudle.me.order.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.cyredor.mecoin.eac.base.presenter.BasePresenter;
import com.cyredor.mecoin.eac.net.ApiSubscriber;
import com.cyredor.mecoin.eac.net.DefaultTransformer;
import com.cyredor.mecoin.eac.net.HttpMethods;
import com.cyredor.mecoin.eac.net.bean.BaseResponse;
import com.cyredor.mecoin.eac.utils.DES3;
import com.cyredor.mecoin.eac.utils.prefs.PreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MineOrderDeatilPresenter extends BasePresenter<MineOrderDeatilConstract.View> implements MineOrderDeatilConstract.Presenter {
    private MineOrderDeatilConstract.View mView;
    private Context context;


    public MineOrderDeatilPresenter(MineOrderDeatilConstract.View mView, Context context) {
        this.mView = mView;
        this.context = context;
    }

    /**
     * This method is not declared in the contract, so callers need the concrete class to use it.
     * Unlike the list version, it carries no row position.
     */
    public void cecRepeal(int Cec_id) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("CecID", Cec_id);
        paramsMap.put("IsPass", true);
        String postData = DES3.encode(new Gson().toJson(paramsMap));
        Map<String, Object> map = new HashMap<>();
        map.put("Data", postData);
        String token = PreferencesUtils.getString(context, "token");
        HttpMethods.getInstance().getApiService().cecRepeal(token, RequestBody.create(
                MediaType.parse("application/json;charset=utf-8"), new Gson().toJson(map)))
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        // Errors only toast their message; nothing else tells the view that the
                        // cancel failed.
                        mView.showToast(e.getMessage());

                    }

                    @Override
                    public void onNext(BaseResponse<String> data) {
                        // The reply's data is ignored; only its message is passed on.
                        mView.repealSuccess(data.getMsg());

                    }
                });

    }
}
