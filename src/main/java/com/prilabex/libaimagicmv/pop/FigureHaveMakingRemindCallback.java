/*
 * Holds the prompt dialog, so that PopFigureHaveMakingRemind can close it and reach its listener
 * when confirm is pressed.
 */
package com.prilabex.libaimagicmv.pop;

public final class FigureHaveMakingRemindCallback implements PopFigureHaveMakingRemind.HaveMakingRemindListener {
    public final FigurePromptChangeDialog dialog;

    public FigureHaveMakingRemindCallback(FigurePromptChangeDialog dialog) {
        this.dialog = dialog;
    }
}
