/*
 * Holds one order's detail as a tree of plain serializable objects. The top level carries the two
 * parties' identifiers and names, a coin name, an int SkipTo, a key string, and references to
 * nested beans. Those beans hold user info, the order record, the chosen payment method, two user
 * credential pairs and a list of payment methods. Nothing here computes anything: getters return
 * fields as stored and setters overwrite them, so any check on values belongs to the code that
 * fills or reads the object. No class here declares a serialVersionUID, so the runtime derives one
 * from each class's shape. Adding, removing or renaming a field therefore makes previously
 * serialized instances fail to load.
 */
package com.cyredor.mecoin.eac.net.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Fields keep capitalized names while accessors use bean-style names, so the field name and the
 * property name differ in case. Java serialization goes by the field name, so renaming a field
 * changes the serialized form even if its accessor stays the same.
 */
public class OrderDeatilModel implements Serializable {

    /**
     * Read through isBuy and written through setBuy, so the property name drops the Is prefix; it
     * is false until set.
     */
    private boolean IsBuy;
    private String ServerTime;
    private String OwnUUID;
    private String OwnName;
    private String TransUUID;
    private String TransName;
    /**
     * A plain int that starts at 0; nothing here limits its range, so any value the source gives
     * is kept.
     */
    private int SkipTo;
    private String CoinName;
    /**
     * Each nested reference starts as null and stays null until its setter runs, so callers must
     * check before walking into it.
     */
    private UserInfoBean UserInfo;
    private OrderInfoBean OrderInfo;
    private SurePayInfoBean SurePayInfo;
    private String Key;
    private FromUserBean FromUser;
    private ToUserBean ToUser;
    private List<PayListBean> PayList;

    public boolean isBuy() {
        return IsBuy;
    }

    public void setBuy(boolean IsBuy) {
        this.IsBuy = IsBuy;
    }

    public String getServerTime() {
        return ServerTime;
    }

    public void setServerTime(String ServerTime) {
        this.ServerTime = ServerTime;
    }

    public String getOwnUUID() {
        return OwnUUID;
    }

    public void setOwnUUID(String OwnUUID) {
        this.OwnUUID = OwnUUID;
    }

    public String getOwnName() {
        return OwnName;
    }

    public void setOwnName(String OwnName) {
        this.OwnName = OwnName;
    }

    public String getTransUUID() {
        return TransUUID;
    }

    public void setTransUUID(String TransUUID) {
        this.TransUUID = TransUUID;
    }

    public String getTransName() {
        return TransName;
    }

    public void setTransName(String TransName) {
        this.TransName = TransName;
    }

    public int getSkipTo() {
        return SkipTo;
    }

    public void setSkipTo(int SkipTo) {
        this.SkipTo = SkipTo;
    }

    public String getCoinName() {
        return CoinName;
    }

    public void setCoinName(String CoinName) {
        this.CoinName = CoinName;
    }

    public UserInfoBean getUserInfo() {
        return UserInfo;
    }

    public void setUserInfo(UserInfoBean UserInfo) {
        this.UserInfo = UserInfo;
    }

    public OrderInfoBean getOrderInfo() {
        return OrderInfo;
    }

    public void setOrderInfo(OrderInfoBean OrderInfo) {
        this.OrderInfo = OrderInfo;
    }

    public SurePayInfoBean getSurePayInfo() {
        return SurePayInfo;
    }

    public void setSurePayInfo(SurePayInfoBean SurePayInfo) {
        this.SurePayInfo = SurePayInfo;
    }

    public String getKey() {
        return Key;
    }

    public void setKey(String Key) {
        this.Key = Key;
    }

    public FromUserBean getFromUser() {
        return FromUser;
    }

    public void setFromUser(FromUserBean FromUser) {
        this.FromUser = FromUser;
    }

    public ToUserBean getToUser() {
        return ToUser;
    }

