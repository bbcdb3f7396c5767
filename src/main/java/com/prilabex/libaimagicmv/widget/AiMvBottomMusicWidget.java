/*
 * Bottom panel that lists example cover songs and the user's recent songs in two RecyclerViews,
 * and starts or stops playback on the page fragment when a row is checked. The constructor
 * inflates the layout, starts its own lifecycle session, gets an AiMvSonsVModel, and observes its
 * three LiveData fields on that session. It then wires both adapters to select listeners and calls
 * loadSongs to request both lists. refreshModeLayout shows or hides regions by listMode using
 * exampleSongs and mineSongs, and the session is stopped when the view leaves the window.
 */
package com.prilabex.libaimagicmv.widget;

import android.content.Context;
import com.prilabex.baselib.net.BackendUrl;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.SignedRequestViewModel;
import app.ralnerix.PageResultObserver;
import app.quabevik.observers.CaseObserver;
import app.quabevik.observers.CoverHistoryObserver;
import app.songs.PlayFromType;

import aimv.BottomSpaceDecoration;
import ralnerix.MusicIdPredicate;
import aimv.ui.AiMineSongAdapter;
import aimv.ui.ExampleSongAdapter;

import com.prilabex.baselib.entities.ralnerix.AiExampleCoverSongEntity;
import com.prilabex.baselib.entities.ralnerix.AiMineCoverSongEntity;
import com.prilabex.baselib.net.DataService;
import com.prilabex.baselib.utils.AppNavigator;
import com.prilabex.baselib.utils.FunnelReporter;
import com.prilabex.baselib.viewmodel.LifecycleOwnerHolder;
import com.prilabex.baselib.viewmodel.ReflectViewModelFactory;
import com.prilabex.libaimagicmv.databinding.AiMvBottomWidgetLayoutBinding;
import com.prilabex.libaimagicmv.vm.AiMvSonsVModel;
import com.prilabex.libaimagicmv.vm.ExampleSongListCallback;
import com.prilabex.libaimagicmv.vm.MineSongListCallback;


import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import java.util.Objects;

public class AiMvBottomMusicWidget extends FrameLayout implements View.OnClickListener {
    public AiMvBottomWidgetLayoutBinding binding;
    public FunnelReporter sharedConfig;
    public ExampleSongAdapter exampleAdapter;
    public AiMineSongAdapter mineAdapter;
    public final Context context;
    /**
     * Must be an AiMagicMvFragment, because both select listeners cast it to that type before
     * calling it.
     */
    public PlayAudioListener playAudioListener;

    public AiMvSonsVModel viewModel;
    /**
     * Null until the example list is set; loadSongs fetches it only while it is null, and
     * refreshModeLayout does nothing while it is null.
     */
    public List<AiExampleCoverSongEntity> exampleSongs;
    /**
     * Recent songs, kept by insertRecentSong to at most five with the newest first.
     */
    public List<AiMineCoverSongEntity.MusicList> mineSongs;

    public static final int DEFAULT_STATE = 0;
    public int lastSelectedIndex = -500;
    /**
     * Read by refreshModeLayout: 0 leaves the views unchanged, 1 shows the no-songs tip, 2 shows
     * both lists with the close button, and any other value shows only the mine list.
     */
    public int listMode = 0;

    public AiMvBottomMusicWidget(Context context) {
        this(context, null);
    }

    public AiMvBottomMusicWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Lifecycle owner for the view model and its observers; it is started in the constructor and
     * stopped in onDetachedFromWindow, so their lifetime follows this view's attachment.
     */
    public final LifecycleOwnerHolder pageSession;

    public AiMvBottomMusicWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = Objects.requireNonNull(context);

        this.pageSession = new LifecycleOwnerHolder();

        // Inflated with attachToParent false and then added by hand, so the root becomes a child
        // of this FrameLayout.
        binding = AiMvBottomWidgetLayoutBinding.inflate(LayoutInflater.from(this.context), this, false);
        addView(binding.getRoot());

        sharedConfig = FunnelReporter.getInstance();

        binding.tvCloseExampleSongs.setOnClickListener(this);
        binding.llNoMineSongTip.setOnClickListener(this);

