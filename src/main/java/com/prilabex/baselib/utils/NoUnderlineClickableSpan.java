/*
 * A ClickableSpan drawn without underline; its onClick does nothing, so subclasses supply the
 * action.
 */
package com.prilabex.baselib.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

public class NoUnderlineClickableSpan extends ClickableSpan {
    @Override
    public void onClick(@NonNull View widget) {

    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // super runs first because it turns the underline on.
        super.updateDrawState(ds);
        // 关键：设置下划线为 false
        ds.setUnderlineText(false);
    }
}
