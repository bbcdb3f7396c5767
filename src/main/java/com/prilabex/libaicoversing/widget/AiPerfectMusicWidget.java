/*
 * Song picker that runs its own LifecycleOwnerHolder so it can get a RalneRixSonsVModel and
 * observe its LiveData without a host activity. The holder is started in the constructor and
 * stopped on detach. The constructor registers observers for the song, example and mine lists and
 * sets up both RecyclerViews. It then requests the example list over the network and asks the view
 * model for the user's songs. refreshState() lays out the regions from showMode once exampleSongs
 * is set, and getSelectSong() reports the chosen id, giving a recent pick precedence.
 */
package com.prilabex.libaicoversing.widget;

import app.briralix.AiExampleSongAdapter;
import com.prilabex.baselib.net.BackendUrl;
import app.briralix.AiMineSongAdapter;

import ralnerix.BottomSpaceDecoration;
import ralnerix.MusicIdPredicate;
import ralnerix.MusicLoadObserver;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseRecyclerAdapter;

import com.prilabex.baselib.entities.ralnerix.AiExampleCoverSongEntity;
import com.prilabex.baselib.entities.ralnerix.AiMineCoverSongEntity;
import com.prilabex.baselib.net.DataService;
import com.prilabex.baselib.utils.AppNavigator;
import com.prilabex.baselib.utils.FunnelReporter;
import com.prilabex.baselib.viewmodel.RalneRixSonsVModel;
import com.prilabex.baselib.viewmodel.ExampleSongListCallback;
import com.prilabex.baselib.viewmodel.LifecycleOwnerHolder;
import com.prilabex.baselib.viewmodel.ReflectViewModelFactory;
import com.prilabex.libaicoversing.databinding.AiPerfectMusicWidgetLayoutBinding;

import app.quabevik.observers.CoverRenameObserver;

import java.util.List;
import java.util.Objects;

import app.ralnerix.ResultObserver;

import app.songs.PlayFromType;

/**
 * Song picker with an example-song list and a recent list of the user's cover songs. Both lists
 * are fed by RalneRixSonsVModel.
 */
public class AiPerfectMusicWidget extends FrameLayout implements View.OnClickListener {

    public final Context context;
    public static final int DEFAULT_SONG_ID = 0;
    /**
     * Read by refreshState(). 0 leaves the layout alone, 1 shows example songs with the no-songs
     * tip, 2 shows both lists, and any other value shows only the recent list.
     */
    public int showMode = 0;
    public AiMineSongAdapter recentAdapter;
    public List<AiExampleCoverSongEntity> exampleSongs;
    public List<AiMineCoverSongEntity.MusicList> recentSongs;
    public PlayAudioListener playAudioListener;
    public AiExampleSongAdapter exampleAdapter;
    public AiPerfectMusicWidgetLayoutBinding binding;
    public final LifecycleOwnerHolder lifecycleHelper;
    public FunnelReporter settingsManager;
    public RalneRixSonsVModel viewModel;

    public AiPerfectMusicWidget(Context context) {
        this(context, null);
    }

