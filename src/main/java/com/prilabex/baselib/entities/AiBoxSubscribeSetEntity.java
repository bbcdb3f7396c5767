/*
 * Flat bag of subscription settings with public fields: counts, flags and minutes are ints, money
 * amounts are floats, and times stay as strings.
 */
package com.prilabex.baselib.entities;

public class AiBoxSubscribeSetEntity {
    public int subscribeState;
    public int remainDay;
    public String vipExpireTime;
    public int subscribeWeek;
    public float subscribeAmount;
    public int canRefund;
    public float canRefundAmount;
    public float partRefundAmount;
    public String expiresTime;
    public float currentSubscribeAmount;
    public int diffMinutes;
    public float foreverVipPrice;
}
