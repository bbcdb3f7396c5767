package com.prilabex.libaimagicmv;

import com.prilabex.baselib.entities.FigurePicEntity;

/**
 * Posted when a finished picture arrives before the list does: reloads the figure's pictures, so
 * the finished one is listed in its new state.
 */
public final class FigureReloadRunnable implements Runnable {
    public final FigureManageActivity activity;
    public final FigurePicEntity figure;

    public FigureReloadRunnable(FigureManageActivity activity, FigurePicEntity figure) {
        this.activity = activity;
        this.figure = figure;
    }

    @Override
    public final void run() {
        activity.viewModel.loadFigurePics(activity.figureId);
    }
}
