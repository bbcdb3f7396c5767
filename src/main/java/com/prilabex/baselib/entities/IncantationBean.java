/*
 * Serializable record of an id, an incantation string and a systemContent string, each behind a
 * getter and setter with no checks.
 */
package com.prilabex.baselib.entities;

import java.io.Serializable;

public class IncantationBean implements Serializable {
    /**
     * id defaults to 0 and both strings to null until set.
     */
    private int id;
    private String incantation;
    private String systemContent;
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIncantation() {
        return incantation;
    }

    public void setIncantation(String incantation) {
        this.incantation = incantation;
    }

    public String getSystemContent() {
        return systemContent;
    }

    public void setSystemContent(String systemContent) {
        this.systemContent = systemContent;
    }
}
