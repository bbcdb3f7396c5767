/*
 * Links an id and the oImgMd5 string to copyImgPath. All three are public and also have getters
 * and setters.
 */
package com.prilabex.baselib.entities;

/**
 * 本地照片实体类
 */
public class LocalPhotoEntity {
    /**
     * Boxed Long, so it can be null, for instance after the no-argument constructor.
     */
    public Long id;
    public String oImgMd5;
    public String copyImgPath;

    public LocalPhotoEntity(Long id, String oImgMd5, String copyImgPath) {
        this.id = id;
        this.oImgMd5 = oImgMd5;
        this.copyImgPath = copyImgPath;
    }

    public String getCopyImgPath() {
        return copyImgPath;
    }

    public Long getId() {
        return id;
    }

    /**
     * The accessor spells the name OImgMd5 for the field oImgMd5.
     */
    public String getOImgMd5() {
        return oImgMd5;
    }

    public void setCopyImgPath(String copyImgPath) {
        this.copyImgPath = copyImgPath;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOImgMd5(String oImgMd5) {
        this.oImgMd5 = oImgMd5;
    }

    public LocalPhotoEntity() {
    }
}
