/*
 * Holds temporary access credentials with their expiry time, kept as a string.
 */
package com.prilabex.baselib.entities;

public class StsResponseEntity {

    public String accessKeyId; //临时账号
    public String secretAccessKey; //临时密钥
    public String sessionToken; //安全令牌
    public String expiredTime; //过期时间
}