    public AiPerfectMusicWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AiPerfectMusicWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = Objects.requireNonNull(context);
        this.lifecycleHelper = new LifecycleOwnerHolder();
        this.settingsManager = FunnelReporter.getInstance();
        this.binding = AiPerfectMusicWidgetLayoutBinding.inflate(LayoutInflater.from(this.context), this, false);
        addView(binding.rootView);
        binding.tvCloseExampleSongs.setOnClickListener(this);
        binding.llNoMineSongTip.setOnClickListener(this);
        // Started before ViewModelProvider and observe() use it as owner, since LiveData only
        // delivers values to an owner that is at least started.
        this.lifecycleHelper.startLifecycle();
        this.viewModel = new ViewModelProvider(this.lifecycleHelper, new ReflectViewModelFactory()).get(RalneRixSonsVModel.class);
        this.viewModel.songBean.observe(this.lifecycleHelper, new MusicLoadObserver(this));
        this.viewModel.exampleSongs.observe(this.lifecycleHelper, new CoverRenameObserver(this, 2));
        this.viewModel.mineSongs.observe(this.lifecycleHelper, new ResultObserver(this, 3));
        binding.rvExampleSongList.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false));
        this.exampleAdapter = new AiExampleSongAdapter(this.context);
        // With no item animator, item updates such as selection changes redraw without change
        // animations.
        binding.rvExampleSongList.setItemAnimator(null);
        binding.rvExampleSongList.setAdapter(this.exampleAdapter);
        this.exampleAdapter.itemListener = new PerfectMusicSongListener(this);
        binding.rvMineSongList.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false));
        this.recentAdapter = new AiMineSongAdapter(this.context);
        binding.rvMineSongList.setItemAnimator(null);
        binding.rvMineSongList.addItemDecoration(new BottomSpaceDecoration(this));
        this.recentAdapter.itemListener = new MineCoverSongListener(this);
        binding.rvMineSongList.setAdapter(this.recentAdapter);
        // The example list is fetched only while none is held. ExampleSongListCallback hands the
        // reply to the view model.
        if (this.exampleSongs == null) {
            RalneRixSonsVModel ralneRixSonsVModel = this.viewModel;
            DataService.Companion.getEnqueue(BackendUrl.url("https://service.example/papp/ai_audio/cover_music/example_music_list"),
                    null, new ExampleSongListCallback(ralneRixSonsVModel));
        }

        RalneRixSonsVModel ralneRixSonsVModel2 = this.viewModel;
        ralneRixSonsVModel2.getMineSongList();
    }

    /**
     * Moves song to the front of recentSongs and keeps at most five entries; recentSongs must be
     * non-null.
     */
    public final void addRecentSong(AiMineCoverSongEntity.MusicList song) {
        this.recentSongs.removeIf(new MusicIdPredicate(song));
        this.recentSongs.add(0, song);
        // For example, [a,b,c,d,e] plus a new f becomes [f,a,b,c,d,e] and is trimmed to
        // [f,a,b,c,d]. Adding c instead removes it first, giving [c,a,b,d,e] with no trim.
        int maxSize = 5;
        if (this.recentSongs.size() > maxSize) {
            this.recentSongs.subList(maxSize, this.recentSongs.size()).clear();
        }

        BaseRecyclerAdapter recentAdapter = this.recentAdapter;
        List updatedSongs = this.recentSongs;

        // The adapter receives the same list object, and selectItem(0) marks the song that was
        // just added.
        recentAdapter.items = updatedSongs;
        this.recentAdapter.selectItem(0);
    }

    /** Stops the song lists' playing state (the name app.music.popup.ObserverDispatcher uses). */
    public final void stopPlayback() {
        releaseAdapters();
    }

    public final void releaseAdapters() {
        AiExampleSongAdapter aiExampleSongAdapter = this.exampleAdapter;
        if (aiExampleSongAdapter != null) {
            aiExampleSongAdapter.clearPlayState();
        }
        AiMineSongAdapter aiMineSongAdapter = this.recentAdapter;
        if (aiMineSongAdapter != null) {
            aiMineSongAdapter.clearPlayState();
        }
    }

    public final void refreshState() {

        // Nothing is laid out until the example list has arrived.
        if (exampleSongs == null) return;

        int mode = showMode;
        if (mode == 0) {
            return;
        } else if (mode == 1) {
            // Visibility values are the View constants: 0 is VISIBLE, 8 is GONE.
            binding.rvMineSongList.setVisibility(8);
            binding.llNoMineSongTip.setVisibility(0);
            binding.clSoundRegion.setVisibility(0);
            binding.tvCloseExampleSongs.setVisibility(8);
            // Mode 1 marks the first example song as selected, so it needs a non-empty example
            // list.
            exampleSongs.get(0).setSelectState(true);
            exampleAdapter.setItems(exampleSongs);
            return;
        } else if (mode == 2) {
            binding.clSoundRegion.setVisibility(0);
            binding.tvCloseExampleSongs.setVisibility(0);
            exampleAdapter.setItems(exampleSongs);
            binding.rvMineSongList.setVisibility(0);
            binding.llNoMineSongTip.setVisibility(8);
            recentAdapter.setItems(recentSongs);
            return;
        }

        // Every showMode other than 0, 1 and 2 ends here: only the recent list is shown and the
        // example region is hidden.
        binding.rvMineSongList.setVisibility(0);
        binding.llNoMineSongTip.setVisibility(8);
        binding.clSoundRegion.setVisibility(8);
        recentAdapter.setItems(recentSongs);
    }

    public int getSelectSong() {
        // -1001 means nothing is selected. A selected recent song overrides an example song:
        // example 12 plus recent 30 gives 30, and example 12 alone gives 12.
        int result = -1001;
        if (exampleAdapter.getSelectedSong() != null) {
            result = exampleAdapter.getSelectedSong().getId();
        }
        if (recentAdapter.getSelectedMusic() != null) {
            result = recentAdapter.getSelectedMusic().getId();
        }
        return result;
    }

    @Override
    public final void onClick(View v) {
        AiPerfectMusicWidgetLayoutBinding localBinding = binding;

        // Closing the example region clears its selection and selects recent item 0, so
        // getSelectSong() then reports a recent song.
        if (v == localBinding.tvCloseExampleSongs) {
            localBinding.clSoundRegion.setVisibility(8);
            if (exampleAdapter.getSelectedSong() != null) {
                exampleAdapter.clearSelectState();
                int recentDefaultIndex = 0;
                recentAdapter.selectItem(recentDefaultIndex);
            }
        } else if (v == localBinding.llNoMineSongTip) {
            // The no-songs tip navigates with 0 and the AI_MUSIC play-from name.
            AppNavigator.getInstance().navigate(0, PlayFromType.AI_MUSIC.name);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with startLifecycle() in the constructor.
        lifecycleHelper.stopLifecycle();
    }

    public void setOnPlayAudioListener(PlayAudioListener listener) {
        this.playAudioListener = listener;
    }

    /**
     * Declares no methods; the widget only stores the listener.
     */
    public static interface PlayAudioListener {

    }
}
