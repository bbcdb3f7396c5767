package app.figure.drag;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.prilabex.baselib.entities.aimv.AiPhotoMvFigureImgEntity;
import com.prilabex.libaimagicmv.PhotoMVFigureManageActivity;

import java.util.Collections;
import java.util.List;

import ai.adapter.PhotoFigureAdapter;

/**
 * Lets the figure's pictures be reordered by dragging in the grid (no swipe). A move shifts the item and
 * passes the sort values along, so that saving writes the new order, and marks the page changed.
 */
public final class ImageDragCallback extends ItemTouchHelper.Callback {
    public final PhotoFigureAdapter adapter;

    public ImageDragCallback(PhotoFigureAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        List<AiPhotoMvFigureImgEntity> items = adapter.items;
        if (from < 0 || to < 0 || from >= items.size() || to >= items.size()) {
            return false;
        }
        // Moved one step at a time, as notifyItemMoved shifts the rows in between.
        int step = from < to ? 1 : -1;
        for (int i = from; i != to; i += step) {
            AiPhotoMvFigureImgEntity a = items.get(i);
            AiPhotoMvFigureImgEntity b = items.get(i + step);
            int sort = a.sort;
            a.sort = b.sort;
            b.sort = sort;
            Collections.swap(items, i, i + step);
        }
        adapter.notifyItemMoved(from, to);
        ((PhotoMVFigureManageActivity) adapter.listener).onFigureChanged();
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
