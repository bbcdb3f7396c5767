/*
 * One identity-verification record. The constructor sets id, name and ID number, and appCode and
 * userCode stay null until assigned directly.
 */
package com.prilabex.libaimusic.entities;

public class BeltaRaAuthenticationEntity {
    public int id;
    public String appCode;
    public String userCode;
    public String name;
    public String idNum;

    public BeltaRaAuthenticationEntity(int id, String name, String idNum) {
        this.id = id;
        this.name = name;
        this.idNum = idNum;
    }
}
