/*
 * Drives the pair detail screen of coin-to-coin trading: each public method sends one request for
 * a trading pair or coin and passes the decoded result to the view. Every request follows the same
 * path. The parameters go into a map and become JSON, which is passed through DES3.encode and
 * wrapped as the single field Data. That wrapper is serialized again and posted as a UTF-8 JSON
 * body, together with the token read from preferences. Replies arrive as BaseResponse<String>;
 * their data goes through DES3.decode and is parsed with Gson into a model for the matching view
 * setter. The constructor's view and context are shared by all calls, and the calls are
 * independent, so they need no particular order.
 */
package com.cyredor.mecoin.eac.moudle.BB.detail.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.cyredor.mecoin.eac.base.presenter.BasePresenter;
import com.cyredor.mecoin.eac.net.ApiException;
import com.cyredor.mecoin.eac.net.ApiSubscriber;
import com.cyredor.mecoin.eac.net.DefaultTransformer;
import com.cyredor.mecoin.eac.net.HttpMethods;
import com.cyredor.mecoin.eac.net.bean.BaseResponse;
import com.cyredor.mecoin.eac.net.bean.CoinInfoModel;
import com.cyredor.mecoin.eac.net.bean.HandicapModel;
import com.cyredor.mecoin.eac.net.bean.StockDealModel;
import com.cyredor.mecoin.eac.utils.DES3;
import com.cyredor.mecoin.eac.utils.prefs.PreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 币币交易币对详情 presenter
 */
public class StockDeatilPresenter extends BasePresenter<StockDeatilConstract.View> implements StockDeatilConstract.Presenter {

    /**
     * Receives every toast and data callback from the subscribers below, kept exactly as passed to
     * the constructor.
     */
    private StockDeatilConstract.View mView;
    /**
     * Used only to read the saved token from preferences before each request.
     */
    private Context context;

    public StockDeatilPresenter(StockDeatilConstract.View mView,Context context ) {
        this.mView = mView;
        this.context = context;
    }


