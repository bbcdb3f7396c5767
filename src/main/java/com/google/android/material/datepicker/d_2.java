package com.google.android.material.datepicker;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;

/**
 * Checks a typed date against the expected format (Material's DateFormatTextWatcher): the field it
 * reports errors on and the format it expects.
 */
public class d_2 {
    public final TextInputLayout a;
    public final DateFormat c;

    public d_2(TextInputLayout textInputLayout, DateFormat format) {
        this.a = textInputLayout;
        this.c = format;
    }

    /** Called after an invalid date was reported; the typed date stays unset. */
    public void a() {
    }
}
