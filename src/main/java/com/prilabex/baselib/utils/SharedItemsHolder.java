package com.prilabex.baselib.utils;

import android.app.Activity;

import java.util.ArrayList;

/**
 * The activities built on BaseBindActivity / BaseBindVmActivity that are alive, in creation order.
 */
public final class SharedItemsHolder {
    public static final ArrayList<Activity> items = new ArrayList<>();
}
