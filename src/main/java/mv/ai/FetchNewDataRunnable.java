package mv.ai;

import app.pay2.DeviceHelper;

public final class FetchNewDataRunnable implements Runnable {
    public final RefreshObserver songsFragment;

    public FetchNewDataRunnable(RefreshObserver observer) {
        this.songsFragment = observer;
    }

    @Override
    public void run() {
        DeviceHelper.logDebug("wdc 请求新数据");
        // An empty lastTime fetches the first page; this refresh passes 1, where RalneRixFragment
        // passes 2.
        songsFragment.fragment.listViewModel.loadMvList(1, "");
    }
}
