/*
 * Wraps a single order summary in an outer object whose only field is that summary. The summary
 * holds buyer and seller names, amounts, a status code, a creation time and a list of payment
 * methods. All classes are plain serializable holders: getters return fields as stored and setters
 * replace them without checks. The nested OrderInfoBean and PayListBean are separate types from
 * the like-named nested classes of OrderDeatilModel, and their fields differ (PayURL here, PayUrl
 * there). Values therefore move between them only by explicit copying.
 */
package com.cyredor.mecoin.eac.net.bean;

import java.io.Serializable;
import java.util.List;

public class OrderInfo implements Serializable {

    /**
     * The field shares its name with the enclosing class, which Java allows because field and type
     * names are looked up separately; it starts as null.
     */
    private OrderInfoBean OrderInfo;

    public OrderInfoBean getOrderInfo() {
        return OrderInfo;
    }

    public void setOrderInfo(OrderInfoBean OrderInfo) {
        this.OrderInfo = OrderInfo;
    }

    public static class OrderInfoBean implements Serializable {

        private int OrderID;
        private String OrderUUID;
        private String BuyerName;
        private String SellerName;
        /**
         * MoneyNum and Price are int while CoinTotal is double, so only whole numbers fit in these
         * two. A fractional amount has to be converted by the caller before setMoneyNum or
         * setPrice.
         */
        private int MoneyNum;
        private int Price;
        private double CoinTotal;
        private String ReferNum;
        private int Status;
        private String CreateTime;
        private List<PayListBean> PayList;

        public int getOrderID() {
            return OrderID;
        }

        public void setOrderID(int OrderID) {
            this.OrderID = OrderID;
        }

        public String getOrderUUID() {
            return OrderUUID;
        }

        public void setOrderUUID(String OrderUUID) {
            this.OrderUUID = OrderUUID;
        }

        public String getBuyerName() {
            return BuyerName;
        }

        public void setBuyerName(String BuyerName) {
            this.BuyerName = BuyerName;
        }

        public String getSellerName() {
            return SellerName;
        }

        public void setSellerName(String SellerName) {
            this.SellerName = SellerName;
        }

        public int getMoneyNum() {
            return MoneyNum;
        }

        public void setMoneyNum(int MoneyNum) {
            this.MoneyNum = MoneyNum;
        }

        public int getPrice() {
            return Price;
        }

        public void setPrice(int Price) {
            this.Price = Price;
        }

        public double getCoinTotal() {
            return CoinTotal;
        }

        public void setCoinTotal(double CoinTotal) {
            this.CoinTotal = CoinTotal;
        }

        public String getReferNum() {
            return ReferNum;
        }

        public void setReferNum(String ReferNum) {
            this.ReferNum = ReferNum;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        /**
         * Returns the stored list reference, so edits through it change this bean; it is null when
         * never set.
         */
        public List<PayListBean> getPayList() {
            return PayList;
        }

        public void setPayList(List<PayListBean> PayList) {
            this.PayList = PayList;
        }

        /**
         * A payment-method entry limited to a type code, names, an account and a link. PayURL uses
         * a capital URL, and its accessors follow that spelling.
         */
        public static class PayListBean implements Serializable {

            private int PayType;
            private String PayName;
            private String PayUname;
            private String BankName;
            private String PayAccount;
            private String PayURL;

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

            public String getPayUname() {
                return PayUname;
            }

            public void setPayUname(String PayUname) {
                this.PayUname = PayUname;
            }

            public String getBankName() {
                return BankName;
            }

            public void setBankName(String BankName) {
                this.BankName = BankName;
            }

            public String getPayAccount() {
                return PayAccount;
            }

            public void setPayAccount(String PayAccount) {
                this.PayAccount = PayAccount;
            }

            public String getPayURL() {
                return PayURL;
            }

            public void setPayURL(String PayURL) {
                this.PayURL = PayURL;
            }
        }
    }
}
