/*
 * Voice picker with two tabs, preset example voices and the user's own voices, each in a
 * horizontal RecyclerView. A private LifecycleOwnerHolder hosts RalneRixExampleVoiceVModel, and
 * the widget observes its removal, example and my-voice LiveData. The example adapter starts with
 * the view model's fixed list while the server list and the user's voices load. updateLayout()
 * picks the tab from whether mine voices exist, and getSelectVoice() reads the selection for the
 * current viewMode. startRecording() either opens the recording activity directly or goes through
 * PopRecordVoiceTips, depending on AppStateManager.noWarnTip.
 */
package com.prilabex.libaicoversing.widget;

import app.briralix.ExampleVoiceAdapter;
import com.prilabex.baselib.net.BackendUrl;
import app.briralix.VoiceListAdapter;

import ralnerix.RecordSpaceDecoration;
import ralnerix.RecordSpaceDecorationAlt;
import ralnerix.RecordStartRequest;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseRecyclerAdapter;

import com.prilabex.baselib.entities.ralnerix.AiExampleCoverVoiceEntity;
import com.prilabex.baselib.entities.ralnerix.AiMineCoverVoiceEntity;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.net.DataService;
import com.prilabex.baselib.utils.FunnelReporter;
import com.prilabex.baselib.viewmodel.LifecycleOwnerHolder;
import com.prilabex.baselib.viewmodel.ReflectViewModelFactory;
import com.prilabex.baselib.widgets.LoadingPopView;
import com.prilabex.libaicoversing.RalneRixRecordVoiceActivity;
import com.prilabex.libaicoversing.databinding.AiSoundRecordWidgetLayoutBinding;
import com.prilabex.libaicoversing.pop.PopRecordVoiceTips;
import com.prilabex.libaicoversing.vm.RalneRixExampleVoiceVModel;
import com.prilabex.libaicoversing.vm.ExampleVoiceListCallback;

import app.core.AppBootstrap;

import events.VoicePlayListener;

import java.util.List;
import java.util.Objects;

import app.music.popup.ObserverDispatcher;
import app.music.popup.ObserverDispatcherAlt;

import app.ralnerix.RalneRixSingFragment;
import app.ralnerix.PageResultObserver;

public class AiSoundRecordWidget extends FrameLayout implements View.OnClickListener {

    public final Context context;
    public static final int DEFAULT_VOICE_ID = 0;
    public WidgetViewCallback widgetCallback;
    public int viewMode = 1; // 1 - example voices, 2 - mine voices
    public AiSoundRecordWidgetLayoutBinding binding;
    public final LifecycleOwnerHolder lifecycleHelper;
    public FunnelReporter settingsManager;
    public RalneRixExampleVoiceVModel viewModel;
    public VoiceListAdapter mineAdapter;
    public ExampleVoiceAdapter exampleAdapter;
    public List<AiExampleCoverVoiceEntity> exampleVoices;
    public List<AiMineCoverVoiceEntity> mineVoices;
    public LoadingPopView loadingPopup;
    /**
     * updateLayout() returns at once while this is false.
     */
    public boolean initialized = false;
    /**
     * Created on the first startRecording() call made without the no-warning flag, then kept for
     * reuse.
     */
    public PopRecordVoiceTips tipsPopup;

    public AiSoundRecordWidget(Context context) {
        this(context, null);
    }

