/*
 * Applies a loaded page of consumption records to the activity's list and switches between the
 * list and an empty-state view. Only results with code 1 are handled; a null result or any other
 * code changes nothing.
 */
package app.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.prilabex.baselib.net.HttpArgResult;
import com.prilabex.echoaiyjcq.databinding.ActivityAiConsumptionLayoutBinding;
import com.prilabex.echoaiyjcq.ui.AiConsumptionActivity;

import java.util.List;

public final class AiConsumptionListObserver implements Observer {
    public final AiConsumptionActivity activity;

    public AiConsumptionListObserver(AiConsumptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        HttpArgResult result = (HttpArgResult) o;
        if (result != null && result.code == 1) {
            ((ActivityAiConsumptionLayoutBinding) activity.binding).swipeRefresh.setRefreshing(false);
            activity.hideLoading();
            // args carries a Boolean; true marks a fresh search, so the old items are cleared
            // before the new page is appended.
            boolean isNewSearch = (Boolean) result.args;
            if (activity.items != null && isNewSearch) {
                activity.items.clear();
                activity.adapter.setItems(activity.items);
            }

            List results = (List) result.result;
            activity.items.addAll(results);
            activity.adapter.setItems(activity.items);
            // The flag becomes true when the page held fewer than 10 records, e.g. 7, and false
            // for 10 or more.
            activity.loading = results.size() < 10;

            // This is checked after appending, so the empty view shows only when the whole list is
            // empty, not just this page.
            if (activity.items.size() == 0) {
                ((ActivityAiConsumptionLayoutBinding) activity.binding).swipeRefresh.setVisibility(View.GONE);
                ((ActivityAiConsumptionLayoutBinding) activity.binding).emptyState.rootView.setVisibility(View.VISIBLE);
            } else {
                ((ActivityAiConsumptionLayoutBinding) activity.binding).emptyState.rootView.setVisibility(View.GONE);
                ((ActivityAiConsumptionLayoutBinding) activity.binding).swipeRefresh.setVisibility(View.VISIBLE);
            }
        }

    }
}
