/*
 * One message entry holding date text, time text and a tip line, all strings.
 */
package com.prilabex.baselib.entities;

public class BeltaRaAppMessageEntity {
    public String dateStr;
    public String timeStr;
    public String tip;
}
