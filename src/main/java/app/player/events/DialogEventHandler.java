/*
 * Adapter that plugs into several unrelated callback interfaces, each of which casts the stored
 * target to the type that callback needs. An instance therefore works only through the interface
 * that matches the target it was built with; any other callback fails with ClassCastException at
 * its cast. Only invoke reads kind, to choose which Player.Listener notification to replay from
 * the target, and the other callbacks ignore it.
 */
package app.player.events;

import androidx.media3.common.Player;
import androidx.media3.common.MediaMetadata;
import com.alibaba.dashscope.audio.tts.SpeechSynthesisResult;
import com.alibaba.dashscope.audio.ttsv2.SpeechSynthesizer;
import com.alibaba.dashscope.multimodal.MultiModalDialog;
import com.prilabex.baselib.pop.PopDeleteRemind;
import com.prilabex.baselib.utils.FileUtils2;
import com.prilabex.echoaiyjcq.widgets.AiMainPageTabLayout;
import com.prilabex.libaimagicmv.AiMvSongPlayActivity;
import com.prilabex.libaimagicmv.AiMvHistoryFragment;
import com.prilabex.libaimagicmv.DownloadResultTask;
import com.prilabex.libaimusic.ui.BeltaRaHistoryFragment;
import app.ralnerix.RalneRixHistoryFragment;
import app.base.BaseBindFragment2;
import app.pay2.DeviceHelper;
import app.runner.ListenerGroup;
import app.songs.EditAction;
import app.callback.PlaybackCallback;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.functions.Predicate;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

public final class DialogEventHandler implements ListenerGroup.Event, Predicate, FlowableOnSubscribe, PopDeleteRemind.ConfirmListener, FileUtils2.PathCallback, EventListener.Factory {
    /**
     * Read only by invoke: 0 and 1 pick a notification, and any other value falls to the default
     * branch.
     */
    public final int kind;
    /**
     * What this target must be depends on which interface method is called: tab layout, activity,
     * metadata, snapshot, listener or dialog.
     */
    public final Object target;

    public DialogEventHandler(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onConfirm() {
        final AiMainPageTabLayout aiMainPageTabLayout = (AiMainPageTabLayout) this.target;
        final BaseBindFragment2 fragment2 = aiMainPageTabLayout.topFragment.currentFragment();
        final StringBuilder sb = new StringBuilder("当前的Fragment=");
        sb.append(fragment2);
        sb.append("；事件名称=");
        final EditAction clickDelBtn = EditAction.ClickDelBtn;
        sb.append((Object) clickDelBtn);
        DeviceHelper.log(sb.toString());
        if (fragment2 instanceof BeltaRaHistoryFragment) {
            aiMainPageTabLayout.historyPagerViewModel.sendAction(clickDelBtn);
        } else if (fragment2 instanceof RalneRixHistoryFragment) {
            aiMainPageTabLayout.historyPagerViewModel.sendAction(clickDelBtn);
        } else if (fragment2 instanceof AiMvHistoryFragment) {
            aiMainPageTabLayout.historyPagerViewModel.sendAction(clickDelBtn);
        }
    }

    @Override
    public final void onResult(final String s) {
        final AiMvSongPlayActivity aiMvSongPlayActivity = (AiMvSongPlayActivity) this.target;
        // The download result is posted to the activity's handler, so it runs on that handler's
        // thread and not on the thread that delivered the path.
        aiMvSongPlayActivity.handler.post(new DownloadResultTask(aiMvSongPlayActivity, s));
    }

    @Override
    public final void invoke(final Object o) {
        switch (this.kind) {
            // For any kind other than 0 or 1 the listener is only cast to PlaybackCallback, which
            // throws if it is not one, and nothing is notified.
            default: {
                ((PlaybackCallback) o).getClass();
                return;
            }
            case 1: {
                // Kind 1 passes the target metadata straight to the listener.
                final MediaMetadata metadata = (MediaMetadata) this.target;
                ((Player.Listener) o).onMediaMetadataChanged(metadata);
                return;
            }
            case 0: {
                // Kind 0 treats the target as a snapshot and sends only its playback parameters.
                final PlaybackSnapshot playbackSnapshot = (PlaybackSnapshot) this.target;
                ((Player.Listener) o).onPlaybackParametersChanged(playbackSnapshot.playbackParameters);
                return;
            }
        }
    }

    @Override
    public final EventListener create(final Call call) {
        // Every call returns the same listener object, and the Call argument is not inspected.
        return (EventListener) this.target;
    }

    @Override
    public final void subscribe(final FlowableEmitter flowableEmitter) {
        // Emission is handed to the dialog class's static helper, together with the target dialog
        // and this subscriber's emitter.
        MultiModalDialog.a((MultiModalDialog) this.target, flowableEmitter);
    }

    @Override
    public final boolean test(final Object o) {
        // Any use as a predicate throws UnsupportedOperationException, so no filtering happens
        // here.
        throw new UnsupportedOperationException("the synthesizer's result filter is internal to the DashScope SDK");
    }
}
