/*
 * Popup that lists the user's cover songs, loads further pages as the list scrolls down, and on
 * confirm passes the selected song to the RalneRixSingFragment behind listener. Paging depends on
 * isLoading and hasMore. The scroll listener sets isLoading, then posts a request keyed on the
 * last loaded song's lastTime, and MineSongListCallback receives the response for viewModel.
 * Confirm clears the playing row's play state before closing, and every dismiss stops loader.
 */
package com.prilabex.baselib.pop;

import android.content.Context;
import android.graphics.Rect;
import com.prilabex.baselib.net.BackendUrl;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilabex.baselib.R;
import com.prilabex.baselib.entities.ralnerix.AiMineCoverSongEntity.MusicList;
import com.prilabex.baselib.net.DataService;
import com.prilabex.baselib.viewmodel.RalneRixSonsVModel;
import com.prilabex.baselib.viewmodel.MineSongListCallback;
import com.prilabex.baselib.viewmodel.LifecycleOwnerHolder;
import com.prilabex.libaicoversing.databinding.FragmentRalneRixSingBinding;

import java.util.List;

import okhttp3.FormBody;

import ai.adapter.AiMineCoverSongAdapter;

import app.base.SignedRequestViewModel;

import app.ralnerix.RalneRixSingFragment;

import razerdp.basepopup.BasePopupWindow;

public class PopMineMoreSongs extends BasePopupWindow implements View.OnClickListener {


    public ImageView closeButton;
    public TextView confirmButton;
    public RecyclerView songsList;
    public AiMineCoverSongAdapter songAdapter;
    public RalneRixSonsVModel viewModel;
    /**
     * isLoading blocks a second page request while one is pending. hasMore starts false, so no
     * page is requested until it is set to true.
     */
    public boolean isLoading = false;
    public boolean hasMore = false;
    public RelativeLayout loadingLayout;

    public SongPickListener listener;

    /**
     * stopLifecycle runs on every dismiss.
     */
    public final LifecycleOwnerHolder loader = new LifecycleOwnerHolder();

    /** The popup's activity, under the name the app.* callbacks read. */
    public final Context context = getContext();

    public PopMineMoreSongs(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public final void onViewCreated(View view) {

        closeButton = view.findViewById(R.id.img_close);
        confirmButton = view.findViewById(R.id.tv_sure);
        songsList = view.findViewById(R.id.rv_songs_list);
        loadingLayout = view.findViewById(R.id.rl_loading);

        closeButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        // Vertical list, not reversed, which the scroll listener's position arithmetic relies on.
        songsList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        songAdapter = new AiMineCoverSongAdapter(getContext());

        songsList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                             @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The last row gets a large bottom gap (dp_145) and every other row gets dp_8. The
                // check uses the adapter's current count, so after a page is appended the old last
                // row falls back to dp_8 on its next layout.
                if (parent.getChildAdapterPosition(view) == songAdapter.getItemCount() - 1) {

                    outRect.bottom = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_145);
                } else {
                    outRect.bottom = getContext().getResources().getDimensionPixelSize(R.dimen.dp_8);
                }
            }
        });
        songAdapter.listener = new SongItemCallback(this);
        // With no item animator, refreshItemOnUi redraws a row in place without a change
        // animation.
        songsList.setItemAnimator(null);
        songsList.setAdapter(songAdapter);
        songsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // 只在向下滚动时检查
                if (dy <= 0) return;

                List<MusicList> songs = songAdapter.items;
                if (songs.isEmpty()) return;

                // This is the last loaded item, not the last one on screen. Its lastTime serves as
                // the paging cursor.
                MusicList lastVisibleSong = songs.get(songs.size() - 1);

                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Without a LinearLayoutManager the visible range cannot be read, so no page is
                // requested.
                if (!(layoutManager instanceof LinearLayoutManager)) return;

                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;

                int visibleItemCount = linearLayoutManager.getChildCount();
                int totalItemCount = linearLayoutManager.getItemCount();
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();

                if (!isLoading && hasMore) {
                    // A page is requested when the last item is within one row of the visible
                    // window. For example, with first visible 12, 8 children and 21 items, 12+8+1
                    // = 21 ≥ 21, so a request is sent; with 30 items it is not.
                    if (firstVisibleItemPosition + visibleItemCount + 1 >= totalItemCount) {

                        // The flag is set before the asynchronous post, so later scroll events in
                        // the same fling do not send duplicate requests.
                        isLoading = true;

                        // Request the next page of the user's songs
                        RalneRixSonsVModel model = viewModel;
                        String lastTime = lastVisibleSong.getLastTime();
                        String acsParam = SignedRequestViewModel.getEncodedAcsParam();
                        // The form carries appCode, the encoded acs parameter, and lastTime as the
                        // cursor for the next page.
                        FormBody body = new FormBody.Builder()
                                .add("appCode", "YOUR_APP_CODE")
                                .add("acsparam", acsParam)
                                .add("lastTime", lastTime)
                                .build();
                        // The request is enqueued, not run inline, and the response goes to
                        // MineSongListCallback built with the view model.
                        DataService.Companion.postEnqueue(BackendUrl.url("https://music-api.example/papp/ai_audio/cover_music/music_list"),
                                body, new MineSongListCallback(model));
                    }
                }
            }
        });
    }

    public int initialPosition = -500;


    @Override
    public final void showPopupWindow() {
        super.showPopupWindow();
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        loader.stopLifecycle();
    }

    @Override
    public final void onClick(View v) {
        if (v == closeButton) {
            dismiss();
        } else if (v == confirmButton) {
            if (listener != null) {
                // Binds the first item marked selected, or null when none is. listener must be an
                // RalneRixSingFragment.
                MusicList selected = songAdapter.items.stream().filter(MusicList::isSelectState).findFirst().orElse(null);
                ((FragmentRalneRixSingBinding) ((RalneRixSingFragment) listener).binding).aiPerfectMusicWidget.addRecentSong(selected);
            }
            // This runs even when no listener is set, so the playing row's state is cleared on
            // every confirm.
            resetPlayState();
            dismiss();
        }
    }

    /**
     * When items holds an entry at index playingPosition, that row's play state is cleared and redrawn.
     * The index goes back to 0.
     */
    public final void resetPlayState() {
        // The bound check skips an index past the end. For example, playingPosition 3 with 2 items
        // leaves the items untouched, and only the index is reset.
        if (songAdapter.playingPosition < songAdapter.items.size()) {
            songAdapter.items.get(songAdapter.playingPosition).setPlayState(false);
            songAdapter.refreshItemOnUi(songAdapter.playingPosition);
        }
        // Resetting to 0 leaves no record of which row played, and the next resetPlayState clears
        // row 0 if it exists.
        songAdapter.playingPosition = 0;
    }

    @Override
    public final View onCreateContentView() {
        return createPopupById(R.layout.pop_more_mine_songs_layout);
    }

    public interface SongPickListener {
    }

    /** The song adapter's listener: leads its play taps back to this popup (and so to its SongPickListener). */
    public static final class SongItemCallback implements AiMineCoverSongAdapter.OnSongSelectListener {
        /**
         * The popup is held for the adapter's callbacks, so it stays reachable as long as the
         * adapter keeps this listener.
         */
        public final PopMineMoreSongs popup;

        public SongItemCallback(PopMineMoreSongs popup) {
            this.popup = popup;
        }
    }
}
