package com.prilabex.libaimagicmv;

import com.prilabex.baselib.entities.FigurePicEntity;

/** deletes the figure. */
public final class FigureDeleteTask implements Runnable {

    /** the figure manage activity reference. */
    public final FigureManageActivity activity;

    /** the entity to delete. */
    public final FigurePicEntity entity;

    public FigureDeleteTask(final FigureManageActivity mactivity, final FigurePicEntity mentity) {
        this.activity = mactivity;
        this.entity = mentity;
    }

    @Override
    public final void run() {
        activity.viewModel.deleteFigure(entity.profileId);
    }
}
