/*
 * Tracks the lyrics editor and shows its count against a limit. Over the limit it turns the count
 * red and hides the arrange row. Otherwise it toggles the arrange row and clear button and reports
 * funnel events. In both cases it stores the raw text in majorParams and schedules a layout
 * update.
 */
package beltara.ui;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.prilabex.baselib.R;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.utils.FunnelReporter;
import com.prilabex.libaimusic.widgets.BeltaRaMajorInputView;
import app.core.EmptyTextWatcher;
import app.music.popup.SaveResultRunnable;

import java.util.Locale;
import java.util.Objects;

public final class LyricsLengthWatcher extends EmptyTextWatcher {
    public final BeltaRaMajorInputView inputView;

    @Override
    public final void afterTextChanged(Editable editable) {
        String text = editable.toString();
        int length;
        int limit;
        // With the switch on, every character counts against 550; with it off, only non-blank
        // characters count against 1000.
        if (AppStateManager.getMurekaSwitch()) {
            length = text.length();
            limit = 550;
        } else {
            length = AppStateManager.countNonBlankChars(text);
            limit = 1000;
        }

        String countText = String.format(Locale.CHINA, "%s/%s", length, limit);
        this.inputView.wordCountText.setText(countText);
        TextView target;
        SpannableString spannable;
        byte flags;
        // For example, 600 characters with the switch on gives the text 600/550. indexOf finds 600
        // at 0, so characters 0 to 3 are painted red.
        if (length > limit) {
            countText = this.inputView.wordCountText.getText().toString();
            new SpannableString("");
            Context context = this.inputView.context;
            target = this.inputView.wordCountText;
            spannable = new SpannableString(countText);
            String lengthText = String.valueOf(length);
            int color = this.inputView.context.getColor(R.color.color_red_FF0000);
            flags = Spanned.SPAN_INCLUSIVE_EXCLUSIVE;
            ForegroundColorSpan span = new ForegroundColorSpan(color);
            // Highlight the current count in red once it exceeds the limit
            limit = countText.indexOf(lengthText);
            // limit is reused here to hold the index of the count within the text. A value of -1
            // means the count was not found, and then no span is set.
            if (limit != -1) {
                spannable.setSpan(span, limit, lengthText.length() + limit, flags);
            }

            Objects.requireNonNull(target, "请调用 targetView 设置需要渲染的目标 TextView");
            target.setText(spannable);
            // Over the limit, the arrange row is hidden and the clear button shown, whatever the
            // value of isProcessing.
            this.inputView.linearArrange.setVisibility(View.GONE);
            this.inputView.clearWordsButton.setVisibility(View.VISIBLE);
        } else {
            // While isProcessing is true the arrange row is left as it is. Otherwise it appears
            // from 100 counted characters up, and a SaveResultRunnable is posted to the row's
            // message queue.
            if (!this.inputView.isProcessing) {
                if (length >= 100) {
                    this.inputView.linearArrange.setVisibility(View.VISIBLE);
                    this.inputView.linearArrange.post(new SaveResultRunnable(false, 1, this.inputView));
                } else {
                    this.inputView.linearArrange.setVisibility(View.GONE);
                }
            }

            // stateFlag is set to true right after this and is never cleared here. So the 1981
            // event, plus 1982 for VIP users, is reported only on an in-limit change made while
            // the flag is still false.
            if (!this.inputView.stateFlag) {
                this.inputView.appConfig.reportFunnelEvent(1, FunnelReporter.funnelId1981);
                if (AppStateManager.isHadIsVip()) {
                    this.inputView.appConfig.reportFunnelEvent(1, FunnelReporter.funnelId1982);
                }
            }

            this.inputView.stateFlag = true;
            // Non-VIP users get the 2030 and 2031 events on every in-limit change.
            if (!AppStateManager.isHadIsVip()) {
                this.inputView.appConfig.reportFunnelEvent(4, FunnelReporter.funnelId2030);
                this.inputView.appConfig.reportFunnelEvent(3, FunnelReporter.funnelId2031);
            }

            if (length == 0) {
                this.inputView.clearWordsButton.setVisibility(View.GONE);
            } else {
                this.inputView.clearWordsButton.setVisibility(View.VISIBLE);
            }
        }

        // Text over the limit is still stored unchanged.
        this.inputView.majorParams.setSongWords(text);
        this.inputView.scheduleLayoutUpdate();
    }

    public LyricsLengthWatcher(BeltaRaMajorInputView view) {
        this.inputView = view;
    }
}
