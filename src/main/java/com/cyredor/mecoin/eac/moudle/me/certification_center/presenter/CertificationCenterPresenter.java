/*
 * Loads the certification-center screen's data. istrader fetches the trader status and
 * getUserinfoData fetches the user's profile, each sending the stored "token" preference. Both
 * DES3-decode the reply's data and parse it with Gson before handing it to the view.
 * getUserinfoData also saves the profile info locally under the "personInfo" preference. The two
 * requests are independent and asynchronous, so their results may arrive in either order.
 */
package com.cyredor.mecoin.eac.moudle.me.certification_center.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.cyredor.mecoin.eac.base.presenter.BasePresenter;
import com.cyredor.mecoin.eac.net.ApiSubscriber;
import com.cyredor.mecoin.eac.net.DefaultTransformer;
import com.cyredor.mecoin.eac.net.HttpMethods;
import com.cyredor.mecoin.eac.net.bean.BaseResponse;
import com.cyredor.mecoin.eac.net.bean.IsTraderModel;
import com.cyredor.mecoin.eac.net.bean.PersonInfoModel;
import com.cyredor.mecoin.eac.utils.DES3;
import com.cyredor.mecoin.eac.utils.prefs.PreferencesUtils;

public class CertificationCenterPresenter extends BasePresenter<CertificationCenterConstract.View> implements CertificationCenterConstract.Presenter {

    private CertificationCenterConstract.View mView;
    private Context context;


    public CertificationCenterPresenter(Context context, CertificationCenterConstract.View view) {
        this.context = context;
        this.mView = view;
    }

    @Override
    public void istrader() {

        String token1 = PreferencesUtils.getString(context, "token");
        HttpMethods.getInstance().getApiService().istrader(token1)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        // Only the base ApiSubscriber handling runs; the view gets no
                        // istrader-specific failure callback.
                        super.onError(e);

                    }

                    @Override
                    public void onNext(BaseResponse<String> t){
                        Gson gson = new Gson();
                        try{
                            String encryptedData = t.getData();
                            IsTraderModel isTraderModel = gson.fromJson(DES3.decode(encryptedData), IsTraderModel.class);
                            // The raw response goes along with the parsed model, so the view can
                            // also read response-level fields such as msg.
                            mView.setIstraderData(isTraderModel,t);
                        }catch (Exception e){
                            // A decode or parse failure is only logged, so setIstraderData is not
                            // called at all for that reply.
                            e.printStackTrace();
                        }

                    }
                });

    }

    @Override
    public void getUserinfoData() {

        String token1 = PreferencesUtils.getString(context, "token");
        HttpMethods.getInstance().getApiService().getUserinfoData(token1)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Called after the base handling. The catch below calls it too, so network
                        // errors and decode failures share one failure path on the view.
                        mView.loginInfoFailed();

                    }

                    @Override
                    public void onNext(BaseResponse<String> t) {
                        Gson gson = new Gson();
                        try{
                            String encryptedData = t.getData();
                            // The empty instance is immediately replaced by the Gson result.
                            // Gson.fromJson returns null for empty text, which is why the null
                            // check below is needed.
                            PersonInfoModel personModel = new PersonInfoModel();
                            personModel = gson.fromJson(DES3.decode(encryptedData), PersonInfoModel.class);
                            if (personModel != null) {//获取用户信息，存入本地
                                mView.setData(personModel.getInfo());
                                // Runs after setData, so if storing throws, the view has already
                                // been updated and the catch then also calls loginInfoFailed.
                                PreferencesUtils.putObject(context, "personInfo", personModel.getInfo());
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            mView.loginInfoFailed();
                        }

                    }
                });
    }



}
