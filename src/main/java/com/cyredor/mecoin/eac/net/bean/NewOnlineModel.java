/*
 * Holds a list of coin listings. Each listing has an id, a tag, CoinName and CoinNameEN,
 * IntroductionZH and IntroductionEN strings, a project introduction, a coin URL, an issue date,
 * and three doubles for crowd price, issue count and circulating count. The outer class only
 * stores the list, and each listing is a bean with one getter and setter per field and no checks.
 * Neither class implements Serializable.
 */
package com.cyredor.mecoin.eac.net.bean;

import java.util.List;

public class NewOnlineModel {

    /**
     * Null until setCoinList runs; the getter hands back the stored list itself, not a copy.
     */
    private List<CoinListBean> CoinList;

    public List<CoinListBean> getCoinList() {
        return CoinList;
    }

    public void setCoinList(List<CoinListBean> CoinList) {
        this.CoinList = CoinList;
    }

    public static class CoinListBean {

        private int CoinID;
        private String CoinTag;
        private String CoinName;
        private String IntroductionZH;
        private String IntroductionEN;
        private String ProjectIntroduction;

        public String getCoinNameEN() {
            return CoinNameEN;
        }

        public void setCoinNameEN(String coinNameEN) {
            CoinNameEN = coinNameEN;
        }

        /**
         * Declared between accessors rather than with the other fields; Java lets a method use a
         * field declared later in the class body, so the order has no effect.
         */
        private String CoinNameEN;

        public String getProjectIntroduction() {
            return ProjectIntroduction;
        }

        public void setProjectIntroduction(String projectIntroduction) {
            ProjectIntroduction = projectIntroduction;
        }

        public String getCoinUrl() {
            return CoinUrl;
        }

        public void setCoinUrl(String coinUrl) {
            CoinUrl = coinUrl;
        }

        private String CoinUrl;
        private String IssueDate;
        private double CrowdPrice;
        /**
         * IssueCount and CirculateCount are doubles, so whole counts above 2^53, such as
         * 9007199254740993, cannot be held exactly.
         */
        private double IssueCount;
        private double CirculateCount;

        public int getCoinID() {
            return CoinID;
        }

        public void setCoinID(int CoinID) {
            this.CoinID = CoinID;
        }

        public String getCoinTag() {
            return CoinTag;
        }

        public void setCoinTag(String CoinTag) {
            this.CoinTag = CoinTag;
        }

        public String getCoinName() {
            return CoinName;
        }

        public void setCoinName(String CoinName) {
            this.CoinName = CoinName;
        }

        public String getIntroductionZH() {
            return IntroductionZH;
        }

        public void setIntroductionZH(String IntroductionZH) {
            this.IntroductionZH = IntroductionZH;
        }

        public String getIntroductionEN() {
            return IntroductionEN;
        }

        public void setIntroductionEN(String IntroductionEN) {
            this.IntroductionEN = IntroductionEN;
        }

        public String getIssueDate() {
            return IssueDate;
        }

        public void setIssueDate(String IssueDate) {
            this.IssueDate = IssueDate;
        }

        public double getCrowdPrice() {
            return CrowdPrice;
        }

        public void setCrowdPrice(double CrowdPrice) {
            this.CrowdPrice = CrowdPrice;
        }

        public double getIssueCount() {
            return IssueCount;
        }

        public void setIssueCount(double IssueCount) {
            this.IssueCount = IssueCount;
        }

        public double getCirculateCount() {
            return CirculateCount;
        }

        public void setCirculateCount(double CirculateCount) {
            this.CirculateCount = CirculateCount;
        }
    }
}
