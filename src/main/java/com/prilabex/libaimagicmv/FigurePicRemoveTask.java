/*
 * Runnable that, when executed, asks the activity's view model to remove the stored figure picture
 * by its id, so that the deletion can be scheduled instead of called inline.
 */
package com.prilabex.libaimagicmv;

import com.prilabex.baselib.entities.FigurePicEntity;

public final class FigurePicRemoveTask implements Runnable {
    public final FigureManageActivity activity;
    public final FigurePicEntity figurePic;

    public FigurePicRemoveTask(FigureManageActivity activity, FigurePicEntity figurePic) {
        this.activity = activity;
        this.figurePic = figurePic;
    }

    @Override
    public final void run() {
        this.activity.viewModel.removeFigurePic(this.figurePic.id);
    }
}
