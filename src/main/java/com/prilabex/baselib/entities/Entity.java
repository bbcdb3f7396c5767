/*
 * Payment order fields; two helpers test payType against fixed channel codes.
 */
package com.prilabex.baselib.entities;

public class Entity {
    public String body;
    public String pay_type;
    public int order_id;
    public boolean isPopPay;
    public String payType;

    /**
     * payType must be non-null, or this throws NullPointerException.
     */
    public boolean getIsAliPay() {
        return payType.equals("ali");
    }

    public boolean getIsWxPay() {
        return payType.equals("wechat");
    }
}
