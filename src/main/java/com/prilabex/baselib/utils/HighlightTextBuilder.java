/*
 * Builds a SpannableString from a text and up to two keywords, then puts it on a TextView. Callers
 * set context, targetView and the keywords, call setText, apply span methods, and finish with
 * showText; each span method marks only the first occurrence of its keyword, found with indexOf.
 */
package com.prilabex.baselib.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import com.prilabex.baselib.R;

public final class HighlightTextBuilder {

    public String firstKeyword;
    public String secondKeyword;
    public TextView targetView;
    public Context context;
    public String text;
    /**
     * 设置文案
     * @param text 文案
     * */
    public void setText(String text) {
        // Replacing the spannable drops every span added before, so setText must come first; the
        // span methods also need text to be non-null.
        this.text = text;
        spannable = new SpannableString(text);
    }


    public SpannableString spannable = new SpannableString("");

    /**
     * 对第一个关键词加粗处理
     */
    public void applyBoldSpan() {
        StyleSpan newSpan = new StyleSpan(Typeface.BOLD);
        // With text "Agree to Terms" and firstKeyword "Terms", start is 9 and stop 14; a missing
        // keyword returns with no span, and a null keyword throws.
        int start = text.indexOf(firstKeyword);
        if (start == -1) return;
        int stop = start + firstKeyword.length();
        // INCLUSIVE_EXCLUSIVE extends the span over text inserted at its start but not at its end.
        spannable.setSpan(newSpan, start, stop, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    public void setLinkSpan(NoUnderlineClickableSpan newSpan) {
        targetView.setHighlightColor(context.getColor(R.color.color_trans_0)); // 设置点击后的颜色为透明，否则会一直出现高亮
        // LinkMovementMethod is what routes touches to ClickableSpans; without it the link never
        // fires.
        targetView.setMovementMethod(LinkMovementMethod.getInstance());
        int start = text.indexOf(firstKeyword);
        if (start == -1) return;
        int stop = start + firstKeyword.length();
        spannable.setSpan(newSpan, start, stop, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    public void applyColorSpan(int color) {
        ForegroundColorSpan newSpan = new ForegroundColorSpan(color);
        int start = text.indexOf(firstKeyword);
        if (start == -1) return;
        int stop = start + firstKeyword.length();
        spannable.setSpan(newSpan, start, stop, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * 将处理后的文字设置到目标 TextView
     */
    public void showText() {
        if (targetView == null)
            throw new NullPointerException("请调用 targetView 设置需要渲染的目标 TextView");

        targetView.setText(spannable);
    }


    // 为两个关键词分别设置链接点击
    public void setLinkSpans(String protocolUrl, String privacyUrl) {
        // An empty keyword would match at index 0 and give a zero-length span, so both must be
        // non-empty.
        if (firstKeyword.isEmpty() || secondKeyword.isEmpty()) throw new IllegalArgumentException("文本为空串");
        targetView.setHighlightColor(context.getColor(R.color.color_trans_0));
        ProtocolSpan protocolSpan = new ProtocolSpan(this,protocolUrl);
        PrivacyProtocolSpan privacySpan = new PrivacyProtocolSpan(this,privacyUrl);
        targetView.setMovementMethod(LinkMovementMethod.getInstance());
        // Each keyword is linked on its own; a missing one is skipped while the other still gets
        // its span.
        int start1 = text.indexOf(firstKeyword);
        int start2 = text.indexOf(secondKeyword);
        if (start1 != -1)
            spannable.setSpan(protocolSpan, start1, start1 + firstKeyword.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        if (start2 != -1)
            spannable.setSpan(privacySpan, start2, start2 + secondKeyword.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }


    /**
     * 对 first 和 second 都设置关键词的颜色
     * @param color 目标颜色
     */
    public void applyColorSpans(int color) {
        ForegroundColorSpan span1 = new ForegroundColorSpan(color);
        ForegroundColorSpan span2 = new ForegroundColorSpan(color);

        int start1 = text.indexOf(firstKeyword);
        int start2 = text.indexOf(secondKeyword);
        // All or nothing: if either keyword is missing neither is colored, unlike applyTextSize,
        // which handles each separately.
        if (start1 == -1 || start2 == -1) return;

        spannable.setSpan(span1, start1, start1 + firstKeyword.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(span2, start2, start2 + secondKeyword.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    public void applyTextSize(int size, boolean includeSecond) {
        // 第一个关键词字体大小
        AbsoluteSizeSpan span1 = new AbsoluteSizeSpan(size, true); // true表示单位是sp
        int start1 = text.indexOf(firstKeyword);
        if (start1 != -1)
            spannable.setSpan(span1, start1, start1 + firstKeyword.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // The second keyword gets its own span object because setting one span instance again
        // would move it rather than add a second range.
        if (includeSecond) {
            // 第二个关键词字体大小（同样大小）
            AbsoluteSizeSpan span2 = new AbsoluteSizeSpan(size, true);
            int start2 = text.indexOf(secondKeyword);
            if (start2 != -1)
                spannable.setSpan(span2, start2, start2 + secondKeyword.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }
}
