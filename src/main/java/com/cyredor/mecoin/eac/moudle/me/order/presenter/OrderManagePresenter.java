/*
 * Loads trading pair information. The request sends only the saved token. The reply's data string
 * is DES3-decoded and parsed into a PairInfoModel before it reaches the view.
 */
package com.cyredor.mecoin.eac.moudle.me.order.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.cyredor.mecoin.eac.base.presenter.BasePresenter;
import com.cyredor.mecoin.eac.net.ApiSubscriber;
import com.cyredor.mecoin.eac.net.DefaultTransformer;
import com.cyredor.mecoin.eac.net.HttpMethods;
import com.cyredor.mecoin.eac.net.bean.BaseResponse;
import com.cyredor.mecoin.eac.net.bean.PairInfoModel;
import com.cyredor.mecoin.eac.utils.DES3;
import com.cyredor.mecoin.eac.utils.prefs.PreferencesUtils;

public class OrderManagePresenter extends BasePresenter<OrderManageConstract.View> implements OrderManageConstract.Presenter {
    private OrderManageConstract.View mView;
    private Context context;

    public OrderManagePresenter(OrderManageConstract.View mView, Context context) {
        this.mView = mView;
        this.context = context;
    }

    @Override
    public void pairinfo() {
        String token= PreferencesUtils.getString(context,"token");
        // No request body is built here; the token is the only argument.
        HttpMethods.getInstance().getApiService().pairinfo(token)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        // Errors of any kind only show their message.
                        mView.showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<String> data) {
                        Gson gson = new Gson();
                        try {
                            // The data is decoded without first checking for an empty string; any
                            // failure in decoding or parsing falls into the catch below.
                            String result = DES3.decode(data.getData());
                            PairInfoModel pairInfoModel = gson.fromJson(result, PairInfoModel.class);
                            mView.setPairinfo(pairInfoModel);
                        } catch (Exception e) {
                            // A failure only prints the stack trace and toasts the message, and
                            // setPairinfo is not called.
                            e.printStackTrace();
                            mView.showToast(e.getMessage());
                        }

                    }
                });

    }
}
