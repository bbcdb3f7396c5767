/*
 * Collects the idea text and composing mode used to generate a song, and offers a list of
 * inspirations that can fill the text. The mode checkbox sets songMode to 2 when checked and 3
 * when not, and pushes that value into the AiIntegerViewModel that ObserverHub holds for
 * BeltaRaFragment. It then loads inspiration list type 2 or 1. Each load shows a cached list if
 * one is present; otherwise it requests the list from the activity-scoped BeltaRaIdeaViewModel,
 * whose ideaResult is watched by IdeaResultObserver. Callers read back getIdeaContent and
 * getSongMode, and an empty input falls back to a random inspiration.
 */
package com.prilabex.libaimusic.widgets;

import android.content.Context;
import java.util.Objects;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import beltara.AiIntegerViewModel;

import app.core.AppBootstrap;
import app.pay2.DeviceHelper;

import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.mgr.ObserverHub;
import com.prilabex.baselib.utils.CommonUtils;
import com.prilabex.baselib.utils.FunnelReporter;
import com.prilabex.baselib.viewmodel.BeltaRaViewModel;
import com.prilabex.baselib.viewmodel.ReflectViewModelFactory;
import com.prilabex.baselib.widgets.BeltaRaPrinterEditText;
import com.prilabex.libaimusic.databinding.LayoutBeltaRaIdeaInputViewBinding;
import com.prilabex.libaimusic.entities.BeltaRaIdeaEntity;
import com.prilabex.libaimusic.vm.BeltaRaIdeaViewModel;

import beltara.ui.IdeaDetailObserver;
import beltara.ui.IdeaResultObserver;
import beltara.ui.IdeaTextWatcher;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import beltara.ui2.BeltaRaFragment;

import ai.music.ui.BeltaRaIdeaAdapter;

public class BeltaRaIdeaInputView extends FrameLayout implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, BeltaRaIdeaAdapter.IdeaInputCallback {

    public final Context context;
    public LayoutBeltaRaIdeaInputViewBinding binding;
    /**
     * 3 while the mode checkbox is unchecked and 2 while it is checked; only onCheckedChanged
     * assigns it.
     */
    public int songMode = 3;

    public CheckBox modeCheckBox;
    public FrameLayout inputContainer;
    public BeltaRaPrinterEditText ideaEditText;
    public ImageView clearButton;
    public TextView hintText;

    public boolean pending;

    public BeltaRaIdeaAdapter inspirationAdapter;
    public RecyclerView ideaList;
    /**
     * Per-type caches: a non-empty list is shown directly, while a null or empty one triggers a
     * network request.
     */
    public List<BeltaRaIdeaEntity.InspirationEntity> typeOneInspirations, typeTwoInspirations;
    public static final int defaultSongMode = 0;
    public boolean songModeChecked;
    public BeltaRaIdeaViewModel viewModel;
    public FunnelReporter ideaStore;

    public BeltaRaIdeaInputView(Context context) {
        this(context, null);
    }

    public BeltaRaIdeaInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BeltaRaIdeaInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = Objects.requireNonNull(context);
        this.ideaStore = FunnelReporter.getInstance();
        this.binding = LayoutBeltaRaIdeaInputViewBinding.inflate(LayoutInflater.from(this.context), this, false);
        this.modeCheckBox = binding.cbSongModeSwitch;
        this.inputContainer = binding.viewInputBg;
        this.ideaEditText = binding.etInputIdea;
        this.clearButton = binding.imgClearInput;
        this.hintText = binding.tvInputLimit;
        this.ideaList = binding.recyclerViewIdea;
        this.ideaEditText.setWidgetEditable(true);
        this.clearButton.setOnClickListener(this);
        this.modeCheckBox.setOnCheckedChangeListener(this);

        IdeaTextWatcher textWatcher = new IdeaTextWatcher(this);
        this.ideaEditText.addTextChangedListener(textWatcher);

        /*---------- 灵感库 ----------*/

        this.inspirationAdapter = new BeltaRaIdeaAdapter(this.context);
        // Registers this view as the adapter's IdeaInputCallback, the receiver for onIdeaClick.
        this.inspirationAdapter.callback = this;
        this.ideaList.setLayoutManager(new LinearLayoutManager(this.context));
        this.ideaList.setAdapter(inspirationAdapter);

        /*---------- 监听 ----------*/

