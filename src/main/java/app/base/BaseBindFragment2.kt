/*
 * Base fragment that inflates its ViewBinding by reflection from its own generic type argument,
 * then runs initView and refreshUi before returning the root view. onAttach and onCreateView store
 * the host activity in fragmentActivity and its mirror fields, and the later helpers depend on
 * that. Loading indicators and child-fragment loading act only when the host is a
 * BaseBindVmActivity. Child pages are tagged with their class name by loadFragment and found again
 * through getVisibleChildFragment. releaseResources runs after each view teardown.
 */
package app.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.viewbinding.ViewBinding
import com.prilabex.baselib.base.BaseBindVmActivity
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class BaseBindFragment2<V : ViewBinding> : Fragment(),View.OnClickListener {

    lateinit var viewBinding: V
    lateinit var fragmentActivity: FragmentActivity

    /** The same binding as viewBinding, as a field for the fragments that read it as binding. */
    @JvmField
    var binding: V? = null

    /** The same activity as fragmentActivity, as a field for the fragments that read it as activity. */
    @JvmField
    var activity: FragmentActivity? = null

    /** The host activity as a context, as a field for the callbacks that read it as context. */
    @JvmField
    var context: FragmentActivity? = null


    /**
     * Called from onCreateView after viewBinding is set and before refreshUi. The fragment's own
     * view is not set until onCreateView returns, so work through viewBinding here.
     */
    abstract fun initView()

    abstract fun refreshUi()


    /**
     * Final, so subclasses cannot hook attach. It fills fragmentActivity, activity and context
     * before any view is created.
     */
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentActivity = WeakReference<FragmentActivity>(requireActivity()).get()!!
        activity = fragmentActivity
        this.context = fragmentActivity
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentActivity = WeakReference<FragmentActivity>(requireActivity()).get()!!

        // 通过泛型参数反射调用 ViewBinding 的 inflate 方法
        val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        // Requires the subclass's direct superclass to be BaseBindFragment2<SomeBinding>. An
        // intermediate generic class or a raw superclass makes the ParameterizedType cast or this
        // Class cast fail.
        @Suppress("UNCHECKED_CAST")
        val bindingClass = type as Class<V>
        // The binding class must declare a static inflate(LayoutInflater, ViewGroup, boolean), as
        // generated bindings do. Otherwise this throws NoSuchMethodException.
        val inflate: Method = bindingClass.getDeclaredMethod(
            "inflate",
            LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
        )
        // inflate is static, so the first invoke argument is ignored. Passing false leaves the
        // root unattached to container, so the FragmentManager does the attaching.
        viewBinding = bindingClass.cast(inflate.invoke(bindingClass, inflater, container, false))!!
        binding = viewBinding
        activity = fragmentActivity

        // Runs on every view creation, including when a destroyed view is created again, so
        // initView and refreshUi may run more than once per fragment instance.
        initView()
        refreshUi()
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the base teardown each time the view is destroyed, which pairs it with each
        // onCreateView rather than with the fragment's whole life.
        releaseResources()
    }

    abstract fun releaseResources()

    /**
     * Uses cls.name as the tag. With no fragment under that tag, it hides every fragment in fm in
     * one commit and adds a new instance in a second transaction. Otherwise it replaces the
     * container content. Nothing happens unless the host is a BaseBindVmActivity, and cls needs a
     * no-argument constructor.
     */
    fun loadFragment(
        fm: FragmentManager,
        cls: Class<out BaseBindFragment2<*>?>,
        fragmentLayoutResId: Int
    ) {
        val fragmentName = cls.name
        val fragmentTransaction: FragmentTransaction
        if (fragmentActivity is BaseBindVmActivity<*>) {
            val activity = fragmentActivity as BaseBindVmActivity<*>

            val f = fm.findFragmentByTag(fragmentName)
            fragmentTransaction = fm.beginTransaction()

            if (f == null) {
                val targetFragment = cls.getDeclaredConstructor().newInstance()
                val fm1 = fm.beginTransaction()
                val fragments = fm.fragments
                for (fragment in fragments) {
                    if (fragment == targetFragment) {
                        continue
                    }
                    fm1.hide(fragment)
                }
                // The hide transaction is committed before the add transaction, so the hiding is
                // queued first.
                fm1.commit()
                fragmentTransaction.add(fragmentLayoutResId, targetFragment, fragmentName)
            } else {
                // This makes a new instance of cls under the same tag, so the page loads anew.
                fragmentTransaction.replace(fragmentLayoutResId, cls, null, fragmentName)
            }
            fragmentTransaction.commit()
        }
    }

    /**
     * Both loading helpers do nothing when the host is not a BaseBindVmActivity.
     */
    fun hideLoading() {
        if (fragmentActivity is BaseBindVmActivity<*>) {
            (fragmentActivity as BaseBindVmActivity<*>).hideLoading()
        }
    }

    fun showLoading() {
        if (fragmentActivity is BaseBindVmActivity<*>) {
            (fragmentActivity as BaseBindVmActivity<*>).showLoading()
        }
    }

    override fun onClick(v: View) {
    }

    /**
     * Returns the first child in childFragmentManager that is visible and not hidden, or null.
     * Every child must be a BaseBindFragment2, because any other type makes the cast throw
     * ClassCastException.
     */
    fun getVisibleChildFragment(): BaseBindFragment2<*>? {
        val visibleFragment = childFragmentManager.fragments
        for (fragment in visibleFragment) {
            val visible = fragment.isVisible
            val hidden = fragment.isHidden
            if (visible && !hidden) {
                return fragment as BaseBindFragment2<*>
            }
        }
        return null
    }

    /** The child page shown now (getVisibleChildFragment), under the name AiMainPageTabLayout's callers use. */
    fun currentFragment(): BaseBindFragment2<*>? = getVisibleChildFragment()
}
