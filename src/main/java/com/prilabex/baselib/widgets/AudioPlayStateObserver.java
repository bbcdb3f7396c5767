/*
 * Turns AudioPlayState updates into UI and playback changes on one BeltaRaBottomManagerWidget, but
 * only while that widget is really on screen. d first works out a visibility flag from attachment,
 * size, the visible rectangle and the nearest lifecycle owner. Then it branches on audioType. Some
 * branches only clear the listener's loading flag, set songEntity.playState and swap the
 * play/pause icon. One restarts playback from songEntity's music or cover list, and one shows a
 * toast and clicks ivClose. All state it reads or writes lives on the widget: songEntity,
 * audioListener, handler, audioRecordUtils and binding.
 */
package com.prilabex.baselib.widgets;

import android.graphics.Rect;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.k0_2;
import androidx.lifecycle.l0_2;
import androidx.lifecycle.s_2;

import com.prilabex.baselib.R;
import com.prilabex.baselib.entities.AiBottomSongPlayEntity;
import com.prilabex.baselib.entities.AudioPlayState;
import com.prilabex.baselib.entities.ralnerix.BeltaRaCoverHistoryListEntity;
import com.prilabex.baselib.entities.beltara.MusicHistoryEntity;
import com.prilabex.baselib.utils.AudioRecordUtils;

import app.stats.constants.MainTab;

import app.ai.chat.MainBottomPlayListener;

import helper.ContextHelper;

import java.util.List;

import sc.i_2;

import yc.e_2$a;
import yc.f_2;
import yc.l_2;
import yc.p_2;
import yc.r_2;

public final class AudioPlayStateObserver implements s_2 {
    /**
     * Every state change is applied to this widget; the observer keeps no state of its own.
     */
    public final BeltaRaBottomManagerWidget widget;

    public AudioPlayStateObserver(BeltaRaBottomManagerWidget beltaRaSubMusicListWidget) {
        this.widget = beltaRaSubMusicListWidget;
    }

