/*
 * Wraps a list of candle rows with the same field names as KLineEntity.KlinelistBean, but every
 * numeric field except pairid is a double, so coinprice, increase and count can carry fractions.
 * The outer class only holds the list. Each row is a mutable bean with one getter and setter per
 * field and no validation, reading 0.0 for unset numbers and null for unset text.
 */
package com.cyredor.mecoin.eac.net.bean;

import java.util.List;

public class KModel {

    /**
     * The list is stored and returned by reference, so a caller that adds rows to the returned
     * list changes this model too; it is null until set.
     */
    private List<KlinelistBean> klinelist;

    public List<KlinelistBean> getKlinelist() {
        return klinelist;
    }

    public void setKlinelist(List<KlinelistBean> klinelist) {
        this.klinelist = klinelist;
    }

    public static class KlinelistBean {

        private int pairid;
        private String pairname;
        private double coinprice;
        private double moneyprice;
        /**
         * Held as a double: setIncrease(2.35) stores 2.35, where the int field in KLineEntity
         * would only take 2 after a cast.
         */
        private double increase;
        private String dimensionTy;
        private String time;
        private double openprice;
        private double closeprice;
        private double heighprice;
        private double lowprice;
        /**
         * count is a double here, so code that moves rows between the two row classes must convert
         * it, for example casting 12.0 to the int 12.
         */
        private double count;
        private double latestprice;

        public int getPairid() {
            return pairid;
        }

        public void setPairid(int pairid) {
            this.pairid = pairid;
        }

        public String getPairname() {
            return pairname;
        }

        public void setPairname(String pairname) {
            this.pairname = pairname;
        }

        public double getCoinprice() {
            return coinprice;
        }

        public void setCoinprice(double coinprice) {
            this.coinprice = coinprice;
        }

        public double getMoneyprice() {
            return moneyprice;
        }

        public void setMoneyprice(double moneyprice) {
            this.moneyprice = moneyprice;
        }

        public double getIncrease() {
            return increase;
        }

        public void setIncrease(double increase) {
            this.increase = increase;
        }

        public String getDimensionTy() {
            return dimensionTy;
        }

        public void setDimensionTy(String dimensionTy) {
            this.dimensionTy = dimensionTy;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public double getOpenprice() {
            return openprice;
        }

        public void setOpenprice(double openprice) {
            this.openprice = openprice;
        }

        public double getCloseprice() {
            return closeprice;
        }

        public void setCloseprice(double closeprice) {
            this.closeprice = closeprice;
        }

        public double getHeighprice() {
            return heighprice;
        }

        public void setHeighprice(double heighprice) {
            this.heighprice = heighprice;
        }

        public double getLowprice() {
            return lowprice;
        }

        public void setLowprice(double lowprice) {
            this.lowprice = lowprice;
        }

        public double getCount() {
            return count;
        }

        public void setCount(double count) {
            this.count = count;
        }

        public double getLatestprice() {
            return latestprice;
        }

        public void setLatestprice(double latestprice) {
            this.latestprice = latestprice;
        }
    }
}
