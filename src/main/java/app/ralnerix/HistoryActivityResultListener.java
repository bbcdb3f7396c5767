/*
 * Handles the result of an activity started through the fragment's activityLauncher. The result is
 * ignored unless it is RESULT_OK and carries a non-empty closeType extra. For closeType "2" it
 * brings the adapter's play state and titles in line with the returned extras. For closeType "4"
 * it stops audio, removes the returned item and posts the new item count.
 */
package app.ralnerix;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.songs.PlayFromType;
import app.util.TextBuilder;

import com.prilabex.baselib.R;
import com.prilabex.baselib.entities.AiBottomSongPlayEntity;
import com.prilabex.baselib.viewmodel.PlayerStateViewModel;

import java.util.ArrayList;

public final class HistoryActivityResultListener implements ActivityResultCallback {
    public final RalneRixHistoryFragment fragment;

    public HistoryActivityResultListener(RalneRixHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ArrayList listExtra;
        ActivityResult activityResult = (ActivityResult) obj;
        // -1 is Activity.RESULT_OK; cancelled or other results change nothing.
        if (activityResult.getResultCode() != -1) {
            return;
        }
        Intent intent = activityResult.getData();
        String stringExtra = intent.getStringExtra("closeType");
        if (TextUtils.isEmpty(stringExtra)) {
            return;
        }
        if (stringExtra.equals("2")) {
            if (intent.getBooleanExtra("isPlay", false)) {
                // currentMusicId defaults to 0 when the extra is missing, and indexOfId turns that
                // id into an adapter position.
                int intExtra = intent.getIntExtra("currentMusicId", 0);
                int indexOfId2 = RalneRixHistoryFragment.access$getAdapter(fragment).indexOfId(intExtra);
                RalneRixHistoryFragment.access$getAdapter(fragment).setPlayingPosition(indexOfId2);
                PlayerStateViewModel playerStateViewModel2 = RalneRixHistoryFragment.access$getPlayerViewModel(fragment);
                int i = PlayFromType.AI_COVER_SING.id;
                RalneRixHistoryFragment ralneRixHistoryFragment = fragment;
                // This builds the same play entity as AdapterCallback, but it is sent through
                // getCSLiveData rather than songLiveA.
                playerStateViewModel2.getCSLiveData().setValue(new AiBottomSongPlayEntity(i, true, null, RalneRixHistoryFragment.access$getAdapter(ralneRixHistoryFragment).getItems(), indexOfId2));
                RalneRixHistoryFragment.access$getPlayerViewModel(fragment).indexLiveData.setValue(fragment.getContext().getResources().getDimensionPixelSize(R.dimen.dp_54));
                RalneRixHistoryFragment.access$getAdapter(fragment).refreshItemOnUi(RalneRixHistoryFragment.access$getAdapter(fragment).getItems().size() - 1);
            } else {
                // When the returned screen was not playing, every row's play state is cleared, and
                // the player view model is left unchanged.
                RalneRixHistoryFragment.access$getAdapter(fragment).clearPlayState();
            }
            // API 33 added the typed getSerializableExtra overload; older releases only have the
            // untyped form, which needs the cast.
            if (Build.VERSION.SDK_INT >= 33) {
                listExtra = intent.getSerializableExtra("reNameList", ArrayList.class);
            } else {
                listExtra = (ArrayList) intent.getSerializableExtra("reNameList");
            }
            // A missing or empty reNameList leaves the titles as they are; a non-empty one is
            // handed to updateTitles.
            if (listExtra == null || listExtra.isEmpty()) {
                return;
            }
            RalneRixHistoryFragment.access$getAdapter(fragment).updateTitles(listExtra);
            return;
        }
        if (stringExtra.equals("4")) {
            RalneRixHistoryFragment.access$getRecorder(fragment).stopAudioPlay();
            int intExtra2 = intent.getIntExtra("currentMusicId", 0);
            // The single returned id is wrapped in a mutable ArrayList, because removeByIds takes
            // a list.
            RalneRixHistoryFragment.access$getAdapter(fragment).removeByIds(new ArrayList<>(TextBuilder.listOf(Integer.valueOf(intExtra2))));
            // postType receives the count of items left after the removal, for example 4 after
            // deleting one of 5.
            RalneRixHistoryFragment.access$getEditViewModel(fragment).postType(RalneRixHistoryFragment.access$getAdapter(fragment).getItems().size());
        }
    }
}
