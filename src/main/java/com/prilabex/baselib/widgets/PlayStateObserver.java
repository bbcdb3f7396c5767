/*
 * Reacts to audio play-state updates for the bottom player widget. It updates the play/pause icon,
 * the loading indicator, a delayed handler message and the shared song LiveData. onChanged first
 * checks that the widget is really on screen and drops the update if not. It then branches on
 * audioType, reading and writing the widget's audioListener, messageHandler, binding and
 * playEntity directly, so those fields are state shared with BeltaRaBottomManagerWidget.
 */
package com.prilabex.baselib.widgets;

import android.graphics.Rect;
import android.view.View;
import android.widget.Toast;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.prilabex.baselib.R;
import com.prilabex.baselib.entities.AiBottomSongPlayEntity;
import com.prilabex.baselib.entities.AudioPlayState;

import app.listeners.BottomManagerListener;

public final class PlayStateObserver implements Observer {
    public final BeltaRaBottomManagerWidget widget;

    public PlayStateObserver(BeltaRaBottomManagerWidget widget) {
        this.widget = widget;
    }

    @Override
    public final void onChanged(Object o) {
        //当前播放状态
        AudioPlayState audioPlayState = (AudioPlayState) o;
        // 仅在控件对用户可见且所在生命周期至少为 STARTED 时处理
        View view = this.widget;
        boolean isVisibleToUser;
        // On screen means: attached to a window, shown, of non-zero size, with a non-empty visible
        // rectangle.
        if (ViewCompat.isAttachedToWindow(view) && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0) {
            Rect rect = new Rect();
            if (view.getGlobalVisibleRect(rect) && !rect.isEmpty()) {
                LifecycleOwner lifecycleOwner = ViewTreeLifecycleOwner.get(view);
                // A view with no ViewTreeLifecycleOwner counts as visible once the geometry checks
                // above pass; otherwise its lifecycle must be at least STARTED.
                isVisibleToUser = lifecycleOwner == null
                        || lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
            } else {
                isVisibleToUser = false;
            }
        } else {
            isVisibleToUser = false;
        }
        // Updates that arrive while the widget is hidden are dropped, not deferred.
        if (!isVisibleToUser) return;
        int audioType = audioPlayState.audioType;
        if (audioType == 4) {
            // Each listener branch casts to BottomManagerListener, so it assumes that is the
            // registered implementation.
            BeltaRaBottomManagerWidget.AudioListener audioListener = this.widget.audioListener;
            if (audioListener != null) {
                ((BottomManagerListener) audioListener).onLoadingChanged(false);
            }
            // Removing message 1001 cancels the one the pause branch schedules 3000 ms ahead, if
            // it is still pending.
            this.widget.messageHandler.removeMessages(1001);
        } else if (audioType == 3) {
            // Type 3 fires a synthetic click on the next-track button, so that button's own click
            // handler does the work.
            this.widget.binding.imgMusicNext.performClick();
        } else if (audioType == 5) {
            //播放失败
            BeltaRaBottomManagerWidget.AudioListener audioListener = this.widget.audioListener;
            if (audioListener != null) {
                ((BottomManagerListener) audioListener).onLoadingChanged(false);
            }
            Toast.makeText(this.widget.getContext(), "播放失败", Toast.LENGTH_SHORT).show();
        } else if (audioType == 2) {
            //暂停播放
            this.widget.playEntity.playState = false;
            this.widget.binding.imgMusicPlayManager.setImageResource(R.mipmap.suspension_play);
            // The hasMessages check stops repeated pause updates from stacking several 1001
            // messages. The 3000 ms delay counts from the first pause only.
            if (!this.widget.messageHandler.hasMessages(1001)) {
                this.widget.messageHandler.sendEmptyMessageDelayed(1001, 3000L);
            }
            BeltaRaBottomManagerWidget.AudioListener audioListener = this.widget.audioListener;
            if (audioListener != null) {
                AiBottomSongPlayEntity playEntity = this.widget.playEntity;
                BottomManagerListener bottomListener = (BottomManagerListener) audioListener;
                if (playEntity != null) {
                    // Setting songLiveC passes the entity, with its updated playState, to
                    // observers of the music view model.
                    bottomListener.activity.musicPlayViewModel.songLiveC.setValue(playEntity);
                }
            }
        } else if (audioType == 1) {
            //正在播放
            this.widget.messageHandler.removeMessages(1001);
            BeltaRaBottomManagerWidget.AudioListener audioListener = this.widget.audioListener;
            if (audioListener != null) {
                ((BottomManagerListener) audioListener).onLoadingChanged(false);
            }
            // The playing branch clears the pending 1001 message and the loading state first. It
            // then marks the entity as playing and shows the pause icon.
            this.widget.playEntity.playState = true;
            this.widget.binding.imgMusicPlayManager.setImageResource(R.mipmap.suspension_pause);
            BeltaRaBottomManagerWidget.AudioListener currentListener = this.widget.audioListener;
            if (currentListener != null) {
                AiBottomSongPlayEntity playEntity = this.widget.playEntity;
                BottomManagerListener bottomListener = (BottomManagerListener) currentListener;
                if (playEntity != null) {
                    bottomListener.activity.musicPlayViewModel.songLiveC.setValue(playEntity);
                }
            }
        }
    }
}
