/*
 * Bottom dialog for typing a music description of up to 300 counted characters, with a list of
 * description types that add or remove their text when tapped. init binds the views and wires a
 * text watcher that keeps the clear button and the count label in step. It then sets the stored
 * text, so the watcher also runs for it. A type tap calls onBind, which edits the field. Confirm
 * checks the limit, saves the text in initialText and passes it to the listener.
 */
package beltara.popup;

import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ai.music.ui.BeltaRaDescAdapter;
import app.base.BaseDialog;
import app.base.BaseViewHolder;
import app.core.EmptyTextWatcher;
import app.listener.StringListener;

import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.libaimusic.R;
import com.prilabex.libaimusic.entities.BeltaRaDescEntity;

import java.util.Locale;
import java.util.regex.Pattern;
import java.util.Objects;

public final class MusicDescInputPopup extends BaseDialog implements View.OnClickListener, BaseViewHolder.OnBindListener<BeltaRaDescEntity.ContentsDTO> {

    public StringListener listener;
    /**
     * Starts empty and is replaced by the field's text on each successful confirm; init copies it
     * into the field.
     */
    public String initialText = "";
    public ImageView closeButton;
    public EditText inputEdit;
    public ImageView clearButton;
    public TextView limitText;
    public RecyclerView typeRecycler;
    public final BeltaRaDescAdapter typeAdapter;
    public TextView confirmText;
    public final Context context;

    public MusicDescInputPopup(Context context) {
        super(context);
        this.context = Objects.requireNonNull(context);
        this.typeAdapter = new BeltaRaDescAdapter(context, this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.pop_music_description;
    }

    /**
     * Toggles a type's text in the field, with the full-width comma as the separator, then moves
     * the cursor to the end. Example: an empty field and "rock" give "rock，"; tapping "pop" gives
     * "rock，pop，"; tapping "rock" again gives "pop，". A field holding "calm" plus "rock" gives
     * "calm，rock，".
     */
    @Override
    public final void onBind(BeltaRaDescEntity.ContentsDTO item) {
        String str;
        String inputText = this.inputEdit.getText().toString();
        String description = item.description;
        if (!TextUtils.isEmpty(inputText)) {
            // A type counts as already present when its text is followed by either the full-width
            // or the ASCII comma.
            if (!inputText.contains(description.concat("，")) && !inputText.contains(description.concat(","))) {
                String lastChar = String.valueOf(inputText.charAt(inputText.length() - 1));
                // Avoids a double separator: a field already ending in either comma gets only the
                // description and a comma appended.
                if (!Pattern.matches(",", lastChar) && !Pattern.matches("，", lastChar)) {
                    str = inputText.concat("，".concat(description).concat("，"));
                } else {
                    str = inputText.concat(description.concat("，"));
                }
            } else {
                str = inputText.replace(description.concat("，"), "");
            }
        } else {
            str = description.concat("，");
        }
        this.inputEdit.setText(str);
        this.inputEdit.setSelection(str.length());
    }

    @Override
    public final void init() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // -1 and -2 make the window full width and as tall as its content, and gravity 80 pins it
        // to the bottom.
        params.width = -1;
        params.height = -2;
        window.setAttributes(params);
        window.setGravity(80);
        this.closeButton = findViewById(R.id.img_pop_close);
        this.inputEdit = findViewById(R.id.et_input_desc);
        this.clearButton = findViewById(R.id.img_clear_input);
        this.limitText = findViewById(R.id.tv_desc_limit);
        this.typeRecycler = findViewById(R.id.recycler_view_type);
        this.confirmText = findViewById(R.id.tv_correct);
        Group inputGroup = findViewById(R.id.group_input);
        this.closeButton.setOnClickListener(this);
        this.clearButton.setOnClickListener(this);
        this.confirmText.setOnClickListener(this);
        this.inputEdit.addTextChangedListener(new EmptyTextWatcher() {
            @Override
            public final void afterTextChanged(Editable editable) {
                String content = editable.toString();
                // This one count drives the clear button, the label and the confirm check in
                // onClick.
                int charCount = AppStateManager.countNonBlankChars(content);
                if (charCount == 0) {
                    clearButton.setVisibility(View.GONE);
                } else {
                    clearButton.setVisibility(View.VISIBLE);
                }
                // The label reads count over limit, e.g. "120/300". Above 300 it is replaced below
                // with a copy whose count digits are red, e.g. the "301" at index 0 of "301/300".
                String formattedCount = String.format(Locale.CHINA, "%s/%s", charCount, 300);
                limitText.setText(formattedCount);
                if (charCount > 300) {
                    SpannableString spannableString = new SpannableString("");
                    TextView targetView = limitText;
                    SpannableString finalSpannableText = new SpannableString(formattedCount);
                    String str = String.valueOf(charCount);
                    int color = context.getColor(com.prilabex.baselib.R.color.color_red_FF0000);
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    int startIndex = formattedCount.indexOf(str);
                    if (startIndex != -1) {
                        finalSpannableText.setSpan(foregroundColorSpan, startIndex, startIndex + str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    if (targetView == null) {
                        throw new NullPointerException("请调用 targetView 设置需要渲染的目标 TextView");
                    }
                    targetView.setText(finalSpannableText);
                }
            }
        });
        // The text is set after the watcher is added, so the clear button and label match
        // initialText at once.
        this.inputEdit.setText(this.initialText);
        this.typeRecycler.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false));
        this.typeRecycler.setAdapter(this.typeAdapter);
    }

    @Override
    public final void onClick(View view) {
        if (view == this.closeButton) {
            dismiss();
        } else if (view == this.clearButton) {
            this.inputEdit.setText("");
        } else if (view == this.confirmText) {
            // Over 300 keeps the dialog open with a short toast; exactly 300 still confirms.
            if (AppStateManager.countNonBlankChars(this.inputEdit.getText().toString()) > 300) {
                Toast.makeText(this.context, "您输入的描述内容过长，请修改", 0).show();
                return;
            }
            // The field is read after dismiss. The listener, if set, gets the same string that was
            // saved to initialText.
            dismiss();
            this.initialText = this.inputEdit.getText().toString();
            String valueToShow = this.inputEdit.getText().toString();
            if (this.listener != null) {
                this.listener.onValue(valueToShow);
            }
        }
    }

    @Override
    public final void show() {
        super.show();
    }
}
