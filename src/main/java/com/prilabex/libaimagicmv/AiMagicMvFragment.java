/*
 * Turns a chosen song into a magic MV request, using either a picked image or preset avatar with a
 * template, or a list of cropped pictures. initView sets up the audio player, a local figure-image
 * store and the view models. Clicks on the generate button pass several gate checks before opening
 * the template popup or calling generateMv directly. Showing, hiding and resuming reload the
 * widgets, reset the bottom margin and may fetch a song passed in the arguments. updatePointsView
 * and refreshButtonState share the points view and the generate button's look, and they rerun
 * whenever photos change or the MV view model asks for a refresh.
 */
package com.prilabex.libaimagicmv;

import android.content.res.ColorStateList;
import com.prilabex.baselib.net.BackendUrl;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseBindFragment2;
import app.base.BaseRecyclerAdapter;
import app.core.AppBootstrap;
import app.songs.PlayFromType;
import app.melritro.DatabaseManager;
import app.melritro.FigureImgDao;
import app.pay2.DeviceHelper;
import mv.MvViewModel;
import app.music.popup.ObserverDispatcher;
import app.music.popup.ResultObserver;

import com.prilabex.baselib.R;
import com.prilabex.baselib.entities.ralnerix.PlayAudioType;
import com.prilabex.baselib.entities.aimv.AiMvConfigurationEntity;
import com.prilabex.baselib.entities.aimv.AiMvPictureEntity;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.mgr.ObserverHub;
import com.prilabex.baselib.net.DataService;
import com.prilabex.baselib.pop.PopMineMVMoreSongs;
import com.prilabex.baselib.utils.AudioPlayer;
import com.prilabex.baselib.utils.AudioRecordUtils;
import com.prilabex.baselib.utils.CommonUtils;
import com.prilabex.baselib.utils.FunnelReporter;
import com.prilabex.baselib.utils.FuncUsageLimitUtils;
import com.prilabex.baselib.viewmodel.AudioPlayViewModel;
import com.prilabex.baselib.viewmodel.AiMineCoverViewModel;
import com.prilabex.baselib.viewmodel.PlayerStateViewModel;
import com.prilabex.baselib.viewmodel.ReflectViewModelFactory;
import com.prilabex.libaimagicmv.databinding.FragmentAiMagicMvBinding;
import com.prilabex.libaimagicmv.pop.PopMvRepairing;
import com.prilabex.libaimagicmv.pop.PopMvTemplateList;
import com.prilabex.libaimagicmv.vm.AiMvSonsVModel;
import com.prilabex.libaimagicmv.vm.SongBeanByIdCallback;
import com.prilabex.libaimagicmv.widget.AiMvBottomMusicWidget;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import app.toast.ToastUtils;

/**
 * The bottom song widget, the audio player and the more-songs popup call back into this fragment
 * through these interfaces, and the fragment is also the click listener for the generate button
 * and the more-songs text.
 */
