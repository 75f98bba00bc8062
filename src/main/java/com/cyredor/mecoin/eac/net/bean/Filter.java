/*
 * Holds filter settings with defaults: every int starts at 0 and PayType at an empty string.
 * getPayType therefore returns null only after setPayType(null) is called.
 */
package com.cyredor.mecoin.eac.net.bean;

public class Filter {

    private int PointMoney = 0;
    private int TransType = 0;
    private String PayType = "";
    private int MoneyType = 0;
    private int TransArea = 0;

    public int getPointMoney() {
        return PointMoney;
    }

    public void setPointMoney(int PointMoney) {
        this.PointMoney = PointMoney;
    }

    public int getTransType() {
        return TransType;
    }

    public void setTransType(int TransType) {
        this.TransType = TransType;
    }

    public String getPayType() {
        return PayType;
    }

    public void setPayType(String PayType) {
        this.PayType = PayType;
    }

    public int getMoneyType() {
        return MoneyType;
    }

    public void setMoneyType(int MoneyType) {
        this.MoneyType = MoneyType;
    }

    public int getTransArea() {
        return TransArea;
    }

    public void setTransArea(int TransArea) {
        this.TransArea = TransArea;
    }

    /**
     * Builds a text form of all five fields. For example, with PointMoney 100, TransType 1,
     * PayType "A" and the rest at default, it gives Filter{PointMoney=100, TransType=1, PayType=A,
     * MoneyType=0, TransArea=0}.
     */
    @Override
    public String toString() {
        return "Filter{" +
                "PointMoney=" + PointMoney +
                ", TransType=" + TransType +
                ", PayType=" + PayType +
                ", MoneyType=" + MoneyType +
                ", TransArea=" + TransArea +
                '}';
    }
}
