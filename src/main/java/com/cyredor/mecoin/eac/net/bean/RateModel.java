/*
 * Wraps a single double, PickRate, which starts at 0.0 and is never validated.
 */
package com.cyredor.mecoin.eac.net.bean;

public class RateModel {
    private double PickRate;

    public double getPickRate() {
        return PickRate;
    }

    public void setPickRate(double pickRate) {
        PickRate = pickRate;
    }
}
