/*
 * Serializable response shape: a code, a paramvalue and a nested ResultDTO holding one adtype int.
 * Fields are private, with plain getters and setters.
 */
package com.prilabex.baselib.entities;

import java.io.Serializable;

public class OppoAIABean implements Serializable {

    private int code;
    private int paramvalue;
    private ResultDTO result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getParamvalue() {
        return paramvalue;
    }

    public void setParamvalue(int paramvalue) {
        this.paramvalue = paramvalue;
    }

    /**
     * Returns null when no result was set, so check it before calling getAdtype.
     */
    public ResultDTO getResult() {
        return result;
    }

    public void setResult(ResultDTO result) {
        this.result = result;
    }

    public static class ResultDTO {

        private int adtype;

        public int getAdtype() {
            return adtype;
        }

        public void setAdtype(int adtype) {
            this.adtype = adtype;
        }
    }
}
