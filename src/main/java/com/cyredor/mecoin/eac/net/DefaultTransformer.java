/*
 * Wraps any observable so that its work runs on the io scheduler and its results arrive on the
 * Android main thread, and so that a failed BaseResponse becomes an error instead of an item.
 */
package com.cyredor.mecoin.eac.net;

import com.cyredor.mecoin.eac.net.bean.BaseResponse;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Description:io线程请求, 主线程回调; Code不为200的BaseResponse转为ApiException(code, msg)
 */
public class DefaultTransformer<T> implements Observable.Transformer<T, T> {

    public static <T> DefaultTransformer<T> create() {
        return new DefaultTransformer<>();
    }

    @Override
    public Observable<T> call(Observable<T> observable) {
        return observable
                .subscribeOn(Schedulers.io())
                .map(new Func1<T, T>() {
                    @Override
                    public T call(T t) {
                        // Items that are not a BaseResponse pass through unchanged; throwing
                        // inside map reaches the subscriber as onError, carrying the code and msg.
                        if (t instanceof BaseResponse && !((BaseResponse) t).isSuccess()) {
                            throw new ApiException(((BaseResponse) t).getCode(), ((BaseResponse) t).getMsg());
                        }
                        return t;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }
}
