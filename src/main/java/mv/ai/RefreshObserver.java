/*
 * Restarts MVAiSongsFragment's list on each change of the observed value. It empties and redraws
 * the adapter when one exists, then posts a FetchNewDataRunnable to the list view, which asks
 * listViewModel for the first page with an empty lastTime.
 */
package mv.ai;

import app.pay2.DeviceHelper;

import com.prilabex.baselib.databinding.FragmentMVAiSongsBinding;

import java.util.ArrayList;

public final class RefreshObserver implements androidx.lifecycle.Observer {
    public final MVAiSongsFragment fragment;

    public RefreshObserver(MVAiSongsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        DeviceHelper.logDebug("wdc 开始刷新");
        MVAiSongsFragment fragment = this.fragment;
        if (fragment.adapter != null) {
            DeviceHelper.logDebug("wdc 清空原纪录");
            fragment.adapter.items = new ArrayList<>();
            fragment.adapter.refreshUi();
        }
        ((FragmentMVAiSongsBinding) fragment.viewBinding).dataList.post(new FetchNewDataRunnable(this));
    }
}
