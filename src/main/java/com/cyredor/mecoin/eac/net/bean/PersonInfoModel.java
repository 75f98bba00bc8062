/*
 * Holds one user's profile under a single Info field. The profile covers identifiers, contact
 * details, flags, asset totals, several times kept as strings and three int button settings.
 * Accessors pass values straight through, and toString builds a one-line summary of most fields.
 * Both classes are Serializable without a serialVersionUID, so changing the field set alters the
 * derived one and breaks loading of earlier serialized copies.
 */
package com.cyredor.mecoin.eac.net.bean;

import java.io.Serializable;

public class PersonInfoModel implements Serializable {
    /**
     * Starts null; every profile read goes through this nested object.
     */
    private InfoBean Info;

    public InfoBean getInfo() {
        return Info;
    }

    public void setInfo(InfoBean Info) {
        this.Info = Info;
    }

    public static class InfoBean implements Serializable {

        private String UUID;
        private String Nationality;
        private String EmailAddress;
        private String Truename;
        private String Username;
        private String PersonIdcard;
        private String Mobile;
        private String MobileArea;
        /**
         * HasEmail is a boolean read through isHasEmail, while HasPaypwd beside it is an int, so
         * the two flags are tested in different ways.
         */
        private boolean HasEmail;
        private int HasPaypwd;
        private int Status;
        /**
         * The explicit 0 equals Java's default for fields, so removing these initializers would
         * not change behavior.
         */
        private int CoinCount = 0;//用户持有币种数量
        private double CoinSum = 0;//用户持有币种总资产
        /**
         * The time fields are kept as raw strings; nothing here parses or compares them.
         */
        private String BlackTime;
        private String CreateTime;
        private String UpdateTime;
        private String OtcTime;
        private String TransTime;
        /**
         * The three button fields are int codes whose setters take lower-case parameters and
         * assign without this.
         */
        private int EmailButton;
        private int SmsButton;
        private int InfoButton;

        /**
         * Declared apart from the other fields, and toString leaves it out, so the summary string
         * never shows it.
         */
        private int UID;

        public int getUID() {
            return UID;
        }

        public void setUID(int UID) {
            this.UID = UID;
        }

        public String getUUID() {
            return UUID;
        }

        public void setUUID(String UUID) {
            this.UUID = UUID;
        }

        public String getNationality() {
            return Nationality;
        }

        public void setNationality(String Nationality) {
            this.Nationality = Nationality;
        }

        public String getEmailAddress() {
            return EmailAddress;
        }

        public void setEmailAddress(String EmailAddress) {
            this.EmailAddress = EmailAddress;
        }

        public String getTruename() {
            return Truename;
        }

        public void setTruename(String Truename) {
            this.Truename = Truename;
        }

        public String getUsername() {
            return Username;
        }

        public void setUsername(String Username) {
            this.Username = Username;
        }

        public String getPersonIdcard() {
            return PersonIdcard;
        }

        public void setPersonIdcard(String PersonIdcard) {
            this.PersonIdcard = PersonIdcard;
        }

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String Mobile) {
            this.Mobile = Mobile;
        }

        public String getMobileArea() {
            return MobileArea;
        }

        public void setMobileArea(String MobileArea) {
            this.MobileArea = MobileArea;
        }

        public boolean isHasEmail() {
            return HasEmail;
        }

        public void setHasEmail(boolean HasEmail) {
            this.HasEmail = HasEmail;
        }

        public int getHasPaypwd() {
            return HasPaypwd;
        }

        public void setHasPaypwd(int HasPaypwd) {
            this.HasPaypwd = HasPaypwd;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public int getCoinCount() {
            return CoinCount;
        }

        public void setCoinCount(int CoinCount) {
            this.CoinCount = CoinCount;
        }

        public double getCoinSum() {
            return CoinSum;
        }

        public void setCoinSum(double CoinSum) {
            this.CoinSum = CoinSum;
        }

        public String getBlackTime() {
            return BlackTime;
        }

        public void setBlackTime(String BlackTime) {
            this.BlackTime = BlackTime;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public String getOtcTime() {
            return OtcTime;
        }

        public void setOtcTime(String OtcTime) {
            this.OtcTime = OtcTime;
        }

        public String getTransTime() {
            return TransTime;
        }

        public void setTransTime(String TransTime) {
            this.TransTime = TransTime;
        }

        public int getEmailButton() {
            return EmailButton;
        }

        public void setEmailButton(int emailButton) {
            EmailButton = emailButton;
        }

        public int getSmsButton() {
            return SmsButton;
        }

        public void setSmsButton(int smsButton) {
            SmsButton = smsButton;
        }

        public int getInfoButton() {
            return InfoButton;
        }

        public void setInfoButton(int infoButton) {
            InfoButton = infoButton;
        }

        @Override
        public String toString() {
            // Builds the summary by concatenation in field order. String values are wrapped in
            // single quotes while numbers and booleans are not. A null string field therefore
            // appears as quoted null: a Mobile that was never set gives Mobile='null'.
            return "InfoBean{" +
                    "UUID='" + UUID + '\'' +
                    ", Nationality='" + Nationality + '\'' +
                    ", EmailAddress='" + EmailAddress + '\'' +
                    ", Truename='" + Truename + '\'' +
                    ", Username='" + Username + '\'' +
                    ", PersonIdcard='" + PersonIdcard + '\'' +
                    ", Mobile='" + Mobile + '\'' +
                    ", MobileArea='" + MobileArea + '\'' +
                    ", HasEmail=" + HasEmail +
                    ", HasPaypwd=" + HasPaypwd +
                    ", Status=" + Status +
                    ", CoinCount=" + CoinCount +
                    ", CoinSum=" + CoinSum +
                    ", BlackTime='" + BlackTime + '\'' +
                    ", CreateTime='" + CreateTime + '\'' +
                    ", UpdateTime='" + UpdateTime + '\'' +
                    ", OtcTime='" + OtcTime + '\'' +
                    ", TransTime='" + TransTime + '\'' +
                    ", EmailButton=" + EmailButton +
                    ", SmsButton=" + SmsButton +
                    ", InfoButton=" + InfoButton +
                    '}';
        }
    }
}
