/*
 * Shows the user's own cover songs as rows with a blurred cover, a title, a play or stop icon and
 * a selection highlight. Each row is drawn from the isSelectState and isPlayState flags on its
 * item. selectItem and clearPlayStates rewrite those flags across the whole list and then redraw
 * every row. When a selection first binds, bindItem pushes it once to the host widget through the
 * listener, which it casts to MineSongSelectListener.
 */
package aimv.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.briralix.MultiActionClickListener
import app.base.BaseRecyclerAdapter
import app.base.BaseViewHolder
import app.image.ImageLoader
import ai.adapter.ClickHandler
import com.prilabex.baselib.R as BaseR
import com.prilabex.baselib.entities.ralnerix.AiMineCoverSongEntity
import com.prilabex.baselib.utils.FunnelReporter
import com.prilabex.libaimagicmv.R
import com.prilabex.libaimagicmv.widget.MineSongSelectListener

class AiMineSongAdapter(context: Context) :
    BaseRecyclerAdapter<AiMineCoverSongEntity.MusicList>(context, 0) {
    /**
     * Must be a MineSongSelectListener whenever a selected row binds, because bindItem casts it to
     * reach the host widget. While it is null, a selection only changes the row's look.
     */
    @JvmField var listener: SongListener? = null
    /**
     * Holds the id of the selection already pushed to the host, so rebinding the same selected
     * row, for example on scroll, does not repeat the funnel events. Null means nothing has been
     * pushed yet.
     */
    private var appliedSelectionId: Int? = null

    /** Sets [listener] (the name the widget calls). */
    fun setOnSongListener(listener: SongListener?) {
        this.listener = listener
    }

    /** Replaces the list, as [setItems] does (the name the widget calls). */
    fun updateItems(list: List<AiMineCoverSongEntity.MusicList>) {
        setItems(list)
    }

    /**
     * Inflates with no parent, so the root layout params declared in the item XML are not applied
     * against the RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflate: View =
            View.inflate(this.context, this.getItemLayoutId(viewType), null)
        return SongViewHolder(inflate)
    }

    /**
     * Every view type uses this one row layout.
     */
    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.ai_mv_mine_song_list_item
    }

    override fun bindItem(holder: BaseViewHolder, list: AiMineCoverSongEntity.MusicList, position: Int) {
        val viewHolder = holder as SongViewHolder
        // This runs on every bind of the selected row; the funnel events, the song id written to
        // the host and the clearing of the other list run only when a selection first binds.
        if (list.isSelectState) {
            viewHolder.chooseStateView.setBackgroundResource(BaseR.drawable.solid_round8_50_9ec5ff)
            viewHolder.chooseStateIcon.visibility = View.VISIBLE
            // Example: row id 5 binds as selected while appliedSelectionId is null, so the events
            // fire and the id becomes 5. Later binds of row 5 skip this block until it binds
            // unselected.
            if (listener != null && list.id != appliedSelectionId) {
                appliedSelectionId = list.id
                val selectListener = listener as MineSongSelectListener
                selectListener.widget.sharedConfig.reportFunnelEvent(3, FunnelReporter.funnelId1986)
                selectListener.widget.sharedConfig.reportFunnelEvent(3, FunnelReporter.funnelId1985)
                // Writes the chosen song's id to the host and clears the selection in the host's
                // other adapter, so only one list shows a selected row.
                selectListener.widget.lastSelectedIndex = list.id
                selectListener.widget.exampleAdapter.clearSelectStates()
            }
        } else {
            // Resetting the id here lets the same song fire the events again the next time it is
            // selected.
            if (list.id == appliedSelectionId) {
                appliedSelectionId = null
            }
            viewHolder.chooseStateView.setBackgroundResource(BaseR.drawable.solid_round8_20_96baf0)
            viewHolder.chooseStateIcon.visibility = View.GONE
        }
        // Items of type 2 get the tips icon at the end of the title. All other types clear it,
        // which is needed because holders are reused for different items.
        if (list.type == 2) {
            val drawable =
                ContextCompat.getDrawable(this.context, BaseR.mipmap.fc_tips)
            viewHolder.songName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                drawable,
                null
            )
        } else {
            viewHolder.songName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                null,
                null
            )
        }
        // Shows the stop image while the item is playing and the play image otherwise.
        viewHolder.playIcon.setImageResource(
            if (list.isPlayState)
                BaseR.mipmap.movin_replay_white_stop
            else
                BaseR.mipmap.movin_replay_white_play
        )
        ImageLoader.loadImageWithBlur(
            this.context, viewHolder.songIcon,
            list.coverUrl,
            this.context.resources.getDimension(BaseR.dimen.dp_6),
            BaseR.color.color_trans_black_20
        )
        viewHolder.songName.text = list.title
        // Both click handlers receive this adapter and the position captured at bind time.
        viewHolder.playIcon.setOnClickListener(
            MultiActionClickListener(
                position, 2, list, this
            )
        )
        holder.itemView.setOnClickListener(
            ClickHandler(list, this, position, 2)
        )
    }

    /**
     * Marks only the item at position as selected and all others as unselected, then redraws each
     * row. A position outside the list, such as -1, leaves nothing selected. The next bind of the
     * new selection triggers the host update in bindItem.
     */
    fun selectItem(position: Int) {
        items.forEachIndexed { index, data ->
            data.isSelectState = index == position
            refreshItemOnUi(index)
        }
    }

    /**
     * Clears the playing flag on every item and redraws each row, so every row then shows the play
     * image.
     */
    fun clearPlayStates() {
        items.forEachIndexed { index, data ->
            data.isPlayState = false
            refreshItemOnUi(index)
        }
    }

    /**
     * Returns an empty array to the base adapter as the item spacing.
     */
    override fun getItemSpacing(): IntArray {
        return intArrayOf()
    }


    interface SongListener


    /**
     * Looks up the row's views once when the holder is created, so bindItem does not search the
     * view tree on every bind.
     */
    class SongViewHolder(itemView: View) : BaseViewHolder(itemView) {

        val chooseStateView: View = itemView.findViewById(R.id.view_chose_state)
        val chooseStateIcon: View = itemView.findViewById(R.id.img_chose_state)
        val songIcon: ImageView = itemView.findViewById(R.id.img_song_icon)
        val songName: TextView = itemView.findViewById(R.id.tv_song_name)
        val playIcon: ImageView = itemView.findViewById(R.id.img_song_play_manager)
    }
}
