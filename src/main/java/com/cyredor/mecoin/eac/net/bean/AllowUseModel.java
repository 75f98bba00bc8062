/*
 * Holds two double amounts, CoinNum and BaseCoinNum, each 0.0 until set.
 */
package com.cyredor.mecoin.eac.net.bean;

public class AllowUseModel {

    private double CoinNum;
    private double BaseCoinNum;

    public double getCoinNum() {
        return CoinNum;
    }

    public void setCoinNum(double coinNum) {
        CoinNum = coinNum;
    }

    public double getBaseCoinNum() {
        return BaseCoinNum;
    }

    public void setBaseCoinNum(double baseCoinNum) {
        BaseCoinNum = baseCoinNum;
    }
}
