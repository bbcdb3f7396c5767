/*
 * Wraps one mutable raw ArrayList in a final public field.
 */
package com.prilabex.baselib.utils;

import java.util.ArrayList;

public final class ListHolder {
    public final ArrayList list = new ArrayList();
}
