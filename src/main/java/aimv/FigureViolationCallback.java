package aimv;

import com.prilabex.baselib.entities.aimv.AiPhotoMvFigureImgEntity;
import com.prilabex.libaimagicmv.pop.PopPhotoMVFigureViolation;
import com.prilabex.libaimagicmv.widget.AiMvProtagonistWidget;

/**
 * Listener of PopPhotoMVFigureViolation: the widget whose launcher opens the manage screen, and
 * the photo set whose picture broke the rules.
 */
public final class FigureViolationCallback implements PopPhotoMVFigureViolation.ViolationListener {
    public final AiMvProtagonistWidget widget;
    public final AiPhotoMvFigureImgEntity figureImg;

    public FigureViolationCallback(AiMvProtagonistWidget widget, AiPhotoMvFigureImgEntity figureImg) {
        this.widget = widget;
        this.figureImg = figureImg;
    }
}
