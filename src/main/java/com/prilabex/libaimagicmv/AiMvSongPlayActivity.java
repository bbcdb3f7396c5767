/*
 * Plays an MV video in a VideoView with a seek bar, time labels and a spinning loading icon during
 * buffering. VIP users can also download or share the video. initView reads the item from the
 * intent. initData either checks a cached file on a background thread or starts a download, and
 * passes a path to VideoPathCallback. onPrepared stores the MediaPlayer, restores the saved
 * position and starts or waits. progressRunnable then refreshes the UI every 500 ms until its
 * callbacks are removed.
 */
package com.prilabex.libaimagicmv;

import android.animation.ObjectAnimator;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.entities.aimv.BeltaRaMvListEntity;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.utils.CommonUtils;
import com.prilabex.baselib.utils.FileDownloadCheckTask;
import com.prilabex.baselib.utils.FileUtils2;
import com.prilabex.baselib.utils.FuncUsageLimitUtils;
import com.prilabex.baselib.utils.ShareUtils;
import com.prilabex.baselib.utils.StatusBarUtils;
import com.prilabex.libaimagicmv.databinding.ActivityPlayMvVideoBinding;

import app.player.events.DialogEventHandler;
import app.core.AppBootstrap;
import app.songs.PlayFromType;

import java.io.File;
import java.net.URLDecoder;

public class AiMvSongPlayActivity extends BaseBindVmActivity<ActivityPlayMvVideoBinding> implements MediaPlayer.OnInfoListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {
    
