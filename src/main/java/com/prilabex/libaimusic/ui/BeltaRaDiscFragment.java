/*
 * Shows the selected track on a spinning disc widget inside the play activity: its title, tag
 * text, cover image, lyrics and live progress and volume. initView adds the fragment to the host
 * activity's pendingList once, so the activity can reach it as a MusicPlayCallback. It also ties
 * the disc's rotation to the playing flag of the activity-scoped PlayerStateViewModel2.
 * onMusicSelected is called directly or through refreshUi for the activity's current track. It
 * fills the widget, loads the cover and lyrics from a local cache or by download, and moves the
 * progress and volume observers onto the widget.
 */
package com.prilabex.libaimusic.ui;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.entities.beltara.MusicHistoryEntity;
import com.prilabex.baselib.mgr.MusicProgressManage;
import com.prilabex.baselib.utils.FileUtils2;
import com.prilabex.baselib.utils.ViewAnimatorBuilder;
import com.prilabex.baselib.viewmodel.PlayerStateViewModel2;
import com.prilabex.baselib.viewmodel.ReflectViewModelFactory;
import com.prilabex.libaimusic.databinding.FragmentBeltaRaPlayDiscBinding;
import com.prilabex.libaimusic.widgets.BeltaRaDiscWidget;

import java.io.File;

import app.base.BaseBindFragment2;
import app.core.AppBootstrap;
import app.helper.AppUtils;
import beltara.ui.ProgressTimeObserver;
import beltara.ui.ProgressValueObserver;
import app.pay2.DeviceHelper;

public class BeltaRaDiscFragment extends BaseBindFragment2<FragmentBeltaRaPlayDiscBinding> implements BeltaRaPlayActivity.MusicPlayCallback {

    /**
     * Set in initView. The playing observer and onMusicSelected both dereference it, so initView
     * must run before either of them.
     */
    public BeltaRaDiscWidget discWidget;

    /**
     * Kept so that the next onMusicSelected can remove the previous observer before adding a new
     * one, instead of adding another observer to the same LiveData on every selection.
     */
    private ProgressTimeObserver progressObserver;

    private ProgressValueObserver volumeObserver;

    @Override
    public final void initView() {
        discWidget = viewBinding.beltaRaDisc;
        // Registration only happens when the host is BeltaRaPlayActivity. The contains check keeps
        // the fragment in the list once even if initView runs again.
        if (fragmentActivity instanceof BeltaRaPlayActivity) {
            BeltaRaPlayActivity beltaRaPlayActivity = (BeltaRaPlayActivity) fragmentActivity;
            if (!beltaRaPlayActivity.pendingList.contains(this)) {
                beltaRaPlayActivity.pendingList.add(this);
            }
        }
        // With the activity as owner, ViewModelProvider returns the same instance to every caller
        // that uses this activity, so the playing state is shared with the activity.
        PlayerStateViewModel2 playerStateViewModel = new ViewModelProvider(fragmentActivity,
                new ReflectViewModelFactory()).get(PlayerStateViewModel2.class);
        // The observer is bound to the activity's lifecycle, not to the fragment's view.
        playerStateViewModel.playing.observe(fragmentActivity, new Observer() {
            @Override
            public final void onChanged(Object value) {
                // Expects a non-null Boolean, because the if below unboxes it.
                Boolean isPlaying = (Boolean) value;
                DeviceHelper.logInfo("是否开始播放 = " + isPlaying);
                if (isPlaying) {
                    BeltaRaDiscWidget widget = discWidget;
                    AnimatorSet rotateAnimator = widget.rotationAnimator;
                    // The animator is built once, on the first play, and stored on the widget.
                    // Later plays resume it, so the disc continues from the angle it was paused at
                    // instead of snapping back to 0.
                    if (rotateAnimator == null) {
                        // Endless linear rotation of the disc, one turn every 10 seconds
                        ViewAnimatorBuilder builder = new ViewAnimatorBuilder();
                        builder.setTarget(widget.discCard);
                        builder.repeatCount = ValueAnimator.INFINITE;
                        builder.rotation(10000, 0.0F, 360.0F);
                        // A linear interpolator keeps the speed constant at 36 degrees per second,
                        // so there is no slowdown where each turn repeats from 360 back to 0.
                        builder.interpolator = new LinearInterpolator();
                        widget.rotationAnimator = builder.start();
                    } else {
                        rotateAnimator.resume();
                    }
                } else {
                    // If playback stops before the animator has ever been created, nothing
                    // happens.
                    AnimatorSet rotateAnimator = discWidget.rotationAnimator;
                    if (rotateAnimator != null) {
                        rotateAnimator.pause();
                    }
                }
            }
        });
    }

