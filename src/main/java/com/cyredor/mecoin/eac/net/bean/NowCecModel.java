/*
 * Carries a page of current orders: a count and a list of serializable order beans. Each bean has
 * a pair name and id, trade and delegate type ints, several double amounts, a status held both as
 * an int and as StatusName text, a CecID and a creation time. It shares most fields with
 * HistoryModel.CecHistoryListBean but adds CecID and StatusName, lacks Fee, and types Status as
 * int. Every accessor stores or returns the value as given.
 */
package com.cyredor.mecoin.eac.net.bean;

import java.io.Serializable;
import java.util.List;

public class NowCecModel implements Serializable {

    /**
     * Count is stored apart from CecList, so a reply with a Count of 40 and 10 listed orders is
     * held as is.
     */
    private int Count;
    private List<CecListBean> CecList;

    public int getCount() {
        return Count;
    }

    public void setCount(int Count) {
        this.Count = Count;
    }

    public List<CecListBean> getCecList() {
        return CecList;
    }

    public void setCecList(List<CecListBean> CecList) {
        this.CecList = CecList;
    }

    /**
     * The fields are split into two blocks around the accessors, and Status comes last;
     * declaration order has no effect on access, but with no serialVersionUID declared, adding or
     * removing a field changes the computed serial version.
     */
    public static class CecListBean implements Serializable {

        private String PairName;
        private int PairID;
        private int TradType;
        private double NotDillNum;

        public double getNotDillNum() {
            return NotDillNum;
        }

        public void setNotDillNum(double notDillNum) {
            NotDillNum = notDillNum;
        }

        public int getDelegateType() {
            return DelegateType;
        }

        public void setDelegateType(int delegateType) {
            DelegateType = delegateType;
        }

        public int getPairID() {
            return PairID;
        }

        public void setPairID(int pairID) {
            PairID = pairID;
        }

        public int getTradType() {
            return TradType;
        }

        public void setTradType(int tradType) {
            TradType = tradType;
        }

        public double getTradingVolume() {
            return TradingVolume;
        }

        public void setTradingVolume(double tradingVolume) {
            TradingVolume = tradingVolume;
        }

        public double getCoinTotal() {
            return CoinTotal;
        }

        public void setCoinTotal(double coinTotal) {
            CoinTotal = coinTotal;
        }

        public double getTotalVolume() {
            return TotalVolume;
        }

        public void setTotalVolume(double totalVolume) {
            TotalVolume = totalVolume;
        }

        private int DelegateType;
        private double Proportion;
        private double PartDillNum;
        /**
         * StatusName and the int Status are set separately, so nothing here keeps them consistent.
         */
        private String StatusName;
        private int CecID;
        private double TradingVolume;
        private double CoinTotal;
        private double TotalVolume;
        private String CreateTime;

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public String getPairName() {
            return PairName;
        }

        public void setPairName(String PairName) {
            this.PairName = PairName;
        }

        public double getProportion() {
            return Proportion;
        }

        public void setProportion(double Proportion) {
            this.Proportion = Proportion;
        }

        public double getPartDillNum() {
            return PartDillNum;
        }

        public void setPartDillNum(double PartDillNum) {
            this.PartDillNum = PartDillNum;
        }

        public String getStatusName() {
            return StatusName;
        }

        public void setStatusName(String StatusName) {
            this.StatusName = StatusName;
        }

        public int getCecID() {
            return CecID;
        }

        public void setCecID(int CecID) {
            this.CecID = CecID;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int status) {
            Status = status;
        }

        /**
         * Reads 0 until setStatus runs; the setter assigns without this. because its lowercase
         * parameter does not shadow the field.
         */
        private int Status;
    }
}
