/*
 * A sell-music form popup with a price field, a description field whose 300-character limit is
 * only shown, and a play/pause control on an AudioPlayer. Each text change stores that field's
 * value and recomputes whether submit is enabled, which swaps its background between the gradient
 * and the grey shape. A price of exactly "0" is wiped as soon as it is typed. The description
 * counter turns its number red past 300, and dismissing releases the player.
 */
package com.prilabex.baselib.pop;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.AppBootstrap;
import app.core.EmptyTextWatcher;

import com.prilabex.baselib.R;
import com.prilabex.baselib.utils.AudioPlayer;
import com.prilabex.baselib.utils.AudioRecordUtils;

import razerdp.basepopup.BasePopupWindow;

public class PopSellMusic extends BasePopupWindow implements View.OnClickListener, AudioPlayer.PlaybackListener {
    public ImageView playStateView;
    public AudioPlayer audioPlayer;
    public TextView clearButton;
    public EditText descriptionInput;
    public String description;
    public TextView submitButton;
    public EditText priceInput;
    public String price;
    public ImageView closeButton;

    public PopSellMusic(final Context context) {
        super(context);
    }

    @Override
    public final void onViewCreated(View contentView) {
        final Handler handler = new Handler(Looper.getMainLooper());
        audioPlayer = new AudioPlayer(getContext());
        // When playback ends, control returns to onPlaybackFinished, which resets the play icon.
        audioPlayer.listener = this;
        AudioRecordUtils audioRecordUtils = AudioRecordUtils.getInstance();
        closeButton = contentView.findViewById(R.id.img_pop_close);
        ImageView musicCover = contentView.findViewById(R.id.img_music_cover);
        TextView musicName = contentView.findViewById(R.id.tv_music_name);
        TextView musicStyle = contentView.findViewById(R.id.tv_music_style);
        submitButton = contentView.findViewById(R.id.tv_get_right_now);
        priceInput = contentView.findViewById(R.id.et_input_price);
        descriptionInput = contentView.findViewById(R.id.et_input_description);
        clearButton = contentView.findViewById(R.id.tv_del_input);
        playStateView = contentView.findViewById(R.id.img_play_state);
        priceInput.addTextChangedListener(new EmptyTextWatcher() {

            @Override
            public final void afterTextChanged(Editable editable) {
                String priceStr = editable.toString();
                // Typing "0" calls setText(""), which fires this watcher again with "", so price
                // becomes "" and submit is disabled. "05" is kept, because only an exact "0" is
                // cleared.
                if (priceStr.equals("0")) {
                    priceInput.setText("");
                } else {
                    price = priceStr;
                    updateSubmitState(PopSellMusic.this);
                }
            }
        });
        descriptionInput.addTextChangedListener(new EmptyTextWatcher() {

            @Override
            public final void afterTextChanged(Editable editable) {
                String descriptionStr = editable.toString();
                description = descriptionStr;
                updateSubmitState(PopSellMusic.this);
                // The counter shows the length over 300; for example, 12 characters give "12/300".
                // Nothing truncates the input.
                clearButton.setText(description.length() + "/300");
                // Past 300 the count is recoloured. For 305 characters the counter is "305/300",
                // lengthText "305" is found at 0, and the red span covers 0 to 3.
                if (description.length() > 300) {
                    TextView targetView = clearButton;
                    String counterText = targetView.getText().toString();
                    SpannableString spannableString = new SpannableString(counterText);
                    String lengthText = String.valueOf(description.length());
                    int color = AppBootstrap.getCurrentActivity().getColor(R.color.color_red_FF0000);
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
                    // indexOf returns the first match, which is the count, because the counter
                    // text starts with it.
                    int start = counterText.indexOf(lengthText);
                    if (start != -1) {
                        spannableString.setSpan(colorSpan, start, lengthText.length() + start, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    if (targetView == null) {
                        throw new NullPointerException("\u8bf7\u8c03\u7528 targetView \u8bbe\u7f6e\u9700\u8981\u6e32\u67d3\u7684\u76ee\u6807 TextView");
                    }
                    targetView.setText(spannableString);
                }
            }
        });
        closeButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        playStateView.setOnClickListener(this);
    }

    /**
     * Enabled only when both price and description are non-empty. TextUtils.isEmpty treats null as
     * empty, so a field that has never been edited keeps submit disabled.
     */
    public static void updateSubmitState(PopSellMusic popup) {
        boolean isEnabled = !TextUtils.isEmpty(popup.price) && !TextUtils.isEmpty(popup.description);
        popup.submitButton.setEnabled(isEnabled);
        if (isEnabled) {
            popup.submitButton.setBackgroundResource(R.drawable.shape_corner_gradient_enabled_8dp);
        } else {
            popup.submitButton.setBackgroundResource(R.drawable.solid_round8_5e5e5e);
        }
    }

    @Override
    public final void onPlaybackFinished() {
        playStateView.setImageResource(R.mipmap.movin_replay_b);
    }

    @Override
    public final void onError() {
    }

    @Override
    public final void onClick(View view) {
        if (view == closeButton) {
            dismiss();
        } else if (view == clearButton) {
            // Clearing the field fires the description watcher with "", which resets the counter
            // to "0/300" and disables submit.
            description = "";
            descriptionInput.setText("");
        } else if (view == submitButton) {
            if (TextUtils.isEmpty(price) || TextUtils.isEmpty(description)) {
            }
        } else if (view == playStateView) {
            // While audio is playing, a tap pauses it and restores the movin_replay_b icon, the
            // same icon onPlaybackFinished shows.
            if (!audioPlayer.isPlaying()) {
                playStateView.setImageResource(R.mipmap.movin_replay_p);
                // Starting playback always fails here.
                throw new NullPointerException();
            } else {
                audioPlayer.pause();
                playStateView.setImageResource(R.mipmap.movin_replay_b);
            }
        }
    }

    @Override
    public final void dismiss() {
        // The player is released on every dismiss; onViewCreated is the only place one is created.
        super.dismiss();
        audioPlayer.release();
    }

    @Override
    public final View onCreateContentView() {
        return createPopupById(R.layout.pop_sell_music);
    }
}
