/*
 * Lists the user's MV history, choosing one of four row layouts from each item's numeric status.
 * The layouts are a waiting row with a spinning icon for making and queued items, a failure row
 * with a remake button, a no-retry failure row with a reason and an example link, and a normal
 * row. getItemViewType maps status to a view type, and that type drives both onCreateViewHolder
 * and bindItem. In select mode the non-waiting rows show a check icon driven by each item's
 * selectState. The waiting rows' rotation animator is cached in the icon's view tag and is started
 * or stopped on bind, attach, detach and recycle.
 */
package aimv.ui

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.base.BaseRecyclerAdapter
import app.base.BaseViewHolder
import app.image.ImageLoader
import com.prilabex.baselib.R as BaseR
import com.prilabex.baselib.entities.aimv.BeltaRaMvListEntity
import com.prilabex.libaimagicmv.R

class AiMvHistoryAdapter(context: FragmentActivity) :
    BaseRecyclerAdapter<BeltaRaMvListEntity.ListBean>(context, 0) {
    @JvmField var listener: AdapterListener? = null
    /**
     * While true, failure, no-retry and normal rows show the select icon. Change it through
     * updateSelectMode, which also clears the selection flags and redraws the rows.
     */
    @JvmField var selectMode: Boolean = false

    // 排队中
    var typeQueued: Int = 101

    // 制作中
    var typeMaking: Int = 102

    // 可重新制作
    var typeFailure: Int = 103

    // 正常历史
    var typeCancelled: Int = 104

    // 终止（ 不可重新制作）
    var typeFailureNoRetry: Int = 105

    /**
     * Making and queued share WaitingViewHolder. Any unmatched type, including typeCancelled, gets
     * NormalViewHolder. This must stay in step with getItemLayoutId so each holder finds its view
     * ids in the inflated layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder: BaseViewHolder
        if (viewType == typeMaking || viewType == typeQueued) {
            val inflate: View =
                View.inflate(this.context, this.getItemLayoutId(viewType), null)
            holder = WaitingViewHolder(inflate)
        } else if (viewType == typeFailure) {
            val inflate: View =
                View.inflate(this.context, this.getItemLayoutId(viewType), null)
            holder = FailureViewHolder(inflate)
        } else if (viewType == typeFailureNoRetry) {
            val inflate: View =
                View.inflate(this.context, this.getItemLayoutId(viewType), null)
            holder = NoRetryViewHolder(inflate)
        } else {
            val inflate: View =
                View.inflate(this.context, this.getItemLayoutId(viewType), null)
            holder = NormalViewHolder(inflate)
        }
        return holder
    }

    /**
     * Mirrors the branches in onCreateViewHolder: each type's layout must contain the ids its
     * holder looks up.
     */
    override fun getItemLayoutId(viewType: Int): Int {
        return if (viewType == typeMaking || viewType == typeQueued) {
            R.layout.ai_mv_history_list_waiting_item
        } else if (viewType == typeFailure) {
            R.layout.ai_mv_history_list_failure_item
        } else if (viewType == typeFailureNoRetry) {
            R.layout.ai_mv_history_list_failure_no_try_item
        } else {
            R.layout.ai_mv_history_list_item
        }
    }

    /**
     * Branches on the same view type used when the holder was created, so each cast below matches
     * the holder built for that type.
     */
    override fun bindItem(holder: BaseViewHolder, list: BeltaRaMvListEntity.ListBean, position: Int) {
        val itemViewType = this.getItemViewType(position)
        var temp: String?
        if (itemViewType == typeMaking || this.getItemViewType(position) == typeQueued) {
            val viewHolder = holder as WaitingViewHolder
            var text: String?
            if (this.getItemViewType(position) == typeMaking) {
                // The %d is filled from waitMin further down. Making and queued rows differ only
                // in this text.
                text = "制作中\n预计需要%d分钟"
            } else {
                text = "排队中\n预计等待%d分钟"
            }
            // 多张图片以";"分隔，取第一张
            temp = list.imageUrl;
            // Keeps only the first of the ';'-separated URLs and turns a blank string into null.
            // For example, "a.jpg;b.jpg" loads "a.jpg", while "  " passes null to the loader.
            if (temp != null) {
                if (temp.isBlank()) {
                    temp = null
                }
                if (temp != null) {
                    temp = temp.split(";").first()
                }
            }
            ImageLoader.loadImage(
                this.context,
                viewHolder.cover,
                temp,
                BaseR.color.color_3A3A3A
            )
            // Also started on attach. Because the animator is cached and start is skipped while it
            // is already started, the second call has no effect.
            startLoadingAnimation(viewHolder.loadingIcon)
            // Uses java.lang.String.format with the default locale. With waitMin 5, the second
            // line of the text shows 5.
            viewHolder.waitTimeText.text = java.lang.String.format(
                text,
                list.waitMin
            )
            viewHolder.nameText.text = list.title
            viewHolder.timeText.text = list.addTime
        } else if (this.getItemViewType(position) == typeFailure) {
            val viewHolder = holder as FailureViewHolder
            // In select mode the icon shows login_s for a selected item and login_n otherwise.
            // Outside select mode the icon is hidden.
            if (this.selectMode) {
                viewHolder.selectIcon.visibility = View.VISIBLE
                viewHolder.selectIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        this.context,
                        if (list.selectState)
                            BaseR.mipmap.login_s
                        else
                            BaseR.mipmap.login_n
                    )
                )
            } else {
                viewHolder.selectIcon.visibility = View.GONE
            }

            temp = list.imageUrl;
            if (temp != null) {
                if (temp.isBlank()) {
                    temp = null
                }
                if (temp != null) {
                    temp = temp.split(";").first()
                }
            }
            ImageLoader.loadImage(
                this.context,
                viewHolder.cover,
                temp,
                BaseR.color.color_3A3A3A
            )
            viewHolder.nameText.text = list.title
            viewHolder.timeText.text = list.addTime
            // The remake button and the row tap get separate listeners. Each listener receives the
            // adapter, the bean and the holder rather than a fixed position.
            viewHolder.remakeButton.setOnClickListener(
                MvItemClickListener(
                    this, list, holder
                )
            )
            holder.itemView.setOnClickListener(
                MvSelectToggleListener(this, list, holder)
            )
        } else if (this.getItemViewType(position) == typeFailureNoRetry) {
            val viewHolder = holder as NoRetryViewHolder
            if (this.selectMode) {
                viewHolder.selectIcon.visibility = View.VISIBLE
                viewHolder.selectIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        this.context,
                        if (list.selectState)
                            BaseR.mipmap.login_s
                        else
                            BaseR.mipmap.login_n
                    )
                )
            } else {
                viewHolder.selectIcon.visibility = View.GONE
            }

            // Uses the same first-URL and blank-to-null rule as the waiting row.
            var netImag = list.imageUrl;
            if (netImag != null) {
                if (netImag.isBlank()) {
                    netImag = null
                }
                if (netImag != null) {
                    netImag = netImag.split(";").first()
                }
            }
            ImageLoader.loadImage(
                this.context,
                viewHolder.cover,
                netImag,
                BaseR.color.color_3A3A3A
            )
            viewHolder.nameText.text = list.title
            viewHolder.timeText.text = list.addTime
            viewHolder.reasonText.text = list.failNotes.toString()
            viewHolder.exampleText.setOnClickListener(
                MvGuideClickListener(this, list, holder)
            )
            holder.itemView.setOnClickListener(
                MvSelectToggleOnlyListener(this, list, holder)
            )
        } else {
            val viewHolder = holder as NormalViewHolder
            if (this.selectMode) {
                viewHolder.selectIcon.visibility = View.VISIBLE
                viewHolder.selectIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        this.context,
                        if (list.selectState)
                            BaseR.mipmap.login_s
                        else
                            BaseR.mipmap.login_n
                    )
                )
            } else {
                viewHolder.selectIcon.visibility = View.GONE
            }


            var netImag = list.imageUrl;
            if (netImag != null) {
                if (netImag.isBlank()) {
                    netImag = null
                }
                if (netImag != null) {
                    netImag = netImag.split(";").first()
                }
            }
            // Normal rows prefer coverUrl. Only when coverUrl is null or empty does the first URL
            // from imageUrl load instead.
            ImageLoader.loadImageWithFlag(
                this.context,
                viewHolder.cover,
                (if (!TextUtils.isEmpty(
                        list.coverUrl
                    )
                ) list.coverUrl else netImag),
                true
            )
            viewHolder.nameText.text = list.title
            viewHolder.timeText.text = list.addTime
            holder.itemView.setOnClickListener(
                SwitchClickListener(this, list, holder, 0)
            )
        }
    }


    /**
     * Returns true at the first item whose selectState is set. Returns false for an empty list or
     * when no item is selected.
     */
    fun hasSelection(): Boolean {
        for (index in items.indices) {
            if (this.items[index].selectState) {
                return true
            }
        }
        return false
    }

    /**
     * Maps status to a view type. Status 1 is making, 2 is typeCancelled (which uses the normal
     * row) and 4 is queued. Any other value below 10, such as 0, 3 or 9, is a failure with remake,
     * and 10 or above is no-retry.
     */
    override fun getItemViewType(position: Int): Int {
        val status = this.items[position].status
        if (status != null && status == 1) {
            return typeMaking
        } else if (status != null && status == 2) {
            return typeCancelled
        } else if (status != null && status == 4) {
            return typeQueued
        } else if (status!! < 10) {
            return typeFailure
        } else {
            return typeFailureNoRetry
        }
    }


    /**
     * Clears every item's selection flag on each call. It then returns early if the mode is
     * unchanged, and redraws the whole list only when the mode actually flips.
     */
    fun updateSelectMode(mode: Boolean) {
        for (bean in items) {
            bean.selectState = false
        }
        if (this.selectMode == mode) {
            return
        }
        this.selectMode = mode
        this.refreshUi()
    }

    /**
     * Returns an empty array to the base adapter as the item spacing.
     */
    override fun getItemSpacing(): IntArray {
        return intArrayOf()
    }


    /**
     * Attach, detach and recycle only touch the spinner for typeMaking and typeQueued. The cast to
     * WaitingViewHolder is valid only for those types.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Restarts the spinner when a waiting row comes back on screen, because detaching stopped
        // it.
        if (holder.itemViewType == typeMaking || holder.itemViewType == typeQueued) {
            this.startLoadingAnimation((holder as WaitingViewHolder).loadingIcon)
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Stops the infinite animator when the row leaves the window, so it does not keep spinning
        // off screen.
        if (holder.itemViewType == typeMaking || holder.itemViewType == typeQueued) {
            this.stopLoadingAnimation((holder as WaitingViewHolder).loadingIcon)
        }
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        // Cancels the animator and resets the rotation before the holder is reused for another
        // item.
        if (holder.itemViewType == typeMaking || holder.itemViewType == typeQueued) {
            this.stopLoadingAnimation((holder as WaitingViewHolder).loadingIcon)
        }
    }

    /**
     * Builds the rotation animator once per view and caches it under the img_loading_icon tag key,
     * reusing it on later calls. One full turn from 0 to 360 degrees takes 2000 ms at constant
     * speed and repeats forever. A null view is ignored.
     */
    fun startLoadingAnimation(view: ImageView?) {
        if (view == null) {
            return
        }
        // 旋转动画缓存在 view 的 tag 中，避免重复创建
        var animator: ObjectAnimator
        val tag = view.getTag(R.id.img_loading_icon)
        if (tag is ObjectAnimator) {
            animator = tag
        } else {
            animator = ObjectAnimator
                .ofFloat(view, "rotation", 0.0f, 360.0f)
            animator.setDuration(2000L)
            animator.interpolator = LinearInterpolator()
            animator.repeatCount = ValueAnimator.INFINITE
            animator.repeatMode = ValueAnimator.RESTART
            view.setTag(R.id.img_loading_icon, animator)
        }

        if (!animator.isStarted()) {
            animator.start()
        }
    }

    /**
     * Cancels the cached animator only if it is running and leaves it in the tag for reuse. It
     * always sets rotation back to 0, so a reused icon does not stay at a leftover angle.
     */
    fun stopLoadingAnimation(view: ImageView?) {
        if (view == null) {
            return
        }
        val tag = view.getTag(R.id.img_loading_icon)
        if (tag is ObjectAnimator) {
            val animator = tag

            if (animator.isRunning()) {
                animator.cancel()
            }
        }
        view.setRotation(0.0f)
    }

    interface AdapterListener

    /**
     * Serves both making and queued rows. It has no select icon, so select mode leaves waiting
     * rows unchanged.
     */
    class WaitingViewHolder(itemView: View) : BaseViewHolder(itemView) {
        var cover: ImageView =
            itemView.findViewById<ImageView>(R.id.img_mv_cover)
        var loadingIcon: ImageView =
            itemView.findViewById<ImageView>(R.id.img_loading_icon)
        var waitTimeText: TextView =
            itemView.findViewById<TextView>(R.id.tv_wait_time)
        var nameText: TextView = itemView.findViewById<TextView>(R.id.tv_mv_name)
        var timeText: TextView = itemView.findViewById<TextView>(R.id.tv_mv_time)
    }

    /**
     * The only row type with a remake button, used for statuses below 10 other than 1, 2 and 4.
     */
    class FailureViewHolder(itemView: View) : BaseViewHolder(itemView) {
        var cover: ImageView =
            itemView.findViewById<ImageView>(R.id.img_mv_cover)
        var remakeButton: TextView =
            itemView.findViewById<TextView>(R.id.tv_faile_re_make)

        @JvmField var selectIcon: ImageView =
            itemView.findViewById<ImageView>(R.id.img_select_state)
        var nameText: TextView = itemView.findViewById<TextView>(R.id.tv_mv_name)
        var timeText: TextView = itemView.findViewById<TextView>(R.id.tv_mv_time)
    }

    /**
     * Used for status 10 and above. It shows the failure reason and an example link instead of a
     * remake button.
     */
    class NoRetryViewHolder(itemView: View) : BaseViewHolder(itemView) {
        var cover: ImageView =
            itemView.findViewById<ImageView>(R.id.img_mv_cover)
        var reasonText: TextView =
            itemView.findViewById<TextView>(R.id.tv_faile_reason)
        var exampleText: TextView =
            itemView.findViewById<TextView>(R.id.tv_faile_example)
        @JvmField var selectIcon: ImageView =
            itemView.findViewById<ImageView>(R.id.img_select_state)
        var nameText: TextView = itemView.findViewById<TextView>(R.id.tv_mv_name)
        var timeText: TextView = itemView.findViewById<TextView>(R.id.tv_mv_time)
    }

    /**
     * Fallback holder for typeCancelled and any other type that onCreateViewHolder does not match.
     */
    class NormalViewHolder(itemView: View) : BaseViewHolder(itemView) {
        var cover: ImageView =
            itemView.findViewById<ImageView>(R.id.img_mv_cover)
        var playIcon: ImageView =
            itemView.findViewById<ImageView>(R.id.img_play_icon)
        @JvmField var selectIcon: ImageView =
            itemView.findViewById<ImageView>(R.id.img_select_state)
        var nameText: TextView = itemView.findViewById<TextView>(R.id.tv_mv_name)
        var timeText: TextView = itemView.findViewById<TextView>(R.id.tv_mv_time)
    }
}
