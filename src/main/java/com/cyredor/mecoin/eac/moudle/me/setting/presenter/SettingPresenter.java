/*
 * Runs two network calls for the settings screen and reports each outcome back through the
 * SettingConstract.View callbacks. logout shows a blocking loading dialog, sends the stored token
 * and hands the server message to loginoutSuccess or loginoutFailed. version decodes the response
 * payload with DES3.decode, parses it with Gson into a VerSionModel and passes it to
 * setVerSionData, or reports failure through getHelpDataFailed. Both calls go through HttpMethods'
 * API service, DefaultTransformer and an ApiSubscriber built with the same view.
 */
package com.cyredor.mecoin.eac.moudle.me.setting.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.hss01248.dialog.StyledDialog;
import com.cyredor.mecoin.eac.base.presenter.BasePresenter;
import com.cyredor.mecoin.eac.net.ApiSubscriber;
import com.cyredor.mecoin.eac.net.DefaultTransformer;
import com.cyredor.mecoin.eac.net.HttpMethods;
import com.cyredor.mecoin.eac.net.bean.BaseResponse;
import com.cyredor.mecoin.eac.net.bean.VerSionModel;
import com.cyredor.mecoin.eac.utils.DES3;
import com.cyredor.mecoin.eac.utils.prefs.PreferencesUtils;

public class SettingPresenter extends BasePresenter<SettingConstract.View> implements SettingConstract.Presenter {

    private Context context;
    /**
     * Kept alongside the base class so the anonymous subscribers can reach the view through
     * SettingPresenter.this.mView.
     */
    private SettingConstract.View mView;

    public SettingPresenter(Context context, SettingConstract.View view) {
        this.context = context;
        this.mView = view;
    }

    /**
     * 登出接口
     */
    public void logout() {
        // setCancelable(false, false) keeps the user from dismissing the dialog, so every callback
        // path below must call dismissLoading or the screen stays blocked.
        StyledDialog.buildLoading()
                .setCancelable(false, false)
                .show();
        // The token is read from preferences under the key "token" and passed to the logout
        // request unchanged.
        String token = PreferencesUtils.getString(context, "token");
        HttpMethods.getInstance().getApiService()
                .logout(token)
                .compose(DefaultTransformer.<BaseResponse<String>>create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        String errorMsg = e.getMessage();
                        StyledDialog.dismissLoading();

                        SettingPresenter.this.mView.loginoutFailed(errorMsg);
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        StyledDialog.dismissLoading();
                        // Only code 200 counts as success; any other code, for example 401, shows
                        // the server message as a toast and calls neither loginoutSuccess nor
                        // loginoutFailed, which is reached only from onError.
                        if (response.getCode() != 200) {
                            SettingPresenter.this.mView.showToast(response.getMsg());
                        } else {
                            String msg = response.getMsg();
                            SettingPresenter.this.mView.loginoutSuccess(msg);
                        }
                    }
                });
    }

    /**
     * Unlike logout, this request shows no loading dialog, and every failure is reported through
     * getHelpDataFailed.
     */
    public void version() {
        HttpMethods.getInstance().getApiService()
                .version()
                .compose(DefaultTransformer.<BaseResponse<String>>create())
                .subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        // A transport error both shows a toast and calls the failure callback, so
                        // the view receives the same message twice.
                        SettingPresenter.this.mView.showToast(e.getMessage());
                        SettingPresenter.this.mView.getHelpDataFailed(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // An empty data string means there is no version payload: the server
                        // message is shown as a toast and neither setVerSionData nor
                        // getHelpDataFailed is called.
                        if (!response.getData().equals("")) {
                            Gson gson = new Gson();
                            try {
                                // The payload is first passed through DES3.decode and the
                                // resulting string is parsed as JSON into a VerSionModel.
                                VerSionModel result = gson.fromJson(DES3.decode(response.getData()), VerSionModel.class);
                                SettingPresenter.this.mView.setVerSionData(result);
                            } catch (Exception e) {
                                // If decoding or parsing fails, the stack trace is printed
                                // and the view gets the failure callback.
                                e.printStackTrace();
                                SettingPresenter.this.mView.getHelpDataFailed(e.getMessage());
                            }
                        } else {
                            SettingPresenter.this.mView.showToast(response.getMsg());
                        }
                    }
                });
    }
}
