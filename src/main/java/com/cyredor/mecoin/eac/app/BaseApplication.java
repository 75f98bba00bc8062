/*
 * Keeps a static reference to the running Application so getInstance and getContext work from
 * anywhere, initialises StyledDialog, and holds the filter JSON and the point-money flag in memory
 * for the life of the process.
 */
package com.cyredor.mecoin.eac.app;

import android.app.Application;
import android.content.Context;

import com.hss01248.dialog.StyledDialog;

/**
 * Description:Application; 保存OTC筛选条件(JSON)与推送设备号
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    /**
     * OTC筛选条件, 键为TransType、PayType、MoneyType、TransArea、PointMoney; ""表示未筛选
     */
    private String selectJson = "";
    private boolean havePointMoney;

    @Override
    public void onCreate() {
        super.onCreate();
        // Until this runs instance is null, so getContext must not be called before the
        // application has been created.
        instance = this;
        StyledDialog.init(this);
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    public String getSelectJson() {
        return selectJson;
    }

    public void setSelectData(String json) {
        this.selectJson = json;
    }

    public boolean isHavePointMoney() {
        return havePointMoney;
    }

    public void setHavePointMoney(boolean havePointMoney) {
        this.havePointMoney = havePointMoney;
    }

    /**
     * 推送设备号; 本应用未接入推送服务, 为空
     */
    public String getDeviceToken() {
        return "";
    }
}
