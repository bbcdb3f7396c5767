/*
 * A toolbar made of an inflated layout with a back icon and a title, configured from XML
 * attributes in the constructor. Title text, size and style, back icon, background color, theme
 * and back type are read first. The title and icon are then set up, and the inflated root is added
 * as the only child. Tapping the back icon finishes the hosting Activity. The setters change the
 * icon, background, padding, tint and title after construction.
 */
package com.prilabex.baselib.widgets;

import java.util.Objects;

import com.prilabex.baselib.R;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.AppBootstrap;


import com.prilabex.baselib.databinding.WidgetLayoutInterBaseToolBarBinding;
import com.prilabex.baselib.utils.DimensionUtils;

import java.lang.ref.WeakReference;

public class AiBaseToolBar extends FrameLayout implements View.OnClickListener {
    public Context context;
    public int textSize = 0;
    public int textStyle;
    public String title;
    public TextView titleView;
    public ImageView backButton;
    public WidgetLayoutInterBaseToolBarBinding binding;
    /**
     * Default back icon, used unless barBackIconRes is set in XML.
     */
    public int backIconRes = R.mipmap.tab_return_btn;
    public int barBgColor;
    public int backType = 0;
    public int theme;

    public interface OnBackPressedInterceptor {
        void intercept();
    }

    public AiBaseToolBar(Context context) {
        this(context, null);
    }

    public AiBaseToolBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AiBaseToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = Objects.requireNonNull(context);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AiBaseToolBar);
        // The default title size is 16dp in pixels. At density 3 this is 48, and the later
        // conversion computes 48 / 3 + 0.5 = 16.5, which truncates to 16.
        this.textSize = DimensionUtils.dpToPx(16);
        this.title = typedArray.getString(R.styleable.AiBaseToolBar_android_text);
        this.textStyle = typedArray.getInteger(R.styleable.AiBaseToolBar_android_textStyle, 0);
        // An XML textSize replaces the default and is likewise in pixels. The setTextSize call
        // below turns it back into a whole number by dividing by the density of
        // AppBootstrap.context, not of this view's context.
        this.textSize = typedArray.getDimensionPixelSize(R.styleable.AiBaseToolBar_android_textSize, this.textSize);
        int defaultColor = context.getColor(R.color.color_gray_F6F6F6);
        typedArray.getColor(R.styleable.AiBaseToolBar_android_textColor, defaultColor);
        this.backIconRes = typedArray.getResourceId(R.styleable.AiBaseToolBar_barBackIconRes, this.backIconRes);
        this.barBgColor = typedArray.getColor(R.styleable.AiBaseToolBar_barBgColor, this.barBgColor);
        this.theme = typedArray.getInt(R.styleable.AiBaseToolBar_barTheme, 0);
        this.backType = typedArray.getInt(R.styleable.AiBaseToolBar_barBackType, this.backType);
        // Checked before recycle, because the TypedArray cannot be read afterwards.
        boolean hasBarBgColor = typedArray.hasValue(R.styleable.AiBaseToolBar_barBgColor);
        typedArray.recycle();
        // Inflated without attaching, so the root can be added explicitly at the end of the
        // constructor.
        this.binding = WidgetLayoutInterBaseToolBarBinding.inflate(LayoutInflater.from(this.context), this, false);
        this.backButton = this.binding.imgPageClose;
        this.titleView = this.binding.tvToolBarTitle;
        // The background is replaced only when barBgColor was given. The field defaults to 0,
        // which would otherwise paint the layout's own background over with transparent.
        if (hasBarBgColor) {
            this.binding.rootView.setBackgroundColor(this.barBgColor);
        }
        this.titleView.setText(this.title);
        // Pixel size converted back to dp for setTextSize
        this.titleView.setTextSize((int) (this.textSize
                / ((Context) new WeakReference(AppBootstrap.context).get()).getResources().getDisplayMetrics().density + 0.5F));
        // Text style 1 means bold. The title is re-set as a span instead of changing the typeface.
        if (this.textStyle == 1) {
            SpannableString spanTitle = new SpannableString(this.title);
            // The bold covers the whole title.
            spanTitle.setSpan(new StyleSpan(Typeface.BOLD), 0, this.title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            this.titleView.setText(spanTitle);
        }
        // The toolbar itself is the click listener, so any tap on the back icon reaches onClick.
        this.backButton.setOnClickListener(this);
        // The title and icon default to the dark color. Theme 1 below switches both to light gray,
        // and any other theme value keeps the dark color.
        this.titleView.setTextColor(this.context.getColor(R.color.color_black_333));
        this.backButton.setImageTintList(ColorStateList.valueOf(this.context.getColor(R.color.color_black_333)));
        // Setting the image keeps the tint set just above, because the tint belongs to the
        // ImageView rather than the drawable.
        this.backButton.setImageResource(this.backIconRes);
        if (this.theme == 1) {
            this.titleView.setTextColor(this.context.getColor(R.color.color_gray_F6F6F6));
            this.backButton.setImageTintList(ColorStateList.valueOf(this.context.getColor(R.color.color_gray_F6F6F6)));
        }
        // Full parent width, and height wrapped to the content.
        setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        addView(this.binding.rootView);
    }

    /**
     * Swaps the icon after construction. Any tint already set stays in force.
     */
    public void setBarBackIconRes(int res) {
        this.backIconRes = res;
        this.backButton.setImageResource(res);
    }

    public void setBarBgColor(int res) {
        this.barBgColor = res;
        this.binding.rootView.setBackgroundColor(res);
    }

    /**
     * The toolbar's context must be an Activity, since it is cast to one here and finished.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        ((Activity) this.context).finish();
    }

    public void setOnBackPressedInterceptor(OnBackPressedInterceptor onBackPressedIntercept) {
    }

    /**
     * The same padding is applied to all four sides of the back icon.
     */
    public void setBackResPadding(int resPadding) {
        this.backButton.setPadding(resPadding, resPadding, resPadding, resPadding);
    }

    public void setBackResTint(int resTint) {
        this.backButton.setImageTintList(ColorStateList.valueOf(resTint));
    }

    /**
     * Sets plain text, so a bold span from textStyle 1 is not reapplied to the new title.
     */
    public void setToolBarTitle(String title) {
        this.title = title;
        this.titleView.setText(this.title);
    }
}
