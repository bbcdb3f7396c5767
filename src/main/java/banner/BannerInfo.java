package banner;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

/**
 * XBanner's banner item type (BaseBannerInfo) as the guide player's items name it: an item gives its
 * title; it has no image URL, since its page is filled from a local resource.
 */
public interface BannerInfo extends BaseBannerInfo {
    String getTitle();

    @Override
    default Object getXBannerUrl() {
        return null;
    }

    @Override
    default String getXBannerTitle() {
        return getTitle();
    }
}
