/*
 * Runs the appeal screen's network calls: loading an OTC order's detail, submitting an appeal with
 * a data link and remark, uploading an image and deleting a file. Each call shows a loading
 * dialog, turns its parameters into JSON with Gson, puts the result under a single "Data" key and
 * posts it with the stored token as the auth argument. The reply lands in an ApiSubscriber bound
 * to the view, whose callbacks close the dialog and then pass a result or message on. upload and
 * deletefile are not declared in AppealConstract.Presenter, so callers need this concrete class.
 */
package com.cyredor.mecoin.eac.moudle.OTC.buy.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.hss01248.dialog.StyledDialog;
import com.cyredor.mecoin.eac.base.presenter.BasePresenter;
import com.cyredor.mecoin.eac.net.ApiSubscriber;
import com.cyredor.mecoin.eac.net.DefaultTransformer;
import com.cyredor.mecoin.eac.net.HttpMethods;
import com.cyredor.mecoin.eac.net.bean.BaseResponse;
import com.cyredor.mecoin.eac.net.bean.ImgUrlModel;
import com.cyredor.mecoin.eac.net.bean.OrderDeatilModel;
import com.cyredor.mecoin.eac.utils.DES3;
import com.cyredor.mecoin.eac.utils.prefs.PreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AppealPresenter extends BasePresenter<AppealConstract.View>
        implements AppealConstract.Presenter {

    private Context context;
    /**
     * This is the view supplied at construction, and every callback below reports through it.
     */
    private AppealConstract.View mView;

    public AppealPresenter(Context context, AppealConstract.View view) {
        this.context = context;
        this.mView = view;
    }

    /*
     * 获取订单详情
     * */
    @Override
    public void otcdetail(int id, String UUid) {
        // setCancelable(false,false) keeps the user from closing the dialog, so each success and
        // error path below has to call dismissLoading.
        StyledDialog.buildLoading().setCancelable(false,false).show();

        Map<String, Object> params = new HashMap<>();
        params.put("OtcID", id);
        params.put("OrderUUID", UUid);

        // The body sent is a JSON object whose only key, Data, holds the DES3-encoded parameter
        // JSON. For example, it holds the encoding of {"OtcID":5,"OrderUUID":"..."}.
        String json = new Gson().toJson(params);
        String data = DES3.encode(json);
        Map<String, Object> result = new HashMap<>();
        result.put("Data", data);
        // The token is read from preferences on every call rather than kept in the presenter.
        String auth = PreferencesUtils.getString(context, "token");
        HttpMethods.getInstance().getApiService().otcdetail(auth,
                RequestBody.create(MediaType.parse("application/json;charset=utf-8"), new Gson().toJson(result))
        )
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        StyledDialog.dismissLoading();
                        mView.showToast(e.getMessage());
                    }


                    @Override
                    public void onNext(BaseResponse<String> response) {
                        StyledDialog.dismissLoading();
                        Gson gson = new Gson();

                        try {

                            // The reply data is itself DES3 text. A failure in decoding or parsing
                            // is caught and shown as a toast, and the view's success callback is
                            // not reached.
                            OrderDeatilModel mData = gson.fromJson(DES3.decode(response.getData()), OrderDeatilModel.class);
                            mView.success(mData);
                        } catch (Exception e) {
                            e.printStackTrace();
                            mView.showToast(e.getMessage());

                        }

                    }
                });
    }
 /*
     * 提交申诉
     * */

    @Override
    public void appeal(int orderid, String url, String remark) {
        StyledDialog.buildLoading().setCancelable(false,false).show();

        // The appeal identifies the order by its numeric OrderID, while otcdetail uses OtcID
        // together with OrderUUID.
        Map<String, Object> params = new HashMap<>();
        params.put("OrderID", orderid);
        params.put("DataLink", url);
        params.put("Remark", remark);

        String json = new Gson().toJson(params);
        String data = DES3.encode(json);
        Map<String, Object> result = new HashMap<>();
        result.put("Data", data);
        String auth = PreferencesUtils.getString(context, "token");
        HttpMethods.getInstance().getApiService().appeal(auth,
                RequestBody.create(MediaType.parse("application/json;charset=utf-8"), new Gson().toJson(result))
        )
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        StyledDialog.dismissLoading();
                        // Appeal errors go to onFail rather than to a toast, so the view decides
                        // how to react.
                        mView.onFail(e.getMessage());
                    }


                    @Override
                    public void onNext(BaseResponse<String> response) {
                        StyledDialog.dismissLoading();
                        // Success passes on only the server's message; the reply data is not
                        // decoded.
                        mView.onComplete(response.getMsg());

                    }
                });
    }

      /*
     上传图片
     * */
    public void upload(String base64String, String PicType, String PicName) {
        StyledDialog.buildLoading().setCancelable(false,false).show();

        Map<String, Object> params = new HashMap<>();
        params.put("Base64String", base64String);
        params.put("PicType", PicType);
        params.put("PicName", PicName);

        String json = new Gson().toJson(params);

        Map<String, Object> result = new HashMap<>();
        // Here the parameter JSON goes under Data without DES3 encoding, while the reply below is
        // still DES3-decoded.
        result.put("Data", json);
        String auth = PreferencesUtils.getString(context, "token");
        HttpMethods.getInstance().getApiService().upload(auth,
                RequestBody.create(MediaType.parse("application/json;charset=utf-8"), new Gson().toJson(result))
        )
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        StyledDialog.dismissLoading();
                        mView.showToast(e.getMessage());
                    }


                    @Override
                    public void onNext(BaseResponse<String> response) {
                        StyledDialog.dismissLoading();
                        Gson gson = new Gson();

                        try {

                            // The decoded ImgUrlModel goes to setImgUrl; a reply that cannot be
                            // decoded or parsed ends in a toast.
                            ImgUrlModel mData = gson.fromJson(DES3.decode(response.getData()), ImgUrlModel.class);
                            mView.setImgUrl(mData);
                        } catch (Exception e) {
                            e.printStackTrace();
                            mView.showToast(e.getMessage());

                        }

                    }
                });
    }

      /*
     删除图片
     * */
    public void deletefile(String url) {
        StyledDialog.buildLoading().setCancelable(false,false).show();

        Map<String, Object> params = new HashMap<>();
        params.put("FileUrl", url);


        String json = new Gson().toJson(params);
        String data = DES3.encode(json);
        Map<String, Object> result = new HashMap<>();
        result.put("Data", data);
        String auth = PreferencesUtils.getString(context, "token");

        HttpMethods.getInstance().getApiService().deletefile(auth,
                RequestBody.create(MediaType.parse("application/json;charset=utf-8"), new Gson().toJson(result))
        )
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        StyledDialog.dismissLoading();
                        mView.showToast(e.getMessage());
                    }


                    @Override
                    public void onNext(BaseResponse<String> response) {
                        StyledDialog.dismissLoading();

                        // Any successful reply counts as a deletion, and its data is ignored.
                        mView.deleteImgSuc();

                    }
                });
    }


}
