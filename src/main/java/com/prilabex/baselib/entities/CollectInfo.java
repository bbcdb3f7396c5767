/*
 * Serializable pair of a collect count and a string. The no-argument constructor keeps a count of
 * zero and a non-null string.
 */
package com.prilabex.baselib.entities;

import java.io.Serializable;

public class CollectInfo implements Serializable {
    private int collectCount = 0;
    private String collectStr = "";

    public CollectInfo() {
    }

    /**
     * Stores both values as given, so a null collectStr replaces the non-null default.
     */
    public CollectInfo(int collectCount, String collectStr) {
        this.collectCount = collectCount;
        this.collectStr = collectStr;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    public String getCollectStr() {
        return collectStr;
    }

    public void setCollectStr(String collectStr) {
        this.collectStr = collectStr;
    }

    /**
     * Wraps collectStr in single quotes so leading or trailing spaces stay visible, e.g.
     * CollectInfo{collectCount=3, collectStr='x'}.
     */
    @Override
    public String toString() {
        return "CollectInfo{" +
                "collectCount=" + collectCount +
                ", collectStr='" + collectStr + '\'' +
                '}';
    }
}
