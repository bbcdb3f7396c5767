/*
 * Describes one tab with an aiType, a name, a tag value and, optionally, a selected-state value
 * and an audio flag. Four constructors cover each combination of the two optional inputs;
 * isHadAudio is false unless passed in, and tabTabSelectedRes stays 0 in the constructors that do
 * not take it.
 */
package com.prilabex.baselib.entities;

public class VipPayVideoTabEntity {
    public int aiType;
    public String tabName ;
    public int tabTagRes ;
    public int tabTabSelectedRes ;
    public boolean isHadAudio ;//是否含有音频

    /**
     * Use when the tab has no selected-state value and no audio.
     */
    public VipPayVideoTabEntity(int aiType,String tabName,int tabTagRes) {
        this.aiType = aiType;
        this.tabName = tabName;
        this.tabTagRes = tabTagRes;
        this.isHadAudio = false;
    }

    public VipPayVideoTabEntity(int aiType,String tabName,int tabTagRes,int tabTabSelectedRes) {
        this.aiType = aiType;
        this.tabName = tabName;
        this.tabTagRes = tabTagRes;
        this.tabTabSelectedRes = tabTabSelectedRes;
        this.isHadAudio = false;
    }


    public VipPayVideoTabEntity(int aiType,String tabName,int tabTagRes,boolean isHadAudio) {
        this.aiType = aiType;
        this.tabName = tabName;
        this.tabTagRes = tabTagRes;
        this.isHadAudio = isHadAudio;
    }

    public VipPayVideoTabEntity(int aiType,String tabName,int tabTagRes,int tabTabSelectedRes,boolean isHadAudio) {
        this.aiType = aiType;
        this.tabName = tabName;
        this.tabTagRes = tabTagRes;
        this.tabTabSelectedRes = tabTabSelectedRes;
        this.isHadAudio = isHadAudio;
    }
}
