/*
 * Pairs a LifecycleRegistry and a ViewModelStore under one owner. Nothing in this class moves the
 * registry out of INITIALIZED or clears the store.
 */
package com.prilabex.baselib.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 临时 LifecycleOwner + ViewModelStoreOwner 宿主，持有独立的 LifecycleRegistry 与 ViewModelStore。
 */
class LifecycleOwnerHost : LifecycleOwner, ViewModelStoreOwner {

    private val lifecycleRegistry = LifecycleRegistry(this)

    private val store: ViewModelStore = ViewModelStore()

    override fun getViewModelStore(): ViewModelStore = store

    override fun getLifecycle(): Lifecycle = lifecycleRegistry
}
