/*
 * Holds a list of payment account entries with no count field. Each ListBean stores a PayID, an
 * int PayType, names for the payment, account holder and bank, the account string, a PayUrl and an
 * IsOpen flag kept as an int. Both classes are Serializable, so the list can be written with Java
 * serialization when the list implementation supports it.
 */
package com.cyredor.mecoin.eac.net.bean;

import java.io.Serializable;
import java.util.List;

public class BankModel implements Serializable{

    /**
     * List is null until setList runs, so readers must handle a missing list.
     */
    private List<ListBean> List;

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> list) {
        List = list;
    }

    public static class ListBean implements Serializable{
        private int PayID;
        private int PayType;
        private String PayName;
        private String PayUname;
        private String BankName;
        private String PayAccount;
        private String PayUrl;
        /**
         * IsOpen is an int rather than a boolean. This class stores any value it is given and does
         * not limit it to 0 or 1.
         */
        private int IsOpen;

        public int getPayID() {
            return PayID;
        }

        public void setPayID(int payID) {
            PayID = payID;
        }

        public int getPayType() {
            return PayType;
        }

        public void setPayType(int payType) {
            PayType = payType;
        }

        public String getPayName() {
            return PayName;
        }

        public void setPayName(String payName) {
            PayName = payName;
        }

        public String getPayUname() {
            return PayUname;
        }

        public void setPayUname(String payUname) {
            PayUname = payUname;
        }

        public String getBankName() {
            return BankName;
        }

        public void setBankName(String bankName) {
            BankName = bankName;
        }

        public String getPayAccount() {
            return PayAccount;
        }

        public void setPayAccount(String payAccount) {
            PayAccount = payAccount;
        }

        public String getPayUrl() {
            return PayUrl;
        }

        public void setPayUrl(String payUrl) {
            PayUrl = payUrl;
        }

        public int getIsOpen() {
            return IsOpen;
        }

        public void setIsOpen(int isOpen) {
            IsOpen = isOpen;
        }
    }
}