        // Started before the provider and observe calls below, which both take pageSession as
        // owner.
        pageSession.startLifecycle();
        AiMvSonsVModel vm = new ViewModelProvider(pageSession, new ReflectViewModelFactory())
                .get(AiMvSonsVModel.class);
        this.viewModel = vm;
        vm.songBeanById.observe(pageSession, new PageResultObserver(this,2));
        vm.exampleSongList.observe(pageSession, new CaseObserver(this,2));
        vm.mineSongList.observe(pageSession, new CoverHistoryObserver(this,2));


        LinearLayoutManager layoutManager = new LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false);
        binding.rvExampleSongList.setLayoutManager(layoutManager);
        exampleAdapter = new ExampleSongAdapter(this.context);
        // A null animator lets selection and play-state changes redraw without change animations.
        binding.rvExampleSongList.setItemAnimator(null);
        binding.rvExampleSongList.setAdapter(exampleAdapter);
        exampleAdapter.setOnSongListener(new ExampleSongSelectListener(this));


        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false);
        binding.rvMineSongList.setLayoutManager(layoutManager2);
        mineAdapter = new AiMineSongAdapter(this.context);
        binding.rvMineSongList.setItemAnimator(null);
        binding.rvMineSongList.addItemDecoration(new BottomSpaceDecoration(AiMvBottomMusicWidget.this));
        mineAdapter.setOnSongListener(new MineSongSelectListener(this));
        binding.rvMineSongList.setAdapter(mineAdapter);

        // Runs last, after the observers and adapters that use the results exist.
        loadSongs();
    }

    public void setOnPlayAudioListener(PlayAudioListener listener) {
        this.playAudioListener = listener;
    }

    /**
     * Moves the entity to the front of mineSongs and selects it. Example: the list holds A,B,C,D,E
     * and F is added, giving F,A,B,C,D,E; subList(5,6) is then cleared, leaving F,A,B,C,D. If the
     * predicate matches an F already listed, removeIf drops it first and the size stays the same.
     * mineSongs must be set.
     */
    public final void insertRecentSong(AiMineCoverSongEntity.MusicList selectedEntity) {

        mineSongs.removeIf(new MusicIdPredicate(selectedEntity));
        mineSongs.add(0, selectedEntity);

        if (mineSongs.size() > 5) {
            List<AiMineCoverSongEntity.MusicList> subList = mineSongs.subList(5, mineSongs.size());
            // Clearing the subList view removes those elements from mineSongs itself.
            subList.clear();
        }

        mineAdapter.setItems(mineSongs);
        mineAdapter.selectItem(0);
    }


    /** Stops the song lists' playing state (the name app.music.popup.ObserverDispatcher uses). */
    public final void stopPlayback() {
        releaseAdapters();
    }

    /**
     * Resets play states in both lists; a null adapter is skipped.
     */
    public final void releaseAdapters() {

        if (exampleAdapter != null) {
            exampleAdapter.clearPlayStates();
        }

        if (mineAdapter != null) {
            mineAdapter.clearPlayStates();
        }
    }


    /**
     * Requests the example list only while none is held, but always posts the form for the mine
     * list. Both requests are enqueued rather than awaited, and each callback is built around the
     * view model.
     */
    public final void loadSongs() {
        if (exampleSongs == null) {
            AiMvSonsVModel vModel = this.viewModel;
            String urlStr = BackendUrl.url("https://api.example/papp/ai_audio/cover_music/example_music_list");
            ExampleSongListCallback vmNetworkCallback = new ExampleSongListCallback(vModel);
            DataService.Companion companion = DataService.Companion;
            companion.getEnqueue(urlStr, null, vmNetworkCallback);
        }

        AiMvSonsVModel vModel2 = this.viewModel;

        String acsParam = SignedRequestViewModel.getEncodedAcsParam();
        // lastTime is sent empty and type as 0, together with the encoded acs parameter from
        // SignedRequestViewModel.
        FormBody being_request = new FormBody.Builder()
                .add("appCode", "YOUR_APP_CODE")
                .add("acsparam", acsParam)
                .add("lastTime", "")
                .add("type", "0")
                .build();

        DataService.Companion companion2 = DataService.Companion;
        MineSongListCallback vmNetworkCallback2 = new MineSongListCallback(vModel2);
        String urlStr2 = BackendUrl.url("https://api.example/papp/mv_music_list");
        companion2.postEnqueue(urlStr2, being_request, vmNetworkCallback2);
    }


    /**
     * Shows or hides the mine list, the no-songs tip, the sound region and the close button for
     * the current listMode. Nothing happens before example songs exist or in mode 0.
     */
    public final void refreshModeLayout() {
        if (exampleSongs == null) return;
        int currentMode = this.listMode;
        if (currentMode == 0) {
            return;
        }
        
        if (currentMode == 1) {
            
            binding.rvMineSongList.setVisibility(GONE);
            binding.llNoMineSongTip.setVisibility(VISIBLE);
            binding.clSoundRegion.setVisibility(VISIBLE);
            binding.tvCloseExampleSongs.setVisibility(GONE);

            // Marks the first example as selected; the example list must be non-empty here, or
            // get(0) throws.
            AiExampleCoverSongEntity firstExample = exampleSongs.get(0);
            firstExample.setSelectState(true);
            exampleAdapter.updateItems(exampleSongs);
              
        } else if (currentMode == 2) {    
            
            binding.rvMineSongList.setVisibility(VISIBLE);
            binding.llNoMineSongTip.setVisibility(GONE);
            binding.clSoundRegion.setVisibility(VISIBLE);
            binding.tvCloseExampleSongs.setVisibility(VISIBLE);

            exampleAdapter.updateItems(exampleSongs);
            
            // The mine adapter is emptied and redrawn first; the refill with mineSongs is posted
            // to the list's message queue, so it runs after this method returns.
            mineAdapter.setItems(new ArrayList<>());
            mineAdapter.refreshUi();
            binding.rvMineSongList.post(new Runnable() {
                @Override
                public final void run() {
                    AiMvBottomMusicWidget.this.mineAdapter.updateItems(AiMvBottomMusicWidget.this.mineSongs);
                }
            });

        } else {

            // Modes other than 0, 1 and 2 show only the mine list with the sound region hidden;
            // the close button's visibility is left as it was.
            binding.rvMineSongList.setVisibility(VISIBLE);
            binding.llNoMineSongTip.setVisibility(GONE);
            binding.clSoundRegion.setVisibility(GONE);
            
            mineAdapter.setItems(new ArrayList<>());
            mineAdapter.refreshUi();
            binding.rvMineSongList.post(new Runnable() {
                @Override
                public final void run() {
                    AiMvBottomMusicWidget.this.mineAdapter.updateItems(AiMvBottomMusicWidget.this.mineSongs);
                }
            });

        }
    }

    /**
     * Returns the type of the first selected mine song. If no mine song is selected the result is
     * 1, whether or not an example is selected, because both remaining paths return 1.
     */
    public int getChoiceMusicType() {
        for (AiMineCoverSongEntity.MusicList mine : mineAdapter.getItems()) {
            if (mine.selectState) return mine.type;
        }

        for (AiExampleCoverSongEntity exa : exampleAdapter.getItems()) {
            if (exa.isSelectState()) return 1;
        }

        return 1;
    }

    @Override
    public final void onClick(View view) {
        // Close button: hides the sound region and, if an example song is selected, moves the
        // selection to the first mine song.
        if (view == binding.tvCloseExampleSongs) {
            binding.clSoundRegion.setVisibility(View.GONE);


            AiExampleCoverSongEntity selectedEntity = null;
            int i=0;
            // Walks the example items to the first selected one; the counter i is used only by the
            // overflow check.
            for (Object next : exampleAdapter.getItems()) {
                int i2 = i + 1;
                if (i < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                AiExampleCoverSongEntity entityExample = (AiExampleCoverSongEntity) next;
                if (entityExample.isSelectState()) {
                    selectedEntity = entityExample;
                    break;
                }
                i = i2;
            }

            if (selectedEntity != null) {

                exampleAdapter.clearSelectStates();
                mineAdapter.selectItem(0);

            }

        } else if (view == binding.llNoMineSongTip) {
            // No-songs tip: opens main tab 0 and passes the AI_MUSIC play source name.
            AppNavigator.getInstance().openMainTab(0, PlayFromType.AI_MUSIC.name);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Stops the session started in the constructor, which ends the lifetime the observers were
        // registered with.
        super.onDetachedFromWindow();
        pageSession.stopLifecycle();
    }

    /**
     * Declares no methods; the select listeners cast the stored instance to AiMagicMvFragment to
     * call it.
     */
    public interface PlayAudioListener {

    }


}
