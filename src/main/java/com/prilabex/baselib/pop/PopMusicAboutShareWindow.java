/*
 * Shows a fading popup with four checkboxes (music, video, lyric file, background music) that
 * choose what the save, share and copy actions below them act on. onViewCreated binds the views
 * and routes every click and check change back to this class. onCheckedChanged makes the boxes
 * behave as a single choice through uncheckOthers, reveals the action panel and relabels it for
 * the chosen type. onClick later asks getCheckedBox which item the user picked. The musicDetail
 * field, filled by the onDetailResult callback from MusicShareManager, supplies the video URL,
 * title and id that the video save path uses to find a local file.
 */
package com.prilabex.baselib.pop;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.transition.TransitionManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.prilabex.baselib.R;
import com.prilabex.baselib.entities.beltara.BeltaRaDetailEntity;
import com.prilabex.baselib.mgr.MusicProgressManage;
import com.prilabex.baselib.mgr.MusicShareManager;
import com.prilabex.baselib.net.HttpResult;
import com.prilabex.baselib.utils.CommonUtils;
import com.prilabex.baselib.utils.FileUtils2;

import java.io.File;
import java.util.ArrayList;



import app.music.popup.ShareWindowSaveCallback;

import app.pay2.DeviceHelper;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.AlphaConfig;

/**
 * Acts as its own click, check-change and MusicShareManager result listener, so every callback
 * below works on the same view fields bound in onViewCreated.
 */
public class PopMusicAboutShareWindow extends BasePopupWindow implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, MusicShareManager.DetailSplitListener, MusicShareManager.BoolResultCallback, MusicShareManager.DetailResultListener {

    /**
     * Marker passed to uncheckOthers meaning no box is being selected; generated view ids are
     * non-zero, so it never equals a real checkbox id.
     */
    public static final int NONE_ID = 0;

    /**
     * Fixed order of music, video, lyric, background music, filled in onViewCreated; getCheckedBox
     * returns the first checked entry in this order and uncheckOthers walks it the same way.
     */
    public ArrayList<CheckBox> checkBoxes;
    public ImageView closeImage;
    public CheckBox musicCheckBox;
    public ImageView videoLoadImage;
    public TextView videoLoadFailedText;
    /** 保存图标 */
    public ImageView saveImage;
    /** 保存文字 */
    public TextView saveText;
    /** 分享文字 */
    public TextView shareText;
    /** 保存，分享布局 */
    public Group saveShareGroup;
    public CheckBox videoCheckBox;
    public CheckBox lrcCheckBox;
    /**
     * Panel holding the save, share and copy actions; it is shown with a transition whenever a box
     * becomes checked and hidden whenever one is unchecked.
     */
    public ConstraintLayout secondaryContainer;
    /** 下载视频控件 */
    public TextView downloadVideoText;
    public LinearLayout saveLayout;
    public LinearLayout shareLayout;
    public LinearLayout copyLayout;
    public FrameLayout loadingLayout;
    public CheckBox bgmCheckBox;
    /** 歌曲详情 */
    public BeltaRaDetailEntity musicDetail;

    public AnimatorSet animatorSet;

    /**
     * Fades the popup in by alpha when shown; onCreateDismissAnimator mirrors it with an alpha
     * fade out.
     */
    @Override
    public Animator onCreateShowAnimator() {
        return AnimationHelper.asAnimator().withAlpha(AlphaConfig.IN).toShow();
    }

