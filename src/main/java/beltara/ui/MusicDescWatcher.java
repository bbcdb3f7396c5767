/*
 * Tracks the music description editor and shows its non-blank character count out of 300, painting
 * the count red when it goes over. It toggles the clear button, stores the raw text as the music
 * network description, and schedules a layout update.
 */
package beltara.ui;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.prilabex.baselib.R;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.libaimusic.widgets.BeltaRaMajorInputView;
import app.core.AppBootstrap;
import app.core.EmptyTextWatcher;

import java.util.Locale;
import java.util.Objects;

public final class MusicDescWatcher extends EmptyTextWatcher {
    public final BeltaRaMajorInputView inputView;

    @Override
    public final void afterTextChanged(Editable editable) {
        String text = editable.toString();
        int count = AppStateManager.countNonBlankChars(text);
        String countText = String.format(Locale.CHINA, "%s/%s", count, 300);
        this.inputView.tvDescInputLimit.setText(countText);
        TextView target;
        String countValue;
        SpannableString spannable;
        byte flags;
        int limit;
        // For example, 305 counted characters gives 305/300. Since 305 starts at 0, characters 0
        // to 3 turn red. At or under 300, the plain count set just above stays.
        if (count > 300) {
            new SpannableString("");
            Context context = this.inputView.context;
            target = this.inputView.tvDescInputLimit;
            spannable = new SpannableString(countText);
            countValue = String.valueOf(count);
            // The red color is read through the current activity, not through the view's context.
            limit = AppBootstrap.getCurrentActivity().getColor(R.color.color_red_FF0000);
            // 17 is the value of Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
            flags = 17;
            ForegroundColorSpan span = new ForegroundColorSpan(limit);
            // Highlight the current count in red once it exceeds the limit
            limit = countText.indexOf(countValue);
            if (limit != -1) {
                spannable.setSpan(span, limit, countValue.length() + limit, flags);
            }
            ((TextView) Objects.requireNonNull(target, "请调用 targetView 设置需要渲染的目标 TextView")).setText(spannable);
        }

        // Blank-only text counts as 0, so the clear button is hidden even though the editor is not
        // empty.
        if (count == 0) {
            this.inputView.clearDescButton.setVisibility(View.GONE);
        } else {
            this.inputView.clearDescButton.setVisibility(View.VISIBLE);
        }

        this.inputView.majorParams.setMusicNetDesc(text);
        this.inputView.scheduleLayoutUpdate();
    }

    public MusicDescWatcher(BeltaRaMajorInputView view) {
        this.inputView = view;
    }
}
