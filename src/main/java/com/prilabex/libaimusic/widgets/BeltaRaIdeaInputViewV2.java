/*
 * A custom FrameLayout for entering a music idea: a text box with a clear button, a song-mode
 * checkbox, a tab strip of inspiration categories and a list of inspiration snippets below it. The
 * constructor inflates the layout and wires the listeners. It gets a BeltaRaIdeaViewModel scoped
 * to the current activity and observes that model's inspirationData and the shared
 * BeltaRaViewModel's detailState through IdeaResultObserverV2 and IdeaDetailObserverV2; those
 * observers are removed on window detach and added again on attach. Toggling the checkbox switches
 * between two category lists, songMode 3 using inspirationList and songMode 2 using
 * inspirationListSong. A non-empty list is turned into tabs, and each tab fills the adapter with
 * its contents; an empty list asks the view model to load instead. getIdeaContent returns the
 * typed text, or a random snippet from the active list when nothing was typed.
 */
package com.prilabex.libaimusic.widgets;

import app.helper.AppUtils;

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
import beltara.ui.IdeaTextWatcherV2;
import beltara.ui.IdeaResultObserverV2;
import beltara.ui.IdeaDetailObserverV2;
import beltara.ui2.BeltaRaFragment;

import com.google.android.material.tabs.TabLayout;
import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.mgr.ObserverHub;
import com.prilabex.baselib.utils.CommonUtils;
import com.prilabex.baselib.utils.DimensionUtils;
import com.prilabex.baselib.utils.FunnelReporter;
import com.prilabex.baselib.viewmodel.BeltaRaViewModel;
import com.prilabex.baselib.viewmodel.ReflectViewModelFactory;
import com.prilabex.baselib.widgets.BeltaRaPrinterEditText;
import com.prilabex.libaimusic.R;
import com.prilabex.libaimusic.databinding.LayoutBeltaRaIdeaInputViewV2Binding;
import com.prilabex.libaimusic.entities.BeltaRaIdeaEntity;
import com.prilabex.libaimusic.vm.BeltaRaIdeaViewModel;

import app.core.AppBootstrap;
import app.pay2.DeviceHelper;
import app.base.BaseViewHolder;
import ai.music.ui.IdeaAdapter;
import callback.TabSelectedCallbacks;
import runtime.Intrinsics;

import java.util.List;

/**
 * The view is its own clear-button click listener, its own checkbox listener, and the adapter's
 * bind listener.
 */
public class BeltaRaIdeaInputViewV2 extends FrameLayout implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, BaseViewHolder.OnBindListener<BeltaRaIdeaEntity.InspirationEntity.Content> {
    public final Context context;
    public LayoutBeltaRaIdeaInputViewV2Binding binding;
    public IdeaAdapter adapter;
    public BeltaRaIdeaViewModel viewModel;

    public FunnelReporter resourceHelper;

    /**
     * Categories for normal mode (songMode 3); each entry becomes one tab, and its contents fill
     * the list. No code in this class assigns it; while it is null or empty, showNormalIdeas
     * requests a load instead of building tabs.
     */
    public List<BeltaRaIdeaEntity.InspirationEntity> inspirationList;
    /**
     * Categories for song mode (songMode 2), used the same way as inspirationList and requested
     * with loadInspirations(2).
     */
    public List<BeltaRaIdeaEntity.InspirationEntity> inspirationListSong;

    public BeltaRaPrinterEditText ideaEditText;
    public ImageView clearButton;
    public CheckBox modeCheckBox;
    public TextView titleView;
    public TabLayout tabLayout;
    public RecyclerView recyclerView;

    /**
     * The owner and observer instances are kept in fields so onAttachedToWindow and
     * onDetachedFromWindow register and remove exactly the objects the constructor created.
     */
    private BaseBindVmActivity observerOwner;
    private BeltaRaViewModel detailViewModel;
    private IdeaResultObserverV2 ideaResultObserver;
    private IdeaDetailObserverV2 ideaDetailObserver;

    /**
     * songModeOn mirrors the checkbox, and songMode is 2 while it is checked and 3 otherwise; 3 is
     * the starting value because the checkbox starts in the flow as unchecked.
     */
    public boolean songModeOn;
    public int songMode = 3;
    public boolean loaded;

