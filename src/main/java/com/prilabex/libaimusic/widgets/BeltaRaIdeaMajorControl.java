package com.prilabex.libaimusic.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import java.util.Objects;
import android.transition.TransitionManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import beltara.AiIntegerViewModel;
import beltara.ui2.BeltaRaFragment;

import com.prilabex.baselib.mgr.ObserverHub;
import com.prilabex.baselib.utils.AppNavigator;
import com.prilabex.baselib.utils.CommonUtils;
import com.prilabex.baselib.utils.DimensionUtils;
import com.prilabex.libaimusic.databinding.LayoutBeltaRaIdeaMajorContolBinding;
import com.prilabex.libaimusic.databinding.LayoutMusicUseLineBinding;
import com.prilabex.libaimusic.entities.AiMajorParamsEntity;
import com.prilabex.libaimusic.ui.BeltaRaCopyrightDetailActivity;
import com.prilabex.libaimusic.ui.BeltaRaPublishDetailActivity;

import app.core.AppBootstrap;
import app.pay2.DeviceHelper;
import app.songs.PlayFromType;

public class BeltaRaIdeaMajorControl extends FrameLayout implements View.OnClickListener {
    public LayoutBeltaRaIdeaMajorContolBinding binding;
    public ImageView copyrightButton;
    public ImageView storeButton;
    public ImageView publishButton;
    public CardView ideaCard;
    public CardView majorCard;
    /**
     * True while the idea panel is shown; getSongMode uses it to decide which panel to read.
     */
    public boolean ideaMode = true;

    public BeltaRaIdeaInputView ideaInputView;
    public BeltaRaMajorInputView majorInputView;

    public BeltaRaIdeaMajorControl(Context context) {
        this(context, null);
    }

    public BeltaRaIdeaMajorControl(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BeltaRaIdeaMajorControl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Fails with a NullPointerException on a null context before inflation.
        LayoutInflater inflater = LayoutInflater.from(Objects.requireNonNull(context));
        binding = LayoutBeltaRaIdeaMajorContolBinding.inflate(inflater, this,false);
        LayoutMusicUseLineBinding bottomLayoutBinding = binding.includeUseLine;
        copyrightButton = bottomLayoutBinding.imgGetCopyright;
        storeButton = bottomLayoutBinding.imgSell;
        publishButton = bottomLayoutBinding.imgPublish;
        ideaCard = binding.cardIdeaMode;
        majorCard = binding.cardMajorMode;
        ideaInputView = binding.ideaInput;
        majorInputView = binding.majorInput;

        copyrightButton.setOnClickListener(this);
        storeButton.setOnClickListener(this);
        publishButton.setOnClickListener(this);

        ideaCard.setOnClickListener(this);
        majorCard.setOnClickListener(this);

        addView(binding.getRoot());

        // Posted, so it runs on the UI thread after the constructor returns rather than during
        // inflation: the control opens in idea mode with the inspirations of the default song mode.
        ideaInputView.post(() -> {
            showIdeaMode();
            ideaInputView.loadTypeOneInspirations();
        });
    }

    @Override
    public final void onClick(View v) {
        // Only the five views registered above use this listener, so identity checks choose the
        // action.
        if (v == copyrightButton) {
            // The screen is launched from whichever activity AppBootstrap reports as current.
            Activity activity = AppBootstrap.getCurrentActivity();
            activity.startActivity(new Intent(activity, BeltaRaCopyrightDetailActivity.class));
        } else if (v == storeButton) {
            // Opens main tab 0 and passes the AI music store source name.
            AppNavigator.getInstance().openMainTab(0, PlayFromType.AI_MUSIC_STORE.name);
        } else if (v == publishButton) {
            Activity activity = AppBootstrap.getCurrentActivity();
            activity.startActivity(new Intent(activity, BeltaRaPublishDetailActivity.class));
        } else if (v == ideaCard) {
            showIdeaMode();
        } else if (v == majorCard) {
            showMajorMode();
        }
    }

    /**
     * The lookup runs on every mode switch and can return null; callers then skip publishing the
     * mode.
     */
    private AiIntegerViewModel getSongModeViewModel() {
        return (AiIntegerViewModel) ObserverHub.getInstance().findObserver(BeltaRaFragment.class, AiIntegerViewModel.class);
    }

