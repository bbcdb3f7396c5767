/*
 * Shows a bottom-gravity, full-screen dialog where the user edits a figure's prompt, or draws a
 * random preset from promptList, before making the figure. The creator must set figureEntity, and
 * may set promptList and pointsCount, before init runs, because init reads them straight away. A
 * global layout listener watches the soft keyboard and shows a spacer view sized to fit it, so the
 * input stays above the keyboard. Pressing make checks the input, the usage limit and the market
 * jump, then shows one of two popups. If a figure is already being made, it shows the in-progress
 * popup; otherwise it shows the confirm popup, which carries the trimmed text. Both popups read
 * this dialog's public fields through the callback objects that wrap it.
 */
package com.prilabex.libaimagicmv.pop;

import app.pay2.DeviceHelper;
import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.AppBootstrap;

import app.base.BaseDialog;

import com.prilabex.baselib.entities.FigurePicEntity;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.utils.FuncUsageLimitUtils;
import com.prilabex.baselib.utils.StatusBarUtils;
import com.prilabex.baselib.widgets.BeltaRaPointsView;
import com.prilabex.libaimagicmv.R;

import app.helper.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;


import app.toast.ToastUtils;

public final class FigurePromptChangeDialog extends BaseDialog implements View.OnClickListener {
    public FigurePicEntity figureEntity;
    public List<String> promptList;
    public EditText promptInput;
    public TextView randPromptText;
    public ImageView figureImage;
    /**
     * Prompts already handed out by the random button, so none repeats; once every entry of
     * promptList is here, the button leaves the input unchanged.
     */
    public ArrayList usedPrompts = new ArrayList<>();
    public ConstraintLayout makeFigureLayout;
    public ImageView closeImage;
    public FigurePromptChangeListener listener;
    /**
     * Shown in pointsView only when AppStateManager reports a VIP user.
     */
    public int pointsCount;
    public FrameLayout loadingContainer;
    public BeltaRaPointsView pointsView;
    public View keyboardBottom;
    /**
     * Last keyboard state seen, so that the layout listener acts only when the keyboard opens or
     * closes, not on every layout pass.
     */
    public boolean keyboardShown = false;

    public FigurePromptChangeDialog(Context context, FigurePromptChangeListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_figure_prompt_change;
    }

