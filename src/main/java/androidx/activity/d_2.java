/*
 * Packs many unrelated deferred actions into one Runnable. The constructor stores an integer
 * action code and a target object, and run switches on the code, casts the target to the type that
 * code expects and performs that action. Each code must be paired with the matching target type,
 * because a mismatch only fails with a ClassCastException when run executes, not at construction.
 * Most branches touch views, toasts or LiveData. Code 7 instead scans the device video store,
 * fills the manager's list and id counter under the manager's lock, and reports the outcome
 * through the manager's Handler.
 */
package androidx.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Toast;

import androidx.appcompat.widget.w0_2;

import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.databinding.ActivityVipPayBinding;
import com.prilabex.baselib.databinding.ActivityVipPayV2Binding;
import com.prilabex.baselib.entities.LocalPictureVideoResult;
import com.prilabex.baselib.mgr.MusicTaskManager;
import com.prilabex.baselib.pop.PopBornCoverDebug;
import com.prilabex.baselib.ui.VipPayActivity;
import com.prilabex.baselib.ui.VipPayV2Activity;
import com.prilabex.baselib.utils.AppNavigator;
import com.prilabex.baselib.utils.CommentManager;
import com.prilabex.baselib.utils.ViewAnimatorBuilder;
import com.prilabex.baselib.widgets.BeltaRaPointsView;
import com.prilabex.baselib.widgets.BeltaRaSubGiftAnimWidget;
import com.prilabex.baselib.widgets.SubGiftAnimEndListener;
import com.prilabex.echoaiyjcq.databinding.FragmentGuideMusicTypeBinding;
import com.prilabex.echoaiyjcq.ui.guide.test.GuideMusicTypeAnimEndListener;
import com.prilabex.echoaiyjcq.ui.guide.test.GuideMusicTypeFragment;
import com.prilabex.echoaiyjcq.ui.guide.test.GuideYesOrNoAnimEndListener;
import com.prilabex.echoaiyjcq.widgets.AiGuidePrintLoadView;
import com.prilabex.libaimusic.pop.PopIssueMusic;
import com.prilabex.libaimusic.ui.BeltaRaAddAuthInfoActivity;
import com.prilabex.libaimusic.ui.BeltaRaAddAuthInfoV2Activity;

import app.guide.RegisterCallback;
import app.listener.GoodsListener;
import app.listeners.PersonalCenterFragment;
import app.music.popup.SellSubmitCallback;
import app.pay2.DeviceHelper;
import app.task.DelayedRunnable;
import app.ui.PriceScaleAnimListener;

import checkorder.CheckOrderCallback;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

public final class d_2 implements Runnable {
    /**
     * Action code chosen by the creator. Codes 6 to 8 and 11 to 28 have their own branches, and
     * every other value falls to the order-check branch.
     */
    public final int a;
    /**
     * Target of the action, cast inside run to the type the chosen code expects, for example a
     * MusicTaskManager for code 7.
     */
    public final Object b;

    public d_2(int action, Object target) {
        a = action;
        b = target;
    }

