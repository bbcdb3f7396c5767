package aimv;

import androidx.activity.result.ActivityResultCallback;

import com.prilabex.baselib.utils.SpConfig;
import com.prilabex.libaimagicmv.widget.AiMvProtagonistWidget;

import java.util.Map;

/**
 * Answer to the storage permission request: when every permission was granted the picker (or
 * guide) opens for the button that asked; a refusal is remembered, so the next tap shows the
 * settings reminder instead of asking again.
 */
public final class PermissionResultCallback implements ActivityResultCallback<Map<String, Boolean>> {
    public final AiMvProtagonistWidget widget;

    public PermissionResultCallback(AiMvProtagonistWidget widget) {
        this.widget = widget;
    }

    @Override
    public final void onActivityResult(Map<String, Boolean> result) {
        for (Boolean granted : result.values()) {
            if (granted == null || !granted) {
                SpConfig.markStorePermissionDenied();
                return;
            }
        }
        if (widget.pendingClickView != null) {
            widget.showPickerOrGuide(widget.pendingClickView);
        }
    }
}
