package com.prilabex.baselib.utils;

import android.content.Context;
import android.os.CountDownTimer;

import java.util.Locale;

/**
 * One shared countdown for the limited-offer views: startCountDown(minutes, interval, listener)
 * counts the minutes down, ticking every interval ms, and tells the listener the time left as
 * two-digit hours, minutes, seconds and three-digit milliseconds. A new start replaces the running
 * one; the owner cancels countDownTimer and drops listener when it closes.
 */
public final class CountDownUtils {

    public interface CountDownListener {
        void onTick2(String hour, String min, String sec, String millisecond);

        void onFinish2();
    }

    private static CountDownUtils instance;

    public final Context context;
    public CountDownTimer countDownTimer;
    public CountDownListener listener;

    private CountDownUtils(Context context) {
        this.context = context;
    }

    public static synchronized CountDownUtils getInstance(Context context) {
        if (instance == null) {
            instance = new CountDownUtils(context.getApplicationContext());
        }
        return instance;
    }

    public void startCountDown(int minutes, long interval, CountDownListener countDownListener) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        listener = countDownListener;
        countDownTimer = new CountDownTimer(minutes * 60_000L, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (listener == null) {
                    return;
                }
                long hours = millisUntilFinished / 3_600_000L;
                long mins = millisUntilFinished / 60_000L % 60;
                long secs = millisUntilFinished / 1000L % 60;
                long millis = millisUntilFinished % 1000L;
                listener.onTick2(String.format(Locale.getDefault(), "%02d", hours),
                        String.format(Locale.getDefault(), "%02d", mins),
                        String.format(Locale.getDefault(), "%02d", secs),
                        String.format(Locale.getDefault(), "%03d", millis));
            }

            @Override
            public void onFinish() {
                countDownTimer = null;
                if (listener != null) {
                    listener.onFinish2();
                }
            }
        };
        countDownTimer.start();
    }
}
