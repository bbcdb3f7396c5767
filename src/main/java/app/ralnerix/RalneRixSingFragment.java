/*
 * Lets the user pick a voice in AiSoundRecordWidget and a song in AiPerfectMusicWidget, then
 * submits both ids through RalneRixSingCreateVModel.createCoverSong. A single AudioPlayer serves
 * previews from the voice widget, the song widget and the more-songs popup. switchPlayMode records
 * the preview's source in playType, and onError, onPlaybackFinished and onPause read it to reset
 * only that source's play state. initView must run first because it creates the player, the
 * reporter and the view models that the other callbacks use. onResume and onHiddenChanged reload
 * the lists, apply the bottom margin and refresh the points view.
 */
package app.ralnerix;

import android.os.Bundle;
import com.prilabex.baselib.net.BackendUrl;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.prilabex.baselib.R;
import com.prilabex.baselib.entities.ralnerix.PlayAudioType;
import com.prilabex.baselib.mgr.AiSongManager;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.net.DataService;
import com.prilabex.baselib.pop.PopMineMoreSongs;
import com.prilabex.baselib.utils.AudioPlayer;
import com.prilabex.baselib.utils.AudioRecordUtils;
import com.prilabex.baselib.utils.CommonUtils;
import com.prilabex.baselib.utils.FuncUsageLimitUtils;
import com.prilabex.baselib.utils.FunnelReporter;
import com.prilabex.baselib.viewmodel.RalneRixSingCreateVModel;
import com.prilabex.baselib.viewmodel.RalneRixSonsVModel;
import com.prilabex.baselib.viewmodel.GetExampleSongListCallback;
import com.prilabex.baselib.viewmodel.GetSongBeanByIdCallback;
import com.prilabex.baselib.viewmodel.AudioPlayViewModel;
import com.prilabex.baselib.viewmodel.LifecycleOwnerHolder;
import com.prilabex.baselib.viewmodel.PlayerStateViewModel;
import com.prilabex.baselib.viewmodel.ReflectViewModelFactory;
import com.prilabex.libaicoversing.databinding.FragmentRalneRixSingBinding;
import com.prilabex.libaicoversing.widget.AiPerfectMusicWidget;
import com.prilabex.libaicoversing.widget.AiSoundRecordWidget;

import app.base.AcsParams;
import app.base.BaseBindFragment2;
import app.core.AppBootstrap;
import app.music.popup.ObserverDispatcher;
import app.songs.PlayFromType;
import app.toast.ToastUtils;

import okhttp3.FormBody;

