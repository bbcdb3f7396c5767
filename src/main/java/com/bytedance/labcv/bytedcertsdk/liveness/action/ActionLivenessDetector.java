/*
 * Runs an action-liveness session. It feeds sampled camera frames into a native quality check and
 * maps the returned prompt code to on-screen text. It records a video while the user reads out
 * digits shown one per second. A correct prompt while idle starts recording. Any other prompt
 * during recording cancels it, and repeated interruptions or a 30-second limit end the session
 * with a timeout dialog. The volatile state field is shared by the camera frame path, posted UI
 * runnables, the recorder callbacks and the executor that writes frames.
 */
package com.bytedance.labcv.bytedcertsdk.liveness.action;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.bytedance.labcv.bytedcertsdk.R;
import com.bytedance.labcv.bytedcertsdk.callback.LivenessCallback;
import com.bytedance.labcv.bytedcertsdk.config.ThemeConfig;
import com.bytedance.labcv.bytedcertsdk.cvlibrary.FaceLiveness;
import com.bytedance.labcv.bytedcertsdk.dialog.PromptDialog;
import com.bytedance.labcv.bytedcertsdk.liveness.common.FaceLivenessConstants;
import com.bytedance.labcv.bytedcertsdk.liveness.recorder.FaceVideoRecorder;
import com.bytedance.labcv.bytedcertsdk.liveness.recorder.VideoRecorder;
import com.bytedance.labcv.bytedcertsdk.manager.BytedFaceLiveManager;
import com.bytedance.labcv.bytedcertsdk.manager.SessionHolder;
import com.bytedance.labcv.bytedcertsdk.model.LiveInfo;
import com.bytedance.labcv.bytedcertsdk.thread.TaskExecutor;
import com.bytedance.labcv.bytedcertsdk.utils.FileUtils;
import com.bytedance.labcv.bytedcertsdk.utils.UiUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 动作活体方式检测
 *
 */
public final class ActionLivenessDetector extends ActionLivenessBase {
  /**
   * init casts this to Activity, PromptDialog and LivenessCallback, so the context passed in must
   * be all three.
   */
  private Context context;
  // 模型资源目录
  public final String actionDir = "res/action_liveness/";
  private FaceLiveness faceLiveness = null;
  /**
   * Zero means no native handle, and every method that calls native code returns -1 in that case.
   */
  private volatile long handle = 0;
  // 是否在检测中
  public volatile boolean detecting = false;
  // 动作指令相关展示文本
  public TextView taskBoard;
  public TextView tipView;
  public PromptDialog dialog;
  // 动作流程中断次数
  private volatile int interruptCount = 0;
  private BytedFaceLiveManager faceManager;
  public Runnable timeoutTask;
  private int lastIndex = -1;
  // 上一帧处理时间
  private long lastFrameTime = 0;
  // 本地检测开始时间
  private long startTime = 0;
  // 待读数字
  public String readNumber = "0000";
  public int digitIndex = 0;
  /**
   * Stays null until the first report, so the first prompt result is never skipped as a repeat.
   */
  private Boolean lastPromptResult;
  /**
   * Indexed by native prompt code minus 101.
   */
  private String[] promptTexts;
  private LivenessCallback callback;

  private final String[] actionNames = new String[]{
          "blink", // 眨眼
          "open_mouth", // 张嘴
          "nod", // 点头
          "shake_head" // 摇头
  };

  // 主要的错误提示语
  private final String[] messages = new String[]{
          "检测尚未完成",
          "检测成功",
          "超时未检测到第一张有效人脸",
          "单个动作超时",
          "人脸丢失超过最大允许次数",
          "人脸REID超时",
          "做错动作，可能是视频攻击",
          "静默活体检测失败",
          "过程中人脸不一致"};

  // 当前展示的提示文本
  public String tipText = "";

  private String lastResultCode = "0";
  private String modelConfig = "";
  // 动作提醒
  private List<Integer> detectedPrompts = new ArrayList<>();

