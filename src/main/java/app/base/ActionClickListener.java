/*
 * Captures one bound item's adapter, holder, view, data and position when it is created. On a
 * click it hands all of them to the adapter's longClickListener, and does nothing when that
 * listener is null.
 */
package app.base;

import android.view.View;

/**
 * 条目视图点击，连同 holder、视图、数据和位置转交给适配器的监听
 */
public final class ActionClickListener implements View.OnClickListener {
    public final BaseRecyclerAdapter adapter;
    public final BaseViewHolder holder;
    public final View itemView;
    public final Object item;
    public final int position;

    /**
     * Note the argument order: position comes first, then the item view, the adapter, the holder
     * and the item.
     */
    public ActionClickListener(int i,View itemView,BaseRecyclerAdapter adapter,  BaseViewHolder holder,Object item ) {
        this.adapter = adapter;
        this.holder = holder;
        this.itemView = itemView;
        this.item = item;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        BaseRecyclerAdapter baseRecyclerAdapter = this.adapter;
        BaseViewHolder baseViewHolder = this.holder;
        View view2 = this.itemView;
        Object obj = this.item;
        int i = this.position;
        if (baseRecyclerAdapter.longClickListener != null) {
            baseRecyclerAdapter.longClickListener.onItemClick(baseViewHolder, view2, obj, i);
        }
    }
}
