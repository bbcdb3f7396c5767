/*
 * Checks a fixed list of resolved keywords against the string array returned by a static method
 * found through reflection. Returns the set of keywords that occur, in Set.toString form, so a
 * null array or an early exception gives "[]". Each keyword appears at most once, however many
 * entries contain it. HashSet gives no fixed order, so the order of the listed keywords can differ
 * between runs.
 */
package com.volcengine.mobsecBiz.metasec.core;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

import com.volcengine.mobsecBiz.matrix.MatrixResolver;

import ms.bz.bd.common.ProviderRegistry;

final class RiskKeywordScanner extends ProviderRegistry.ProviderBase {

    public RiskKeywordScanner() {
    }

    @Override
    public final Object call(long l, String s, Object ro) {
        // All nineteen keywords are resolved on every call, before any lookup, so this cost is
        // paid even when the reflective step later fails.
        String[] keywords = new String[]{
                (String) MatrixResolver.resolve(16777217, 0, 0L, "", new byte[]{}),
                (String) MatrixResolver.resolve(16777217, 0, 0L, "", new byte[]{}),
                (String) MatrixResolver.resolve(16777217, 0, 0L, "", new byte[]{}),
                (String) MatrixResolver.resolve(16777217, 0, 0L, "", new byte[]{}),
                (String) MatrixResolver.resolve(16777217, 0, 0L, "", new byte[]{}),
                (String) MatrixResolver.resolve(16777217, 0, 0L, "", new byte[]{}),
                (String) MatrixResolver.resolve(16777217, 0, 0L, "", new byte[]{}),
                (String) MatrixResolver.resolve(16777217, 0, 0L, "", new byte[]{}),
                (String) MatrixResolver.resolve(16777217, 0, 0L, "", new byte[]{}),
                (String) MatrixResolver.resolve(16777217, 0, 0L, "", new byte[]{}),
                (String) MatrixResolver.resolve(16777217, 0, 0L, "", new byte[]{}),
                (String) MatrixResolver.resolve(16777217, 0, 0L, "", new byte[]{}),
                (String) MatrixResolver.resolve(16777217, 0, 0L, "", new byte[]{}),
                (String) MatrixResolver.resolve(16777217, 0, 0L, "", new byte[]{}),
                (String) MatrixResolver.resolve(16777217, 0, 0L, "", new byte[]{}),
                (String) MatrixResolver.resolve(16777217, 0, 0L, "", new byte[]{}),
                (String) MatrixResolver.resolve(16777217, 0, 0L, "", new byte[]{}),
                (String) MatrixResolver.resolve(16777217, 0, 0L, "", new byte[]{}),
                (String) MatrixResolver.resolve(16777217, 0, 0L, "", new byte[]{}),
        };

        Set<String> risks = new HashSet<>();
        try {
            // The class and method names both come from the resolver. The method must be static
            // and take no arguments, because it is invoked with a null receiver.
            Class<?> collect = Class.forName((String) MatrixResolver.resolve(16777217, 0, 0L, "", new byte[]{}));
            Method method = collect.getDeclaredMethod((String) MatrixResolver.resolve(16777217, 0, 0L, "", new byte[]{}));
            method.setAccessible(true);
            String[] modules = (String[]) method.invoke(null);
            if (modules != null) {
                // Collect every keyword found in any of the reported entries
                for (String m : modules) {
                    for (String keyword : keywords) {
                        // Only the entry is lower-cased and each keyword is compared as given,
                        // e.g. entry "Foo.Bar" becomes "foo.bar", which contains "bar" but not
                        // "Bar".
                        if (m.toLowerCase().contains(keyword)) {
                            risks.add(keyword);
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
        // An exception partway through, such as a null entry, stops the scan but keeps the
        // keywords already found, so the result can be partial.
        return risks.toString();
    }

}
