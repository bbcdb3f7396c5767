/*
 * Base activity that inflates its ViewBinding by reflection, builds a presenter and keeps itself
 * in SharedItemsHolder.items while alive. onCreate runs in a fixed order: portrait lock, binding
 * and content view, loading popup, presenter, registration, initData, then initView. onDestroy
 * calls releaseResources and deregisters the activity. It cancels every OkHttp call only if no
 * registered item remains, then disposes the presenter's CompositeDisposable.
 */
package com.prilabex.baselib.base

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.prilabex.baselib.net.DataService
import com.prilabex.baselib.utils.SharedItemsHolder
import com.prilabex.baselib.widgets.LoadingPopView
import app.base.BaseView
import androidx.viewbinding.ViewBinding
import java.lang.ref.WeakReference
import java.lang.reflect.ParameterizedType

abstract class BaseBindActivity<P : BasePresenter, V : ViewBinding> : AppCompatActivity(), BaseView,
    View.OnClickListener {
    /**
     * The weak reference is read back at once, so this always yields the activity itself.
     */
    override val viewContext: Context
        get() = WeakReference(this).get()!!

    companion object {
        const val DEFAULT_VALUE = 0 // 设置默认值
    }

    lateinit var presenter: P
    lateinit var binding: V
    lateinit var loadingView: LoadingPopView

    override fun hideLoading() {
        runOnUiThread { loadingView.dismiss() }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Takes type argument index 1 (V) of the direct superclass. A subclass must extend
        // BaseBindActivity directly with concrete types, or this cast or the Class cast fails.
        val genericSuperclass = javaClass.genericSuperclass as ParameterizedType
        val type = genericSuperclass.actualTypeArguments[1]
        val clazz: Class<V> = type as Class<V>

        // 通过反射调用 ViewBinding 的静态 inflate 方法
        val method = clazz.getDeclaredMethod("inflate", LayoutInflater::class.java)
        // getDeclaredMethod only finds an inflate declared on the binding class itself. The static
        // method is invoked with this activity's layoutInflater.
        binding = clazz.cast(method.invoke(clazz, layoutInflater))!!
        setContentView(binding.root)

        loadingView = LoadingPopView(this)
        // createPresenter runs after binding and loadingView are set, so it may use them, but
        // before initData and initView.
        presenter = createPresenter()

        SharedItemsHolder.items.add(this)

        initData()
        initView()
    }

    abstract fun createPresenter(): P

    abstract fun initData()
    abstract fun initView()
    abstract fun releaseResources()

    final override fun onDestroy() {
        super.onDestroy()
        releaseResources()
        SharedItemsHolder.items.remove(this)
        val compositeDisposable = presenter.compositeDisposable
        // cancelAll cancels every queued and running call on the shared client, not only this
        // screen's, so it only runs once no other screen remains.
        if (SharedItemsHolder.items.isEmpty()) {
            DataService.getOkHttpClient().dispatcher.cancelAll()
        }
        compositeDisposable?.dispose()
    }

    override fun showLoading() {
        runOnUiThread { loadingView.showPopupWindow() }

    }

    override fun onClick(v: View) {

    }
}
