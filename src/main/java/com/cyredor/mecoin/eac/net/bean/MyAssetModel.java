/*
 * Carries an asset summary: a count, a SumAsset double and a list of per-account beans. Each bean
 * holds ids, names, coin, FrostCoin, LockedPosition and Price amounts, icon and address strings
 * and an int status. The outer class and the bean both implement Serializable, so the model and
 * its rows can go through Java serialization. Nothing computes SumAsset from the list; SumAsset
 * and Count are stored values, set apart from the rows.
 */
package com.cyredor.mecoin.eac.net.bean;

import java.io.Serializable;
import java.util.List;

public class MyAssetModel implements Serializable {

    private int Count;
    private double SumAsset;
    /**
     * The field is named List and typed java.util.List; Java keeps type names and variable names
     * in separate scopes, so the declaration and getList/setList compile, though inside this class
     * a bare List used in an expression means the field.
     */
    private List<ListBean> List;

    public int getCount() {
        return Count;
    }

    public void setCount(int Count) {
        this.Count = Count;
    }

    public double getSumAsset() {
        return SumAsset;
    }

    public void setSumAsset(double SumAsset) {
        this.SumAsset = SumAsset;
    }

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    public static class ListBean implements Serializable {

        private int ID;
        private int AccountType;
        private String AccountName;
        private String FullName;
        /**
         * Coin, FrostCoin, LockedPosition and Price are separate doubles with no relation enforced
         * between them, and as doubles they can carry binary rounding, for example 0.1 + 0.2 gives
         * 0.30000000000000004.
         */
        private double Coin;
        private double FrostCoin;
        private double Price;
        private String IconLink;
        private String ReferNum;
        private String ServerAddress;
        private String AddressCode;
        private double LockedPosition;
        /**
         * An unset row reads ID, AccountType and Status as 0 and every string field as null.
         */
        private int Status;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public int getAccountType() {
            return AccountType;
        }

        public void setAccountType(int AccountType) {
            this.AccountType = AccountType;
        }

        public String getAccountName() {
            return AccountName;
        }

        public void setAccountName(String AccountName) {
            this.AccountName = AccountName;
        }

        public String getFullName() {
            return FullName;
        }

        public void setFullName(String FullName) {
            this.FullName = FullName;
        }

        public double getCoin() {
            return Coin;
        }

        public void setCoin(double Coin) {
            this.Coin = Coin;
        }

        public String getIconLink() {
            return IconLink;
        }

        public void setIconLink(String iconLink) {
            IconLink = iconLink;
        }

        public double getFrostCoin() {
            return FrostCoin;
        }

        public void setFrostCoin(double frostCoin) {
            FrostCoin = frostCoin;
        }

        public double getLockedPosition() {
            return LockedPosition;
        }

        public void setLockedPosition(double lockedPosition) {
            LockedPosition = lockedPosition;
        }

        public String getServerAddress() {
            return ServerAddress;
        }

        public void setServerAddress(String serverAddress) {
            ServerAddress = serverAddress;
        }

        public String getAddressCode() {
            return AddressCode;
        }

        public void setAddressCode(String addressCode) {
            AddressCode = addressCode;
        }

        public double getPrice() {
            return Price;
        }

        public void setPrice(double Price) {
            this.Price = Price;
        }

        public String getReferNum() {
            return ReferNum;
        }

        public void setReferNum(String ReferNum) {
            this.ReferNum = ReferNum;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }
    }
}