    public void setToUser(ToUserBean ToUser) {
        this.ToUser = ToUser;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this object; it is null if never set.
     */
    public List<PayListBean> getPayList() {
        return PayList;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through getPayList.
     */
    public void setPayList(List<PayListBean> PayList) {
        this.PayList = PayList;
    }

    /**
     * A user summary with one name and two int codes. USerOrder keeps its odd capitalization in
     * the field, getter and setter alike, so all three must be renamed together.
     */
    public static class UserInfoBean implements Serializable {

        private String UserName;
        private int UserType;
        private int USerOrder;

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public int getUserType() {
            return UserType;
        }

        public void setUserType(int UserType) {
            this.UserType = UserType;
        }

        public int getUSerOrder() {
            return USerOrder;
        }

        public void setUSerOrder(int USerOrder) {
            this.USerOrder = USerOrder;
        }
    }

    /**
     * An order record with ids as int, amounts, rate, fee and price as double, and the time as a
     * String. Nothing ties TotalMoney to CoinNum times Price or checks ServiceCharge, so any such
     * relation is kept by whoever fills it. Double values carry binary rounding: setting 0.1 + 0.2
     * reads back as 0.30000000000000004.
     */
    public static class OrderInfoBean implements Serializable {

        private int Id;
        private int OtcId;
        private int TransId;
        private int CoinType;
        private int PayType;
        private int Status;
        private double CoinNum;
        private double TotalMoney;
        private double Rate;
        private double ServiceCharge;
        /**
         * Kept as the raw string, with no parsing or format check here.
         */
        private String CreateTime;
        private String OrderUuid;
        private double Price;
        private int TradType;
        private String ReferNum;
        private int OwnId;
        /**
         * A plain int; nothing in this class links it to SurePayInfoBean's Id, so matching the two
         * is left to callers.
         */
        private int SurePayId;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getOtcId() {
            return OtcId;
        }

        public void setOtcId(int OtcId) {
            this.OtcId = OtcId;
        }

        public int getTransId() {
            return TransId;
        }

        public void setTransId(int TransId) {
            this.TransId = TransId;
        }

        public int getCoinType() {
            return CoinType;
        }

        public void setCoinType(int CoinType) {
            this.CoinType = CoinType;
        }

        public int getPayType() {
            return PayType;
        }

        public void setPayType(int PayType) {
            this.PayType = PayType;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public double getCoinNum() {
            return CoinNum;
        }

        public void setCoinNum(double CoinNum) {
            this.CoinNum = CoinNum;
        }

        public double getTotalMoney() {
            return TotalMoney;
        }

        public void setTotalMoney(double TotalMoney) {
            this.TotalMoney = TotalMoney;
        }

        public double getRate() {
            return Rate;
        }

        public void setRate(double Rate) {
            this.Rate = Rate;
        }

        public double getServiceCharge() {
            return ServiceCharge;
        }

        public void setServiceCharge(double ServiceCharge) {
            this.ServiceCharge = ServiceCharge;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getOrderUuid() {
            return OrderUuid;
        }

        public void setOrderUuid(String OrderUuid) {
            this.OrderUuid = OrderUuid;
        }

        public double getPrice() {
            return Price;
        }

        public void setPrice(double Price) {
            this.Price = Price;
        }

        public int getTradType() {
            return TradType;
        }

        public void setTradType(int TradType) {
            this.TradType = TradType;
        }

        public String getReferNum() {
            return ReferNum;
        }

        public void setReferNum(String ReferNum) {
            this.ReferNum = ReferNum;
        }

        public int getOwnId() {
            return OwnId;
        }

        public void setOwnId(int OwnId) {
            this.OwnId = OwnId;
        }

        public int getSurePayId() {
            return SurePayId;
        }

        public void setSurePayId(int SurePayId) {
            this.SurePayId = SurePayId;
        }
    }

    /**
     * A single payment-method record with the same ten fields as PayListBean. It is a separate
     * type, though, so one cannot be passed where the other is expected, and a conversion must
     * copy field by field.
     */
    public static class SurePayInfoBean implements Serializable {

        private int Id;
        private int Uid;
        private int PayType;
        private String PayName;
        /**
         * An int rather than a boolean, so any integer the source supplies is kept as is.
         */
        private int IsOpen;
        private String CreateTime;
        private String PayAccount;
        private String PayUrl;
        private String PayUname;
        private String BankName;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getUid() {
            return Uid;
        }

        public void setUid(int Uid) {
            this.Uid = Uid;
        }

        public int getPayType() {
            return PayType;
        }

        public void setPayType(int PayType) {
            this.PayType = PayType;
        }

        public String getPayName() {
            return PayName;
        }

        public void setPayName(String PayName) {
            this.PayName = PayName;
        }

        public int getIsOpen() {
            return IsOpen;
        }

        public void setIsOpen(int IsOpen) {
            this.IsOpen = IsOpen;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getPayAccount() {
            return PayAccount;
        }

        public void setPayAccount(String PayAccount) {
            this.PayAccount = PayAccount;
        }

        public String getPayUrl() {
            return PayUrl;
        }

        public void setPayUrl(String PayUrl) {
            this.PayUrl = PayUrl;
        }

        public String getPayUname() {
            return PayUname;
        }

        public void setPayUname(String PayUname) {
            this.PayUname = PayUname;
        }

        public String getBankName() {
            return BankName;
        }

        public void setBankName(String BankName) {
            this.BankName = BankName;
        }
    }

    /**
     * Holds a user name and password pair. ToUserBean has the same two fields but is a distinct
     * class, so the two are not interchangeable.
     */
    public static class FromUserBean implements Serializable {

        private String UserName;
        private String Password;

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        /**
         * Returns the string exactly as set; this class neither encodes nor clears it.
         */
        public String getPassword() {
            return Password;
        }

        public void setPassword(String Password) {
            this.Password = Password;
        }
    }

    /**
     * Same shape as FromUserBean but a separate type, so values pass between them only by copying
     * both fields.
     */
    public static class ToUserBean implements Serializable {

        private String UserName;
        private String Password;

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getPassword() {
            return Password;
        }

        public void setPassword(String Password) {
            this.Password = Password;
        }
    }

    /**
     * The entry type for the outer PayList field. It has the same shape as SurePayInfoBean but is
     * a separate class, so a copy between them has to move all ten fields.
     */
    public static class PayListBean implements Serializable {

        private int Id;
        private int Uid;
        private int PayType;
        private String PayName;
        private int IsOpen;
        private String CreateTime;
        private String PayAccount;
        private String PayUrl;
        private String PayUname;
        private String BankName;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getUid() {
            return Uid;
        }

        public void setUid(int Uid) {
            this.Uid = Uid;
        }

        public int getPayType() {
            return PayType;
        }

        public void setPayType(int PayType) {
            this.PayType = PayType;
        }

        public String getPayName() {
            return PayName;
        }

        public void setPayName(String PayName) {
            this.PayName = PayName;
        }

        public int getIsOpen() {
            return IsOpen;
        }

        public void setIsOpen(int IsOpen) {
            this.IsOpen = IsOpen;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getPayAccount() {
            return PayAccount;
        }

        public void setPayAccount(String PayAccount) {
            this.PayAccount = PayAccount;
        }

        public String getPayUrl() {
            return PayUrl;
        }

        public void setPayUrl(String PayUrl) {
            this.PayUrl = PayUrl;
        }

        public String getPayUname() {
            return PayUname;
        }

        public void setPayUname(String PayUname) {
            this.PayUname = PayUname;
        }

        public String getBankName() {
            return BankName;
        }

        public void setBankName(String BankName) {
            this.BankName = BankName;
        }
    }
}
