/*
 * Holds a list of pairings between two coins, each entry with its own id, the two coin ids, their
 * tags and a title. Unlike the other holders in this package, neither class implements
 * Serializable, so instances cannot go through Java object serialization as they stand.
 */
package com.cyredor.mecoin.eac.net.bean;

import java.util.List;

public class PairInfoModel {

    /**
     * Named the same as its type java.util.List, which Java permits; it is null until set.
     */
    private List<ListBean> List;

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    public static class ListBean {

        private int Id;
        private int CoinId;
        /**
         * Stored alongside CoinId with no check that the two ids differ.
         */
        private int BaseCoinId;
        private String CoinTag;
        private String BaseCoinTag;
        private String CoinTitle;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getCoinId() {
            return CoinId;
        }

        public void setCoinId(int CoinId) {
            this.CoinId = CoinId;
        }

        public int getBaseCoinId() {
            return BaseCoinId;
        }

        public void setBaseCoinId(int BaseCoinId) {
            this.BaseCoinId = BaseCoinId;
        }

        public String getCoinTag() {
            return CoinTag;
        }

        public void setCoinTag(String CoinTag) {
            this.CoinTag = CoinTag;
        }

        public String getBaseCoinTag() {
            return BaseCoinTag;
        }

        public void setBaseCoinTag(String BaseCoinTag) {
            this.BaseCoinTag = BaseCoinTag;
        }

        public String getCoinTitle() {
            return CoinTitle;
        }

        public void setCoinTitle(String CoinTitle) {
            this.CoinTitle = CoinTitle;
        }
    }
}
