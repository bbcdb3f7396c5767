/*
 * Caches a row's child views by id for RecyclerView adapters and declares the item callback
 * interfaces the adapters share.
 */
package app.base

import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    // ViewHolder 的View集合
    var views = SparseArray<View>()

    /**
     * The cast is unchecked, so if V does not match the cached view, a ClassCastException is
     * thrown where the caller uses the result.
     */
    fun <V : View> findView(id: Int): V {
        var v = views[id]
        if (v == null) {
            v = itemView.findViewById(id)
            views.put(id, v)
        }
        @Suppress("UNCHECKED_CAST")
        return v as V
    }

    interface Marker<T>

    interface OnItemClickListener<T> {
        fun onItemClick(holder: BaseViewHolder, view: View?, item: T, position: Int)
    }

    interface OnBindListener<T> {
        fun onBind(item: T)
    }
}
