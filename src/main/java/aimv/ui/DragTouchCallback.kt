/*
 * Lets the user reorder a picture list by long-press drag while the trailing add slot stays in
 * place. ItemTouchHelper calls getMovementFlags to pick the drag directions and onMove for each
 * step over another item. It then calls clearView once the drag ends. onMove reorders the
 * adapter's items and notifies the move; clearView refreshes the adapter and copies the final
 * order into the widget reached through its change listener. The stored adapter is always the
 * PictureAdapter passed in, so casts back to it succeed.
 */
package aimv.ui

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.prilabex.baselib.entities.aimv.AiMvPictureEntity
import com.prilabex.libaimagicmv.widget.ProtagonistWidgetListener
import java.util.Collections

class DragTouchCallback(adapter: PictureAdapter) : ItemTouchHelper.Callback() {
    /**
     * Typed as the marker interface; each callback casts it back to PictureAdapter.
     */
    val adapter: DraggableAdapter

    init {
        this.adapter = adapter
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val fromIndex = viewHolder.getAdapterPosition()
        val toIndex = target.getAdapterPosition()

        // 记录列表的最后一项
        val addSlotIndex = recyclerView.adapter!!.itemCount - 1
        // 若拖拽的是添加的,则不响应移动加号按钮位置
        if (fromIndex == addSlotIndex) {
            return false
        }
        if (toIndex == addSlotIndex) {
            return false
        }

        // 交换List数据
        val pictureAdapter = adapter as PictureAdapter
        //图片超过3张，逐个交换
        if (pictureAdapter.items.size > 3) {
            // With more than three items, adjacent swaps shift every item between the two indices
            // by one, the same as removing and reinserting; e.g. moving 0 to 2 in [A,B,C,D,+]
            // gives [B,C,A,D,+].
            if (fromIndex < toIndex) {
                for (i in fromIndex..<toIndex) {
                    Collections.swap(pictureAdapter.items, i, i + 1)
                }
            } else {
                for (i in fromIndex downTo toIndex + 1) {
                    Collections.swap(pictureAdapter.items, i, i - 1)
                }
            }
            pictureAdapter.notifyItemMoved(fromIndex, toIndex)
        } else {
            // With the last index excluded above, at most two positions can move here, so one swap
            // gives the same order as a shift.
            Collections.swap(pictureAdapter.items, fromIndex, toIndex)
            pictureAdapter.notifyItemMoved(fromIndex, toIndex)
        }

        return true
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        val dragFlags: Int
        if (recyclerView.layoutManager is GridLayoutManager) {
            dragFlags =
                ItemTouchHelper.LEFT or ItemTouchHelper.UP or ItemTouchHelper.RIGHT or ItemTouchHelper.DOWN
        } else {
            dragFlags = ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        }
        // Swipe flags are 0, so no swipe is enabled and onSwiped is never triggered.
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
    override fun isLongPressDragEnabled(): Boolean {
        return true
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        val pictureAdapter = adapter as PictureAdapter
        pictureAdapter.refreshUi()

        // After every drag the widget's pictureEntities is replaced with the adapter's list in its
        // new order; an empty list also leads to setMode(1002).
        if (pictureAdapter.changeListener != null) {
            val pictureList = pictureAdapter.items as ArrayList<AiMvPictureEntity>

            val widgetListener = pictureAdapter.changeListener as ProtagonistWidgetListener
            widgetListener.widget.pictureEntities.clear()
            widgetListener.widget.pictureEntities.addAll(pictureList)
            if (pictureList.size == 0) {
                widgetListener.widget.setMode(1002)
            }
        }
    }

    interface DraggableAdapter {
    }
}
