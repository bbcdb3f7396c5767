/*
 * Shows a checkbox and an agreement text whose two 《…》 titles are coloured and linked to agreement
 * URLs. Colours, the checkbox drawable and the subscribe mode come from XML. setIsSubscribeType
 * picks the text, finds the titles and builds the spans; the constructor calls it last, after the
 * binding is added. checkProtocolAgreed acts as a gate: it returns false when the box is ticked,
 * and otherwise shows a reminder dialog and returns true.
 */
package com.prilabex.baselib.widgets;

import java.util.Objects;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilabex.baselib.R;
import com.prilabex.baselib.databinding.WidgetLayoutProtocolBinding;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.utils.DialogUtils;
import com.prilabex.baselib.utils.HighlightTextBuilder;


public class BeltaRaProtocol extends FrameLayout {

    public final Context context;
    public CheckBox protocolCheckBox;
    public TextView protocolText;
    public int checkBoxRes;
    public int highLightColor;
    public int textColor;
    public WidgetLayoutProtocolBinding binding;
    public boolean isSubscribeType;

    public BeltaRaProtocol(@NonNull Context context) {
        this(context, null);
    }

    public BeltaRaProtocol(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BeltaRaProtocol(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.context = Objects.requireNonNull(context);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BeltaRaProtocol);
        highLightColor = context.getColor(R.color.color_DAA859);
        highLightColor = typedArray.getColor(R.styleable.BeltaRaProtocol_highLightColor, highLightColor);
        textColor = context.getColor(R.color.color_gray_999999);
        textColor = typedArray.getColor(R.styleable.BeltaRaProtocol_android_textColor, textColor);
        checkBoxRes = R.drawable.layer_rb_protocol_checked;
        checkBoxRes = typedArray.getResourceId(R.styleable.BeltaRaProtocol_checkBoxRes, checkBoxRes);
        isSubscribeType = typedArray.getBoolean(R.styleable.BeltaRaProtocol_isSubscribeType, isSubscribeType);

        // TypedArray is AutoCloseable from API 31 (S), so close is used there and recycle on older
        // versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            typedArray.close();
        } else {
            typedArray.recycle();
        }

        binding = WidgetLayoutProtocolBinding.inflate(LayoutInflater.from(this.context), this, false);
        protocolCheckBox = binding.cbProtocol;
        protocolText = binding.tvProtocol;

        protocolText.setTextColor(textColor);
        protocolCheckBox.setButtonDrawable(checkBoxRes);

        addView(binding.getRoot());

        setIsSubscribeType(isSubscribeType);
    }

    /**
     * Callers proceed on false. On true, a dialog with agree and disagree buttons has been shown
     * and the callback is handed to it. The message depends on isSubscribeType.
     */
    public final boolean checkProtocolAgreed(com.prilabex.baselib.utils.ReminderDialogs.ConfirmCallback callback) {
        if (protocolCheckBox.isChecked()) {
            return false;
        }

        if (isSubscribeType) {
            Context dialogContext = Objects.requireNonNull(context);
            DialogUtils.showReminder(dialogContext, dialogContext.getString(R.string.string_subscribe_join_vip), dialogContext.getString(R.string.string_agree), dialogContext.getString(R.string.string_disagree), true, callback);
        } else {
            Context dialogContext = Objects.requireNonNull(context);
            DialogUtils.showReminder(dialogContext, dialogContext.getString(R.string.string_join_vip_need_read_and_agree_protocol_v2), dialogContext.getString(R.string.string_agree), dialogContext.getString(R.string.string_disagree), true, callback);
        }

        return true;
    }

    public void setCbChecked(boolean checked) {
        protocolCheckBox.setChecked(checked);
    }

    public void setIsSubscribeType(boolean subType) {
        isSubscribeType = subType;
        // The mode selects the string resource; the highlighting below reads the text back from
        // the TextView.
        if (subType) {
            protocolText.setText(context.getString(R.string.string_vip_page_protocol_normal_v4_content));
        } else {
            protocolText.setText(context.getString(R.string.string_vip_page_protocol_normal_v3_content));
        }

        String content = protocolText.getText().toString();
        // The first title runs from the first 《 to the first 》 inclusive (end is index + 1), the
        // second from the last 《 to the last 》. For "read 《A》 and 《B》" they are 《A》 and 《B》, and
        // with one pair both are the same title. Both marks must be present: with none, indexOf
        // gives -1 and substring throws.
        int firstTagStart = content.indexOf("《");
        int firstTagEnd = content.indexOf("》") + 1;

        String firstTags = content.substring(firstTagStart, firstTagEnd);

        int secondTagStart = content.lastIndexOf("《");
        int secondTagEnd = content.lastIndexOf("》") + 1;
        String secondTags = content.substring(secondTagStart, secondTagEnd);

        HighlightTextBuilder highlightTextBuilder = new HighlightTextBuilder();
        highlightTextBuilder.context = context;
        highlightTextBuilder.setText(content);
        highlightTextBuilder.targetView = protocolText;
        highlightTextBuilder.firstKeyword = firstTags;
        highlightTextBuilder.secondKeyword = secondTags;
        // Each URL is looked up with its title, marks included, as the key.
        highlightTextBuilder.setLinkSpans(AppStateManager.getAgreementUrl(firstTags), AppStateManager.getAgreementUrl(secondTags));
        highlightTextBuilder.applyColorSpans(highLightColor);
        highlightTextBuilder.showText();
    }
}
