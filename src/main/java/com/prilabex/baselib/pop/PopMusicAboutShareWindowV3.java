/*
 * Lets the user pick one of four options (the song audio, its video, its lyric file or its
 * accompaniment) and then save that file to a public folder or share it with another app.
 * showPopupWindow reads shareMode: in mode 1 it registers the popup on MusicShareManager's static
 * listener fields and starts status and detail requests, and in any other mode the video and
 * accompaniment sections are hidden and only coverBean is used. Replies come back through the
 * listener methods, which store detailEntity and bgmEntity, copy accompaniment status and URLs
 * into musicBean, and post UI work through mainHandler. Saving goes through downloadAndSave, which
 * copies a cached file or downloads it, while sharing reuses a cached file or downloads it first.
 * shareMode and the matching bean must be set before showPopupWindow runs.
 */
package com.prilabex.baselib.pop;

import android.animation.Animator;
import com.prilabex.baselib.net.BackendUrl;
import android.animation.AnimatorSet;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.prilabex.baselib.R;
import com.prilabex.baselib.entities.ralnerix.BeltaRaCoverHistoryListEntity;
import com.prilabex.baselib.entities.beltara.BeltaRaBgmEntity;
import com.prilabex.baselib.entities.beltara.BeltaRaDetailEntity;
import com.prilabex.baselib.entities.beltara.MusicHistoryEntity;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.mgr.MusicProgressManage;
import com.prilabex.baselib.mgr.MusicShareManager;
import com.prilabex.baselib.net.DataService;
import com.prilabex.baselib.net.HttpResult;
import com.prilabex.baselib.utils.AppNavigator;
import com.prilabex.baselib.utils.CommonUtils;
import com.prilabex.baselib.utils.FileUtils2;
import com.prilabex.baselib.utils.FunnelReporter;
import app.base.SignedRequestViewModel;
import com.prilabex.baselib.utils.ShareUtils;
import com.prilabex.echoaiyjcq.IApplication;

import app.core.AppBootstrap;
import app.pay2.DeviceHelper;
import app.music.popup.ShareAnimRunnable;
import app.music.popup.ShareAnimSwitchRunnable;
import app.music.popup.ShareHifiRunnable;
import app.music.popup.ShareLoadingRunnable;
import app.music.popup.ShareOptionsRunnable;
import app.music.popup.ShareSaveCallback;
import app.music.popup.ShareStatusRunnable;
import app.music.popup.ShareVideoCallback;
import app.music.popup.ShareWaitRunnable;
import app.music.popup.VideoSaveCallback;
import app.drm.CallbackRunnable;

import java.io.File;
import java.util.ArrayList;

import okhttp3.FormBody;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.AlphaConfig;

/**
 * Implements MusicShareManager's listener interfaces so the manager can report task and detail
 * results back to this popup. The manager holds these listeners in static fields, so each popup
 * that shows in mode 1 takes over those references from the one before.
 */
