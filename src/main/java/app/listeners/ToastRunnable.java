/*
 * Shows a short toast of the message on whichever activity is current when run executes; a null or
 * empty message shows nothing.
 */
package app.listeners;

import android.text.TextUtils;
import android.widget.Toast;

import app.core.AppBootstrap;

/**
 * 在当前页面显示 Toast
 */
public final class ToastRunnable implements Runnable {
    public ToastRunnable(String message) {
        this.message = message;
    }

    public final String message;

    @Override
    public void run() {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(AppBootstrap.getCurrentActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
