/*
 * Serves a trading screen for one pair: it fetches the order book, whether trading is allowed, and
 * current and historical orders, and it places and cancels orders. Every request follows one
 * pattern: a parameter map is serialized with Gson, encoded with DES3, wrapped as the only Data
 * field of a JSON body and posted with the token read from preferences. Responses arrive as
 * BaseResponse<String>; where a result is needed, its Data string is DES3-decoded, parsed with
 * Gson into the matching model and passed to one view setter. The methods share only the view and
 * context fields and keep no other state, so callers may issue them in any order.
 */
package com.cyredor.mecoin.eac.moudle.BB.detail.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.cyredor.mecoin.eac.base.presenter.BasePresenter;
import com.cyredor.mecoin.eac.net.ApiException;
import com.cyredor.mecoin.eac.net.ApiSubscriber;
import com.cyredor.mecoin.eac.net.DefaultTransformer;
import com.cyredor.mecoin.eac.net.HttpMethods;
import com.cyredor.mecoin.eac.net.bean.AllowUseModel;
import com.cyredor.mecoin.eac.net.bean.BaseResponse;
import com.cyredor.mecoin.eac.net.bean.HandicapModel;
import com.cyredor.mecoin.eac.net.bean.HistoryModel;
import com.cyredor.mecoin.eac.net.bean.NowCecModel;
import com.cyredor.mecoin.eac.utils.DES3;
import com.cyredor.mecoin.eac.utils.LogUtils;
import com.cyredor.mecoin.eac.utils.prefs.PreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MarketBuyPresenter extends BasePresenter<MarketBuyConstract.View>implements MarketBuyConstract.Presenter{
    /**
     * View given at construction; every success and error callback below reports to it, whichever
     * request triggered it.
     */
    private MarketBuyConstract.View mView;
    /**
     * Used only to read the saved token from preferences before each request.
     */
    private Context context;


    public MarketBuyPresenter(MarketBuyConstract.View mView, Context context) {
        this.mView=mView;
        this.context=context;
    }

    /**
     * 盘口
     * @param PairId
     */
    @Override
    public void handicap(int PairId) {
        // For PairId 7 the plaintext is {"PairID":7}; the map key is spelled PairID even though
        // the parameter is named PairId.
        Map<String, Object> params = new HashMap<>();
        params.put("PairID", PairId);
        String stringJson = new Gson().toJson(params);
        String encode = DES3.encode(stringJson);
        Map<String, Object> dataParams = new HashMap<>();
        dataParams.put("Data", encode);
        // The token is read fresh on every call, so one saved after construction is still used; it
        // travels as its own argument, apart from the encoded body.
        String token = PreferencesUtils.getString(context, "token");
        HttpMethods.getInstance()
                .getApiService()
                .handicap(token,RequestBody.create(MediaType.parse("application/json;charset=utf-8"), new Gson().toJson(dataParams)))
                .compose(DefaultTransformer.<BaseResponse<String>>create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    // Unlike the other handlers in this class, this one shows the message of any
                    // throwable as a toast, not only an ApiException's.
                    @Override
                    public void onError(Throwable t) {
                        mView.showToast(t.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<String> stringBaseResponse) {
                        Gson gson = new Gson();
                        // Empty Data leaves the order book as it was; a DES3 or Gson failure is
                        // printed and also leaves the view unchanged.
                        if (!stringBaseResponse.getData().equals("")) {
                            String resultDES3 = null;
                            try {
                                resultDES3 = DES3.decode(stringBaseResponse.getData());
                                HandicapModel handicapModel = gson.fromJson(resultDES3, HandicapModel.class);
                                mView.setHandicapData(handicapModel);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * 是否允许交易
     * @param PairID
     */
    @Override
    public void allowuse(int PairID) {
        // Same envelope as handicap with only PairID inside; the decoded reply reaches the view
        // through setAllowuse.
        Map<String, Object> params = new HashMap<>();
        params.put("PairID", PairID);
        String stringJson = new Gson().toJson(params);
        String encode = DES3.encode(stringJson);
        Map<String, Object> dataParams = new HashMap<>();
        dataParams.put("Data", encode);
        String token = PreferencesUtils.getString(context, "token");
        HttpMethods.getInstance()
                .getApiService()
                .allowuse(token,RequestBody.create(MediaType.parse("application/json;charset=utf-8"), new Gson().toJson(dataParams)))
                .compose(DefaultTransformer.<BaseResponse<String>>create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        // Failures that are not an ApiException produce no message from this
                        // handler; for an ApiException only its message is shown.
                        if (e instanceof ApiException) {
                            final ApiException apiException = (ApiException) e;
                            int errorCode = apiException.getCode();
                            String errorMessage = apiException.getMessage();
                            mView.showToast(errorMessage);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<String> stringBaseResponse) {
                        Gson gson = new Gson();
                        if (!stringBaseResponse.getData().equals("")) {
                            String resultDES3 = null;
                            try {
                                resultDES3 = DES3.decode(stringBaseResponse.getData());
                                // The parsed model is passed on as is; this presenter does not
                                // inspect its fields.
                                AllowUseModel allowUseModel = gson.fromJson(resultDES3, AllowUseModel.class);
                                mView.setAllowuse(allowUseModel);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });

    }

    /**
     *委单交易
     * @param TradType
     * @param PairID
     * @param LimitMoney
     * @param CoinTotal
     * @param BaseCoinTotal
     * @param Proportion
     * @param DelegateType
     */
    @Override
    public void agencytrans(int TradType, int PairID, double LimitMoney, double CoinTotal, double BaseCoinTotal, double Proportion, int DelegateType) {
        // All seven arguments go into one flat map, so for TradType 1, PairID 7 and LimitMoney 0.5
        // the plaintext holds "TradType":1, "PairID":7 and "LimitMoney":0.5 alongside the other
        // four fields.
        Map<String, Object> params = new HashMap<>();
        params.put("TradType", TradType);
        params.put("PairID", PairID);
        // Gson writes the double arguments with a decimal point, so a whole amount such as 2 is
        // sent as 2.0.
        params.put("LimitMoney", LimitMoney);
        params.put("CoinTotal", CoinTotal);
        params.put("BaseCoinTotal", BaseCoinTotal);
        params.put("Proportion", Proportion);
        params.put("DelegateType", DelegateType);
        String stringJson = new Gson().toJson(params);
        String encode = DES3.encode(stringJson);
        Map<String, Object> dataParams = new HashMap<>();
        dataParams.put("Data", encode);
        String token = PreferencesUtils.getString(context, "token");
        HttpMethods.getInstance()
                .getApiService()
                .agencytrans(token,RequestBody.create(MediaType.parse("application/json;charset=utf-8"), new Gson().toJson(dataParams)))
                .compose(DefaultTransformer.<BaseResponse<String>>create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException) {
                            final ApiException apiException = (ApiException) e;
                            int errorCode = apiException.getCode();
                            String errorMessage = apiException.getMessage();
                            mView.showToast(errorMessage);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<String> stringBaseResponse) {
                        // Success is reported as soon as any response arrives, before its Data is
                        // looked at.
                        mView.agencytransSuccess();
                        Gson gson = new Gson();
                        // A decode failure here is only printed and does not undo the success
                        // already reported to the view.
                        if (!stringBaseResponse.getData().equals("")) {
                            String resultDES3 = null;
                            try {
                                resultDES3 = DES3.decode(stringBaseResponse.getData());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });

    }

    /**
     * 当前委单
     * @param HasTime
     * @param PairID
     * @param TradType
     */
    @Override
    public void nowcec(int HasTime, int PairID, int TradType) {
        // Builds a nested request with paging at the top level and the filters in a Filter object:
        // nowcec(1, 7, 2) gives
        // {"Page":1,"PageSize":5,"Filter":{"HasTime":1,"PairID":7,"TradType":2,"StartTime":"","EndTime":""}}
        // before encoding, with key order set by HashMap.
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> parameters = new HashMap<>();
        // Always the first page of five entries; callers cannot change this here, unlike with
        // nowcechitory.
        params.put("Page", 1);
        params.put("PageSize", 5);
        parameters.put("HasTime", HasTime);
        parameters.put("PairID", PairID);
        parameters.put("TradType", TradType);
        // StartTime and EndTime are sent as empty strings rather than left out.
        parameters.put("StartTime", "");
        parameters.put("EndTime", "");
        params.put("Filter", parameters);
        String stringJson = new Gson().toJson(params);
        // Logs the plaintext JSON, before it is encoded.
        LogUtils.i(stringJson);
        String encode = DES3.encode(stringJson);
        Map<String, Object> dataParams = new HashMap<>();
        dataParams.put("Data", encode);
        String token = PreferencesUtils.getString(context, "token");
        HttpMethods.getInstance()
                .getApiService()
                .nowcec(token,RequestBody.create(MediaType.parse("application/json;charset=utf-8"), new Gson().toJson(dataParams)))
                .compose(DefaultTransformer.<BaseResponse<String>>create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException) {
                            final ApiException apiException = (ApiException) e;
                            int errorCode = apiException.getCode();
                            String errorMessage = apiException.getMessage();
                            mView.showToast(errorMessage);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<String> stringBaseResponse) {
                        Gson gson = new Gson();
                        if (!stringBaseResponse.getData().equals("")) {
                            String resultDES3 = null;
                            try {
                                resultDES3 = DES3.decode(stringBaseResponse.getData());
                                NowCecModel nowcecModel = gson.fromJson(resultDES3, NowCecModel.class);
                                mView.setNowCecData(nowcecModel);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * 历史委单
     * @param Page
     * @param PageSize
     * @param HasTime
     * @param PairID
     * @param TradType
     */
    @Override
    public void nowcechitory(int Page, int PageSize,int HasTime, int PairID, int TradType) {
        // Same nested shape as nowcec, but Page and PageSize come from the caller and the filter
        // also carries Status 0; for Page 2 and PageSize 10 the top level reads
        // "Page":2,"PageSize":10.
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> parameters = new HashMap<>();
        params.put("Page", Page);
        params.put("PageSize", PageSize);
        parameters.put("HasTime", HasTime);
        parameters.put("StartTime", "");
        parameters.put("EndTime", "");
        parameters.put("PairID", PairID);
        parameters.put("TradType", TradType);
        parameters.put("Status", 0);
        params.put("Filter", parameters);
        String stringJson = new Gson().toJson(params);
        String encode = DES3.encode(stringJson);
        Map<String, Object> dataParams = new HashMap<>();
        dataParams.put("Data", encode);
        String token = PreferencesUtils.getString(context, "token");
        HttpMethods.getInstance()
                .getApiService()
                .nowcechitory(token,RequestBody.create(MediaType.parse("application/json;charset=utf-8"), new Gson().toJson(dataParams)))
                .compose(DefaultTransformer.<BaseResponse<String>>create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException) {
                            final ApiException apiException = (ApiException) e;
                            int errorCode = apiException.getCode();
                            String errorMessage = apiException.getMessage();
                            mView.showToast(errorMessage);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<String> stringBaseResponse) {
                        Gson gson = new Gson();
                        // Each page is passed to setHistoryData on its own; this presenter keeps
                        // no paging state between calls.
                        if (!stringBaseResponse.getData().equals("")) {
                            String resultDES3 = null;
                            try {
                                resultDES3 = DES3.decode(stringBaseResponse.getData());
                                HistoryModel historyModel = gson.fromJson(resultDES3, HistoryModel.class);
                                mView.setHistoryData(historyModel);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }


    /**
     * 撤单
     * @param cecID
     * @param mPosition
     */
    @Override
    public void cecRepeal(int cecID,final int mPosition) {
        // Only CecID is encoded and sent; mPosition stays on the device and is captured by the
        // callback, which is why it is final, so the view learns which position the reply belongs
        // to.
        Map<String, Object> params = new HashMap<>();
        params.put("CecID", cecID);
        String stringJson = new Gson().toJson(params);
        String encode = DES3.encode(stringJson);
        Map<String, Object> dataParams = new HashMap<>();
        dataParams.put("Data", encode);
        String token = PreferencesUtils.getString(context, "token");
        HttpMethods.getInstance()
                .getApiService()
                .cecRepeal(token,RequestBody.create(MediaType.parse("application/json;charset=utf-8"), new Gson().toJson(dataParams)))
                .compose(DefaultTransformer.<BaseResponse<String>>create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable t) {
                        // Every failure, ApiException or not, goes to repealFailed with its
                        // message instead of a toast.
                        mView.repealFailed(t.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<String> stringBaseResponse) {
                        // Hands back the response's message and the unchanged position; Data is
                        // not decoded for a cancel.
                        mView.repealSuccess(stringBaseResponse.getMsg(),mPosition);
                    }
                });
    }
}
