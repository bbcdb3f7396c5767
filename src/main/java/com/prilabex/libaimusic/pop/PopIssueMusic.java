package com.prilabex.libaimusic.pop;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.core.AppBootstrap;
import beltara.popup.SaveFileCallback;
import app.toast.ToastUtils;
import app.pay2.DeviceHelper;
import app.music.popup.MessageTask;

import com.prilabex.baselib.entities.beltara.BeltaRaBgmEntity;
import com.prilabex.baselib.entities.beltara.BeltaRaDetailEntity;
import com.prilabex.baselib.entities.beltara.MusicHistoryEntity;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.mgr.MusicProgressManage;
import com.prilabex.baselib.mgr.MusicShareManager;
import com.prilabex.baselib.net.HttpResult;
import com.prilabex.baselib.utils.CommonUtils;
import com.prilabex.baselib.utils.FileUtils2;
import com.prilabex.libaimusic.R;
import com.prilabex.libaimusic.mgr.SaveResultCallback;

import java.io.File;

import razerdp.basepopup.BasePopupWindow;

/**
 * 发行音乐的弹窗
 */
public class PopIssueMusic extends BasePopupWindow implements View.OnClickListener, MusicShareManager.BgmResultListener, MusicShareManager.DetailResultListener, MusicShareManager.DetailSplitListener {
    public static final int DEFAULT_FLAG = 0;

    public TextView downloadSongText;
    public TextView downloadAudioTrackText;
    public TextView downloadWordsText;
    public TextView downloadCertificateText;
    public FrameLayout loadingFrame;
    public ImageView closeImage;
    public TextView titleText;
    public LinearLayoutCompat audioTrackLayout;
    public LinearLayoutCompat audioTrackBornLayout;
    /**
     * Must be set before showPopupWindow(), which reads its id.
     */
    public MusicHistoryEntity.ResultBean.MusicListBean musicItem;
    /**
     * Created in onViewCreated; showMessage, showLoading and downloadFile post their UI work
     * through it.
     */
    public Handler mainHandler;

    public PopIssueMusic(Activity context) {
        super(context);
    }

    @Override
    public final void onViewCreated(View contentView) {
        mainHandler = new Handler(Looper.getMainLooper());

        downloadSongText = contentView.findViewById(R.id.tv_download_song);
        downloadAudioTrackText = contentView.findViewById(R.id.tv_download_audio_track);
        audioTrackLayout = contentView.findViewById(R.id.ll_audio_track);
        audioTrackBornLayout = contentView.findViewById(R.id.ll_audio_track_born);
        downloadWordsText = contentView.findViewById(R.id.tv_download_words);
        downloadCertificateText = contentView.findViewById(R.id.tv_download_certificate);
        loadingFrame = contentView.findViewById(R.id.frame_loading);
        closeImage = contentView.findViewById(R.id.img_pop_close);
        titleText = contentView.findViewById(R.id.tv_name_title);

        closeImage.setOnClickListener(this);
        downloadSongText.setOnClickListener(this);
        downloadAudioTrackText.setOnClickListener(this);
        downloadWordsText.setOnClickListener(this);
        downloadCertificateText.setOnClickListener(this);
    }

    @Override
    public final View onCreateContentView() {
        return createPopupById(R.layout.pop_issue_music);
    }

    /**
     * The listener slots are static, so only the window shown last gets the results; they are set
     * after super.showPopupWindow() and before the poll, so the first answer already finds this
     * window.
     */
    @Override
    public final void showPopupWindow() {
        super.showPopupWindow();
        MusicShareManager.detailResultListener = PopIssueMusic.this;
        MusicShareManager.bgmListener = PopIssueMusic.this;
        MusicShareManager.detailSplitListener = PopIssueMusic.this;
        int musicId = musicItem.getId();
        MusicShareManager.pollMusicStatus(musicId, false);
    }

    /**
     * Posted rather than run directly, so network callbacks can call it.
     */
    public final void showLoading() {
        mainHandler.post(new androidx.activity.d_2(26, PopIssueMusic.this));
    }

