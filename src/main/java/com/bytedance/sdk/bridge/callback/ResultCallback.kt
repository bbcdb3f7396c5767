/*
 * Receives a BridgeResult once a bridge call produces its outcome.
 */
package com.bytedance.sdk.bridge.callback

interface ResultCallback {
    fun onResult(result: BridgeResult)
}