public class PopMusicAboutShareWindowV3
        extends BasePopupWindow
        implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener,
        MusicShareManager.DetailSplitListener,
        MusicShareManager.BoolResultCallback,
        MusicShareManager.DetailResultListener,
        MusicShareManager.BgmResultListener,
        MusicShareManager.HifiShareListener,
        MusicShareManager.BgmPopupListener,
        MusicShareManager.ShareTaskMarker {

    /**
     * Toasts and every runnable built from this popup are posted here, so their UI work runs on
     * the main thread whichever thread the result callbacks arrive on.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final int DEFAULT_VALUE;

    public ImageView closeIcon; // 关闭分享界面

    public CheckBox musicCheckBox; // 选择分享音乐
    public ConstraintLayout videoShareLayout; // 分享MV背景布局
    public CheckBox videoCheckBox; // 选择分享MV
    public TextView downloadVideoText; // MV下载按钮
    public ImageView videoLoadImage; // MV加载图
    public Group videoLoadGroup; // MV加载组合
    public CheckBox lrcFileCheckBox; // 选择下载歌词文件
    public ConstraintLayout bgmShareContainer; // 伴奏背景布局
    public CheckBox bgmCheckBox; // 选择分享伴奏
    public TextView downloadBgmText; // 下载伴奏
    public ImageView bgmLoadImage; // 伴奏加载图
    public Group bgmLoadGroup; // 伴奏加载组合

    public ConstraintLayout secondaryContainer; // 二级界面布局
    public TextView videoLoadFailedText; // MV失败内容
    public TextView bgmLoadFailedText; // 伴奏失败内容
    public LinearLayout copyLayout; // 复制歌词按钮
    public LinearLayout saveLayout; // 下载按钮
    public ImageView saveImage; // 下载按钮图标
    public TextView saveText; // 下载按钮文本
    public LinearLayout shareLayout; // 分享按钮
    public TextView shareText; // 分享按钮文本
    public Group saveShareGroup; // 保存和分享组合

    public FrameLayout loadingFrame; // 等待界面
    /**
     * onDismiss cancels this set if it is non-null and then clears the reference.
     */
    public AnimatorSet animatorSet; // 进度动画
    public FrameLayout firstFuncFrame; // 第一个功能界面
    public ConstraintLayout contentLayout; // 弹窗内容根布局 (root_pop_view)

    public ConstraintLayout hifiDownloadContainer; // 高保真伴奏下载布局
    public View hifiMaskView; // 蒙板
    public ImageView hifiRetryImage; // 重试按钮
    public TextView hifiRetryText; // 重试按钮文本
    public Group hifiBornGroup; // 生成中组合
    public Group hifiRetryGroup; // 需要重试组合
    public TextView hifiAdsText; // 提示内容
    public TextView hifiText; // 高保真文本

    /**
     * Filled in onViewCreated in the order music, video, lyric file, accompaniment. getCheckedBox
     * returns the first checked box in this order, and selectMode walks the same order.
     */
    public ArrayList<CheckBox> checkBoxList; // 复选框列表

    /**
     * showPopupWindow() reads this to pick the sections to show, so it must be set before showPopupWindow() runs. Mode 1 uses
     * musicBean and any other value uses coverBean.
     */
    public int shareMode; // 列表动作 1、创作列表 2、套壳列表
    /**
     * Besides the mode 1 save and share paths, the video, accompaniment and hi-fi handlers read
     * this bean without checking shareMode. They rely on those sections being visible only in mode
     * 1.
     */
    public MusicHistoryEntity.ResultBean.MusicListBean musicBean; // 音乐Bean
    public BeltaRaCoverHistoryListEntity.ListBean coverBean; // 套壳列表Bean

    /**
     * Stays null until onMusicDetailResult accepts a result. The video option and the
     * accompaniment option check it for null before reading it.
     */
    public BeltaRaDetailEntity detailEntity; // 乐曲详情Bean
    public AnimatorSet bgmAnimatorSet; // 伴奏动画
    /**
     * Set only by onBgmDetailResult, and only when the reply's audioId equals musicBean's id.
     */
    public BeltaRaBgmEntity bgmEntity; // 伴奏数据

    static {
        DEFAULT_VALUE = 0;
    }

    /** The popup's activity, under the name the app.* callbacks read. */
    public final Context context = getContext();

    /**
     * Calls FunnelReporter.report() once for each popup built and gives the backdrop the 70
     * percent translucent black colour.
     */
    public PopMusicAboutShareWindowV3(Context context) {
        super(context);
        FunnelReporter.report();
        setBackgroundColor(context.getColor(R.color.color_trans_black_70));
    }

    /**
     * Fades the popup in with an alpha animator.
     */
    @Override
    public final Animator onCreateShowAnimator() {
        return AnimationHelper.asAnimator().withAlpha(AlphaConfig.IN).toShow();
    }


    /**
     * Fades the popup out, mirroring the show animator.
     */
    @Override
    public final Animator onCreateDismissAnimator() {
        return AnimationHelper.asAnimator().withAlpha(AlphaConfig.OUT).toDismiss();
    }

    @Override
    public final View onCreateContentView() {
        // Inflates the share layout. Every view that onViewCreated looks up must exist in this
        // layout.
        return createPopupById(R.layout.pop_music_about_share_window_v3);
    }

    /**
     * Binds all views, routes every tappable view to onClick and every checkbox to
     * onCheckedChanged, builds checkBoxList, and finally clears all selections. The listeners are
     * attached before selectMode(0), so a box that starts out checked fires
     * onCheckedChanged(false), which hides the secondary container.
     */
    @Override
    public final void onViewCreated(View view) {
        ConstraintLayout rootPopView = view.findViewById(R.id.root_pop_view);
        contentLayout = rootPopView;
        closeIcon = view.findViewById(R.id.img_pop_close);
        musicCheckBox = view.findViewById(R.id.cb_share_music);// 分享音乐
        videoShareLayout = view.findViewById(R.id.linear_share_video); // MV分享
        videoCheckBox = view.findViewById(R.id.cb_share_video); // 选择分享MV
        downloadVideoText = view.findViewById(R.id.tv_download_video); // MV下载按钮
        videoLoadImage = view.findViewById(R.id.img_video_load); // MV加载图
        videoLoadGroup = view.findViewById(R.id.group_video_load); // MV加载组合
        lrcFileCheckBox = view.findViewById(R.id.cb_share_lrc_file); // 歌词文件
        bgmShareContainer = view.findViewById(R.id.container_share_bgm); // 伴奏背景
        bgmCheckBox = view.findViewById(R.id.cb_share_bgm); // 分享伴奏
        downloadBgmText = view.findViewById(R.id.tv_download_bgm); // 下载伴奏
        bgmLoadImage = view.findViewById(R.id.img_bgm_load); // 伴奏加载图
        bgmLoadGroup = view.findViewById(R.id.group_bgm_load); // 伴奏加载组合

        secondaryContainer = view.findViewById(R.id.container_secondary); // 二级界面
        videoLoadFailedText = view.findViewById(R.id.tv_video_load_failed); // MV失败内容
        bgmLoadFailedText = view.findViewById(R.id.tv_bgm_load_failed); // 伴奏失败内容
        copyLayout = view.findViewById(R.id.linear_copy); // 复制按钮
        saveLayout = view.findViewById(R.id.linear_save); // 下载按钮
        saveImage = view.findViewById(R.id.img_save); // 下载按钮图标
        saveText = view.findViewById(R.id.tv_save); // 下载按钮文本
        shareLayout = view.findViewById(R.id.linear_share); // 分享按钮
        ImageView shareImage = view.findViewById(R.id.img_share); // 分享按钮图标
        shareText = view.findViewById(R.id.tv_share); // 分享按钮文本
        saveShareGroup = view.findViewById(R.id.group_save_share);

        loadingFrame = view.findViewById(R.id.frame_loading); // 等待界面
        firstFuncFrame = view.findViewById(R.id.frame_first_func); // 第一个功能

        // 高保真伴奏下载按钮
        hifiDownloadContainer = view.findViewById(R.id.container_download_hifi); // 伴奏背景
        hifiMaskView = view.findViewById(R.id.view_hifi_mask); // 蒙板
        hifiRetryImage = view.findViewById(R.id.img_hifi_retry); // 重试按钮
        hifiRetryText = view.findViewById(R.id.tv_hifi_retry); // 重试按钮文本
        hifiBornGroup = view.findViewById(R.id.group_hifi_born); // 生成中组合
        hifiRetryGroup = view.findViewById(R.id.group_hifi_retry); // 需要重试组合
        hifiAdsText = view.findViewById(R.id.tv_hifi_ads); // 提示内容
        hifiText = view.findViewById(R.id.tv_hifi); // 高保真文本

        // onClick tells these views apart by reference, so any view added here also needs its own
        // branch there. A view with no branch, such as bgmLoadImage, produces no action.
        closeIcon.setOnClickListener(this);
        hifiDownloadContainer.setOnClickListener(this);
        hifiRetryImage.setOnClickListener(this);
        hifiRetryText.setOnClickListener(this);
        copyLayout.setOnClickListener(this);
        saveLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        downloadVideoText.setOnClickListener(this);
        downloadBgmText.setOnClickListener(this);
        videoLoadImage.setOnClickListener(this);
        bgmLoadImage.setOnClickListener(this);

        // Checking a box runs onCheckedChanged, and unchecking one runs it again with false.
        musicCheckBox.setOnCheckedChangeListener(this);
        videoCheckBox.setOnCheckedChangeListener(this);
        lrcFileCheckBox.setOnCheckedChangeListener(this);
        bgmCheckBox.setOnCheckedChangeListener(this);

        // getCheckedBox and selectMode depend on this list. It must be built before any save or
        // share tap and before the selectMode(0) call below.
        checkBoxList = new ArrayList<>();
        checkBoxList.add(musicCheckBox);
        checkBoxList.add(videoCheckBox);
        checkBoxList.add(lrcFileCheckBox);
        checkBoxList.add(bgmCheckBox);

        // Passing 0 unchecks every box. Android resource ids are non-zero, so 0 never matches a
        // real checkbox id.
        selectMode(0);
    }

    @Override
    public final void showPopupWindow() {
        super.showPopupWindow();
        // 0、注册回调
        if (shareMode == 1) {
            // These are static assignments. Callbacks from MusicShareManager go to whichever popup
            // set them last, until another popup replaces them.
            MusicShareManager.boolCallback = this;
            MusicShareManager.hifiShareListener = this;
            MusicShareManager.bgmPopupListener = this;
            MusicShareManager.detailSplitListener = this;
            MusicShareManager.detailResultListener = this;
            MusicShareManager.emptyListener = this;
            // 1、查询音乐生成状态
            MusicShareManager.pollMusicStatus(musicBean.getId(), false);
            // 2、获取歌词文件
            if (musicBean.getIsLrcBorn() && musicBean.getIsSongType()) {
                // When the song-type and lyric flags both hold, the lyric option is hidden and a
                // detail request is sent for this music id.
                lrcFileCheckBox.setVisibility(View.GONE);
                MusicShareManager.requestMusicDetail(musicBean.getId());
            }
            videoShareLayout.setVisibility(View.VISIBLE); // 分享MV
            // 3、乐曲类型不显示伴奏
            if (musicBean.getIsMusicType()) {
                bgmShareContainer.setVisibility(View.GONE);
            } else {
                bgmShareContainer.setVisibility(View.VISIBLE);
            }
        } else {
            // Outside mode 1 only the music and lyric options remain. This matches the shareMode
            // == 2 early returns in onClick and onCheckedChanged.
            videoShareLayout.setVisibility(View.GONE);
            bgmShareContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onClick(View view) {
        // Each branch matches one tapped view. The network-dependent branches check the network
        // first and return on a true result, before any UI change or request.
        if (view == closeIcon) {
            dismiss();
        } else if (view == downloadVideoText) {// 1、下载视频按钮
            if (CommonUtils.checkNetworkAndNotify()) {
                return;
            }
            // 1、只有创作类型能够下载视频
            if (shareMode == 2) {
                return;
            }
            // 2、校验歌词生成的情况
            if (musicBean.getIsSongType() && musicBean.getIsLrcBorn()) {
                showToast("歌词文件生成中，请稍候");
                return;
            }
            // 3、下载开始动画
            mainHandler.post(new ShareLoadingRunnable(this, 1));
            // 4、请求生成视频
            int musicId = musicBean.getId();
            MusicShareManager.BoolResultCallback callback = MusicShareManager.boolCallback;
            // The form carries the signed acsparam, the app code and the music id as a decimal
            // string. The reply is handled by a VideoTaskCallback built with the same id.
            FormBody body = new FormBody.Builder().add("acsparam", SignedRequestViewModel.getEncodedAcsParam()).add("appCode", "APP_CODE_PLACEHOLDER")
                    .add("id", String.valueOf(musicId)).build();
            DataService.postEnqueue(BackendUrl.url("https://app.example").concat("/papp/ai_audio/gen_audio_video"), body,
                    new MusicShareManager.VideoTaskCallback(musicId));
        } else if (view == downloadBgmText) {// 3、下载伴奏按钮
            if (CommonUtils.checkNetworkAndNotify()) {
                return;
            }
            // 1、只有创作类型能够下载伴奏
            if (shareMode == 2) {
                return;
            }
            mainHandler.post(new ShareAnimRunnable(this, 1));
            // Starts a normal accompaniment split (false). The hi-fi branches below pass true.
            MusicShareManager.startSplitMusic(musicBean.getId(), false);
        } else if (view == hifiDownloadContainer) { // 4、下载高保真伴奏
            if (CommonUtils.checkNetworkAndNotify()) {
                return;
            }
            // 1、不具备权限
            if (!musicBean.getIsHadHifiPerm()) {
                // 交给应用处理高保真权限
                AppNavigator navigator = AppNavigator.getInstance();
                MusicHistoryEntity.ResultBean.MusicListBean bean = musicBean;
                AppNavigator.NavigationListener listener = navigator.listener;
                if (listener != null) {
                    ((IApplication) listener).requestHifiPerm(bean);
                }
                return;
            }
            // 2、是否已经高保真生成了
            boolean isHadSplit = musicBean.getIsAudioTrackHifiSuccess();
            boolean isBorn = musicBean.getIsAudioTrackHifiBorn();
            // Success is checked before in-progress, so a bean that reports both saves the
            // existing hi-fi file instead of showing the wait toast.
            if (isHadSplit) { // 已经生成成功了
                // 2.1、保存高保真伴奏
                saveHifiBgm();
            } else if (isBorn) {
                Toast.makeText(getContext(), "正在生成中，请稍候", Toast.LENGTH_SHORT).show();
            } else {
                // 2.2、未生成需要生成
                // 下载开始动画
                postBgmDownload();
                MusicShareManager.startSplitMusic(musicBean.getId(), true);
            }
        } else if (view == hifiRetryImage || view == hifiRetryText) { // 5、重试高保真分割
            if (CommonUtils.checkNetworkAndNotify()) {
                return;
            }
            // 下载开始动画
            postBgmDownload();
            MusicShareManager.startSplitMusic(musicBean.getId(), true);
        } else if (view == videoLoadImage) { // 视频下载中提示
            showToast("视频下载中，请等待1分钟");
        } else if (view == copyLayout) { // 复制歌词
            // Copies the prompt text from musicBean in mode 1 and from coverBean otherwise, then
            // confirms with the same toast in both cases.
            if (shareMode == 1) {
                CommonUtils.copyToClipboard(musicBean.getPrompt());
                Toast.makeText(getContext(), "歌词已复制到剪切板", Toast.LENGTH_SHORT).show();
            } else {
                CommonUtils.copyToClipboard(coverBean.getPrompt());
                Toast.makeText(getContext(), "歌词已复制到剪切板", Toast.LENGTH_SHORT).show();
            }
        } else if (view == saveLayout) { // 保存本地
            // Nothing happens when no box is checked.
            CheckBox checkedBox = getCheckedBox();
            if (checkedBox != null) {
                if (checkedBox == musicCheckBox || checkedBox == lrcFileCheckBox || checkedBox == bgmCheckBox) {
                    if (shareMode == 1) {
                        saveLocal(checkedBox);
                    } else {
                        // Cover entries build their paths from coverBean. The accompaniment box
                        // also lands here and is saved as the main audio, though its section is
                        // hidden outside mode 1.
                        String audioUrl = coverBean.getAudioUrl();
                        String title = coverBean.getTitle();
                        int id = coverBean.getId();
                        // 文件路径
                        String songPath = MusicProgressManage.buildSongFilePath(false, false, audioUrl, title, id);
                        String cachePath = MusicProgressManage.buildBeltaRaPath(id, audioUrl, title);
                        // For the lyric box, the URL and both paths switch to the SRT lyric file.
                        // The music directory is still passed as downloadAndSave's second
                        // argument.
                        if (checkedBox == lrcFileCheckBox) {
                            audioUrl = coverBean.getLyricsSrtUrl();
                            title = coverBean.getTitle();
                            songPath = MusicProgressManage.buildLrcFilePath(id, audioUrl, title);
                            cachePath = MusicProgressManage.buildLrcPath(id, audioUrl, title);
                        }
                        downloadAndSave(audioUrl, FileUtils2.getMusicDir(), cachePath, songPath);
                    }
                } else if (checkedBox == videoCheckBox) { // 音乐视频
                    // 1、地址
                    if (detailEntity == null) {
                        showToast("暂时没有生成完成的视频，请稍后重试");
                        return;
                    }
                    String videoUrl = detailEntity.getVideoUrl();
                    // false means the video save callbacks are built without the activity notice
                    // flag.
                    saveVideo(detailEntity.id, videoUrl, detailEntity.title, false);
                }
            }
        } else if (view == shareLayout) { // 分享到好友
            CheckBox checkedBox = getCheckedBox();
            if (checkedBox != null) {
                // For sharing, the accompaniment box has its own branch below, while music and
                // lyric share by mode: mode 1 uses shareLocal and other modes build the same cover
                // paths as the save branch.
                if (checkedBox == musicCheckBox || checkedBox == lrcFileCheckBox) {
                    if (shareMode == 1) {
                        shareLocal(checkedBox);
                    } else {
                        String audioUrl = coverBean.getAudioUrl();
                        String title = coverBean.getTitle();
                        int id = coverBean.getId();
                        String cachePath = MusicProgressManage.buildBeltaRaPath(id, audioUrl, title);
                        if (checkedBox == lrcFileCheckBox) {
                            audioUrl = coverBean.getLyricsSrtUrl();
                            title = coverBean.getTitle();
                            cachePath = MusicProgressManage.buildLrcPath(id, audioUrl, title);
                            shareTextFile(audioUrl, cachePath);
                        } else {
                            shareAudioFile(audioUrl, cachePath);
                        }
                    }
                } else if (checkedBox == videoCheckBox) { // 音乐视频
                    // 1、地址
                    String videoUrl = detailEntity == null ? null : detailEntity.getVideoUrl();
                    if (TextUtils.isEmpty(videoUrl)) {
                        showToast("暂时没有生成完成的视频，请稍后重试");
                        return;
                    }
                    // 2.1、文件名称
                    String videoDir = FileUtils2.getBeltaRaDir();
                    // The directory and name use the same scheme as saveVideo and
                    // onMusicDetailResult, so a video already fetched by either one is found here
                    // and shared without downloading again.
                    String safeFileName = MusicProgressManage.buildSafeFileName(musicBean.getId(), musicBean.getTitle());
                    String fileExtension = FileUtils2.getFileExtension(FileUtils2.getFileNameWithoutQuery(videoUrl));
                    // 2.2、文件磁盘存储
                    File file = new File(videoDir, safeFileName.concat(fileExtension));
                    // 2.3、判断地址
                    if (file.exists()) {
                        ShareUtils.shareFile(getContext(), file.getPath(), "video/*");
                    } else {
                        // Downloads into the same directory under the same name, and
                        // ShareVideoCallback receives the result.
                        FileUtils2.downloadFileAsync(videoUrl, videoDir, file.getName(), new ShareVideoCallback(this));
                    }
                } else if (checkedBox == bgmCheckBox) { // 伴奏
                    // 分享伴奏
                    shareLocal(checkedBox);
                }
            }
        }
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        int checkedId = compoundButton.getId();
        if (!b) {
            secondaryContainer.setVisibility(View.GONE);
            return;
        }
        selectMode(checkedId);
        secondaryContainer.setVisibility(View.VISIBLE);

        // Each checked box then sets up the save and share buttons for its own file type.
        if (checkedId == musicCheckBox.getId()) {
            updateSaveTexts(false);
        } else if (checkedId == videoCheckBox.getId()) {
            // 套壳列表不支持视频
            if (shareMode == 2) {
                return;
            }

            // The switch runnable is posted even when the video is not ready. The branch below
            // then chooses between the save and share buttons and the failure text.
            mainHandler.post(new ShareAnimSwitchRunnable(this, 0));
            if (detailEntity != null && detailEntity.getIsVideoSuccess()) { // 显示保存和分享
                if (saveShareGroup.getVisibility() == View.GONE) {
                    saveShareGroup.setVisibility(View.VISIBLE);
                }
                videoLoadFailedText.setVisibility(View.GONE);
                // 重新设置保存按钮的显示内容
                saveImage.setImageResource(R.mipmap.share_download_picture);
                saveText.setText("保存到相册");
                shareText.setText("分享视频");
            } else { // 显示失败提示
                videoLoadFailedText.setVisibility(View.VISIBLE);
                saveShareGroup.setVisibility(View.GONE);
            }
        } else if (checkedId == lrcFileCheckBox.getId()) {
            updateSaveTexts(true);
        } else if (checkedId == bgmCheckBox.getId()) {
            // Reads the accompaniment status that onMusicDetailResult and onBgmDetailResult copy
            // into musicBean. Before any reply arrives it reflects whatever the list bean held.
            if (musicBean.getIsAudioTrackSuccess()) { // 是否伴奏分割成功
                // 1、保存和分享模式
                saveImage.setImageResource(R.mipmap.share_download_v2);
                if (saveShareGroup.getVisibility() == View.GONE) {
                    saveShareGroup.setVisibility(View.VISIBLE);
                }
                copyLayout.setVisibility(View.GONE);
                // 2、重新设置高保真UI
                updateHifiVisibility();
                // 3、验证当前伴奏生成情况
                bgmLoadFailedText.setVisibility(View.GONE);
                if (hifiDownloadContainer.getVisibility() == View.VISIBLE) {
                    saveText.setText("下载普通伴奏");
                    shareText.setText("分享普通伴奏文件");
                } else {
                    saveText.setText("下载伴奏文件");
                    shareText.setText("分享伴奏文件");
                }
                // 4、高保真是否需要下载或者是重试
                if (detailEntity == null) {
                    return;
                }
                if (detailEntity.getIsAudioTrackHifiBorn()) {
                    postBgmDownload();
                    // An in-progress hi-fi split schedules another split request for this id with
                    // a first argument of 0L.
                    MusicShareManager.scheduleSplitMusic(0L, detailEntity.id, true);
                } else if (detailEntity.getIsAudioTrackHifiSuccess()) { // 高保真生成成功
                    if (bgmCheckBox.isChecked()) {
                        mainHandler.post(new ShareHifiRunnable(this, 0));
                    }
                    // Copies the hi-fi status and URL into musicBean. A later tap on the hi-fi
                    // container reads the success flag from there, and saveHifiBgm reads the URL
                    // from there.
                    musicBean.setAudioTrackHifiStatus(detailEntity.getAudioTrackHifiStatus());
                    musicBean.setAudioTrackHifiUrl(detailEntity.getAudioTrackHifiUrl());
                } else if (detailEntity.getIsAudioTrackHifiFailed()) {
                    if (bgmCheckBox.isChecked()) {
                        mainHandler.post(new ShareStatusRunnable(this, 0));
                    }
                } else { // 显示高保真重试
                    // Covers every hi-fi state other than in-progress, success and failed, and
                    // offers a retry.
                    postBgmRetry();
                }
            } else { // 伴奏分割失败
                // 显示伴奏分割失败相关信息
                bgmLoadFailedText.setVisibility(View.VISIBLE);
                saveShareGroup.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 是否需要显示伴奏下载
     */
    public final void postBgmDownload() {
        // Posts the loading runnable only while the accompaniment box is checked, so results that
        // arrive after the user has switched options do not change the accompaniment UI.
        if (bgmCheckBox.isChecked()) { // 当前已经被选中的情况
            mainHandler.post(new ShareLoadingRunnable(this, 0));
        }
    }

    /**
     * 是否需要显示伴奏重试
     */
    public final void postBgmRetry() {
        // Posts the retry status only while the accompaniment box is checked, for the same reason
        // as postBgmDownload.
        if (bgmCheckBox.isChecked()) { // 当前已经被选中的情况
            mainHandler.post(new ShareStatusRunnable(this, 1));
        }
    }

    /**
     * 更换保存选项
     */
    public final void updateSaveTexts(boolean isLrc) {
        if (saveShareGroup.getVisibility() == View.GONE) {
            saveShareGroup.setVisibility(View.VISIBLE);
            videoLoadFailedText.setVisibility(View.GONE);
            bgmLoadFailedText.setVisibility(View.GONE);
        }

        firstFuncFrame.setVisibility(View.VISIBLE);
        hifiDownloadContainer.setVisibility(View.GONE);

        // For music the icon is set twice and the second call wins. isLrc false ends with
        // share_download and true ends with share_download_v2.
        saveImage.setImageResource(R.mipmap.share_download_v2);

        if (isLrc) {
            copyLayout.setVisibility(View.VISIBLE);
            saveText.setText("下载歌词文件");
            shareText.setText("分享歌词文件");
        } else {
            saveImage.setImageResource(R.mipmap.share_download);
            copyLayout.setVisibility(View.GONE);
            firstFuncFrame.setVisibility(View.GONE);
            saveText.setText("保存音乐文件");
            shareText.setText("分享音乐文件");
        }
    }

    /**
     * 下载和保存
     *
     * @param url       远端地址
     * @param musicDir  公有目录存储目录
     * @param cachePath 私有目录缓存目录
     * @param dstPath   公有目录目标地址
     */
    public final void downloadAndSave(String url, String musicDir, String cachePath, String dstPath) {
        // 1、私有目录下载
        File cacheFile = new File(cachePath);
        // 2、公有目录存储
        File musicFile = new File(dstPath);

        FileUtils2.PathCallback callback = path -> {
            mainHandler.post(new ShareAnimRunnable(this, 0));
            // The toast shows the text after the first "0" in dstPath. For example,
            // "/storage/emulated/0/Music/a.mp3" gives "/Music/a.mp3". A dstPath without a "0" is
            // shown whole.
            String[] split = dstPath.split("0", 2);
            showToast("文件已保存到：" + (split.length > 1 ? split[1] : dstPath));
        };
        // 3、是否是替换本地文件
        if (musicFile.exists()) {
            // The result of delete is not checked. If the network check below fails after this,
            // the method returns without writing a new file.
            musicFile.delete();
        }
        // 4、判断缓存是否存在
        if (cacheFile.exists()) {
            FileUtils2.copyFile(cachePath, dstPath, callback);
        } else {
            if (CommonUtils.checkNetworkAndNotify()) {
                return;
            }

            // 开始显示进度条，保存到公有目录
            mainHandler.post(new ShareWaitRunnable(this, 0));
            // The cache download needs cachePath to include a parent directory, because
            // getParentFile() is dereferenced directly.
            FileUtils2.downloadFileAsync(url, cacheFile.getParentFile().getPath(), cacheFile.getName(), null);
            FileUtils2.downloadFileAsync(url, musicDir, musicFile.getName(), callback);
        }
    }

    /**
     * 保存高保真伴奏
     */
    public final void saveHifiBgm() {
        // 0、拼接文件名称，用于公有磁盘存储
        String hifiUrl = musicBean.getAudioTrackHifiUrl();
        String cachePath = MusicProgressManage.buildSongFilePath(true, true, hifiUrl, musicBean.getTitle(), musicBean.getId());

        // 1、文件名配置部分
        String title = musicBean.getTitle();
        int musicId = musicBean.getId();
        String musicDir = FileUtils2.getExternalDir("ai_music");
        String configName = "Hifi_BGM_".concat(MusicProgressManage.buildSafeFileName(musicId, title));
        String fileExtension = MusicProgressManage.getFileExtension(hifiUrl);
        // The dot is added by the format here. If the extension comes back as mp3 and the safe
        // name is s, the file name is Hifi_BGM_s.mp3.
        String format = String.format("%s.%s", configName, fileExtension);
        DeviceHelper.logInfo("配置的伴奏文件名称 = " + format);
        // 2、公有目录保存
        String dstPath = musicDir.concat(File.separator).concat(format);
        // 3、调用下载和保存
        downloadAndSave(hifiUrl, FileUtils2.getMusicDir(), dstPath, cachePath);
    }

    /**
     * 本地保存
     */
    public final void saveLocal(CheckBox checkBox) {
        // 1、获取音乐文件相关信息
        String audioUrl = musicBean.getAudioUrl();
        String title = musicBean.getTitle();
        int id = musicBean.getId();
        // 文件路径
        String songPath = MusicProgressManage.buildSongFilePath(false, false, audioUrl, title, id);
        String cachePath = MusicProgressManage.buildBeltaRaPath(id, audioUrl, title);
        if (checkBox == lrcFileCheckBox) {
            audioUrl = musicBean.getLyricsSrtUrl();
            title = musicBean.getTitle();
            id = musicBean.getId();
            songPath = MusicProgressManage.buildLrcFilePath(id, audioUrl, title);
            cachePath = MusicProgressManage.buildLrcPath(id, audioUrl, title);
        } else if (checkBox == bgmCheckBox) {
            audioUrl = musicBean.getAudioTrackUrl();
            title = musicBean.getTitle();
            id = musicBean.getId();
            songPath = MusicProgressManage.buildSongFilePath(true, false, audioUrl, title, id);
            cachePath = MusicProgressManage.buildBgmPath(id, audioUrl, title);
        }
        // 1、调用下载和存储
        downloadAndSave(audioUrl, FileUtils2.getMusicDir(), cachePath, songPath);
    }

    /**
     * 保存视频到本地
     */
    public final void saveVideo(int musicId, String videoUrl, String musicTitle, boolean noticeOnActivity) {
        // An empty or null URL only shows the not-ready toast.
        if (TextUtils.isEmpty(videoUrl)) {
            showToast("暂时没有生成完成的视频，请稍后重试");
            return;
        }

        // URLs that start with http, https included, are saved through a cached file named like
        // the share path in onClick. A download runs only when that file is missing. Any other
        // value is passed directly to saveVideoToLocation as a local path.
        if (videoUrl.startsWith("http")) {
            // 2.1、文件名称
            String videoDir = FileUtils2.getBeltaRaDir();
            String safeFileName = MusicProgressManage.buildSafeFileName(musicId, musicTitle);
            String fileExtension = FileUtils2.getFileExtension(FileUtils2.getFileNameWithoutQuery(videoUrl));
            // 2.2、文件磁盘存储
            File file = new File(videoDir, safeFileName.concat(fileExtension));
            // 2.3、判断地址
            if (file.exists()) {
                CommonUtils.saveVideoToLocation(file.getPath(), new VideoSaveCallback(this, noticeOnActivity));
            } else {
                // 开始显示进度条
                mainHandler.post(new ShareWaitRunnable(this, 0));
                FileUtils2.downloadFileAsync(videoUrl, videoDir, file.getName(),
                        new ShareSaveCallback(this, noticeOnActivity)
                );
            }
        } else {
            CommonUtils.saveVideoToLocation(videoUrl, new VideoSaveCallback(this, noticeOnActivity));
        }
    }

    /**
     * 分享文本文件
     * 0、分享本地文本文件
     * 1、分享远端文本文件
     */
    public final void shareTextFile(String audioUrl, String cachePath) {
        // 1、文件目录
        String musicDir = FileUtils2.getBeltaRaDir();
        File file = new File(cachePath);
        // 2、文件存在直接分享
        if (file.exists()) {
            ShareUtils.shareFile(AppBootstrap.getCurrentActivity(), cachePath, "text/*");
        } else {
            if (CommonUtils.checkNetworkAndNotify()) {
                return;
            }
            // 开始显示进度条
            mainHandler.post(new ShareWaitRunnable(this, 0));
            // 3、否则下载后分享
            FileUtils2.downloadFileAsync(audioUrl, musicDir, file.getName(), path -> {
                mainHandler.post(new ShareAnimRunnable(this, 0));
                ShareUtils.shareFile(AppBootstrap.getCurrentActivity(), path, "text/*");
            });
        }
    }


    /**
     * 分享文件
     *
     * @param audioUrl  音频文件地址
     * @param cachePath 本地保存地址
     */
    public final void shareAudioFile(String audioUrl, String cachePath) {
        // 1、文件目录
        String musicDir = FileUtils2.getBeltaRaDir();
        File file = new File(cachePath);

        // 2、文件存在直接分享
        if (file.exists()) {
            ShareUtils.shareFile(AppBootstrap.getCurrentActivity(), cachePath, "audio/*");
        } else {
            if (CommonUtils.checkNetworkAndNotify()) {
                return;
            }
            // 开始显示进度条
            mainHandler.post(new ShareWaitRunnable(this, 0));
            // 3、否则下载后分享
            FileUtils2.downloadFileAsync(audioUrl, musicDir, file.getName(), path -> {
                mainHandler.post(new ShareAnimRunnable(this, 0));
                ShareUtils.shareFile(AppBootstrap.getCurrentActivity(), path, "audio/*");
            });
        }
    }

    /**
     * 本地分享
     * 0、歌词文件按文本分享
     * 1、伴奏文件和音乐文件按音频分享
     */
    public final void shareLocal(CheckBox checkBox) {
        // 1、获取音乐文件相关信息
        String audioUrl = musicBean.getAudioUrl();
        String title = musicBean.getTitle();
        int id = musicBean.getId();
        // 文件路径
        String cachePath = MusicProgressManage.buildBeltaRaPath(id, audioUrl, title);

        if (checkBox == lrcFileCheckBox) {
            audioUrl = musicBean.getLyricsSrtUrl();
            title = musicBean.getTitle();
            id = musicBean.getId();
            cachePath = MusicProgressManage.buildLrcPath(id, audioUrl, title);
            shareTextFile(audioUrl, cachePath);
        } else {
            if (checkBox == bgmCheckBox) {
                audioUrl = musicBean.getAudioTrackUrl();
                title = musicBean.getTitle();
                id = musicBean.getId();
                cachePath = MusicProgressManage.buildBgmPath(id, audioUrl, title);
            }
            shareAudioFile(audioUrl, cachePath);
        }
    }

    /**
     * 获取已选中按钮
     */
    public final CheckBox getCheckedBox() {
        for (int i = 0; i < checkBoxList.size(); i++) {
            CheckBox checkBox = checkBoxList.get(i);
            if (checkBox.isChecked()) {
                return checkBox;
            }
        }
        return null;
    }

    /**
     * 取消其他已选中的按钮，传0时全部取消
     */
    public final void selectMode(int position) {
        for (int i = 0; i < checkBoxList.size(); i++) {
            CheckBox checkBox = checkBoxList.get(i);
            if (position == 0) {
                checkBox.setChecked(false);
            }
            if (checkBox.isChecked() && position != checkBox.getId()) {
                checkBox.setChecked(false);
                break;
            }
        }
    }

    public final void showToast(String msg) {
        // Posts the toast to the main handler, so callbacks that may run off the main thread can
        // call it.
        mainHandler.post(() -> Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show());
    }

    /**
     * 伴奏下载任务
     */
    @Override
    public final void onBgmTaskResult(HttpResult result) {
        if (result == null) {
            showToast("伴奏下载任务开启失败，请检查网络后重试");
            return;
        }
        if (result.code == 1) {
            DeviceHelper.logInfo("是否开始生成视频 = " + result.result);
            showToast("伴奏下载中，完成后将自动保存到文档");
        } else {
            showToast(result.msg);
            mainHandler.post(new ShareAnimSwitchRunnable(this, 1));
        }
    }

    /**
     * 视频下载任务
     */
    @Override
    public final void onVideoTaskResult(HttpResult result) {
        if (result == null) {
            showToast("视频下载任务开启失败，请检查网络后重试");
            return;
        }
        if (result.code == 1) {
            // A code 1 reply must carry a Boolean in result, because the cast unboxes it. false
            // follows the same path as an error code and posts the options runnable with 1.
            boolean isDownload = (boolean) result.result;
            DeviceHelper.logInfo("是否开始生成视频 = " + isDownload);
            if (isDownload) {
                showToast("视频下载中，下载完成后自动保存至相册");
            } else {
                mainHandler.post(new ShareOptionsRunnable(this, 1));
            }
        } else {
            showToast(result.msg);
            mainHandler.post(new ShareOptionsRunnable(this, 1));
        }
    }

    @Override
    public final void onLrcDetailResult(HttpResult<BeltaRaDetailEntity> result) {
        if (result == null) {
            showToast("歌词文件检索下载失败，请退出重试");
            return;
        }
        if (result.code == 1) {
            // On success the whole result is handed to a CallbackRunnable built with 7 and this
            // popup, and it runs on the main thread.
            mainHandler.post(new CallbackRunnable(7, this, result));
        } else {
            showToast(result.msg);
        }
    }

    /**
     * @param result：音乐详情
     * @param isVideo：是否直接保存视频
     */
    @Override
    public final void onMusicDetailResult(HttpResult<BeltaRaDetailEntity> result, boolean isVideo) {
        // A null result is ignored without a toast, unlike the other task callbacks.
        if (result == null) {
            return;
        }
        if (result.code == 1) {
            // 0、判定返回的地址是否即“当前音乐”
            if (result.result.id != musicBean.getId()) {
                DeviceHelper.logInfo("当前正在检索的视频生成进度 不是 这个音乐的");
                return;
            }
            DeviceHelper.logInfo("当前正在检索的视频生成进度 是 这个音乐的");
            // 1、详情Bean
            detailEntity = result.result;
            // 2、视频生成进度处理
            boolean isVideoBorn = detailEntity.getIsVideoBorn();
            boolean isDefaultState = detailEntity.getIsDefaultState();
            boolean isVideoSuccess = detailEntity.getIsVideoSuccess();
            // Video states are checked in order: in-progress, default, then everything else. The
            // else branch posts the switch runnable and acts further only on success.
            if (isVideoBorn) {
                mainHandler.post(new ShareLoadingRunnable(this, 1));
            } else if (isDefaultState) {
                mainHandler.post(new ShareOptionsRunnable(this, 1));
            } else {
                mainHandler.post(new ShareAnimSwitchRunnable(this, 0));
                // 2.2、生成成功状态，直接下载到文档
                if (isVideoSuccess) {
                    // With isVideo the finished video is saved to the gallery and a popup says so.
                    // Otherwise it is only fetched into the AI music directory, with no callback,
                    // if it is missing.
                    if (isVideo) { // 直接保存视频
                        // The dismiss is posted, while the save starts at once, and true asks the
                        // save callbacks to give notice once the popup is gone.
                        mainHandler.post(this::dismiss);
                        // 保存到相册
                        saveVideo(detailEntity.id, detailEntity.getVideoUrl(), detailEntity.title, true);
                    } else {
                        String musicDir = FileUtils2.getBeltaRaDir();
                        String videoUrl = detailEntity.getVideoUrl();
                        // 2.1、文件名称
                        String safeFileName = MusicProgressManage.buildSafeFileName(detailEntity.id, detailEntity.title);
                        String fileExtension = FileUtils2.getFileExtension(FileUtils2.getFileNameWithoutQuery(videoUrl));
                        // 2.2、文件磁盘存储
                        File file = new File(musicDir, safeFileName.concat(fileExtension));
                        // 2.3、判断地址
                        if (!file.exists()) {
                            // The file name matches the share path in onClick, so a later share of
                            // this video finds it without downloading again.
                            FileUtils2.downloadFileAsync(videoUrl, musicDir, file.getName(), null);
                        }
                    }
                }
            }

            // 伴奏生成状态
            if (detailEntity.getIsAudioTrackBorn()) {
                mainHandler.post(new ShareAnimRunnable(this, 1));
            } else if (detailEntity.getIsAudioTrackSuccess()) {
                mainHandler.post(new ShareAnimRunnable(this, 2));
                musicBean.setAudioTrackStatus(detailEntity.getAudioTrackStatus());
                musicBean.setAudioTrackUrl(detailEntity.getAudioTrackUrl());
            } else if (detailEntity.getIsAudioTrackFailed()) {
                mainHandler.post(new ShareAnimRunnable(this, 2));
            } else {
                mainHandler.post(new ShareAnimSwitchRunnable(this, 1));
            }

            // Posted after every other runnable from this reply, and posts on one handler run in
            // order, so it always runs last.
            mainHandler.post(new ShareOptionsRunnable(this, 0));
        } else {
            showToast("音乐详情请求失败，请稍后重试");
        }
    }

    @Override
    public final void onBgmDetailResult(HttpResult<BeltaRaBgmEntity> result) {
        if (result == null) {
            return;
        }
        if (result.code == 1) {
            // 0、判定返回的地址是否即“当前音乐”
            if (result.result.audioId != musicBean.getId()) {
                DeviceHelper.logInfo("当前正在检索的伴奏生成进度 不是 这个音乐的");
                return;
            }
            DeviceHelper.logInfo("当前正在检索的伴奏生成进度 是 这个音乐的");
            // 1、详情Bean
            bgmEntity = result.result;
            // 2、伴奏生成进度处理
            boolean isBgmBorn = bgmEntity.getIsBgmBorn();
            boolean isDefaultState = bgmEntity.getIsDefaultState();
            boolean isBgmSuccess = bgmEntity.getIsBgmSuccess();
            if (isBgmBorn) {// 伴奏生成中
                mainHandler.post(new ShareAnimRunnable(this, 1));
            } else if (isDefaultState) {
                mainHandler.post(new ShareAnimSwitchRunnable(this, 1));
            } else {
                // 更新数据
                musicBean.setAudioTrackStatus(bgmEntity.getStatus());
                musicBean.setAudioTrackUrl(bgmEntity.getAudioTrackUrl());
                mainHandler.post(new ShareAnimRunnable(this, 2));
                // 2.2、判定伴奏是否生成成功
                if (isBgmSuccess) {
                    mainHandler.post(new ShareHifiRunnable(this, 1));
                    // A successful accompaniment is saved through saveLocal's accompaniment branch
                    // without a save tap from the user.
                    saveLocal(bgmCheckBox);
                }
            }
        } else {
            showToast("音乐详情请求失败，请稍后重试");
        }
    }

    //-----------------高保真相关UI转换--------------

    /**
     * 高保真相关显示
     */
    public final void updateHifiVisibility() {
        if (musicBean.getChannel() == 2 || AppStateManager.getMurekaSwitch()) {
            hifiDownloadContainer.setVisibility(View.GONE);
            // 1、底部布局
            if (copyLayout.getVisibility() != View.VISIBLE) {
                firstFuncFrame.setVisibility(View.GONE);
            }
            return;
        }
        DeviceHelper.logInfo("音乐是否过期 = " + musicBean.getIsOutDated());
        if (musicBean.getIsOutDated() && !musicBean.getIsHadAudioTrackHifiUrl()) {
            hifiDownloadContainer.setVisibility(View.GONE);
            DeviceHelper.logInfo("音乐过期了，不能制作高保真伴奏");
            // 1、底部布局
            if (copyLayout.getVisibility() != View.VISIBLE) {
                firstFuncFrame.setVisibility(View.GONE);
            }
        } else {
            firstFuncFrame.setVisibility(View.VISIBLE);
            hifiDownloadContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final boolean onBackPressed() {
        if (loadingFrame.getVisibility() == View.VISIBLE) {
            loadingFrame.setVisibility(View.GONE);
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public final void onDismiss() {
        super.onDismiss();
        AnimatorSet set = animatorSet;
        if (set == null) {
            return;
        }
        set.cancel();
        animatorSet = null;
    }
}
