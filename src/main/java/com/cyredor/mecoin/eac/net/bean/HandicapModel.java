/*
 * Holds an order book snapshot as two lists, one of BuyListBean entries and one of SellListBean
 * entries. Each entry carries a weight, a pairid, a price and an outstanding amount, and sell
 * entries add an outstanding total. The lists are only stored: nothing here sorts them by price or
 * checks that entries share a pairid.
 */
package com.cyredor.mecoin.eac.net.bean;

import java.util.List;

/**
 * 盘口数据Model
 */

public class HandicapModel {

    /**
     * The fields are named buy and sale while the accessors use BuyList and SellList. Anything
     * reading by field name sees buy and sale, and anything using the bean getters sees buyList
     * and sellList.
     */
    private List<BuyListBean> buy;
    private List<SellListBean> sale;

    public List<BuyListBean> getBuyList() {
        return buy;
    }

    public void setBuyList(List<BuyListBean> buy) {
        this.buy = buy;
    }

    public List<SellListBean> getSellList() {
        return sale;
    }

    public void setSellList(List<SellListBean> sale) {
        this.sale = sale;
    }

    public static class BuyListBean {

        private int weight;
        private int pairid;
        private double price;
        private double outstandnum;

        public int getWeight() {
            return weight;
        }

        public void setWeight(int weight) {
            this.weight = weight;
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

        public double getOutstandnum() {
            return outstandnum;
        }

        public void setOutstandnum(double outstandnum) {
            this.outstandnum = outstandnum;
        }
    }

    /**
     * SellListBean repeats BuyListBean's four fields and adds outstandtotal. The two share no
     * superclass, so a change to a common field must be made in both.
     */
    public static class SellListBean {

        private int weight;
        private int pairid;
        private double price;
        private double outstandnum;
        private double outstandtotal;

        public int getWeight() {
            return weight;
        }

        public void setWeight(int weight) {
            this.weight = weight;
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

        public double getOutstandnum() {
            return outstandnum;
        }

        public void setOutstandnum(double outstandnum) {
            this.outstandnum = outstandnum;
        }

        public double getOutstandtotal() {
            return outstandtotal;
        }

        public void setOutstandtotal(double outstandtotal) {
            this.outstandtotal = outstandtotal;
        }
    }
}
