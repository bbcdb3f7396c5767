/*
 * When run, tells a RecyclerView adapter that itemCount items were inserted starting at
 * positionStart. For example, 5 and 3 mean rows 5, 6 and 7 are new. The adapter's data must
 * already hold them when this runs.
 */
package app.base;

/**
 * 通知适配器从指定位置开始插入了指定数量的数据
 */
public final class RangeInsertRunnable implements Runnable {

    public final BaseRecyclerAdapter adapter;
    public final int positionStart;
    public final int itemCount;

    public RangeInsertRunnable(BaseRecyclerAdapter baseRecyclerAdapter, int positionStart, int itemCount) {
        this.adapter = baseRecyclerAdapter;
        this.positionStart = positionStart;
        this.itemCount = itemCount;
    }

    @Override
    public void run() {
        BaseRecyclerAdapter baseRecyclerAdapter = adapter;
        int positionStart = this.positionStart;
        int itemCount = this.itemCount;
        baseRecyclerAdapter.notifyItemRangeInserted(positionStart, itemCount);
    }
}