public class AiMagicMvFragment extends BaseBindFragment2<FragmentAiMagicMvBinding> implements
        AiMvBottomMusicWidget.PlayAudioListener, AudioPlayer.PlaybackListener, PopMineMVMoreSongs.SongSelectListener {

    public static final int DEFAULT_VALUE = 0;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public PlayerStateViewModel mainViewModel;
    public AudioPlayViewModel configViewModel;
    public FunnelReporter taskManager;
    public AudioRecordUtils audioRecordUtils;
    public PopMvRepairing repairingPopup;//功能维护中弹窗
    public AudioPlayer audioPlayer;
    /**
     * Rebuilt on every generate click in editMode 1001; MvTemplateDismissListener sets it back to
     * null when the popup closes.
     */
    public PopMvTemplateList templatePopup;
    /**
     * Caches the last value given to setBottomMargin so that repeat calls with the same value
     * return early; it starts at 0.
     */
    public int bottomMarginPx;
    /**
     * Created lazily on the first more-songs click and reused after that.
     */
    public PopMineMVMoreSongs moreSongsPopup;
    /**
     * Local figure-image store; updatePointsView checks the size of its latest-per-figure query,
     * and PhotoCopyCallback inserts into it.
     */
    public FigureImgDao photoRecordStore;
    public MvViewModel mvViewModel;

    @Override
    public final void initView() {
        taskManager = FunnelReporter.getInstance();
        audioRecordUtils = AudioRecordUtils.getInstance();

        audioPlayer = new AudioPlayer(getContext());
        // 获取数据库
        SQLiteDatabase db = DatabaseManager.getInstance(AppBootstrap.getCurrentActivity()).getDatabase();
        AppBootstrap.getCurrentActivity();
        // The store must exist before the photo-change listener below or onResume can reach
        // updatePointsView, which queries it.
        photoRecordStore = new FigureImgDao(db);

        // Assigned directly, so this fragment receives onPlaybackFinished and onError, both of
        // which are empty here.
        audioPlayer.listener = this;
        viewBinding.songWidget.setOnPlayAudioListener(this);
        viewBinding.createSongLayout.setOnClickListener(this);
        viewBinding.songsMoreText.setOnClickListener(this);
        // Any photo change in the top widget recomputes the points and the button background.
        viewBinding.mvTopWidget.setOnPhotoChangeListener(() -> updatePointsView());

        // Step 1 of both funnels is reported on each view setup; the generate click reports steps
        // 2 to 4, and step 5 of the second funnel marks the usage limit.
        taskManager.report(1, FunnelReporter.funnelId1986);
        taskManager.report(1, FunnelReporter.funnelId1985);

        // View models are obtained and observed only while the fragment is attached; the later
        // code that reads mainViewModel and mvViewModel depends on this block having run.
        if (isAdded()) {
            // Activity-scoped, so its stateH and indexLiveData are shared with other screens of
            // the same activity.
            mainViewModel = new ViewModelProvider(requireActivity(), new ReflectViewModelFactory()).get(PlayerStateViewModel.class);
            configViewModel = AudioPlayViewModel.obtain(AppBootstrap.lifecycleViewModel);
            mainViewModel.stateH.observe(this, new ResultObserver(this, 4));
            DeviceHelper.logInfo("Fragment 已添加 isAdded = 注册ViewModel");
            mvViewModel = new ViewModelProvider(fragmentActivity, new ReflectViewModelFactory())
                    .get(MvViewModel.class);
            // Generation results from mvResult are routed through ResponseForwardObserver, which
            // is tied to the fragment's lifecycle rather than the view's.
            mvViewModel.mvResult.observe(this, new ResponseForwardObserver(this));
            configViewModel.audioPlayState.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 4));
            // Registers the MV view model in ObserverHub under this class as the key.
            ObserverHub.getInstance().register(AiMagicMvFragment.class, mvViewModel);
            mvViewModel.refreshPointsLiveData.observe(getViewLifecycleOwner(), new RefreshPointsObserver(this));
        }
    }

    @Override
    public final void releaseResources() {
        audioPlayer.release();
    }

    @Override
    public final void refreshUi() {
    }

    @Override
    public final void onPlaybackFinished() {
    }

    @Override
    public final void onError() {
    }

    @Override
    public final void onClick(View v) {
        // Each gate returns on failure, in this order: network, maintenance popup, a selected song
        // (-500 means none, per the toast), then funnel steps, usage limit and generate block.
        if (v == viewBinding.createSongLayout) {//立即生成按钮
            if (!CommonUtils.isNetworkAvailable(AppBootstrap.getCurrentActivity())) {
                ToastUtils.show("请检查网络后重试！", 0);
                return;
            }
            if (AppStateManager.isFuncMaintaining()) {//功能维护中
                if (repairingPopup == null) {
                    repairingPopup = new PopMvRepairing(AppBootstrap.getCurrentActivity());
                }
                repairingPopup.showPopupWindow();
                return;
            }
            if (viewBinding.songWidget.lastSelectedIndex == -500) {
                Toast.makeText(fragmentActivity, "请选择您要生成MV的歌曲", Toast.LENGTH_SHORT).show();
                return;
            }

            // Steps 2 to 4 of both funnels are reported together once the first checks pass,
            // before the usage limit is tested.
            taskManager.report(2, FunnelReporter.funnelId1986);
            taskManager.report(3, FunnelReporter.funnelId1986);
            taskManager.report(4, FunnelReporter.funnelId1986);

            taskManager.report(2, FunnelReporter.funnelId1985);
            taskManager.report(3, FunnelReporter.funnelId1985);
            taskManager.report(4, FunnelReporter.funnelId1985);
            if (FuncUsageLimitUtils.isLimitReached(PlayFromType.AI_MAGIC_MV.id)) {
                taskManager.report(5, FunnelReporter.funnelId1985);//漏斗 功能达到使用上限
                return;
            }
            // No message is shown from here when generation is blocked.
            if (AppStateManager.checkGenerateBlocked()) {
                return;
            }
            // editMode 1001 takes the template-popup path; any other value sends the uploaded
            // picture list straight to generateMv.
            if (viewBinding.mvTopWidget.editMode == 1001) {
                //简单模式
                List<AiMvConfigurationEntity.MvTemplateBean> mvTemplateList = viewBinding.mvTopWidget.getTemplateList();
                // A null template list is reported as a network or service error.
                if (mvTemplateList == null) {
                    Toast.makeText(fragmentActivity, "网络服务异常，请检查后重试", Toast.LENGTH_SHORT).show();
                    return;
                }
                String imgUrl = "";
                AiMvConfigurationEntity.MvPrecutAvatarBean bean = null;
                // Only one source is passed on: a picked image path, or the preset avatar when the
                // path is empty, leaving the other as "" or null.
                if (TextUtils.isEmpty(viewBinding.mvTopWidget.imagePath)) {
                    bean = viewBinding.mvTopWidget.getChosePrecutAvatarBean();
                } else {
                    imgUrl = viewBinding.mvTopWidget.imagePath;
                }
                int songId = viewBinding.songWidget.lastSelectedIndex;


                // A fresh popup is built on each click; AiMvGenerateCallback holds the image,
                // avatar and song id for the request the popup triggers.
                templatePopup = new PopMvTemplateList(fragmentActivity);
                templatePopup.setOnDismissListener(new MvTemplateDismissListener(this));

                templatePopup.templateAdapter.setItems(mvTemplateList);

                templatePopup.listener = new AiMvGenerateCallback(this, imgUrl, bean, songId);

                templatePopup.showPopupWindow();

            } else {
                //复杂模式
                if (viewBinding.mvTopWidget.pictureEntities.isEmpty()) {
                    Toast.makeText(fragmentActivity, "请上传图片", Toast.LENGTH_SHORT).show();
                    return;
                }


                // Pictures with an empty cropped URL are skipped, so three pictures with one
                // uncropped send two URLs, and all uncropped would send an empty list.
                List<String> imageUrlList = new ArrayList<>();
                for (int i = 0; i < viewBinding.mvTopWidget.pictureEntities.size(); i++) {
                    AiMvPictureEntity pictureEntity = viewBinding.mvTopWidget.pictureEntities.get(i);
                    if (TextUtils.isEmpty(pictureEntity.getCroppedImgUrl())) {
                        continue;
                    }
                    imageUrlList.add(pictureEntity.getCroppedImgUrl());
                }

                showLoading();
                mvViewModel.generateMv(viewBinding.songWidget.lastSelectedIndex,
                        2, 0, 0, 0, imageUrlList, viewBinding.songWidget.getChoiceMusicType());
            }
        } else if (v == viewBinding.songsMoreText) {//更多歌曲


            // Preview playback is paused and the widget's adapters released before the popup
            // opens.
            if (audioPlayer.isPlaying()) {
                audioPlayer.pause();
                viewBinding.songWidget.releaseAdapters();
            }
            // The popup's page value is seeded from aiSongWidget's selection only when the popup
            // is first created.
            if (moreSongsPopup == null) {
                PopMineMVMoreSongs songs = new PopMineMVMoreSongs(fragmentActivity);
                moreSongsPopup = songs;
                // The popup's song pages (MVAiSongsFragment, RalneRixFragment) load their own lists
                // and share this activity-scoped view model.
                songs.viewModel = new ViewModelProvider(songs.activity, new ReflectViewModelFactory())
                        .get(AiMineCoverViewModel.class);
                moreSongsPopup.viewModel.page.postValue(viewBinding.aiSongWidget.lastSelectedIndex);
                moreSongsPopup.listener = this;
                // Closing the popup pauses audio through MoreSongsDismissListener.
                moreSongsPopup.setOnDismissListener(new MoreSongsDismissListener(this));
            }
            moreSongsPopup.showPopupWindow();
        }
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {//隐藏fragment


            // Hiding pauses audio; showing reloads the top widget and songs, asks the popup to
            // refresh, resets the margins and updates the button.
            stopAudio();
            viewBinding.songWidget.releaseAdapters();

        } else {//展示fragment
            updatePointsView();
            viewBinding.mvTopWidget.loadData();
            viewBinding.songWidget.loadSongs();
            if (moreSongsPopup != null) {//更新
                DeviceHelper.logDebug("wdc 刷新数据");
                AiMineCoverViewModel songsViewModel = moreSongsPopup.viewModel;
                if (songsViewModel != null) {
                    // A refresh is requested only when the popup's view model exists; the song
                    // pages reload on genre.
                    songsViewModel.genre.postValue("");
                } else {
                    DeviceHelper.logDebug("wdc 没有初始化");
                }
            }
            // After init, the shared indexLiveData gets dp_54 and this page's bottom margin gets
            // dp_120; before init, only the margin is set, to dp_54. onResume repeats this.
            if (AppBootstrap.initialized) {
                mainViewModel.indexLiveData.setValue(getContext().getResources().getDimensionPixelSize(R.dimen.dp_54));
                setBottomMargin(getContext().getResources().getDimensionPixelSize(R.dimen.dp_120));
            } else {
                setBottomMargin(getContext().getResources().getDimensionPixelSize(R.dimen.dp_54));
            }

            refreshButtonState();
        }
    }

    public final void stopAudio() {
        // Only pauses the player; the player itself is released in releaseResources.
        audioPlayer.pause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        updatePointsView();
        if (AppBootstrap.initialized) {
            mainViewModel.indexLiveData.setValue(getContext().getResources().getDimensionPixelSize(R.dimen.dp_54));
            setBottomMargin(getContext().getResources().getDimensionPixelSize(R.dimen.dp_120));
        } else {
            setBottomMargin(getContext().getResources().getDimensionPixelSize(R.dimen.dp_54));
        }

        Bundle arguments = getArguments();
        // The song id argument is removed before use, so a later resume does not fetch it again.
        if (arguments != null && arguments.containsKey("KEY_PAGE_TO_SONGID")) {
            // 0 means no song was passed; the song id is handled once and then removed.
            int songId = arguments.getInt("KEY_PAGE_TO_SONGID", 0);
            arguments.remove("KEY_PAGE_TO_SONGID");
            //播放前先暂停后台页面
            audioRecordUtils.stopAudioPlay();
            if (songId != 0) {
                AiMvSonsVModel songsVModel = viewBinding.songWidget.viewModel;
                // The form carries the app code, the encoded acsparam and the song id;
                // SongBeanByIdCallback passes the result to the song widget's view model.
                String acsParam = app.base.SignedRequestViewModel.Companion.getEncodedAcsParam();
                FormBody body = new FormBody.Builder()
                        .add("appCode", "YOUR_APP_CODE")
                        .add("acsparam", acsParam)
                        .add("id", String.valueOf(songId))
                        .build();
                DataService.Companion.getEnqueue(BackendUrl.url("https://app.example/papp/ai_audio/music_detail"), body,
                        new SongBeanByIdCallback(songsVModel));
            }
        }

        // When not in maintenance this also calls updatePointsView, which the start of onResume
        // already ran.
        refreshButtonState();
    }

    /**
     * 刷新生成按钮状态
     */
    public final void refreshButtonState() {
        // In maintenance the button gets a color_4E4E4E tint, new text and hidden points;
        // otherwise the tint is cleared and the points are recomputed.
        boolean funcMaintain = AppStateManager.isFuncMaintaining();
        if (funcMaintain) {
            viewBinding.createSongLayout.setBackgroundTintList(ColorStateList.valueOf(fragmentActivity.getColor(R.color.color_4E4E4E)));
        } else {
            viewBinding.createSongLayout.setBackgroundTintList(null);
        }

        if (funcMaintain) {//功能维护中
            viewBinding.bornMvText.setText("功能维护中");
            viewBinding.musicPointsView.setVisibility(View.GONE);
            return;
        }

        viewBinding.bornMvText.setText("立即生成魔法MV");

        updatePointsView();
    }

    /**
     * For any type other than CoverSongs the widget's adapters are released first; the shared
     * AudioRecordUtils playback is paused so that only this player sounds.
     */
    public final void onSongSelected(int playAudioType, String url) {
        if (playAudioType != PlayAudioType.CoverSongs.id) {
            viewBinding.songWidget.releaseAdapters();
        }
        audioPlayer.play(url);
        audioRecordUtils.pauseAudioPlay();
    }

    // 设置底部间距的方法
    public final void setBottomMargin(int marginDp) {
        // Callers pass pixel sizes from getDimensionPixelSize, and COMPLEX_UNIT_PX applies no
        // scaling, so a value of 315 becomes a 315 px margin.
        if (bottomMarginPx == marginDp) return;
        bottomMarginPx = marginDp;
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) viewBinding.bottomBgView.getLayoutParams();
        params.bottomMargin = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_PX,
                marginDp,
                viewBinding.bottomBgView.getResources().getDisplayMetrics()
        );
        // Anchors the bottom view to the parent's bottom so that the margin is measured from
        // there.
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        viewBinding.bottomBgView.setLayoutParams(params);
        AiMvBottomMusicWidget songWidget = viewBinding.songWidget;
        // After a margin change, the last item of the mine adapter is rebound; nothing happens
        // when its list is empty.
        if (!songWidget.mineAdapter.items.isEmpty()) {
            BaseRecyclerAdapter adapter = songWidget.mineAdapter;
            adapter.refreshItemOnUi(adapter.items.size() - 1);
        }
    }


    /**
     * 更新点数视图，同时显示或隐藏相关视图
     */
    public final void updatePointsView() {
        // 获取本地图片记录
        ArrayList latestLocalFigures = photoRecordStore.queryLatestPerFigure();

        // 根据功能状态决定点数视图的显示
        if (AppStateManager.isPointsEnabled()) { // 功能开关开启
            // 简单模式直接显示
            if (viewBinding.mvTopWidget.editMode == 1001) {
                viewBinding.musicPointsView.setPointsCount(AppStateManager.getPointsConfig().aiMagicPoints);
                viewBinding.musicPointsView.setVisibility(View.VISIBLE);
            }
            // 判断是否存在图片或近期图片记录
            else if (viewBinding.mvTopWidget.pictureEntities.isEmpty() && latestLocalFigures.size() == 0) {
                viewBinding.musicPointsView.setVisibility(View.GONE);
            } else {
                // 选中图片存在，计算总点数
                if (viewBinding.mvTopWidget.hasFigureImages()) {
                    viewBinding.musicPointsView.setPointsCount(viewBinding.mvTopWidget.pictureEntities.size() * AppStateManager.getPointsConfig().albumUsePoints);
                } else {
                    // 图片数量达到 20 张且最后一张已裁剪，则全部计费
                    if (viewBinding.mvTopWidget.pictureEntities.size() == 20 &&
                            !TextUtils.isEmpty(viewBinding.mvTopWidget.pictureEntities.get(viewBinding.mvTopWidget.pictureEntities.size() - 1).getCroppedImgUrl())) {
                        viewBinding.musicPointsView.setPointsCount(
                                viewBinding.mvTopWidget.pictureEntities.size() * AppStateManager.getPointsConfig().albumUsePoints
                        );
                    } else {//最后一张不计点数
                        viewBinding.musicPointsView.setPointsCount(
                                (viewBinding.mvTopWidget.pictureEntities.size() - 1) * AppStateManager.getPointsConfig().albumUsePoints
                        );
                    }
                }
                viewBinding.musicPointsView.setVisibility(View.VISIBLE);
            }
        } else {
            // 功能开关关闭，隐藏点数视图
            viewBinding.musicPointsView.setVisibility(View.GONE);
        }


        // The background follows the same conditions as the points visibility but ignores the
        // points switch: grey only in picture mode with no pictures and no local record.
        if (viewBinding.mvTopWidget.editMode == 1001) {
            viewBinding.createSongLayout.setBackgroundResource(R.drawable.gradient_4038fa_to_02bc92_round8);
        } else if (viewBinding.mvTopWidget.pictureEntities.isEmpty() && latestLocalFigures.size() == 0) {
            viewBinding.createSongLayout.setBackgroundResource(R.drawable.solid_round8_484848);
        } else {
            viewBinding.createSongLayout.setBackgroundResource(R.drawable.gradient_4038fa_to_02bc92_round8);
        }
    }


}
