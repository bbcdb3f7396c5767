/*
 * When run, carries one volume value to PlayerStateViewModel2's volume LiveData. postValue lets it
 * run on any thread, and observers receive the value later on the main thread.
 */
package com.prilabex.baselib.viewmodel;

public final class PostFloatRunnable implements Runnable {
    public final PlayerStateViewModel2 viewModel;
    public final float value;

    public PostFloatRunnable(PlayerStateViewModel2 viewModel, float value) {
        this.viewModel = viewModel;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.viewModel.volume.postValue(Float.valueOf(this.value));
    }
}
