/*
 * A guide text with two optional color pairs, one for the current item and one labelled next.
 */
package com.prilabex.baselib.entities;

public class GuideInfoEntity {
    public String guideInfo;
    public int startColor;
    public int endColor;
    public int nextStartColor;
    public int nextEndColor;

    /**
     * Leaves guideInfo null and every color 0.
     */
    public GuideInfoEntity() {
    }

    public GuideInfoEntity(String guideInfo) {
        this.guideInfo = guideInfo;
    }

    /**
     * Leaves nextStartColor and nextEndColor at 0.
     */
    public GuideInfoEntity(String guideInfo, int startColor, int endColor) {
        this.guideInfo = guideInfo;
        this.startColor = startColor;
        this.endColor = endColor;
    }

    public GuideInfoEntity(String guideInfo, int startColor, int endColor, int nextStartColor, int nextEndColor) {
        this.guideInfo = guideInfo;
        this.startColor = startColor;
        this.endColor = endColor;
        this.nextStartColor = nextStartColor;
        this.nextEndColor = nextEndColor;
    }
}