  public ActionLivenessDetector() {

  }


  /**
   * 释放handler
   *
   */
  public int release() {
    // A second call returns -1 without touching native code, because the handle is zeroed below.
    if (handle == 0) {
      return -1;
    }
    if (tipView != null) {
      // Cancels the pending six-second stop so it cannot fire after the handle is gone.
      tipView.removeCallbacks(timeoutTask);
    }
    int ret = faceLiveness.native_FL_ReleaseHandle(handle, FaceLivenessConstants.handleParam, modelConfig);
    handle = 0;
    return ret;
  }


  /**
   * 初始化句柄
   *
   */
  public int init(Context context) {
    faceManager = BytedFaceLiveManager.getInstance();
    this.context = context;
    this.dialog = (PromptDialog) context;
    this.callback = (LivenessCallback) context;
    promptTexts = context.getResources().getStringArray(R.array.byted_liveness_prompt_info);

    // 算法句柄创建和算法模型导入
    faceLiveness = new FaceLiveness();
    // A zero handle means creation failed, which is reported as 1.
    handle = faceLiveness.native_FL_CreateHandler();
    if (handle == 0) {
      return 1;
    }
    String srcPath = actionDir + faceLiveness.native_FL_GetModelName();
    FileUtils.copyFileIfNeed(context, srcPath);
    String dstPath = FileUtils.getFilePath(context, srcPath);
    // The model is loaded from dstPath, the local file path FileUtils resolves for the packaged
    // model name.
    int ret = faceLiveness.native_FL_SetModle(handle, dstPath);
    if (ret != 0) {
      // 模型加载失败则删除相应的文件，下次使用是就会去重新拷贝
      if (ret == -5) {
        File file = new File(dstPath);
        if (file.exists()) {
          file.delete();
        }
      }
      return ret;
    }

    // UI 相关展示元素初始化
    Activity activity = (Activity) context;
    taskBoard = (TextView) activity.findViewById(R.id.tv_task_board);
    float taskBoardTextSize = BytedFaceLiveManager.getInstance().getThemeConfig().faceLiveTextSize();
    if (taskBoardTextSize > 0) {
      taskBoard.setTextSize(TypedValue.COMPLEX_UNIT_SP, taskBoardTextSize);
    }
    int screenHeight = UiUtils.getScreenHeight(context);
    int screenWidth = UiUtils.getScreenWidth(context);
    float diameter = UiUtils.getCircleRadius(context);
    // Taller screens get more spacing: 1024x768 gives a ratio of 1.33 and 50 dp, while 2340x1080
    // gives 2.17 and 82 dp. The task board is then lifted by that spacing plus the circle
    // diameter.
    float tipSpace = screenHeight / (float) screenWidth < 1.6f ? UiUtils.dp2px(context, 50) : UiUtils.dp2px(context, 82);
    int taskSpace = (int) (tipSpace + diameter);
    float transY = -1.0f * taskSpace;
    taskBoard.setTranslationY(transY);
    taskBoard.setVisibility(View.VISIBLE);
    ThemeConfig themeConfig = BytedFaceLiveManager.getInstance().getThemeConfig();
    taskBoard.setTextColor(themeConfig.faceLiveTextColor());
    tipView = (TextView) activity.findViewById(R.id.tv_tip_under_cicle);
    float tipSpace1 = UiUtils.dp2px(context, 50);
    // The tip view sits below the circle, moved down by 50 dp plus the diameter.
    float transY1 = (int) (tipSpace1 + diameter);
    tipView.setTranslationY(transY1);
    tipView.setVisibility(View.VISIBLE);
    tipView.setTextColor(themeConfig.faceLiveTextColor());

    // 记录帧相关变量初始化，开启活体检测
    detecting = true;
    recorder = new FaceVideoRecorder();
    lastFrameTime = System.currentTimeMillis() + 500;
    startTime = 0;
    digitIndex = 0;
    interruptCount = 0;
    passed = false;

    // Recording progresses through these callbacks: starting sets state 2 so onFrame writes
    // frames, and stopping returns to state 0.
    recorder.setRecordCallback(new VideoRecorder.RecordCallback() {
      @Override
      public void onRecordStart() {
        // 视频录制等待一秒钟后才开始读数字，所以这里直接开始一个一秒的延时
        tipView.postDelayed(new Runnable() {
          public void run() {
            ActionLivenessDetector.this.showReadNumber();
          }
        }, 1000);
        // 6 秒后结束读数并停止录制
        timeoutTask = new Runnable() {
          public void run() {
            detecting = false;
            state = 3;
            ActionLivenessDetector.hideTipThenStart(ActionLivenessDetector.this, true);
          }
        };
        tipView.postDelayed(timeoutTask, 6000);
        state = 2;
      }

      @Override
      public void onRecordStop() {
        // 录制结束时的回调
        if (passed) {
          ActionLivenessDetector.this.checkVideoAvailable();
        } else {
          FileUtils.deleteFileByPath(videoPath);
        }
        state = 0;
      }
    });

    return 0;
  }


