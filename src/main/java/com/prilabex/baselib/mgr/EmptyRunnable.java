/*
 * A Runnable whose run method does nothing, usable as a no-op task.
 */
package com.prilabex.baselib.mgr;

public final class EmptyRunnable implements Runnable {

    @Override
    public final void run() {
    }
}
