/*
 * Redraws every row of RalneRixFragment's adapter; updateSelectionState posts it after changing
 * the selection marks.
 */
package mv.ai;

public final class NotifyDataRunnable implements Runnable {
    public final RalneRixFragment fragment;

    public NotifyDataRunnable(RalneRixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.adapter.notifyDataSetChanged();
    }
}
