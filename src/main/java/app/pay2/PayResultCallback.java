/*
 * Stores the pay result on the owner, then wakes one thread waiting on the shared lock. Because
 * the write comes before notify, under the same monitor, a thread woken by it sees the stored
 * result.
 */
package app.pay2;

import com.alipay.sdk.app.APayEntranceActivity;

import app.paylog.PayLog;

public final class PayResultCallback implements APayEntranceActivity.a_2 {
    public final PayEntranceHelper owner;
    public final Object lock;

    public PayResultCallback(PayEntranceHelper owner, Object lock) {
        this.owner = owner;
        this.lock = lock;
    }

    @Override
    public final void a(final String result) {
        this.owner.result = result;
        synchronized (this.lock) {
            try {
                this.lock.notify();
            } catch (Throwable e) {
                PayLog.logException(this.owner.payTask, "", "", e);
            }

        }
    }
}
