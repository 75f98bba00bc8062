/*
 * Holds a list of BlackListBean entries, each with an Id, a BlackUid, a BlackName, a CreateTime
 * string and an isSelect flag. Both classes are Serializable, so the list can travel through Java
 * serialization.
 */
package com.cyredor.mecoin.eac.net.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 黑名单
 */

public class BlackListModel implements Serializable {

    private List<BlackListBean> BlackList;

    public List<BlackListBean> getBlackList() {
        return BlackList;
    }

    public void setBlackList(List<BlackListBean> BlackList) {
        this.BlackList = BlackList;
    }

    public static class BlackListBean implements Serializable {
        private int Id;
        private int BlackUid;
        private String BlackName;
        private String CreateTime;
        /**
         * isSelect starts false and changes only through setSelect. Its accessors follow the
         * boolean bean pattern isSelect/setSelect, so the property name that bean introspection
         * sees is select.
         */
        private boolean isSelect;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getBlackUid() {
            return BlackUid;
        }

        public void setBlackUid(int BlackUid) {
            this.BlackUid = BlackUid;
        }

        public String getBlackName() {
            return BlackName;
        }

        public void setBlackName(String BlackName) {
            this.BlackName = BlackName;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }
    }
}
