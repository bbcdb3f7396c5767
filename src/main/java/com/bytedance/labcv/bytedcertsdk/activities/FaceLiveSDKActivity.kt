/*
 * Runs the face liveness capture screen. onCreate checks the preconditions and can fetch voice
 * resources first; then initCameraView runs initLiveness, which sets up detection through
 * FaceLivenessCamera, and startCameraPreview, which opens the camera and picks a preview size.
 * Detection results come back through the LivenessCallback methods. They lead to a verification
 * request, a retry dialog, or the upload or deletion of the recorded video. Outcomes go to
 * BytedFaceLiveManager through onFaceLiveFinish, followed by finish(). Fold-state reports arrive
 * between onStart and onStop, and a restart after the screen was stopped ends the session as a
 * user cancel.
 */
package com.bytedance.labcv.bytedcertsdk.activities

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Point
import android.hardware.Camera
import android.opengl.GLSurfaceView
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.util.Pair
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.util.Consumer
import androidx.window.layout.DisplayFeature
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowLayoutInfo

import com.bytedance.labcv.bytedcertsdk.R
import com.bytedance.labcv.bytedcertsdk.callback.LivenessCallback
import com.bytedance.labcv.bytedcertsdk.callback.SDKCallBack
import com.bytedance.labcv.bytedcertsdk.camera.display.FaceLivenessCamera
import com.bytedance.labcv.bytedcertsdk.camera.display.PreviewRenderer
import com.bytedance.labcv.bytedcertsdk.camera.prompt.PromptManager
import com.bytedance.labcv.bytedcertsdk.config.ThemeConfig
import com.bytedance.labcv.bytedcertsdk.constants.BytedErrorCodes
import com.bytedance.labcv.bytedcertsdk.cvlibrary.FaceVerify
import com.bytedance.labcv.bytedcertsdk.cvlibrary.StillLiveness
import com.bytedance.labcv.bytedcertsdk.dialog.DialogListener
import com.bytedance.labcv.bytedcertsdk.dialog.LoadingDialog
import com.bytedance.labcv.bytedcertsdk.manager.BytedFaceLiveManager
import com.bytedance.labcv.bytedcertsdk.manager.CertNetworkManager
import com.bytedance.labcv.bytedcertsdk.manager.SessionHolder
import com.bytedance.labcv.bytedcertsdk.manager.VoiceResourceManager
import com.bytedance.labcv.bytedcertsdk.model.EncryptInfo
import com.bytedance.labcv.bytedcertsdk.model.FaceLiveInfo
import com.bytedance.labcv.bytedcertsdk.model.LiveInfo
import com.bytedance.labcv.bytedcertsdk.net.BDResponse
import com.bytedance.labcv.bytedcertsdk.processing.DataProcessor
import com.bytedance.labcv.bytedcertsdk.tos.TosUploader
import com.bytedance.labcv.bytedcertsdk.speech.LocalTextSpeech
import com.bytedance.labcv.bytedcertsdk.speech.TextSpeech
import com.bytedance.labcv.bytedcertsdk.utils.Accelerometer
import com.bytedance.labcv.bytedcertsdk.utils.BLog
import com.bytedance.labcv.bytedcertsdk.utils.EventLogUtils
import com.bytedance.labcv.bytedcertsdk.utils.FileUtils
import com.bytedance.labcv.bytedcertsdk.utils.ParamsUtils
import com.bytedance.labcv.bytedcertsdk.utils.UiUtils
import com.bytedance.labcv.bytedcertsdk.view.BytedGifView
import com.bytedance.labcv.bytedcertsdk.view.CountDownButton
import com.bytedance.labcv.bytedcertsdk.view.CountDownCallback

import java.io.UnsupportedEncodingException
import java.util.ArrayList
import java.util.Timer
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import org.json.JSONException
import org.json.JSONObject
import window.layout.adapter.WindowInfoTrackerAdapter

/**
 * The activity is itself the LivenessCallback for detection events, the DialogListener, and the
 * CountDownCallback, whose updateCountdown drives countDownButton.
 */