    /**
     * Picks the source and target from the clicked view: the song by default, or the audio track
     * when it is downloadAudioTrackText, which needs musicItem's track URL to be set first.
     */
    public final void downloadFile(TextView clickTextView) {
        String calcUrl = musicItem.getAudioUrl();
        String srcFilePath = MusicProgressManage.buildSongFilePath(false, false, calcUrl, musicItem.getTitle(), musicItem.getId());
        String cacheFilePath = MusicProgressManage.buildBeltaRaPath(musicItem.getId(), calcUrl, musicItem.getTitle());
        // 若下载的是音轨，则修改各个文件地址
        if (clickTextView == downloadAudioTrackText) {
            calcUrl = musicItem.getAudioTrackUrl();
            srcFilePath = MusicProgressManage.buildSongFilePath(true, false, calcUrl, musicItem.getTitle(), musicItem.getId());
            cacheFilePath = MusicProgressManage.buildBgmPath(musicItem.getId(), calcUrl, musicItem.getTitle());
        }
        // 手机内的音乐目录
        String musicDir = FileUtils2.getMusicDir();
        File cacheMusicFile = new File(cacheFilePath);
        File assetMusicFile = new File(srcFilePath);
        // 实例化文件保存回调
        SaveFileCallback saveFileCallback = new SaveFileCallback(PopIssueMusic.this, srcFilePath);
        // 如果本地手机内保存有同名音频，直接删除文件
        if (assetMusicFile.exists()) {
            assetMusicFile.delete();
        }
        // 如果本地保存有此音频的话，则将文件复制到手机内目录
        if (cacheMusicFile.exists()) {
            FileUtils2.copyFile(cacheFilePath, srcFilePath, saveFileCallback);
        } else {
            // 本地无缓存的话，则从网络下载
            boolean networkDisable = CommonUtils.checkNetworkAndNotify();
            if (!networkDisable) {
                mainHandler.post(() -> loadingFrame.setVisibility(View.VISIBLE));
                // 下载缓存文件
                FileUtils2.downloadFileAsync(calcUrl, cacheMusicFile.getParentFile().getPath(), cacheMusicFile.getName(), path -> {
                    // The cache copy needs no answer.
                });

                // 下载并保存到手机内目录
                FileUtils2.downloadFileAsync(calcUrl, musicDir, assetMusicFile.getName(), saveFileCallback);
            }
        }
    }

    public final void showMessage(String msg) {
        mainHandler.post(new MessageTask(msg, 2));
    }

    /**
     * BGM结果回调
     */
    @Override
    public final void onBgmTaskResult(HttpResult httpResult) {
        if (httpResult == null) {
            String msg = "伴奏下载任务开启失败，请检查网络后重试";
            showMessage(msg);
            AppStateManager.reportError("musicBornBgm", "net_error");
            return;
        }

        if (httpResult.code == 1) {
            DeviceHelper.logInfo(new StringBuilder().append("是否开始生成视频 = ").append(httpResult.result).toString());
            String msg = "伴奏下载中，完成后将自动保存到文档";
            showMessage(msg);
        } else {
            // BGM请求下载失败，显示异常的提示
            showMessage(httpResult.msg);
            AppStateManager.reportError("musicBornVideo", httpResult.msg);

            showLoading();
        }
    }

    /**
     * The issue popup asks no lyrics detail, so nothing arrives here.
     */
    @Override
    public final void onLrcDetailResult(HttpResult<BeltaRaDetailEntity> httpResult) {
    }