    public AiSoundRecordWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AiSoundRecordWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = Objects.requireNonNull(context);
        this.lifecycleHelper = new LifecycleOwnerHolder();
        this.binding = AiSoundRecordWidgetLayoutBinding.inflate(LayoutInflater.from(context), this, false);
        addView(binding.rootView);
        this.settingsManager = FunnelReporter.getInstance();
        binding.llMineSound.setOnClickListener(this);
        binding.llPrefabricateSound.setOnClickListener(this);
        binding.tvRecordSound.setOnClickListener(this);
        binding.tvManager.setOnClickListener(this);
        // Started before ViewModelProvider and observe() use the holder as owner.
        lifecycleHelper.startLifecycle();
        this.viewModel = new ViewModelProvider(this.lifecycleHelper, new ReflectViewModelFactory()).get(RalneRixExampleVoiceVModel.class);
        this.viewModel.removeVoiceResult.observe(this.lifecycleHelper, new ObserverDispatcher(this, 3));
        this.viewModel.exampleVoices.observe(this.lifecycleHelper, new ObserverDispatcherAlt(this, 2));
        this.viewModel.myVoices.observe(this.lifecycleHelper, new PageResultObserver(this, 1));
        binding.rvExampleSoundList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        this.exampleAdapter = new ExampleVoiceAdapter(context);
        binding.rvExampleSoundList.setItemAnimator(null);
        binding.rvExampleSoundList.addItemDecoration(new RecordSpaceDecoration(this));
        this.exampleAdapter.listener = new VoicePlayListener(this);
        binding.rvExampleSoundList.setAdapter(this.exampleAdapter);
        // The adapter shows the fixed list straight away. The cast assumes that result holds
        // example voice entities.
        List<AiExampleCoverVoiceEntity> list = (List<AiExampleCoverVoiceEntity>) this.viewModel.getFixedExampleList().result;
        this.exampleVoices = list;
        this.exampleAdapter.setItems(this.exampleVoices);
        binding.rvMineSoundList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        this.mineAdapter = new VoiceListAdapter(context);
        binding.rvMineSoundList.setItemAnimator(null);
        binding.rvMineSoundList.addItemDecoration(new RecordSpaceDecorationAlt(this));
        this.mineAdapter.listener = new CoverVoiceListener(this);
        binding.rvMineSoundList.setAdapter(this.mineAdapter);
        RalneRixExampleVoiceVModel ralneRixExampleVoiceVModel = this.viewModel;
        // Both the server example list and the user's voices are requested at construction, and
        // the replies go to the view model.
        DataService.Companion.getEnqueue(BackendUrl.url("https://service.example/papp/ai_audio/cover_music/example_voice_list"), null,
                new ExampleVoiceListCallback(ralneRixExampleVoiceVModel));
        ralneRixExampleVoiceVModel.loadMyVoiceList();
    }

    public final void releaseAdapters() {
        ExampleVoiceAdapter exampleVoiceAdapter = this.exampleAdapter;
        if (exampleVoiceAdapter != null) {
            exampleVoiceAdapter.clearPlayStates();
        }
        VoiceListAdapter voiceListAdapter = this.mineAdapter;
        if (voiceListAdapter != null) {
            voiceListAdapter.clearPlayStates();
        }
    }

    public final void updateLayout() {
        if (!this.initialized) return;

        WidgetViewCallback widgetViewCallback = this.widgetCallback;
        if (widgetViewCallback != null) {
            // A set callback must be an RalneRixSingFragment. Its loading indicator is hidden once
            // the lists are laid out.
            RalneRixSingFragment ralneRixSingFragment = (RalneRixSingFragment) widgetViewCallback;
            ralneRixSingFragment.hideLoading();
        }
        List<AiMineCoverVoiceEntity> voices = this.mineVoices;
        // Null or empty mine voices select the example tab: the first example is selected, the
        // mine header is hidden, the record button is shown, and viewMode becomes 1.
        if (voices == null || voices.isEmpty()) {
            binding.imgMineChoseLine.setVisibility(4);
            binding.imgPrefabricateChoseLine.setVisibility(0);
            this.exampleAdapter.setItems(this.exampleVoices);
            this.exampleAdapter.selectOnlyFirst();
            binding.llMineSound.setVisibility(8);
            binding.rvMineSoundList.setVisibility(8);
            binding.rvExampleSoundList.setVisibility(0);
            binding.tvRecordSound.setVisibility(0);
            binding.tvManager.setVisibility(8);
            viewMode = 1;
        } else {
            // Otherwise the mine tab is used: both adapters are filled, the mine list, header and
            // manage button are shown, the example list and record button are hidden, and viewMode
            // becomes 2.
            binding.imgMineChoseLine.setVisibility(0);
            binding.imgPrefabricateChoseLine.setVisibility(4);
            this.exampleAdapter.setItems(this.exampleVoices);
            this.exampleAdapter.selectOnlyFirst();
            this.mineAdapter.setItems(this.mineVoices);
            binding.rvMineSoundList.setVisibility(0);
            binding.llMineSound.setVisibility(0);
            binding.tvManager.setVisibility(0);
            VoiceListAdapter adapter = this.mineAdapter;

            // For statuses [1,1,0,1] at indices 0 to 3: index 0 is skipped, index 1 is selected
            // and foundIndex becomes 1, index 2 is untouched, and index 3 is deselected if it was
            // selected. Only changed rows are refreshed.
            int foundIndex = -1;
            int index = 0;
            for (final Object o : adapter.items) {
                final int currentIndex = index;
                index++;

                AiMineCoverVoiceEntity item = (AiMineCoverVoiceEntity) o;
                // Select the first item after index 0 whose status is 1 and deselect the later ones
                if (item.getStatus() == 1 && currentIndex != 0) {
                    if (foundIndex == -1) {
                        foundIndex = currentIndex;
                        item.setSelectState(true);
                        adapter.refreshItemOnUi(currentIndex);
                    } else {
                        if (item.isSelectState()) {
                            item.setSelectState(false);
                            adapter.refreshItemOnUi(currentIndex);
                        }

                    }
                }
            }

            binding.rvExampleSoundList.setVisibility(8);
            binding.tvRecordSound.setVisibility(8);
            viewMode = 2;
        }
    }

    /**
     * When deleteExisting is true, voice must be non-null, because its id is read.
     */
    public final void startRecording(boolean deleteExisting, AiMineCoverVoiceEntity voice, int position) {
        // With the tip opted out, this does the same as the popup's confirm: an optional delete,
        // then the recording activity opened from the current activity.
        if (AppStateManager.noWarnTip) {

            if (deleteExisting) {
                this.viewModel.deleteVoice(voice.getId(), position);
            }

            Activity activity = AppBootstrap.getCurrentActivity();
            int value = RalneRixRecordVoiceActivity.placeholderInt;
            Intent intent = new Intent(activity, RalneRixRecordVoiceActivity.class);
            activity.startActivity(intent);

        } else {
            // The tips popup is created once and reused on later calls, each with this call's request.
            if (tipsPopup == null) {
                tipsPopup = new PopRecordVoiceTips(context, new RecordStartRequest(this, deleteExisting, voice, position));
            } else {
                tipsPopup.callback = new RecordStartRequest(this, deleteExisting, voice, position);
            }

            // Event 3 is reported only when the popup is about to show. The record button reports
            // event 2 before calling here.
            settingsManager.reportFunnelEvent(3, FunnelReporter.funnelId1987);
            PopRecordVoiceTips popRecordVoiceTips = tipsPopup;

            popRecordVoiceTips.showPopupWindow();
        }
    }

    /** A failed voice's "re-record" tap (app.briralix.VoiceClickListener): {@link #startRecording} under its caller's name. */
    public final void selectVoice(boolean deleteExisting, AiMineCoverVoiceEntity voice, int position) {
        startRecording(deleteExisting, voice, position);
    }

    public int getSelectVoice() {
        // In mode 1, returns the first selected example, falling back to item 0, which needs a
        // non-empty list; flags [false,true,true] give the second item's id. Any other mode
        // returns the selected mine voice's id, or -1001 when none is selected.
        if (viewMode == 1) {
            BaseRecyclerAdapter adapter = this.exampleAdapter;
            AiExampleCoverVoiceEntity first = null;
            for (final Object o : adapter.items) {
                AiExampleCoverVoiceEntity voice = (AiExampleCoverVoiceEntity) o;

                if (voice.isSelectState()) {
                    first = voice;
                    break;
                }
            }

            if (first == null) {
                first = (AiExampleCoverVoiceEntity) adapter.items.get(0);
            }

            return first.getId();
        }
        VoiceListAdapter listAdapter = mineAdapter;
        if (listAdapter != null && listAdapter.getSelectedItem() != null) {
            return this.mineAdapter.getSelectedItem().getId();
        }
        return -1001;
    }

    @Override
    public final void onClick(View v) {
        AiSoundRecordWidgetLayoutBinding localBinding = binding;

        // Tab taps only switch visibility and viewMode. Selections and the record button are left
        // as they were.
        if (v == localBinding.llMineSound) {
            localBinding.imgMineChoseLine.setVisibility(0);
            binding.imgPrefabricateChoseLine.setVisibility(4);
            binding.rvMineSoundList.setVisibility(0);
            binding.rvExampleSoundList.setVisibility(8);
            binding.tvManager.setVisibility(0);
            viewMode = 2;
        } else if (v == localBinding.llPrefabricateSound) {
            localBinding.imgMineChoseLine.setVisibility(4);
            binding.imgPrefabricateChoseLine.setVisibility(0);
            binding.rvMineSoundList.setVisibility(8);
            binding.rvExampleSoundList.setVisibility(0);
            binding.tvManager.setVisibility(8);
            viewMode = 1;
        } else if (v == localBinding.tvRecordSound) {
            settingsManager.reportFunnelEvent(2, FunnelReporter.funnelId1987);

            // A plain recording deletes nothing, so it passes no voice and position 0.
            int mineVoice = 0;
            this.startRecording(false, null, mineVoice);
        } else {
            TextView tvManager = localBinding.tvManager;

            if (v == tvManager) {
                // The button toggles mineAdapter.editMode and swaps the label between its two
                // texts, then refreshes every row.
                if (tvManager.getText().equals("管理")) {
                    mineAdapter.editMode = true;
                    binding.tvManager.setText("取消");
                    mineAdapter.refreshUi();
                } else {
                    mineAdapter.editMode = false;
                    binding.tvManager.setText("管理");
                    mineAdapter.refreshUi();
                }
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with startLifecycle() in the constructor.
        lifecycleHelper.stopLifecycle();
    }

    public void setOnWidgetViewCallBack(WidgetViewCallback callback) {
        this.widgetCallback = callback;
    }

    /**
     * Declares no methods. updateLayout() casts the stored callback to RalneRixSingFragment.
     */
    public static interface WidgetViewCallback {

    }
}
