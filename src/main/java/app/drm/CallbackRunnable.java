/*
 * Runs one of several unrelated deferred actions chosen by an integer type, so a single Runnable
 * class can be posted for each of them. The constructor stores a type and two untyped objects, and
 * run() switches on the type, casts both objects to what that branch expects and calls into them.
 * Branches cover media period and DRM listener notices, window layout forwarding, a date format
 * error message, payment and lyrics popups and toasts, and prompt template updates. Instances
 * share no state; each branch touches only the objects it was given and a few singletons.
 */
package app.drm;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.media3.common.VideoSize;
import androidx.window.layout.WindowLayoutInfo;

import com.google.android.material.R;
import com.google.android.material.datepicker.f0_2;
import com.google.android.material.textfield.TextInputLayout;
import com.prilabex.baselib.entities.beltara.BeltaRaDetailEntity;
import com.prilabex.baselib.mgr.PayDialogManager;
import com.prilabex.baselib.net.HttpResult;
import com.prilabex.baselib.pop.PopInputIllegalReminder;
import com.prilabex.baselib.pop.PopMusicAboutShareWindowV3;
import com.prilabex.baselib.pop.PopPayError;
import com.prilabex.baselib.ui.RestoreCallback;
import com.prilabex.echoaiyjcq.ui.MainActivity;
import com.prilabex.libaimusic.mgr.PromptTemplates;
import com.prilabex.libaimusic.widgets.BeltaRaIdeaInputView;

import beltara.ui.LyricsCallback;

import app.extractor.SeekMap;
import app.listener.MusicWordsConfig;
import app.media.callbacks.ActionRunnable;
import app.pay.PayManager;
import app.playback.TextCallbackHolder;
import app.source.ProgressiveMediaPeriod;
import app.source.ProgressiveMediaSource;

import java.text.DateFormat;
import java.util.Date;

import razerdp.basepopup.BasePopupWindow;

public final class CallbackRunnable implements Runnable {

    /**
     * Selects the branch in run(); values with no matching case, including 6, fall to the default
     * lyrics branch.
     */
    public final int type;
    /**
     * first and second are cast to different types in each branch, so a pair that does not fit the
     * type fails with ClassCastException only when run() executes.
     */
    public final Object first;
    public final Object second;

