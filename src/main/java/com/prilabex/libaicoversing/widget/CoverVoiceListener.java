/*
 * Handles clicks in the user's own voice list. A download-start event shows a loading popup and
 * calls the view model's getRemoveVoiceList with the item's id and position. A toggle starts or
 * stops playback through the widget's callback, which must be a RalneRixSingFragment.
 */
package com.prilabex.libaicoversing.widget;

import com.prilabex.baselib.entities.ralnerix.AiMineCoverVoiceEntity;
import com.prilabex.baselib.entities.ralnerix.PlayAudioType;
import com.prilabex.baselib.widgets.LoadingPopView;

import app.briralix.VoiceListAdapter;
import app.ralnerix.RalneRixSingFragment;
import app.core.AppBootstrap;

/**
 *  我的声音点击监听回调
 */
public final class CoverVoiceListener implements VoiceListAdapter.VoiceItemListener {
    public final AiSoundRecordWidget widget;
    
    public CoverVoiceListener(AiSoundRecordWidget widget) {
        this.widget = widget;
    }
    
    public final void onVoiceDownloadStart(AiMineCoverVoiceEntity entity, int position) {
        // The popup is created once and kept on the widget, so later events reuse the same
        // instance.
        if (widget.loadingPopup == null) {
            widget.loadingPopup = new LoadingPopView(AppBootstrap.getCurrentActivity());
        }
        widget.loadingPopup.showPopupWindow();
        widget.viewModel.getRemoveVoiceList(entity.getId(), position);
    }
    
    public final void onVoiceToggled(AiMineCoverVoiceEntity entity, boolean selected) {
        if (selected) {
            AiSoundRecordWidget.WidgetViewCallback widgetCallback = widget.widgetCallback;
            String url = entity.getUrl();
            int id = PlayAudioType.CoverVoices.id;
            ((RalneRixSingFragment) widgetCallback).switchPlayMode(id, url);
            // Clears the example list's play marks so the example list stops showing an item as
            // playing once a voice item starts.
            widget.exampleAdapter.clearPlayStates();
        } else {
            ((RalneRixSingFragment) widget.widgetCallback).stopSoundPlayer();
        }
    }
}
