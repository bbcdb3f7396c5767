// Stand-in for a piece of the BytedCert liveness/OCR SDK (vendor AAR, served by no registry): only what the tree calls.
package com.bytedance.labcv.bytedcertsdk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Timer;
import java.util.TimerTask;

/** A ring that counts the seconds of a liveness try down. */
public class CountDownButton extends View {
    public int countDownTime = 0;
    /** Hundredths of a second left. */
    public int remainingTime = 0;
    public Timer timer = null;
    private int timeout = 0;
    private int bgColor = Color.WHITE;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CountDownButton(Context context) {
        super(context);
    }

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTimeout(int seconds) {
        this.timeout = seconds;
    }

    public void setBgColor(int color) {
        this.bgColor = color;
        postInvalidate();
    }

    public void startCountDown(int seconds) {
        stopCountDown();
        countDownTime = seconds;
        remainingTime = seconds * 100;
        timer = new Timer();
        timer.schedule(new CountDownTask(this), 0L, 10L);
    }

    public void stopCountDown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(bgColor);
        int total = Math.max(timeout, countDownTime) * 100;
        if (total <= 0) {
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6f);
        paint.setColor(Color.rgb(0x33, 0x70, 0xff));
        float sweep = 360f * remainingTime / total;
        canvas.drawArc(6f, 6f, getWidth() - 6f, getHeight() - 6f, -90f, sweep, false, paint);
    }

    /** Takes one hundredth of a second off every 10 ms. */
    public static final class CountDownTask extends TimerTask {
        private final CountDownButton button;

        public CountDownTask(CountDownButton button) {
            this.button = button;
        }

        @Override
        public void run() {
            if (button.remainingTime > 0) {
                button.remainingTime--;
                button.postInvalidate();
            } else {
                cancel();
            }
        }
    }
}
