package androidx.activity;

/**
 * The merged lambdas the tree holds as UiActionRunnable2, under the minified name a caller uses: the same
 * kinds on the same targets (16: VipPayActivity's end label fades in and pulses 400 ms after its price roll
 * starts, which only this name's caller, app.ui.VipPayAnimEndListener, selects).
 */
public final class m_2 implements Runnable {
    public final UiActionRunnable2 action;

    public m_2(int kind, Object target) {
        this.action = new UiActionRunnable2(kind, target);
    }

    @Override
    public final void run() {
        action.run();
    }
}