    @Override
    public Animator onCreateDismissAnimator() {
        return AnimationHelper.asAnimator().withAlpha(AlphaConfig.OUT).toDismiss();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_music_about_share_window);
    }

    @Override
    public void onViewCreated(View contentView) {
        ConstraintLayout rootContainer = contentView.findViewById(R.id.root_pop_view);
        closeImage = contentView.findViewById(R.id.img_pop_close);
        musicCheckBox = contentView.findViewById(R.id.cb_share_music);
        ConstraintLayout shareVideoContainer = contentView.findViewById(R.id.linear_share_video);
        videoCheckBox = contentView.findViewById(R.id.cb_share_video);
        downloadVideoText = contentView.findViewById(R.id.tv_download_video);
        videoLoadImage = contentView.findViewById(R.id.img_video_load);
        TextView videoLoadText = contentView.findViewById(R.id.tv_video_load);
        Group videoLoadGroup = contentView.findViewById(R.id.group_video_load);
        lrcCheckBox = contentView.findViewById(R.id.cb_share_lrc_file);
        bgmCheckBox = contentView.findViewById(R.id.cb_share_bg_music);
        secondaryContainer = contentView.findViewById(R.id.container_secondary);
        videoLoadFailedText = contentView.findViewById(R.id.tv_video_load_failed);
        copyLayout = contentView.findViewById(R.id.linear_copy);
        saveLayout = contentView.findViewById(R.id.linear_save);
        saveImage = contentView.findViewById(R.id.img_save);
        saveText = contentView.findViewById(R.id.tv_save);
        shareLayout = contentView.findViewById(R.id.linear_share);
        ImageView shareImage = contentView.findViewById(R.id.img_share);
        shareText = contentView.findViewById(R.id.tv_share);
        saveShareGroup = contentView.findViewById(R.id.group_save_share);
        loadingLayout = contentView.findViewById(R.id.frame_loading);
        closeImage.setOnClickListener(this);
        copyLayout.setOnClickListener(this);
        saveLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        downloadVideoText.setOnClickListener(this);
        videoLoadImage.setOnClickListener(this);
        musicCheckBox.setOnCheckedChangeListener(this);
        videoCheckBox.setOnCheckedChangeListener(this);
        lrcCheckBox.setOnCheckedChangeListener(this);
        bgmCheckBox.setOnCheckedChangeListener(this);
        // The list must be built before uncheckOthers runs, since that method only iterates this
        // list.
        checkBoxes = new ArrayList<>();
        checkBoxes.add(musicCheckBox);
        checkBoxes.add(videoCheckBox);
        checkBoxes.add(lrcCheckBox);
        checkBoxes.add(bgmCheckBox);
        // Listeners are already attached, so any box left checked by the layout goes through
        // onCheckedChanged(false) here and the secondary panel starts hidden.
        uncheckOthers(NONE_ID);
    }

    /**  初始化更新选择后界面 */
    public void updateSaveShareUi(boolean isLrc) {
        // The first time a box is picked, the action group is made visible and the video failure
        // text is hidden; if the group is already visible, the failure text is left as it is.
        if (saveShareGroup.getVisibility() == View.GONE) {
            saveShareGroup.setVisibility(View.VISIBLE);
            videoLoadFailedText.setVisibility(View.GONE);
        }
        // Lyrics keep this v2 download icon and show the copy action; the music path overrides the
        // icon a few lines later with the plain download icon and hides copy.
        saveImage.setImageResource(R.mipmap.share_download_v2);
        if (isLrc) {
            copyLayout.setVisibility(View.VISIBLE);
            saveText.setText("下载歌词文件");
            shareText.setText("分享歌词文件");
            return;
        }
        saveImage.setImageResource(R.mipmap.share_download);
        copyLayout.setVisibility(View.GONE);
        saveText.setText("保存音乐文件");
        shareText.setText("分享音乐文件");
    }

    /**
     * Returns the first checked box in checkBoxes order, or null when none is checked; because
     * uncheckOthers keeps at most one box checked, this is the user's current choice.
     */
    public CheckBox getCheckedBox() {
        for (int i = 0;i < checkBoxes.size(); i++) {
            CheckBox check = checkBoxes.get(i);
            if (check.isChecked()) return check;
        }
        return null;
    }

    /**
     *  @param currentCheckBoxId 当前选择的 checkboxId,若为 {@link #NONE_ID} 则把所有的CheckBox 置为取消
     */
    public void uncheckOthers(int currentCheckBoxId) {
        // With NONE_ID every box is set unchecked, and since none is then checked, the loop runs
        // to the end. With a real id, it unchecks the first other checked box and returns at once.
        // Example: with music checked, the user checks lyric, so uncheckOthers(lyric id) finds
        // music at index 0, unchecks it, which fires onCheckedChanged(false) for music, and stops.
        for (int i = 0;i < checkBoxes.size(); i++) {
           CheckBox check = checkBoxes.get(i);
            if (currentCheckBoxId == NONE_ID){
                check.setChecked(false);
            }
            if (check.isChecked() && currentCheckBoxId != check.getId()) {
                check.setChecked(false);
                return;
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int buttonId = buttonView.getId();
        // Any uncheck, including the one uncheckOthers performs on the previous choice, hides the
        // secondary panel with an animated transition.
        if (!isChecked) {
            TransitionManager.beginDelayedTransition(secondaryContainer);
            secondaryContainer.setVisibility(View.GONE);
            secondaryContainer.requestLayout();
            return;
        }
        // This must run before the panel is shown. Unchecking the old box re-enters this method
        // with isChecked false and hides the panel; the lines below then show it again, so the new
        // choice ends with the panel visible.
        uncheckOthers(buttonId);
        TransitionManager.beginDelayedTransition(secondaryContainer);
        secondaryContainer.setVisibility(View.VISIBLE);
        secondaryContainer.requestLayout();
        if (buttonId == musicCheckBox.getId()) {
            updateSaveShareUi(false);
        } else if (buttonId == videoCheckBox.getId()) {
            throw new NullPointerException();
        } else if (buttonId == lrcCheckBox.getId()) {
            updateSaveShareUi(true);
        } else if (buttonId == bgmCheckBox.getId()) {
            // Same steps as updateSaveShareUi, but the v2 icon is kept, the copy action is hidden
            // and the labels name the background music file.
            saveImage.setImageResource(R.mipmap.share_download_v2);
            if (saveShareGroup.getVisibility() == View.GONE) {
                saveShareGroup.setVisibility(View.VISIBLE);
                videoLoadFailedText.setVisibility(View.GONE);
            }
            copyLayout.setVisibility(View.GONE);
            saveText.setText("下载伴奏文件");
            shareText.setText("分享伴奏文件");
        }
    }


    /**
     * Close calls dismiss(). Save and share read the currently checked box and return quietly when none
     * is checked.
     */
    @Override
    public void onClick(View view) {
        if (view == closeImage) {
            dismiss();
        } else if (view == downloadVideoText) {
            if (!CommonUtils.checkNetworkAndNotify()) {
                throw new NullPointerException();
            }
        } else if (view == videoLoadImage) {
            throw new NullPointerException();
        } else if (view == copyLayout) {
            throw new NullPointerException();
        } else if (view == saveLayout) {
            CheckBox checkBox = getCheckedBox();
            if (checkBox == null) return;
            if (checkBox == musicCheckBox || checkBox == lrcCheckBox || checkBox == bgmCheckBox) {
                throw new NullPointerException();
            }
            if (checkBox == videoCheckBox) {
                // 保存视频文件，先检查本地视频是否存在
                String videoUrl = musicDetail.getVideoUrl();
                String name = musicDetail.title;
                int musicId = musicDetail.id;
                // A URL starting with http (which includes https) is treated as remote. The save
                // uses a local copy whose name comes from the song id and title, plus the
                // extension of the URL's file name with any query removed. Any other URL is handed
                // to saveVideoToLocation as a path.
                if (videoUrl.startsWith("http")) {
                    String dir = FileUtils2.getBeltaRaDir();
                    String file = MusicProgressManage.buildSafeFileName(musicId, name);
                    String fullFile = file + FileUtils2.getFileExtension(FileUtils2.getFileNameWithoutQuery(videoUrl));
                    // The file is looked up in the BeltaRa directory, and only an existing file
                    // reaches saveVideoToLocation.
                    File musicFile = new File(dir,fullFile);
                    if (!musicFile.exists()) {
                        throw new NullPointerException();
                    }
                    // The callback is constructed with this popup, so the save outcome is reported
                    // against this window.
                    CommonUtils.saveVideoToLocation(musicFile.getPath(), new ShareWindowSaveCallback(this));
                } else {
                    CommonUtils.saveVideoToLocation(videoUrl, new ShareWindowSaveCallback(this));
                }
            }
        } else if (view == shareLayout) {
            CheckBox checkBox = getCheckedBox();
            if (checkBox == null) return;
            if (checkBox == musicCheckBox || checkBox == lrcCheckBox) {
                throw new NullPointerException();
            }
            if (checkBox == videoCheckBox) {
                musicDetail.getVideoUrl();
                String dir = FileUtils2.getBeltaRaDir();
                throw new NullPointerException();
            }
            if (checkBox == bgmCheckBox) {
                throw new NullPointerException();
            }
        }
    }

    @Override
    public void onMakeVideoResult(HttpResult<BeltaRaDetailEntity> originData) {
        if (originData == null) {
            throw new NullPointerException();
        }
        if (originData.code == 1) {
            throw new NullPointerException();
        }
        throw new NullPointerException();
    }

    @Override
    public void onDetailResult(HttpResult<BeltaRaDetailEntity> originData, boolean isFromCache) {
        // A null result is ignored without touching the UI; only code 1 is accepted as success.
        if (originData == null) return;
        if (originData.code != 1) {
            throw new NullPointerException();
        }
        // The result is stored in the field before its flags are read, so later save and share
        // clicks see this detail.
        BeltaRaDetailEntity musicDetail = originData.result;
        this.musicDetail = musicDetail;
        boolean isVideoCreated = musicDetail.getIsVideoBorn();
        boolean isDefaultState = musicDetail.getIsDefaultState();
        musicDetail.getIsVideoSuccess();
        if (isVideoCreated) {
            // 已完成视频
            int musicId = musicDetail.id;
            throw new NullPointerException();
        }
        if (isDefaultState) {
            // 初始状态
            throw new NullPointerException();
        }
        throw new NullPointerException();
    }

    @Override
    public void onVideoStartResult(HttpResult originData) {
        // Only code 1 continues; result is then cast to Boolean and unboxed, so it has to be a
        // non-null Boolean.
        if (originData.code != 1) {
            throw new NullPointerException();
        }
        boolean statusFlag = (Boolean) originData.result;
        DeviceHelper.logInfo("是否开始生成视频 = "+statusFlag);
        if (statusFlag) {
            throw new NullPointerException();
        }
        throw new NullPointerException();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // The base dismissal runs first. Any animator set still held is then cancelled and the
        // field cleared, so a later dismiss does not cancel it again.
        if (animatorSet == null) return;
        animatorSet.cancel();
        animatorSet = null;
    }

    @Override
    public boolean onBackPressed() {
        // Back first closes a visible loading overlay and consumes the event; only when no overlay
        // is shown does the popup's normal back handling run.
        if (loadingLayout.getVisibility() == View.VISIBLE) {
            loadingLayout.setVisibility(View.GONE);
            return true;
        }
        return super.onBackPressed();
    }
}
