/*
 * Submits identity verification and uploads ID-card images for the real-name flow. cardauth
 * DES3-encodes its four identity fields inside a "Data" envelope. upload puts its plain JSON under
 * "Data" without encoding it. Both send the stored "token" and first show a StyledDialog loading
 * indicator that the callbacks dismiss. The upload response is decoded into ImgUrlModel and handed
 * back with the caller's typePic, so the view can tell which image the URL belongs to.
 */
package com.cyredor.mecoin.eac.moudle.me.certification_center.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.hss01248.dialog.StyledDialog;
import com.cyredor.mecoin.eac.base.presenter.BasePresenter;
import com.cyredor.mecoin.eac.net.ApiSubscriber;
import com.cyredor.mecoin.eac.net.DefaultTransformer;
import com.cyredor.mecoin.eac.net.HttpMethods;
import com.cyredor.mecoin.eac.net.bean.BaseResponse;
import com.cyredor.mecoin.eac.net.bean.ImgUrlModel;
import com.cyredor.mecoin.eac.utils.DES3;
import com.cyredor.mecoin.eac.utils.prefs.PreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RealNamePresenter extends BasePresenter<RealNameConstract.View> implements RealNameConstract.Presenter {

    private Context context;
    /**
     * This class declares its own mView, set by the constructor. Every mView use below, including
     * the ApiSubscriber argument, refers to this field.
     */
    private RealNameConstract.View mView;

    public RealNamePresenter(Context context, RealNameConstract.View mView) {
        this.context = context;
        this.mView = mView;
    }


    /**
     * 身份验证
     *
     * @param idCard
     * @param name
     * @param idCardFront
     * @param idCardBack
     */
    public void cardauth(String idCard, String name, String idCardFront, String idCardBack) {
        // The dialog is built with both cancel flags set to false and stays up until onError or
        // onNext dismisses it.
        StyledDialog.buildLoading().setCancelable(false, false).show();
        Map<String, Object> data = new HashMap<>();
        data.put("IDCard", idCard);
        data.put("Name", name);
        data.put("IDCardFront", idCardFront);
        data.put("IDCardBack", idCardBack);
        Gson gson = new Gson();
        String json = gson.toJson(data);
        // All four identity fields, the image references included, are encrypted together into one
        // string.
        String encode = DES3.encode(json);
        Map<String, Object> params = new HashMap<>();
        params.put("Data", encode);
        String toJson = gson.toJson(params);
        String token = PreferencesUtils.getString(context, "token");
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), toJson);
        HttpMethods.getInstance().getApiService().cardauth(token, body).compose(DefaultTransformer.<BaseResponse<String>>create()).subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
            @Override
            public void onError(Throwable e) {
                StyledDialog.dismissLoading();
                mView.showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<String> baseResponse) {
                StyledDialog.dismissLoading();
                // Only the server message is passed on; the response data is not read.
                mView.success(baseResponse.getMsg());

            }
        });
    }


    /**
     * typePic is final so the anonymous subscriber can capture it and return it unchanged with the
     * URL model.
     */
    public void upload(String Base64String, String PicType, String PicName, final int typePic) {
        StyledDialog.buildLoading().setCancelable(false,false).show();
        Gson gson = new Gson();
        Map<String, Object> data = new HashMap<>();
        data.put("Base64String", Base64String);
        data.put("PicType", PicType);
        data.put("PicName", PicName);
        String json = gson.toJson(data);
        Map<String, Object> params = new HashMap<>();
        // Unlike cardauth, the inner JSON goes under "Data" as it is, without DES3.encode.
        params.put("Data", json);
        String toJson = gson.toJson(params);
        String token = PreferencesUtils.getString(context, "token");
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), toJson);
        HttpMethods.getInstance().getApiService().upload(token, body).compose(DefaultTransformer.<BaseResponse<String>>create()).subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
            @Override
            public void onError(Throwable e) {
                StyledDialog.dismissLoading();
                mView.showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<String> baseResponse) {
                Gson gson = new Gson();
                try {
                    // The response data is DES3-decoded and then parsed by Gson. If either step
                    // throws, the loading dialog is dismissed and the trace is printed, and
                    // setImgUrl is not called.
                    String decode = DES3.decode(baseResponse.getData());
                    ImgUrlModel copyModel = gson.fromJson(decode, ImgUrlModel.class);
                    mView.setImgUrl(copyModel,typePic);
                } catch (Exception e) {
                    StyledDialog.dismissLoading();
                    e.printStackTrace();
                }

            }
        });
    }
}
