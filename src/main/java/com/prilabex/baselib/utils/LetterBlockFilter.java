package com.prilabex.baselib.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps only Latin letters and spaces of what is typed, for the English name fields.
 */
public final class LetterBlockFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || c == ' ') {
                kept.append(c);
            }
        }
        return kept.length() == end - start ? null : kept;
    }
}
