package com.prilabex.baselib.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps only Chinese characters (and the middle dot of transcribed names) of what is typed, for
 * the Chinese name fields of a filter chain.
 */
public final class ChineseOnlyFilter implements InputFilter {
    public final InputFilterChain chain;

    public ChineseOnlyFilter(InputFilterChain chain) {
        this.chain = chain;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if ((c >= '\u4e00' && c <= '\u9fa5') || c == '·') {
                kept.append(c);
            }
        }
        return kept.length() == end - start ? null : kept;
    }
}
