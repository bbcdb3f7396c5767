/*
 * Click handler for a picture's remove button. It edits the picture list of the widget behind the
 * adapter's changeListener, which must be a ProtagonistWidgetListener. How much is removed depends
 * on the list size, and the widget's photoChangeListener is notified after every change.
 */
package aimv.ui;

import android.text.TextUtils;
import android.view.View;

import com.prilabex.baselib.entities.aimv.AiMvPictureEntity;
import com.prilabex.libaimagicmv.widget.ProtagonistWidgetListener;

public final class RemovePictureClickListener implements View.OnClickListener {
    public final PictureAdapter host;
    public final int position;

    @Override
    public final void onClick(View v) {
        PictureAdapter adapter = this.host;
        int position = this.position;
        ProtagonistWidgetListener listener = ((ProtagonistWidgetListener) adapter.changeListener);
        if (listener != null) {
            // With exactly 4 entries, the tapped one is dropped and the widget switches to mode
            // 1002 without resetting the adapter items. With fewer than 3, the whole list is
            // cleared, so removing one of two pictures drops both. With 3 or 5 and more, only the
            // tapped entry goes.
            if(listener.widget.pictureEntities.size() == 4){
                listener.widget.pictureEntities.remove(position);
                listener.widget.setMode(1002);
            }else if (listener.widget.pictureEntities.size() < 3) {
                listener.widget.pictureEntities.clear();
                listener.widget.pictureListAdapter.setItems(listener.widget.pictureEntities);
                listener.widget.setMode(1002);
            } else {
                listener.widget.pictureEntities.remove(position);
                // Append an empty slot again once the list drops below the limit
                if (listener.widget.pictureEntities.size() == 19 && !TextUtils.isEmpty((listener.widget.pictureEntities.get(listener.widget.pictureEntities.size() - 1)).getImgRealUrl())) {
                    listener.widget.pictureEntities.add(new AiMvPictureEntity());
                }
                listener.widget.pictureListAdapter.setItems(listener.widget.pictureEntities);
            }
            // The listener is the MV page, which recounts its points.
            if (listener.widget.photoChangeListener != null) {
                listener.widget.photoChangeListener.onPhotoChanged();
            }
        }
    }

    public RemovePictureClickListener(PictureAdapter host, int position) {
        this.host = host;
        this.position = position;
    }
}
