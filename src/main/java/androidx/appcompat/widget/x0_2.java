package androidx.appcompat.widget;

import android.app.Activity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;
import android.widget.Toast;

import com.prilabex.baselib.databinding.ActivityVipPayV2Binding;
import com.prilabex.baselib.mgr.AppStatusStore;
import com.prilabex.baselib.ui.VipPayV2Activity;
import com.prilabex.baselib.utils.ViewAnimatorBuilder;
import com.prilabex.echoaiyjcq.widgets.BeltaRaPersonalCenterFuncContainer;

import app.music.popup.SellUpdateCallback;

/**
 * Merged lambdas (the minified name their callers use), picked by kind; each kind's caller names its target.
 * 12: the points goods request failed (PopPointsOverPay): a network hint on the current activity.
 * 13: the sell-price update request failed (SellMusicPopup): the loading view goes and a network hint shows,
 *     as the popup's other failure texts do (app.media.callbacks.ActionRunnable 3).
 * 15: the pay page's price roll started 400 ms ago (ForeverPriceAnimListener2): the "special price" end label
 *     fades in and pulses, as on the older pay page (androidx.activity.UiActionRunnable2 16).
 * 19: the Mine page (PersonalCenterFragment) asked for another history tab than the selected one: the tab is
 *     selected on the tab layout's queue, and its tab-selected callback loads the page.
 * 21: the guide's auto-video page, 1.5 s after setup: its first text starts printing (its callback chains the
 *     other two), as the other guide pages start theirs 1.5 s after setup.
 * 25: the debug panel cleared the stored picture/video resource paths: the user bean is saved and the clear is confirmed.
 */
public final class x0_2 implements Runnable {
    public final int kind;
    public final Object target;

    public x0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 12:
                Toast.makeText((Activity) target, "网络出现异常，请稍后重试", Toast.LENGTH_SHORT).show();
                return;
            case 13: {
                SellUpdateCallback callback = (SellUpdateCallback) target;
                if (callback.popup.loadingView != null) {
                    callback.popup.loadingView.dismiss();
                }
                Toast.makeText(callback.popup.context, "请检查网络后重试！", Toast.LENGTH_SHORT).show();
                return;
            }
            case 15: {
                VipPayV2Activity activity = (VipPayV2Activity) target;
                TextView label = ((ActivityVipPayV2Binding) activity.binding).tvSpecialPriceEnd;
                label.setVisibility(View.VISIBLE);
                ViewAnimatorBuilder builder = new ViewAnimatorBuilder();
                builder.init(activity);
                builder.target = label;
                builder.addAlpha(200, 0.0f, 1.0f);
                builder.addScale(500, 1.0f, 1.1f, 1.1f, 1.0f);
                builder.interpolator = new LinearInterpolator();
                builder.playWithDuration(0);
                return;
            }
            case 19: {
                app.listeners.PersonalCenterFragment fragment = (app.listeners.PersonalCenterFragment) target;
                fragment.tabLayout.selectTab(fragment.tabLayout.getTabAt(fragment.selectedTab));
                return;
            }
            case 21:
                ((app.guide.GuideAutoVideoFragment) target).binding.printTextOne.startPrinting();
                return;
            case 25: {
                BeltaRaPersonalCenterFuncContainer container = (BeltaRaPersonalCenterFuncContainer) target;
                AppStatusStore.saveUserBean();
                Toast.makeText(container.context, "已清除", Toast.LENGTH_SHORT).show();
                return;
            }
            default:
                break;
        }
    }
}
