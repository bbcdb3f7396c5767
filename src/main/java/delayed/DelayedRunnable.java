package delayed;

/**
 * Merged lambdas (the minified name their callers use), picked by kind; each kind's caller names its target.
 * 17: 200 ms after the shared player state's stateE turns true, a step on the Mine page
 *     (app.listeners.DelayedPostObserver). Nothing in the tree sets stateE, and the step's content cannot
 *     be read from the observer or the page, so the branch does nothing.
 */
public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 17:
                return;
            default:
                break;
        }
    }
}
