/*
 * Collects InputFilter instances in the order the add methods are called, then installs them
 * together on an EditText through apply. Each add method appends one more filter, so calling one
 * twice adds a duplicate. Filters added after apply only take effect when apply is called again.
 */
package com.prilabex.baselib.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of InputFilters set on an EditText together: the symbol filter drops punctuation, symbols
 * and emoji, the space filter drops whitespace, the length filter caps the text.
 */
public final class InputFilterChain {
    /**
     * Public and mutable, so callers can also add their own filters before calling apply.
     */
    public final List<InputFilter> filters = new ArrayList<>();

    public void addSymbolFilter() {
        filters.add(new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder kept = new StringBuilder();
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    int type = Character.getType(c);
                    // Surrogates are dropped, which removes emoji and any other character outside
                    // the basic plane; a non-letter, non-digit character is kept only if it is
                    // whitespace or one of the five listed. For example, "a,b@c" becomes "ab@c".
                    boolean symbol = Character.isSurrogate(c) || type == Character.OTHER_SYMBOL
                            || type == Character.MATH_SYMBOL || type == Character.CURRENCY_SYMBOL
                            || type == Character.MODIFIER_SYMBOL
                            || (!Character.isLetterOrDigit(c) && !Character.isWhitespace(c) && c != '·' && c != '@' && c != '.'
                            && c != '_' && c != '-');
                    if (!symbol) {
                        kept.append(c);
                    }
                }
                // Returning null tells the framework to accept the typed text unchanged; returning
                // the builder replaces it with the kept characters, and any spans in the source
                // are lost.
                return kept.length() == end - start ? null : kept;
            }
        });
    }

    public void addSpaceFilter() {
        filters.add(new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder kept = new StringBuilder();
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    if (!Character.isWhitespace(c)) {
                        kept.append(c);
                    }
                }
                // For example, a pasted "a b\n" is replaced by "ab"; input with no whitespace
                // returns null and is kept as is.
                return kept.length() == end - start ? null : kept;
            }
        });
    }

    public void addLengthFilter(int maxLength) {
        filters.add(new InputFilter.LengthFilter(maxLength));
    }

    public void apply(EditText editText) {
        // setFilters replaces whatever filters the EditText already had, and the framework runs
        // them in list order.
        editText.setFilters(filters.toArray(new InputFilter[0]));
    }
}
