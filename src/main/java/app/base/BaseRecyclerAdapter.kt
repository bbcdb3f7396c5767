/*
 * Generic RecyclerView adapter base that owns the item list and applies optional edge margins
 * before subclasses bind. It posts change notifications to the current activity's UI thread.
 * setItems and addItems either replace the list and refresh everything, or append and announce
 * only the new range. onBindViewHolder sets a default row click listener, computes margins from
 * getItemSpacing, and then calls bindItem, so any itemView listener a subclass sets replaces the
 * default.
 */
package app.base

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.AppBootstrap
import app.pay2.DeviceHelper

/**
 * @description: 通用适配器基类
 */
abstract class BaseRecyclerAdapter<T> : RecyclerView.Adapter<BaseViewHolder> {
    @JvmField
    var childClickListener: BaseViewHolder.Marker<T>? = null
    @JvmField
    var clickListener: BaseViewHolder.OnBindListener<T>? = null
    @JvmField
    var longClickListener: BaseViewHolder.OnItemClickListener<T>? = null

    lateinit var context: Context
    //数据列表
    @JvmField
    var items: MutableList<T>

    init {
        this.items = ArrayList()
    }

    /**
     * Delegates with minPageOffset 0, a value the primary constructor does not use.
     */
    constructor(context: Context) : this(context, 0)

    constructor(context: Context, minPageOffset: Int) : super() {
        this.context = context
    }

    //根据资源Id获取像素大小
    fun getDimensionPx(dimenId: Int): Int {
        return context.getResources().getDimension(dimenId).toInt()
    }

    //获取数据列表
    fun getItems(): List<T> {
        return items
    }

    //获取列表长度
    override fun getItemCount(): Int {
        return items.size
    }

    //获得当前item的布局Id
    abstract fun getItemLayoutId(viewType: Int): Int

    //获得当前item的间距
    abstract fun getItemSpacing(): IntArray?

    override fun onCreateViewHolder(parent:ViewGroup, viewType:Int):BaseViewHolder {
        return BaseViewHolder(
            LayoutInflater.from(parent.context.applicationContext)
                .inflate(getItemLayoutId(viewType), parent, false)
        )
    }
    @SuppressLint("NotifyDataSetChanged")
    fun refreshUi() {
        // Posting through the current activity lets callers on any thread trigger the refresh.
        AppBootstrap.getCurrentActivity().runOnUiThread { notifyDataSetChanged() }
    }

      //添加子项
    fun addItems(count:Int, list:List<T>, notify:Boolean){
        // true replaces: the list is cleared, refilled and fully redrawn. false appends and
        // reports count items inserted from the old size. For example, with 5 items, appending 3
        // with count 3 announces an insert at 5 of length 3.
        if(notify){
            this.items.clear()
            this.items.addAll(list)
            refreshUi()
        }else{
            // Captured before addAll, so it is the index of the first appended item.
            val size = this.items.size
            this.items.addAll(list)
            // The list changes right away, but the notification runs later on the UI thread.
            AppBootstrap.getCurrentActivity().runOnUiThread(RangeInsertRunnable(this,size,count))
        }
    }

    open fun setItems(list: List<T>) {
        // Always a full replace, passing the list size as count.
        addItems(list.size, list, true)
    }

    fun refreshItemOnUi(position:Int) {
        AppBootstrap.getCurrentActivity().runOnUiThread(MultiActionRunnable(position, 0, this))
    }
  //删除子项
    fun removeItem(index: Int) {
        try {
            // An out-of-range index throws here and is only logged, leaving the list and UI
            // untouched.
            items.removeAt(index)
            AppBootstrap.getCurrentActivity().runOnUiThread(MultiNotifyRunnable(index, 0, this))
            // A full refresh follows the single-item notification as well.
            refreshUi()
        } catch (e: Exception) {
            DeviceHelper.logError("removeItem: $e")
        }

    }
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = this.items[position]
        // Default row listener; bindItem runs afterwards and may override it.
        holder.itemView.setOnClickListener(ItemClickListener(this, holder, item, position))

        // The array reads as [type, spaceStart, spaceEnd]. Type 1 sets top and bottom margins, and
        // any other value sets start and end. A non-empty array with fewer than three entries
        // throws on indexing.
        val spacing = getItemSpacing()
        if (spacing != null && spacing.isNotEmpty()) {
            val type = spacing[0]
            val spaceStart = spacing[1]
            val spaceEnd = spacing[2]
            val layoutParams = holder.itemView.layoutParams
            // A fresh MarginLayoutParams keeps only width and height, discarding any margins the
            // layout declared.
            val params=android.view.ViewGroup.MarginLayoutParams(layoutParams.width, layoutParams.height)
            val itemCount = this.items.size
            // Example with type 1, start 10 and end 4 over three rows: row 0 gets top 10 and
            // bottom 4, row 1 gets bottom 4, and row 2 gets bottom 10. A lone row gets top 10 and
            // bottom 10.
            if (position == 0) {
                if (type == 1) {
                    params.topMargin = spaceStart
                    params.bottomMargin = spaceEnd
                    if (itemCount == 1) {
                        params.bottomMargin = spaceStart
                    }
                } else {
                    params.marginStart = spaceStart
                    params.marginEnd = spaceEnd
                    if (itemCount == 1) {
                        params.marginEnd = spaceStart
                    }
                }
            } else if (position == itemCount - 1) {
                if (type == 1) {
                    params.bottomMargin = spaceStart
                } else {
                    params.marginEnd = spaceStart
                }
            } else {
                if (type == 1) {
                    params.bottomMargin = spaceEnd
                } else {
                    params.marginEnd = spaceEnd
                }
            }
            holder.itemView.layoutParams = params
        }

        bindItem(holder, item, position)
    }

    abstract fun bindItem(holder: BaseViewHolder, item: T, position: Int)

    //统一设置点击事件
    fun setItemClickListener(view: BaseViewHolder, marker: View, item: T, action: Int) {
        // Attaches an ActionClickListener that carries the action code to the given child view,
        // not to the whole row.
        marker.setOnClickListener(
            ActionClickListener(
                action,
                marker,
                this@BaseRecyclerAdapter,
                view,
                item
            )
        )
    }
}
