/*
 * Holds a prompt-change dialog and a string for a PopFigureRemind callback, with no behaviour
 * beyond keeping both.
 */
package com.prilabex.libaimagicmv.pop;

public final class FigureRemindListener implements PopFigureRemind.FigureRemindListener {
    public final FigurePromptChangeDialog dialog;
    public final String content;

    public FigureRemindListener(FigurePromptChangeDialog figurePromptChangeDialog, String str) {
        this.dialog = figurePromptChangeDialog;
        this.content = str;
    }
}
