/*
 * Handles the outcome of a delete request for the history grid. A null result or a code other than
 * 1 shows a toast. On success, the comma-separated ids in msg are parsed and the matching rows are
 * removed from the fragment's adapter, followed by one redraw.
 */
package com.prilabex.libaimagicmv;

import android.text.TextUtils;
import android.widget.Toast;

import com.prilabex.baselib.entities.aimv.BeltaRaMvListEntity;
import com.prilabex.baselib.net.HttpArgResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.lifecycle.Observer;
import app.base.BaseRecyclerAdapter;

/**
 * Observes the delete result from {@code AiMvHistoryViewModel} and removes
 * the deleted items from the history adapter.
 */
public final class DeleteResultObserver implements Observer {

    /**
     * reference to the AI MV history fragment.
     */
    public final AiMvHistoryFragment fragment;

    public DeleteResultObserver(final AiMvHistoryFragment mhostFragment) {
        this.fragment = mhostFragment;
    }

    @Override
    public final void onChanged(final Object argResult) {
        HttpArgResult result = (HttpArgResult) argResult;
        // A null result means the request itself failed, so a network-related message is shown.
        if (result == null) {
            Toast.makeText(fragment.fragmentActivity, "删除失败，请检查网络后重试", Toast.LENGTH_SHORT).show();
            return;
        }
        // The server's msg is preferred, with a fixed fallback text when it is empty.
        if (result.code != 1) {
            Toast.makeText(fragment.fragmentActivity,
                    TextUtils.isEmpty(result.msg) ? "删除失败，请稍后重试" : result.msg,
                    Toast.LENGTH_SHORT).show();
            return;
        }
        List<Integer> successIds = new ArrayList<>();
        // On success msg carries the deleted ids. A blank msg removes nothing and skips the
        // redraw.
        if (result.msg != null && !result.msg.trim().isEmpty()) {
            String[] ids = result.msg.split(",");
            for (final String s : ids) {
                try {
                    // Tokens that are not numbers are skipped. Example: "12, x,15" yields [12,
                    // 15].
                    successIds.add(Integer.parseInt(s.trim()));
                } catch (NumberFormatException ignored) {
                    // skip non-numeric id
                }
            }
            BaseRecyclerAdapter adapter = fragment.adapter;
            // Removing through the iterator avoids the ConcurrentModificationException that
            // removing inside a for-each loop would throw.
            Iterator iterator = adapter.items.iterator();
            while (iterator.hasNext()) {
                if (successIds.contains(((BeltaRaMvListEntity.ListBean) iterator.next()).getId())) {
                    iterator.remove();
                }
            }
            adapter.refreshUi();
        }
    }
}