    /**
     * Passed as defStyleAttr by the two-argument constructor; 0 means no default style attribute
     * is applied.
     */
    public static final int defaultValue = 0;

    public BeltaRaIdeaInputViewV2(Context context) {
        this(context, null);
    }

    public BeltaRaIdeaInputViewV2(Context context, AttributeSet attrs) {
        this(context, attrs, defaultValue);
    }

    public BeltaRaIdeaInputViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Fails with a NullPointerException on a null context before any view is inflated.
        this.context = Objects.requireNonNull(context);
        resourceHelper = FunnelReporter.getInstance();

        LayoutInflater inflater = LayoutInflater.from(this.context);
        // Inflated without attaching, so the root is added exactly once by addView at the end of
        // the constructor.
        binding = LayoutBeltaRaIdeaInputViewV2Binding.inflate(inflater, this,false);
        modeCheckBox = binding.cbSongModeSwitch;
        ideaEditText = binding.etInputIdea;
        clearButton = binding.imgClearInput;
        titleView = binding.tvInputLimit;
        tabLayout = binding.tabLayout;
        recyclerView = binding.recyclerViewIdea;

        ideaEditText.setWidgetEditable(true);
        clearButton.setOnClickListener(this);
        modeCheckBox.setOnCheckedChangeListener(this);

        // The watcher receives this view, so it can reach the fields above when the text changes.
        IdeaTextWatcherV2 ideaTextWatcher = new IdeaTextWatcherV2(this);
        ideaEditText.addTextChangedListener(ideaTextWatcher);

        adapter = new IdeaAdapter(this.context);
        // The adapter reports items back through onBind, which copies an item's text into the
        // input box.
        adapter.onBindListener = this;

        LinearLayoutManager layoutManager = new LinearLayoutManager(this.context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // The current activity must be a BaseBindVmActivity, otherwise this cast throws a
        // ClassCastException; the same activity also serves as lifecycle owner and ViewModel
        // scope.
        BaseBindVmActivity activity = (BaseBindVmActivity)
                AppBootstrap.getCurrentActivity();
        // This is dereferenced below without a null check, so BeltaRaFragment must have registered
        // it before this view is built.
        BeltaRaViewModel globalViewModel = (BeltaRaViewModel) ObserverHub.getInstance().findObserver(BeltaRaFragment.class, BeltaRaViewModel.class);

        Intrinsics.checkNotNullParameter(activity, "lifecycleOwner");
        // Scoped to the activity, so every instance of this view in the same activity shares one
        // BeltaRaIdeaViewModel.
        ViewModelProvider viewModelProvider = new ViewModelProvider(activity, new ReflectViewModelFactory());
        viewModel = viewModelProvider.get(BeltaRaIdeaViewModel.class);

        observerOwner = activity;
        detailViewModel = globalViewModel;
        ideaResultObserver = new IdeaResultObserverV2(this);
        // Registered here, and again in onAttachedToWindow with the same owner and observer
        // instance.
        viewModel.inspirationData.observe(activity, ideaResultObserver);

        ideaDetailObserver = new IdeaDetailObserverV2(this);
        globalViewModel.detailState.observe(activity, ideaDetailObserver);

        addView(binding.getRoot());
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        songModeOn = isChecked;
        // Example: checking the box gives songModeOn = true and songMode = 2; unchecking it gives
        // 3.
        songMode = songModeOn ? 2 : 3;

        // The shared mode is published only when BeltaRaFragment has registered an
        // AiIntegerViewModel; otherwise only the local field changes.
        AiIntegerViewModel songModeViewModel = (AiIntegerViewModel) ObserverHub.getInstance().findObserver(BeltaRaFragment.class, AiIntegerViewModel.class);
        if (songModeViewModel != null) {
            songModeViewModel.counter.setValue(songMode);
        }

        // The list shown is refreshed after the mode is published, so the tabs and contents match
        // the new mode.
        if (songMode == 2) {
            showSongIdeas();
        } else {
            showNormalIdeas();
        }
    }

    @Override
    public final void onBind(BeltaRaIdeaEntity.InspirationEntity.Content item) {
        BeltaRaIdeaEntity.InspirationEntity.Content item1 = item;
        // Replaces whatever was typed with the item's inputContent.
        ideaEditText.setTextNow(item1.inputContent);
    }

