/*
 * Base fragment that builds its ViewBinding by reflection and ties a presenter to the fragment
 * lifecycle. onCreateView stores the host activity, creates the presenter and inflates the
 * binding. It then calls initView and initData in that order, so both may use getBinding and
 * getPresenter. onDetach disposes the presenter's subscriptions and may cancel shared network
 * calls, while onDestroyView hands cleanup to releaseResources. Loading indicators are forwarded
 * to the host when it is a BaseBindActivity.
 */
package app.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import app.core.AppBootstrap
import com.prilabex.baselib.base.BaseBindActivity
import com.prilabex.baselib.base.BasePresenter
import com.prilabex.baselib.net.DataService
import com.prilabex.baselib.utils.SharedItemsHolder
import io.reactivex.disposables.CompositeDisposable
import java.lang.ref.WeakReference
import java.lang.reflect.ParameterizedType

/**
 * @XML 绑定方式
 * @description: 通用baseBindFragment（通过viewbinding绑定）
 */
abstract class BaseBindFragment<V : ViewBinding, P : BasePresenter>() : Fragment(), BaseView,
    View.OnClickListener {

    abstract fun initData()

    abstract fun initView()

    abstract fun releaseResources()


    private lateinit var presenter:P

    fun getPresenter(): P {
        return presenter
    }


    private lateinit var fragmentActivity: FragmentActivity

    fun getFragmentActivity(): FragmentActivity {
        return fragmentActivity
    }

    override val viewContext: Context
        get() = getFragmentActivity()


    private lateinit var viewBinding:V

    /** The inflated binding; set before initView runs. */
    fun getBinding(): V = viewBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The weak reference is read back at once, so the field ends up holding the activity
        // directly.
        fragmentActivity =WeakReference(requireActivity()).get()!!
    }

    final override fun onCreateView(
        layoutInflater: LayoutInflater, viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        AppBootstrap.getCurrentActivity()
        fragmentActivity =WeakReference(requireActivity()).get()!!
        presenter = createPresenter()

        // Requires the concrete fragment to extend BaseBindFragment directly, with the binding
        // class as first type argument; otherwise the cast or the index-0 read fails.
        val parameterizedType: ParameterizedType = this.javaClass.genericSuperclass as ParameterizedType
        val clazz = parameterizedType.actualTypeArguments[0] as Class<V>
        // Looks up the binding class's static inflate(LayoutInflater, ViewGroup, boolean); the
        // receiver passed to invoke is ignored for a static method.
        val method = clazz.getDeclaredMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        // attachToParent is false, so the fragment manager adds the returned root to the container
        // itself.
        viewBinding = clazz.cast(method.invoke(clazz, layoutInflater, viewGroup, false))!!
        initView()
        initData()

        return viewBinding.root
    }

    abstract fun createPresenter() :P

    override fun onClick(view: View) {
    }

    final override fun onDetach() {
        super.onDetach()
        // presenter is lateinit, so this read throws if onCreateView never ran for this instance.
        val presenter = getPresenter()
        // cancelAll cancels every call queued or running on the shared OkHttp client, not only
        // this fragment's, so it only runs once no screen remains.
        if (SharedItemsHolder.items.isEmpty()) {
            DataService.getOkHttpClient().dispatcher.cancelAll()
        }
        // Read as nullable, so a presenter without a disposable simply skips disposal.
        val compositeDisposable: CompositeDisposable? =
            presenter.compositeDisposable
        compositeDisposable?.dispose()
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // Runs each time the view is destroyed, which can happen more than once for one fragment
        // instance.
        releaseResources()
    }

    override fun showLoading() {
        val fragmentActivity = getFragmentActivity()
        if (fragmentActivity is BaseBindActivity<*,*>){
            fragmentActivity.showLoading()
        }
    }

    override fun hideLoading() {
        val fragmentActivity = getFragmentActivity()
        if (fragmentActivity is BaseBindActivity<*,*>){
            fragmentActivity.hideLoading()
        }
    }
}
