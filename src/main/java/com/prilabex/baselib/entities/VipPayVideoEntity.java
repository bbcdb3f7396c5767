/*
 * Describes one video item: an image value, a video URL and an optional tab name. The two-argument
 * constructor leaves tabName null, so readers must allow for that.
 */
package com.prilabex.baselib.entities;

public class VipPayVideoEntity {
    public String tabName ;
    public int imgDrawableRes ;
    public String videoUrl ;

    public VipPayVideoEntity(int imgDrawableRes, String videoUrl) {
        this.imgDrawableRes = imgDrawableRes;
        this.videoUrl = videoUrl;
    }


    public VipPayVideoEntity(String tabName, int imgDrawableRes, String videoUrl) {
        this.tabName = tabName;
        this.imgDrawableRes = imgDrawableRes;
        this.videoUrl = videoUrl;
    }
}