    /**
     * Called with each new value; obj is cast to AudioPlayState without a check, so any other type
     * throws ClassCastException.
     */
    @Override
    public final void d(Object obj) {
        boolean isShown;
        AudioPlayState audioPlayState = (AudioPlayState) obj;
        BeltaRaBottomManagerWidget widget = this.widget;

        // Only react while the widget is visible and its lifecycle owner is at least STARTED
        if (ViewCompat.isAttachedToWindow(widget) && widget.isShown()) {
            // A view that is attached and isShown but has zero width or height still counts as
            // hidden.
            if (widget.getWidth() > 0 && widget.getHeight() > 0) {
                Rect rect = new Rect();
                // If getGlobalVisibleRect returns false or gives an empty rectangle, the widget is
                // fully clipped and counts as hidden.
                if (widget.getGlobalVisibleRect(rect) && !rect.isEmpty()) {
                    k0_2 nextFunction = k0_2.a;
                    i_2.f(nextFunction, "nextFunction");
                    f_2 parents = new f_2<>(new l_2(widget), nextFunction);
                    l0_2 transform = l0_2.a;
                    i_2.f(transform, "transform");
                    r_2 owners = new r_2<>(parents, transform);
                    p_2 predicate = p_2.a;
                    i_2.f(predicate, "predicate");
                    yc.e_2 nonNullOwners = new yc.e_2<>(owners, predicate);
                    e_2$a iterator = new e_2$a(nonNullOwners);
                    // Takes the first element the chained sequence yields, starting from the
                    // widget, or null if it yields none.
                    LifecycleOwner owner = (LifecycleOwner) (!iterator.hasNext() ? null : iterator.next());
                    // When no owner is found, the widget counts as shown and the state is applied.
                    if (owner == null || owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                        isShown = true;
                    } else {
                        isShown = false;
                    }
                } else {
                    isShown = false;
                }
            } else {
                isShown = false;
            }
        } else {
            isShown = false;
        }

        // A state that arrives while the widget is hidden is dropped; nothing here keeps it for
        // later.
        if (isShown) {
            // This branch only clears the loading flag; playState and the icon stay as they were.
            if (audioPlayState.audioType == 4) {
                BeltaRaBottomManagerWidget.AudioListener audioListener = this.widget.audioListener;
                if (audioListener != null) {
                    ((MainBottomPlayListener) audioListener).onLoadingChanged(false);
                }
            } else if (audioPlayState.audioType == 3) {
                // Restarting needs a non-null songEntity. Which list it uses depends on
                // playFromId, and a playFromId matching neither tab does nothing.
                BeltaRaBottomManagerWidget widget2 = this.widget;
                AiBottomSongPlayEntity audioEntity2 = widget2.songEntity;
                if (audioEntity2 == null) {
                    ContextHelper.showToast(widget2, "获取播放列表失败", 0);
                } else if (audioEntity2.playFromId == MainTab.AI_MUSIC.id) {
                    List<MusicHistoryEntity.ResultBean.MusicListBean> musicList = audioEntity2.musicList;
                    if (musicList != null && !musicList.isEmpty()) {
                        BeltaRaBottomManagerWidget.AudioListener audioListener2 = this.widget.audioListener;
                        if (audioListener2 != null) {
                            ((MainBottomPlayListener) audioListener2).onSongPlay(this.widget.songEntity);
                        }
                        // Before the new track starts, drops any message with what 1001 still
                        // queued on the widget's handler and stops audioRecordUtils playback if it
                        // is running.
                        this.widget.handler.removeMessages(1001);
                        AudioRecordUtils audioRecordUtils = this.widget.audioRecordUtils;
                        if (audioRecordUtils.isPlaying) {
                            audioRecordUtils.stopAudioPlay();
                        }
                        AiBottomSongPlayEntity audioEntity3 = this.widget.songEntity;
                        // Overwrites playPosition with the index the finder returns; -1 is treated
                        // as no playable entry.
                        audioEntity3.playPosition = BeltaRaBottomManagerWidget.findPlayableMusicIndex(audioEntity3);
                        AiBottomSongPlayEntity audioEntity4 = this.widget.songEntity;
                        if (audioEntity4.playPosition == -1) {
                            BeltaRaBottomManagerWidget widget3 = this.widget;
                            ContextHelper.showToast(widget3, "没有可播放的音乐", 0);
                            this.widget.songEntity.playState = Boolean.FALSE;
                        } else {
                            audioEntity4.playState = Boolean.TRUE;
                        }
                        BeltaRaBottomManagerWidget widget4 = this.widget;
                        // The icon follows playState: TRUE shows suspension_pause, FALSE shows
                        // suspension_play. With index -1, playState is FALSE, so the play icon is
                        // shown.
                        widget4.binding.imgMusicPlayManager.setImageResource(widget4.songEntity.playState.booleanValue() ? R.mipmap.suspension_pause : R.mipmap.suspension_play);
                        this.widget.playMusicTrack();
                    } else {
                        BeltaRaBottomManagerWidget widget3 = this.widget;
                        ContextHelper.showToast(widget3, "获取播放列表失败", 0);
                    }
                } else if (audioEntity2.playFromId == MainTab.AI_COVER_SING.id) {
                    // Cover-list path: same steps as the music path, using musicCoverList,
                    // findPlayableCoverIndex and playCoverTrack.
                    List<BeltaRaCoverHistoryListEntity.ListBean> musicCoverList = audioEntity2.musicCoverList;
                    if (musicCoverList != null && !musicCoverList.isEmpty()) {
                        if (widget2.audioListener != null) {
                            ((MainBottomPlayListener) widget2.audioListener).onSongPlay(widget2.songEntity);
                        }
                        this.widget.handler.removeMessages(1001);
                        AudioRecordUtils audioRecordUtils2 = this.widget.audioRecordUtils;
                        if (audioRecordUtils2.isPlaying) {
                            audioRecordUtils2.stopAudioPlay();
                        }
                        AiBottomSongPlayEntity audioEntity5 = this.widget.songEntity;
                        audioEntity5.playPosition = BeltaRaBottomManagerWidget.findPlayableCoverIndex(audioEntity5);
                        AiBottomSongPlayEntity audioEntity6 = this.widget.songEntity;
                        if (audioEntity6.playPosition == -1) {
                            BeltaRaBottomManagerWidget widget5 = this.widget;
                            ContextHelper.showToast(widget5, "没有可播放的音乐", 0);
                            this.widget.songEntity.playState = Boolean.FALSE;
                        } else {
                            audioEntity6.playState = Boolean.TRUE;
                        }
                        BeltaRaBottomManagerWidget widget6 = this.widget;
                        widget6.binding.imgMusicPlayManager.setImageResource(widget6.songEntity.playState.booleanValue() ? R.mipmap.suspension_pause : R.mipmap.suspension_play);
                        this.widget.playCoverTrack();
                    } else {
                        BeltaRaBottomManagerWidget widget5 = widget2;
                        ContextHelper.showToast(widget5, "获取播放列表失败", 0);
                    }
                }
            } else if (audioPlayState.audioType == 5) {
                // Clears loading, shows a failure toast, then clicks ivClose programmatically so
                // its click listener runs.
                BeltaRaBottomManagerWidget.AudioListener audioListener4 = this.widget.audioListener;
                if (audioListener4 != null) {
                    ((MainBottomPlayListener) audioListener4).onLoadingChanged(false);
                }
                ContextHelper.showToast(this.widget, "播放失败", 0);
                this.widget.binding.ivClose.performClick();
            } else if (audioPlayState.audioType == 2) {
                // Sets playState FALSE and shows the play icon without touching the listener's
                // loading flag.
                BeltaRaBottomManagerWidget widget6 = this.widget;
                widget6.songEntity.playState = Boolean.FALSE;
                widget6.binding.imgMusicPlayManager.setImageResource(R.mipmap.suspension_play);
            } else if (audioPlayState.audioType == 1) {
                // Clears loading, then sets playState TRUE with the pause icon, the reverse of the
                // branch above.
                BeltaRaBottomManagerWidget.AudioListener audioListener5 = this.widget.audioListener;
                if (audioListener5 != null) {
                    ((MainBottomPlayListener) audioListener5).onLoadingChanged(false);
                }
                BeltaRaBottomManagerWidget widget7 = this.widget;
                widget7.songEntity.playState = Boolean.TRUE;
                widget7.binding.imgMusicPlayManager.setImageResource(R.mipmap.suspension_pause);
            }
        }
    }
}
