/*
 * Holds one market row for a trading pair: a long date, int ocid, pairid and sign, and string
 * values. The strings cover the pair name, increase, high, low and latest prices, ratio, rmb,
 * daily coin and money figures and a key. It can be built all at once through the
 * fourteen-argument constructor, or built empty through the no-argument constructor and then
 * filled by setters.
 */
package com.cyredor.mecoin.eac.net.bean;

/**
 * 行情币种数据
 */

public class CoinListBean  {

    static final long serialVersionUID = 42L;

    private long date;
    private int ocid;
    private int pairid;
    private String pairname;
    /**
     * The price and volume figures are Strings, so any arithmetic or numeric sorting must parse
     * them first. Compared as text, "9.5" sorts after "10.2".
     */
    private String increase;
    private String heighprice;
    private String lowprice;
    private String newprice;
    private String newratio;
    private String rmb;
    private String daycoin;
    private String daymoney;
    private String key;
    private int sign;

    /**
     * Arguments must follow field order: heighprice comes before lowprice and sign is last. Since
     * most are Strings, a swapped pair still compiles; for example, passing the low price as
     * heighprice goes unnoticed.
     */
    public CoinListBean(long date, int ocid, int pairid, String pairname, String increase, String heighprice, String lowprice, String newprice, String newratio, String rmb, String daycoin, String daymoney, String key, int sign) {
        this.date = date;
        this.ocid = ocid;
        this.pairid = pairid;
        this.pairname = pairname;
        this.increase = increase;
        this.heighprice = heighprice;
        this.lowprice = lowprice;
        this.newprice = newprice;
        this.newratio = newratio;
        this.rmb = rmb;
        this.daycoin = daycoin;
        this.daymoney = daymoney;
        this.key = key;
        this.sign = sign;
    }

    /**
     * Leaves every field at its default: 0 for date and the ints, and null for each String.
     */
    public CoinListBean() {
    }

    public int getOcid() {
        return ocid;
    }

    public void setOcid(int ocid) {
        this.ocid = ocid;
    }

    public int getPairid() {
        return pairid;
    }

    public void setPairid(int pairid) {
        this.pairid = pairid;
    }

    public String getPairname() {
        return pairname;
    }

    public void setPairname(String pairname) {
        this.pairname = pairname;
    }

    public String getIncrease() {
        return increase;
    }

    /**
     * date is held as a long and returned unchanged; this class sets no unit or epoch for it.
     */
    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setIncrease(String increase) {
        this.increase = increase;
    }

    public String getHeighprice() {
        return heighprice;
    }

    public void setHeighprice(String heighprice) {
        this.heighprice = heighprice;
    }

    public String getLowprice() {
        return lowprice;
    }

    public void setLowprice(String lowprice) {
        this.lowprice = lowprice;
    }

    public String getNewprice() {
        return newprice;
    }

    public void setNewprice(String newprice) {
        this.newprice = newprice;
    }

    public String getNewratio() {
        return newratio;
    }

    public void setNewratio(String newratio) {
        this.newratio = newratio;
    }

    public String getRmb() {
        return rmb;
    }

    public void setRmb(String rmb) {
        this.rmb = rmb;
    }

    public String getDaycoin() {
        return daycoin;
    }

    public void setDaycoin(String daycoin) {
        this.daycoin = daycoin;
    }

    public String getDaymoney() {
        return daymoney;
    }

    public void setDaymoney(String daymoney) {
        this.daymoney = daymoney;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getSign() {
        return sign;
    }

    public void setSign(int sign) {
        this.sign = sign;
    }
}
