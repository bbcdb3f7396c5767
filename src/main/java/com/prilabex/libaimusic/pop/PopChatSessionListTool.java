/*
 * A popup with a transparent background and a single delete action. The layout is inflated in
 * onCreateContentView, and onViewCreated then wires the delete view to this class's click handler.
 * A click always closes the popup first, then calls clearState on listener if one has been
 * assigned.
 */
package com.prilabex.libaimusic.pop;

import app.helper.AppUtils;

import beltara.popup.BeltaRaWordsDialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.prilabex.libaimusic.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 聊天子项工具弹窗
 */
public class PopChatSessionListTool extends BasePopupWindow implements View.OnClickListener {

    public TextView deleteButton;

    public AppUtils listener;

    /**
     * The second argument only supplies the background color, and requireNonNull makes a null one
     * fail before that color lookup.
     */
    public PopChatSessionListTool(BeltaRaWordsDialog context,Context activity) {
        super(context);
        java.util.Objects.requireNonNull(activity);
        setBackgroundColor(activity.getColor(com.prilabex.baselib.R.color.color_trans_0));
    }


    @Override
    public final View onCreateContentView() {
        return createPopupById(R.layout.pop_chat_context_tool);
    }


    @Override
    public final void onViewCreated(View contentView) {
        deleteButton = contentView.findViewById(R.id.tv_tool_delete);
        deleteButton.setOnClickListener(this);
    }


    @Override
    public final void onClick(View v) {
        // Dismissing comes before the source check, so any click closes the popup even when the
        // delete callback is not reached.
        dismiss();
        if (v == deleteButton) {
            if (listener != null) {
                listener.clearState();
            }
        }

    }
}
