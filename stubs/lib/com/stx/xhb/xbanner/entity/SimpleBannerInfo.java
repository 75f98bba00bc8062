// Stand-in for XBanner's SimpleBannerInfo (com.stx.xhb.xbanner.entity): the base of a banner item.
package com.stx.xhb.xbanner.entity;

public abstract class SimpleBannerInfo {

    public abstract Object getXBannerUrl();
}
