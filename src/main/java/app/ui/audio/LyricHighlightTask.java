/*
 * Highlights, and scrolls to, the lyric line that matches a playback time, by comparing the time
 * with each line's start in order. The adapter's selectedIndex is kept in step with each
 * selection. A time of -1 resets the board to the top with nothing selected.
 */
package app.ui.audio;

import android.text.TextUtils;

import com.prilabex.baselib.entities.FileLrcEntity;
import com.prilabex.baselib.widgets.BeltaRaWordsBoardView;
import app.pay2.DeviceHelper;

import java.util.List;

public final class LyricHighlightTask implements Runnable {

    public final BeltaRaWordsBoardView board;
    public final float position;

    public LyricHighlightTask(BeltaRaWordsBoardView board, float position) {
        this.board = board;
        this.position = position;
    }

    @Override
    public final void run() {
        // -1 is a reset signal rather than a time.
        if (position == -1.0f) {
            board.currentPosition = 0;
            board.adapter.selectPosition(-1);
            board.layoutManager.scrollToPositionWithOffset(0, board.scrollOffset);
            return;
        }

        BeltaRaWordsBoardView.WordsAdapter adapter = board.adapter;
        com.prilabex.baselib.widgets.WordsScroller scroller = new com.prilabex.baselib.widgets.WordsScroller(board);
        List<FileLrcEntity> lines = adapter.items;

        for (int i = 0; i < lines.size(); i++) {
            FileLrcEntity entity = lines.get(i);
            float time = entity.wordSecPoint;
            String words = entity.getWords();

            if (position > time) {
                // A line that started less than 1.0 before the time is taken at once; for example,
                // time 12.4 against a line at 12.0. A line with no words keeps the previous
                // selection instead.
                if (position - time < 1.0f) {
                    if (TextUtils.isEmpty(words)) {
                        adapter.selectPosition(adapter.selectedIndex);
                        scroller.scrollToPosition(adapter.selectedIndex);
                    } else {
                        adapter.selectPosition(i);
                        adapter.selectedIndex = i;
                        scroller.scrollToPosition(i);
                    }
                    return;
                }
                // If the time is past the last line's start by 1.0 or more, the last line is
                // selected unless it is already selected.
                if (i >= lines.size() - 1) {
                    DeviceHelper.logInfo("检索时间戳 当前时间大于目标时间，即视为超过最后一句的时间 "
                            + "使用最后一条歌词 last = "
                            + adapter.selectedIndex + "; i=" + i);
                    if (adapter.selectedIndex == i) return;
                    adapter.selectPosition(i);
                    adapter.selectedIndex = i;
                    scroller.scrollToPosition(i);
                    return;
                }
                // Moves on when the time has reached the next line's start, or when this line is
                // already selected.
                if (position >= lines.get(i + 1).wordSecPoint
                        || adapter.selectedIndex == i) {
                    continue;
                }
                if (TextUtils.isEmpty(words)) {
                    adapter.selectPosition(adapter.selectedIndex);
                    scroller.scrollToPosition(adapter.selectedIndex);
                    return;
                }
                DeviceHelper.logInfo("检索时间戳 当前时长大于目标小于下一目标 使用 = "
                        + entity.originalLrcWords);
                adapter.selectPosition(i);
                adapter.selectedIndex = i;
                scroller.scrollToPosition(i);
                continue;
            } else {
                // Only a time before the first line's start clears the selection and scrolls to
                // the top. Lines that have not started yet are skipped.
                if (position >= time || i != 0) {
                    continue;
                }
                adapter.selectPosition(-1);
                adapter.selectedIndex = -1;
                scroller.scrollToPosition(0);
            }
            return;
        }
    }
}