class FaceLiveSDKActivity : AppCompatActivity(), LivenessCallback, DialogListener,
    CountDownCallback {
    /**
     * Set from the boolean "textSpeech" intent extra in onCreate. When false, no voice resources
     * are requested and onPrompt returns without logging or speaking.
     */
    private var mTextSpeechFlag = false
    /**
     * Assigned only as the last step of a normal onCreate. If onCreate returns early it stays
     * null, which is why onStart and onStop reach it through safe calls.
     */
    private var wbAdapter: WindowInfoTrackerAdapter? = null
    /**
     * Holds the detection countdown. initLiveness and restartLiveness set its timeout, and
     * updateCountdown replaces its timer.
     */
    var countDownButton: CountDownButton? = null
    var mResources: Resources? = null
    var barLayout: FrameLayout? = null
    var mFaceBgLayout: RelativeLayout? = null
    var mFaceBgImage: ImageView? = null
    var glSurfaceView: GLSurfaceView? = null
    private var mPreviewLayout: FrameLayout? = null
    private var mLiveManager: BytedFaceLiveManager? = null
    private var mBackImage: ImageView? = null
    private var mLiveInfo: LiveInfo? = null
    private var mCameraStart = false
    /**
     * True while the retry dialog is on screen. initLiveness then leaves the countdown alone, and
     * both dialog buttons clear the flag before acting.
     */
    private var mIsRetry = false
    /**
     * Shown while a verification request or result gathering is pending, and hidden again when a
     * result arrives or in finish().
     */
    private var mLoadingProgressBar: BytedGifView? = null

    //LocalTextSpeech
    private var mTextSpeech: TextSpeech? = null
    private val TAG = "FaceLiveSDKActivity"
    private var mAccelerometer: Accelerometer? = null
    private var mLiveCamera: FaceLivenessCamera? = null
    /**
     * Read once when the activity object is constructed. onCreate dereferences it with !!, so the
     * manager must hold a theme config before this activity starts.
     */
    private var mThemeConfig: ThemeConfig? = BytedFaceLiveManager.getInstance().themeConfig
    private var faceVerify: FaceVerify? = null
    private var stillLiveness: StillLiveness? = null
    private var sb = StringBuilder()
    /**
     * Becomes true only after every step of initLiveness has succeeded, and is reset in onPause.
     * onDetectionFailed ignores failures while it is false.
     */
    private var mStartLiveness = false
    /**
     * Built lazily by createExitDialog, and shared by the back-image click and onBackPressed so
     * that only one exit dialog exists.
     */
    private var mExitDialog: AlertDialog? = null
    /**
     * The most recent retry dialog from showRetryDialog. onPause dismisses it so it does not
     * outlive the paused session.
     */
    private var mFailDialog: AlertDialog? = null
    /**
     * The last text passed to speech. Identical consecutive prompts are neither logged nor spoken
     * again.
     */
    private var mLastPrompt: String = ""
    /**
     * Baseline fold state for handleWindowLayout. It is null until the first report and is filled
     * either from a folding feature or with FLAT when no display features are reported.
     */
    private var mFoldStateChange: FoldingFeature.State? = null

    /*** 创建 Executor，用于布局变化回调。  */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * The consumer is registered with the single-thread executor above, so layout reports arrive
     * on that background thread; handleWindowLayout is then posted to the main thread.
     */
    @SuppressLint("NewApi")
    private val layoutConsumer: Consumer<WindowLayoutInfo> =
        Consumer { x -> runOnUiThread { handleWindowLayout(x) } }

    // 提示语变化时播报语音
    private var mPromptListener: PromptManager.PromptListener =
        object : PromptManager.PromptListener {
            // Called by the camera's prompt manager once setPromptListener has attached this
            // listener in initLiveness.
            override fun onPrompt(prompt: String, detailPrompt: String) {
                if (!mTextSpeechFlag) {
                    return
                }
                // The detailed prompt wins when it is non-empty. With an empty detailPrompt, the
                // short prompt is used instead.
                val text = if (!detailPrompt.isEmpty()) detailPrompt else prompt
                // Deduplication step: a prompt repeated on consecutive frames produces only one
                // log event and one spoken line.
                if (text != mLastPrompt) {
                    mLastPrompt = text
                    EventLogUtils.onLivePromptInfoEvent(prompt, detailPrompt)
                    // mTextSpeech stays null when no voice resource path was available, so prompts
                    // are then logged but not spoken.
                    if (mTextSpeechFlag && mTextSpeech != null) {
                        mTextSpeech!!.speak(mLastPrompt)
                    }
                }
            }
        }

    /**
     * The layout request is posted to the UI thread, so the camera may call onRequestLayout from
     * any thread, including its GL thread.
     */
    private var mRenderCallback: FaceLivenessCamera.RenderCallback =
        object : FaceLivenessCamera.RenderCallback {
            override fun onRequestLayout() {
                runOnUiThread { mPreviewLayout!!.requestLayout() }
            }
        }

    private var mLoadingDialog: LoadingDialog? = null
    /**
     * Used to move UI work, such as stopping the preview and toggling the loading bar, from
     * network and detection callbacks onto the main thread.
     */
    private var mMainHandler: Handler = Handler(Looper.getMainLooper())

    // 折叠状态变化或处于该状态时结束检测
    private fun handleWindowLayout(windowLayout: WindowLayoutInfo) {

        //遍历 DisplayFeatures
        val displayFeatures = windowLayout.displayFeatures
        // Only FoldingFeature entries are examined; any other kind of display feature is skipped.
        for (displayFeature: DisplayFeature in displayFeatures) {
            if (displayFeature is FoldingFeature) {
                val foldingFeature: FoldingFeature = displayFeature
                val lastState = mFoldStateChange
                // A state that differs from the recorded baseline ends the session with
                // ERROR_USER_CANCEL. For example, a HALF_OPENED baseline followed by a FLAT report
                // finishes here.
                if (lastState != null && lastState != foldingFeature.state) {
                    // Clearing the baseline makes the check below adopt the new state and
                    // continue. This skips the FLAT check for the same report, so onFaceLiveFinish
                    // is not called twice for one fold change.
                    mFoldStateChange = null
                    val response = buildResponse(BytedErrorCodes.Entries.ERROR_USER_CANCEL)
                    mLiveManager!!.onFaceLiveFinish(response)
                    finish()
                }

                // The first report only records the baseline and never ends the session on its
                // own.
                if (mFoldStateChange == null) {
                    mFoldStateChange = foldingFeature.state
                    continue
                }

                // Once a baseline exists, a report in FoldingFeature.State.FLAT also ends the
                // session, even when the state did not change.
                if (foldingFeature.state == FoldingFeature.State.FLAT) {
                    val response = buildResponse(BytedErrorCodes.Entries.ERROR_USER_CANCEL)
                    mLiveManager!!.onFaceLiveFinish(response)
                    finish()
                }
            }
        }
        // With no display features, the baseline becomes FoldingFeature.State.FLAT. A folding feature
        // that shows up later in another state then counts as a change and ends the session.
        if (displayFeatures.isEmpty()) {
            Log.d(TAG, "No display features found.")
            if (mFoldStateChange == null) {
                mFoldStateChange = FoldingFeature.State.FLAT
            }
        }
    }

    /**
     * The positive button uses the byted_exit_dialog_cancel text and only dismisses the dialog, so
     * detection keeps running. The negative button uses the byted_exit_dialog_quit text and ends
     * the session with ERROR_USER_CANCEL. Each choice is logged as its own event.
     */
    private fun createExitDialog() {
        val dialog = AlertDialog.Builder(this, R.style.byted_alert_dialog)
        dialog.setTitle(R.string.byted_exit_dialog_title)
        dialog.setMessage(R.string.byted_exit_dialog_message)
        // Not cancelable, so the dialog closes only through one of its two buttons.
        dialog.setCancelable(false)
        val zhengLi = resources.getString(R.string.byted_exit_dialog_quit)
        val zaiShiShi = resources.getString(R.string.byted_exit_dialog_cancel)
        dialog.setPositiveButton(zaiShiShi) { dialogInterface: DialogInterface, _: Int ->
            dialogInterface.dismiss()
            EventLogUtils.onCommonEvent("client_live_exit_dialog_positive")
        }
        dialog.setNegativeButton(zhengLi) { dialogInterface: DialogInterface, _: Int ->
            dialogInterface.dismiss()
            finishWithResult(this, BytedErrorCodes.Entries.ERROR_USER_CANCEL)
            EventLogUtils.onCommonEvent("client_live_exit_dialog_negative")
        }
        mExitDialog = dialog.create()
    }

    /**
     * Setup order: theme and layout, precondition checks, view binding, exit and loading dialogs,
     * then the camera (possibly after voice resources load), and the window layout adapter last.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BLog.d("BytedCert", "FaceLiveSDKActivity onCreate")
        val intent = intent
        mTextSpeechFlag = intent.getBooleanExtra("textSpeech", false)

        // The status bar takes the theme background colour, while the navigation bar starts white;
        // updateThemeColor in onResume later sets both to the theme colour.
        UiUtils.setStatusBarColor(this, mThemeConfig!!.faceLiveScreenBgColor())
        UiUtils.setNavBarColor(this, Color.WHITE)

        setContentView(R.layout.byted_activity_main_sdk)

        EventLogUtils.onCommonEvent("client_face_live_create")
        // When the system recreates the activity from saved state, the session is not resumed.
        // Instead the app's launch activity is restarted one second later and the current process
        // is killed. The rest of onCreate is skipped, so mLiveManager, the views and wbAdapter
        // stay unset.
        if (savedInstanceState != null) {
            // 被系统重建时重新启动应用
            mCameraStart = true
            Handler(Looper.getMainLooper()).postDelayed({
                val intent = applicationContext.packageManager.getLaunchIntentForPackage(
                    applicationContext.packageName
                )
                // The combined flags start the launch activity as a fresh task and clear the
                // existing one before the old process exits.
                intent!!.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                applicationContext.startActivity(intent)
                android.os.Process.killProcess(android.os.Process.myPid())
                System.exit(0)
            }, 1000L)
            return
        }
        mLiveManager = BytedFaceLiveManager.getInstance()
        mLiveInfo = BytedFaceLiveManager.getInstance().liveInfo
        // Without live info from the manager the activity closes at once, and no onFaceLiveFinish
        // result is sent for this case.
        if (mLiveInfo == null) {
            BLog.i("BytedCert", "FaceLiveSDKActivity mLiveInfo == null finish")
            finish()
            return
        }
        // Multi-window mode and a missing camera each end the session with their own error code
        // before any view is bound.
        if (isInMultiWindowMode) {
            BLog.i("BytedCert", "FaceLiveSDKActivity isInMultiWindowMode finish")
            mLiveManager!!.onFaceLiveFinish(buildResponse(BytedErrorCodes.Entries.ERROR_IN_MULTI_WINDOW_MODE))
            finish()
            return
        }
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            BLog.i("BytedCert", "FaceLiveSDKActivity checkCameraHardware finish")
            mLiveManager!!.onFaceLiveFinish(buildResponse(BytedErrorCodes.Entries.ERROR_NO_CAMERA))
            finish()
            return
        }
        // A missing brightness setting reads as 0 and is therefore treated as dim.
        val brightness = Settings.System.getInt(
            contentResolver,
            Settings.System.SCREEN_BRIGHTNESS,
            0
        )
        // The system setting uses a 0–255 scale, while screenBrightness is a 0–1 fraction for this
        // window only. A system value of 20 gives this window 0.8 brightness, and a value of 30 or
        // more leaves it unchanged.
        if (brightness < 30) {
            val params = window.attributes
            params.screenBrightness = 0.8f
            window.attributes = params
        }

        mResources = resources
        mFaceBgLayout = findViewById(R.id.face_bg)
        mFaceBgImage = findViewById(R.id.iv_face_bg)
        barLayout = findViewById(R.id.bar)
        mPreviewLayout = findViewById(R.id.id_preview_layout)
        countDownButton = findViewById(R.id.countdown2)
        glSurfaceView = findViewById(R.id.id_gl_sv)
        barLayout!!.setBackgroundColor(mThemeConfig!!.faceLiveScreenBgColor())
        mFaceBgLayout!!.setBackgroundColor(mThemeConfig!!.faceLiveScreenBgColor())

        mLoadingProgressBar = findViewById(R.id.loading_animation)
        val loadingLayoutParams = mLoadingProgressBar!!.getLayoutParams()
        // The loading animation is sized to the circle's diameter, truncating the radius first. A
        // radius of 150.7 gives 150 * 2 = 300 for both width and height.
        loadingLayoutParams.width = UiUtils.getCircleRadius(applicationContext).toInt() * 2
        loadingLayoutParams.height = UiUtils.getCircleRadius(applicationContext).toInt() * 2
        mLoadingProgressBar!!.setLayoutParams(loadingLayoutParams)
        // Positioning is posted to the view's queue, so it runs after the view is attached rather
        // than during onCreate.
        mLoadingProgressBar!!.post { updateLoadingPosition() }
        mBackImage = findViewById(R.id.face_return_back)
        // Falls back to the bundled back icon when the theme supplies no image.
        var backImage = mThemeConfig!!.faceLiveBackImage()
        if (backImage == null) {
            backImage = mResources!!.getDrawable(R.mipmap.byted_back_new)
        }
        mBackImage!!.setImageDrawable(backImage)
        // mExitDialog is created just below, before any click can be delivered, so the !! here
        // holds for clicks.
        mBackImage!!.setOnClickListener(View.OnClickListener { v: View? ->
            if (!mExitDialog!!.isShowing) {
                mExitDialog!!.show()
            }
        })

        if (mExitDialog == null) {
            createExitDialog()
        }
        mLoadingDialog = LoadingDialog.create(
            this,
            application.getString(R.string.byted_loading_text)
        )
        // With speech enabled, the camera starts only after voice resources are resolved. If the
        // resource path is still empty, the loading dialog covers the download.
        if (mTextSpeechFlag) {
            if (VoiceResourceManager.resourcePath.isEmpty()) {
                if (mLoadingDialog != null) {
                    mLoadingDialog!!.show()
                }
            }
            val dataPath = filesDir.absolutePath
            val callback: VoiceResourceManager.ResultCallback =
                object : VoiceResourceManager.ResultCallback {
                    override fun onResult(errorCode: Int, ticket: String) {
                        // The result may arrive on a worker thread, while the camera setup touches
                        // views, so it is moved to the UI thread.
                        runOnUiThread {
                            // errorCode is not checked. A LocalTextSpeech is built only when a
                            // resource path now exists, and the camera starts either way.
                            if (!VoiceResourceManager.resourcePath.isEmpty()) {
                                mTextSpeech =
                                    LocalTextSpeech(
                                        VoiceResourceManager.resourcePath
                                    )
                            }
                            initCameraView()
                            if (mLoadingDialog != null) {
                                mLoadingDialog!!.dismiss()
                            }
                        }
                    }
                }
            // When resources are already present, the callback runs directly without a request,
            // still reaching the camera through runOnUiThread.
            if (VoiceResourceManager.resourcePath.length > 0) {
                callback.onResult(0, "success")
            } else {
                VoiceResourceManager.requestResources(dataPath, callback)
            }
        } else {
            initCameraView()
        }

        /** WindowInfoTracker  */
        wbAdapter = WindowInfoTrackerAdapter(WindowInfoTracker.getOrCreate(this))
    }

    public override fun onStart() {
        super.onStart()
        // Layout reports arrive on the single-thread executor and are then posted to the UI thread
        // by layoutConsumer.
        wbAdapter?.addWindowLayoutInfoListener(this, executor, layoutConsumer)
    }

    public override fun onStop() {
        super.onStop()
        BLog.d("BytedCert", "FaceLiveSDKActivity onStop")
        EventLogUtils.onCommonEvent("client_face_live_stop")
        // Removing the listener here means fold changes that happen while the activity is stopped
        // are never seen.
        wbAdapter?.removeWindowLayoutInfoListener(layoutConsumer)
    }

    /**
     * Wraps one of the BytedErrorCodes pairs, a code plus a message, in a BDResponse for
     * onFaceLiveFinish.
     */
    private fun buildResponse(resultCode: Pair<Int, String>): BDResponse {
        return BDResponse(resultCode)
    }

    /**
     * The result is reported before finishing; finish() itself then hides the loading UI and calls
     * onForceFinishActivity.
     */
    private fun finishWithResult(activity: FaceLiveSDKActivity, result: Pair<Int, String>) {
        activity.mLiveManager!!.onFaceLiveFinish(buildResponse(result))
        activity.finish()
    }

    /**
     * The countdown is stopped on the calling thread, while the dialog is built on the UI thread.
     * Any open exit dialog is dismissed first, so only the retry dialog is shown.
     */
    private fun showRetryDialog(activity: FaceLiveSDKActivity, title: String, message: String, count: Int) {
        activity.countDownButton!!.stopCountDown()
        activity.runOnUiThread(Runnable {
            try {
                if (activity.mExitDialog!!.isShowing) {
                    activity.mExitDialog!!.dismiss()
                }
                val dialog = AlertDialog.Builder(
                    activity, R.style.byted_alert_dialog
                )
                dialog.setTitle(title)
                dialog.setMessage(message)
                dialog.setCancelable(false)
                val tryMore = activity.mResources!!.getString(R.string.byted_face_live_try_more)
                val exit = activity.mResources!!.getString(R.string.byted_face_live_out)
                // Retry clears mIsRetry and restarts liveness with the current mLiveInfo, which
                // onDetectionFailed has just refreshed.
                dialog.setPositiveButton(tryMore) { retryDialog: DialogInterface, _: Int ->
                    EventLogUtils.onFaceDectionFailPopupEvent("retry", count)
                    activity.mIsRetry = false
                    activity.restartLiveness()
                    retryDialog.dismiss()
                }
                dialog.setNegativeButton(exit) { _: DialogInterface, _: Int ->
                    EventLogUtils.onFaceDectionFailPopupEvent("quit", count)
                    activity.mIsRetry = false
                    // Quitting reports code -1006 with the dialog message. When count is 2, the
                    // title is reported instead: for example, count 2 yields Pair(-1006, title).
                    var result: Pair<Int, String> = Pair(-1006, message)

                    if (count == 2) {
                        result = Pair(-1006, title)
                    }

                    finishWithResult(activity, result)

                }
                activity.mFailDialog = dialog.create()
                activity.mFailDialog!!.show()
                EventLogUtils.onFaceDectionFailPopupEvent("alert_show", count)
                // Set after the dialog is shown, so initLiveness does not restart the countdown
                // while the user decides.
                activity.mIsRetry = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }

    /**
     * Receives the verification result from handleLiveData. It attaches the local capture data
     * under "facelive_info", then reports and finishes.
     */
    fun onOnlineVerifyFinished(liveInfo: FaceLiveInfo, response: BDResponse) {
        BLog.i("BytedCert", "doHandleDta doOnlineVerify finish success?" + response.success)
        if (mLoadingDialog != null) {
            mLoadingDialog!!.dismiss()
        }
        if (mLoadingProgressBar != null) {
            mLoadingProgressBar!!.visibility = View.INVISIBLE
        }
        val jsonData = response.jsonData
        if (jsonData != null) {
            try {
                // Adds the capture data to the server's JSON. If the put fails, the response is
                // still delivered without it.
                jsonData.put("facelive_info", liveInfo.toJson())
            } catch (e: JSONException) {
                BLog.e("BytedCert", "doHandleDta put facelive_info error")
                e.printStackTrace()
            }
        } else {
            // With no JSON in the response, a new object holding only "facelive_info" becomes the
            // response's jsonData.
            val facelive_info = JSONObject()
            try {
                facelive_info.put("facelive_info", liveInfo.toJson())
            } catch (e: JSONException) {
                BLog.e("BytedCert", "doHandleDta put facelive_info error")
            }
            response.jsonData = facelive_info
        }
        mLiveManager!!.onFaceLiveFinish(response)
        finish()
    }

    /**
     * A successful upload is reported with code 0 and an empty message; a failure passes on the
     * response's own code and message. The file path is included in both cases.
     */
    private fun handleUploadResult(videoFilePath: String, response: BDResponse) {
        BLog.i("BytedCert", "uploadVideoFile has result: " + response.success)
        if (response.success) {
            BytedFaceLiveManager.getInstance().onUploadVideoFinish(0, "", videoFilePath)
        } else {
            BLog.e(
                "BytedCert",
                "uploadVideoFile fail code: " + response.errorCode + "msg: " + response.errorMsg
            )
            BytedFaceLiveManager.getInstance()
                .onUploadVideoFinish(response.errorCode, response.errorMsg, videoFilePath)
        }
    }

    // 处理检测结果数据，然后上传或删除视频
    private fun handleLiveData(
        needUpload: Boolean,
        dataInfo: DataProcessor.DataInfo,
        bitmap: ByteArray,
        colorBitmap: ByteArray
    ) {
        // NO_WRAP produces a single Base64 line with no newline characters.
        val bestFrame = Base64.encodeToString(
            bitmap,
            Base64.NO_WRAP
        )
        val graySequences =
            Base64.encodeToString(colorBitmap, Base64.NO_WRAP)
        val encryptInfo =
            EncryptInfo(
                bestFrame,
                graySequences
            )
        val liveInfo =
            FaceLiveInfo(encryptInfo)
        // With needVerify set, a verification request is sent and the result arrives later in
        // onOnlineVerifyFinished. Otherwise a result is assembled from the earlier live-info
        // response and reported at once. In both cases the video is then uploaded or deleted,
        // without waiting for the verification result.
        if (BytedFaceLiveManager.getInstance().certInfo.needVerify) {
            val task = SDKCallBack.CommonRequestCallback { response ->
                onOnlineVerifyFinished(liveInfo, response)
            }
            BLog.i("BytedCert", "doHandleDta doOnlineVerify")
            // The SDK data is tied to the current session code and then Base64-encoded from UTF-8.
            // If encoding throws, the unencoded string is sent.
            var liveSdkData = BytedFaceLiveManager.getInstance().liveInfo.getSdkData(
                SessionHolder.InstanceHolder.getInstance().sessionCode
            )
            try {
                liveSdkData = Base64.encodeToString(liveSdkData.toByteArray(charset("UTF-8")), Base64.NO_WRAP)
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
            val riskInfo = BytedFaceLiveManager.getInstance().securityInfo.riskInfo
            CertNetworkManager.InstanceHolder.getInstance().requestLiveVerify(
                liveSdkData, riskInfo,
                task
            )
        } else {
            val liveResultInfo = JSONObject()
            val liveSdkData = BytedFaceLiveManager.getInstance().liveInfo.getSdkData(
                SessionHolder.InstanceHolder.getInstance().sessionCode
            )
            // Taken from the response stored with the live info, not from this capture.
            val jsonData = BytedFaceLiveManager.getInstance().liveInfo.response.jsonData

            try {
                // optString yields an empty string for a missing key. A missing
                // "algorithm_base_resp" gives null, and org.json's put then leaves that key out.
                liveResultInfo.put("risk_result", jsonData.optString("risk_result"))
                liveResultInfo.put("algorithm_base_resp", jsonData.optJSONObject("algorithm_base_resp"))
                liveResultInfo.put("facelive_info", liveInfo.toJson())
                val riskInfo = BytedFaceLiveManager.getInstance().securityInfo.riskInfo
                liveResultInfo.put(
                    "risk_info",
                    ParamsUtils.generateEncryptRiskInfo(riskInfo)
                )
                liveResultInfo.put(
                    "sdk_data",
                    Base64.encodeToString(
                        liveSdkData!!.toByteArray(charset("UTF-8")),
                        Base64.NO_WRAP
                    )
                )
            } catch (e: UnsupportedEncodingException) {
                BLog.e(
                    "BytedCert",
                    "doHandleDta create faceLiveInfoJson, occur some exception: " + e.message
                )
                e.printStackTrace()
            } catch (e: JSONException) {
                BLog.e(
                    "BytedCert",
                    "doHandleDta create faceLiveInfoJson occur some exception: " + e.message
                )
                e.printStackTrace()
            }
            if (mLoadingDialog != null) {
                mLoadingDialog!!.dismiss()
            }
            if (mLoadingProgressBar != null) {
                mLoadingProgressBar!!.visibility = View.INVISIBLE
            }
            // Reported as success with whatever liveResultInfo holds at this point.
            val response = BDResponse(true, liveResultInfo)
            mLiveManager!!.onFaceLiveFinish(response)
            finish()
        }
        //上传视频
        uploadOrDeleteVideo(needUpload, dataInfo.videoDataInfo.videoFilePath, dataInfo.videoDataInfo.videoFileName)
    }

    /**
     * Uploads through TosUploader using the cert info's storage settings and reports back through
     * handleUploadResult; otherwise the local video file is deleted.
     */
    private fun uploadOrDeleteVideo(needUpload: Boolean, videoFilePath: String, videoFileName: String) {
        BLog.d("BytedCert", "uploadVideoFile needUpload: " + needUpload.toString())
        if (needUpload) {
            val task = TosUploader.UploadCallback { response ->
                handleUploadResult(videoFilePath, response)
            }
            TosUploader.upload(videoFilePath, videoFileName, BytedFaceLiveManager.getInstance().certInfo.mTosInfo, task)
        } else {
            FileUtils.deleteFileByPath(videoFilePath)
        }
    }

    /**
     * Liveness is set up before the preview because startCameraPreview works on the mLiveCamera
     * that initLiveness creates.
     */
    private fun initCameraView() {
        BLog.i("BytedCert", "FaceLiveSDKActivity initCameraView")
        mPreviewLayout!!.visibility = View.VISIBLE
        initLiveness()
        startCameraPreview()
    }

    private fun initLiveness() {
        // On a fresh start the countdown restarts from liveTimeout. While a retry dialog is
        // pending it is left untouched.
        if (countDownButton != null && !mIsRetry) {
            countDownButton!!.stopCountDown()
            countDownButton!!.setTimeout(mLiveInfo!!.liveTimeout)
            countDownButton!!.startCountDown(mLiveInfo!!.liveTimeout)
        }
        if (mAccelerometer == null) {
            mAccelerometer = Accelerometer(applicationContext)
        }
        intent.extras
        // The first call builds the camera object, and later calls reset the existing one instead.
        if (mLiveCamera == null) {
            mLiveCamera = FaceLivenessCamera(this, mRenderCallback, glSurfaceView)
        } else {
            mLiveCamera!!.reset()
        }
        // Each failing step reports its own error code, finishes, and returns. The camera's or
        // engine's return value goes into detailErrorCode.
        if (mLiveCamera!!.initErrorCode != 0) {
            val errResp = buildResponse(BytedErrorCodes.Entries.ERROR_ALGORITHM_INIT)
            errResp.detailErrorCode = mLiveCamera!!.initErrorCode
            mLiveManager!!.onFaceLiveFinish(errResp)
            finish()
            return
        }
        mLiveCamera!!.setPromptListener(mPromptListener)
        if (mLiveCamera!!.initErrorCode != 0) {
            val errResp = buildResponse(BytedErrorCodes.Entries.ERROR_ALGORITHM_INIT)
            errResp.detailErrorCode = mLiveCamera!!.initErrorCode
            mLiveManager!!.onFaceLiveFinish(errResp)
            finish()
            return
        }
        val startLiveness: Int = mLiveCamera!!.startLiveness(mLiveInfo)
        if (startLiveness != 0) {
            val errResp = buildResponse(BytedErrorCodes.Entries.ERROR_LIVENESS_START)
            errResp.detailErrorCode = startLiveness
            mLiveManager!!.onFaceLiveFinish(errResp)
            finish()
            return
        }
        val liveConf = mLiveInfo!!.liveConf
        // The configured action types and parameters are applied first. For liveType "still", a
        // second call with fixed arrays follows, and its result replaces the first.
        var configResult = mLiveCamera!!.setLivenessConfig(liveConf.actionTypes, liveConf.actionParams)
        if (configResult == 0 && mLiveInfo!!.liveType == "still") {
            configResult = mLiveCamera!!.setLivenessConfig(intArrayOf(2), floatArrayOf(0.0f))
        }
        if (configResult != 0) {
            val errResp = buildResponse(BytedErrorCodes.Entries.ERROR_LIVENESS_START)
            errResp.detailErrorCode = configResult
            mLiveManager!!.onFaceLiveFinish(errResp)
            finish()
            return
        }
        if (mLiveCamera!!.startDetection() != 0) {
            mLiveManager!!.onFaceLiveFinish(buildResponse(BytedErrorCodes.Entries.ERROR_START_DETECTION))
            finish()
            return
        }
        // Reached only when every step above returned 0, which is what lets onDetectionFailed act
        // on failures.
        mStartLiveness = true
        mAccelerometer!!.start()
    }

    private fun startCameraPreview() {
        if (countDownButton != null) {
            countDownButton!!.visibility = View.VISIBLE
        }
        val liveCamera = mLiveCamera!!
        // A render mode of 1 selects the GL resume path at the end of this method.
        liveCamera.renderMode = 1
        liveCamera.previewRenderer = PreviewRenderer(liveCamera.context)
        liveCamera.glSurfaceView.onResume()
        liveCamera.isPaused = false
        // Any held camera is released first, so the open block below runs with a freshly opened
        // camera.
        liveCamera.cameraProxy.releaseCamera()
        if (liveCamera.cameraProxy.camera == null) {
            // On a device with one camera, id 0 is used whatever cameraId was set to.
            if (Camera.getNumberOfCameras() == 1) {
                liveCamera.cameraId = 0
            }
            val openResult = liveCamera.cameraProxy.openCamera(liveCamera.cameraId, liveCamera.adaptScreenSize)
            BLog.i(liveCamera.TAG, "openCamera reault : " + openResult.toString())
            // The candidates are limited to the listed sizes the camera supports. 640x480 is
            // preferred, and "video" sessions switch to 1280x720 when it is available. For
            // example, with both sizes supported and liveType "video", the index of "1280x720" is
            // used.
            liveCamera.supportedPreviewSizes = liveCamera.cameraProxy.getSupportedSizes(arrayOf("1280x720", "640x480"))
            if (liveCamera.supportedPreviewSizes.contains("640x480")) {
                liveCamera.previewSizeIndex = liveCamera.supportedPreviewSizes.indexOf("640x480")
            }
            if (BytedFaceLiveManager.getInstance().liveInfo != null
                && "video" == BytedFaceLiveManager.getInstance().liveInfo.liveType
                && liveCamera.supportedPreviewSizes.contains("1280x720")
            ) {
                liveCamera.previewSizeIndex = liveCamera.supportedPreviewSizes.indexOf("1280x720")
            }
            // When adaptScreenSize is set, a picture size is chosen instead and added to the
            // candidates, overriding the index chosen above.
            if (liveCamera.adaptScreenSize) {
                // 选择与屏幕比例接近的拍照尺寸，优先使用固定的目标尺寸
                val cameraProxy = liveCamera.cameraProxy
                val screenHeight = UiUtils.getScreenHeight(liveCamera.context)
                val screenWidth = UiUtils.getScreenWidth(liveCamera.context)
                var pictureSize: String? = null
                if (cameraProxy.camera != null) {
                    // API levels above 24 target 1280x720; older levels target 320x240.
                    val targetSize = if (Build.VERSION.SDK_INT > 24) {
                        Point(1280, 720)
                    } else {
                        Point(320, 240)
                    }
                    val sizes = cameraProxy.camera.parameters.supportedPictureSizes
                    // Height over width, so a 2400x1080 screen gives about 2.22.
                    val screenRatio = screenHeight.toDouble() / screenWidth
                    Log.d("CameraActivity", "FIND size " + screenHeight + "w " + screenWidth + "h radio " + screenRatio)
                    if (sizes != null) {
                        var optimalSize: Camera.Size? = null
                        var minDiff = Double.MAX_VALUE
                        var found = false
                        for (size in sizes) {
                            // An exact match with the target size ends the search at once and
                            // takes priority over ratio matching.
                            if (size.width == targetSize.x && size.height == targetSize.y) {
                                pictureSize = size.width.toString() + "x" + size.height
                                found = true
                                break
                            }
                            val ratio = size.width.toDouble() / size.height
                            Log.d("CameraActivity", "Checking size " + size.width + "w " + size.height + "h radio " + ratio)
                            // Sizes whose width/height ratio is more than 0.1 away from the screen
                            // ratio are skipped. On a 1920x1080 screen (1.778), 1280x720 (1.778)
                            // passes and 640x480 (1.333) is skipped.
                            if (Math.abs(ratio - screenRatio) > 0.1) {
                                continue
                            }
                            // Among the sizes that pass, the one whose height is closest to the
                            // screen width wins. With screen width 1080, 1920x1080 (difference 0)
                            // beats 1280x720 (difference 360).
                            if (Math.abs(size.height - screenWidth) < minDiff) {
                                minDiff = Math.abs(size.height - screenWidth).toDouble()
                                Log.d("CameraActivity", "minDiff " + minDiff)
                                optimalSize = size
                            }
                        }
                        if (!found) {
                            // If no size passed the ratio test, the closest height to the screen
                            // width is chosen with ratio ignored.
                            if (optimalSize == null) {
                                var minHeightDiff = Double.MAX_VALUE
                                for (size in sizes) {
                                    if (Math.abs(size.height - screenWidth) < minHeightDiff) {
                                        minHeightDiff = Math.abs(size.height - screenWidth).toDouble()
                                        optimalSize = size
                                    }
                                }
                            }
                            pictureSize = optimalSize!!.width.toString() + "x" + optimalSize.height
                        }
                    }
                }
                val indexOf: Int
                if (!TextUtils.isEmpty(pictureSize)) {
                    (liveCamera.supportedPreviewSizes as ArrayList<String>).add(pictureSize!!)
                    indexOf = liveCamera.supportedPreviewSizes.indexOf(pictureSize)
                } else {
                    indexOf = liveCamera.supportedPreviewSizes.indexOf("1280x720")
                }
                liveCamera.previewSizeIndex = indexOf
            }
        }
        if (liveCamera.renderMode == 1) {
            // Resuming runs on the GL thread through queueEvent, followed by a layout pass and a
            // render request.
            liveCamera.glSurfaceView.queueEvent(FaceLivenessCamera.ResumeTask(liveCamera))
            liveCamera.glSurfaceView.forceLayout()
            liveCamera.glSurfaceView.requestRender()
        } else {
            val index = liveCamera.previewSizeIndex
            val cameraProxy = liveCamera.cameraProxy
            if (cameraProxy.camera != null && !liveCamera.isChangingPreviewSize && !liveCamera.isPaused
                && liveCamera.previewRenderer != null
            ) {
                liveCamera.previewSizeIndex = index
                liveCamera.isChangingPreviewSize = true
                cameraProxy.releaseCamera()
                liveCamera.glSurfaceView.queueEvent(FaceLivenessCamera.ChangePreviewSizeTask(liveCamera))
            }
        }
        mCameraStart = true
    }

    /**
     * Moves the loading animation up by half the circle radius, truncated. A radius of 201 gives
     * 100 and a translationY of -100.
     */
    private fun updateLoadingPosition() {
        mLoadingProgressBar!!.translationY =
            ((UiUtils.getCircleRadius(applicationContext) / 2.0f).toInt() * -1).toFloat()
    }

    /**
     * Frames are paused while liveness restarts with the refreshed mLiveInfo. The countdown
     * restarts from liveTimeout, detection starts again, and frames resume. A failed start ends
     * the session instead.
     */
    private fun restartLiveness() {
        mLiveCamera!!.isPaused = true
        val startLiveness: Int = mLiveCamera!!.startLiveness(mLiveInfo)
        if (startLiveness != 0) {
            val errResp = buildResponse(BytedErrorCodes.Entries.ERROR_LIVENESS_START)
            errResp.detailErrorCode = startLiveness
            mLiveManager!!.onFaceLiveFinish(errResp)
            finish()
            return
        }
        countDownButton!!.setTimeout(mLiveInfo!!.liveTimeout)
        countDownButton!!.startCountDown(mLiveInfo!!.liveTimeout)
        mLiveCamera!!.startDetection()
        mLiveCamera!!.isPaused = false
    }

    /**
     * Does nothing when the cert info already holds live info; that case is handled in
     * onVerifyCode. Otherwise the preview stops, the loading bar shows, and a verification request
     * is sent whose response is reported as the session result.
     */
    override fun onLivenessStart() {
        if (BytedFaceLiveManager.getInstance().certInfo.mLiveInfo != null) return
        sb.append("live_detection,")
        // Without a session code no request is made. The error is reported through the manager's
        // main-thread executor, and the activity finishes right away.
        if (TextUtils.isEmpty(SessionHolder.InstanceHolder.getInstance().sessionCode)) {
            BytedFaceLiveManager.getInstance().executeInMainThread(Runnable {
                mLiveManager!!.onFaceLiveFinish(
                    buildResponse(BytedErrorCodes.Entries.ERROR_EMPTY_SESSION)
                )
            })
            finish()
            return
        }
        mMainHandler.post {
            try {
                if (mLiveCamera != null) {
                    mLiveCamera!!.stopPreview()
                }
                if (mLoadingProgressBar != null) {
                    mLoadingProgressBar!!.setVisibility(View.VISIBLE)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // 请求在线接口
        val resultCode = 0
        val callback = object : SDKCallBack.CommonRequestCallback {
            override fun onRequestFinish(response: BDResponse) {
                mMainHandler.post {
                    if (mLoadingDialog != null) {
                        mLoadingDialog!!.dismiss()
                    }
                    if (mLoadingProgressBar != null) {
                        mLoadingProgressBar!!.setVisibility(View.INVISIBLE)
                    }
                }
                if (resultCode != 0) {
                    val message = mLiveCamera!!.promptManager.getErrorPrompt(resultCode)
                    onDetectionFailed(getString(R.string.byted_detect_failure), message, resultCode)
                    return
                }
                mLiveManager!!.onFaceLiveFinish(response)
                finish()
            }
        }
        // Same encoding as in handleLiveData: UTF-8 bytes in one Base64 line, or the raw string if
        // encoding throws.
        var temp = BytedFaceLiveManager.getInstance().liveInfo.getSdkData(
            SessionHolder.InstanceHolder.getInstance().sessionCode
        )
        try {
            temp = Base64.encodeToString(
                temp.toByteArray(charset("UTF-8")), Base64.NO_WRAP
            )
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

        CertNetworkManager.InstanceHolder.getInstance().requestLiveVerify(
            temp,
            BytedFaceLiveManager.getInstance().securityInfo.riskInfo,
            callback
        )
    }

    /**
     * Acts only when the value changes. It then resets both counters, replaces any running timer
     * with one ticking every 10 ms from the new value, and uses postInvalidate so it works off the
     * UI thread. For example, a button at 30 receiving 25 restarts its timer from 25; receiving 30
     * again does nothing.
     */
    override fun updateCountdown(second: Int) {
        val button = countDownButton!!
        if (button.countDownTime != second) {
            button.countDownTime = second
            button.remainingTime = second
            val timer = button.timer
            if (timer != null) {
                timer.cancel()
                button.timer = null
            }
            val newTimer = Timer()
            button.timer = newTimer
            newTimer.schedule(CountDownButton.CountDownTask(button), 0L, 10L)
            button.postInvalidate()
        }
    }

    /**
     * When the cert info holds live info and verifyCode is 0, the preview stops and the liveness
     * result is gathered before handleLiveData, which also handles the video. In every other case
     * the video is only uploaded or deleted.
     */
    override fun onVerifyCode(
        verifyCode: Int,
        needUpload: Boolean,
        dataInfo: DataProcessor.DataInfo
    ) {
        val liveInfo = BytedFaceLiveManager.getInstance().certInfo.mLiveInfo
        BLog.d(
            "BytedCert",
            "doHandleDta verifyCode: " + verifyCode + ",needVerify: " + BytedFaceLiveManager.getInstance().certInfo.needVerify
        )

        if (liveInfo != null && verifyCode == 0) {
            mMainHandler.post {
                try {
                    if (mLiveCamera != null) {
                        mLiveCamera!!.stopPreview()
                    }
                    if (mLoadingProgressBar != null) {
                        mLoadingProgressBar!!.setVisibility(View.VISIBLE)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The callback delivers the best frame and the sequence data as byte arrays, which
            // handleLiveData Base64-encodes.
            liveInfo.getLiveResult(this, dataInfo) { bitmap: ByteArray, colorBitmap: ByteArray ->
                handleLiveData(
                    needUpload,
                    dataInfo,
                    bitmap,
                    colorBitmap
                )
            }
            return
        }
        uploadOrDeleteVideo(needUpload, dataInfo.videoDataInfo.videoFilePath, dataInfo.videoDataInfo.videoFileName)
    }

    /**
     * Ignored unless liveness has started. Fresh live info is requested before the retry dialog
     * appears, so a retry uses a new LiveInfo. If that request fails, its response ends the
     * session.
     */
    override fun onDetectionFailed(title: String, message: String, count: Int) {
        if (!mStartLiveness) {
            return
        }
        // The current info is stored in the manager before the request, and the new LiveInfo
        // replaces it on success.
        mLiveManager!!.setLiveInfo(mLiveInfo)
        CertNetworkManager.InstanceHolder.getInstance().requestLiveInfo(
            BytedFaceLiveManager.getInstance().securityInfo.riskInfo, "",
            object : SDKCallBack.CommonRequestCallback {
                override fun onRequestFinish(response: BDResponse) {
                    if (response.success) {
                        mLiveInfo = LiveInfo(response)
                        mLiveManager!!.setLiveInfo(mLiveInfo)
                        showRetryDialog(
                            this@FaceLiveSDKActivity,
                            title,
                            message,
                            count
                        )
                        return
                    }
                    mLiveManager!!.onFaceLiveFinish(response)
                    finish()
                }
            }
        )
    }

    /**
     * Runs on every resume to re-apply the theme colour, which also replaces the white navigation
     * bar set in onCreate. The view checks cover an onCreate that returned before binding views.
     */
    fun updateThemeColor() {

        var themeConfig = BytedFaceLiveManager.getInstance().themeConfig ?: return
        val bgColor = themeConfig.faceLiveScreenBgColor()
        UiUtils.setStatusBarColor(this, bgColor)
        UiUtils.setNavBarColor(this, bgColor)

        if (barLayout == null || mFaceBgLayout == null || countDownButton == null) {
            return
        }

        barLayout!!.setBackgroundColor(bgColor)
        mFaceBgLayout!!.setBackgroundColor(bgColor)
        countDownButton!!.setBgColor(bgColor)
    }

    /**
     * Every exit path here hides the loading UI and tells the manager the activity is going away
     * before the normal finish.
     */
    override fun finish() {
        BLog.i("BytedCert", "FaceLiveSDKActivity finish")
        if (mLoadingDialog != null) {
            mLoadingDialog!!.dismiss()
        }
        if (mLoadingProgressBar != null) {
            mLoadingProgressBar!!.visibility = View.INVISIBLE
        }
        BytedFaceLiveManager.getInstance().onForceFinishActivity()
        super.finish()
    }

    /**
     * Back never leaves directly; it opens the exit dialog, building it first if onCreate returned
     * before creating it.
     */
    override fun onBackPressed() {
        if (mExitDialog == null) {
            createExitDialog()
        }
        if (!mExitDialog!!.isShowing) {
            mExitDialog!!.show()
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        BytedFaceLiveManager.getInstance().onDestroy()
        // Stops the executor that delivered window layout reports; the listener itself was removed
        // in onStop.
        executor.shutdown()
        BLog.i("BytedCert", "FaceLiveSDKActivity onDestroy")
        EventLogUtils.onCommonEvent("client_face_live_destroy")
        if (mTextSpeech != null) {
            mTextSpeech!!.release2()
            mTextSpeech = null
        }
        if (mLiveCamera != null) {
            BLog.i("BytedCert", "mCameraDisplay set null")
            mLiveCamera = null
        }
    }

    /**
     * Closes the retry dialog and stops the accelerometer. The camera pauses through a task queued
     * on the GL thread, then the GL view pauses and the camera closes. The prompt manager is
     * released and cleared. With mStartLiveness false, later detection failures are ignored.
     */
    public override fun onPause() {
        super.onPause()
        BLog.d("BytedCert", "FaceLiveSDKActivity onPause")
        EventLogUtils.onCommonEvent("client_face_live_pause")
        if (mFailDialog != null && mFailDialog!!.isShowing) {
            mFailDialog!!.dismiss()
        }
        if (mAccelerometer != null) {
            mAccelerometer!!.stop()
        }
        if (mLiveCamera != null) {
            val camera = mLiveCamera!!
            camera.glSurfaceView.queueEvent(FaceLivenessCamera.PauseTask(camera))
            camera.glSurfaceView.onPause()
            camera.isPaused = true
            camera.cameraProxy.closeCamera()
            val liveCamera = mLiveCamera!!
            val promptManager = liveCamera.promptManager
            if (promptManager != null) {
                promptManager.release()
                liveCamera.promptManager = null
            }
        }
        mStartLiveness = false
        if (faceVerify != null) faceVerify!!.native_FV_ReleaseHandle()
        if (stillLiveness != null) stillLiveness!!.native_SL_ReleaseHandle()
        mCameraStart = false
    }

    /**
     * Returning to a stopped activity ends the session as a user cancel instead of resuming
     * detection. mLiveManager may still be null if onCreate returned early.
     */
    public override fun onRestart() {
        super.onRestart()
        EventLogUtils.onCommonEvent("client_face_live_restart")
        if (mLiveManager == null) {
            mLiveManager = BytedFaceLiveManager.getInstance()
        }
        val response = buildResponse(BytedErrorCodes.Entries.ERROR_USER_CANCEL)
        mLiveManager!!.onFaceLiveFinish(response)
        finish()
    }

    public override fun onResume() {
        super.onResume()
        BLog.i("BytedCert", "FaceLiveSDKActivity onResume")
        // Restarts the accelerometer stopped in onPause, provided initLiveness has created it.
        mAccelerometer?.start()
        updateThemeColor()
    }

    companion object {
        @JvmField
        val faceModelNames = arrayOf(
            "tt_face_v", "tt_faceverify_v", "tt_stillliveness_v"
        )

        @JvmField
        val reflectionModelNames = arrayOf(
            "tt_reflection_v"
        )
    }
}
