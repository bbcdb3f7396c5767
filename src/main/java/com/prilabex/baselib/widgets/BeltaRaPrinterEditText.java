/*
 * An AppCompatEditText that reads from XML the text to type out, a print interval and a total
 * print time, then starts empty. The XML text is kept in textNeedPrint instead of being shown. The
 * setters only store values.
 */
package com.prilabex.baselib.widgets;

import java.util.Objects;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.prilabex.baselib.R;


import java.util.ArrayList;

public class BeltaRaPrinterEditText extends AppCompatEditText {
    /**
     * Defaults of 50 and 0 stay unless the XML sets these values.
     */
    public int printTimeInterval = 50;
    public int printTotalTime = 0;
    public int printTextSize;
    public Handler handler;
    public StringBuilder printBuffer;
    public boolean isPrinting;
    public ArrayList pendingTexts = new ArrayList();
    public boolean isEditable = true;
    public TypewriterRunnable printCallback;
    public String textNeedPrint;
    public boolean isPrintPaused;

    public BeltaRaPrinterEditText(Context context) {
        this(context, null);
    }

    public BeltaRaPrinterEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BeltaRaPrinterEditText(Context context, AttributeSet attrs, int def) {
        super(context, attrs, def);

        Objects.requireNonNull(context);

        @SuppressLint("CustomViewStyleable")
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AiBoxPrinterEditText);

        // Read before setText("") below, which clears whatever android:text put in the field.
        textNeedPrint = typedArray.getString(R.styleable.AiBoxPrinterEditText_android_text);
        int textStyle = typedArray.getInteger(R.styleable.AiBoxPrinterEditText_android_textStyle, 0);
        printTextSize = typedArray.getDimensionPixelSize(R.styleable.AiBoxPrinterEditText_android_textSize, printTextSize);
        printTimeInterval = typedArray.getInt(R.styleable.AiBoxPrinterEditText_printTimeInterval, printTimeInterval);
        printTotalTime = typedArray.getInt(R.styleable.AiBoxPrinterEditText_printTotalTime, printTotalTime);
        typedArray.recycle();

        // Main-looper handler for timed work on the UI thread.
        handler = new Handler(Looper.getMainLooper());

        setText("");
    }

    public void setPrintTimeInterval(int printTimeInterval) {
        this.printTimeInterval = printTimeInterval;
    }

    public void setPrintTotalTime(int printTotalTime) {
        this.printTotalTime = printTotalTime;
    }

    public void setTextNeedPrint(String textNeedPrint) {
        this.textNeedPrint = textNeedPrint;
    }

    /**
     * Shows text at once and leaves textNeedPrint unchanged.
     */
    public void setTextNow(String text) {
        this.setText(text);
    }

    /**
     * All three flags change together, so a disabled field also cannot take focus by touch, and
     * enabling restores both.
     */
    public void setWidgetEditable(boolean editable) {
        this.setEnabled(editable);
        this.setFocusable(editable);
        this.setFocusableInTouchMode(editable);
    }

    public void setOnPrintCallback(BeltaRaPrinterEditText.OnPrintCallback callback) {
    }

    public interface OnPrintCallback {
        void onPrint();
    }
}
