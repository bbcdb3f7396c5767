/*
 * Moves a BeltaRaWordsBoardView's list to a given lyric line, writing the board's currentPosition
 * and using the board's layoutManager and scrollOffset.
 */
package com.prilabex.baselib.widgets;

import androidx.annotation.NonNull;

public final class WordsScroller {

    public final BeltaRaWordsBoardView boardView;

    public WordsScroller(@NonNull BeltaRaWordsBoardView musicWordsBoardView) {
        boardView = musicWordsBoardView;
    }

    public final void scrollToPosition(int currentPosition) { // 滚动到指定项
        // Nothing happens while the board reports isScrolling or when the line is already current,
        // so repeated calls for one line scroll only once.
        if (!boardView.isScrolling) {
            if (boardView.currentPosition != currentPosition) {
                boardView.currentPosition = currentPosition;
                boardView.layoutManager.scrollToPositionWithOffset(currentPosition, boardView.scrollOffset);
            }
        }
    }

}
