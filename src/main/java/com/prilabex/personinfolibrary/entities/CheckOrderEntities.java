/*
 * Serializable data holder for the order-check interface result: a numeric code, two message
 * fields typed as Object so any value fits, and one nested ResultBean. The transfer popups each
 * keep a ResultBean and turn its counters into dialog text. PopTransferTimesTip also sends the
 * uniqueId of a ResultBean back in its replace request.
 */
package com.prilabex.personinfolibrary.entities;

import java.io.Serializable;

/**
 * 请求接口数据实体
 */
public class CheckOrderEntities implements Serializable {

    private Integer code;
    private Object enMsg;
    private Object msg;
    /**
     * A single object, not a list, and it stays null until setResult is called.
     */
    private ResultBean result;



    public Integer getCode() {
        return code;
    }

    public Object getEnMsg() {
        return enMsg;
    }

    public Object getMsg() {
        return msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setEnMsg(Object enMsg) {
        this.enMsg = enMsg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * The boxed Integer counters stay null until set, and the popups subtract them directly, so
     * any counter a popup reads must be filled before that popup is shown. points is a primitive
     * int and reads as 0 when never set.
     */
    public static class ResultBean implements Serializable {

        /**
         * Device brand string. PopTransferTimesTip maps a few exact spellings to Chinese names and
         * shows any other value unchanged.
         */
        private String brand;
        private Integer canReplaceNum;
        private Integer canTryNum;
        private int points;
        private Integer status;
        private Integer totalCanReplaceNum;
        private Integer totalNum;
        private String uniqueId;

        public String getBrand() {
            return brand;
        }

        public Integer getCanReplaceNum() {
            return canReplaceNum;
        }

        public Integer getCanTryNum() {
            return canTryNum;
        }

        public int getPoints() {
            return points;
        }

        public Integer getStatus() {
            return status;
        }

        public Integer getTotalCanReplaceNum() {
            return totalCanReplaceNum;
        }

        public Integer getTotalNum() {
            return totalNum;
        }

        public String getUniqueId() {
            return uniqueId;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public void setCanReplaceNum(Integer canReplaceNum) {
            this.canReplaceNum = canReplaceNum;
        }

        public void setCanTryNum(Integer canTryNum) {
            this.canTryNum = canTryNum;
        }

        public void setPoints(int points) {
            this.points = points;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setTotalCanReplaceNum(Integer totalCanReplaceNum) {
            this.totalCanReplaceNum = totalCanReplaceNum;
        }

        public void setTotalNum(Integer totalNum) {
            this.totalNum = totalNum;
        }

        public void setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
        }
    }
}
