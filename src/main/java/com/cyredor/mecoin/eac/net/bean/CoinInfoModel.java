/*
 * Holds descriptive data for one coin: names and introductions in paired ZH and EN fields, issue
 * dates, issue and circulating counts, and a crowd price. It also holds website and white paper
 * strings and a team introduction. Every accessor only stores or returns its field, and the class
 * is not Serializable.
 */
package com.cyredor.mecoin.eac.net.bean;

public class CoinInfoModel {

    /**
     * The ZH and EN pairs are independent, and nothing falls back from one language to the other.
     * A missing CoinNameEN stays null rather than taking CoinNameZH.
     */
    private String CoinNameZH;
    private String CoinNameEN;
    /**
     * IssueDate and IssueDateForApp are separate strings that the class never derives from each
     * other, so the producer must fill both.
     */
    private String IssueDate;
    /**
     * IssueCount and CirculateCount are doubles, which hold integers exactly only up to 2^53. Very
     * large supplies lose precision in their low digits.
     */
    private double IssueCount;
    private double CirculateCount;
    private double CrowdPrice;
    private String OfficialWebsite;
    private String WhitePaper;
    private String CoinIntroZH;
    private String CoinIntroEN;
    private String TeamIntroduction;
    private String IssueDateForApp;

    public String getCoinNameZH() {
        return CoinNameZH;
    }

    public void setCoinNameZH(String CoinNameZH) {
        this.CoinNameZH = CoinNameZH;
    }

    public String getCoinNameEN() {
        return CoinNameEN;
    }

    public void setCoinNameEN(String CoinNameEN) {
        this.CoinNameEN = CoinNameEN;
    }

    public String getIssueDate() {
        return IssueDate;
    }

    public void setIssueDate(String IssueDate) {
        this.IssueDate = IssueDate;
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

    public double getCrowdPrice() {
        return CrowdPrice;
    }

    public void setCrowdPrice(double CrowdPrice) {
        this.CrowdPrice = CrowdPrice;
    }

    public String getOfficialWebsite() {
        return OfficialWebsite;
    }

    public void setOfficialWebsite(String OfficialWebsite) {
        this.OfficialWebsite = OfficialWebsite;
    }

    public String getWhitePaper() {
        return WhitePaper;
    }

    public void setWhitePaper(String WhitePaper) {
        this.WhitePaper = WhitePaper;
    }

    public String getCoinIntroZH() {
        return CoinIntroZH;
    }

    public void setCoinIntroZH(String CoinIntroZH) {
        this.CoinIntroZH = CoinIntroZH;
    }

    public String getCoinIntroEN() {
        return CoinIntroEN;
    }

    public void setCoinIntroEN(String CoinIntroEN) {
        this.CoinIntroEN = CoinIntroEN;
    }

    public String getTeamIntroduction() {
        return TeamIntroduction;
    }

    public void setTeamIntroduction(String TeamIntroduction) {
        this.TeamIntroduction = TeamIntroduction;
    }

    public String getIssueDateForApp() {
        return IssueDateForApp;
    }

    public void setIssueDateForApp(String IssueDateForApp) {
        this.IssueDateForApp = IssueDateForApp;
    }
}
