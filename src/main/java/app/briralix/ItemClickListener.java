/*
 * Handles a tap on a finished history row. In select mode it toggles the entry's select flag and
 * reports whether any row is selected. Otherwise, after a fast-click check, it opens the play
 * screen, passing the recorder's current time when the tapped entry is the track the bottom player
 * is already playing from this source. The adapter's listener must be an AdapterCallback whose
 * fragment supplies the launcher, activity, recorder and list.
 */
package app.briralix;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import app.ralnerix.AdapterCallback;
import app.ralnerix.RalneRixHistoryFragment;
import app.core.AppBootstrap;
import app.songs.PlayFromType;

import com.prilabex.baselib.entities.AiBottomSongPlayEntity;
import com.prilabex.baselib.entities.ralnerix.BeltaRaCoverHistoryListEntity;
import com.prilabex.baselib.mgr.AiSongManager;
import com.prilabex.baselib.ui.quabeVik.RalneRixPlayActivity;
import com.prilabex.libaicoversing.databinding.FragmentRalneRixSingHistoryBinding;

import util.ClickUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ItemClickListener implements View.OnClickListener {
    public final HistoryAdapter adapter;
    public final BeltaRaCoverHistoryListEntity.ListBean item;
    public final CheckBox checkBox;
    public final int position;

    public ItemClickListener(HistoryAdapter adapter, BeltaRaCoverHistoryListEntity.ListBean item, CheckBox checkBox, int position) {
        this.adapter = adapter;
        this.item = item;
        this.checkBox = checkBox;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        HistoryAdapter outer = adapter;
        BeltaRaCoverHistoryListEntity.ListBean item = this.item;
        CheckBox checkBox = this.checkBox;
        int position = this.position;
        // Select mode takes priority over playback, so no player state is touched here.
        if (outer.selectMode) {
            item.setSelectState(!item.getSelectState());
            checkBox.setChecked(item.getSelectState());
            boolean hasSelect = item.getSelectState() || outer.hasSelection();
            ((AdapterCallback) outer.listener).onDeleteEnabledChanged(hasSelect);
            return;
        }

        AdapterCallback outerAdapter = (AdapterCallback) outer.listener;
        // Debounced on the list view: a tap that comes too soon after the last one is dropped.
        if (ClickUtils.isFastClick(((FragmentRalneRixSingHistoryBinding) outerAdapter.fragment.viewBinding).coverSingList)) {
            return;
        }

        // All four must hold: the recorder is playing, a bottom entity exists, it came from the AI
        // cover source, and the track at its playPosition has this entry's id. Only then does the
        // play screen get the recorder's current milliseconds.
        if (outerAdapter.fragment.recorder.isPlaying && AiSongManager.bottomSongPlayEntity != null && AiSongManager.bottomSongPlayEntity.playFromId == PlayFromType.AI_COVER_SING.id && Objects.equals(
                AiSongManager.bottomSongPlayEntity.musicCoverList.get(AiSongManager.bottomSongPlayEntity.playPosition).getId(), item.getId())) {
            int playTime = outerAdapter.fragment.recorder.getCurrentMillis();
            RalneRixPlayActivity.start(outerAdapter.fragment.activityLauncher, outerAdapter.fragment.fragmentActivity, outerAdapter.fragment.adapter.items, position, playTime);
            return;
        }

        if (AppBootstrap.initialized) {
            // Pushes a stopped bottom-player entity before the new screen opens, but only once
            // AppBootstrap.initialized is set.
            outerAdapter.fragment.playerViewModel.songLiveA.setValue(new AiBottomSongPlayEntity(false));
        }

        // 跳转到播放页
        RalneRixHistoryFragment fragment = outerAdapter.fragment;
        ActivityResultLauncher<Intent> launcher = fragment.activityLauncher;
        FragmentActivity activity = fragment.fragmentActivity;
        List<BeltaRaCoverHistoryListEntity.ListBean> playList = fragment.adapter.items;
        Intent intent = new Intent(activity, RalneRixPlayActivity.class);
        // The cast requires the fragment's adapter list to be an ArrayList, or it throws
        // ClassCastException. The index sent is the bind-time position.
        intent.putExtra("playList", (ArrayList<BeltaRaCoverHistoryListEntity.ListBean>) playList);
        intent.putExtra("currentIndex", position);
        launcher.launch(intent);
    }
}
