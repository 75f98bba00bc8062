/*
 * Holds a list of notices, each with an int NoticeID and title, URL and content strings, all read
 * and written through plain accessors with no checks.
 */
package com.cyredor.mecoin.eac.net.bean;

import java.util.List;

public class NoticeModel {

    /**
     * Null until setNoticeList runs, so callers must test for null before iterating; an empty list
     * and a missing one are different states here.
     */
    private List<NoticeListBean> NoticeList;

    public List<NoticeListBean> getNoticeList() {
        return NoticeList;
    }

    public void setNoticeList(List<NoticeListBean> NoticeList) {
        this.NoticeList = NoticeList;
    }

    public static class NoticeListBean {

        private int NoticeID;
        private String NoticeTitle;
        private String NoticeURL;
        private String NoticeContent;

        public int getNoticeID() {
            return NoticeID;
        }

        public void setNoticeID(int NoticeID) {
            this.NoticeID = NoticeID;
        }

        public String getNoticeTitle() {
            return NoticeTitle;
        }

        public void setNoticeTitle(String NoticeTitle) {
            this.NoticeTitle = NoticeTitle;
        }

        public String getNoticeURL() {
            return NoticeURL;
        }

        public void setNoticeURL(String NoticeURL) {
            this.NoticeURL = NoticeURL;
        }

        public String getNoticeContent() {
            return NoticeContent;
        }

        public void setNoticeContent(String NoticeContent) {
            this.NoticeContent = NoticeContent;
        }
    }
}
