/*
 * Shows example cover songs as rows with a selection overlay, a play/stop button, a blurred cover
 * and a name, all driven by each entity's isSelectState and isPlayState flags. bindItem turns
 * those flags into views. The clear methods reset a flag on every item and refresh each row, so
 * callers change state through the entities and let the adapter redraw. Row and play clicks go to
 * listener objects built with the adapter itself.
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
import com.prilabex.baselib.R
import com.prilabex.baselib.entities.ralnerix.AiExampleCoverSongEntity
import com.prilabex.baselib.utils.ListItemClickListener
import com.prilabex.baselib.utils.PlayClickListener
import com.prilabex.libaicoversing.R as RalneRixR

class AiExampleSongAdapter(context: Context) :
    BaseRecyclerAdapter<AiExampleCoverSongEntity>(context, 0) {
    @JvmField
    var itemListener: ItemListener? = null

    override fun getItemLayoutId(position: Int): Int = RalneRixR.layout.ai_example_song_list_item

    /**
     * viewType is ignored. Inflating with a null parent drops the root's layout_* attributes from
     * the XML.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return ExampleViewHolder(View.inflate(context, RalneRixR.layout.ai_example_song_list_item, null))
    }

    override fun bindItem(
        holder: BaseViewHolder,
        itemData: AiExampleCoverSongEntity,
        position: Int
    ) {
        // This cast holds only because onCreateViewHolder always creates an ExampleViewHolder.
        val viewHolder=holder as ExampleViewHolder
        val entity = itemData
        //选中状态
        if (entity.isSelectState) {
            viewHolder.selectStateView.setBackgroundResource(R.color.color_trans_black_20)
            viewHolder.selectStateIcon.visibility = View.VISIBLE
        } else {
            viewHolder.selectStateView.setBackgroundResource(R.color.color_trans_0)
            viewHolder.selectStateIcon.visibility = View.GONE
        }
        //播放状态
        viewHolder.playManager.setImageResource(if (entity.isPlayState) R.mipmap.movin_replay_white_stop else R.mipmap.movin_replay_white_play)
        //图片
        AppUtils.loadImageWithBlur(
            context,
            viewHolder.songIcon,
            entity.coverUrl,
            context.resources.getDimension(R.dimen.dp_6),
            R.color.color_trans_black_20
        )
        //名称
        viewHolder.songName.text = entity.title
        //分割线
        if (position != items.size - 1) {
            // The divider shows on every row except the last. With 3 items, positions 0 and 1 show
            // it and position 2 hides it.
            viewHolder.dividerLine.visibility = View.VISIBLE
        } else {
            viewHolder.dividerLine.visibility = View.GONE
        }
        //点击事件
        holder.itemView.setOnClickListener(
            ListItemClickListener(
                position,
                1,
                entity,
                this
            )
        )
        // Like the row listener, this one captures position and entity at bind time, and each
        // rebind installs fresh listeners.
        viewHolder.playManager.setOnClickListener(
            PlayClickListener(
                position,
                1,
                entity,
                this
            )
        )
    }

    //获取选中的那首歌
    val selectedSong: AiExampleCoverSongEntity?
        get() {
            // Returns the first selected entity in list order, or null when none is selected or
            // the list is empty.
            for (entity in items) {
                if (entity.isSelectState) {
                    return entity
                }
            }
            return null
        }

    //清除掉所有选中的状态
    fun clearSelectState() {
        // Clears and refreshes every row one index at a time, including rows that were not
        // selected.
        items.forEachIndexed { index, entity ->
            entity.isSelectState=false
            refreshItemOnUi(index)
        }
    }

    //清除所有的播放状态
    fun clearPlayState() {
        // Resets every play flag, even on items that were not playing, and refreshes each row.
        items.forEachIndexed { index, entity ->
            entity.isPlayState=false
            refreshItemOnUi(index)
        }
    }

    override fun getItemSpacing(): IntArray? {
        // Returns an empty array, not null.
        return IntArray(0)
    }

    interface ItemListener

    /**
     * Each view is looked up once, at construction. All fields are non-null, so any id missing
     * from ai_example_song_list_item throws when the holder is created.
     */
    class ExampleViewHolder(view: View) : BaseViewHolder(view) {
        //选中状态则改变背景
        val selectStateView: View = itemView.findViewById(RalneRixR.id.view_chose_state)
        val selectStateIcon: View = itemView.findViewById(RalneRixR.id.img_chose_state)

        val songIcon: ImageView = itemView.findViewById(RalneRixR.id.img_song_icon)
        val songName: TextView = itemView.findViewById(RalneRixR.id.tv_song_name)
        val playManager: ImageView = itemView.findViewById(RalneRixR.id.img_song_play_manager)
        val dividerLine: View = itemView.findViewById<View>(RalneRixR.id.view_line)!!
    }
}