    public final void showIdeaMode() {
        ideaMode = true;
        // Transitions begin before the elevation and size change so the swap is animated.
        TransitionManager.beginDelayedTransition(ideaCard);
        TransitionManager.beginDelayedTransition(majorCard);

        ideaCard.setCardElevation(DimensionUtils.dpToPx(4));
        majorCard.setCardElevation(DimensionUtils.dpToPx(0));

        // The active card is 190x39dp and the inactive one is 148x35dp; showMajorMode uses the
        // same sizes with the cards swapped.
        ideaCard.getLayoutParams().width = DimensionUtils.dpToPx(190);
        ideaCard.getLayoutParams().height = DimensionUtils.dpToPx(39);
        majorCard.getLayoutParams().width = DimensionUtils.dpToPx(148);
        majorCard.getLayoutParams().height = DimensionUtils.dpToPx(35);
        // Needed because the LayoutParams were changed in place, which does not trigger a new
        // layout by itself.
        ideaCard.requestLayout();
        majorCard.requestLayout();

        ideaInputView.setVisibility(View.VISIBLE);
        majorInputView.setVisibility(View.GONE);

        // Publishes the visible panel's mode so the shared value follows the panel the user now
        // sees.
        AiIntegerViewModel songModeViewModel = getSongModeViewModel();
        if (songModeViewModel != null) {
            int songMode = ideaInputView.getSongMode();
            songModeViewModel.counter.setValue(songMode);
        }

        // Closes the soft keyboard when switching panels.
        CommonUtils.hideKeyboard(ideaInputView);
    }

    public final void showMajorMode() {
        ideaMode = false;
        TransitionManager.beginDelayedTransition(ideaCard);
        TransitionManager.beginDelayedTransition(majorCard);

        ideaCard.setCardElevation(DimensionUtils.dpToPx(0));
        majorCard.setCardElevation(DimensionUtils.dpToPx(4));

        ideaCard.getLayoutParams().width = DimensionUtils.dpToPx(148);
        ideaCard.getLayoutParams().height = DimensionUtils.dpToPx(35);
        majorCard.getLayoutParams().width = DimensionUtils.dpToPx(190);
        majorCard.getLayoutParams().height = DimensionUtils.dpToPx(39);
        ideaCard.requestLayout();
        majorCard.requestLayout();

        majorInputView.setVisibility(View.VISIBLE);
        ideaInputView.setVisibility(View.GONE);

        AiIntegerViewModel songModeViewModel = getSongModeViewModel();
        if (songModeViewModel != null) {
            int songMode = majorInputView.getSongMode();
            songModeViewModel.counter.setValue(songMode);
        }

        CommonUtils.hideKeyboard(majorInputView);
    }

    public void setBottomSpaceHeight(int height) {
        DeviceHelper.logInfo("设置播放器的高度 = " + height);
        // Each panel gets half the height, using integer division; for example, 300 gives 150 and
        // 301 also gives 150.
        int padding = height / 2;
        ideaInputView.setBottomSpaceHeight(padding);
        majorInputView.setBottomSpaceHeight(padding);
    }

    public boolean getIsIdeaMode() {
        return ideaMode;
    }

    public String getIdeaContent() {
        return ideaInputView.getIdeaContent();
    }

    public AiMajorParamsEntity getMajorParams() {
        return majorInputView.getMajorParamsEntity();
    }

    /**
     * 获取当前的歌曲模式
     */
    public int getSongMode() {
        // Reads the mode from whichever panel ideaMode marks as visible.
        return ideaMode
                ? ideaInputView.getSongMode()
                : majorInputView.getSongMode();
    }

    /**
     * showIdeaMode and showMajorMode set ideaMode themselves, so the assignment above is repeated
     * by either branch.
     */
    public void setIdeaMode(boolean mode) {
        ideaMode = mode;
        if (mode) {
            showIdeaMode();
        } else {
            showMajorMode();
        }
    }

    /**
     * Only the idea panel's mode is set; the major panel keeps its own value.
     */
    public void setSongMode(int songMode) {
        ideaInputView.setSongMode(songMode);
    }
}
