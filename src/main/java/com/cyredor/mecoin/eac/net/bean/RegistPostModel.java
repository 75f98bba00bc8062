/*
 * Holds nine String values, among them mobile number details, credentials and two password
 * entries, and each accessor pair stores or returns its value unchanged. Every field starts as
 * null, and nothing here checks that a field is filled or well formed.
 */
package com.cyredor.mecoin.eac.net.bean;

public class RegistPostModel {
    private String InviteCode;
    private String DeviceToken;
    private String Nationality;
    private String Mobile;
    private String MobileArea;
    private String UserName;
    private String AuthCode;
    /**
     * Pwd and SurePwd are stored separately and are never compared to each other in this class.
     */
    private String Pwd;
    private String SurePwd;

    public String getInviteCode() {
        return InviteCode;
    }

    /**
     * Parameter names are lower-case and field names upper-case, so each setter can assign without
     * this.; renaming a parameter to match its field would turn the line into a self-assignment
     * and leave the field unchanged.
     */
    public void setInviteCode(String inviteCode) {
        InviteCode = inviteCode;
    }

    public String getDeviceToken() {
        return DeviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        DeviceToken = deviceToken;
    }

    public String getNationality() {
        return Nationality;
    }

    public void setNationality(String nationality) {
        Nationality = nationality;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getMobileArea() {
        return MobileArea;
    }

    public void setMobileArea(String mobileArea) {
        MobileArea = mobileArea;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getAuthCode() {
        return AuthCode;
    }

    public void setAuthCode(String authCode) {
        AuthCode = authCode;
    }

    public String getPwd() {
        return Pwd;
    }

    public void setPwd(String pwd) {
        Pwd = pwd;
    }

    public String getSurePwd() {
        return SurePwd;
    }

    public void setSurePwd(String surePwd) {
        SurePwd = surePwd;
    }
}
