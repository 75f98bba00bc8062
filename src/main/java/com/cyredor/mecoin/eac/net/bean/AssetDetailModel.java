/*
 * Carries a Count and a list of asset record rows. Each ListBean stores a coin type code and name,
 * a block height and transaction hash as strings, and a WasteType code. It also holds double
 * amounts for the service charge, coin number and total, plus strings for status, address and the
 * create and finish times. Neither class implements Serializable, unlike several sibling models,
 * so these objects cannot go through Java serialization as they are.
 */
package com.cyredor.mecoin.eac.net.bean;

import java.util.List;

/**
 * 全部资产cion model
 */

public class AssetDetailModel {

    /**
     * Count is independent of List. A new instance reads 0 and null.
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

    public static class ListBean {

        private int CoinType;
        private String CoinName;
        /**
         * BlockHeight is a String rather than a number. Sorting or comparing heights as text puts
         * "10" before "9" unless they are parsed first.
         */
        private String BlockHeight;
        private String TransHash;
        private int WasteType;
        /**
         * ServiceCharge, CoinNum and CoinTotal are independent doubles. No code here derives
         * CoinTotal from the other two.
         */
        private double ServiceCharge;
        private double CoinNum;
        private double CoinTotal;
        /**
         * Status here is a String, while AdvertisingModel holds its Status as an int.
         */
        private String Status;
        private String Address;
        private String CreateTime;
        private String FinishTime;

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


        public String getBlockHeight() {
            return BlockHeight;
        }

        public void setBlockHeight(String blockHeight) {
            BlockHeight = blockHeight;
        }

        public String getTransHash() {
            return TransHash;
        }

        public void setTransHash(String transHash) {
            TransHash = transHash;
        }

        public int getWasteType() {
            return WasteType;
        }

        public void setWasteType(int wasteType) {
            WasteType = wasteType;
        }

        public double getServiceCharge() {
            return ServiceCharge;
        }

        public void setServiceCharge(double serviceCharge) {
            ServiceCharge = serviceCharge;
        }

        public double getCoinNum() {
            return CoinNum;
        }

        public void setCoinNum(double coinNum) {
            CoinNum = coinNum;
        }

        public double getCoinTotal() {
            return CoinTotal;
        }

        public void setCoinTotal(double coinTotal) {
            CoinTotal = coinTotal;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String status) {
            Status = status;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            Address = address;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public String getFinishTime() {
            return FinishTime;
        }

        public void setFinishTime(String finishTime) {
            FinishTime = finishTime;
        }
    }
}