        // 监听 灵思库 的数据
        BaseBindVmActivity<?> activity = (BaseBindVmActivity<?>) AppBootstrap.getCurrentActivity();
        // The hub must already hold this view model for BeltaRaFragment, since it is used below
        // without a null check.
        BeltaRaViewModel musicViewModel = (BeltaRaViewModel) ObserverHub.getInstance().findObserver(BeltaRaFragment.class, BeltaRaViewModel.class);
        // Throws when no activity is current, before the activity is used as the ViewModel owner
        // and lifecycle owner.
        Intrinsics.checkNotNullParameter(activity, "lifecycleOwner");
        // Scoped to the activity, so every view built in the same activity shares one
        // BeltaRaIdeaViewModel and its ideaResult.
        viewModel = new ViewModelProvider(activity, new ReflectViewModelFactory()).get(BeltaRaIdeaViewModel.class);
        // Both observers are tied to the activity's lifecycle, not this view's, so they stay
        // registered until the activity is destroyed.
        viewModel.ideaResult.observe(activity, new IdeaResultObserver(this));

        musicViewModel.detailState.observe(activity, new IdeaDetailObserver(this));

        addView(binding.rootView);
    }

    /**
     * Serves the unchecked mode. When checkNetworkAndNotify returns true, the method returns
     * without showing loading or making a request.
     */
    public final void loadTypeOneInspirations() {
        BaseBindVmActivity<?> activity = (BaseBindVmActivity<?>) AppBootstrap.getCurrentActivity();

        // 请求
        if (this.typeOneInspirations != null && !this.typeOneInspirations.isEmpty()) {
            this.inspirationAdapter.setItems(this.typeOneInspirations);
        } else {
            if (CommonUtils.checkNetworkAndNotify()) return;
            activity.showLoading();
            this.viewModel.getIdeaList(1);
        }
    }

    /**
     * Same flow as loadTypeOneInspirations, for list type 2, used while the mode checkbox is
     * checked.
     */
    public final void loadTypeTwoInspirations() {
        BaseBindVmActivity<?> activity = (BaseBindVmActivity<?>) AppBootstrap.getCurrentActivity();

        // 请求
        if (this.typeTwoInspirations != null && !this.typeTwoInspirations.isEmpty()) {
            this.inspirationAdapter.setItems(this.typeTwoInspirations);
        } else {
            if (CommonUtils.checkNetworkAndNotify()) return;
            activity.showLoading();
            this.viewModel.getIdeaList(2);
        }
    }

    @Override
    public final void onClick(View v) {
        if (v == clearButton) {
            ideaEditText.setTextNow("");
        }
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.songModeChecked = isChecked;
        // For example, checking the box gives songMode 2, writes 2 to the shared counter when the
        // hub holds one, and shows list type 2; unchecking gives 3 and list type 1.
        this.songMode = isChecked ? 2 : 3;

        // 同步当前作曲模式
        AiIntegerViewModel integerViewModel = (AiIntegerViewModel) ObserverHub.getInstance().findObserver(BeltaRaFragment.class, AiIntegerViewModel.class);
        if (integerViewModel != null) integerViewModel.counter.setValue(this.songMode);

        if (songMode == 2) {
            loadTypeTwoInspirations();
        } else {
            loadTypeOneInspirations();
        }
    }

    public String getIdeaContent() {
        Editable editable = ideaEditText.getText();
        String ideaText = "";
        if (editable != null) {
            ideaText = editable.toString();
        }
        // Text made only of spaces counts as empty; the random inspiration's inputContent is used
        // instead and is trimmed like typed text.
        if (TextUtils.isEmpty(ideaText.trim())) {
            // 输入框文本为空时，随机选取一个灵感
            BeltaRaIdeaEntity.InspirationEntity.Content ideaEntity = this.inspirationAdapter.pickRandomContent();
            ideaText = ideaEntity.inputContent;
            DeviceHelper.logInfo("================= 随机获取灵感生成 =================");
            DeviceHelper.logInfo(ideaText);
            DeviceHelper.logInfo("================= 随机获取灵感生成 =================");
        }
        return ideaText.trim();
    }

    public int getSongMode() {
        return this.songMode;
    }

    /**
     * A tapped inspiration's inputContent replaces whatever the user typed.
     */
    @Override
    public final void onIdeaClick(BeltaRaIdeaEntity.InspirationEntity.Content content) {
        this.ideaEditText.setTextNow(content.inputContent);
    }

    public void setSongMode(int songMode) {
        // Any value other than 2 means unchecked. setChecked calls onCheckedChanged only when the
        // checked state changes, and that call is what updates songMode and the shared counter;
        // the list load below runs whether or not the listener fired.
        songModeChecked = songMode == 2 ? true : false;
        modeCheckBox.setChecked(songModeChecked);
        if (songModeChecked) {
            loadTypeTwoInspirations();
        } else {
            loadTypeOneInspirations();
        }
    }

    public void setBottomSpaceHeight(int bottomSpaceHeight) {
        // The height is stored as the adapter's extraBottomMargin, and refreshUi is then called on
        // the adapter.
        if (this.inspirationAdapter == null) return;
        this.inspirationAdapter.extraBottomMargin = bottomSpaceHeight;
        this.inspirationAdapter.refreshUi();
    }
}
