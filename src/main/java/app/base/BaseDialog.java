/*
 * Base for dialogs with the NormalDialog style: onCreate sets the subclass layout from
 * getLayoutId, and init runs on every onStart rather than once. The constructor ties the dialog to
 * the current activity when it has no owner, which lets dismiss skip closing once that activity is
 * finishing or destroyed. show returns at once if the dialog is already showing. Otherwise it
 * keeps the window unfocusable while the dialog appears, then clears that flag after the system UI
 * flags are set.
 */
package app.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import app.core.AppBootstrap;
import com.prilabex.baselib.R;

/**
 * @describe：自定义弹窗的父类
 */
public abstract class BaseDialog extends Dialog {


    public BaseDialog(Context context) {
        super(context, R.style.NormalDialog);

        // 没有持有者时，以当前 Activity 作为 Dialog 的持有者
        if (getOwnerActivity() == null && AppBootstrap.getCurrentActivity() != null) {
            setOwnerActivity(AppBootstrap.getCurrentActivity());
        }
    }

    /**
     * 集中处理 dismiss 异常
     */
    @Override
    public void dismiss() {
        // 在 dismiss 前，先检查 Activity 是否已经销毁
        if (getOwnerActivity() == null || (!getOwnerActivity().isDestroyed() && !getOwnerActivity().isFinishing())) {
            try {
                super.dismiss();
            } catch (Exception e) {
            }
        }
    }

    /**
     * 获取布局ID
     */
    public abstract int getLayoutId();

    /**
     * 初始化数据
     */
    public abstract void init();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getLayoutId());
    }

    @Override
    public final void onStart() {
        super.onStart();

        init();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }


    @Override
    public void show() {
        if (isShowing()) {
            return;
        }

        try {
            // 显示前设置不能获取焦点
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            super.show();
            // 沉浸式全屏，隐藏状态栏和导航栏
            getWindow().getDecorView().setSystemUiVisibility(0x00001706);
            // 显示后清除不能获取焦点的标识位
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        } catch (Exception e) {
            super.show();
            e.printStackTrace();

        }
    }
}
