/*
 * Forwards a click to the adapter's clickListener by passing the stored item to onBind. The click
 * is ignored when no clickListener is set, and the holder and the clicked view are not passed on.
 */
package app.base;

import android.view.View;

/**
 * 条目点击，转交给适配器的点击监听
 */
public final class ItemClickListener implements View.OnClickListener {
    public final BaseRecyclerAdapter adapter;
    public final BaseViewHolder holder;
    public final Object item;

    public ItemClickListener(BaseRecyclerAdapter baseRecyclerAdapter, BaseViewHolder baseViewHolder, Object obj, int i) {
        this.adapter = baseRecyclerAdapter;
        this.holder = baseViewHolder;
        this.item = obj;
    }

    @Override
    public void onClick(View view) {
        BaseRecyclerAdapter baseRecyclerAdapter = this.adapter;
        Object obj = this.item;
        if (baseRecyclerAdapter.clickListener != null) {
            baseRecyclerAdapter.clickListener.onBind(obj);
        }
    }
}
