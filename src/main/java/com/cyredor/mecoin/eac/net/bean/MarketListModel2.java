/*
 * Carries a list of market rows. Each row has integer pairid, ocid and sign and ten string fields
 * for key, name, increase, prices, ratio, rmb and daily coin and money figures. Every price-like
 * value is kept as a string, so any arithmetic or sorting on it needs parsing by the caller. Both
 * classes implement Serializable, and the row bean adds a toString that prints all thirteen
 * fields.
 */
package com.cyredor.mecoin.eac.net.bean;

import java.io.Serializable;
import java.util.List;

public class MarketListModel2 implements Serializable {


    /**
     * For Java serialization to succeed, the list object stored here must itself be serializable;
     * the rows are, since CoinlistBean implements Serializable.
     */
    private List<CoinlistBean> coinlist;

    public List<CoinlistBean> getCoinlist() {
        return coinlist;
    }

    public void setCoinlist(List<CoinlistBean> coinlist) {
        this.coinlist = coinlist;
    }

    public static class CoinlistBean implements Serializable {

        private int pairid;
        private String key;
        private String pairname;
        /**
         * Stored as text: compared as strings, "10.5" comes before "9.8", so numeric ordering
         * requires parsing to a number first.
         */
        private String increase;
        private String heighprice;
        private String lowprice;
        private String newprice;
        private String newratio;
        private String rmb;
        private String daycoin;
        private String daymoney;
        private int ocid;

        public int getPairid() {
            return pairid;
        }

        public void setPairid(int pairid) {
            this.pairid = pairid;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getPairname() {
            return pairname;
        }

        public void setPairname(String pairname) {
            this.pairname = pairname;
        }

        public String getIncrease() {
            return increase;
        }

        public void setIncrease(String increase) {
            this.increase = increase;
        }

        public String getHeighprice() {
            return heighprice;
        }

        public void setHeighprice(String heighprice) {
            this.heighprice = heighprice;
        }

        public String getLowprice() {
            return lowprice;
        }

        public void setLowprice(String lowprice) {
            this.lowprice = lowprice;
        }

        public String getNewprice() {
            return newprice;
        }

        public void setNewprice(String newprice) {
            this.newprice = newprice;
        }

        public String getNewratio() {
            return newratio;
        }

        public void setNewratio(String newratio) {
            this.newratio = newratio;
        }

        public String getRmb() {
            return rmb;
        }

        public void setRmb(String rmb) {
            this.rmb = rmb;
        }

        public String getDaycoin() {
            return daycoin;
        }

        public void setDaycoin(String daycoin) {
            this.daycoin = daycoin;
        }

        public String getDaymoney() {
            return daymoney;
        }

        public void setDaymoney(String daymoney) {
            this.daymoney = daymoney;
        }

        public int getOcid() {
            return ocid;
        }

        public void setOcid(int ocid) {
            this.ocid = ocid;
        }

        /**
         * Declared after the other members but still part of each row and of the toString output;
         * it reads 0 until set.
         */
        private int sign;

        public int getSign() {
            return sign;
        }

        public void setSign(int sign) {
            this.sign = sign;
        }

        @Override
        public String toString() {
            // Builds the text by concatenation, quoting the string fields and not the ints; a null
            // string prints as 'null', so a row with pairid 3 and no key begins
            // CoinlistBean{pairid=3, key='null'.
            return "CoinlistBean{" +
                    "pairid=" + pairid +
                    ", key='" + key + '\'' +
                    ", pairname='" + pairname + '\'' +
                    ", increase='" + increase + '\'' +
                    ", heighprice='" + heighprice + '\'' +
                    ", lowprice='" + lowprice + '\'' +
                    ", newprice='" + newprice + '\'' +
                    ", newratio='" + newratio + '\'' +
                    ", rmb='" + rmb + '\'' +
                    ", daycoin='" + daycoin + '\'' +
                    ", daymoney='" + daymoney + '\'' +
                    ", ocid=" + ocid +
                    ", sign=" + sign +
                    '}';
        }
    }
}
