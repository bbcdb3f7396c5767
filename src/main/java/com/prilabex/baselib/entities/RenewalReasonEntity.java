/*
 * Pairs a numeric reason id with its text, both set by the constructor.
 */
package com.prilabex.baselib.entities;

public class RenewalReasonEntity {
    public int id;
    public String reason;

    public RenewalReasonEntity(int id, String reason) {
        this.id = id;
        this.reason = reason;
    }
}
