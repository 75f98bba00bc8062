/*
 * Serves the screen that takes up an OTC listing: paytype fetches the user's payment methods and
 * checkin places an order against a listing. Neither method is declared in
 * BuyActivityConstract.Presenter, so the screen calls them on this class. checkin turns its
 * parameters into JSON, DES3-encodes it under "Data", posts it with the stored token and closes
 * its loading dialog on every outcome. paytype sends only the token, shows no dialog and decodes a
 * DES3 reply into BankModel.
 */
package com.cyredor.mecoin.eac.moudle.OTC.buy.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.hss01248.dialog.StyledDialog;
import com.cyredor.mecoin.eac.base.presenter.BasePresenter;
import com.cyredor.mecoin.eac.net.ApiException;
import com.cyredor.mecoin.eac.net.ApiSubscriber;
import com.cyredor.mecoin.eac.net.DefaultTransformer;
import com.cyredor.mecoin.eac.net.HttpMethods;
import com.cyredor.mecoin.eac.net.bean.BankModel;
import com.cyredor.mecoin.eac.net.bean.BaseResponse;
import com.cyredor.mecoin.eac.net.bean.OrderInfo;
import com.cyredor.mecoin.eac.net.bean.OtcListModel;
import com.cyredor.mecoin.eac.utils.DES3;
import com.cyredor.mecoin.eac.utils.prefs.PreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BuyActivityPresenter extends BasePresenter<BuyActivityConstract.View>
        implements BuyActivityConstract.Presenter {


    private Context context;
    private BuyActivityConstract.View mView;

    public BuyActivityPresenter(Context context, BuyActivityConstract.View view) {
        this.context = context;
        this.mView = view;
    }



    /*
     * 获取收款方式
     * */
    public void paytype() {

        String auth = PreferencesUtils.getString(context, "token");
        HttpMethods.getInstance().getApiService().paytype(auth)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable e) {

                        // ApiSubscriber's own error handling runs first, and then the message is
                        // shown as a toast.
                        super.onError(e);
                        if (e instanceof ApiException) {
                            ((ApiException) e).getCode();
                        }
                        mView.showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {


                        Gson gson = new Gson();

                        try {


                            BankModel mData = gson.fromJson(DES3.decode(response.getData()), BankModel.class);
                            // A reply that parses to null reaches no view callback, so the list is
                            // not updated.
                            if (mData != null) {
                                mView.paytypeSuccess(mData.getList());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            mView.showToast(e.getMessage());
                        }





                    }
                });
    }
      /*
     * 接受交易单
     * */
    public void checkin(OtcListModel.ListBean bean, int tradType,double totalMoney,String coinNumber,String extra,String payPassword) {
        StyledDialog.buildLoading().setCancelable(false,false).show();

        Map<String, Object> params = new HashMap<>();
        params.put("OUID", bean.getUID());
        params.put("OtcID", bean.getOtcID());
        params.put("TradType", tradType);
        params.put("CoinType", bean.getCoinType());
        // Precondition: coinNumber must parse as a double, because Double.parseDouble throws
        // NumberFormatException otherwise.
        params.put("CoinNumber", Double.parseDouble(coinNumber));
        // The charge is the coin amount times the listing's rate; for example, coinNumber "10"
        // with rate 0.002 gives ChargeNum 0.02. TotalMoney comes from the caller and is not
        // computed here.
        params.put("ChargeNum", Double.parseDouble(coinNumber) * bean.getRate());
        params.put("Price", bean.getPrice());
        params.put("TotalMoney", totalMoney);
        // The pay password is added only when tradType is 2; for any other type the key is left
        // out of the JSON.
        if (tradType == 2)
            params.put("PayPassword", payPassword);


        String json = new Gson().toJson(params);

        String data = DES3.encode(json);
        Map<String, Object> result = new HashMap<>();
        result.put("Data", data);
        String auth = PreferencesUtils.getString(context, "token");
        HttpMethods.getInstance().getApiService().checkin(auth,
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
                        // Unlike AppealPresenter, the success path checks the reply code itself.
                        // Only 200 leads to decoding an OrderInfo, and any other code shows the
                        // server's message.
                        if (response.getCode()==200){

                            Gson gson = new Gson();

                            try {

                                OrderInfo mData = gson.fromJson(DES3.decode(response.getData()), OrderInfo.class);
                                mView.takeOrderSuccess(mData);
                                // The dialog closes after takeOrderSuccess returns; if decoding or
                                // that callback throws, the catch closes it instead.
                                StyledDialog.dismissLoading();
                            } catch (Exception e) {
                                StyledDialog.dismissLoading();
                                e.printStackTrace();
                                mView.showToast(e.getMessage());
                            }
                        }else {
                            StyledDialog.dismissLoading();
                            mView.showToast(response.getMsg());
                        }



                    }
                });
    }
}
