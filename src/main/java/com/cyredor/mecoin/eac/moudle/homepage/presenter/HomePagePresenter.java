/*
 * Fetches the home page sections from the API and hands each parsed result to the view. Each of
 * the seven public methods follows one path. It reads the saved token from preferences, calls the
 * matching ApiService endpoint, runs the response through DefaultTransformer, and subscribes with
 * an ApiSubscriber built on the view. On success the string data field is DES3-decoded (except for
 * notice), parsed by Gson into a model, and passed to a View setter. The methods share only the
 * context and view from the constructor, and none depends on another having run first.
 */
package com.cyredor.mecoin.eac.moudle.homepage.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.cyredor.mecoin.eac.base.presenter.BasePresenter;
import com.cyredor.mecoin.eac.net.ApiSubscriber;
import com.cyredor.mecoin.eac.net.DefaultTransformer;
import com.cyredor.mecoin.eac.net.HttpMethods;
import com.cyredor.mecoin.eac.net.bean.BannerModel;
import com.cyredor.mecoin.eac.net.bean.BaseResponse;
import com.cyredor.mecoin.eac.net.bean.HelpModel;
import com.cyredor.mecoin.eac.net.bean.MarketListModel2;
import com.cyredor.mecoin.eac.net.bean.NewOnlineModel;
import com.cyredor.mecoin.eac.net.bean.NoticeModel;
import com.cyredor.mecoin.eac.net.bean.VerSionModel;
import com.cyredor.mecoin.eac.utils.DES3;
import com.cyredor.mecoin.eac.utils.ToastUtil;
import com.cyredor.mecoin.eac.utils.prefs.PreferencesUtils;

public class HomePagePresenter extends BasePresenter<HomePageContract.View> implements HomePageContract.Presenter {

    /**
     * Used to read the saved token and, in banner, to show error toasts.
     */
    private Context context;
    /**
     * The view that every callback reports to. It is set once in the constructor, and the
     * callbacks dereference it, so a null view fails when a response arrives.
     */
    private HomePageContract.View mView;

    /**
     * The requests below read these two fields, so both must be supplied here.
     */
    public HomePagePresenter(HomePageContract.View view, Context context) {
        this.mView = view;
        this.context = context;
    }