    @Override
    public final void releaseResources() {

    }

    @Override
    public final void onPrevious() {

    }

    @Override
    public final void onNext() {

    }

    /**
     * Replays the activity's current track through onMusicSelected. Nothing happens if the host is
     * another activity or no track is current.
     */
    @Override
    public final void refreshUi() {
        FragmentActivity fragmentActivity = this.fragmentActivity;
        if (fragmentActivity instanceof BeltaRaPlayActivity) {
            BeltaRaPlayActivity beltaRaPlayActivity = (BeltaRaPlayActivity) fragmentActivity;
            MusicHistoryEntity.ResultBean.MusicListBean currentMusic = beltaRaPlayActivity.getCurrentMusic();
            if (currentMusic != null) {
                onMusicSelected(currentMusic);
            }
        }
    }

    @Override
    public final void onMusicSelected(MusicHistoryEntity.ResultBean.MusicListBean bean) {
        // Every field is read from the bean, so a null bean throws here.
        BeltaRaDiscWidget widget = this.discWidget;
        String coverUrl = bean.getCoverUrl();
        String lyricsSrtUrl = bean.getLyricsSrtUrl();
        String title = bean.getTitle();
        int id = bean.getId();
        String tags = bean.getTags();
        bean.getId();
        widget.binding.tvMusicName.setText(title);
        widget.binding.aiScrollMusicDesc.setMusicDesc(tags);
        // The cache file name comes from getFileNameWithoutQuery on the cover URL, so the same URL
        // always maps to the same file in the ai_music directory and is downloaded only once.
        String coverDir = FileUtils2.getDirPath("ai_music");
        String coverPath = coverDir + "/" + FileUtils2.getFileNameWithoutQuery(coverUrl);
        // Download the cover if it is not cached yet, otherwise show the cached file
        if (!new File(coverPath).exists()) {
            // The download callback's path is loaded through post, which queues the image load on
            // the image view's own thread whatever thread the callback runs on.
            FileUtils2.downloadFile(coverUrl, coverDir, FileUtils2.getFileNameWithoutQuery(coverUrl),
                    path -> widget.discImage.post(() -> AppUtils.loadImageByUrl(widget.context, path, widget.discImage)));
        } else if (!TextUtils.isEmpty(coverPath)) {
            widget.discImage.post(() -> AppUtils.loadImageByUrl(widget.context, coverPath, widget.discImage));
        }
        // This view model comes from the top activity, not from fragmentActivity. The cast
        // requires the top activity to be a BaseBindVmActivity.
        BaseBindVmActivity activity = (BaseBindVmActivity) AppBootstrap.getTopActivity();
        PlayerStateViewModel2 playerStateViewModel = new ViewModelProvider(activity,
                new ReflectViewModelFactory()).get(PlayerStateViewModel2.class);
        // Old observers are detached before new ones are created, so only one progress observer
        // and one volume observer stay attached across repeated selections.
        if (progressObserver != null) {
            playerStateViewModel.progress.removeObserver(progressObserver);
        }
        if (volumeObserver != null) {
            playerStateViewModel.volume.removeObserver(volumeObserver);
        }
        // Each new observer wraps the disc widget and is registered against the top activity's
        // lifecycle.
        progressObserver = new ProgressTimeObserver(widget);
        volumeObserver = new ProgressValueObserver(widget);
        playerStateViewModel.progress.observe(activity, progressObserver);
        playerStateViewModel.volume.observe(activity, volumeObserver);
        // A track without a lyrics URL hides the lyrics board entirely.
        if (TextUtils.isEmpty(lyricsSrtUrl)) {
            widget.wordsBoard.setVisibility(View.GONE);
        } else {
            widget.wordsBoard.setVisibility(View.VISIBLE);
            String lrcDir = FileUtils2.getDirPath("music_lrc");
            String lrcPath = MusicProgressManage.buildLrcPath(id, lyricsSrtUrl, title);
            // Cached lyrics at buildLrcPath load directly. Otherwise they are downloaded under
            // music_lrc with that file name and loaded into the board once saved.
            if (!FileUtils2.isFileExists(lrcPath)) {
                FileUtils2.downloadFileAs(lyricsSrtUrl, lrcDir, FileUtils2.getFileName(lrcPath),
                        path -> widget.wordsBoard.post(() -> widget.wordsBoard.setLyrics(path)));
            } else {
                widget.wordsBoard.setLyrics(lrcPath);
            }
        }
    }

}