    @Override
    public final void onClick(View v) {
        // Only clearButton registers this listener, so an identity check is enough to recognise
        // it.
        if (v == clearButton) {
            ideaEditText.setTextNow("");
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Puts back the observers that onDetachedFromWindow removed, so a view that is re-attached
        // receives updates again.
        if (observerOwner != null) {
            viewModel.inspirationData.observe(observerOwner, ideaResultObserver);
            detailViewModel.detailState.observe(observerOwner, ideaDetailObserver);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (observerOwner != null) {
            // Both observers are removed while the view is off-window, so the activity-scoped data
            // does not keep calling into a detached view.
            viewModel.inspirationData.removeObserver(ideaResultObserver);
            detailViewModel.detailState.removeObserver(ideaDetailObserver);
        }
        super.onDetachedFromWindow();
    }

    /**
     * Returns the text box content trimmed; for example, "  rainy night  " becomes "rainy night".
     * Text that is blank after trimming is replaced by a random snippet.
     */
    public String getIdeaContent() {
        String idea = "";
        Editable editable = ideaEditText.getText();
        if (editable != null) {
            idea = editable.toString();
        }
        // 未输入内容时随机取一条灵感
        if (TextUtils.isEmpty(idea.trim())) {
            // The list is chosen from the checkbox state, so the random snippet matches the mode
            // that is showing.
            List<BeltaRaIdeaEntity.InspirationEntity> list = modeCheckBox.isChecked()
                    ? inspirationListSong
                    : inspirationList;
            BeltaRaIdeaEntity.InspirationEntity.Content content = adapter.pickRandomContent(list);
            // The snippet's inputContent is used directly and then trimmed by the return statement
            // below.
            idea = content.inputContent;

            DeviceHelper.logInfo("================= 随机获取灵感生成 =================");
            DeviceHelper.logInfo(idea);
            DeviceHelper.logInfo("================= 随机获取灵感生成 =================");
        }
        return idea.trim();
    }

    public int getSongMode() {
        return songMode;
    }

    /**
     * Any value other than 2 is treated as normal mode. The songMode field is written only by
     * onCheckedChanged, which CompoundButton calls only when the checked state really changes; if
     * the box already has the wanted state, songMode keeps its old value and only the list below
     * is refreshed.
     */
    public void setSongMode(int songMode) {
        songModeOn = (songMode == 2);
        modeCheckBox.setChecked(songModeOn);
        if (songModeOn) {
            showSongIdeas();
        } else {
            showNormalIdeas();
        }
    }

    /**
     * A no-op until the adapter exists; otherwise it stores the extra bottom space on the adapter
     * and asks it to redraw.
     */
    public void setBottomSpaceHeight(int height) {
        if (adapter == null) {
            return;
        }
        adapter.bottomExtra = height;
        adapter.refreshUi();
    }

    /**
     * With data present, this rebuilds the tabs, which already fills the adapter with entry 0, and
     * then sets the contents of whichever tab TabLayout reports as selected after the rebuild.
     */
    public final void showNormalIdeas() {
        BaseBindVmActivity activity = (BaseBindVmActivity)
                AppBootstrap.getCurrentActivity();
        if (inspirationList != null && !inspirationList.isEmpty()) {
            setupTabs(inspirationList);
            int position = tabLayout.getSelectedTabPosition();
            List<BeltaRaIdeaEntity.InspirationEntity.Content> contents = inspirationList.get(position).contents;
            adapter.setItems(contents);
        } else {
            // When this check returns true, nothing is requested and no loading indicator is
            // shown.
            if (CommonUtils.checkNetworkAndNotify()) {
                return;
            }

            // The loading indicator is shown before the request. Type 1 is what the normal path
            // asks for, while showSongIdeas asks for type 2.
            activity.showLoading();
            viewModel.loadInspirations(1);
        }
    }

    public final void showSongIdeas() {
        BaseBindVmActivity activity = (BaseBindVmActivity)
                AppBootstrap.getCurrentActivity();
        if (inspirationListSong != null && !inspirationListSong.isEmpty()) {
            setupTabs(inspirationListSong);
            int position = tabLayout.getSelectedTabPosition();
            List<BeltaRaIdeaEntity.InspirationEntity.Content> contents = inspirationListSong.get(position).contents;
            adapter.setItems(contents);
        } else {
            if (CommonUtils.checkNetworkAndNotify()) {
                return;
            }

            activity.showLoading();
            viewModel.loadInspirations(2);
        }
    }

    /**
     * Rebuilds every tab from the given list and gives each one a custom view with the entry's
     * icon and tag. The outer edges get 16dp of padding and inner edges 9dp; with 3 entries, the
     * first is 16/9, the middle 9/9 and the last 9/16. With a single entry only the first-tab
     * branch runs, giving 16/9.
     */
    public final void setupTabs(List<BeltaRaIdeaEntity.InspirationEntity> list) {
        tabLayout.removeAllTabs();
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int i = 0; i < list.size(); i++) {
            BeltaRaIdeaEntity.InspirationEntity entity = list.get(i);
            View tabView = inflater.inflate(R.layout.tab_item_idea_type_layout, tabLayout, false);
            ImageView img_tab_tag = tabView.findViewById(R.id.img_tab_tag);
            TextView tv_tab_name = tabView.findViewById(R.id.tv_tab_name);

            AppUtils.loadImageByUrl(context, entity.icon, img_tab_tag);
            tv_tab_name.setText(entity.tag);

            // Tabs start dimmed at 0.7 alpha, and only the first is drawn in the selected style,
            // to match the initial selection.
            img_tab_tag.setAlpha(.7f);
            if (i == 0) {
                img_tab_tag.setAlpha(1f);
                tv_tab_name.setTextColor(context.getColor(com.prilabex.baselib.R.color.color_F6F6F6));
                tabView.setPadding(DimensionUtils.dpToPx(16), 0, DimensionUtils.dpToPx(9), 0);
            } else if (i == list.size() - 1) {
                tabView.setPadding(DimensionUtils.dpToPx(9), 0, DimensionUtils.dpToPx(16), 0);
            } else {
                tabView.setPadding(DimensionUtils.dpToPx(9), 0, DimensionUtils.dpToPx(9), 0);
            }

            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(tabView);
            tabLayout.addTab(tab);
        }

        // Old listeners are cleared so repeated rebuilds do not stack more than one selection
        // handler.
        tabLayout.clearOnTabSelectedListeners();
        tabLayout.addOnTabSelectedListener(new TabSelectedCallbacks() {
            @Override
            public final void onTabSelected(TabLayout.Tab tab) {
                View currView = tab.getCustomView();
                if (currView == null) {
                    return;
                }
                ImageView img = currView.findViewById(R.id.img_tab_tag);
                TextView txt = currView.findViewById(R.id.tv_tab_name);
                // A selected tab gets full alpha and the light text color, and its index picks the
                // contents shown in the list.
                txt.setTextColor(context.getColor(com.prilabex.baselib.R.color.color_F6F6F6));
                img.setAlpha(1f);
                int position = tab.getPosition();
                selectInspiration(position);
            }

            @Override
            public final void onTabUnselected(TabLayout.Tab tab) {
                View currView = tab.getCustomView();
                if (currView == null) {
                    return;
                }
                ImageView img = currView.findViewById(R.id.img_tab_tag);
                TextView txt = currView.findViewById(R.id.tv_tab_name);
                // An unselected tab goes back to 0.7 alpha and the dimmer text color, matching how
                // setupTabs first draws the non-first tabs.
                txt.setTextColor(context.getColor(com.prilabex.libaimusic.R.color.color_9392A8));
                img.setAlpha(.7f);
            }
        });

        // The list is filled explicitly because the new listener was attached only after the tabs
        // were added.
        selectInspiration(0);
    }

    /**
     * The list is chosen from the checkbox, not from the songMode field, and position must be a
     * valid index into that list.
     */
    public final void selectInspiration(int position) {
        BeltaRaIdeaEntity.InspirationEntity entity = modeCheckBox.isChecked()
                ? inspirationListSong.get(position)
                : inspirationList.get(position);
        List<BeltaRaIdeaEntity.InspirationEntity.Content> contents = entity.contents;
        adapter.setItems(contents);
    }
}
