/*
 * Loads the user's payment methods and changes their on/off state for the list screen. paytype
 * sends only the saved token and decodes the DES3 reply into a BankModel. typelimit and typeupdate
 * DES3-encode their fields into a {"Data": ...} body. Each change carries the row position through
 * to the view callback, so the view knows which row the result belongs to.
 */
package com.cyredor.mecoin.eac.moudle.OTC.payment.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.cyredor.mecoin.eac.base.presenter.BasePresenter;
import com.cyredor.mecoin.eac.net.ApiException;
import com.cyredor.mecoin.eac.net.ApiSubscriber;
import com.cyredor.mecoin.eac.net.DefaultTransformer;
import com.cyredor.mecoin.eac.net.HttpMethods;
import com.cyredor.mecoin.eac.net.bean.BankModel;
import com.cyredor.mecoin.eac.net.bean.BaseResponse;
import com.cyredor.mecoin.eac.utils.DES3;
import com.cyredor.mecoin.eac.utils.prefs.PreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PaymentPresenter extends BasePresenter<PaymentConstract.View> implements PaymentConstract.Presenter {
    /**
     * Used only to read the saved "token" preference.
     */
    private Context context;
    private PaymentConstract.View mView;

    public PaymentPresenter(Context context, PaymentConstract.View mView) {
        this.context = context;
        this.mView = mView;
    }

    @Override
    public void paytype() {
        //取出保存的Token
        String token= PreferencesUtils.getString(context,"token");
        HttpMethods.getInstance().getApiService().paytype(token)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable t) {
                        // The base handler runs first, then the view is told the load failed and
                        // the message is shown.
                        super.onError(t);
                        if (t instanceof ApiException){
                            ApiException re=(ApiException)t;
                            int code=re.getCode();
                        }
                        mView.getDataFaild();
                        mView.showToast(t.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        Gson gson = new Gson();
                        try {
                            // Gson yields null for empty input, which is why a null model is
                            // treated as a failure. Any exception from decoding or parsing also
                            // ends in getDataFaild.
                            String data=DES3.decode(baseResponse.getData());
                            BankModel bankModel=gson.fromJson(data,BankModel.class);
                            if (bankModel!=null){
                                // getList is passed on as returned, and it is null if the JSON
                                // carries no list.
                                mView.setData(bankModel.getList());
                            }else {
                                mView.getDataFaild();
                            }
                        } catch (Exception e) {
                            mView.getDataFaild();
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Sends only PayID and IsOpen. position is not sent; it only comes back to the view through
     * typelimitSeccess.
     */
    public void typelimit(int payId, int isOpen, int position) {
        Map<String,Object> map = new HashMap<>();
        map.put("PayID",payId);
        map.put("IsOpen",isOpen);
        String s  = DES3.encode(new Gson().toJson(map));
        Map<String,Object> map1 = new HashMap<>();
        map1.put("Data",s);
        String token= PreferencesUtils.getString(context,"token");
        HttpMethods.getInstance().getApiService().
                typelimit(token,
                        RequestBody.create(MediaType.parse("application/json;charset=utf-8"), new Gson().toJson(map1)))
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable t) {
                        // Failure only shows the message and makes no position callback.
                        mView.showToast(t.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        Gson gson = new Gson();
                        mView.typelimitSeccess(position);
                    }
                });
    }

    /**
     * Sends the entry with IsOpen and an empty BankName, but no PayUname or fund password. The
     * reply is not decoded, and reaching onNext is enough to call openCloseSeccess with the row
     * position.
     */
    public void typeupdate(int payId, int payType, String payName, String payAccount, String payUrl, int isOpen, int position) {
        Map<String,Object> map = new HashMap<>();
        map.put("PayID",payId);
        map.put("PayType",payType);
        map.put("PayName",payName);
        map.put("PayAccount",payAccount);
        map.put("PayURL",payUrl);
        map.put("IsOpen",isOpen);
        map.put("BankName","");
        String s  = DES3.encode(new Gson().toJson(map));
        Map<String,Object> map1 = new HashMap<>();
        map1.put("Data",s);
        String token= PreferencesUtils.getString(context,"token");
        HttpMethods.getInstance().getApiService().
                typeupdate(token,
                        RequestBody.create(MediaType.parse("application/json;charset=utf-8"), new Gson().toJson(map1)))
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable t) {
                        mView.showToast(t.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        mView.openCloseSeccess(position);
                    }
                });
    }
}
