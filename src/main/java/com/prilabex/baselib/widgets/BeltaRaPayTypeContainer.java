/*
 * Lets the user choose between WeChat and Alipay, keeping payType and the two checkboxes in step.
 * Row clicks and checkbox changes both set payType and call updateCheckState. That method checks
 * the chosen box, unchecks the other and disables the checked one so it cannot be unticked.
 * payType starts as "wechat". The label colour and size come from XML attributes, defaulting to a
 * colour resource and 15 dp.
 */
package com.prilabex.baselib.widgets;

import java.util.Objects;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.prilabex.baselib.R;
import com.prilabex.baselib.databinding.WidgetLayoutPayTypeContainerBinding;
import com.prilabex.baselib.utils.DimensionUtils;


public class BeltaRaPayTypeContainer extends FrameLayout implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    public int textSize;
    public int textColor;
    public WidgetLayoutPayTypeContainerBinding binding;
    public CheckBox wechatCheckBox;
    public CheckBox aliCheckBox;
    public LinearLayout wechatLayout;
    public LinearLayout aliLayout;
    public String payType;

    public BeltaRaPayTypeContainer(Context context) {
        this(context, null);
    }

    public BeltaRaPayTypeContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BeltaRaPayTypeContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Context context1 = Objects.requireNonNull(context);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BeltaRaPayTypeContainer);
        // The 15 dp default is converted to pixels, which matches the COMPLEX_UNIT_PX size used
        // below.
        textSize = typedArray.getDimensionPixelSize(R.styleable.BeltaRaPayTypeContainer_android_textSize, DimensionUtils.dpToPx(15));
        textColor = typedArray.getColor(R.styleable.BeltaRaPayTypeContainer_android_textColor, context.getColor(R.color.color_F6F6F6));
        // API 31 (S) made TypedArray closeable, so close() is used there and recycle() below it.
        if (Build.VERSION.SDK_INT >= 31)
            typedArray.close();
        else
            typedArray.recycle();
        binding = WidgetLayoutPayTypeContainerBinding.inflate(LayoutInflater.from(context1), this, false);
        wechatCheckBox = binding.cbWxPay;
        aliCheckBox = binding.cbAliPay;
        wechatLayout = binding.linearWxPay;
        aliLayout = binding.linearAliPay;
        wechatLayout.setOnClickListener(this);
        aliLayout.setOnClickListener(this);
        wechatCheckBox.setOnCheckedChangeListener(this);
        aliCheckBox.setOnCheckedChangeListener(this);
        binding.tvWxPay.setTextColor(textColor);
        binding.tvWxPay.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) textSize);
        binding.tvAliPay.setTextColor(textColor);
        binding.tvAliPay.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) textSize);
        // updateCheckState calls equals on payType, so payType must be set before the first sync.
        payType = "wechat";
        // The setChecked calls inside fire onCheckedChanged, because the listeners are already
        // registered, and that calls updateCheckState again. The loop ends because setChecked does
        // not notify when the state is unchanged. For example, checking WeChat re-enters once,
        // then every call sets values the boxes already have.
        updateCheckState();
        addView(binding.getRoot());
    }

    public String getPayType() {
        return payType;
    }

    /**
     * Only the string is stored; the checkboxes are not resynced until the next click or check
     * change.
     */
    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setWxPayState(boolean showWeChat) {
        // Showing WeChat leaves the current choice as it is. Hiding it clicks the Alipay row,
        // which switches payType and the boxes to Alipay.
        if (showWeChat) {
            wechatLayout.setVisibility(LinearLayout.VISIBLE);
        } else {
            wechatLayout.setVisibility(LinearLayout.GONE);
            aliLayout.performClick();
        }
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Uncheck events are ignored. Any button other than the WeChat box is treated as the
        // Alipay box.
        if (isChecked) {
            if (buttonView == wechatCheckBox) {
                payType = "wechat";
                aliCheckBox.setChecked(false);
            } else {
                payType = "ali";
                wechatCheckBox.setChecked(false);
            }
            updateCheckState();
        }
    }

    @Override
    public final void onClick(View view) {
        // A click from any other view leaves payType unchanged but still resyncs the boxes.
        if (view == wechatLayout) {
            payType = "wechat";
        } else if (view == aliLayout) {
            payType = "ali";
        }
        updateCheckState();
    }

    public final void updateCheckState() {
        // Any value other than "wechat" is shown as Alipay.
        if (payType.equals("wechat")) {
            aliCheckBox.setEnabled(true);
            aliCheckBox.setChecked(false);
            wechatCheckBox.setChecked(true);
            // The box is disabled after it is checked, so the selected option cannot be unticked.
            // The user can only switch by picking the other one.
            wechatCheckBox.setEnabled(false);
        } else {
            aliCheckBox.setChecked(true);
            aliCheckBox.setEnabled(false);
            wechatCheckBox.setEnabled(true);
            wechatCheckBox.setChecked(false);
        }
    }
}
