/*
 * Shows the user's own cover voices below a fixed add entry, using four row kinds: add, no-sound,
 * upload-failed and normal voice. getItemViewType maps a position and its entity's status to a
 * type. getItemLayoutId and onCreateViewHolder map that type to a layout and a holder, and
 * bindItem picks its branch by holder class, so all of these must agree. editMode and each
 * entity's select and play flags are read only when a row is bound, so callers change them and
 * then have the rows rebound.
 */
package app.briralix

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.base.BaseRecyclerAdapter
import app.base.BaseViewHolder
import ai.adapter.ActionClickListener
import ai.adapter.ItemClickListener
import com.prilabex.baselib.R as BaseR
import com.prilabex.baselib.entities.ralnerix.AiMineCoverVoiceEntity
import com.prilabex.baselib.utils.FunnelReporter
import com.prilabex.baselib.utils.ListItemClickListener
import com.prilabex.baselib.utils.PlayClickListener
import com.prilabex.libaicoversing.R
import listener.MenuClickListener

class VoiceListAdapter(context: Context) :
    BaseRecyclerAdapter<AiMineCoverVoiceEntity>(context, 0) {
    val voiceManager: FunnelReporter = FunnelReporter.getInstance()
    @JvmField
    var listener: VoiceItemListener? = null
    /**
     * Read only in bindItem. When on, it shows the delete button on no-sound, failed and normal
     * rows and hides the selection highlight on normal rows. Rows already on screen keep their old
     * look until they are rebound.
     */
    @JvmField
    var editMode = false

    interface VoiceItemListener

    /**
     * Types 0 to 2 must match those produced by getItemViewType, and any other value, including 3,
     * falls through to the normal voice layout.
     */
    override fun getItemLayoutId(viewType:Int): Int {
        return when(viewType){
            0->R.layout.ai_mine_voice_add_layout
            1->R.layout.ai_mine_voice_nosound_layout
            2->R.layout.ai_mine_voice_fail_layout
            else->R.layout.ai_mine_voice_list_layout
        }
    }

    // First row is the add entry; status 2 means no sound, status 3 means upload failed
    override fun getItemViewType(i: Int): Int {
        // The default of 3 is the normal voice row. Position 0 is checked first, so it is the add
        // row whatever its entity's status. For example, position 4 with status 3 gives 2, the
        // upload-failed row, and position 4 with status 5 gives 3.
        var count: Int = 3
        if (i == 0) {
            count =0
        }else if(items[i].status==2){
            count =1
        }else if(items[i].status==3){
            count =2
        }
        return count
    }

    override fun getItemSpacing(): IntArray? {
        return IntArray(0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val mView = LayoutInflater.from(context).inflate(getItemLayoutId(viewType), parent, false)
        // The holder class must match the type, because bindItem chooses its branch by holder
        // class, not by view type.
        return when(viewType){
            0-> AddViewHolder(mView)
            1-> NoSoundViewHolder(mView)
            2-> FailViewHolder(mView)
            else-> VoiceItemViewHolder(mView)
        }
    }

    override fun bindItem(holder: BaseViewHolder, item: AiMineCoverVoiceEntity, position: Int) {
        val entity = item
        // The add row only gets a click listener, and its entity's fields are not read.
        if (holder is AddViewHolder) {
            holder.itemView.setOnClickListener(
                MenuClickListener(
                    4,
                    this
                )
            )
        }else if (holder is NoSoundViewHolder) {
            if(editMode){
                holder.deleteLayout.visibility = View.VISIBLE
            }else{
                holder.deleteLayout.visibility = View.GONE
            }
            holder.reasonText.text = "音频不符合"
            holder.reRecordText.text = "录制标准"
            holder.reasonLayout.setOnClickListener(
                ItemClickListener(
                    position,
                    1,
                    this,
                    entity
                )
            )
            holder.deleteLayout.setOnClickListener(
                ActionClickListener(
                    position,
                    1,
                    this,
                    entity
                )
            )
        }else if(holder is FailViewHolder){
            if(editMode){
                holder.deleteLayout.visibility = View.VISIBLE
            }else{
                holder.deleteLayout.visibility = View.GONE
            }
            holder.reasonText.text = "上传失败"
            holder.reRecordText.text = "重新录制"
            holder.reasonLayout.setOnClickListener(
                VoiceClickListener(
                    this,
                    entity,
                    position
                )
            )
            holder.deleteLayout.setOnClickListener(
                ListItemClickListener(
                    position,
                    2,
                    this,
                    entity
                )
            )
        }else if (holder is VoiceItemViewHolder) {
            // In edit mode the delete button takes the place of the selection highlight; outside
            // it, the highlight follows isSelectState. Each branch sets every view it touches, so
            // recycled holders do not keep a previous row's state.
            if(editMode){
                holder.deleteLayout.visibility = View.VISIBLE
                holder.chooseItemView.visibility = View.GONE
                holder.chooseIcon.visibility = View.GONE
            }else{
                holder.deleteLayout.visibility = View.GONE
                if(entity.isSelectState){
                    holder.chooseItemView.visibility = View.VISIBLE
                    holder.chooseIcon.visibility = View.VISIBLE
                }else{
                    holder.chooseItemView.visibility = View.GONE
                    holder.chooseIcon.visibility = View.GONE
                }
            }
            holder.nameText.text = entity.title
            if(entity.isPlayState){
                holder.playIcon.setImageResource(BaseR.mipmap.listen_timeout)
            }else{
                holder.playIcon.setImageResource(BaseR.mipmap.listen_play)
            }
            holder.playIcon.setOnClickListener(
                PlayClickListener(
                    position,
                    2,
                    entity,
                    this
                )
            )
            // The row, the play icon and the delete button each get their own listener, all built
            // with the position captured at this bind.
            holder.itemView.setOnClickListener(
                ItemRowClickListener(
                    this,
                    position,
                    0
                )
            )
            holder.deleteLayout.setOnClickListener(
                MultiActionClickListener(
                    position,
                    1,
                    this,
                    entity
                )
            )

        }
    }

    /**
     * Returns the first entity whose select flag is set, scanning from position 0, which includes
     * the add row's entity. Returns null when the list is empty or nothing is selected.
     */
    fun getSelectedItem(): AiMineCoverVoiceEntity? {
        var selectedItem: AiMineCoverVoiceEntity? = null
        val iterator: Iterator<AiMineCoverVoiceEntity> = items.iterator()
        while (iterator.hasNext()) {
            val item: AiMineCoverVoiceEntity = iterator.next()
            if (item.isSelectState()) {
                selectedItem = item
                break
            }
        }
        return selectedItem
    }

    /**
     * Clears the play flag on all entities, including the add row's, and redraws every position.
     */
    fun clearPlayStates() {
        var index = 0
        for (item in items) {
            val currentIndex = index++
            item.isPlayState = false
            refreshItemOnUi(currentIndex)
        }
    }

    /**
     * Views are looked up once per holder. Each id must exist in the inflated layout, or assigning
     * null to these non-null fields throws when the holder is built.
     */
    class VoiceItemViewHolder(view: View) : BaseViewHolder(view) {
        val chooseItemView: View = view.findViewById(R.id.view_chose_item)
        val voiceIcon: ImageView = view.findViewById(R.id.img_voice_icon)
        val chooseIcon: ImageView = view.findViewById(R.id.img_chose_item)
        val deleteLayout: RelativeLayout = view.findViewById(R.id.rl_del)
        val playIcon: ImageView = view.findViewById(R.id.img_play_manager)
        val nameText: TextView = view.findViewById(R.id.tv_voice_name)
    }

    class AddViewHolder(view: View) : BaseViewHolder(view) {
        val addIcon: ImageView = view.findViewById(R.id.img_add_voice)
        val addText: TextView = view.findViewById(R.id.tv_voice_name)
    }

    class NoSoundViewHolder(view: View) : BaseViewHolder(view) {
        val reasonIcon: ImageView = view.findViewById(R.id.img_fail_no_sound)
        val reasonLayout: ConstraintLayout = view.findViewById(R.id.cl_voice_fail_reason)
        val deleteLayout: RelativeLayout = view.findViewById(R.id.rl_del)
        val reasonText: TextView = view.findViewById(R.id.tv_fail_reason)
        val reRecordText: TextView = view.findViewById(R.id.tv_fail_re_record)
    }

    /**
     * Uses the same ids as NoSoundViewHolder except for the icon, so both failure layouts must
     * define cl_voice_fail_reason, rl_del and the two reason text views.
     */
    class FailViewHolder(view: View) : BaseViewHolder(view) {
        val reasonIcon: ImageView = view.findViewById(R.id.img_fail)
        val reasonLayout: ConstraintLayout = view.findViewById(R.id.cl_voice_fail_reason)
        val deleteLayout: RelativeLayout = view.findViewById(R.id.rl_del)
        val reasonText: TextView = view.findViewById(R.id.tv_fail_reason)
        val reRecordText: TextView = view.findViewById(R.id.tv_fail_re_record)
    }
}
