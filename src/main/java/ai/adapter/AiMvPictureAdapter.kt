package ai.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.base.BaseRecyclerAdapter
import app.base.BaseViewHolder
import app.helper.AppUtils
import com.prilabex.baselib.R
import com.prilabex.baselib.entities.aimv.AiMvPictureEntity

/**
 * Shows MV pictures in which only the row at selectedPosition shows its choose marker. bindItem
 * compares that field with each position, loads the image by URL and sets a ClickHandler on the
 * row. A change to selectedPosition shows up only once the affected rows are rebound.
 */
class AiMvPictureAdapter(context: Context) : BaseRecyclerAdapter<AiMvPictureEntity>(context, 0) {

    @JvmField var selectedPosition: Int = 0
    @JvmField var listener: OnPictureSelectListener? = null

    override fun bindItem(holder: BaseViewHolder, item: AiMvPictureEntity, position: Int) {
        // Safe only because onCreateViewHolder below always returns a PictureViewHolder.
        val pictureHolder = holder as PictureViewHolder
        if (selectedPosition == position) {
            pictureHolder.chooseItemView.visibility = View.VISIBLE
        } else {
            pictureHolder.chooseItemView.visibility = View.GONE
        }
        AppUtils.loadImageByUrl(context, item.imgRealUrl, pictureHolder.voiceIconView)

        // Replaces the default row listener the base onBindViewHolder set just before calling
        // bindItem.
        holder.itemView.setOnClickListener(ClickHandler(this, position, item))
    }

    override fun getItemLayoutId(position: Int) = R.layout.corp_bottom_list_layout

    /**
     * Empty, so the base class applies no edge margins.
     */
    override fun getItemSpacing(): IntArray {
        return intArrayOf()
    }

    class PictureViewHolder(view: View) : BaseViewHolder(view) {
        val voiceIconView = view.findViewById<ImageView?>(R.id.img_voice_icon)!!
        val chooseItemView = view.findViewById<View?>(R.id.view_chose_item)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Inflated without a parent, so the root's layout attributes are not resolved against the
        // RecyclerView.
        return PictureViewHolder(View.inflate(context, getItemLayoutId(viewType), null))
    }

    interface OnPictureSelectListener
}
