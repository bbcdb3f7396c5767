package mv.ai;

public final class FetchPageRunnable implements Runnable {
    public final ListClearObserver observer;

    public FetchPageRunnable(ListClearObserver observer) {
        this.observer = observer;
    }

    @Override
    public void run() {
        // An empty lastTime requests the first page, which RalneRixListObserver handles as a
        // refresh.
        observer.fragment.coverViewModel.loadMvList(2, "");
    }
}
