package com.prilabex.baselib.utils;

/**
 * AttributionManager under the name some callers use.
 */
public class AttributionHelper extends AttributionManager {
}
