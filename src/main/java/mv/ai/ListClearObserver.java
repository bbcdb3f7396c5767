/*
 * On each change of the observed value, this empties and redraws RalneRixFragment's adapter if it
 * exists. It then posts a FetchPageRunnable to the list view, so the first-page request runs
 * afterwards from the view's message queue.
 */
package mv.ai;

import app.base.BaseRecyclerAdapter;

import com.prilabex.baselib.databinding.FragmentMVRalneRixBinding;

import java.util.ArrayList;

public final class ListClearObserver implements androidx.lifecycle.Observer {
    public final RalneRixFragment fragment;

    public ListClearObserver(RalneRixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        BaseRecyclerAdapter baseRecyclerAdapter = this.fragment.adapter;
        if (baseRecyclerAdapter != null) {
            baseRecyclerAdapter.items = new ArrayList<>();
            this.fragment.adapter.refreshUi();
        }
        ((FragmentMVRalneRixBinding) this.fragment.viewBinding).dataList.post(new FetchPageRunnable(this));
    }
}