  /**
   * Cancels the digit tick and hides the tip at once, then stops the recorder 500 ms later,
   * handing force on as the passed flag. The recording ends passed from the six-second timeout and
   * failed from an interruption.
   */
  public static void hideTipThenStart(final ActionLivenessDetector action, final boolean force) {
    action.tipView.removeCallbacks(action.tickTask);
    action.digitIndex = 0;
    // 结束提示View
    action.tipView.post(new HideTipRunnable(action));
    // 延迟一段时间后结束录制
    action.tipView.postDelayed(new StartRecordRunnable(action, force), 500);
    return;
  }

  /**
   * 设置提示界面数字
   */
  private Runnable tickTask;

  /**
   * 设置拍摄对象
   *
   */
  public int setLiveInfo(LiveInfo condition) {

    // 更新一下实例读数字
    if (!TextUtils.isEmpty(condition.readNumber)) {
      // Updated before the handle check, so the digits change even when the native call is
      // skipped.
      readNumber = condition.readNumber;
    }

    int timeoutTime = condition.liveTimeout;

    if (handle == 0) {
      return -1;
    }

    // liveTimeout is the only caller-supplied parameter; the other arguments are fixed.
    int ret = faceLiveness.native_FL_SetParamFromBytes(
            handle,
            1,
            1,
            timeoutTime,
            0,
            0,
            0);
    if (ret != 0) {
      return ret;
    }

    return 0;
  }

