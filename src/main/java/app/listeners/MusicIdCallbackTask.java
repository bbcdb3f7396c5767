/*
 * Runnable that logs the callback and opens the main tab for the stored music id, using the AI
 * music play source name.
 */
package app.listeners;

import app.pay2.DeviceHelper;
import app.songs.PlayFromType;
import com.prilabex.baselib.utils.AppNavigator;

public final class MusicIdCallbackTask implements Runnable {
    public final int kind;
    public final int musicId;

    public MusicIdCallbackTask(int musicId, int kind) {
        this.kind = kind;
        this.musicId = musicId;
    }

    @Override
    public final void run() {
        // Both kind branches take the same path, so every kind opens the main tab in the same way.
        switch (this.kind) {
            case 0 -> {
                int musicId = this.musicId;
                DeviceHelper.logInfo("===============接收到音乐播放页面的做同款回调 =================");
                AppNavigator.getInstance().openMainTab(musicId, PlayFromType.AI_MUSIC.name);
            }
            default -> {
                int musicId = this.musicId;
                DeviceHelper.logInfo("===============接收到音乐播放页面的做同款回调 =================");
                AppNavigator.getInstance().openMainTab(musicId, PlayFromType.AI_MUSIC.name);
            }
        }
    }
}
