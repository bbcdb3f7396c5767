/*
 * Runs one of two UI updates, chosen by mode, using the flag and payload given at construction.
 * Mode 0 reports a finished video save; any other mode updates a lyrics input view's loading row.
 * The payload must be a VideoSaveCallback for mode 0 and a BeltaRaMajorInputView otherwise.
 */
package app.music.popup;

import android.app.Activity;
import android.view.View;

import com.prilabex.baselib.mgr.ShowMusicVideoBornFinishTask;
import com.prilabex.baselib.pop.PopMusicAboutShareWindowV3;
import com.prilabex.libaimusic.widgets.BeltaRaMajorInputView;
import app.core.AppBootstrap;
import app.pay2.DeviceHelper;

public final class SaveResultRunnable implements Runnable {
    public final int mode;
    public final Object payload;
    public final boolean flag;

    public SaveResultRunnable(boolean flag, int mode, Object payload) {
        this.mode = mode;
        this.payload = payload;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                VideoSaveCallback callback = (VideoSaveCallback) this.payload;
                boolean show = this.flag;
                DeviceHelper.logInfo("执行全应用展示 视频已保存 提示的逻辑");
                // With flag true, the finish notice is posted to the UI thread of whatever
                // activity AppBootstrap reports as current. Otherwise a toast appears in the share
                // window held by the callback.
                if (show) {
                    Activity run = AppBootstrap.getCurrentActivity();
                    run.runOnUiThread(new ShowMusicVideoBornFinishTask(run));
                    return;
                }
                PopMusicAboutShareWindowV3 window = callback.window;
                window.showToast("视频已保存至相册");
                return;
            default:
                BeltaRaMajorInputView major = (BeltaRaMajorInputView) this.payload;
                boolean open = this.flag;
                major.wordsActionLayout.setVisibility(View.VISIBLE);
                // flag true shows the busy text with the loading ball; false shows the idle text
                // and hides the ball. In both cases the action row is shown and the restore button
                // hidden.
                if (open) {
                    major.loadingText.setText("歌词整理中");
                    major.loadingBall.setVisibility(View.VISIBLE);
                } else {
                    major.loadingText.setText("整理歌词");
                    major.loadingBall.setVisibility(View.GONE);
                }
                major.restoreButton.setVisibility(View.GONE);
        }
    }
}
