/*
 * Sends the relieve request with the stored token and no body. The DES3-decoded response string
 * goes straight to the view without being parsed.
 */
package com.cyredor.mecoin.eac.moudle.me.certification_center.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.cyredor.mecoin.eac.base.presenter.BasePresenter;
import com.cyredor.mecoin.eac.net.ApiSubscriber;
import com.cyredor.mecoin.eac.net.DefaultTransformer;
import com.cyredor.mecoin.eac.net.HttpMethods;
import com.cyredor.mecoin.eac.net.bean.BaseResponse;
import com.cyredor.mecoin.eac.utils.DES3;
import com.cyredor.mecoin.eac.utils.prefs.PreferencesUtils;

public class UnbundingPresenter extends BasePresenter<UnbundingConstract.View> implements UnbundingConstract.Presenter {
    /**
     * This class declares its own mView, and the callbacks below use it.
     */
    private UnbundingConstract.View mView;
    private Context context;

    /**
     * Takes the view first and the context second, which is the reverse of the other presenters in
     * this package.
     */
    public UnbundingPresenter(UnbundingConstract.View mView, Context context) {
        this.mView = mView;
        this.context = context;
    }


    public void addtype() {
        String token = PreferencesUtils.getString(context, "token");
        HttpMethods.getInstance().getApiService().relieve(token).compose(DefaultTransformer.<BaseResponse<String>>create()).subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {


            @Override
            public void onError(Throwable e) {
                mView.showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<String> baseResponse) {
                Gson gson = new Gson();
                try {
                    // A decode failure is printed and also shown as a toast, so the user sees an
                    // error even though the request itself succeeded.
                    String decode = DES3.decode(baseResponse.getData());
                    mView.relieveSuccess(decode);
                } catch (Exception e) {
                    e.printStackTrace();
                    mView.showToast(e.getMessage());
                }
            }
        });
    }

}
