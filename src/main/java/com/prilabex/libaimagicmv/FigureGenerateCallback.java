package com.prilabex.libaimagicmv;

import com.prilabex.baselib.entities.FigurePicEntity;

/**
 * Posted by PopFigureHaveMakingRemind after the list was emptied: switches the screen to the
 * profile whose picture is still being made, loads its pictures and follows the making one.
 */
public final class FigureGenerateCallback implements Runnable {
    public final FigureManageActivity activity;
    public final FigurePicEntity figure;

    public FigureGenerateCallback(FigureManageActivity activity, FigurePicEntity figure) {
        this.activity = activity;
        this.figure = figure;
    }

    @Override
    public final void run() {
        activity.figureId = figure.profileId;
        activity.viewModel.loadFigurePics(activity.figureId);
        activity.viewModel.queryMakingPic(figure.id);
    }
}
