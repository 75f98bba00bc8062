/*
 * Holds a page of address records: a Count and a List set separately, where each ListBean carries
 * an Id, a CoinType code, a CoinAddress string and a Remark. Both classes are Serializable, so the
 * whole model can go through Java serialization.
 */
package com.cyredor.mecoin.eac.net.bean;

import java.io.Serializable;
import java.util.List;

public class AddressListModel implements Serializable {

    /**
     * Count is not kept equal to List.size(). A fresh model reads 0 and a null List until the
     * setters run.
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

    public static class ListBean implements Serializable {

        private int Id;
        private int CoinType;
        private String CoinAddress;
        private String Remark;

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }

        public int getCoinType() {
            return CoinType;
        }

        public void setCoinType(int coinType) {
            CoinType = coinType;
        }

        public String getCoinAddress() {
            return CoinAddress;
        }

        public void setCoinAddress(String coinAddress) {
            CoinAddress = coinAddress;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String remark) {
            Remark = remark;
        }
    }
}
