/*
 * Wraps the removal of one figure picture as a Runnable so that it can be handed to a Handler or
 * executor; when run, it passes the picture's id to the activity's view model.
 */
package com.prilabex.libaimagicmv;

import com.prilabex.baselib.entities.FigurePicEntity;

public final class FigurePicRemoveRunnable implements Runnable {
    public final FigureManageActivity activity;
    public final FigurePicEntity figurePic;

    public FigurePicRemoveRunnable(FigureManageActivity activity, FigurePicEntity figurePic) {
        this.activity = activity;
        this.figurePic = figurePic;
    }

    @Override
    public final void run() {
        this.activity.viewModel.removeFigurePic(this.figurePic.id);
    }
}
