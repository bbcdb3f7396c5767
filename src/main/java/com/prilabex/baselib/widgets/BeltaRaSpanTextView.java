/*
 * A text view that draws its whole text struck through when its spanType attribute is 1. The
 * constructor reads spanType, takes the current text as content and applies the span once.
 * setSpanContent replaces content and applies the span again.
 */
package com.prilabex.baselib.widgets;

import java.util.Objects;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.prilabex.baselib.R;

public class BeltaRaSpanTextView extends AppCompatTextView {

    /**
     * A value of 1 turns on the strikethrough. Any other value, including the default 0, leaves
     * the text untouched.
     */
    public int spanType;

    public String content;

    /**
     * For any spanType other than 1, only the field changes and the displayed text is not
     * replaced.
     */
    public void setSpanContent(String text) {
        this.content = text;
        initSpanContent();
    }

    public BeltaRaSpanTextView(@NonNull Context context) {
        this(context, null);
    }

    public BeltaRaSpanTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BeltaRaSpanTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Objects.requireNonNull(context);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BeltaRaSpanTextView);
        spanType = typedArray.getInt(R.styleable.BeltaRaSpanTextView_spanType, spanType);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            typedArray.close();
        } else {
            typedArray.recycle();
        }
        this.content = getText().toString();
        initSpanContent();
    }

    public final void initSpanContent() {
        if (spanType == 1) {
            new SpannableString("");
            SpannableString spannableString2 = new SpannableString(content);
            String deleteContent = content;
            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
            // A non-null string always contains itself at index 0, even when it is empty, so the
            // span covers the full content from 0 to its length.
            int deleteStart = content.indexOf(deleteContent);
            if (deleteStart != -1) {
                int deleteEnd = deleteContent.length() + deleteStart;
                // SPAN_INCLUSIVE_EXCLUSIVE extends the span over text inserted at its start but
                // not over text inserted at its end.
                spannableString2.setSpan(strikethroughSpan, deleteStart, deleteEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            setText(spannableString2);
        }
    }

}
