/*
 * Carries a list of per-pair market rows, where each CoinListBean holds an int pair id and ten
 * String fields covering the pair name, price levels, a ratio, converted and daily values, a key
 * and an increase. Both classes are Serializable, and getCoinList returns the stored list
 * reference, which is null until set.
 */
package com.cyredor.mecoin.eac.net.bean;

import java.io.Serializable;
import java.util.List;

public class UpDownModel implements Serializable {

    private List<CoinListBean> CoinList;

    public List<CoinListBean> getCoinList() {
        return CoinList;
    }

    public void setCoinList(List<CoinListBean> CoinList) {
        this.CoinList = CoinList;
    }

    /**
     * Static nested and Serializable, so the list elements are serialized along with the outer
     * model.
     */
    public static class CoinListBean implements Serializable{

        private int pairid;
        private String pairname;
        /**
         * Prices and volumes are Strings, so arithmetic needs Double.parseDouble first, which
         * throws on null or non-numeric text; compared as text, "9" sorts after "10".
         */
        private String heighprice;
        private String lowprice;
        private String newprice;
        private String newratio;
        private String rmb;
        private String daycoin;
        private String daymoney;
        /**
         * key is a plain String field; nothing here uses it for lookups or keeps it unique.
         */
        private String key;
        private String increase;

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

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getIncrease() {
            return increase;
        }

        public void setIncrease(String increase) {
            this.increase = increase;
        }
    }
}
