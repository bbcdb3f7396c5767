/*
 * Acts as a standalone lifecycle and ViewModel store for code with no Activity or Fragment.
 * startLifecycle walks the registry up to RESUMED. stopLifecycle walks it down to DESTROYED and
 * then clears the store. Observers and ViewModels bound to this owner therefore follow those two
 * calls: start before observing, and stop to release them.
 */
package com.prilabex.baselib.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 临时 LifecycleOwner + ViewModelStoreOwner 宿主，调用 [startLifecycle] 后进入 RESUMED，
 * [stopLifecycle] 时销毁并清空 ViewModelStore，
 * 让不依赖完整 Activity/Fragment 生命周期的 ViewModel 能被 ViewModelProvider 获取与复用。
 */
class LifecycleOwnerHolder : LifecycleOwner, ViewModelStoreOwner {

    private val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)

    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    private val store: ViewModelStore = ViewModelStore()

    override fun getViewModelStore(): ViewModelStore = store

    // 依次进入 CREATED、STARTED、RESUMED
    fun startLifecycle() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    fun stopLifecycle() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        // The store is cleared after DESTROYED. Each stored ViewModel gets onCleared, and a later
        // ViewModelProvider.get creates a fresh one.
        store.clear()
    }

    /**
     * startLifecycle under the name some callers use.
     */
    fun onCreate() = startLifecycle()
}
