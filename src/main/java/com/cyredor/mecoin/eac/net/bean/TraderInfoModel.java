/*
 * Wraps one TraderInfoBean, a flat record of a trader's profile and order statistics, covering
 * order counts in total and per month, buy and sell counts, an avatar, a margin, an email flag and
 * several time values. Both classes are Serializable, and the outer getter returns the nested bean
 * itself, which is null until setTraderInfo runs. No value is derived from another, and each
 * accessor only stores or returns its field.
 */
package com.cyredor.mecoin.eac.net.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so changing the fields of either class alters the computed one
 * and makes older serialized copies unreadable.
 */
public class TraderInfoModel implements Serializable{

    private TraderInfoBean TraderInfo;

    public TraderInfoBean getTraderInfo() {
        return TraderInfo;
    }

    public void setTraderInfo(TraderInfoBean TraderInfo) {
        this.TraderInfo = TraderInfo;
    }

    public static class TraderInfoBean implements Serializable{

        /**
         * SuccRate is kept as text and is not computed from the order counts; any caller that
         * needs it as a number has to parse it first.
         */
        private String SuccRate;
        private String TraderName;
        private int FinishOrder;
        private int UnFinishOrder;
        /**
         * The monthly counts are separate ints; a ratio such as 8 finished of 10 total gives 0.8
         * only after casting, because 8/10 in int arithmetic is 0.
         */
        private int MonthFinishOrder;
        private int MonthAllOrder;
        private int AuthType;
        private int BuyOrder;
        private int SellOrder;
        private String Avator;
        private int Margin;
        /**
         * The boolean uses the is-prefix getter isHasEmail, so tools that follow JavaBeans naming
         * see a property named hasEmail.
         */
        private boolean HasEmail;
        private String OtcTime;
        private double PassAvgTime;
        /**
         * OtcTime and RegisterTime are raw Strings, while PassAvgTime is a double; none of them is
         * parsed or checked here.
         */
        private String RegisterTime;

        public String getSuccRate() {
            return SuccRate;
        }

        public void setSuccRate(String SuccRate) {
            this.SuccRate = SuccRate;
        }

        public String getTraderName() {
            return TraderName;
        }

        public void setTraderName(String TraderName) {
            this.TraderName = TraderName;
        }

        public int getFinishOrder() {
            return FinishOrder;
        }

        public void setFinishOrder(int FinishOrder) {
            this.FinishOrder = FinishOrder;
        }

        public int getUnFinishOrder() {
            return UnFinishOrder;
        }

        public void setUnFinishOrder(int UnFinishOrder) {
            this.UnFinishOrder = UnFinishOrder;
        }

        public int getMonthFinishOrder() {
            return MonthFinishOrder;
        }

        public void setMonthFinishOrder(int MonthFinishOrder) {
            this.MonthFinishOrder = MonthFinishOrder;
        }

        public int getMonthAllOrder() {
            return MonthAllOrder;
        }

        public void setMonthAllOrder(int MonthAllOrder) {
            this.MonthAllOrder = MonthAllOrder;
        }

        public int getAuthType() {
            return AuthType;
        }

        public void setAuthType(int AuthType) {
            this.AuthType = AuthType;
        }

        public int getBuyOrder() {
            return BuyOrder;
        }

        public void setBuyOrder(int BuyOrder) {
            this.BuyOrder = BuyOrder;
        }

        public int getSellOrder() {
            return SellOrder;
        }

        public void setSellOrder(int SellOrder) {
            this.SellOrder = SellOrder;
        }

        public String getAvator() {
            return Avator;
        }

        public void setAvator(String Avator) {
            this.Avator = Avator;
        }

        public int getMargin() {
            return Margin;
        }

        public void setMargin(int Margin) {
            this.Margin = Margin;
        }

        public boolean isHasEmail() {
            return HasEmail;
        }

        public void setHasEmail(boolean HasEmail) {
            this.HasEmail = HasEmail;
        }

        public String getOtcTime() {
            return OtcTime;
        }

        public void setOtcTime(String OtcTime) {
            this.OtcTime = OtcTime;
        }

        public double getPassAvgTime() {
            return PassAvgTime;
        }

        public void setPassAvgTime(double PassAvgTime) {
            this.PassAvgTime = PassAvgTime;
        }

        public String getRegisterTime() {
            return RegisterTime;
        }

        public void setRegisterTime(String RegisterTime) {
            this.RegisterTime = RegisterTime;
        }
    }
}
