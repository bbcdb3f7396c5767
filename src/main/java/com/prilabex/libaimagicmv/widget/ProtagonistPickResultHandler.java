/*
 * Merges file paths returned by the photo picker into the protagonist widget's picture list. If
 * the widget already has figure images, the list is replaced. Otherwise the last entry is dropped,
 * then the picks are appended and a fresh trailing AiMvPictureEntity is added while the list has
 * fewer than 20 entries. Afterwards it reports two funnel events, sets the widget to mode 1002 and
 * notifies the photo change listener.
 */
package com.prilabex.libaimagicmv.widget;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;


import com.prilabex.baselib.entities.aimv.AiMvPictureEntity;
import com.prilabex.baselib.utils.FunnelReporter;
import com.prilabex.libaimagicmv.AiMagicMvFragment;

import java.util.ArrayList;

public final class ProtagonistPickResultHandler implements ActivityResultCallback {
    public final AiMvProtagonistWidget widget;

    public ProtagonistPickResultHandler(AiMvProtagonistWidget widget) {
        this.widget = widget;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        // -1 is Activity.RESULT_OK; a cancelled pick changes nothing.
        if (activityResult.getResultCode() != -1) {
            return;
        }

        // An absent or empty filePathList also leaves the widget untouched.
        ArrayList arrayList = (ArrayList) activityResult.getData().getSerializableExtra("filePathList");
        if (arrayList == null || arrayList.isEmpty()) {
            return;
        }

        AiMvProtagonistWidget widget = this.widget;
        if (widget.hasFigureImages()) {
            widget.pictureEntities.clear();
        }
        // Example: three photos plus a trailing entry make four; removing the last leaves three,
        // two picks make five, and a new trailing entry makes six.
        if (widget.pictureEntities != null && widget.pictureEntities.size() > 0) {
            ArrayList<AiMvPictureEntity> arrayList2 = widget.pictureEntities;
            arrayList2.remove(arrayList2.size() - 1);
        }
        widget.appConfig.reportFunnelEvent(2, FunnelReporter.funnelId1986);
        widget.appConfig.reportFunnelEvent(2, FunnelReporter.funnelId1985);

        widget.pictureEntities.addAll(arrayList);
        // The trailing empty entry is added only while the list holds fewer than 20 entries.
        if (widget.pictureEntities.size() < 20) {
            widget.pictureEntities.add(new AiMvPictureEntity());
        }
        // The listener is the MV page, which recounts its points.
        widget.setMode(1002);
        AiMvProtagonistWidget.PhotoChangeListener listener = widget.photoChangeListener;
        if (listener != null) {
            listener.onPhotoChanged();
        }
    }
}
