/*
 * Fetches one page of message orders and reports the result to the view. The page request is built
 * as JSON, DES3-encoded, wrapped under a Data key and posted with the stored token. The encoded
 * string in the reply is decoded, parsed into a MessageModel and passed to success. Any failure
 * along the way ends in requestFail.
 */
package com.cyredor.mecoin.eac.moudle.me.message.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.cyredor.mecoin.eac.base.presenter.BasePresenter;
import com.cyredor.mecoin.eac.net.ApiSubscriber;
import com.cyredor.mecoin.eac.net.DefaultTransformer;
import com.cyredor.mecoin.eac.net.HttpMethods;
import com.cyredor.mecoin.eac.net.bean.BaseResponse;
import com.cyredor.mecoin.eac.net.bean.MessageModel;
import com.cyredor.mecoin.eac.utils.DES3;
import com.cyredor.mecoin.eac.utils.prefs.PreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 消息中心
 */

public class MessageCenterPresenter  extends BasePresenter<MessageCenterConstract.View> implements MessageCenterConstract.Presenter {

    private MessageCenterConstract.View mVieww;
    private Context context;


    /**
     * Stores the view in the inherited mView, which the subscriber and both callbacks use. The
     * context is kept only to read the token from preferences.
     */
    public MessageCenterPresenter(Context context, MessageCenterConstract.View view) {
        this.context = context;
        mView = view;
    }

    /**
     * 消息订单列表
     * */
    public void msgdetail(final int pageIndex, int pageSize){
        // For page 1 with page size 20, this builds a JSON object with Page 1 and PageSize 20.
        Map<String, Object> params = new HashMap<>();
        params.put("Page", pageIndex);
        params.put("PageSize", pageSize);

        String json = new Gson().toJson(params);
        // The encoded JSON becomes the value of Data, and that wrapper is what goes in the request
        // body.
        String key = DES3.encode(json);
        Map<String,String> map = new HashMap<>();
        map.put("Data",key);
        String token = PreferencesUtils.getString(context, "token");
        HttpMethods.getInstance().getApiService().msgdetail(token,
                RequestBody.create(MediaType.parse("application/json;charset=utf-8"),new Gson().toJson(map))
                )
                .compose(DefaultTransformer.<BaseResponse<String>>create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        // Request errors produce a toast and requestFail(). success() is not called.
                        mView.showToast(e.getMessage());
                        mView.requestFail();
                    }

                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        Gson gson = new Gson();
                        // The response data is DES3-decrypted before parsing. If decryption or
                        // parsing fails, the error is printed and passed to onError.
                        try {
                            String data = DES3.decode(baseResponse.getData());
                            MessageModel model = gson.fromJson(data, MessageModel.class);
                            // This runs only when both decoding and parsing succeed, so the view
                            // never gets a partial model.
                            mView.success(model);
                        } catch (Exception e) {
                            e.printStackTrace();
                            onError(e);
                        }
                    }
                });
    }
}
