/*
 * Requests the next page of RalneRixFragment's list when the user scrolls down near the end. It
 * uses the last item's lastTime as the cursor, and the fragment's hasNextPage and isFetching flags
 * decide whether a request may go out.
 */
package mv.ai;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.pay2.DeviceHelper;

import com.prilabex.baselib.entities.ralnerix.AiMineCoverSongEntity;

import java.util.List;

public final class InfiniteScrollListener extends RecyclerView.OnScrollListener {
    public final RalneRixFragment fragment;

    public InfiniteScrollListener(RalneRixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (dy <= 0) { // 只有向下滑动才加载
            return;
        }

        // 获取当前列表数据
        List<AiMineCoverSongEntity.MusicList> currentList = fragment.adapter.items;
        // With no items there is no cursor, and the last-item lookup below would throw on an empty
        // list.
        if (currentList.isEmpty()) {
            return;
        }
        // 获取最后一条数据
        AiMineCoverSongEntity.MusicList lastItem = currentList.get(currentList.size() - 1);
        // 获取 LayoutManager
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only a LinearLayoutManager gives the first visible position that the end check needs.
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;

        int visibleItemCount = linearLayoutManager.getChildCount();
        int totalItemCount = linearLayoutManager.getItemCount();
        int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();

        // 滚动到接近底部时加载下一页
        if (fragment.hasNextPage && visibleItemCount + firstVisibleItem + 1 >= totalItemCount) {
            DeviceHelper.logDebug("wdc fetchNextPageData");
            // isFetching stays true until RalneRixListObserver handles the response, so repeated
            // scroll events send only one request.
            if (fragment.isFetching) {
                DeviceHelper.logDebug("wdc 正在请求下一页");
            } else {
                fragment.isFetching = true;
                List<AiMineCoverSongEntity.MusicList> items = fragment.adapter.items;
                String lastTime = items.size() > 0 ? items.get(items.size() - 1).lastTime : "";
                fragment.coverViewModel.loadMvList(2, lastTime);
            }
        }
    }
}
