/*
 * Carries a list of trade listing records with a separate Count. Each ListBean holds ids, int
 * codes for trade, coin, money, area, level and buyer types, and double amounts for money and coin
 * limits, price, rate, totals and fee. It also holds strings for the coin name, pay type, creation
 * time and Uuid. Values are only stored and returned: no method computes or checks anything. Every
 * rule on these values therefore lives with the code that fills or reads them.
 */
package com.cyredor.mecoin.eac.net.bean;

import java.io.Serializable;
import java.util.List;

public class AdvertisingModel implements Serializable {

    /**
     * Count is set on its own and is not kept equal to List.size(). On a fresh object Count is 0
     * and List is null.
     */
    private int Count;
    private List<ListBean> List;

    public int getCount() {
        return Count;
    }

    public void setCount(int count) {
        Count = count;
    }

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> list) {
        List = list;
    }

    /**
     * ListBean is Serializable too, because Java serialization of the outer model writes each list
     * element. A non-serializable element would make writeObject throw NotSerializableException
     * once the list holds one.
     */
    public static class ListBean implements Serializable {
        private int Id;
        private int Uid;
        private int TradType;
        private int CoinType;
        private String CoinName;
        /**
         * MinMoney/MaxMoney and MinCoinNum/MaxCoinNum are plain pairs of doubles. Nothing here
         * checks that a minimum is at most its maximum, so any range check has to be done by
         * whoever reads them.
         */
        private double MaxMoney;
        private double MinMoney;
        private double MinCoinNum;
        private double MaxCoinNum;
        private double CoinTotal;
        /**
         * Price and the amounts are binary doubles, so decimal values are not exact: 0.1 + 0.2
         * evaluates to 0.30000000000000004. Display or comparison code must round.
         */
        private double Price;
        /**
         * PayType is a String, unlike the int type codes around it, so its format is whatever the
         * producer puts in it.
         */
        private String PayType;
        /**
         * The field and its accessors keep the spelling PhoneVerifiy. Renaming any of them changes
         * the name that reflection-based mappers and callers see.
         */
        private int PhoneVerifiy;
        private int Status;
        private String CreateTime;
        private int MoneyType;
        private int TransArea;
        private int TransLevel;
        private int BuyerType;
        private String Uuid;
        private double Rate;
        private double OtcAll;
        private double HasBuy;
        private double DealCount;
        private double Fee;

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }

        public int getUid() {
            return Uid;
        }

        public void setUid(int uid) {
            Uid = uid;
        }

        public int getTradType() {
            return TradType;
        }

        public void setTradType(int tradType) {
            TradType = tradType;
        }

        public int getCoinType() {
            return CoinType;
        }

        public void setCoinType(int coinType) {
            CoinType = coinType;
        }

        public String getCoinName() {
            return CoinName;
        }

        public void setCoinName(String coinName) {
            CoinName = coinName;
        }

        public double getMaxMoney() {
            return MaxMoney;
        }

        public void setMaxMoney(double maxMoney) {
            MaxMoney = maxMoney;
        }

        public double getMinMoney() {
            return MinMoney;
        }

        public void setMinMoney(double minMoney) {
            MinMoney = minMoney;
        }

        public double getMinCoinNum() {
            return MinCoinNum;
        }

        public void setMinCoinNum(double minCoinNum) {
            MinCoinNum = minCoinNum;
        }

        public double getCoinTotal() {
            return CoinTotal;
        }

        public void setCoinTotal(double coinTotal) {
            CoinTotal = coinTotal;
        }

        public double getPrice() {
            return Price;
        }

        public void setPrice(double price) {
            Price = price;
        }

        public String getPayType() {
            return PayType;
        }

        public void setPayType(String payType) {
            PayType = payType;
        }

        public int getPhoneVerifiy() {
            return PhoneVerifiy;
        }

        public void setPhoneVerifiy(int phoneVerifiy) {
            PhoneVerifiy = phoneVerifiy;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int status) {
            Status = status;
        }

        /**
         * The MaxCoinNum accessors sit here rather than beside MinCoinNum. Their order has no
         * effect on behavior.
         */
        public double getMaxCoinNum() {
            return MaxCoinNum;
        }

        public void setMaxCoinNum(double maxCoinNum) {
            MaxCoinNum = maxCoinNum;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public int getMoneyType() {
            return MoneyType;
        }

        public void setMoneyType(int moneyType) {
            MoneyType = moneyType;
        }

        public int getTransArea() {
            return TransArea;
        }

        public void setTransArea(int transArea) {
            TransArea = transArea;
        }

        public int getTransLevel() {
            return TransLevel;
        }

        public void setTransLevel(int transLevel) {
            TransLevel = transLevel;
        }

        public int getBuyerType() {
            return BuyerType;
        }

        public void setBuyerType(int buyerType) {
            BuyerType = buyerType;
        }

        public String getUuid() {
            return Uuid;
        }

        public void setUuid(String uuid) {
            Uuid = uuid;
        }

        public double getRate() {
            return Rate;
        }

        public void setRate(double rate) {
            Rate = rate;
        }

        public double getOtcAll() {
            return OtcAll;
        }

        public void setOtcAll(double otcAll) {
            OtcAll = otcAll;
        }

        public double getHasBuy() {
            return HasBuy;
        }

        public void setHasBuy(double hasBuy) {
            HasBuy = hasBuy;
        }

        public double getDealCount() {
            return DealCount;
        }

        public void setDealCount(double dealCount) {
            DealCount = dealCount;
        }

        public double getFee() {
            return Fee;
        }

        public void setFee(double fee) {
            Fee = fee;
        }
    }
}
