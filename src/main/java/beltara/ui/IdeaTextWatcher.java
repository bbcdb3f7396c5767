/*
 * On each edit, rebuilds the "count/300" hint on the input view from the editable's text and shows
 * or hides the view's clear button by that same count; it keeps no state of its own and writes
 * only to fields of the view it was given.
 */
package beltara.ui;

import android.text.Editable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.prilabex.baselib.R;
import com.prilabex.baselib.mgr.AppStatusStore;
import com.prilabex.libaimusic.widgets.BeltaRaIdeaInputView;

import java.util.Locale;

import app.core.EmptyTextWatcher;

/**
 * Counts the idea text against its 300-character limit (the count turns red past it) and shows
 * the clear button only while there is text.
 */
public final class IdeaTextWatcher extends EmptyTextWatcher {
    public final BeltaRaIdeaInputView inputView;

    public IdeaTextWatcher(BeltaRaIdeaInputView view) {
        this.inputView = view;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String text = editable.toString();
        int count = AppStatusStore.countNonBlankChars(text);
        String countText = String.format(Locale.CHINA, "%s/%s", count, 300);
        if (count > 300) {
            SpannableString spannable = new SpannableString(countText);
            String countValue = String.valueOf(count);
            // countText begins with the count, so the match is at 0: for a count of 305 the text
            // is "305/300" and the red span covers "305"; 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
            int start = countText.indexOf(countValue);
            if (start != -1) {
                spannable.setSpan(new ForegroundColorSpan(this.inputView.context.getColor(R.color.color_red_FF0000)),
                        start, start + countValue.length(), 17);
            }
            this.inputView.hintText.setText(spannable);
        } else {
            this.inputView.hintText.setText(countText);
        }
        this.inputView.clearButton.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
    }
}
