/*
 * A full-screen dialog anchored to the bottom for listing a song for sale. The user enters a price
 * and a description of up to 300 characters and can play a preview. Two text watchers copy the
 * inputs into price and description and keep the submit button and the character counter up to
 * date. Submitting checks the inputs, closes without a request when an existing listing is
 * unchanged, clamps the price to 189 to 1899, and otherwise opens a SellConfirmPop. The song comes
 * from selectedSong or else detailsItem, and one of them must be set before play is tapped.
 */
package app.music.popup;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.prilabex.baselib.R;
import com.prilabex.baselib.entities.beltara.MusicHistoryEntity;
import com.prilabex.baselib.entities.aimusicstore.MusicDetailsItem;
import com.prilabex.baselib.utils.AudioPlayer;
import com.prilabex.baselib.utils.AudioRecordUtils;
import com.prilabex.baselib.widgets.LoadingPopView;
import app.base.BaseDialog;
import app.callback.ConfirmListener;
import app.core.AppBootstrap;
import app.core.EmptyTextWatcher;

/** A popup for selling/listing music items. */
public final class SellMusicPopup extends BaseDialog implements View.OnClickListener, AudioPlayer.PlaybackListener {

    public final Context context;
    /**
     * These two fields mirror the inputs; updateSubmitState and the submit checks read them rather
     * than the EditTexts.
     */
    public String price = "";
    public String description = "";
    public ImageView closeButton;
    public ImageView coverImage;
    public ImageView playStateButton;
    public TextView musicNameText;
    public TextView styleText;
    public EditText priceInput;
    public EditText descriptionInput;
    public TextView clearInput;
    public TextView submitButton;
    public MusicDetailsItem detailsItem;
    public MusicHistoryEntity.ResultBean.MusicListBean selectedSong;
    public SellCallback callback;
    /**
     * playerHelper plays the preview and reports back through this popup's listener methods;
     * audioPlayer is the shared AudioRecordUtils instance, and it is stopped whenever the preview
     * starts.
     */
    public AudioPlayer playerHelper;
    public AudioRecordUtils audioPlayer;
    public Handler handler;
    /**
     * May be null; SellSubmitCallback checks it before dismissing it.
     */
    public LoadingPopView loadingView;

    public SellMusicPopup(Activity context) {
        super(context);
        this.context = context;
    }