    public CallbackRunnable(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (type) {
            case 0: {
                FigureListView.EventDispatcher event = (FigureListView.EventDispatcher) first;
                ((FigureListView) second).onDrmKeysLoaded(event.windowIndex, event.mediaPeriodId);
                break;
            }
            case 1: {
                ProgressiveMediaPeriod parent = (ProgressiveMediaPeriod) first;

                SeekMap masked = (SeekMap) second;
                // -9223372036854775807L marks an unset time.
                parent.seekMap = parent.icyHeaders != null ? new SeekMap.Unseekable(-9223372036854775807L) : masked;
                parent.durationUs = masked.getDurationUs();
                // Live needs both an unknown length (-1) and an unset duration: length -1 with the
                // unset duration gives isLive true and dataType 7, while a length of 1000 gives
                // false and dataType 1.
                parent.isLive = parent.length == -1L && masked.getDurationUs() == -9223372036854775807L;
                parent.dataType = parent.isLive ? 7 : 1;

                ProgressiveMediaPeriod.Listener delegate = parent.listener;
                ((ProgressiveMediaSource) delegate).onSourceInfoRefreshed(parent.durationUs, masked.isSeekable(), parent.isLive);
                // Once the period is prepared, later seek map updates refresh the source info
                // without calling maybeFinishPrepare again.
                if (!parent.prepared) {
                    parent.maybeFinishPrepare();
                }
                break;
            }
            case 2: {
                VideoSize textSize = (VideoSize) second;
                ((TextCallbackHolder.Dispatcher) first).listener.onSizeChanged(textSize);
                break;
            }
            case 3: {
                androidx.window.layout.u_2.b_2 parent = (androidx.window.layout.u_2.b_2) first;
                WindowLayoutInfo info = (WindowLayoutInfo) second;

                parent.c.accept(info);
                break;
            }
            case 4: {
                com.google.android.material.datepicker.d_2 parent = (com.google.android.material.datepicker.d_2) first;
                String dateString = (String) second;
                TextInputLayout textInputLayout = parent.a;
                DateFormat format = parent.c;

                Context context = textInputLayout.getContext();
                String fullFormat = context.getString(R.string.mtrl_picker_invalid_format);
                // Spaces in the entered text and in the example date become non-breaking spaces,
                // so each value stays on one line of the three-line error.
                String dateFormat = String.format(context.getString(R.string.mtrl_picker_invalid_format_use), dateString.replace(' ', '\u00a0'));
                String exampleFormat = String.format(context.getString(R.string.mtrl_picker_invalid_format_example), format.format(new Date(f0_2.f().getTimeInMillis())).replace(' ', '\u00a0'));
                textInputLayout.setError(fullFormat + "\n" + dateFormat + "\n" + exampleFormat);
                parent.a();
                break;
            }
            case 5: {
                PayDialogManager manager = (PayDialogManager) first;
                // Each run builds a new error popup that replaces any earlier one, and the dismiss
                // listener from second is attached before it is shown.
                manager.errorPopup = new PopPayError(manager.context);
                manager.errorPopup.setOnDismissListener((BasePopupWindow.OnDismissListener) second);
                manager.showPayError();
                manager.errorPopup.showPopupWindow();
                break;
            }
            case 7: {
                PopMusicAboutShareWindowV3 parent = (PopMusicAboutShareWindowV3) first;
                HttpResult result = (HttpResult) second;

                // result.result must be an BeltaRaDetailEntity. When the lyrics check fails,
                // nothing changes.
                if (((BeltaRaDetailEntity) result.result).getIsLrcSuccess()) {
                    parent.showToast("歌词文件下载完成");
                    parent.lrcFileCheckBox.setVisibility(View.VISIBLE);
                    // The entity is stored on the window before its lyrics status and URL are
                    // copied to the music bean.
                    parent.detailEntity = (BeltaRaDetailEntity) result.result;
                    parent.musicBean.setLyricsSrtStatus(parent.detailEntity.lyricsSrtStatus);
                    parent.musicBean.setLyricsSrtUrl(parent.detailEntity.lyricsSrtUrl);
                }
                break;
            }
            case 8: {
                RestoreCallback callback = (RestoreCallback) first;
                String data = (String) second;
                callback.activity.showPicture(data);
                break;
            }
            case 9: {
                Activity activity = (Activity) first;
                String str = (String) second;
                // A fresh reminder popup is built per call, showing the rejected text passed as
                // second.
                PopInputIllegalReminder popup = new PopInputIllegalReminder(activity);
                popup.setIllegalContent(str);
                popup.showPopupWindow();
                break;
            }
            case 10: {
                PayManager.PayResultHandler callback = (PayManager.PayResultHandler) first;
                Activity activity = (Activity) second;
                // The notified flag picks the message. Otherwise successTip is shown when it is
                // non-empty, and the fixed text when it is empty.
                if (callback.notified) {
                    Toast.makeText(activity, "点数购买成功", Toast.LENGTH_SHORT).show();
                } else {
                    String successTip = PayManager.getInstance().successTip;
                    if (TextUtils.isEmpty(successTip)) {
                        Toast.makeText(activity, "恭喜您已成为尊贵的VIP用户", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(activity, successTip, Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
            case 11: {
                BeltaRaIdeaInputView ideaInputView = (BeltaRaIdeaInputView) first;
                String newTemplate = (String) second;
                // The text is set before the config check, so the field updates even when no
                // cached config exists.
                ideaInputView.ideaEditText.setTextNow(newTemplate);
                MusicWordsConfig wordsConfig = PromptTemplates.cachedEntity;
                if (wordsConfig != null) {
                    // The cached config is cast to MainActivity; any other implementation throws
                    // ClassCastException here.
                    MainActivity activity = (MainActivity) wordsConfig;
                    // Both bracket marks must appear, in any order, so a template holding only 【
                    // posts nothing; otherwise the follow-up action runs after 100 ms on the
                    // activity's main handler.
                    if (newTemplate.contains("【") && newTemplate.contains("】")) {
                        activity.mainHandler.postDelayed(new ActionRunnable(6, activity, ideaInputView), 100L);
                    }
                }
                break;
            }
            default: {
                LyricsCallback callback = (LyricsCallback) first;
                Activity activity = (Activity) second;

                // Reached for type 6 and every type without a case. After the toast the lyrics
                // view returns to an editable state: actions visible, last lyrics restored,
                // editing enabled and the pending storyCallback removed from the handler.
                Toast.makeText(activity, "无法连接到网络", Toast.LENGTH_SHORT).show();
                callback.view.wordsActionLayout.setVisibility(View.VISIBLE);
                callback.view.songWordsEdit.setTextNow(callback.view.lastLyrics);
                callback.view.songWordsEdit.setWidgetEditable(true);
                callback.view.mainHandler.removeCallbacks(callback.view.storyCallback);
                break;
            }
        }
    }

}
