/*
 * Lays out chosen pictures followed, when the last entity has no real image URL, by an add slot,
 * and sizes cells by how many items the list holds. getItemViewType picks, per position, between
 * the add slot, the layout used when the list holds exactly three items, and the regular picture
 * layout. getItemLayoutId and onCreateViewHolder map that type to a layout and holder class, and
 * bindItem recomputes it to cast the holder the same way. Picture cells load the cropped image,
 * number themselves and route delete and crop clicks. The add slot opens a multi-picker on the
 * widget reached through changeListener.
 */
package aimv.ui

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.briralix.ItemRowClickListener
import app.base.BaseRecyclerAdapter
import app.base.BaseViewHolder
import app.helper.AppUtils
import com.prilabex.baselib.entities.aimv.AiMvPictureEntity
import com.prilabex.libaimagicmv.R
import com.prilabex.libaimagicmv.widget.ProtagonistWidgetListener
import com.prilabex.baselib.R as BaseR

class PictureAdapter(context: Context) : BaseRecyclerAdapter<AiMvPictureEntity?>(context, 0),
    DragTouchCallback.DraggableAdapter {
    interface ItemChangeListener {
    }

    /**
     * Must be a ProtagonistWidgetListener when the add slot is clicked, since that click handler
     * casts it; DragTouchCallback casts it too after a drag when it is non-null.
     */
    @JvmField var changeListener: ItemChangeListener? = null

    /**
     * The three type codes are per-instance properties compared by getItemViewType,
     * getItemLayoutId, onCreateViewHolder and bindItem, so they must stay distinct.
     */
    var TYPE_PICTURE: Int = 1001 //显示图片

    var TYPE_ADD: Int = 1002 //显示添加

    var TYPE_TWO_PICTURE: Int = 1003 //显示两张图片

    override fun getItemViewType(position: Int): Int {
        // Example: [p1, p2, add] gives positions 0 and 1 the two-picture type and 2 the add type,
        // while [p1, add] gives p1 the regular type. A null entry at the last position throws at
        // the !! assertion.
        if (position == items.size - 1 && TextUtils.isEmpty(
                items.get(position)!!.imgRealUrl
            )
        ) {
            return TYPE_ADD
        } else if (items.size == 3) {
            return TYPE_TWO_PICTURE
        } else {
            return TYPE_PICTURE
        }
    }

    override fun getItemLayoutId(viewType: Int): Int {
        // Any other type, the add type included, falls back to the add-slot layout.
        if (viewType == TYPE_PICTURE) {
            return R.layout.ai_mv_chose_photo_list_layout
        } else if (viewType == TYPE_TWO_PICTURE) {
            return R.layout.ai_mv_chose_photo_list_layout_two_pic
        } else {
            return R.layout.ai_mv_chose_photo_list_add_pic_layout
        }
    }

    override fun getItemSpacing(): IntArray? {
        return IntArray(0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val itemView: View?
        if (viewType == TYPE_PICTURE || viewType == TYPE_TWO_PICTURE) {
            itemView = View.inflate(
                context, getItemLayoutId(viewType), null
            )
            return PictureViewHolder(itemView)
        } else {
            itemView = View.inflate(
                context, getItemLayoutId(viewType), null
            )
            return AddPictureViewHolder(itemView)
        }
    }

    override fun bindItem(holder: BaseViewHolder, itemData: AiMvPictureEntity?, position: Int) {
        val concertBean = itemData as AiMvPictureEntity
        // The type comes from the same rules as getItemViewType, so the holder cast below matches
        // the class onCreateViewHolder made for that type.
        val itemViewType = getItemViewType(position)
        if (itemViewType == TYPE_PICTURE || itemViewType == TYPE_TWO_PICTURE) {
            val pictureViewHolder = holder as PictureViewHolder
            // Cell height follows the item count, add slot included when present: 2 items use
            // dp_260, 3 use dp_192 and more use dp_129. With a single item the height already on
            // the view stays.
            if (items.size == 2) {
                val lParams =
                    pictureViewHolder.picImage.getLayoutParams()
                lParams.height =
                    context.getResources().getDimensionPixelSize(BaseR.dimen.dp_260)
                pictureViewHolder.picImage.setLayoutParams(lParams)
            } else if (items.size == 3) {
                val lParams =
                    pictureViewHolder.picImage.getLayoutParams()
                lParams.height =
                    context.getResources().getDimensionPixelSize(BaseR.dimen.dp_192)
                pictureViewHolder.picImage.setLayoutParams(lParams)
            } else if (items.size > 3) {
                val lParams =
                    pictureViewHolder.picImage.getLayoutParams()
                lParams.height =
                    context.getResources().getDimensionPixelSize(BaseR.dimen.dp_129)
                pictureViewHolder.picImage.setLayoutParams(lParams)
            }
            // The overlay is set on every bind because holders are recycled between entities.
            if (concertBean.isIllegal) {
                pictureViewHolder.notStandardizedLayout.setVisibility(View.VISIBLE)
            } else {
                pictureViewHolder.notStandardizedLayout.setVisibility(View.GONE)
            }

            AppUtils.loadImageWithFlag(
                context, pictureViewHolder.picImage, concertBean.getCroppedImgUrl(),
                false
            )

            // Numbers are 1-based: position 0 shows "1".
            pictureViewHolder.orderNumText.setText((position + 1).toString() + "")

            //click delete picture
            pictureViewHolder.delImage.setOnClickListener(
                RemovePictureClickListener(this, position)
            )

            // Both listeners capture position at bind time, so rows must be rebound after a move
            // or removal for clicks to use the new index; the crop click passes code 1.
            pictureViewHolder.cropLayout.setOnClickListener(
                ItemRowClickListener(this, position, 1)
            )
        } else {
            val addPictureViewHolder = holder as AddPictureViewHolder
            // The add slot takes the same heights as picture cells, and its number text shrinks
            // from sp_15 to sp_13 once there are more than three items.
            if (items.size == 2) {
                val lParams =
                    addPictureViewHolder.parentView.getLayoutParams()
                lParams.height =
                    context.getResources().getDimensionPixelSize(BaseR.dimen.dp_260)
                addPictureViewHolder.parentView.setLayoutParams(
                    lParams
                )
                addPictureViewHolder.orderNumText.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.getResources().getDimension(BaseR.dimen.sp_15)
                )
            } else if (items.size == 3) {
                val lParams =
                    addPictureViewHolder.parentView.getLayoutParams()
                lParams.height =
                    context.getResources().getDimensionPixelSize(BaseR.dimen.dp_192)
                addPictureViewHolder.parentView.setLayoutParams(
                    lParams
                )
                addPictureViewHolder.orderNumText.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.getResources().getDimension(BaseR.dimen.sp_15)
                )
            } else if (items.size > 3) {
                val lParams =
                    addPictureViewHolder.parentView.getLayoutParams()
                lParams.height =
                    context.getResources().getDimensionPixelSize(BaseR.dimen.dp_129)
                addPictureViewHolder.parentView.setLayoutParams(
                    lParams
                )
                addPictureViewHolder.orderNumText.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.getResources().getDimension(BaseR.dimen.sp_13)
                )
            }
            addPictureViewHolder.parentView.setOnClickListener {
                // The add slot picks more pictures, up to 20 in all; the slot itself is not a picture.
                val widget = (changeListener as ProtagonistWidgetListener).widget
                widget.pendingClickView = it
                // The clicked view is stored before the permission check, and the picker opens
                // only when checkStoragePermission returns true.
                if (widget.checkStoragePermission()) {
                    // items.size - 1 counts the pictures already chosen, the last item being the
                    // slot; e.g. 5 items leave 20 - 4 = 16 more.
                    widget.openMultiPicker(20 - (items.size - 1))
                }
            }
        }
    }

    class AddPictureViewHolder(item: View) : BaseViewHolder(item) {
        val parentView: View
        val orderNumText: TextView

        init {
            parentView = itemView.findViewById<View>(R.id.view_parent)
            orderNumText = itemView.findViewById<TextView>(R.id.tv_order_num)
        }
    }

    class PictureViewHolder(item: View) : BaseViewHolder(item) {
        //图片
        val picImage: ImageView
        val orderNumText: TextView
        val delImage: ImageView  //删除图片
        val cropLayout: RelativeLayout
        val notStandardizedLayout: RelativeLayout  //图片不规范界面

        init {
            picImage = itemView.findViewById<ImageView>(R.id.img_pic)
            orderNumText = itemView.findViewById<TextView>(R.id.tv_order_num)
            delImage = itemView.findViewById<ImageView>(R.id.img_del_photo)
            cropLayout = itemView.findViewById<RelativeLayout>(R.id.rl_crop_pic)
            notStandardizedLayout = itemView.findViewById<RelativeLayout>(R.id.rl_not_standardized)
        }
    }
}
