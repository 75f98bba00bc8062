/*
 * Abstract RxJava subscriber that gives API calls one shared error handler, while subclasses
 * supply onNext. It is built with either a view or a context, and only the view is used later, to
 * report timeouts. onError sorts the failure by type and shows a toast for each case. For
 * ApiException codes 201 and 202 it also clears the saved login through cutaccount.
 */
package com.cyredor.mecoin.eac.net;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.gson.JsonSyntaxException;
import com.netease.nim.uikit.api.NimUIKit;
import com.cyredor.mecoin.eac.app.BaseApplication;
import com.cyredor.mecoin.eac.base.view.AbstractView;
import com.cyredor.mecoin.eac.net.bean.PersonInfoModel;
import com.cyredor.mecoin.eac.utils.LogUtils;
import com.cyredor.mecoin.eac.utils.ToastUtil;
import com.cyredor.mecoin.eac.utils.prefs.PreferencesUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import rx.Subscriber;

public abstract class ApiSubscriber<T> extends Subscriber<T> {
    AbstractView view;
    private Context context;

    public ApiSubscriber(AbstractView view) {
        this.view = view;
    }

    public ApiSubscriber(@NonNull Context context) {
        this.context = context;
    }


    /**
     * Completion needs no shared handling, so this is left empty for subclasses to override.
     */
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // ApiException codes other than 201 and 202 match no case, so they show no toast and are
        // only logged below.
        if (e instanceof ApiException) {
            switch (((ApiException) e).getCode()) {
                // Code 201 shows the server's message, then wipes the local session so the user is
                // treated as logged out.
                case 201:
                    ToastUtil.showMessage(BaseApplication.getContext(), e.getMessage());
                    cutaccount();
                    break;
                case 202:
                    ToastUtil.showMessage(BaseApplication.getContext(), e.getMessage());
                    cutaccount();
                    ToastUtil.showMessage(BaseApplication.getContext(), e.getMessage());
                    break;
            }
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            // Connection refusal and DNS failure share this branch because both mean the server
            // address could not be reached.
            ToastUtil.showMessage(BaseApplication.getContext(), "连接失败，请确定服务器地址正确");
        } else if (e instanceof TimeoutException || e instanceof SocketTimeoutException) {
            ToastUtil.showMessage(BaseApplication.getContext(), "网络不畅，请稍后再试！");
            // view is null when constructed with a Context
            if (view != null) {
                view.noNet();
            }
            LogUtils.i("e=" + e.getMessage());
        } else if (e instanceof JsonSyntaxException) {
            ToastUtil.showMessage(BaseApplication.getContext(), "数据解析异常");
        } else {
            ToastUtil.showMessage(BaseApplication.getContext(), "服务端错误" + e.getMessage());
        }
        // This logging runs after every branch, whatever the error type.
        LogUtils.i("e1=" + e.getMessage());
        e.printStackTrace();
    }

    // Logs out and clears the stored login state
    private void cutaccount() {
        // Signs out of NimUIKit first. It then blanks phone, mobileArea and token, sets islogin to
        // false, and stores an empty InfoBean under personInfo, so later reads see an empty
        // profile rather than stale data.
        NimUIKit.logout();
        PreferencesUtils.putString(BaseApplication.getContext(), "phone", "");
        PreferencesUtils.putString(BaseApplication.getContext(), "mobileArea", "");
        PreferencesUtils.putString(BaseApplication.getContext(), "token", "");
        PreferencesUtils.putBoolean(BaseApplication.getContext(), "islogin",false);
        PreferencesUtils.putObject(BaseApplication.getContext(), "personInfo", new PersonInfoModel.InfoBean());
    }
}
