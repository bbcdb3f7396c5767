package com.prilabex.libaimagicmv;

import com.prilabex.baselib.entities.FigurePicEntity;

/** Asks again, 3 s after FigurePicObserver saw it still making, for the state of the picture. */
public final class FigurePollRunnable implements Runnable {
    public final FigureManageActivity activity;
    public final FigurePicEntity figure;

    public FigurePollRunnable(FigureManageActivity activity, FigurePicEntity figure) {
        this.activity = activity;
        this.figure = figure;
    }

    @Override
    public final void run() {
        activity.viewModel.queryMakingPic(figure.id);
    }
}
