/*
 * Submits the captured face image for advanced certification and reports the outcome to the view.
 * The image is placed in JSON under Image, encrypted with DES3, and wrapped again in JSON under
 * Data. It is then posted with the stored token. The response message goes to success, while any
 * error shows a toast and then calls onFail.
 */
package com.cyredor.mecoin.eac.moudle.me.certification_center.sernior;

import android.content.Context;

import com.google.gson.Gson;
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

public class FaceLivenessExpPresenter {

    private Context context;
    private FaceLivenessConstract.View mView;

    public FaceLivenessExpPresenter(FaceLivenessConstract.View view, Context applicationContext) {
        mView = view;
        context = applicationContext;

    }

    //高级认证提交图片
    public void seniorappauth(String bestImage0) {
        Map<String, String> map = new HashMap<>();
        map.put("Image", bestImage0);
        String s = new Gson().toJson(map);
        String encode = DES3.encode(s);
        Map<String, String> map1 = new HashMap<>();
        map1.put("Data", encode);
        String token = PreferencesUtils.getString(context, "token");
        HttpMethods.getInstance().getApiService().seniorappauth(token, RequestBody.create(MediaType.parse("application/json;charset=utf-8"), new Gson().toJson(map1)))
                .compose(DefaultTransformer.<BaseResponse<String>>create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        // The toast comes before onFail because onFail closes the activity.
                        // super.onError is not called here.
                        mView.showToast(e.getMessage());
                        mView.onFail();
                    }

                    @Override
                    public void onNext(BaseResponse<String> o) {
                        // Only the response message is used; the response data is ignored.
                        mView.success(o.getMsg());

                    }
                });

    }


}
