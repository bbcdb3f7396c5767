package aimv;

import com.prilabex.baselib.entities.aimv.AiPhotoMvFigureImgEntity;
import com.prilabex.libaimagicmv.pop.PopDelFigureRemind;
import com.prilabex.libaimagicmv.widget.AiMvProtagonistWidget;

/**
 * Confirmed deletion of a saved photo set: its pictures leave the local database, then the sets
 * and the chosen pictures are reloaded and redrawn.
 */
public final class DeleteFigureCallback implements PopDelFigureRemind.DelFigureRemindListener {
    public final AiMvProtagonistWidget widget;
    public final AiPhotoMvFigureImgEntity figure;

    public DeleteFigureCallback(AiMvProtagonistWidget widget, AiPhotoMvFigureImgEntity figure) {
        this.widget = widget;
        this.figure = figure;
    }

    @Override
    public final void onConfirm() {
        widget.figureDao.db.delete("AiPhotoMvFigureImgEntity", "figureId=?", new String[]{figure.figureId + ""});
        widget.pictureEntities.clear();
        widget.loadData();
        widget.setMode(widget.editMode);
        if (widget.photoChangeListener != null) {
            widget.photoChangeListener.onPhotoChanged();
        }
    }
}
