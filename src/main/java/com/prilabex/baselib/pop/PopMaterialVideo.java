package com.prilabex.baselib.pop;

import android.app.Activity;
import android.content.Context;
import android.media.AudioTrack;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.media3.ui.PlayerView;

import app.template.MvTemplateSelectCallback;

import app.media.LibraryInfo;
import app.media.ListenerEvent;

import com.prilabex.baselib.R;
import com.prilabex.libaimagicmv.pop.PopMvTemplateList;

import app.runner.ListenerQueue;
import app.runner.PlatformUtil;
import app.runner.PlayerChecks;
import app.runner.PlayerHandler;
import app.runner.PlayerLog;

import app.player.events.CropResultCallback;
import app.player.events.DelayedFigureUpdate;
import app.player.events.ExoMediaPlayer;
import app.player.events.FocusManager;
import app.player.events.PlaybackState;
import app.player.events.PlayerCore;
import app.player.events.VolumeManager;

import app.callback.PlaybackAnalytics;

import app.tasks.IndexedTask;

import aimv.ui.TemplateAdapter;

import java.util.Collections;
import java.util.HashSet;

import razerdp.basepopup.BasePopupWindow;

/**
 * Popup that plays a material video in a card, with a prompt and a button to use it. Closing it or
 * using the prompt also closes the player.
 */
public class PopMaterialVideo extends BasePopupWindow implements View.OnClickListener {
    public Context context;
    public PlayerView videoPlayerView;
    public ImageView videoImage;
    public TextView promptText;
    public TextView usePromptButton;
    public ExoMediaPlayer player;
    public CardView cardVideo;
    public ImageView closeButton;
    public ImageView playButton;

    public TemplateSelectListener templateListener;

    public PopMaterialVideo(Activity context) {
        super(context);

        this.context = context;
        setOutSideDismiss(false);
        setOutSideTouchable(false);
    }