    @Override
    public void banner() {
        // Every request except version sends the token stored under the "token" preference key.
        String token = PreferencesUtils.getString(context, "token");

        // The same chain repeats in each method: the ApiService call, then DefaultTransformer,
        // then an ApiSubscriber bound to mView whose onNext and onError handle the outcome.
        HttpMethods.getInstance().getApiService().banner(token)
                .compose(DefaultTransformer.<BaseResponse<String>>create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable ex) {
                        // A banner failure only shows a toast with the error message; the view
                        // gets no failure callback.
                        ToastUtil.showMessage(context,ex.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<String> BaseResponse) {
                        // An empty data string skips parsing and calls no setter; a null data
                        // field would throw from equals.
                        if (!BaseResponse.getData().equals("")){
                            Gson gson = new Gson();
                            //解析json数据
                            try {
                                // The data is DES3-decoded and then parsed by Gson. An exception
                                // from either step is printed and dropped, so the view is simply
                                // not updated.
                                BannerModel bannerModel = gson.fromJson(DES3.decode(BaseResponse.getData()), BannerModel.class);
                                mView.setBannerData(bannerModel);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    @Override
    public void notice() {
        String token = PreferencesUtils.getString(context, "token");
        HttpMethods.getInstance().getApiService().notice(token)
                .compose(DefaultTransformer.<BaseResponse<String>>create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable ex) {
                        // A notice failure goes to the view with the message of the throwable.
                        mView.getNoticeDataFailed(ex.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<String> BaseResponse) {
                        if (!BaseResponse.getData().equals("")){
                            Gson gson = new Gson();
                            //解析json数据
                            try {
                                // Unlike the other sections, the notice data is parsed as plain
                                // JSON with no DES3.decode step.
                                NoticeModel noticeModel = gson.fromJson(BaseResponse.getData(), NoticeModel.class);
                                mView.setNoticeData(noticeModel);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    @Override
    public void recommend() {
        String token = PreferencesUtils.getString(context, "token");
        HttpMethods.getInstance().getApiService().recommend(token)
                .compose(DefaultTransformer.<BaseResponse<String>>create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable ex) {
                        // A recommend failure reaches getRecommendDataFailed.
                        mView.getRecommendDataFailed(ex.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<String> BaseResponse) {
                        if (!BaseResponse.getData().equals("")){
                            Gson gson = new Gson();
                            //解析json数据
                            try {
                                // recommend and performer both parse into MarketListModel2 but
                                // feed different setters: setRecommend here, setUpDowndData in
                                // performer.
                                MarketListModel2 marketListModel = gson.fromJson(DES3.decode(BaseResponse.getData()), MarketListModel2.class);
                                mView.setRecommend(marketListModel);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }


    @Override
    public void performer() {
        String token = PreferencesUtils.getString(context, "token");
        HttpMethods.getInstance().getApiService().performer(token)
                .compose(DefaultTransformer.<BaseResponse<String>>create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable ex) {
                        // A performer failure uses getPerformerDataFailed, while a performer
                        // success goes to setUpDowndData.
                        mView.getPerformerDataFailed(ex.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<String> BaseResponse) {
                        if (!BaseResponse.getData().equals("")){
                            Gson gson = new Gson();
                            //解析json数据
                            try{
                                MarketListModel2 marketListModel = gson.fromJson(DES3.decode(BaseResponse.getData()), MarketListModel2.class);
                                mView.setUpDowndData(marketListModel);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    @Override
    public void newcoin() {
        String token = PreferencesUtils.getString(context, "token");
        HttpMethods.getInstance().getApiService().newcoin(token)
                .compose(DefaultTransformer.<BaseResponse<String>>create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable ex) {
                        // A failed new-coin request reports its message through
                        // getNewcoinDataFailed.
                        mView.getNewcoinDataFailed(ex.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<String> BaseResponse) {
                        if (!BaseResponse.getData().equals("")){
                            Gson gson = new Gson();
                            //解析json数据
                            try{
                                // The decoded new-coin list arrives as NewOnlineModel and goes to
                                // setNewcoinData.
                                NewOnlineModel newOnlineModel = gson.fromJson(DES3.decode(BaseResponse.getData()), NewOnlineModel.class);
                                mView.setNewcoinData(newOnlineModel);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    @Override
    public void help() {
        String token = PreferencesUtils.getString(context, "token");
        HttpMethods.getInstance().getApiService().help(token)
                .compose(DefaultTransformer.<BaseResponse<String>>create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable ex) {
                        // A help failure reaches getHelpDataFailed.
                        mView.getHelpDataFailed(ex.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<String> BaseResponse) {
                        if (!BaseResponse.getData().equals("")){
                            Gson gson = new Gson();
                            //解析json数据
                            try{
                                // A decoding or parsing error here leaves the help section without
                                // data and without a failure callback.
                                HelpModel helpModel = gson.fromJson(DES3.decode(BaseResponse.getData()), HelpModel.class);
                                mView.setHelpData(helpModel);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    @Override
    public void version() {
        // version is the only request sent without a token, so it reads no preference and does not
        // use context.
        HttpMethods.getInstance().getApiService().version()
                .compose(DefaultTransformer.<BaseResponse<String>>create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable ex) {
                        mView.getHelpDataFailed(ex.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<String> BaseResponse) {
                        if (!BaseResponse.getData().equals("")){
                            Gson gson = new Gson();
                            //解析json数据
                            try{
                                // The decoded version data is parsed into VerSionModel and handed
                                // to setVerSionData.
                                VerSionModel versionModel = gson.fromJson(DES3.decode(BaseResponse.getData()), VerSionModel.class);
                                mView.setVerSionData(versionModel);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }
}
