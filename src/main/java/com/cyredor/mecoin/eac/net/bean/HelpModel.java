/*
 * Holds three help entries, each a title and a URL string, grouped under one top-level object with
 * a getter and setter per entry. The nested classes are static, so they can be created and filled
 * without an outer instance, and all three have the same two-field shape. No method checks its
 * input, and an unset entry reads back as null.
 */
package com.cyredor.mecoin.eac.net.bean;

public class HelpModel {

    /**
     * Each entry field stays null until its setter runs, so callers must null-check it before
     * reading Title or Url.
     */
    private ExchangeHelpBean ExchangeHelp;
    private NewHelpBean NewHelp;
    private UsualHelpBean UsualHelp;

    public ExchangeHelpBean getExchangeHelp() {
        return ExchangeHelp;
    }

    /**
     * The parameter has the same name as the field, so the this. prefix is what makes the
     * assignment reach the field; without it the parameter would be assigned to itself.
     */
    public void setExchangeHelp(ExchangeHelpBean ExchangeHelp) {
        this.ExchangeHelp = ExchangeHelp;
    }

    public NewHelpBean getNewHelp() {
        return NewHelp;
    }

    public void setNewHelp(NewHelpBean NewHelp) {
        this.NewHelp = NewHelp;
    }

    public UsualHelpBean getUsualHelp() {
        return UsualHelp;
    }

    public void setUsualHelp(UsualHelpBean UsualHelp) {
        this.UsualHelp = UsualHelp;
    }

    public static class ExchangeHelpBean {

        private String Title;
        private String Url;

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }
    }

    public static class NewHelpBean {

        private String Title;
        private String Url;

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }
    }

    public static class UsualHelpBean {

        private String Title;
        private String Url;

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }
    }
}
