/*
 * Carries a page of past order records: a count plus a list of per-record beans. Each bean holds a
 * pair name and id, a creation time as text, several double amounts, and integer codes for
 * delegate and trade type. Both classes implement Serializable, so a whole model can go through
 * Java serialization, which needs the nested beans to be Serializable too. The getters and setters
 * copy nothing and check nothing; numeric fields start at zero and text fields at null.
 */
package com.cyredor.mecoin.eac.net.bean;

import java.io.Serializable;
import java.util.List;

public class HistoryModel implements Serializable {

    /**
     * Count is set apart from CecHistoryList, and nothing here keeps it equal to the list's size,
     * so a list of 10 can sit beside a Count of 50.
     */
    private int Count;
    /**
     * Java serialization of the model also writes this list, so the list object stored here must
     * itself be serializable or writeObject throws NotSerializableException.
     */
    private List<CecHistoryListBean> CecHistoryList;

    public int getCount() {
        return Count;
    }

    public void setCount(int Count) {
        this.Count = Count;
    }

    public List<CecHistoryListBean> getCecHistoryList() {
        return CecHistoryList;
    }

    public void setCecHistoryList(List<CecHistoryListBean> CecHistoryList) {
        this.CecHistoryList = CecHistoryList;
    }

    /**
     * No serialVersionUID is declared, so the JVM derives one from the class shape; adding or
     * removing a field makes records serialized earlier fail to read back.
     */
    public static class CecHistoryListBean implements Serializable {

        private String PairName;
        private String CreateTime;
        private int PairID;
        private int DelegateType;
        private double Proportion;
        private double CoinTotal;
        private double TotalVolume;
        private double PartDillNum;
        private double Fee;
        private double TradingVolume;
        /**
         * Status is text here, unlike the int Status in NowCecModel.CecListBean, so the two can
         * only be compared after a conversion.
         */
        private String Status;
        private int TradType;
        private double NotDillNum;

        public double getNotDillNum() {
            return NotDillNum;
        }

        public void setNotDillNum(double notDillNum) {
            NotDillNum = notDillNum;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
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

        public double getPartDillNum() {
            return PartDillNum;
        }

        public void setPartDillNum(double PartDillNum) {
            this.PartDillNum = PartDillNum;
        }

        public double getFee() {
            return Fee;
        }

        public void setFee(double Fee) {
            this.Fee = Fee;
        }

        public double getTradingVolume() {
            return TradingVolume;
        }

        public void setTradingVolume(double tradingVolume) {
            TradingVolume = tradingVolume;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String Status) {
            this.Status = Status;
        }

        public int getTradType() {
            return TradType;
        }

        public void setTradType(int TradType) {
            this.TradType = TradType;
        }
    }
}
