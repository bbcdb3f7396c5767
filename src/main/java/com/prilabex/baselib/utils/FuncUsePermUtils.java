package com.prilabex.baselib.utils;

/**
 * Another name callers use for FuncUsageLimitUtils' usage gate.
 */
public final class FuncUsePermUtils {

    public static boolean checkFuncUseLimit(int funcId) {
        return FuncUsageLimitUtils.checkFuncUseLimit(funcId);
    }
}
