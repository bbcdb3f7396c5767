/*
 * Runs one of two actions chosen by type. 0 treats payload as a SubmitCallback and updates its
 * activity's submit state. Any other value treats it as a ReplaceVipCallback and calls k(null) on
 * its fragment's stateData.
 */
package com.prilabex.libaimusic.ui;

import callbacks.ReplaceVipCallback;

// 按 type 分发要执行的操作
public record SwitchRunnable(int type, Object payload) implements Runnable {

    @Override
    public void run() {
        switch (type) {
            case 0 -> {
                BeltaRaAddAuthInfoV2Activity.updateSubmitState(((BeltaRaAddAuthInfoV2Activity.SubmitCallback) payload).activity);
            }
            default -> {
                ReplaceVipCallback callback = (ReplaceVipCallback) payload;
                callback.fragment.stateData.k(null);
            }
        }
    }
}
