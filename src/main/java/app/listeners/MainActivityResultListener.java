/*
 * Handles the result of a launched activity. closeType "1" opens the main tab for the returned
 * music id, and "2" either stops playback or starts bottom playback from the history list. Results
 * other than RESULT_OK, and an empty closeType, are ignored.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.songs.PlayFromType;
import com.prilabex.baselib.entities.AiBottomSongPlayEntity;
import com.prilabex.echoaiyjcq.ui.MainActivity;

public final class MainActivityResultListener implements ActivityResultCallback<ActivityResult> {

    public final MainActivity activity;


    public MainActivityResultListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            String closeType = data.getStringExtra("closeType");
            if (TextUtils.isEmpty(closeType)) {
                return;
            }
            boolean isPlay = false;
            if (closeType.equals("1")) {
                int currentMusicId = data.getIntExtra("currentMusicId", 0);
                // Kind 0 selects the MusicIdCallbackTask branch that opens the main tab for this
                // id.
                activity.runOnUiThread(new MusicIdCallbackTask(currentMusicId, 0));
            }
            if (closeType.equals("2")) {
                isPlay = data.getBooleanExtra("isPlay", false);
                if (!isPlay) {
                    // 停止播放
                    activity.audioRecorder.stopAudioPlay();
                } else {
                    // 开始播放
                    int currentMusicId = data.getIntExtra("currentMusicId", 0);
                    // Playback starts from the first track when the id is not found or the history
                    // list is null.
                    int currentMusicIndex = 0;
                    if (activity.musicHistoryList != null) {
                        // Searches the list by id: with ids [5, 8, 13] and id 8 the index is 1,
                        // while id 99 leaves it at 0.
                        for (int i = 0; i < activity.musicHistoryList.size(); i++) {
                            if (activity.musicHistoryList.get(i).getId() == currentMusicId) {
                                currentMusicIndex = i;
                                break;
                            }
                        }
                    }
                    // Setting bottomSongPlay passes the history list and the start index to
                    // whatever observes that value.
                    activity.musicViewModel.bottomSongPlay.setValue(new AiBottomSongPlayEntity(PlayFromType.AI_MUSIC.id,
                            true, activity.musicHistoryList, null, currentMusicIndex));
                }
            }
        }
    }

}
