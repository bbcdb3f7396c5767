/*
 * Shows example cover voices as rows, each with a blurred cover image, a title, a play or pause
 * icon and a selection highlight. bindItem reads each entity's isSelectState and isPlayState flags
 * to set the views. Callers change those flags on the entities and then refresh the rows, as
 * selectOnlyFirst and clearPlayStates do. Row and play-icon clicks go to listener objects that
 * hold this adapter and the bound position.
 */
package app.briralix

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import app.base.BaseRecyclerAdapter
import app.base.BaseViewHolder
import app.helper.AppUtils
import ai.adapter.ItemClickListener
import com.prilabex.baselib.R as BaseR
import com.prilabex.baselib.entities.ralnerix.AiExampleCoverVoiceEntity
import com.prilabex.baselib.utils.FunnelReporter
import com.prilabex.libaicoversing.R

class ExampleVoiceAdapter(context: Context) :
    BaseRecyclerAdapter<AiExampleCoverVoiceEntity>(context, 0) {
    @JvmField
    var listener: ExampleItemListener? = null
    val voiceManager: FunnelReporter = FunnelReporter.getInstance()

    interface ExampleItemListener

    override fun getItemLayoutId(viewType:Int): Int {
        return R.layout.ai_voice_list_layout
    }

    override fun getItemSpacing(): IntArray? {
        return IntArray(0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = View.inflate(
            context,
            R.layout.ai_voice_list_layout,
            null
        )
        return ExampleViewHolder(view)
    }

    /**
     * Both flags set their views in each branch, because a recycled holder keeps the visibility
     * and icon of the row it showed before.
     */
    override fun bindItem(holder: BaseViewHolder, item: AiExampleCoverVoiceEntity, position: Int) {
        val entity = item
        val exampleHolder = holder as ExampleViewHolder
        if(entity.isSelectState){
            exampleHolder.chooseItemView.visibility = View.VISIBLE
            exampleHolder.chooseIcon.visibility = View.VISIBLE
        }else{
            exampleHolder.chooseItemView.visibility = View.GONE
            exampleHolder.chooseIcon.visibility = View.GONE
        }
        if(entity.isPlayState){
            exampleHolder.playIcon.setImageResource(BaseR.mipmap.listen_timeout)
        }else{
            exampleHolder.playIcon.setImageResource(BaseR.mipmap.listen_play)
        }
        AppUtils.loadImageWithBlur(context, exampleHolder.voiceIcon, entity.coverUrl, context.resources.getDimension(BaseR.dimen.dp_6), BaseR.color.color_3A3A38)
        exampleHolder.nameText.text = entity.title
        // The position is captured at bind time, so if rows are inserted or removed without a
        // rebind, a click reports the old index.
        holder.itemView.setOnClickListener(
            ExampleItemClickListener(this,position))
        exampleHolder.playIcon.setOnClickListener(
            ItemClickListener(
                position,
                2,
                entity,
                this
            )
        )
    }

    /**
     * Makes index 0 the only selected item. Index 0 is always refreshed, but other rows are
     * refreshed only if they were selected. For example, if only index 3 was selected, rows 0 and
     * 3 are redrawn and the rest are left alone. An empty list does nothing.
     */
    fun selectOnlyFirst() {
        var index = 0
        for (item in items) {
            val currentIndex = index++
            if (currentIndex == 0) {
                item.isSelectState = true
                refreshItemOnUi(currentIndex)
            } else if (item.isSelectState) {
                item.isSelectState = false
                refreshItemOnUi(currentIndex)
            }
        }
    }

    /**
     * Resets the play flag on every item and redraws every row, whether or not it was playing.
     */
    fun clearPlayStates() {
        var index = 0
        for (item in items) {
            val currentIndex = index++
            item.isPlayState = false
            refreshItemOnUi(currentIndex)
        }
    }

    class ExampleViewHolder(view:View):BaseViewHolder(view){
        val chooseItemView: View = view.findViewById(R.id.view_chose_item)
        val voiceIcon: ImageView = view.findViewById(R.id.img_voice_icon)
        val chooseIcon: ImageView = view.findViewById(R.id.img_chose_item)
        val playIcon: ImageView = view.findViewById(R.id.img_play_manager)
        val nameText: TextView = view.findViewById(R.id.tv_voice_name)
    }
}