    /**
     * Submit is enabled only when both price and description are non-empty; for example, price
     * "200" with an empty description keeps it disabled with the grey drawable.
     */
    public static void updateSubmitState(SellMusicPopup popup) {
        if (!TextUtils.isEmpty(popup.price) && !TextUtils.isEmpty(popup.description)) {
            popup.submitButton.setEnabled(true);
            popup.submitButton.setBackgroundResource(R.drawable.shape_corner_gradient_enabled_8dp);
        } else {
            popup.submitButton.setEnabled(false);
            popup.submitButton.setBackgroundResource(R.drawable.solid_round8_5e5e5e);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.pop_sell_music;
    }

    @Override
    public final void init() {
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The dialog window fills the screen in both directions.
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        // The content sits at the bottom of the full-screen window.
        window.setGravity(Gravity.BOTTOM);

        // Main-looper handler: SellSubmitCallback and SellUpdateCallback post their results here
        // so UI work runs on the main thread.
        handler = new Handler(Looper.getMainLooper());
        playerHelper = new AudioPlayer(getContext());
        // Playback end and error events from the preview player come back to this popup.
        playerHelper.listener = this;
        audioPlayer = AudioRecordUtils.getInstance();

        closeButton = (ImageView) findViewById(R.id.img_pop_close);
        coverImage = (ImageView) findViewById(R.id.img_music_cover);
        musicNameText = (TextView) findViewById(R.id.tv_music_name);
        styleText = (TextView) findViewById(R.id.tv_music_style);
        submitButton = (TextView) findViewById(R.id.tv_get_right_now);
        priceInput = (EditText) findViewById(R.id.et_input_price);
        descriptionInput = (EditText) findViewById(R.id.et_input_description);
        clearInput = (TextView) findViewById(R.id.tv_del_input);
        playStateButton = (ImageView) findViewById(R.id.img_play_state);
        findViewById(R.id.v_keyboard_bottom);

        priceInput.addTextChangedListener(new EmptyTextWatcher() {
            @Override
            public final void afterTextChanged(Editable editable) {
                String text = editable.toString();
                // A lone "0" is cleared rather than stored. setText("") calls this watcher again
                // with an empty string, which sets price to "" and disables submit.
                if (text.equals("0")) {
                    SellMusicPopup.this.priceInput.setText("");
                    return;
                }
                SellMusicPopup.this.price = text;
                updateSubmitState(SellMusicPopup.this);
            }
        });

        descriptionInput.addTextChangedListener(new EmptyTextWatcher() {
            @Override
            public final void afterTextChanged(Editable editable) {
                String text = editable.toString();
                SellMusicPopup.this.description = text;
                updateSubmitState(SellMusicPopup.this);
                // The counter shows length over 300, for example "12/300".
                SellMusicPopup.this.clearInput.setText(SellMusicPopup.this.description.length() + "/300");

                // Past 300, only the count is coloured red. For "305/300", "305" spans 0 to 3.
                if (SellMusicPopup.this.description.length() > 300) {
                    TextView textView = SellMusicPopup.this.clearInput;
                    String counterText = textView.getText().toString();
                    SpannableString spannableString = new SpannableString(counterText);
                    String lengthText = String.valueOf(SellMusicPopup.this.description.length());

                    // The red colour is taken from the current activity, not from this popup's
                    // context.
                    int color = AppBootstrap.getCurrentActivity().getColor(R.color.color_red_FF0000);
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
                    int start = counterText.indexOf(lengthText);

                    // If the length text is not found in the counter, the counter is set without
                    // colour.
                    if (start != -1) {
                        spannableString.setSpan(colorSpan, start, lengthText.length() + start, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }

                    if (textView == null) {
                        throw new NullPointerException("请调用 targetView 设置需要渲染的目标 TextView");
                    }
                    textView.setText(spannableString);
                } else {
                    // At 300 characters or fewer the counter uses the grey colour color_828285.
                    SellMusicPopup.this.clearInput.setTextColor(SellMusicPopup.this.context.getResources().getColor(R.color.color_828285));
                }
            }
        });

        closeButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        clearInput.setOnClickListener(this);
        playStateButton.setOnClickListener(this);
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // The preview player is released on every dismiss, including the close after an unchanged
        // listing is submitted.
        playerHelper.release();
    }

    @Override
    public final void onClick(View view) {
        if (view == closeButton) {
            dismiss();
        } else if (view == clearInput) {
            // setText("") also fires the description watcher, which resets the counter to "0/300"
            // and disables submit.
            description = "";
            descriptionInput.setText("");
        } else if (view == submitButton) {
            // Submit checks run in this order: both fields filled, a song or details item present,
            // description within 300 characters, an unchanged existing listing, then the price
            // range.
            if (TextUtils.isEmpty(price) || TextUtils.isEmpty(description)) return;
            if (selectedSong == null && detailsItem == null) return;

            if (description.length() > 300) {
                Toast.makeText(context, "歌曲描述不得超过300字", Toast.LENGTH_SHORT).show();
                return;
            }

            // For an existing listing the stored price is parsed as a double and truncated, so
            // "199.00" becomes "199". If the price and description both match, the dialog reports
            // success and closes without sending a request.
            if (detailsItem != null) {
                String originalPrice = "" + (int) Double.parseDouble(detailsItem.price);
                if (price.equals(originalPrice) && description.equals(detailsItem.description)) {
                    Toast.makeText(context, "上架成功", Toast.LENGTH_SHORT).show();
                    dismiss();
                    return;
                }
            }

            // The price is parsed from the EditText, not from the price field; non-numeric or
            // oversized input throws NumberFormatException.
            int priceInt = Integer.parseInt(priceInput.getText().toString());
            // An out-of-range price is clamped in the input and a toast is shown, but nothing is
            // submitted. For example, 150 becomes 189 and the user must tap submit again.
            if (priceInt < 189) {
                priceInput.setText(String.valueOf(189));
                Toast.makeText(context, "最低金额需要为¥189元", Toast.LENGTH_SHORT).show();
            } else if (priceInt > 1899) {
                priceInput.setText(String.valueOf(1899));
                Toast.makeText(context, "最大金额为¥1899元", Toast.LENGTH_SHORT).show();
            } else {
                SellConfirmPop confirmPop = new SellConfirmPop(context);
                confirmPop.listener = new ConfirmListener(3, this, confirmPop);
                confirmPop.show();

                // The title comes from selectedSong when it is set, otherwise from detailsItem,
                // and the prompt names that title and the entered price.
                String title = (selectedSong != null) ? selectedSong.getTitle() : detailsItem.title;
                confirmPop.contentView.setText("您的歌曲《" + title + "》\n将以" + price + "元\n上架音乐市场\n请确认是否上架");
            }
        } else if (view == playStateButton) {
            // Pausing shows the replay_b icon. Starting shows replay_p, plays the selected song's
            // URL or else the details item's, and then stops the shared AudioRecordUtils player so
            // the two do not play together.
            if (playerHelper.isPlaying()) {
                playerHelper.pause();
                playStateButton.setImageResource(R.mipmap.movin_replay_b);
            } else {
                playStateButton.setImageResource(R.mipmap.movin_replay_p);
                playerHelper.play(selectedSong != null ? selectedSong.getAudioUrl() : detailsItem.audioUrl);
                audioPlayer.stopAudioPlay();
            }
        }
    }

    @Override
    public final void onPlaybackFinished() {
        // The end of playback restores the same icon that pausing shows.
        playStateButton.setImageResource(R.mipmap.movin_replay_b);
    }

    @Override
    public final void onError() {
    }

    /** Callback for sell actions. */
    public interface SellCallback {
        void onSubmit(String price, String description);

        void onCancel();
    }
}