  public int onFrame(final byte[] data, int format, int width, int height) {
    // Frames are written during recording before the 500 ms throttle, so the video gets every
    // frame while analysis only sees samples. The write runs on the executor, using a microsecond
    // timestamp.
    if (state == 2) {
      TaskExecutor.execute(new Runnable() {
        public void run() {
          recorder.writeFrame(data, data.length, System.nanoTime() / 1000L);
        }
      });
    }
    // 没检测在完成时不做检测
    if (!detecting) {
      return -1;
    }
    // 关键点处理的间隔时间
    long currentTime = System.currentTimeMillis();
    if (currentTime - lastFrameTime < 500) {
      return -1;
    }
    lastFrameTime = currentTime;
    if (startTime == 0) {
      // The first analysed frame starts the 30-second session clock.
      startTime = currentTime;
    }
    int[] resultArray = new int[2];
    // The stride assumes 4 bytes per pixel, so a 720-wide frame gives 2880.
    int stride = width * 4;

    if (handle == 0) {
      return -1;
    }

    int ret = faceLiveness.native_FL_doFaceQuality(
            handle,
            data,
            0,
            width,
            height,
            stride,
            format,
            resultArray
    );
    if (ret != 0) {
      return ret;
    }
    int liveResult = resultArray[0];
    int livePrompt = resultArray[1];

    tipText = "";
    // For example, code 107 gives index 6, the correct-prompt case. Codes outside 101 to 100 plus
    // the text count return -1 without updating the task board.
    int promptIndex = livePrompt - 101;
    if (promptIndex < 0 || promptIndex >= promptTexts.length) {
      return -1; //未知提示语不处理
    }
    tipText = promptTexts[promptIndex];
    // 收集提示语，如果最后一个不是同样的提示语才加到记录里
    if (detectedPrompts.isEmpty() || detectedPrompts.get(detectedPrompts.size() - 1) != promptIndex) {
      detectedPrompts.add(promptIndex);
    }
    // 等于6表示当前提示语为正确提示语
    if (promptIndex != 6) {
      // An interruption during recording cancels the timeout, moves to state 3 and stops recording
      // as failed. The sixth interruption, or more than 30000 ms since the first analysed frame,
      // shows the timeout dialog.
      if (state == 2) {
        tipView.removeCallbacks(this.timeoutTask);
        state = 3;
        tipView.post(new Runnable() {
          public void run() {
            detecting = true;
            hideTipThenStart(ActionLivenessDetector.this, false);
          }
        });
        // 中断处理
        interruptCount += 1;
        long processMs = System.currentTimeMillis() - startTime;
        if (interruptCount > 5 || processMs > 30000) {
          tipView.post(new Runnable() {
            public void run() {
              detecting = false;

              String name = getFailTitle(2);
              String des = getOverTimeMsg();
              dialog.showDialog(name, des, 2);
            }
          });
        }
      } else if (state == 0) {
        long processMs = System.currentTimeMillis() - startTime;
        if (processMs > 30000) {
          tipView.post(new Runnable() {
            public void run() {
              detecting = false;

              String name = getFailTitle(2);
              String des = getOverTimeMsg();
              dialog.showDialog(name, des, 2);
            }
          });
        }
      }
      reportPromptResult(false);
    } else {
      // 上报当前检测通过
      reportPromptResult(true);
      // State 1 blocks a second start while the recorder spins up; onRecordStart later sets state
      // 2. The file is named from the timestamp plus "_src.mp4".
      if (state == 0) {
        state = 1;
        String pattern = "yyyy-MM-dd-HH-mm-ss-SSS";
        SimpleDateFormat format1 = new SimpleDateFormat(pattern);
        Date date = new Date();
        timestamp = format1.format(date);
        String filename = timestamp + "_src.mp4";
        videoPath = FileUtils.getFilePath(context, filename);
        recorder.prepare(width, height, videoPath, 15);
        recorder.start();
      }
      // While the prompt is correct, the board shows the read-number instruction instead of the
      // prompt text.
      tipText = context.getString(R.string.byted_detect_read_number);
    }
    ((Activity)context).runOnUiThread(new Runnable() {
      public void run() {
        if (taskBoard != null)
          taskBoard.setText(tipText);
      }
    });

    return liveResult;
  }

  private void reportPromptResult(boolean promptPassed) {
    // 不要重复上报一样的数据
    if (lastPromptResult != null && promptPassed == lastPromptResult) {
      return;
    }
    lastPromptResult = promptPassed;

    Map<String, String> params = new HashMap<String, String>();
    params.put("video_prompt_result", promptPassed ? "success" : "fail");
    params.put("video_prompt_info", this.buildPromptInfo());

  }

  private String buildPromptInfo() {
    // Returns a JSON array such as [2,6,3], or an empty string when no prompt was recorded.
    if (detectedPrompts == null || detectedPrompts.isEmpty()) {
      return "";
    }
    JSONArray jsonArr = new JSONArray();
    int size = detectedPrompts.size();
    for (int i = 0; i < size; i++) {
      Integer item = detectedPrompts.get(i);
      if (item == null) continue;
      jsonArr.put(item);
    }
    return jsonArr.toString();
  }