    /**
     * A null result is ignored, and code 1 with a track still being generated only shows a
     * message. Otherwise showLoading runs, and when the split has succeeded musicItem's track
     * status and URL are refreshed as well, so downloadFile later reads the new URL.
     */
    @Override
    public final void onMusicDetailResult(HttpResult<BeltaRaDetailEntity> httpResult, boolean autoShare) {
        if (httpResult == null) {
            return;
        }
        // 成功返回,code为1，不成功返回具体错误
        if (httpResult.code == 1) {
            BeltaRaDetailEntity recordItem = httpResult.result;
            boolean isAudioTrackBorn = recordItem.getIsAudioTrackBorn();
            boolean isAudioTrackSuccess = recordItem.getIsAudioTrackSuccess();
            if (isAudioTrackBorn) {
                // "音轨生成中"
                mainHandler.post(() -> showMessage("音轨生成中"));
            } else {
                if (isAudioTrackSuccess) {
                    showLoading();

                    // 并且音轨分离状态也需要更新
                    musicItem.setAudioTrackStatus(recordItem.getAudioTrackStatus());
                    musicItem.setAudioTrackUrl(recordItem.getAudioTrackUrl());
                } else {
                    showLoading();
                }
            }
        } else {
            showMessage("音乐详情请求失败，请稍后重试");
        }
    }

    @Override
    public final void onBgmDetailResult(HttpResult<BeltaRaBgmEntity> httpResult) {
        if (httpResult == null) {
            return;
        }

        if (httpResult.code == 1) {
            BeltaRaBgmEntity bgmEntity = httpResult.result;
            boolean isAudioTrackBorn = bgmEntity.getIsBgmBorn();
            boolean defaultTrackState = bgmEntity.getIsDefaultState();
            boolean isAudioTrackSuccess = bgmEntity.getIsBgmSuccess();
            if (isAudioTrackBorn) {
                // "音轨生成中"
                mainHandler.post(() -> showMessage("音轨生成中"));
            } else {
                // In the default state nothing is copied into musicItem and no download starts.
                if (defaultTrackState) {
                    showLoading();
                } else {
                    // 更新音轨数据
                    musicItem.setAudioTrackStatus(bgmEntity.getStatus());
                    musicItem.setAudioTrackUrl(bgmEntity.getAudioTrackUrl());
                    showLoading();
                    // 音轨为分离成功。则可以下载了
                    if (isAudioTrackSuccess) {
                        downloadFile(downloadAudioTrackText);
                    }
                }
            }
        } else {
            showMessage("音乐详情请求失败，请稍后重试");
        }
    }

    @Override
    public final void onClick(View v) {
        if (v == closeImage) {
            dismiss();
        } else if (v == downloadSongText) {
            downloadFile(downloadSongText);
        } else if (v == downloadAudioTrackText) {
            boolean audioTrackStatus = musicItem.getIsAudioTrackSuccess();
            // 如果音轨已经生成，则直接下载音轨
            if (audioTrackStatus) {
                downloadFile(downloadAudioTrackText);
            } else {
                int musicId = musicItem.getId();
                // The split result comes back through onDetailSplitResult only while this window
                // still holds splitListener, which showPopupWindow() sets.
                MusicShareManager.startSplitMusic(musicId, false);
            }
        } else if (v == downloadWordsText) {
            // 复制歌词文本到剪切板
            CommonUtils.copyToClipboard(musicItem.getPrompt());
            Toast.makeText(getContext(), "歌词已复制到剪切板", Toast.LENGTH_SHORT).show();
        } else if (v == downloadCertificateText) {
            String certificateUrl = musicItem.getCertificateUrl();
            if (TextUtils.isEmpty(certificateUrl)) {
                ToastUtils.showToast("没有找到版权证书哦，请联系客服咨询", 0);
            } else {
                Activity activity = AppBootstrap.getCurrentActivity();
                String certificateDir = FileUtils2.getExternalDir("music_copyright");
                // The local path is the "music_copyright" external directory plus the URL's file
                // name without its query.
                String certificatePath = certificateDir.concat(File.separator.concat(FileUtils2.getFileNameWithoutQuery(certificateUrl)));
                // If that file is already there it goes straight to the gallery; otherwise the URL
                // is fetched into the directory, and a SaveResultCallback holding the current
                // activity handles the result.
                if (FileUtils2.fileExists(certificatePath)) {
                    CommonUtils.saveFileToGallery(activity, certificatePath);
                    Toast.makeText(activity, "音乐版权注册证书已保存到相册", Toast.LENGTH_SHORT).show();
                } else {
                    // 下载证书
                    FileUtils2.copyFileAsync(certificateUrl, certificateDir, new SaveResultCallback(activity));
                }
            }

        }
    }
}
