/*
 * Represents a page of offer listings: a count and a list of entries. Each entry has trader
 * identity, the available coin total, money and coin limits, price, rate, several int flags and
 * counters, and a list of accepted payment types. Like the other holders, every accessor passes
 * values straight through. Count is not kept in line with the list, and limit pairs are not
 * checked against each other. Every class here is Serializable with no declared serialVersionUID.
 */
package com.cyredor.mecoin.eac.net.bean;

import java.io.Serializable;
import java.util.List;

public class OtcListModel implements Serializable {

    private int Count;
    /**
     * The field is named List and typed List<ListBean>; Java resolves the type name and the field
     * name in separate contexts, so both uses compile.
     */
    private List<ListBean> List;

    public int getCount() {
        return Count;
    }

    public void setCount(int Count) {
        this.Count = Count;
    }

    /**
     * Returns the stored list reference, so edits through it affect this object; it is null until
     * set.
     */
    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    public static class ListBean implements Serializable {

        private int OtcID;
        private int UID;
        private int TraderID;
        private String TraderName;
        private double CoinTotal;
        /**
         * Min and max pairs for money and coin amounts are stored as given. Nothing here checks
         * that the minimum is at most the maximum, so a minimum of 500 with a maximum of 100 would
         * be kept unchanged.
         */
        private double MinMoney;
        private double MaxMoney;
        private double MinCoinNum;
        private double MaxCoinNum;
        private double Price;
        private int BuyerType;
        private int MonthSucc;
        private double Rate;
        /**
         * An int code rather than a boolean; any integer is accepted.
         */
        private int IsSelf;
        private String CoinName;
        private int CoinType;
        /**
         * Despite its singular name this holds a list, and each PayTypeBean entry carries its own
         * int PayType and a display name.
         */
        private List<PayTypeBean> PayType;

        public int getOtcID() {
            return OtcID;
        }

        public void setOtcID(int OtcID) {
            this.OtcID = OtcID;
        }

        public int getUID() {
            return UID;
        }

        public void setUID(int UID) {
            this.UID = UID;
        }

        public int getTraderID() {
            return TraderID;
        }

        public void setTraderID(int TraderID) {
            this.TraderID = TraderID;
        }

        public String getTraderName() {
            return TraderName;
        }

        public void setTraderName(String TraderName) {
            this.TraderName = TraderName;
        }

        public double getCoinTotal() {
            return CoinTotal;
        }

        public void setCoinTotal(double CoinTotal) {
            this.CoinTotal = CoinTotal;
        }

        public double getMinMoney() {
            return MinMoney;
        }

        public void setMinMoney(double MinMoney) {
            this.MinMoney = MinMoney;
        }

        public double getMaxMoney() {
            return MaxMoney;
        }

        public void setMaxMoney(double MaxMoney) {
            this.MaxMoney = MaxMoney;
        }

        public double getMinCoinNum() {
            return MinCoinNum;
        }

        public void setMinCoinNum(double MinCoinNum) {
            this.MinCoinNum = MinCoinNum;
        }

        public double getMaxCoinNum() {
            return MaxCoinNum;
        }

        public void setMaxCoinNum(double MaxCoinNum) {
            this.MaxCoinNum = MaxCoinNum;
        }

        public double getPrice() {
            return Price;
        }

        public void setPrice(double Price) {
            this.Price = Price;
        }

        public int getBuyerType() {
            return BuyerType;
        }

        public void setBuyerType(int BuyerType) {
            this.BuyerType = BuyerType;
        }

        public int getMonthSucc() {
            return MonthSucc;
        }

        public void setMonthSucc(int MonthSucc) {
            this.MonthSucc = MonthSucc;
        }

        public double getRate() {
            return Rate;
        }

        public void setRate(double Rate) {
            this.Rate = Rate;
        }

        public int getIsSelf() {
            return IsSelf;
        }

        public void setIsSelf(int IsSelf) {
            this.IsSelf = IsSelf;
        }

        public String getCoinName() {
            return CoinName;
        }

        public void setCoinName(String CoinName) {
            this.CoinName = CoinName;
        }

        public int getCoinType() {
            return CoinType;
        }

        public void setCoinType(int CoinType) {
            this.CoinType = CoinType;
        }

        public List<PayTypeBean> getPayType() {
            return PayType;
        }

        public void setPayType(List<PayTypeBean> PayType) {
            this.PayType = PayType;
        }

        /**
         * Pairs a payment type code with its name; it has no link to the payment bean classes of
         * the order models.
         */
        public static class PayTypeBean implements Serializable {

            private int PayType;
            private String PayName;

            public int getPayType() {
                return PayType;
            }

            public void setPayType(int PayType) {
                this.PayType = PayType;
            }

            public String getPayName() {
                return PayName;
            }

            public void setPayName(String PayName) {
                this.PayName = PayName;
            }
        }
    }
}
