/*
 * Serializable pair of a normal-or-not flag and a result string.
 */
package com.prilabex.baselib.entities;

import java.io.Serializable;

public class ResponseDataEntity implements Serializable {
    public boolean isNormal;
    public String result;
}
