/*
 * Base activity without a presenter that inflates its ViewBinding from its first type argument and
 * switches fragments inside a container by tag. showFragment reuses the fragment registered under
 * the tag, or constructs a new one. It hides every other fragment, adds or shows the target in the
 * same transaction and commits it. getVisibleFragment later finds whichever fragment is showing.
 * Unlike BaseBindActivity, it registers in SharedItemsHolder before inflating and calls initView
 * before initData.
 */
package com.prilabex.baselib.base

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.viewbinding.ViewBinding
import com.prilabex.baselib.utils.SharedItemsHolder
import com.prilabex.baselib.widgets.LoadingPopView
import app.pay2.DeviceHelper
import app.base.BaseBindFragment2
import java.lang.reflect.ParameterizedType

abstract class BaseBindVmActivity<V : ViewBinding> : AppCompatActivity(), View.OnClickListener {

    companion object {
        const val DEFAULT_VALUE = 0 // 设置默认值

        // 显示Fragment
        @JvmStatic
        fun showFragment(
            fragmentManager: FragmentManager, fragmentClass: Class<out Fragment>, containerId: Int,
            bundle: Bundle? = null, tag: String = fragmentClass.name
        ) {
            // The tag defaults to the class name, so each fragment class has one instance per
            // manager unless another tag is given.
            val fragment = fragmentManager.findFragmentByTag(tag)
            val transaction = fragmentManager.beginTransaction()
            // A new fragment gets the bundle only when it is non-null. An existing fragment has
            // its arguments replaced by the bundle even when the bundle is null.
            if (fragment == null) {
                // Needs an accessible no-argument constructor, otherwise newInstance throws.
                val newFragment = fragmentClass.getDeclaredConstructor().newInstance() as Fragment
                // A non-null bundle requires the new fragment to be a BaseBindFragment2, otherwise
                // the cast throws ClassCastException.
                if (bundle != null) {
                    (newFragment as BaseBindFragment2<*>).arguments = bundle
                }
                // 隐藏其他非目标Fragment
                hideOtherFragments(fragmentManager, transaction, newFragment)
                transaction.add(containerId, newFragment, tag)
                newFragment as BaseBindFragment2<*>
            } else {
                // 隐藏其他非目标Fragment
                hideOtherFragments(fragmentManager, transaction, fragment)
                // 如果 Fragment 已经被隐藏，则显示它
                if (fragment.isHidden) {
                    // 设置参数
                    fragment.arguments = bundle
                    // 显示隐藏的 Fragment
                    transaction.show(fragment)
                } else {
                    // 设置参数
                    fragment.arguments = bundle
                }
            }
            // Hiding, adding and showing share one transaction, so they take effect together.
            // commit() only schedules it, so fragmentManager.fragments does not change until the
            // manager executes it.
            transaction.commit()
        }

        /**
         * showFragment as MultiActionRunnable calls it from Java: the activity, then showFragment's
         * arguments; defaults is the mask of the arguments left at their defaults (8 = bundle, 16 = tag).
         */
        @JvmStatic
        fun showFragmentWithDefaults(
            activity: Any?, fragmentManager: FragmentManager, fragmentClass: Any?, containerId: Int,
            bundle: Bundle?, defaults: Int
        ) {
            // Only bit 8 is read: when set, null is passed instead of the bundle, so defaults = 24
            // gives a null bundle. No tag is passed, so it falls back to fragmentClass.name.
            @Suppress("UNCHECKED_CAST")
            showFragment(fragmentManager, fragmentClass as Class<out Fragment>, containerId,
                if (defaults and 8 != 0) null else bundle)
        }

        // 隐藏所有非目标Fragment
        @JvmStatic
        fun hideOtherFragments(
            fragmentManager: FragmentManager,
            transaction: FragmentTransaction,
            exceptFragment: Fragment
        ) {
            // Lists only fragments already added, so a fragment added in this same transaction is
            // not in the list.
            val fragments = fragmentManager.fragments
            for (fragment in fragments) {
                // The target is skipped; every other fragment in the list is hidden.
                if (fragment != exceptFragment) {
                    transaction.hide(fragment)
                }
            }
        }
    }

    lateinit var binding: V
    lateinit var loadingView: LoadingPopView

    fun hideLoading() {
        runOnUiThread { loadingView.dismiss() }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before anything else in onCreate, and removed in onDestroy after
        // releaseResources.
        SharedItemsHolder.items.add(this)
        this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Takes type argument index 0, so subclasses must extend BaseBindVmActivity directly with
        // a concrete binding class.
        val genericSuperclass = javaClass.genericSuperclass as ParameterizedType
        val type = genericSuperclass.actualTypeArguments[0]
        val clazz = type as Class<V>
        DeviceHelper.logInfo("initViewBinding 当前 genericSuperclass = ${javaClass.genericSuperclass}")
        DeviceHelper.logInfo("initViewBinding 当前 Class = $clazz")

        // 通过反射调用 ViewBinding 的静态 inflate 方法
        val method = clazz.getMethod("inflate", LayoutInflater::class.java)
        // getMethod finds public methods, inherited ones included, unlike the getDeclaredMethod
        // call in BaseBindActivity. The static inflate ignores the receiver passed to invoke.
        binding = clazz.cast(method.invoke(clazz, layoutInflater))!!
        setContentView(binding.root)

        loadingView = LoadingPopView(this)

        initView()
        initData()
    }

    abstract fun initView()
    abstract fun initData()
    abstract fun releaseResources()

    /**
     * Not final, unlike onCreate. An override must call super, or releaseResources and
     * deregistration are skipped.
     */
    override fun onDestroy() {
        super.onDestroy()
        releaseResources()
        SharedItemsHolder.items.remove(this)
    }

    fun showLoading() {
        runOnUiThread { loadingView.showPopupWindow() }
    }

    override fun onClick(v: View) {

    }

    /**
     * Returns the first added fragment that is visible and not hidden, or null if there is none.
     * The cast throws if that fragment is not a BaseBindFragment2. A showFragment commit that has
     * not run yet is not reflected here.
     */
    fun getVisibleFragment(): BaseBindFragment2<*>? {
        val fragmentManager = supportFragmentManager
        val fragments = fragmentManager.fragments
        for (fragment in fragments) {
            if (fragment.isVisible && !fragment.isHidden) {
                return fragment as BaseBindFragment2<*>
            }
        }
        return null
    }

    fun navigateToFragment(
        fragmentManager: FragmentManager,
        fragmentClass: Class<out BaseBindFragment2<*>>,
        containerId: Int,
        args: Bundle?
    ) {
        // Passes args as the bundle and leaves the tag as the class name. A null args leaves a new
        // fragment without arguments but clears an existing fragment's arguments.
        showFragment(fragmentManager, fragmentClass, containerId, args)
    }
}
