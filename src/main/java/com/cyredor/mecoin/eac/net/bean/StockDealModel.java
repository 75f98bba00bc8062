/*
 * Wraps a list of trade records, each a DealListBean holding a pair id, a time string, a price, a
 * traded amount and a type code. The outer getter returns the stored list reference itself, which
 * is null until setDealList is called.
 */
package com.cyredor.mecoin.eac.net.bean;

import java.util.List;

public class StockDealModel {

    private List<DealListBean> DealList;

    public List<DealListBean> getDealList() {
        return DealList;
    }

    public void setDealList(List<DealListBean> DealList) {
        this.DealList = DealList;
    }

    /**
     * Static nested, so it can be created without a StockDealModel instance; time stays a raw
     * String and is never parsed here.
     */
    public static class DealListBean {

        private int pairid;
        private String time;
        private double price;
        private double tradenum;
        private int tradety;

        public String getTime() {
            return time;
        }

        /**
         * The parameters share their fields' names, so this. is what reaches the field.
         */
        public void setTime(String time) {
            this.time = time;
        }

        public int getTradety() {
            return tradety;
        }

        public void setTradety(int tradety) {
            this.tradety = tradety;
        }

        public int getPairid() {
            return pairid;
        }

        public void setPairid(int pairid) {
            this.pairid = pairid;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getTradenum() {
            return tradenum;
        }

        public void setTradenum(double tradenum) {
            this.tradenum = tradenum;
        }

    }
}
