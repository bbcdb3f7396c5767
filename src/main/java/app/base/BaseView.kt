package app.base

import android.content.Context

/**
 * The view side of a [com.prilabex.baselib.base.BasePresenter]: the context it works in and
 * the loading indicator it shows while a request runs.
 */
interface BaseView {
    val viewContext: Context

    fun showLoading()

    fun hideLoading()
}
