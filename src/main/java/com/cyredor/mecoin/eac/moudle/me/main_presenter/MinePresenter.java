/*
 * Fetches account data for MineConstract.View through three independent requests, each sent with
 * the token stored in preferences. A successful response carries DES3-encrypted JSON in its data,
 * which is decoded and parsed with Gson before the view is told. getUserinfoData also caches the
 * parsed info under personInfo, which FaceLivenessExpActivity later updates.
 */
package com.cyredor.mecoin.eac.moudle.me.main_presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.cyredor.mecoin.eac.base.custom_view.dialog.SingleConfirmDialog;
import com.cyredor.mecoin.eac.base.presenter.BasePresenter;
import com.cyredor.mecoin.eac.net.ApiSubscriber;
import com.cyredor.mecoin.eac.net.DefaultTransformer;
import com.cyredor.mecoin.eac.net.HttpMethods;
import com.cyredor.mecoin.eac.net.bean.BaseResponse;
import com.cyredor.mecoin.eac.net.bean.IsTraderModel;
import com.cyredor.mecoin.eac.net.bean.PersonInfoModel;
import com.cyredor.mecoin.eac.net.bean.SkipModel;
import com.cyredor.mecoin.eac.utils.DES3;
import com.cyredor.mecoin.eac.utils.prefs.PreferencesUtils;

public class MinePresenter extends BasePresenter<MineConstract.View> implements MineConstract.Presenter {
    private SingleConfirmDialog singleConfirmDialog;
    private SingleConfirmDialog singleConfirmDialog1;
    private MineConstract.View mView;
    private Context context;

    /**
     * The context serves only to read the token and, in getUserinfoData, to cache personInfo.
     */
    public MinePresenter(MineConstract.View view, Context applicationContext) {
        mView = view;
        context = applicationContext;
    }

    @Override
    public void isOtctrader() {
        String token = PreferencesUtils.getString(context, "token");
        HttpMethods.getInstance().getApiService().isOtctrader(token)
                .compose(DefaultTransformer.<BaseResponse<String>>create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        // Runs ApiSubscriber's own onError before telling the view that publishing
                        // is not allowed.
                        super.onError(e);
                        mView.canPublish(false,e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<String> o) {
                        // canPublish gets true only when the data is non-empty, decodes and
                        // parses, and skip equals 1. Decoded data with skip 0 gives
                        // canPublish(false, msg). A decrypt or parse failure passes the exception
                        // message instead of the server's.
                        if (!o.getData().equals("")) {
                            Gson gson = new Gson();
                            try {
                                SkipModel skipModel = gson.fromJson(DES3.decode(o.getData()), SkipModel.class);
                                if (skipModel.getSkip() == 1) {
                                    mView.canPublish(true, o.getMsg());
                                } else {
                                    mView.canPublish(false, o.getMsg());
                                }
                            } catch (Exception e) {
                                mView.canPublish(false, e.getMessage());
                                e.printStackTrace();
                            }
                        } else {
                            mView.canPublish(false, o.getMsg());
                        }
                    }
                });
    }

    @Override
    public void getUserinfoData() {
        String  token = PreferencesUtils.getString(context, "token");
        HttpMethods.getInstance().getApiService().getUserinfoData(token)
                .compose(DefaultTransformer.<BaseResponse<String>>create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        // Request failures reach loginInfoFailed, but decode or parse failures in
                        // onNext are only printed and leave the view unchanged.
                        super.onError(e);
                        mView.loginInfoFailed();
                    }

                    @Override
                    public void onNext(BaseResponse<String> o) {
                        Gson gson = new Gson();
                        try {
                            String decode = DES3.decode(o.getData());
                            PersonInfoModel personInfoModel = new PersonInfoModel();
                            // The empty model is replaced right away. Gson returns null for an
                            // empty decoded string, which the null check skips.
                            personInfoModel = gson.fromJson(decode, PersonInfoModel.class);
                            if (personInfoModel != null) {
                                mView.setData(personInfoModel.getInfo());
                                // Cached after the view is updated;
                                // FaceLivenessExpActivity.success reads this entry and sets its
                                // status to 2.
                                PreferencesUtils.putObject(context, "personInfo", personInfoModel.getInfo());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    @Override
    public void istrader() {
        String  token = PreferencesUtils.getString(context, "token");
        HttpMethods.getInstance().getApiService().istrader(token)
                .compose(DefaultTransformer.<BaseResponse<String>>create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        // Unlike the other two requests, super.onError is not called, so only
                        // isTraderFiled handles the error here.
                        mView.isTraderFiled(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<String> o) {
                        Gson gson = new Gson();
                        try {
                            String decode = DES3.decode(o.getData());
                            IsTraderModel isTraderModel = gson.fromJson(decode, IsTraderModel.class);
                            // Any parsed result, even null, goes to isTrader. A decode or parse
                            // exception goes to isTraderFiled with its message.
                            mView.isTrader(isTraderModel);

                        } catch (Exception e) {
                            e.printStackTrace();
                            mView.isTraderFiled(e.getMessage());
                        }
                    }
                });

    }
}