public class RalneRixSingFragment extends BaseBindFragment2<FragmentRalneRixSingBinding> implements AiPerfectMusicWidget.PlayAudioListener,
        AiSoundRecordWidget.WidgetViewCallback, AudioPlayer.PlaybackListener, PopMineMoreSongs.SongPickListener{
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final int DEFAULT_VALUE = 0;
    /**
     * PlayAudioType id of the source that last started a preview; any id other than CoverSongs and
     * CoverMoreSongs is handled as a voice preview.
     */
    public int playType = 0;
    /**
     * Set when tvSongsMore opens the popup and cleared by PopupDismissListener, so null means no
     * popup is showing.
     */
    public PopMineMoreSongs moreSongsPopup;
    public AudioPlayer soundRecordHelper;
    public AudioRecordUtils audioRecordUtils;
    public FunnelReporter funnelReporter;
    /** funnelReporter under the name the cover task's result handler (app.runner.TaskRunnable 7) uses. */
    public FunnelReporter pointTracker;
    public PlayerStateViewModel mainViewModel;
    /**
     * Last margin applied by setBottomMargin, in pixels; it starts at 0, so a first call with 0
     * does nothing.
     */
    public int bottomMarginPx;
    public AudioPlayViewModel songViewModel;
    public RalneRixSingCreateVModel createViewModel;

    @Override
    public final void initView() {
        funnelReporter = FunnelReporter.getInstance();
        pointTracker = funnelReporter;
        audioRecordUtils = AudioRecordUtils.getInstance();
        soundRecordHelper = new AudioPlayer(getContext());
        // The fragment receives the player's finish and error callbacks, which reset the preview
        // source's play state.
        soundRecordHelper.listener = this;
        viewBinding.tvSongsMore.setOnClickListener(this);
        viewBinding.tvCreateSong.setOnClickListener(this);
        viewBinding.aiPerfectMusicWidget.setOnPlayAudioListener(this);
        viewBinding.aiSoundRecordWidget.setOnWidgetViewCallBack(this);
        funnelReporter.reportFunnelEvent(1, FunnelReporter.funnelId1987);
        funnelReporter.reportFunnelEvent(1, FunnelReporter.funnelId1984);
        funnelReporter.reportFunnelEvent(1, FunnelReporter.funnelId1983);
        // Scoped to the activity, so other fragments of the same activity share this
        // PlayerStateViewModel with its stateH and indexLiveData.
        mainViewModel = new ViewModelProvider(requireActivity(), new ReflectViewModelFactory()).get(PlayerStateViewModel.class);
        songViewModel = AudioPlayViewModel.obtain(AppBootstrap.lifecycleViewModel);

        // ResultObserver type 0 re-applies the bottom margin on each non-null state and then
        // resets stateH to null.
        mainViewModel.stateH.observe(this, new ResultObserver(this, 0));
        //创建复刻任务
        FragmentActivity activity = requireActivity();
        createViewModel = new ViewModelProvider(activity, new ReflectViewModelFactory()).get(RalneRixSingCreateVModel.class);
        createViewModel.createResult.observe(this, new app.music.popup.ResultObserver(this, 2));
        // This observer follows this fragment's lifecycle; any earlier one from this fragment is removed first.
        songViewModel.audioPlayState.removeObservers(this);
        songViewModel.audioPlayState.observe(this, new ObserverDispatcher(this, 2));
    }

    @Override
    public final void refreshUi() {

    }

    //播放失败统一处理
    @Override
    public final void onError() {
        // Resets only the source recorded in playType; a natural finish takes the same path in
        // onPlaybackFinished.
        if (playType == PlayAudioType.CoverSongs.id) {
            viewBinding.aiPerfectMusicWidget.releaseAdapters();
        } else if (playType == PlayAudioType.CoverMoreSongs.id) {
            if (moreSongsPopup != null) {
                moreSongsPopup.resetPlayState();
            }
        } else {
            viewBinding.aiSoundRecordWidget.releaseAdapters();
        }
    }

    @Override
    public final void onClick(View view) {
        if (view == viewBinding.tvSongsMore) {//点击了查看更多
            // A running preview is paused before the popup opens. The song widget is reset for a
            // CoverSongs preview, and the voice widget otherwise.
            if (soundRecordHelper.isPlaying()) {
                soundRecordHelper.pause();
                if (playType == PlayAudioType.CoverSongs.id) {
                    viewBinding.aiPerfectMusicWidget.releaseAdapters();
                } else {
                    viewBinding.aiSoundRecordWidget.releaseAdapters();
                }
            }
            // A fresh popup is built on every click, starting at the currently selected song id.
            moreSongsPopup = new PopMineMoreSongs(fragmentActivity);
            moreSongsPopup.initialPosition = viewBinding.aiPerfectMusicWidget.getSelectSong();
            PopMineMoreSongs popup = moreSongsPopup;
            // The loader gets onCreate before it serves as the ViewModelStoreOwner and the
            // lifecycle owner for the song list observer below.
            popup.loader.onCreate();
            LifecycleOwnerHolder owner = popup.loader;
            popup.viewModel = new ViewModelProvider(owner, new ReflectViewModelFactory()).get(RalneRixSonsVModel.class);
            popup.viewModel.mineSongList.observe(popup.loader, new app.music.popup.ResultObserver(popup, 0));
            // isLoading is set before the song request is made.
            popup.isLoading = true;
            popup.viewModel.getMineCoverSongs();
            // The fragment receives song picks, and PopupDismissListener clears moreSongsPopup and
            // pauses playback when the popup closes.
            moreSongsPopup.listener = this;
            moreSongsPopup.setOnDismissListener(new PopupDismissListener(this));
            moreSongsPopup.showPopupWindow();
        } else if (view == viewBinding.tvCreateSong) {//开始创作
            // The checks run in this order, and the first one that fails returns: network, voice
            // chosen, song chosen, usage limit, then market jump.
            if (!CommonUtils.isNetworkAvailable(AppBootstrap.getCurrentActivity())) {
                ToastUtils.showToast("请检查网络后重试！", 0);
                return;
            }

            int voiceId = viewBinding.aiSoundRecordWidget.getSelectVoice();
            // Both widgets return -1001 when nothing is selected, which is why the toasts ask the
            // user to choose.
            if (voiceId == -1001) {
                Toast.makeText(fragmentActivity, "请选择音色", Toast.LENGTH_SHORT).show();
                return;
            }
            int songId = viewBinding.aiPerfectMusicWidget.getSelectSong();
            if (songId == -1001) {
                Toast.makeText(fragmentActivity, "请选择翻唱歌曲", Toast.LENGTH_SHORT).show();
                return;
            }

            //创复刻任务
            funnelReporter.reportFunnelEvent(2, FunnelReporter.funnelId1984);
            funnelReporter.reportFunnelEvent(3, FunnelReporter.funnelId1984);
            funnelReporter.reportFunnelEvent(4, FunnelReporter.funnelId1984);

            //统计功能点击按钮
            funnelReporter.reportFunnelEvent(2, FunnelReporter.funnelId1983);
            funnelReporter.reportFunnelEvent(3, FunnelReporter.funnelId1983);
            funnelReporter.reportFunnelEvent(4, FunnelReporter.funnelId1983);
            // A true result means the feature is limited: funnel step 5 is reported and nothing is
            // created.
            if (FuncUsageLimitUtils.checkFuncUseLimit(PlayFromType.AI_COVER_SING.id)) {
                //功能使用受限
                funnelReporter.reportFunnelEvent(5, FunnelReporter.funnelId1983);
                return;
            }
            if (AppStateManager.jumpToMarket()) {
                return;
            }
            // Loading is shown before the request. Both ids go to createCoverSong as decimal
            // strings, so song 12 and voice 7 become "12" and "7".
            showLoading();
            createViewModel.createCoverSong(String.valueOf(songId), String.valueOf(voiceId));
        }
    }

    //一旦切走就不再播放
    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Pausing and releasing both widgets covers whichever source was playing, without reading
        // playType.
        if (hidden) {
            stopSoundPlayer();
            viewBinding.aiPerfectMusicWidget.releaseAdapters();
            viewBinding.aiSoundRecordWidget.releaseAdapters();
        } else {
            AiPerfectMusicWidget musicWidget = viewBinding.aiPerfectMusicWidget;
            //获取示例列表
            if (musicWidget.exampleSongs == null) {
                RalneRixSonsVModel viewModel = musicWidget.viewModel;
                DataService.Companion.getEnqueue(BackendUrl.url("https://api.service.example/papp/ai_audio/cover_music/example_music_list"),
                        null, new GetExampleSongListCallback(viewModel));
            }
            //获取我翻唱过的歌曲列表
            musicWidget.viewModel.getMineCoverSongs();
            // With statusBarInit, the index is set to dp_54 and the bottom margin to dp_120;
            // otherwise only the margin is set, to dp_54. onResume and ResultObserver type 0 apply
            // the same rule.
            if (AppBootstrap.statusBarInit) {
                    mainViewModel.indexLiveData.setValue(getContext().getResources().getDimensionPixelSize(R.dimen.dp_54));
                    setBottomMargin(getContext().getResources().getDimensionPixelSize(R.dimen.dp_120));
            } else {
                setBottomMargin(getContext().getResources().getDimensionPixelSize(R.dimen.dp_54));
            }
            updatePointsView();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        stopSoundPlayer();

        // Besides pausing the player, the preview source in playType is reset so its item no
        // longer shows as playing.
        if (playType == PlayAudioType.CoverSongs.id) {
            viewBinding.aiPerfectMusicWidget.releaseAdapters();
        } else if (playType == PlayAudioType.CoverMoreSongs.id) {
            if (moreSongsPopup != null) {
                moreSongsPopup.resetPlayState();
            }
        } else {
            viewBinding.aiSoundRecordWidget.releaseAdapters();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        updatePointsView();
        // 音色列表获取
        showLoading();
        viewBinding.aiSoundRecordWidget.viewModel.getAllMineVoices(); // 刷新
        if (AppBootstrap.statusBarInit) {
            mainViewModel.indexLiveData.setValue(getContext().getResources().getDimensionPixelSize(R.dimen.dp_54));
            setBottomMargin(getContext().getResources().getDimensionPixelSize(R.dimen.dp_120));
        } else {
            setBottomMargin(getContext().getResources().getDimensionPixelSize(R.dimen.dp_54));
        }
        Bundle bundle = getArguments();
        // A song id passed in the arguments is loaded only when AiSongManager.enabled is false;
        // audioRecordUtils playback is stopped first.
        if (bundle!= null && !AiSongManager.enabled) {
            audioRecordUtils.stopAudioPlay();
            // 0 is the default when the key is absent and means there is no song to load.
            int songId = bundle.getInt("KEY_PAGE_TO_SONGID", 0);
            // The id is consumed once, so a later resume does not request this song again.
            if (songId!=0){
                RalneRixSonsVModel viewModel = viewBinding.aiPerfectMusicWidget.viewModel;
                String acsParam = AcsParams.create();
                // The song detail request carries appCode, an acsparam from AcsParams.create and
                // the id; GetSongBeanByIdCallback hands the reply to the song widget's view model.
                FormBody body = new FormBody.Builder()
                        .add("appCode", "YOUR_APP_CODE")
                        .add("acsparam", acsParam)
                        .add("id", String.valueOf(songId))
                        .build();
                DataService.Companion.getEnqueue(BackendUrl.url("https://api.service.example/papp/ai_audio/music_detail"), body,
                        new GetSongBeanByIdCallback(viewModel));
                bundle.remove("KEY_PAGE_TO_SONGID");
            }
        }
    }

    @Override
    public final void releaseResources() {
        // Releases the player; stopSoundPlayer only pauses it so it can play again.
        soundRecordHelper.release();
    }

    @Override
    public final void onPlaybackFinished() {
        if (playType == PlayAudioType.CoverSongs.id) {
            viewBinding.aiPerfectMusicWidget.releaseAdapters();
        } else if (playType == PlayAudioType.CoverMoreSongs.id) {
            if (moreSongsPopup != null) {
                moreSongsPopup.resetPlayState();
            }
        } else {
            viewBinding.aiSoundRecordWidget.releaseAdapters();
        }
    }

    //停止播放
    public final void stopSoundPlayer() {
        // Pauses rather than releases, so the same player serves the next preview; onPause,
        // onHiddenChanged and PopupDismissListener call it.
        soundRecordHelper.pause();
    }

    public final void switchPlayMode(int playerType, String url) {
        // playType is stored before anything else, so onError and onPlaybackFinished for this
        // preview reset the right source.
        playType = playerType;
        // Each branch clears the play state of the two sources not being played. For example,
        // CoverMoreSongs resets both widgets and leaves the popup's state alone.
        if (playType == PlayAudioType.CoverSongs.id) { //复刻歌曲试听
            viewBinding.aiSoundRecordWidget.releaseAdapters();
            if (moreSongsPopup != null) {
                moreSongsPopup.resetPlayState();
            }
        } else if (playType == PlayAudioType.CoverMoreSongs.id) { //更多歌曲试听
            viewBinding.aiSoundRecordWidget.releaseAdapters();
            viewBinding.aiPerfectMusicWidget.releaseAdapters();
        } else {//音色试听
            viewBinding.aiPerfectMusicWidget.releaseAdapters();
            if (moreSongsPopup != null) {
                moreSongsPopup.resetPlayState();
            }
        }
        soundRecordHelper.play(url);
        // audioRecordUtils playback is stopped after this player starts, so the two do not play
        // together.
        audioRecordUtils.stopAudioPlay();
    }

    public final void setBottomMargin(int margin) {
        // Repeated calls with the same value return early, so dp_120 applied twice changes the
        // layout once.
        if (bottomMarginPx == margin) return;
        bottomMarginPx = margin;
        ConstraintLayout.LayoutParams layoutParams
                = (ConstraintLayout.LayoutParams) viewBinding.viewBottomBg.getLayoutParams();
        // COMPLEX_UNIT_PX returns the value unchanged, so margin is taken as pixels.
        layoutParams.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, margin, viewBinding.viewBottomBg.getResources().getDisplayMetrics());
        // 0 is ConstraintLayout's parent id, so the bottom background is anchored to the parent's
        // bottom.
        layoutParams.bottomToBottom = 0;
        viewBinding.viewBottomBg.setLayoutParams(layoutParams);
        // The last recent song item is redrawn after the layout change when the list is not empty.
        if (!viewBinding.aiPerfectMusicWidget.recentAdapter.items.isEmpty()) {
            viewBinding.aiPerfectMusicWidget.recentAdapter.refreshItemOnUi(viewBinding.aiPerfectMusicWidget.recentAdapter.items.size() - 1);
        }
    }

    public final void updatePointsView() {
        // The points view shows only for VIP users, with their ralneRixPoints.
        if (AppStateManager.isHadIsVip()) {
            viewBinding.beltaRaPointsView.setVisibility(View.VISIBLE);
            viewBinding.beltaRaPointsView.setPointsCount(AppStateManager.getUserBean().ralneRixPoints);
        } else {
            viewBinding.beltaRaPointsView.setVisibility(View.GONE);
        }
    }
}
