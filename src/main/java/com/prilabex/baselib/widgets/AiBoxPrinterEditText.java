/*
 * An EditText that shows its text one character at a time, like a typewriter. It starts empty and
 * keeps the text to print apart until startPrinting runs. Each step is a Runnable posted to a
 * main-looper Handler: it appends one character, redraws, notifies the listener, and posts itself
 * again after printTimeInterval. The chain ends at the last character with onPrintFinished.
 * Detaching the view drops any pending steps.
 */
package com.prilabex.baselib.widgets;

import com.prilabex.baselib.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;


import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class AiBoxPrinterEditText extends AppCompatEditText {
    public Handler handler;
    public PrintListener printCallback;
    public StringBuilder printed;
    /**
     * The delay between characters is in milliseconds. A positive printTotalTime makes
     * startPrinting recompute it.
     */
    public int printTimeInterval = 50;
    public int printTotalTime = 0;
    public String textToPrint;
    public int textSize;

    public interface PrintListener {
        void onCharPrinted();

        void onPrintFinished();
    }

    public AiBoxPrinterEditText(Context context) {
        this(context, null);
    }

    public AiBoxPrinterEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AiBoxPrinterEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new ArrayList<>();
        new WeakReference(context).get();
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AiBoxPrinterEditText);
        this.textToPrint = ta.getString(R.styleable.AiBoxPrinterEditText_android_text);
        ta.getInteger(R.styleable.AiBoxPrinterEditText_android_textStyle, 0);
        // textSize starts at 0, so without an XML value 0 is stored. The field is not applied to
        // the view here.
        this.textSize = ta.getDimensionPixelSize(R.styleable.AiBoxPrinterEditText_android_textSize, this.textSize);
        this.printTimeInterval = ta.getInt(R.styleable.AiBoxPrinterEditText_printTimeInterval, this.printTimeInterval);
        this.printTotalTime = ta.getInt(R.styleable.AiBoxPrinterEditText_printTotalTime, this.printTotalTime);
        ta.recycle();
        this.handler = new Handler(Looper.getMainLooper());
        // The XML text is kept only as textToPrint, so the field appears empty until printing
        // starts.
        setText("");
    }

    public final void startPrinting() {
        // Null or empty text is rejected with an exception. This also guarantees at least one
        // character, so the division below never divides by zero.
        if (TextUtils.isEmpty(this.textToPrint)) {
            throw new NullPointerException("请使用 setTextNeedPrint 方法设置需要打印的文本");
        }
        final char[] chars = this.textToPrint.toCharArray();
        final int length = chars.length;
        this.printed = new StringBuilder();
        // A total time overrides the per-character interval
        if (this.printTotalTime > 0 && (this.printTimeInterval = this.printTotalTime / length) == 0) {
            // Integer division: 1000 ms over 20 characters gives 50 ms per step, but 5 ms over 20
            // gives 0, so the step falls back to 10 ms. The result overwrites printTimeInterval,
            // so a value from setPrintTimeInterval is replaced on each start while printTotalTime
            // stays positive.
            this.printTimeInterval = 10;
        }
        Runnable printTask = new Runnable() {
            public int index = 0;

            @Override // java.lang.Runnable
            public final void run() {
                // The whole printed prefix is set each step, and the selection moves to its end so
                // the caret follows the text.
                char c = chars[this.index];
                AiBoxPrinterEditText.this.printed.append(c);
                AiBoxPrinterEditText.this.setText(AiBoxPrinterEditText.this.printed.toString());
                AiBoxPrinterEditText.this.setSelection(AiBoxPrinterEditText.this.printed.toString().length());
                if (AiBoxPrinterEditText.this.printCallback != null) {
                    AiBoxPrinterEditText.this.printCallback.onCharPrinted();
                }
                // At the last index the runnable does not post itself again, so the chain stops
                // and onPrintFinished fires once.
                if (this.index == length - 1) {
                    AiBoxPrinterEditText.this.handler.removeCallbacks(this);
                    if (AiBoxPrinterEditText.this.printCallback != null) {
                        AiBoxPrinterEditText.this.printCallback.onPrintFinished();
                        return;
                    }
                    return;
                }
                this.index++;
                // The interval is read anew at each step, so changing it during printing affects
                // the remaining characters.
                AiBoxPrinterEditText.this.handler.postDelayed(this, AiBoxPrinterEditText.this.printTimeInterval);
            }
        };
        // The first character is shown on the next pass of the main loop, with no delay.
        this.handler.post(printTask);
    }

    /** startPrinting under the name the welcome guide's deferred task calls. */
    public final void startPrint() {
        startPrinting();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Dropping the pending step stops printing. A print stopped this way never reaches
        // onPrintFinished.
        this.handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    public void setTextNeedPrint(String textNeedPrint) {
        this.textToPrint = textNeedPrint;
    }

    /**
     * Overwritten by startPrinting while printTotalTime is positive.
     */
    public void setPrintTimeInterval(int interval) {
        this.printTimeInterval = interval;
    }

    public void setPrintTotalTime(int printTotalTime) {
        this.printTotalTime = printTotalTime;
    }

    /**
     * Shows the given text at once, bypassing the print queue and textToPrint.
     */
    public void setTextNow(String text) {
        setText(text);
    }

    public void setOnPrintCallback(PrintListener printCallback) {
        this.printCallback = printCallback;
    }

    /**
     * Focusability is toggled together with the enabled state, so a non-editable field cannot take
     * focus or bring up input.
     */
    public void setWidgetEditable(boolean isEdittable) {
        setEnabled(isEdittable);
        setFocusable(isEdittable);
        setFocusableInTouchMode(isEdittable);
    }
}
