package com.prilabex.baselib.mgr;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.prilabex.baselib.pop.PopPayCorrect;
import com.prilabex.baselib.pop.PopPayError;

/**
 * 全局支付弹窗管理器
 */
public final class PayDialogManager {
    public final Context context;

    // 支付正确弹窗实例
    public PopPayCorrect correctPopup;

    // 支付错误弹窗实例
    public PopPayError errorPopup;

    // 主线程Handler
    public final Handler handler;

    /**
     * handler under the name some callers use.
     */
    public final Handler mainHandler;

    // 单例实例，使用volatile确保多线程下的可见性
    public volatile static PayDialogManager instance;

    public PayDialogManager(Context context) {
        this.handler = new Handler(Looper.getMainLooper());
        this.mainHandler = handler;
        // The stored context comes from this call.
        this.context = java.util.Objects.requireNonNull(context);
    }

    /**
     * 获取单例实例，双重检查锁定
     *
     * @param context 上下文参数
     * @return PayDialogManager单例
     */
    public static PayDialogManager getInstance(Context context) {
        // The first caller's context is kept for the life of the process. Later calls ignore their
        // argument.
        if (instance == null) {
            synchronized (PayDialogManager.class) {
                if (instance == null) {
                    instance = new PayDialogManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * 在主线程执行
     */
    public final void showPayError() {
        // Posted to the main looper, so this can be called from any thread. The popup shows on a
        // later loop pass.
        // Closes the correcting popup, if one is up, and forgets it.
        handler.post(() -> {
            if (correctPopup != null) {
                correctPopup.dismiss();
                correctPopup = null;
            }
        });
    }

    /**
     * 在主线程执行
     */
    public final void showPayCorrect() {
        // Shows the correcting popup unless one is already showing.
        handler.post(() -> {
            if (correctPopup == null || !correctPopup.isShowing()) {
                correctPopup = new PopPayCorrect(context);
                correctPopup.showPopupWindow();
            }
        });
    }

}
