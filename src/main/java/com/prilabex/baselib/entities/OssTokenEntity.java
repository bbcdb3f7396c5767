/*
 * Serializable response holding a code, a message and a ResultBean of temporary credentials. The
 * credentials are an access key id, key secret, expiration and security token, all strings.
 * Getters and setters add no checks.
 */
package com.prilabex.baselib.entities;

import java.io.Serializable;

public class OssTokenEntity implements Serializable {

    /**
     * Boxed Integer, so code can be null when absent, and unboxing it to an int would then throw.
     */
    private Integer code;
    /**
     * Typed Object, so any value type can be stored and callers must cast it.
     */
    private Object msg;
    private ResultBean result;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String accessKeyId;
        private String accessKeySecret;
        /**
         * Kept as raw text, and nothing here parses or compares it, so this class never judges
         * whether the credentials are still valid.
         */
        private String expiration;
        private String securityToken;

        public String getAccessKeyId() {
            return accessKeyId;
        }

        public void setAccessKeyId(String accessKeyId) {
            this.accessKeyId = accessKeyId;
        }

        public String getAccessKeySecret() {
            return accessKeySecret;
        }

        public void setAccessKeySecret(String accessKeySecret) {
            this.accessKeySecret = accessKeySecret;
        }

        public String getExpiration() {
            return expiration;
        }

        public void setExpiration(String expiration) {
            this.expiration = expiration;
        }

        public String getSecurityToken() {
            return securityToken;
        }

        public void setSecurityToken(String securityToken) {
            this.securityToken = securityToken;
        }
    }
}