    @Override
    public final void onViewCreated(View v) {
        videoPlayerView = v.findViewById(R.id.video_round_view);
        videoImage = v.findViewById(R.id.video_img);
        promptText = v.findViewById(R.id.tv_prompt);
        usePromptButton = v.findViewById(R.id.use_prompt_btn);
        cardVideo = v.findViewById(R.id.card_video);
        closeButton = v.findViewById(R.id.close_btn);
        playButton = v.findViewById(R.id.play_btn);

        cardVideo.setUseCompatPadding(true);
        cardVideo.setPreventCornerOverlap(true);

        usePromptButton.setOnClickListener(this);
        cardVideo.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    public interface TemplateSelectListener {
    }

    @Override
    public final void onClick(View v) {
        if (v == closeButton) {
            if (player != null) player.q(false);
            dismiss();
        } else if (v == usePromptButton) {
            if (player != null) player.q(false);
            dismiss();
            // templateListener must be an MvTemplateSelectCallback whose pop is a
            // PopMvTemplateList. Any other implementation fails the cast with a
            // ClassCastException.
            if (templateListener != null) {
                MvTemplateSelectCallback callback = (MvTemplateSelectCallback) templateListener;
                PopMvTemplateList pop = (PopMvTemplateList) callback.pop;
                TemplateAdapter adapter = pop.templateAdapter;
                // Selects the template at the callback's index, then notifies the adapter so the
                // list redraws with that selection.
                adapter.selectedPosition = callback.index;
                adapter.notifySelectionChanged();
            }

        } else if (v == cardVideo) {
            // Without a player, taps on the card do nothing.
            if (player == null) return;
            if (player.isPlaying()) {
                // The play button is visible only while the video is not playing, so it must flip
                // together with the playing state.
                playButton.setVisibility(View.VISIBLE);
                player.q(false);
            } else {
                playButton.setVisibility(View.GONE);
                player.q(true);
            }
        }
    }

    @Override
    public final void onDismiss() {
        super.onDismiss();
        // Teardown runs once per player: the field is nulled at the end, so a repeated dismiss
        // skips all of it.
        if (player != null) {
            // Release the player and everything it holds
            player.verifyApplicationThread();
            if (PlatformUtil.SDK_INT < 21) {
                AudioTrack sessionAudioTrack = player.sessionAudioTrack;
                // Below SDK 21 a session AudioTrack may be held. The field is cleared after
                // release so it is never released twice.
                if (sessionAudioTrack != null) {
                    sessionAudioTrack.release();
                    player.sessionAudioTrack = null;
                }
            }
            player.noisyReceiver.disable();
            VolumeManager volumeManager = player.volumeManager;
            VolumeManager.VolumeChangeReceiver receiver = volumeManager.receiver;
            if (receiver != null) {
                // An unregister failure is only logged, so the rest of the teardown still runs.
                // The receiver is dropped either way.
                try {
                    volumeManager.context.unregisterReceiver(receiver);
                } catch (RuntimeException e) {
                    PlayerLog.error("StreamVolumeManager", "Error unregistering stream volume receiver", e);
                }
                volumeManager.receiver = null;
            }
            FocusManager focusManager = player.focusManager;
            focusManager.playerControl = null;
            focusManager.abandonFocus();
            PlayerCore core = player.core;
            String hash = Integer.toHexString(System.identityHashCode(core));
            String deviceInfo = PlatformUtil.DEVICE_DEBUG_INFO;
            HashSet<String> registeredModules = LibraryInfo.registeredModules;
            String modules;
            // The module string is read under the LibraryInfo class lock.
            synchronized (LibraryInfo.class) {
                modules = LibraryInfo.registeredModulesString;
            }
            Log.i("ExoPlayerImpl", "Release " + hash + " [AndroidXMedia/1.0.0-alpha] [" + deviceInfo + "] [" + modules + "]");
            CropResultCallback internal = core.internal;
            boolean released;
            // Waits at most releaseTimeoutMs for the playback thread to report itself released. A
            // thread that is already released or no longer alive counts as released without
            // waiting.
            synchronized (internal) {
                if (!internal.released && internal.playbackThread.isAlive()) {
                    internal.handler.sendEmptyMessage(7);
                    internal.waitUninterruptibly(new DelayedFigureUpdate(0, internal), internal.releaseTimeoutMs);
                    released = internal.released;
                } else {
                    released = true;
                }
            }
            if (!released) {
                ListenerQueue listeners = core.listeners;
                listeners.queueEvent(10, new ListenerEvent(4));
                listeners.flushEvents();
            }
            core.listeners.release();
            core.playbackHandler.clearMessages();
            PlaybackAnalytics coreAnalytics = core.analytics;
            if (coreAnalytics != null) {
                core.bandwidthMeter.removeListener(coreAnalytics);
            }
            // Playback state is moved to 1 and the loading period reset to the current period.
            // Buffered position then collapses to the playing position, and total buffered
            // duration to 0.
            PlaybackState state = core.playbackState.withPlaybackState(1);
            core.playbackState = state;
            PlaybackState loadingState = state.withLoadingPeriod(state.periodId);
            core.playbackState = loadingState;
            loadingState.bufferedPositionUs = loadingState.positionUs;
            core.playbackState.totalBufferedDurationUs = 0L;
            PlaybackAnalytics analytics = player.analytics;
            PlayerHandler handler = analytics.handler;
            // The analytics handler must be non-null before the task is posted to it.
            PlayerChecks.checkNotNull(handler);
            handler.post(new IndexedTask(2, analytics));
            player.removeSurfaceCallbacks();
            Surface ownedSurface = player.ownedSurface;
            // Only a surface the player owns is released here. Other surfaces are left alone.
            if (ownedSurface != null) {
                ownedSurface.release();
                player.ownedSurface = null;
            }
            player.currentCues = Collections.emptyList();
            player = null;
        }
    }

    @Override
    public final View onCreateContentView() {
        return createPopupById(R.layout.material_video_play);
    }
}
