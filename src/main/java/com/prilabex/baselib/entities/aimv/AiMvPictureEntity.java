/*
 * Serializable picture record holding an original URL, an optional cropped URL, four crop
 * distances, a figureId and an isIllegal flag. getCroppedImgUrl returns the crop when one is
 * stored and the original otherwise.
 */
package com.prilabex.baselib.entities.aimv;

import android.text.TextUtils;

import java.io.Serializable;

public class AiMvPictureEntity implements Serializable {
    public int id;
    public String imgRealUrl;//原图
    public String croppedImgUrl = "";//裁剪过的图
    public int corpTop = 0;//图片裁切距离
    public int corpLeft = 0;
    public int corpRight = 0;
    public int corpBottom = 0;

    public long figureId;//合成mv需要，假人物id

    public boolean isIllegal = false;//上传是否违规

    /**
     * Leaves imgRealUrl null, while croppedImgUrl stays "" and the crop distances stay 0 from
     * their initializers.
     */
    public AiMvPictureEntity() {
        super();
    }

    public AiMvPictureEntity(String imgRealUrl) {
        this.imgRealUrl = imgRealUrl;
    }

    public int getCorpBottom() {
        return corpBottom;
    }

    public void setCorpBottom(int corpBottom) {
        this.corpBottom = corpBottom;
    }

    public int getCorpLeft() {
        return corpLeft;
    }

    public void setCorpLeft(int corpLeft) {
        this.corpLeft = corpLeft;
    }

    public int getCorpRight() {
        return corpRight;
    }

    public void setCorpRight(int corpRight) {
        this.corpRight = corpRight;
    }

    public int getCorpTop() {
        return corpTop;
    }

    public void setCorpTop(int corpTop) {
        this.corpTop = corpTop;
    }

    public String getCroppedImgUrl() {
        // TextUtils.isEmpty is true for both null and "", so either counts as no crop: with
        // croppedImgUrl "" and imgRealUrl "a.jpg" this returns "a.jpg".
        if (TextUtils.isEmpty(croppedImgUrl)){
            return imgRealUrl;
        }
        return croppedImgUrl;
    }

    public void setCroppedImgUrl(String croppedImgUrl) {
        this.croppedImgUrl = croppedImgUrl;
    }


    public String getImgRealUrl() {
        return imgRealUrl;
    }

    public void setImgRealUrl(String imgRealUrl) {
        this.imgRealUrl = imgRealUrl;
    }

}
