/*
 * Holds two double bounds that are set and read through plain accessors; nothing checks that
 * CoinMin stays at or below CoinMax.
 */
package com.cyredor.mecoin.eac.net.bean;

public class PinckInfoModel {
    private double CoinMax;
    private double CoinMin;

    public double getCoinMax() {
        return CoinMax;
    }

    public void setCoinMax(double coinMax) {
        CoinMax = coinMax;
    }

    public double getCoinMin() {
        return CoinMin;
    }

    public void setCoinMin(double coinMin) {
        CoinMin = coinMin;
    }
}
