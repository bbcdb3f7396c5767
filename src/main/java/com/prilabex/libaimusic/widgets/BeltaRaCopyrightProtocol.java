/*
 * A protocol row of a checkbox and a text whose 《…》 span is turned into a colored, clickable link.
 * Styled attributes give the highlight color, text color and checkbox drawable, each with a
 * resource default. Clicking the link opens a PopCopyrightInfo popup when AppNavigator has a
 * listener set; confirming that popup posts a SwitchRunnable2 to the checkbox.
 */
package com.prilabex.libaimusic.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import java.util.Objects;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prilabex.baselib.R;
import com.prilabex.baselib.utils.AppNavigator;
import com.prilabex.baselib.utils.NoUnderlineClickableSpan;
import com.prilabex.baselib.utils.HighlightTextBuilder;
import com.prilabex.libaimusic.databinding.WidgetLayoutCopyrightProtocolBinding;
import com.prilabex.libaimusic.pop.PopCopyrightInfo;
import com.prilabex.libaimusic.ui.SwitchRunnable2;

import app.core.AppBootstrap;

import callback.CopyrightConfirmListener;

public class BeltaRaCopyrightProtocol extends FrameLayout  {
    public final Context context;
    public WidgetLayoutCopyrightProtocolBinding binding;
    public CheckBox checkBox;
    public TextView protocolText;
    public int highLightColor;
    public int textColor;
    public int checkBoxResId;
    public BeltaRaCopyrightProtocol(Context context) {
        this(context, null);
    }


    public BeltaRaCopyrightProtocol(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BeltaRaCopyrightProtocol(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = Objects.requireNonNull(context);

        // Attributes are read once here and the TypedArray is released before the layout is
        // inflated.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BeltaRaCopyrightProtocol);
        // 获取自定义属性值
        highLightColor = a.getColor(R.styleable.BeltaRaCopyrightProtocol_highLightColor, context.getColor(R.color.color_217BC6));
        textColor = a.getColor(R.styleable.BeltaRaCopyrightProtocol_android_textColor, context.getColor(R.color.color_gray_999999));
        checkBoxResId = a.getResourceId(R.styleable.BeltaRaCopyrightProtocol_checkBoxRes, R.drawable.layer_rb_protocol_checked_11dp);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // TypedArray implements AutoCloseable from Android 12, so close is used there and
            // recycle on earlier versions.
            a.close(); // Android 12及以上版本
        } else {
            a.recycle(); // Android 12以下版本
        }

        binding = WidgetLayoutCopyrightProtocolBinding.inflate(LayoutInflater.from(this.context), this, false);

        checkBox = binding.cbProtocol;
        protocolText = binding.tvProtocol;
        protocolText.setTextColor(textColor);
        // 自定义复选框样式
        checkBox.setButtonDrawable(checkBoxResId);
        addView(binding.getRoot());
        String text = protocolText.getText().toString();
        // The layout text must contain 《 followed later by 》, or substring throws; for "同意《版权协议》"
        // the indexes are 2 and 7, giving substring(2, 8) = "《版权协议》".
        String keyword = text.substring(text.indexOf("《"),text.indexOf("》")+1);
        // 设置字体颜色和可点击的文字内容
        HighlightTextBuilder highlighter = new HighlightTextBuilder();
        highlighter.context = getContext();
        highlighter.targetView = protocolText;
        highlighter.setText(text);
        highlighter.firstKeyword = keyword;
        highlighter.setLinkSpan(new NoUnderlineClickableSpan() {
                @Override
                public void onClick(View widget) {
                    AppNavigator cacheManager = AppNavigator.getInstance();
                    CopyrightConfirmListener confirmListener = new CopyrightConfirmListener() {
                        @Override
                        public void onConfirm() {
                            checkBox.post(new SwitchRunnable2(1, BeltaRaCopyrightProtocol.this));
                        }
                    };
                    // When the navigation listener is null, clicking the link does nothing.
                    if (cacheManager.listener != null) {
                        // 弹出版权信息确认弹窗
                        Activity activity = AppBootstrap.getCurrentActivity();
                        PopCopyrightInfo info = new PopCopyrightInfo(activity);
                        info.confirmListener = confirmListener;
                        // Both popup buttons are made visible before it is shown on the current
                        // activity.
                        info.correctButton.setVisibility(View.VISIBLE);
                        info.cancelButton.setVisibility(View.VISIBLE);
                        info.showPopupWindow();
                    }
                }
            });
        highlighter.applyColorSpan(highLightColor);
        highlighter.showText();

    }
    /**
     * Sets the checkbox state directly from code.
     */
    public void setCbChecked( boolean isCheck){
        checkBox.setChecked(isCheck);
    }

}