  /**
   * 设置算法参数
   *
   */
  public int setConfig(int[] paramCodes, float value[]) {

    if (handle == 0) {
      return -1;
    }
    // Empty inputs return success without any native call.
    if (paramCodes == null || paramCodes.length == 0) {
      return 0;
    }
    if (value == null || value.length == 0) {
      return 0;
    }
    // value is indexed in step with paramCodes, so it needs at least as many entries. The loop
    // stops at the first non-zero native result.
    for (int i = 0; i < paramCodes.length; i++) {
      int ret = faceLiveness.native_FL_SetConfig(handle, paramCodes[i], value[i]);
      if (ret != 0) {
        return ret;
      }
    }
    return 0;
  }


  public String getFailTitle(int retCode) {
    // Code 2 maps to the timeout title, 3 to upload failure, and anything else to video failure.
    switch (retCode) {
      case 2:
        return context.getString(R.string.byted_detect_over_time_title);
      case 3:
        return context.getString(R.string.byted_detect_upload_fail_title);
      default:
        return context.getString(R.string.byted_detect_video_fail_title);
    }
  }

  public void reportResult(boolean success, int errorCode, String errorMsg) {
    try {
      JSONObject event = new JSONObject();
      // The failure reason and code are added only on failure.
      if (!success) {
        event.put("fail_reason", errorMsg);
        event.put("error_code", errorCode);
      }
      event.put("result", success ? "success" : "fail");
      event.put("interrupt_times", "" + interruptCount);
      if (BytedFaceLiveManager.getInstance().getLiveInfo() != null) {
        event.put("require_list", BytedFaceLiveManager.getInstance().getLiveInfo().readNumber);
      }
      event.put("prompt_info", this.buildPromptInfo());
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  public void stop() {

  }


  /**
   * 重置，用于多次检测
   *
   */
  public int reset() {
    if (handle == 0) {
      return -1;
    }
    // Restores the same counters as init but keeps the existing recorder and views.
    detecting = true;
    lastFrameTime = System.currentTimeMillis() + 500;
    startTime = 0;
    digitIndex = 0;
    interruptCount = 0;
    passed = false;

    int ret = faceLiveness.native_FL_ResetHandle(handle, FaceLivenessConstants.handleParam, modelConfig);
    return ret;
  }

  public String getOverTimeMsg() {
    String msg = context.getString(R.string.byted_detect_over_time_msg);
    return msg;
  }

  /**
   * Each call shows one more digit and reschedules itself after 1000 ms. For "1234" at digitIndex
   * 1 the tip reads "1 2 · ·". With the 1000 ms start delay, the digits appear at seconds 1 to 4,
   * detection turns off at second 5, and the six-second timeout then stops recording as passed.
   */
  public void showReadNumber() {
    if (state != 2) {
      return;
    }
    // Past the last digit, analysis stops but frame writing continues while state is still 2.
    if (digitIndex > readNumber.length()- 1) {
      detecting = false;  // 数字已全部展示

      return;
    }
    // 每秒读一个数,展示一个数字
    tipView.post(new Runnable() {
      public void run() {
        String prefix = readNumber.substring(0, digitIndex + 1);
        int maxLen = readNumber.length();
        StringBuilder spaceString = new StringBuilder();
        for (int i=0; i < maxLen; i++) {
          if (i < prefix.length()) {
            spaceString.append(prefix.charAt(i));
          } else {
            spaceString.append("·");
          }
          if (i != maxLen - 1) {
            spaceString.append(" ");
          }
        }
        String result = spaceString.toString();
        tipView.setText(result);
        tipView.setVisibility(View.VISIBLE);
      }
    });
    tickTask = new Runnable() {
      public void run() {
        digitIndex += 1;
        ActionLivenessDetector.this.showReadNumber();
      }
    };
    tipView.postDelayed(tickTask, 1000);
    return;
  }

  public void checkVideoAvailable() {
    // 检查一下视频是否可用
    boolean isOk = FileUtils.isVideoAvailable(SessionHolder.VideoPathHolder.getInstance().videoPath = videoPath);
    if (isOk) {
      return;
    }
    tipView.postDelayed(new Runnable() {
      public void run() {

      }
    }, 1000);
  }
}
