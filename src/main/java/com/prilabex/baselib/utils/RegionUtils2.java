package com.prilabex.baselib.utils;

/**
 * Another name callers use for SpConfig.
 */
public class RegionUtils2 extends SpConfig {
}