    @Override
    public final void init() {
        DeviceHelper.logDebug("wdc initWidget");
        Window window = getWindow();
        if (window != null) {
            // 调整大小
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
            // 底部显示
            window.setGravity(Gravity.BOTTOM);
        }
        figureImage = findViewById(R.id.img_figure);
        promptInput = findViewById(R.id.et_input_prompt);
        randPromptText = findViewById(R.id.tv_rand_prompt);
        makeFigureLayout = findViewById(R.id.tv_make_figure);
        closeImage = findViewById(R.id.img_page_close);
        loadingContainer = findViewById(R.id.container_loading);
        pointsView = findViewById(R.id.ai_music_points);

        randPromptText.setOnClickListener(this);
        makeFigureLayout.setOnClickListener(this);
        closeImage.setOnClickListener(this);
        keyboardBottom = findViewById(R.id.v_keyboard_bottom);

        // figureEntity must be non-null before init, since its imgUrl is read here and its prompt
        // on the next line.
        AppUtils.loadImageByUrl(AppBootstrap.getCurrentActivity(), figureEntity.imgUrl, figureImage);

        promptInput.setText(figureEntity.prompt);
        if (AppStateManager.isHadIsVip()) {
            pointsView.setPointsCount(pointsCount);
            pointsView.setVisibility(View.VISIBLE);
        } else {
            pointsView.setVisibility(View.GONE);
        }


        // 监听对话框SoftKeyboard的高度
        final View contentView = getWindow().getDecorView().findViewById(android.R.id.content);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 获取内容视图的可见区域
                Rect rect = new Rect();
                contentView.getWindowVisibleDisplayFrame(rect);

                // 计算屏幕高度与可见区域高度的差值
                final int screenHeight = contentView.getRootView().getHeight();
                // Distance from the bottom of the visible frame to the bottom of the root view;
                // for example, root 2000 and rect.bottom 1200 give 800, which is over the 400
                // threshold, so the keyboard counts as shown.
                int keyboardHeight = screenHeight - rect.bottom;

                // 如果差值大于一定阈值（例如屏幕高度的20%），则认为SoftKeyboard已弹出
                boolean isSoftKeyboardShown = keyboardHeight > screenHeight * 0.2;

                // 处理SoftKeyboard弹出或隐藏的逻辑
                if (isSoftKeyboardShown && !keyboardShown) {
                    // SoftKeyboard刚弹出
                    keyboardShown = true;
                    // The spacer is sized only while its height is still 0, so later keyboard
                    // openings reuse the first size; for example, a status bar of 80 plus a
                    // keyboard of 800 gives 880.
                    if (keyboardBottom.getHeight() == 0) {
                        ViewGroup.LayoutParams params = keyboardBottom.getLayoutParams();
                        params.height = StatusBarUtils.getStatusBarHeight(AppBootstrap.getCurrentActivity()) + keyboardHeight;
                        keyboardBottom.setLayoutParams(params);
                    }
                    keyboardBottom.setVisibility(View.VISIBLE);

                } else if (!isSoftKeyboardShown && keyboardShown) {
                    // SoftKeyboard刚隐藏
                    keyboardShown = false;
                    keyboardBottom.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public final void onClick(View v) {
        if (v == randPromptText) {
            // Collects the prompts not yet used; a null or empty promptList leaves this empty, so
            // the click does nothing.
            ArrayList unusedPrompts = new ArrayList<>();
            if (promptList != null && promptList.size() > 0)
                for (String prompt : promptList) {
                    if (!usedPrompts.contains(prompt)) unusedPrompts.add(prompt);
                }
            if (unusedPrompts.size() > 0) {
                // With 5 prompts and 2 used, 3 remain and nextInt(3) picks index 0, 1 or 2.
                String prompt = (String) unusedPrompts.get(new Random().nextInt(unusedPrompts.size()));
                usedPrompts.add(prompt);
                promptInput.setText(prompt);
            }
        } else if (v == closeImage) {
            dismiss();
        } else if (v == makeFigureLayout) {
            String content = promptInput.getText().toString().trim();
            // Input that is only whitespace or line breaks shows a toast and stops here.
            if (content.replaceAll("\n", "").length() == 0) {
                ToastUtils.show("请输入提示词", 0);
                return;
            }
            // A true result from either check ends the click without showing any popup.
            if (FuncUsageLimitUtils.checkFuncUseLimit(9)) return;
            if (AppStateManager.jumpToMarket()) return;

            // A stored in-progress figure means another one is being made, so the user gets the
            // in-progress notice instead of the confirm popup.
            if (AppStateManager.loadFigurePicMaking() != null) {
                AppBootstrap.getCurrentActivity();
                PopFigureHaveMakingRemind popFigureHaveMakingRemind = new PopFigureHaveMakingRemind(FigurePromptChangeDialog.this);
                popFigureHaveMakingRemind.listener = new FigureHaveMakingRemindCallback(FigurePromptChangeDialog.this);
                popFigureHaveMakingRemind.showPopupWindow();
            } else {
                AppBootstrap.getCurrentActivity();
                PopFigureRemind popFigureRemind = new PopFigureRemind(FigurePromptChangeDialog.this);
                // The callback keeps the trimmed content checked above, for the audit path in
                // PopFigureRemind.
                popFigureRemind.listener = new FigureRemindListener(FigurePromptChangeDialog.this, content);
                popFigureRemind.showPopupWindow();
            }
        }
    }

    /**
     * PopFigureHaveMakingRemind and PopFigureRemind cast this listener to FigureManageActivity, so
     * it must be that activity or null.
     */
    public interface FigurePromptChangeListener {
    }
}
