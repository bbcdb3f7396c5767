/*
 * Wraps a VideoView, inflated from its layout binding, with a first-frame cover image, and acts as
 * the MediaPlayer listener for preparation, completion and errors. When the player is prepared, it
 * is muted and the cover is hidden 400 ms later through a main-looper Handler. On completion the
 * video restarts only if looping is on and a network is available. Errors are logged and reported.
 */
package com.prilabex.baselib.widgets

import android.content.Context
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.VideoView
import com.prilabex.baselib.databinding.LayoutAiCameraVideoViewBinding
import com.prilabex.baselib.mgr.AppStateManager
import com.prilabex.baselib.utils.CommonUtils
import app.pay2.DeviceHelper

class BeltaRaVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context, attrs, defStyleAttr
), MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    var mediaPlayer: MediaPlayer? = null
    private val handler = Handler(Looper.getMainLooper())

    //设置播放循环
    var looping: Boolean = true

    val viewBinding: LayoutAiCameraVideoViewBinding
    val videoView: VideoView
    val imgFirstFrame: ImageView
    private val hideCoverTask: Runnable

    init {
        // Inflated with attachToParent false, so the addView call at the end of init is what puts
        // the content on screen.
        viewBinding = LayoutAiCameraVideoViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            false
        )
        videoView = viewBinding.videoView
        imgFirstFrame = viewBinding.imgFirstFrame
        hideCoverTask = Runnable { imgFirstFrame.visibility = View.GONE }
        addView(viewBinding.root)
    }

    fun setClearData(clearData: Boolean) {
        // 暂无处理
    }


    fun getIsVideoPlay(): Boolean {
        return videoView.isPlaying
    }

    override fun onCompletion(mp: MediaPlayer?) {
        if (looping) {
            // With no network the video stays stopped at its end, and this listener does not try
            // again later.
            if (!CommonUtils.isNetworkAvailable(context)) {
                return
            }
            videoView.start()
        }
    }

    override fun onPrepared(player: MediaPlayer?) {
        mediaPlayer = player
        mediaPlayer?.setVolume(0f, 0f)
        handler.postDelayed(hideCoverTask, 400)
    }

    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        DeviceHelper.logInfo("视频控件 加载视频错误 onError -> $what  $extra")
        AppStateManager.reportErrorWithParam("AiBoxVideoView-onError", "AiBoxVideoView onError intercept", "&what=" + what)
        // Returning true tells MediaPlayer the error was handled, so onCompletion is not called
        // after it.
        return true
    }

    companion object {
        const val STATE_IDLE: Int = 0
    }
}