    /**
     * Assigned only in onPrepared. Null means nothing is prepared yet, which the play button
     * checks before toggling.
     */
    public MediaPlayer mediaPlayer;
    public BeltaRaMvListEntity.ListBean mvItem;
    public String audioPath;
    public ObjectAnimator rotateAnimator;
    public final Handler handler = new Handler();
    /**
     * Position in ms captured by onPause and seeked to in the next onPrepared.
     */
    public int savedPosition = 0;
    /**
     * onPause sets this to false when it pauses a playing video, and no shown code sets it back.
     * Later prepares then leave the video paused with the play button showing.
     */
    public boolean resumeOnStart=true;
    
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.imgVideoManager) {
            if (mediaPlayer == null) {
                Toast.makeText(this, "视频还未加载成功", Toast.LENGTH_SHORT).show();
                return;
            }
            if (binding.videoView.isPlaying()) {
                binding.videoView.pause();
                // progressRunnable reposts itself, so it must be removed while paused or it keeps
                // ticking.
                handler.removeCallbacks(progressRunnable);
                binding.imgVideoManager.setVisibility(View.VISIBLE);
            } else {
                binding.videoView.start();
                handler.postDelayed(progressRunnable, 500);
                binding.imgVideoManager.setVisibility(View.GONE);
            }
        } else if (v == binding.imgReturn) {
            finish();
        } else if (v == binding.videoView) {
            if (binding.videoView.isPlaying()) {
                binding.videoView.pause();
                binding.imgVideoManager.setVisibility(View.VISIBLE);
            }
        } else if (v == binding.retryNetwork) {
            binding.clNetworkLayout.setVisibility(View.GONE);
            initData();
        } else if (v == binding.tvDownload || v == binding.tvShare) {
            if (AppStateManager.isHadIsVip()) {
                if (TextUtils.isEmpty(audioPath)) {
                    Toast.makeText(this, "MV视频文件损坏，请重新生成！", Toast.LENGTH_SHORT).show();
                } else if (audioPath.startsWith("http")) {
                    Toast.makeText(this, "开始下载，请保持网络稳定", Toast.LENGTH_SHORT).show();
                    showLoading();
                    String dir = FileUtils2.getExternalDir("ai_music_mv_video");
                    String fileName = getFileNameFromUrl(mvItem.getVideo());
                    FileUtils2.downloadFileAsync(audioPath, dir, fileName, new DialogEventHandler(7, this));
                } else {
                    // For a local file, the video is shared directly with a generic video MIME
                    // type.
                    ShareUtils.shareFile(this, audioPath, "video/*");
                }
            } else {
                // Non-VIP users are sent to the VIP purchase flow instead of downloading or
                // sharing.
                FuncUsageLimitUtils.openVipPay(PlayFromType.AI_MAGIC_MV.id);
            }
        }
    }
    
    @Override
    public final void initData() {
        if (mvItem == null) {
            return;
        }
        String file = FileUtils2.getExternalDir("ai_music_mv_video");
        String fileName = getFileNameFromUrl(mvItem.getVideo());
        String videoUrl = mvItem.getVideo();
        
        VideoPathCallback callback = new VideoPathCallback(this);
        // Example: a video URL ending in "/clip%201.mp4?x=1" becomes "<dir>/clip 1.mp4" via
        // getFileNameFromUrl.
        String localPath = file + File.separator + fileName;
        File localFile = new File(localPath);
        // An existing file is checked off the UI thread against the remote URL, and the result is
        // passed to the callback.
        if (localFile.exists()) {
            new Thread(new FileDownloadCheckTask(localPath, videoUrl, callback, file, fileName)).start();
        } else {
            // The download only fills the cache for later plays; its result needs no handling here.
            FileUtils2.downloadFileAsync(videoUrl, file, fileName, path -> { });
            callback.onVideoPathReady(localPath, false);
        }
        
        binding.clNetworkLayout.setVisibility(View.GONE);
    }
    
    @Override
    public final void releaseResources() {
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying() || mediaPlayer.isLooping()) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                }
            }
        } catch (IllegalStateException ignored) {
        } finally {
            // Cleared even if stop or release throws, so progressRunnable and onClick treat the
            // player as gone.
            mediaPlayer = null;
        }
        
        if (rotateAnimator != null) {
            if (rotateAnimator.isStarted()) {
                rotateAnimator.cancel();
            }
            rotateAnimator.removeAllListeners();
            rotateAnimator = null;
        }
        
        binding.videoView.stopPlayback();
        // A null token removes every pending post on this handler, including progressRunnable.
        handler.removeCallbacksAndMessages(null);
        handler.removeCallbacks(progressRunnable);
    }
    
    @Override
    public final void initView() {
        StatusBarUtils.setStatusBarColor(this, 0, false);
        // Without the Serializable "message" extra there is nothing to play, so the activity
        // closes before any listener is wired.
        mvItem = (BeltaRaMvListEntity.ListBean) getIntent().getSerializableExtra("message");
        if (mvItem == null) {
            Toast.makeText(this, "内容获取失败，请重新尝试", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // A 2-second linear spin repeating indefinitely. It starts on buffering start and pauses
        // on buffering end, prepare or error.
        rotateAnimator = ObjectAnimator.ofFloat(binding.imgLoading, "rotation", 0f, 360f);
        rotateAnimator.setDuration(2000);
        rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        
        binding.imgReturn.setOnClickListener(this);
        binding.imgVideoManager.setOnClickListener(this);
        binding.videoView.setOnClickListener(this);
        binding.retryNetwork.setOnClickListener(this);
        binding.videoView.setOnInfoListener(this);
        binding.videoView.setOnCompletionListener(this);
        binding.videoView.setOnErrorListener(this);
        binding.videoView.setOnPreparedListener(this);
        binding.seekBar.setOnSeekBarChangeListener(new SeekBarProgressListener(this));
        binding.tvHeadTitle.setText(mvItem.getTitle());
        binding.tvShare.setOnClickListener(this);
        binding.tvDownload.setOnClickListener(this);
    }
    
    @Override
    public final void onCompletion(MediaPlayer mp) {
        handler.removeCallbacks(progressRunnable);
        
        binding.imgVideoManager.setVisibility(View.VISIBLE);
        // Sets the current-time label to the full length, so it matches the total, for example
        // 03:20 and 03:20.
        binding.tvLoacalTime.setText(formatDuration(mp.getDuration()));
    }
    
    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        if (rotateAnimator != null && rotateAnimator.isRunning()) {
            rotateAnimator.pause();
        }
        binding.imgLoading.setVisibility(View.GONE);
        // Remote failures are reported on the UI thread via PlayFailureTask. A local failure logs
        // the URL-encoded path and file length, deletes the file, and falls back to the remote
        // URL. Download and share then take the http branch.
        if (audioPath.startsWith("http")) {
            AppBootstrap.getCurrentActivity().runOnUiThread(new PlayFailureTask(AiMvSongPlayActivity.this, what, extra));
        } else {
            StringBuilder builder = new StringBuilder("&msg=playFail&url=").append(CommonUtils.urlEncode(audioPath)).append("&length=");
            AppStateManager.reportDuanTian(AppBootstrap.application, "inspirationVideoPlay", builder.append(new File(audioPath).length()).toString());
            File file = new File(audioPath);
            if (file.exists()) {
                file.delete();
            }
            audioPath = mvItem.getVideo();
        }
        // Returning true marks the error as handled, so the MediaPlayer does not go on to call
        // onCompletion.
        return true;
    }
    
    @Override
    public final boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            if (rotateAnimator != null) {
                rotateAnimator.start();
            }
            binding.imgLoading.setVisibility(View.VISIBLE);
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            if (rotateAnimator != null && rotateAnimator.isRunning()) {
                rotateAnimator.pause();
            }
            binding.imgLoading.setVisibility(View.GONE);
        }
        return true;
    }
    
    @Override
    public final void onPause() {
        super.onPause();
        if (binding.videoView.isPlaying()) {
            binding.videoView.pause();
            resumeOnStart=false;
            binding.imgVideoManager.setVisibility(View.VISIBLE);
            // Reached only while the video is playing, which implies onPrepared has already set
            // mediaPlayer.
            savedPosition = mediaPlayer.getCurrentPosition();
            handler.removeCallbacks(progressRunnable);
        }
    }
    
    @Override
    public final void onResume() {
        super.onResume();
    }
    
    @Override
    public final void onPrepared(MediaPlayer mp) {
        mediaPlayer = mp;
        // A zero position needs no seek, so fresh starts begin at the start.
        if (savedPosition > ZERO_POSITION) {
            binding.videoView.seekTo(savedPosition);
        }
        if (resumeOnStart) {
            binding.videoView.start();
            handler.postDelayed(progressRunnable, 500);
        }else{
            binding.imgVideoManager.setVisibility(View.VISIBLE);
        }
        
        int duration = mp.getDuration();
        binding.tvTotalTime.setText(formatDuration(duration));
        // The max is in ms, so getCurrentPosition values from progressRunnable map onto the bar
        // directly.
        binding.seekBar.setMax(mp.getDuration());
        if (rotateAnimator != null && rotateAnimator.isRunning()) {
            rotateAnimator.pause();
        }
        binding.imgLoading.setVisibility(View.GONE);
    }
    
    /**
     * Reposts every 500 ms whether or not the video is playing. The UI updates only while playing,
     * and the loop stops only through removeCallbacks.
     */
    public final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && binding.videoView.isPlaying()) {
                int currentPosition = mediaPlayer.getCurrentPosition();
                binding.tvLoacalTime.setText(formatDuration(currentPosition));
                binding.seekBar.setProgress(currentPosition);
            }
            handler.postDelayed(this, 500);
        }
    };
    
    /**
     * Example: a URL ending in "/a/My%20Song.mp4?t=1#x" loses its query and fragment, keeps
     * "My%20Song.mp4" and decodes to "My Song.mp4". If decoding fails, the raw segment is
     * returned. Null or empty input gives "".
     */
    public static String getFileNameFromUrl(String url) {
        if (url == null || url.isEmpty()) {
            return "";
        }
        String cleanUrl = url.split("\\?")[0].split("#")[0];
        String encodedFileName = cleanUrl.substring(cleanUrl.lastIndexOf("/") + 1);
        String ret;
        try {
            ret = URLDecoder.decode(encodedFileName, "UTF-8");
        } catch (Exception e) {
            ret = encodedFileName;
        }
        return ret;
    }
    
    /**
     * Example: 200500 ms gives 200 s, which is 3 min and 20 s, or "03:20". Minutes are not wrapped
     * into hours.
     */
    public static String formatDuration(int millis) {
        int sec = millis / 1000;
        int min = sec / 60;
        return String.format("%02d:%02d", min, sec % 60);
    }
    
    public static final int ZERO_POSITION = 0;
}
