/* Stand-in for XBanner's (com.github.xiaohaibin:XBanner) banner item type, which no registry here serves. */
package com.stx.xhb.androidx.entity;

public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}
