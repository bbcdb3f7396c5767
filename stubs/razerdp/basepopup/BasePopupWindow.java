/*
 * Stand-in for razerdp's BasePopup (io.github.razerdp:BasePopup 3.x, razerdp.basepopup.BasePopupWindow),
 * which no registry here serves. Only the members the tree calls, under the library's names. The content
 * view (onCreateContentView, then onViewCreated, both from the constructor) is shown full screen over the
 * host activity's window in an android.widget.PopupWindow, on a background of the given colour.
 */
package razerdp.basepopup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public abstract class BasePopupWindow implements PopupWindow.OnDismissListener {

    /** Called when the popup has gone (after its dismiss animation). */
    public static abstract class OnDismissListener implements PopupWindow.OnDismissListener {
        public void onDismissAnimationStart() {
        }
    }

    /** The activity last resumed, for popups made with a context that is not an activity (as BasePopup does). */
    private static java.lang.ref.WeakReference<Activity> topActivity = new java.lang.ref.WeakReference<>(null);
    private static java.lang.ref.WeakReference<Application> trackedApplication = new java.lang.ref.WeakReference<>(null);

    /** The activity the popup was made over (BasePopup's context field; see getContext()). */
    public final Activity context;
    private final Context ownerContext;
    private final FrameLayout displayView;
    private final PopupWindow popupWindow;
    private View contentView;
    private boolean outSideDismiss = true;
    private boolean outSideTouchable;
    private boolean backPressEnable = true;
    private boolean dismissing;
    private OnDismissListener onDismissListener;
    private int popupGravity = Gravity.CENTER;

    public BasePopupWindow(Context context) {
        ownerContext = context;
        trackActivities(context);
        this.context = getContext();
        displayView = new FrameLayout(context) {
            @Override
            public boolean dispatchKeyEvent(KeyEvent event) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                        && isShowing()) {
                    onBackPressed();
                    return true;
                }
                return super.dispatchKeyEvent(event);
            }

            @Override
            public boolean onTouchEvent(MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP && outSideDismiss) {
                    dismiss();
                }
                return !outSideTouchable;
            }
        };
        displayView.setFocusableInTouchMode(true);
        displayView.setBackground(new ColorDrawable(0x99000000));
        popupWindow = new PopupWindow(displayView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOnDismissListener(this::onPopupWindowDismissed);
        Activity activity = getContext();
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    onDestroy();
                }
            });
        }
        View view = onCreateContentView();
        if (view != null) {
            setContentView(view);
        }
    }

    public BasePopupWindow(Fragment fragment) {
        this(fragment.requireContext());
    }

    public BasePopupWindow(Dialog dialog) {
        this(dialog.getContext());
    }

    /**
     * The activity the popup shows over: the one it was made with, else the activity last resumed (null when
     * there is none).
     */
    public Activity getContext() {
        Context context = ownerContext;
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return topActivity.get();
    }

    private static void trackActivities(Context context) {
        Context appContext = context.getApplicationContext();
        if (!(appContext instanceof Application) || trackedApplication.get() == appContext) {
            return;
        }
        trackedApplication = new java.lang.ref.WeakReference<>((Application) appContext);
        ((Application) appContext).registerActivityLifecycleCallbacks(
                new Application.ActivityLifecycleCallbacks() {
                    @Override
                    public void onActivityResumed(Activity activity) {
                        topActivity = new java.lang.ref.WeakReference<>(activity);
                    }

                    @Override
                    public void onActivityCreated(Activity activity, android.os.Bundle state) {
                    }

                    @Override
                    public void onActivityStarted(Activity activity) {
                    }

                    @Override
                    public void onActivityPaused(Activity activity) {
                    }

                    @Override
                    public void onActivityStopped(Activity activity) {
                    }

                    @Override
                    public void onActivitySaveInstanceState(Activity activity, android.os.Bundle state) {
                    }

                    @Override
                    public void onActivityDestroyed(Activity activity) {
                    }
                });
    }

    public View onCreateContentView() {
        return null;
    }

    public void onViewCreated(View contentView) {
    }

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(ownerContext).inflate(layoutId, displayView, false);
    }

    public void setContentView(View view) {
        contentView = view;
        ViewGroup.LayoutParams source = view.getLayoutParams();
        FrameLayout.LayoutParams params = source == null
                ? new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                : new FrameLayout.LayoutParams(source);
        params.gravity = popupGravity;
        view.setClickable(true);
        displayView.removeAllViews();
        displayView.addView(view, params);
        onViewCreated(view);
    }

    public View getContentView() {
        return contentView;
    }

    public Animation onCreateShowAnimation() {
        return null;
    }

    public Animation onCreateDismissAnimation() {
        return null;
    }

    public Animator onCreateShowAnimator() {
        return null;
    }

    public Animator onCreateDismissAnimator() {
        return null;
    }

    public BasePopupWindow setBackgroundColor(int color) {
        displayView.setBackground(new ColorDrawable(color));
        return this;
    }

    /** Whether a touch outside the content dismisses the popup (default true). */
    public BasePopupWindow setOutSideDismiss(boolean outSideDismiss) {
        this.outSideDismiss = outSideDismiss;
        return this;
    }

    /** Whether touches outside the content reach the views under the popup (default false). */
    public BasePopupWindow setOutSideTouchable(boolean outSideTouchable) {
        this.outSideTouchable = outSideTouchable;
        popupWindow.setOutsideTouchable(outSideTouchable);
        return this;
    }

    /** Where the content sits in the window (default centred). */
    public BasePopupWindow setPopupGravity(int popupGravity) {
        this.popupGravity = popupGravity;
        if (contentView != null && contentView.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) contentView.getLayoutParams()).gravity = popupGravity;
            contentView.requestLayout();
        }
        return this;
    }

    public BasePopupWindow setBackPressEnable(boolean backPressEnable) {
        this.backPressEnable = backPressEnable;
        return this;
    }

    public BasePopupWindow setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    public OnDismissListener getOnDismissListener() {
        return onDismissListener;
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void showPopupWindow() {
        Activity activity = getContext();
        if (activity == null || activity.isFinishing() || activity.getWindow() == null) {
            return;
        }
        showPopupWindow(activity.getWindow().getDecorView());
    }

    public void showPopupWindow(View anchorView) {
        if (isShowing() || contentView == null || anchorView == null) {
            return;
        }
        dismissing = false;
        popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
        displayView.requestFocus();
        Animation animation = onCreateShowAnimation();
        if (animation != null) {
            contentView.startAnimation(animation);
        }
        Animator animator = onCreateShowAnimator();
        if (animator != null) {
            animator.setTarget(contentView);
            animator.start();
        }
    }

    public void dismiss() {
        if (!isShowing() || dismissing) {
            return;
        }
        dismissing = true;
        if (onDismissListener != null) {
            onDismissListener.onDismissAnimationStart();
        }
        Animator animator = onCreateDismissAnimator();
        Animation animation = onCreateDismissAnimation();
        if (animator != null) {
            animator.setTarget(contentView);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator a) {
                    popupWindow.dismiss();
                }
            });
            animator.start();
        } else if (animation != null) {
            contentView.startAnimation(animation);
            displayView.postDelayed(popupWindow::dismiss, animation.getDuration());
        } else {
            popupWindow.dismiss();
        }
    }

    /** Back key: dismisses when back press is enabled; true when the key was taken. */
    public boolean onBackPressed() {
        if (backPressEnable) {
            dismiss();
            return true;
        }
        return false;
    }

    private void onPopupWindowDismissed() {
        dismissing = false;
        onDismiss();
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    /** Called when the popup has gone. */
    @Override
    public void onDismiss() {
    }

    /** Called when the host activity is destroyed. */
    public void onDestroy() {
        if (isShowing()) {
            popupWindow.dismiss();
        }
    }
}
