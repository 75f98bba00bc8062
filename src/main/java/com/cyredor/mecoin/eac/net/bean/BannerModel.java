/*
 * Holds banner data: a BannerCount and a list of BannerListBean entries. Each entry has an Id, a
 * Sort value and strings for name, context, image URL, link, sign, end time and creation time. The
 * entries extend SimpleBannerInfo from the XBanner library so the list can be given to that
 * library's banner widget. getXBannerUrl is the method that base class requires.
 */
package com.cyredor.mecoin.eac.net.bean;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.util.List;

/**
 * Banner model
 */

public class BannerModel {

    /**
     * BannerCount is set separately and need not equal BannerList.size().
     */
    private int BannerCount;
    private List<BannerListBean> BannerList;

    public int getBannerCount() {
        return BannerCount;
    }

    public void setBannerCount(int BannerCount) {
        this.BannerCount = BannerCount;
    }

    public List<BannerListBean> getBannerList() {
        return BannerList;
    }

    public void setBannerList(List<BannerListBean> BannerList) {
        this.BannerList = BannerList;
    }

    /**
     * Extending SimpleBannerInfo ties this bean to the XBanner library. Removing the superclass or
     * the override below breaks any code that passes these items to it.
     */
    public static class BannerListBean extends SimpleBannerInfo {

        private int Id;
        /**
         * Sort is only stored: nothing here orders BannerList by it. Any ordering has to be
         * applied by the code that builds or shows the list.
         */
        private int Sort;
        private String BannerName;
        private String BannerContext;
        private String BannerUrl;
        private String BannerLink;
        private String Sign;
        private String EndTime;
        private String CreateTime;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getSort() {
            return Sort;
        }

        public void setSort(int Sort) {
            this.Sort = Sort;
        }

        public String getBannerName() {
            return BannerName;
        }

        public void setBannerName(String BannerName) {
            this.BannerName = BannerName;
        }

        public String getBannerContext() {
            return BannerContext;
        }

        public void setBannerContext(String BannerContext) {
            this.BannerContext = BannerContext;
        }

        public String getBannerUrl() {
            return BannerUrl;
        }

        public void setBannerUrl(String BannerUrl) {
            this.BannerUrl = BannerUrl;
        }

        public String getBannerLink() {
            return BannerLink;
        }

        public void setBannerLink(String BannerLink) {
            this.BannerLink = BannerLink;
        }

        public String getSign() {
            return Sign;
        }

        public void setSign(String Sign) {
            this.Sign = Sign;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        @Override
        public Object getXBannerUrl() {
            return "";
        }
    }
}