    /**
     * Requests data for a pair at a given dimension. For example, pair 5 with a dimension string
     * is sent as a JSON object holding PairID and DimType, encoded inside the Data field.
     */
    @Override
    public void kline(int pairId,String dimType) {
        Map<String,Object> rawmap = new HashMap<>();
        rawmap.put("PairID",pairId);
        rawmap.put("DimType",dimType);
        String rawData = new Gson().toJson(rawmap);
        // Only this encoded string, not the plain parameters, goes into the Data wrapper built
        // next.
        String encodedata = DES3.encode(rawData);
        Map<String,Object> resultmap = new HashMap<>();
        resultmap.put("Data",encodedata);
        String json = new Gson().toJson(resultmap);
        // The token is read from preferences on every call, so a token saved after construction is
        // still picked up.
        String token = PreferencesUtils.getString(this.context,"token");
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),json);
        HttpMethods.getInstance().getApiService().kline(token,body)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        // Only an ApiException produces a toast; any other throwable ends the
                        // request with no call to the view here.
                        if (e instanceof ApiException) {
                            ApiException exception = ((ApiException) e);
                            int code = exception.getCode();
                            String errorMessage = exception.getMessage();
                            mView.showToast(errorMessage);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        // An empty data string counts as no result and is skipped.
                        if (!baseResponse.getData().equals("")){
                        Gson gson = new Gson();
                            try {
                                // Decoding runs inside a try, so a malformed payload is printed
                                // instead of escaping the subscriber.
                                String rawjson = DES3.decode(baseResponse.getData());

                            }catch (Exception e){

                                e.printStackTrace();
                            }

                        }
                    }
                });

    }

    /**
     * Sends PairID to the addcolpair endpoint. Failure is reported through addcolpairFiled and
     * success through addcolpairSuccess with the decoded payload.
     */
    @Override
    public void addcolpair(int pairId) {
        Map<String,Object> rawmap = new HashMap<>();
        rawmap.put("PairID",pairId);
        String rawData = new Gson().toJson(rawmap);
        String encodedata = DES3.encode(rawData);
        Map<String,Object> resultmap = new HashMap<>();
        resultmap.put("Data",encodedata);
        String json = new Gson().toJson(resultmap);
        String token = PreferencesUtils.getString(this.context,"token");
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),json);
        HttpMethods.getInstance().getApiService().addcolpair(token,body)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        // Unlike the other requests here, every error type reaches the view's
                        // failure callback with its message, not only ApiException.
                        mView.addcolpairFiled(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        try {
                            // Decoding comes first, so if it throws, neither the toast nor
                            // addcolpairSuccess runs and the error is only printed.
                            String rawjson = DES3.decode(baseResponse.getData());
                            mView.showToast(baseResponse.getMsg());
                            mView.addcolpairSuccess(rawjson);
                        }catch (Exception e){

                            e.printStackTrace();
                        }

                    }
                });

    }

    /**
     * Sends OcID as the only parameter; this reply's data is never decoded, only its code and
     * message are used.
     */
    @Override
    public void removecolpair(int ocId) {
        Map<String,Object> rawmap = new HashMap<>();
        rawmap.put("OcID",ocId);
        String rawData = new Gson().toJson(rawmap);
        String encodedata = DES3.encode(rawData);
        Map<String,Object> resultmap = new HashMap<>();
        resultmap.put("Data",encodedata);
        String json = new Gson().toJson(resultmap);
        String token = PreferencesUtils.getString(this.context,"token");
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),json);
        HttpMethods.getInstance().getApiService().removecolpair(token,body)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        // Any error, not just ApiException, is shown as a toast.
                        mView.showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        // Only code 200 counts as success. The server message is toasted either
                        // way, but removecolpairSuccess fires only on 200; for example, a reply
                        // with code 500 shows its message and nothing else happens.
                        if (baseResponse.getCode()==200){
                            mView.showToast(baseResponse.getMsg());
                            mView.removecolpairSuccess();
                        }else {
                            mView.showToast(baseResponse.getMsg());
                        }

                    }
                });

    }

    /**
     * Fetches a HandicapModel for the pair given by PairID and hands it to setHandicapData.
     */
    @Override
    public void handicap(int pairId) {
        Map<String,Object> rawmap = new HashMap<>();
        rawmap.put("PairID",pairId);
        String rawData = new Gson().toJson(rawmap);
        String encodedata = DES3.encode(rawData);
        Map<String,Object> resultmap = new HashMap<>();
        resultmap.put("Data",encodedata);
        String json = new Gson().toJson(resultmap);
        String token = PreferencesUtils.getString(this.context,"token");
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),json);
        HttpMethods.getInstance().getApiService().handicap(token,body)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException) {
                            ApiException exception = ((ApiException) e);
                            int code = exception.getCode();
                            String errorMessage = exception.getMessage();
                            mView.showToast(errorMessage);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        // Empty data skips setHandicapData entirely, so the view gets no call for
                        // this response.
                        if (!baseResponse.getData().equals("")){
                            Gson gson = new Gson();

                            try {
                                String rawjson = DES3.decode(baseResponse.getData());
                                // Gson maps the decoded JSON onto HandicapModel; a decode or parse
                                // failure is caught and only printed.
                                HandicapModel handicapModel = gson.fromJson(rawjson, HandicapModel.class);
                                mView.setHandicapData(handicapModel);
                            }catch (Exception e){

                                e.printStackTrace();
                            }

                        }
                    }
                });

    }

    /**
     * Same request shape as handicap, but the decoded payload is parsed as StockDealModel and
     * delivered to setRtDealData.
     */
    @Override
    public void rtdeal(int pairId) {
        Map<String,Object> rawmap = new HashMap<>();
        rawmap.put("PairID",pairId);
        String rawData = new Gson().toJson(rawmap);
        String encodedata = DES3.encode(rawData);
        Map<String,Object> resultmap = new HashMap<>();
        resultmap.put("Data",encodedata);
        String json = new Gson().toJson(resultmap);
        String token = PreferencesUtils.getString(this.context,"token");
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),json);
        HttpMethods.getInstance().getApiService().rtdeal(token,body)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException) {
                            ApiException exception = ((ApiException) e);
                            int code = exception.getCode();
                            String errorMessage = exception.getMessage();
                            mView.showToast(errorMessage);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        if (!baseResponse.getData().equals("")){
                            Gson gson = new Gson();

                            try {
                                String rawjson = DES3.decode(baseResponse.getData());
                                // The whole decoded object becomes one StockDealModel, and
                                // setRtDealData is called once per non-empty response.
                                StockDealModel model = gson.fromJson(rawjson, StockDealModel.class);
                                mView.setRtDealData(model);
                            }catch (Exception e){

                                e.printStackTrace();
                            }

                        }
                    }
                });

    }

    /**
     * Looks up a coin by numeric CoinID. The result goes to setCoinInfoData, the same setter
     * coininfobyname uses, so if both are in flight the view keeps whichever reply arrives last.
     */
    @Override
    public void coininfo(int coinId) {
        Map<String,Object> rawmap = new HashMap<>();
        rawmap.put("CoinID",coinId);
        String rawData = new Gson().toJson(rawmap);
        String encodedata = DES3.encode(rawData);
        Map<String,Object> resultmap = new HashMap<>();
        resultmap.put("Data",encodedata);
        String json = new Gson().toJson(resultmap);
        String token = PreferencesUtils.getString(this.context,"token");
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),json);
        HttpMethods.getInstance().getApiService().coininfo(token,body)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException) {
                            ApiException exception = ((ApiException) e);
                            int code = exception.getCode();
                            String errorMessage = exception.getMessage();
                            mView.showToast(errorMessage);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        if (!baseResponse.getData().equals("")){
                            Gson gson = new Gson();

                            try {
                                String rawjson = DES3.decode(baseResponse.getData());
                                CoinInfoModel coinInfoModel = gson.fromJson(rawjson, CoinInfoModel.class);
                                mView.setCoinInfoData(coinInfoModel);
                            }catch (Exception e){

                                e.printStackTrace();
                            }

                        }
                    }
                });

    }

    /**
     * Name-based variant of coininfo: it sends CoinName instead of CoinID to a separate endpoint
     * and parses the reply into the same CoinInfoModel.
     */
    public void coininfobyname(String coinName){
        Map<String,Object> rawmap = new HashMap<>();
        rawmap.put("CoinName",coinName);
        String rawData = new Gson().toJson(rawmap);
        String encodedata = DES3.encode(rawData);
        Map<String,Object> resultmap = new HashMap<>();
        resultmap.put("Data",encodedata);
        String json = new Gson().toJson(resultmap);
        String token = PreferencesUtils.getString(this.context,"token");
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),json);
        HttpMethods.getInstance().getApiService().coininfobyname(token,body)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException) {
                            ApiException exception = ((ApiException) e);
                            int code = exception.getCode();
                            String errorMessage = exception.getMessage();
                            mView.showToast(errorMessage);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        // As in coininfo, empty data and decode errors end without any call to the
                        // view.
                        if (!baseResponse.getData().equals("")){
                            Gson gson = new Gson();

                            try {
                                String rawjson = DES3.decode(baseResponse.getData());
                                CoinInfoModel coinInfoModel = gson.fromJson(rawjson, CoinInfoModel.class);
                                mView.setCoinInfoData(coinInfoModel);
                            }catch (Exception e){

                                e.printStackTrace();
                            }

                        }
                    }
                });
    }
}
