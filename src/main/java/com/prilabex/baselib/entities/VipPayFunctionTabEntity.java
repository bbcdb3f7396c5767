/*
 * Pairs the int tabTagRes with an introduction text, both set by the constructor.
 */
package com.prilabex.baselib.entities;

public class VipPayFunctionTabEntity {
    public int tabTagRes ;
    public String textIntroduction ;

    public VipPayFunctionTabEntity(int tabTagRes, String textIntroduction) {
        this.tabTagRes = tabTagRes;
        this.textIntroduction = textIntroduction;
    }
}