    @Override
    public final void run() {
        switch (a) {
            case 6:
                ((BaseBindVmActivity) b).loadingView.showPopupWindow();
                break;
            case 7: {
                MusicTaskManager manager = (MusicTaskManager) b;
                // Queries all external videos with every column, newest first by date_added.
                // Try-with-resources closes the cursor even when the loop breaks or throws.
                try (Cursor cursor = manager.context.getContentResolver()
                        .query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, "date_added DESC")) {
                    // A null cursor ends the scan through the catch below, so the handler still
                    // gets a message.
                    if (cursor == null) {
                        throw new IllegalStateException("video query returned no cursor");
                    }
                    int columnCount = cursor.getColumnCount();
                    DeviceHelper.logDebug("cursor count -> " + cursor.getCount());
                    DeviceHelper.logDebug("cursor column count -> " + columnCount);
                    while (cursor.moveToNext()) {
                        // Each column is looked up by name, and getColumnIndexOrThrow throws if
                        // one is missing. That aborts the scan into the catch, and rows already
                        // added stay in the list.
                        int idColumn = cursor.getColumnIndexOrThrow("_id");
                        String title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
                        String filePath = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                        long size = cursor.getLong(cursor.getColumnIndexOrThrow("_size"));
                        long dateTaken = cursor.getLong(cursor.getColumnIndexOrThrow("datetaken"));
                        cursor.getString(cursor.getColumnIndexOrThrow("mime_type"));
                        long id = cursor.getLong(idColumn);
                        Uri uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
                        // dateTaken holds epoch milliseconds and is rendered as text in the
                        // device's default time zone. Locale.CHINA only picks the formatting
                        // symbols.
                        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                                .format(new Date(dateTaken));
                        LocalPictureVideoResult result = new LocalPictureVideoResult();
                        // Each result takes the manager's current nextId as its id. The add and
                        // the increment happen together under the manager's lock, so any other
                        // holder of that lock never sees one without the other.
                        result.pId = manager.nextId;
                        result.fileName = title;
                        result.size = size;
                        result.filePath = filePath;
                        result.uri = uri;
                        result.date = date;
                        synchronized (manager) {
                            // An interrupted scan stops adding rows. This break leaves only the
                            // while loop, and the check after the try then exits the switch.
                            if (Thread.currentThread().isInterrupted()) break;
                            manager.videoList.add(result);
                            manager.nextId++;
                        }
                    }
                } catch (Exception e) {
                    // Any failure, including the null-cursor case, is only printed, and the code
                    // below still reports the list's current state.
                    e.printStackTrace();
                }
                // Message 1 means the list holds at least one video, and 0 means it is empty. A scan
                // that a newer one interrupted sends nothing.
                synchronized (manager) {
                    if (Thread.currentThread().isInterrupted()) break;
                    // With a null handler the outcome is dropped without any message.
                    if (manager.handler != null) {
                        if (manager.videoList.size() > 0) {
                            // Rows arrived newest first, so reversing puts the oldest video at
                            // index 0 before the handler is told. The reversal covers the whole
                            // list, including entries that were there before this scan.
                            Collections.reverse(manager.videoList);
                            manager.handler.sendEmptyMessage(1);
                        } else {
                            manager.handler.sendEmptyMessage(0);
                        }
                    }
                }
                break;
            }
            case 8:
                PopBornCoverDebug popBornCoverDebug = (PopBornCoverDebug) b;
                popBornCoverDebug.loadingLayout.setVisibility(View.GONE);
                break;
            case 11:
                // Codes 11, 15, 16, 17 and 28 only show a short toast, and each one takes its
                // Context from a different target type.
                Toast.makeText(((SellSubmitCallback) b).popup.context, "请检查网络后重试！", Toast.LENGTH_SHORT).show();
                break;
            case 12: {
                VipPayActivity vipPayActivity = (VipPayActivity) b;
                ActivityVipPayBinding payBinding = (ActivityVipPayBinding) vipPayActivity.binding;
                float containerY = payBinding.targetContainer.getY();
                // The target height in shared coordinates is the target view's y inside its
                // container plus the container's own y.
                int targetY = (int) (payBinding.targetView.getY() + containerY);
                int startY = (int) payBinding.floatingView.getY();
                ObjectAnimator moveX = ObjectAnimator.ofFloat(payBinding.floatingView, "translationX",
                        0.0F, -300.0F);
                ObjectAnimator moveY = ObjectAnimator.ofFloat(payBinding.floatingView, "translationY",
                        0.0F, (targetY - startY) / 3.5F);
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(payBinding.floatingView, "scaleX",
                        1.0F, 0.0F);
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(payBinding.floatingView, "scaleY",
                        1.0F, 0.0F);
                AnimatorSet set = new AnimatorSet();
                // Each playTogether call adds one animator to the set, so all four run in parallel
                // over the 800 ms set below. Meanwhile the view slides 300 px left and shrinks to
                // scale 0.
                set.playTogether(moveX);
                set.playTogether(moveY);
                set.playTogether(scaleX);
                set.playTogether(scaleY);
                set.setDuration(800L);
                set.addListener(new PriceScaleAnimListener(vipPayActivity));
                set.start();
                break;
            }
            case 13: {
                VipPayV2Activity vipPayV2Activity = (VipPayV2Activity) b;
                Animation animation = new AlphaAnimation(0.0F, 1.0F);
                animation.setDuration(1200L);
                // setFillAfter keeps the final alpha of 1 after the 1200 ms fade. The layout is
                // made visible first so the fade-in can be seen.
                animation.setFillAfter(true);
                ActivityVipPayV2Binding payV2Binding = (ActivityVipPayV2Binding) vipPayV2Activity.binding;
                payV2Binding.fadeInLayout.setVisibility(View.VISIBLE);
                payV2Binding.fadeInLayout.startAnimation(animation);
                break;
            }
            case 14: {
                CommentManager commentManager = (CommentManager) b;
                // While the static running flag is set, a DelayedRunnable with code 14 goes to the
                // main handler. Once the flag clears, nothing more is posted.
                if (CommentManager.isRunning()) {
                    commentManager.mainHandler.post(new DelayedRunnable(14, commentManager));
                }
                break;
            }
            case 15:
                Toast.makeText(((Context) b), "网络连接不可用", Toast.LENGTH_SHORT).show();
                break;
            case 16:
                Toast.makeText(((AppNavigator) b).context, "正在尝试打开微信，请稍候...", Toast.LENGTH_SHORT).show();
                break;
            case 17:
                Activity activity = (Activity) b;
                Toast.makeText(activity, "下单失败，请联系在线客服", Toast.LENGTH_SHORT).show();
                break;
            case 18: {
                BeltaRaPointsView pointsView = (BeltaRaPointsView) b;
                // Shows the points content and hides the empty placeholder.
                pointsView.contentLayout.setVisibility(View.VISIBLE);
                pointsView.emptyLayout.setVisibility(View.GONE);
                break;
            }
            case 19: {
                BeltaRaSubGiftAnimWidget animWidget = (BeltaRaSubGiftAnimWidget) b;
                ViewAnimatorBuilder builder = new ViewAnimatorBuilder();
                builder.with(animWidget.context);
                builder.target = animWidget.binding.giftLayout;
                // Fades the gift layout from fully opaque to transparent, and
                // SubGiftAnimEndListener receives the animation end.
                builder.alpha(0, 1.0F, 0.0F);
                builder.listener = new SubGiftAnimEndListener(animWidget);
                builder.start(500);
                break;
            }
            case 20: {
                PersonalCenterFragment centerFragment = (PersonalCenterFragment) b;
                // postValue lets the trigger be set from any thread. The w0_2 task with code 16
                // follows on rootView 100 ms later.
                centerFragment.viewModel.trigger.postValue(Boolean.TRUE);
                centerFragment.rootView.postDelayed(new w0_2(16, centerFragment), 100L);
                break;
            }
            case 21: {
                RegisterCallback registerCallback = (RegisterCallback) b;
                // Loading is hidden before the success callback runs.
                registerCallback.view.hideLoading();
                registerCallback.view.onRegisterSuccess();
                break;
            }
            case 22: {
                GuideMusicTypeFragment typeFragment = (GuideMusicTypeFragment) b;
                ViewAnimatorBuilder builder = new ViewAnimatorBuilder();
                builder.with(typeFragment.fragmentActivity);
                builder.target = ((FragmentGuideMusicTypeBinding) typeFragment.binding).typeLayout;
                // Fades the type layout from opaque to transparent, and
                // GuideMusicTypeAnimEndListener handles the end.
                builder.alpha(200, 1.0F, 0.0F);
                builder.listener = new GuideMusicTypeAnimEndListener(typeFragment);
                builder.start(0);
                break;
            }
            case 23: {
                GuideYesOrNoAnimEndListener endListener = (GuideYesOrNoAnimEndListener) b;
                ViewAnimatorBuilder builder = new ViewAnimatorBuilder();
                builder.with(endListener.fragment.fragmentActivity);
                builder.target = endListener.fragment.buttonsLayout;
                // Fades the fragment's buttons layout in from alpha 0 to 1, with no end listener.
                builder.alpha(1000, 0.0F, 1.0F);
                builder.start(0);
                break;
            }
            case 24:
                ((AiGuidePrintLoadView) b).printNext();
                break;
            case 25:
                ((GoodsListener) b).onGoodsUpdated(0, null);
                break;
            case 26:
                PopIssueMusic popIssueMusic = (PopIssueMusic) b;
                // Shows the audio track layout and hides audioTrackBornLayout before revealing the
                // download text.
                popIssueMusic.audioTrackLayout.setVisibility(View.VISIBLE);
                popIssueMusic.audioTrackBornLayout.setVisibility(View.GONE);
                // 下载音轨按钮
                popIssueMusic.downloadAudioTrackText.setVisibility(View.VISIBLE);
                break;
            case 27:
                // Passes the activity to its own static updateSubmitState.
                BeltaRaAddAuthInfoActivity.updateSubmitState((BeltaRaAddAuthInfoActivity) b);
                break;
            case 28:
                BeltaRaAddAuthInfoV2Activity activity1 = (BeltaRaAddAuthInfoV2Activity) b;
                Toast.makeText(activity1, "认证信息提交失败，请稍后重试", Toast.LENGTH_SHORT).show();
                break;
            default:
                ((CheckOrderCallback) b).viewModel.pageResult.setValue(null);
                break;
        }
    }
}
