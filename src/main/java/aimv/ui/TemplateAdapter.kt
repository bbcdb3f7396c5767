/*
 * Shows video templates with a name, a blurred cover and a check mark on the item at
 * selectedIndex. Clicking a row hands the adapter and its position to an IndexSelectListener. The
 * watch-video text goes through the base adapter's setItemClickListener with the template.
 */
package aimv.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.base.BaseRecyclerAdapter
import app.base.BaseViewHolder
import app.helper.AppUtils
import com.prilabex.baselib.entities.aimv.AiMvConfigurationEntity
import com.prilabex.libaimagicmv.R
import com.prilabex.baselib.R as BaseR

class TemplateAdapter(context: Context) :
    BaseRecyclerAdapter<AiMvConfigurationEntity.MvTemplateBean?>(context, 0) {
    /**
     * Defaults to 0, so the first template shows as checked until another is chosen. bindItem
     * reads it only while binding, so after it changes the old and new positions must be rebound
     * to move the check.
     */
    @JvmField var selectedIndex: Int = 0

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.ai_mv_template_list_item
    }

    override fun getItemSpacing(): IntArray? {
        return IntArray(0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val itemView = View.inflate(context, getItemLayoutId(viewType), null)
        return TemplateViewHolder(itemView)
    }

    override fun bindItem(holder: BaseViewHolder, itemData: AiMvConfigurationEntity.MvTemplateBean?, position: Int) {
        val data = itemData as AiMvConfigurationEntity.MvTemplateBean
        val templateHolder = holder as TemplateViewHolder

        // 绑定名称
        templateHolder.nameView.setText(data.name)

        // 加载封面图
        AppUtils.loadBlurredImage(
            context, templateHolder.templateIconView, data.coverImg,
            context.resources.getDimension(BaseR.dimen.dp_6)
        )

        // 设置选中状态
        if (selectedIndex == position) {
            // The check background and icon are set in both branches, since a recycled holder may
            // still show the other state.
            templateHolder.checkBgView.setVisibility(View.VISIBLE)
            templateHolder.checkIconView.setImageResource(BaseR.mipmap.login_s)
        } else {
            templateHolder.checkBgView.setVisibility(View.GONE)
            templateHolder.checkIconView.setImageResource(BaseR.mipmap.login_n)
        }

        // 设置点击事件（选中）
        holder.itemView.setOnClickListener(
            IndexSelectListener(
                this, position
            )
        )

        // 点击事件（观看视频）
        setItemClickListener(holder, templateHolder.watchVideoView, data, position)
    }

    // 模板项拓展 ViewHolder
    class TemplateViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val checkBgView: View
        val templateIconView: ImageView
        val checkIconView: ImageView
        val nameView: TextView
        val watchVideoView: TextView

        init {
            checkBgView = itemView.findViewById(R.id.view_check_bg)
            templateIconView = itemView.findViewById(R.id.img_template_icon)
            checkIconView = itemView.findViewById(R.id.img_check_icon)
            nameView = itemView.findViewById(R.id.tv_template_name)
            watchVideoView = itemView.findViewById(R.id.tv_watch_video)
        }
    }
}
