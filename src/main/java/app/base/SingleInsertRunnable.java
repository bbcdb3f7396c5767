/*
 * When run, tells the adapter that exactly one item was inserted at position 0, so the new row
 * appears at the top of the list.
 */
package app.base;

public final class SingleInsertRunnable implements Runnable {
    public final BaseRecyclerAdapter adapter;
    public final int position;

    public SingleInsertRunnable(BaseRecyclerAdapter baseRecyclerAdapter) {
        this.adapter = baseRecyclerAdapter;
        this.position = 0;
    }

    @Override
    public void run() {
        BaseRecyclerAdapter baseRecyclerAdapter = adapter;
        int i = position;
        baseRecyclerAdapter.notifyItemRangeInserted(i, 1);
    }
}
