/*
 * Inflates the schedule layout and adds its root to itself; beyond that it only holds state for
 * RalneRixControlWidget, namely the bean being played and a debug popup built on first click.
 */
package com.prilabex.baselib.widgets;

import java.util.Objects;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilabex.baselib.databinding.LayoutRalneRixScheduleViewBinding;
import com.prilabex.baselib.entities.ralnerix.BeltaRaCoverHistoryListEntity;
import com.prilabex.baselib.pop.PopBornCoverDebug;

/**
 * AI翻唱作品调度步骤视图View
 *
 */
public class RalneRixScheduleView extends FrameLayout {
    public final Context context;
    /**
     * Created on first click by RalneRixControlWidget and reused afterwards.
     */
    public PopBornCoverDebug debugPopup;
    /**
     * Set by RalneRixControlWidget.playSong; read when the schedule popup is filled.
     */
    public BeltaRaCoverHistoryListEntity.ListBean currentBean;

    public RalneRixScheduleView(@NonNull Context context) {
        this(context, null);
    }

    public RalneRixScheduleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RalneRixScheduleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Kept because RalneRixControlWidget builds the popup from it; requireNonNull fails at
        // once on a null context.
        this.context = Objects.requireNonNull(context);

        // 初始化View
        LayoutRalneRixScheduleViewBinding _binding = LayoutRalneRixScheduleViewBinding.inflate(LayoutInflater.from(this.context), this, false);
        // 添加视图
        addView(_binding.getRoot());
    }
}
