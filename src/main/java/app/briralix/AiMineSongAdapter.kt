/*
 * Shows the user's own cover songs as rows, rendering each row's selection background, play/stop
 * icon, blurred cover and title from the item's isSelectState and isPlayState flags. selectItem
 * leaves at most one item selected, and clearPlayState stops all of them. Both change the items
 * and refresh every row. The play button and the whole row each get their own click listener built
 * with this adapter.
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
import com.prilabex.baselib.entities.ralnerix.AiMineCoverSongEntity
import com.prilabex.libaicoversing.R as RalneRixR

class AiMineSongAdapter(context: Context) :
    BaseRecyclerAdapter<AiMineCoverSongEntity.MusicList>(context, 0) {
    @JvmField
    var itemListener: ItemListener? = null
    override fun getItemLayoutId(position: Int): Int {
        // The layout comes from the baselib R, but MineViewHolder finds views by RalneRixR ids, so
        // this layout must contain those ids.
        return R.layout.ai_mine_song_list_item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Always builds a MineViewHolder, which the cast in bindItem relies on. viewType is not
        // used.
        return MineViewHolder(View.inflate(context, R.layout.ai_mine_song_list_item, null));
    }

    override fun bindItem(holder: BaseViewHolder, itemData: AiMineCoverSongEntity.MusicList, position: Int) {
        val entity = itemData
        val viewHolder = holder as MineViewHolder
        //选中状态
        if (entity.isSelectState) {
            // Selection swaps between two rounded drawables rather than colors, and the check icon
            // shows only for the selected item.
            viewHolder.selectStateView.setBackgroundResource(R.drawable.solid_round8_50_9ec5ff)
            viewHolder.selectStateIcon.visibility = View.VISIBLE
        } else {
            viewHolder.selectStateView.setBackgroundResource(R.drawable.solid_round8_20_96baf0)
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
        // Clears all four relative compound drawables on the title at every bind, so a recycled
        // row shows none.
        viewHolder.songName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        //点击事件
        viewHolder.playManager.setOnClickListener(MusicItemClickListener(entity, this, position))
        holder.itemView.setOnClickListener(
            MultiActionClickListener(position, 0, entity, this)
        )
    }

    //获取选中的那首歌
    val selectedMusic: AiMineCoverSongEntity.MusicList?
        get() {
            // Returns the first selected item in list order, or null.
            for (music in items) {
                if (music.isSelectState) {
                    return music
                }
            }
            return null
        }

    //选中某一首歌
    fun selectItem(position: Int) {
        // Exactly the matching index becomes selected. For example, selectItem(2) on 4 items
        // selects index 2 and clears 0, 1 and 3. An out-of-range position clears all of them.
        items.forEachIndexed { index, music ->
            music.isSelectState=index==position
            refreshItemOnUi(index)
        }
    }

    //清除所有的播放状态
    fun clearPlayState() {
        // Resets every play flag, including items that were not playing, and refreshes each row.
        items.forEachIndexed { index, music ->
            music.isPlayState=false
            refreshItemOnUi(index)
        }
    }

    override fun getItemSpacing(): IntArray? {
        return IntArray(0)
    }

    interface ItemListener

    /**
     * Views are found once in init. Because the fields are non-null, any id missing from the
     * inflated layout throws when the holder is built.
     */
    class MineViewHolder(view: View) : BaseViewHolder(view) {

        //选中状态则改变背景
        val selectStateView: View
        val selectStateIcon: View
        val songIcon: ImageView
        val songName: TextView
        val playManager: ImageView

        init {
            selectStateView = itemView.findViewById(RalneRixR.id.view_chose_state)
            selectStateIcon = itemView.findViewById(RalneRixR.id.img_chose_state)
            songIcon = itemView.findViewById(RalneRixR.id.img_song_icon)
            songName = itemView.findViewById(RalneRixR.id.tv_song_name)
            playManager = itemView.findViewById(RalneRixR.id.img_song_play_manager)
        }
    }
}
