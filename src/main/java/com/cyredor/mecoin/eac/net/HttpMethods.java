/*
 * Holds one Retrofit-backed ApiService for the current base URL. It uses OkHttp connect, read and
 * write timeouts of 15 seconds, Gson conversion and RxJava call adapters. getInstance reads the
 * URL property on every call and builds a new singleton when the value differs, so callers get the
 * service through getInstance instead of keeping an old reference.
 */
package com.cyredor.mecoin.eac.net;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Description:Retrofit单例. 接口地址取系统属性BASE_URL_PROPERTY("eac.api.base"), 未设置时为
 * ApiInterface.APP_DEFAULT_TEST
 */
public class HttpMethods {

    public static final String BASE_URL_PROPERTY = "eac.api.base";
    private static final int DEFAULT_TIMEOUT = 15;

    /**
     * Replaced as a whole, never changed in place, when the URL changes; access goes through the
     * class lock of getInstance.
     */
    private static HttpMethods instance;
    private final String baseUrl;
    private final ApiService apiService;

    private HttpMethods(String baseUrl) {
        this.baseUrl = baseUrl;
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        apiService = retrofit.create(ApiService.class);
    }

    /**
     * Built again when the base-URL setting has changed since the last call.
     */
    public static synchronized HttpMethods getInstance() {
        String baseUrl = System.getProperty(BASE_URL_PROPERTY, ApiInterface.APP_DEFAULT_TEST);
        // Retrofit rejects a base URL that does not end in '/'. Normalizing first also makes 'api'
        // and 'api/' count as the same setting, because both become 'api/'.
        if (!baseUrl.endsWith("/")) {
            baseUrl = baseUrl + "/";
        }
        // Compares against the normalized value, so an unchanged setting keeps the existing client
        // and service.
        if (instance == null || !instance.baseUrl.equals(baseUrl)) {
            instance = new HttpMethods(baseUrl);
        }
        return instance;
    }

    public ApiService getApiService() {
        return apiService;
    }
}
