/*
 * Wraps a list of candle rows. Each row carries a pair id and name, open, close, low, heigh and
 * latest prices as doubles, a time and a dimensionTy string, and integer coinprice, increase and
 * count. The outer class only holds the list, and each row is a mutable bean with one getter and
 * setter per field and no checks. The row has the same field names as KModel.KlinelistBean, but
 * three of them are int here rather than double.
 */
package com.cyredor.mecoin.eac.net.bean;

import java.util.List;

public class KLineEntity {

    /**
     * Stays null until setKlinelist runs; the getter returns the stored list object, so changes a
     * caller makes to it show through this entity.
     */
    private List<KlinelistBean> klinelist;

    public List<KlinelistBean> getKlinelist() {
        return klinelist;
    }

    public void setKlinelist(List<KlinelistBean> klinelist) {
        this.klinelist = klinelist;
    }

    /**
     * Static, so rows can be built and filled without an outer KLineEntity.
     */
    public static class KlinelistBean {

        private int pairid;
        private String pairname;
        /**
         * coinprice, increase and count are int, so they cannot hold fractions: passing 1.5 to a
         * setter needs a cast, and the cast stores 1.
         */
        private int coinprice;
        private double moneyprice;
        private int increase;
        private String dimensionTy;
        private double closeprice;
        private double lowprice;
        private double openprice;
        private String time;
        private int count;
        private double heighprice;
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

        public int getCoinprice() {
            return coinprice;
        }

        public void setCoinprice(int coinprice) {
            this.coinprice = coinprice;
        }

        public double getMoneyprice() {
            return moneyprice;
        }

        public void setMoneyprice(double moneyprice) {
            this.moneyprice = moneyprice;
        }

        public int getIncrease() {
            return increase;
        }

        public void setIncrease(int increase) {
            this.increase = increase;
        }

        public String getDimensionTy() {
            return dimensionTy;
        }

        public void setDimensionTy(String dimensionTy) {
            this.dimensionTy = dimensionTy;
        }

        public double getCloseprice() {
            return closeprice;
        }

        public void setCloseprice(double closeprice) {
            this.closeprice = closeprice;
        }

        public double getLowprice() {
            return lowprice;
        }

        public void setLowprice(double lowprice) {
            this.lowprice = lowprice;
        }

        public double getOpenprice() {
            return openprice;
        }

        public void setOpenprice(double openprice) {
            this.openprice = openprice;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public double getHeighprice() {
            return heighprice;
        }

        public void setHeighprice(double heighprice) {
            this.heighprice = heighprice;
        }

        public double getLatestprice() {
            return latestprice;
        }

        public void setLatestprice(double latestprice) {
            this.latestprice = latestprice;
        }
    }
}
