/*
 * Carries one page of order history as a count plus a list of order rows. Count and OrderList are
 * set independently, so nothing keeps Count equal to the list's size; a reader that needs the
 * number of rows actually present should use the list. Each row pairs raw codes with display
 * strings, TradType with TradTypeName and Status with StatusName, and stores both without deriving
 * one from the other. All classes are Serializable with no declared serialVersionUID, so changing
 * their fields breaks loading of earlier serialized copies.
 */
package com.cyredor.mecoin.eac.net.bean;

import java.io.Serializable;
import java.util.List;

public class OrderRecordModel implements Serializable {

    /**
     * Starts at 0 and is not updated when the list changes.
     */
    private int Count;
    private List<OrderListBean> OrderList;

    public int getCount() {
        return Count;
    }

    public void setCount(int Count) {
        this.Count = Count;
    }

    /**
     * Returns the stored list itself; it is null until setOrderList is called.
     */
    public List<OrderListBean> getOrderList() {
        return OrderList;
    }

    public void setOrderList(List<OrderListBean> OrderList) {
        this.OrderList = OrderList;
    }

    /**
     * Setters here take lower-case parameter names, so the bare assignment reaches the field
     * without this. Renaming a parameter to the field's exact name would make the assignment write
     * the parameter to itself and leave the field unchanged.
     */
    public static class OrderListBean implements Serializable {

        private int OrderID;
        private String OrderUUID;
        private String CreateTime;
        /**
         * TransType is a String while TradType below is an int; they are separate fields and
         * neither is derived from the other.
         */
        private String TransType;
        private int CoinType;
        private String CoinName;
        private int TransUser;
        private String TransUsername;
        /**
         * The money total, coin total, price and fee are doubles with no rounding or consistency
         * check here.
         */
        private double MoneyTotal;
        private double CoinTotal;
        private double Price;
        private int TradType;
        private int Status;
        private String StatusName;
        private String TradTypeName;
        /**
         * Declared after the other fields but accessed through the first getter and setter pair;
         * it is 0 when never set.
         */
        private int OtcID;
        private double ServiceCharge;

        public int getOtcID() {
            return OtcID;
        }

        public void setOtcID(int otcID) {
            OtcID = otcID;
        }

        public int getOrderID() {
            return OrderID;
        }

        public void setOrderID(int orderID) {
            OrderID = orderID;
        }

        public String getOrderUUID() {
            return OrderUUID;
        }

        public void setOrderUUID(String orderUUID) {
            OrderUUID = orderUUID;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public String getTransType() {
            return TransType;
        }

        public void setTransType(String transType) {
            TransType = transType;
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

        public int getTransUser() {
            return TransUser;
        }

        public void setTransUser(int transUser) {
            TransUser = transUser;
        }

        public String getTransUsername() {
            return TransUsername;
        }

        public void setTransUsername(String transUsername) {
            TransUsername = transUsername;
        }

        public int getTradType() {
            return TradType;
        }

        public void setTradType(int tradType) {
            TradType = tradType;
        }

        public String getTradTypeName() {
            return TradTypeName;
        }

        public void setTradTypeName(String tradTypeName) {
            TradTypeName = tradTypeName;
        }

        public double getPrice() {
            return Price;
        }

        public void setPrice(double price) {
            Price = price;
        }

        public double getCoinTotal() {
            return CoinTotal;
        }

        public void setCoinTotal(double coinTotal) {
            CoinTotal = coinTotal;
        }

        public double getMoneyTotal() {
            return MoneyTotal;
        }

        public void setMoneyTotal(double moneyTotal) {
            MoneyTotal = moneyTotal;
        }

        public double getServiceCharge() {
            return ServiceCharge;
        }

        public void setServiceCharge(double serviceCharge) {
            ServiceCharge = serviceCharge;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int status) {
            Status = status;
        }

        public String getStatusName() {
            return StatusName;
        }

        public void setStatusName(String statusName) {
            StatusName = statusName;
        }
    }
}
