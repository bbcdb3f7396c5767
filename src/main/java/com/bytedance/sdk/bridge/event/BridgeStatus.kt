/*
 * Reports whether a bridge call completed, its result, and attachment.
 */
package com.bytedance.sdk.bridge.event

import com.bytedance.sdk.bridge.callback.BridgeResult

interface BridgeStatus {
    fun isCompleted(): Boolean

    fun getResult(): BridgeResult

    fun isAttached(): Boolean
}
