package com.prilabex.baselib.utils;

/**
 * ViewAnimatorBuilder under the name the share popup's runnables use.
 */
public final class ObjectAnimatorHelper extends ViewAnimatorBuilder {
}
