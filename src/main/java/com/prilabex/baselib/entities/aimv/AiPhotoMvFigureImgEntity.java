/*
 * Serializable figure image record for MV composition, holding original and cropped URLs, current
 * crop distances, a second temp set of distances, a sort position, figureId and an int
 * isViolation. It has no accessors, so reading croppedImgUrl gives "" rather than falling back to
 * the original.
 */
package com.prilabex.baselib.entities.aimv;

import java.io.Serializable;

public class AiPhotoMvFigureImgEntity implements Serializable {
    public int id;
    public String imgRealUrl;//原图
    public String croppedImgUrl;//裁剪过的图
    public int corpTop;//图片裁切距离
    public int corpLeft;
    public int corpRight;
    public int corpBottom;
    public int tempCorpTop;//初始化均为0，用户每修改就正常记录修改，无法返回初始态
    public int tempCorpLeft;
    public int tempCorpRight;
    public int tempCorpBottom;
    public int sort;//图片顺序
    public long figureId;//合成mv需要，假人物id
    public int isViolation;


    /**
     * Copies every argument directly into its field with no checks, so null URLs are stored as
     * given.
     */
    public AiPhotoMvFigureImgEntity(int id, String imgRealUrl, String croppedImgUrl, int corpTop, int corpLeft,
            int corpRight, int corpBottom, int tempCorpTop, int tempCorpLeft, int tempCorpRight, int tempCorpBottom,
            int sort, long figureId, int isViolation) {
        this.id = id;
        this.imgRealUrl = imgRealUrl;
        this.croppedImgUrl = croppedImgUrl;
        this.corpTop = corpTop;
        this.corpLeft = corpLeft;
        this.corpRight = corpRight;
        this.corpBottom = corpBottom;
        this.tempCorpTop = tempCorpTop;
        this.tempCorpLeft = tempCorpLeft;
        this.tempCorpRight = tempCorpRight;
        this.tempCorpBottom = tempCorpBottom;
        this.sort = sort;
        this.figureId = figureId;
        this.isViolation = isViolation;
    }


    /**
     * Sets croppedImgUrl to "" so it is non-null; the explicit zeros match int defaults, and
     * imgRealUrl, sort, figureId and isViolation keep their defaults.
     */
    public AiPhotoMvFigureImgEntity() {
        croppedImgUrl = "";
        corpTop = 0;
        corpLeft = 0;
        corpRight = 0;
        corpBottom = 0;
        tempCorpTop = 0;
        tempCorpLeft = 0;
        tempCorpRight = 0;
        tempCorpBottom = 0;
    }

}
