/*
 * Applies one outcome of a debug cover generation to a PopBornCoverDebug popup, picking a single
 * state from flags fixed at construction. The flags are checked in the order retry, done, failed.
 * A task built with several flags set acts only on the first of these. With none set, the popup
 * goes back to its remind state.
 */
package app.music.popup;

import com.prilabex.baselib.entities.ralnerix.BeltaRaCoverHistoryListEntity;
import com.prilabex.baselib.pop.PopBornCoverDebug;

public final class DebugCoverTask implements Runnable {
    public final PopBornCoverDebug pop;
    public final boolean retry;
    public final BeltaRaCoverHistoryListEntity.ListBean bean;
    public final boolean done;
    public final boolean isShow;
    public final boolean failed;

    public DebugCoverTask(final PopBornCoverDebug pop, final boolean retry,
                   final BeltaRaCoverHistoryListEntity.ListBean bean, final boolean done, boolean isShow, boolean failed) {
        this.pop = pop;
        this.retry = retry;
        this.bean = bean;
        this.done = done;
        this.isShow = isShow;
        this.failed = failed;
    }

    @Override
    public final void run() {
        if (retry) {
            pop.showBornState();
            // The follow-up task for the same bean is posted to the popup's handler after 5 * 1000
            // = 5000 ms, while the popup shows its born state.
            pop.handler.postDelayed(new androidx.appcompat.app.p_2(5, pop, bean), 5 * 1000);
        } else if (done) {
            if (isShow) {
                // The completion message is posted only when isShow is set, but the debug results
                // are shown either way.
                pop.handler.post(new MessageTask("已完成调试音乐生成", 0));
            }
            pop.showDebugResults();
        } else if (failed) {
            pop.showFailedState();
        } else {
            pop.showRemindState();
        }
    }
}
