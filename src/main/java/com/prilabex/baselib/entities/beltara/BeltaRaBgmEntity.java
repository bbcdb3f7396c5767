package com.prilabex.baselib.entities.beltara;

/**
 * Background-music task record. Its state getters test exact status codes 0, 50, 100 and 500.
 */
public class BeltaRaBgmEntity {

    /**
     * id : 0
     * accountId : 0
     * audioId : 0
     * appCode : string
     * userCode : string
     * status : 0
     * result : string
     * audioUrl : string
     * audioTrackUrl : string
     * audioTrackUrlHifi : string
     * addTime : string
     * updateTime : string
     * startTime : null
     * isHifi : 0
     */
    public int accountId;
    public String addTime;
    public String appCode;
    public int audioId;
    public String audioTrackUrl;
    public String audioTrackUrlHifi;
    public String audioUrl;
    public int id;
    public int isHifi;
    public String result;
    public Object startTime;
    public int status;
    public String updateTime;
    public String userCode;

    public String getAudioTrackUrl() {
        return audioTrackUrl;
    }

    public String getAudioTrackUrlHifi() {
        return audioTrackUrlHifi;
    }

    /**
     * For any status code other than those four, all four state getters return false.
     */
    public boolean getIsBgmBorn() {
        return status == 50;
    }

    public boolean getIsBgmFailed() {
        return status == 500;
    }

    public boolean getIsBgmSuccess() {
        return status == 100;
    }

    /***
     * 是否是默认的,无任何操作
     * @return
     */
    public boolean getIsDefaultState() {
        return status == 0;
    }

    public int getStatus() {
        return status;
    }
}
