/*
 * Shows example cover songs as a list with a selection mark, a play or stop button, a blurred
 * cover and a title. Clicks go back through listeners built with this adapter. Selection and play
 * state live in each entity's isSelectState and isPlayState flags, and bindItem mostly just
 * renders them. The exception is the first bind of a newly selected song: it reports funnel
 * events, stores the song id on the widget and clears every selection in the widget's mine-song
 * adapter, so that list's selection is dropped. appliedSelectionId keeps those side effects from
 * repeating on later rebinds.
 */
package aimv.ui

import ai.adapter.ClickHandler
import ai.adapter.ItemClickListener
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.base.BaseRecyclerAdapter
import app.base.BaseViewHolder
import app.helper.AppUtils
import com.prilabex.baselib.entities.ralnerix.AiExampleCoverSongEntity
import com.prilabex.baselib.entities.ralnerix.AiMineCoverSongEntity
import com.prilabex.baselib.utils.FunnelReporter
import com.prilabex.libaimagicmv.R
import com.prilabex.libaimagicmv.widget.ExampleSongSelectListener
import com.prilabex.baselib.R as BaseR

class ExampleSongAdapter(context: Context) :
    BaseRecyclerAdapter<AiExampleCoverSongEntity?>(context, 0) {
    /**
     * Must be an ExampleSongSelectListener by the time a selected item binds, because bindItem
     * casts it to reach the widget.
     */
    @JvmField var listener: SongSelectionListener? = null
    /**
     * Id of the selected song whose side effects have already run; reset to null when that song
     * binds unselected, so selecting it again runs them again.
     */
    private var appliedSelectionId: Any? = null

    /** Sets [listener] (the name the widget calls). */
    fun setOnSongListener(listener: SongSelectionListener?) {
        this.listener = listener
    }

    /** Replaces the list, as [setItems] does (the name the widget calls). */
    fun updateItems(list: List<AiExampleCoverSongEntity?>) {
        setItems(list)
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.ai_mv_example_song_list_item
    }

    override fun getItemSpacing(): IntArray? {
        return IntArray(0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val itemView = View.inflate(
            context, getItemLayoutId(viewType), null
        )
        return SongViewHolder(itemView)
    }

    /**
     * The click listeners set at the end capture position at bind time, so rows must be rebound
     * after the list changes for clicks to carry the right index; the row click passes code 1 and
     * the play button code 3.
     */
    override fun bindItem(holder: BaseViewHolder, itemData: AiExampleCoverSongEntity?, position: Int) {
        val concertBean = itemData as AiExampleCoverSongEntity
        val songViewHolder = holder as SongViewHolder

        // This branch runs on every bind of a selected item, scroll rebinds included; the
        // funnel events and the clearing of the other list run only when a selection first binds.
        if (concertBean.isSelectState) {
            songViewHolder.chooseStateView.setBackgroundResource(BaseR.color.color_trans_black_20)
            songViewHolder.chooseStateImage.setVisibility(View.VISIBLE)
            // 选中监听
            if (listener != null && concertBean.id != appliedSelectionId) {
                appliedSelectionId = concertBean.id
                val updateStateListener = listener as ExampleSongSelectListener
                val widget = updateStateListener.widget
                val fr = widget.sharedConfig
                fr.reportFunnelEvent(3, FunnelReporter.FUNNEL_ID1986)
                fr.reportFunnelEvent(3, FunnelReporter.funnelId1985)

                // The widget receives the song id here, not a list position.
                widget.lastSelectedIndex = concertBean.id
                // 取消另一列表的选中状态
                val adapter = widget.mineAdapter
                var mIndex = 0
                for (entity in adapter.items) {
                    (entity as AiMineCoverSongEntity.MusicList).setSelectState(false)
                    adapter.refreshItemOnUi(mIndex++)
                }
            }
        } else {
            if (concertBean.id == appliedSelectionId) {
                appliedSelectionId = null
            }
            songViewHolder.chooseStateView.setBackgroundResource(BaseR.color.color_trans_0)
            songViewHolder.chooseStateImage.setVisibility(View.GONE)
        }
        if (concertBean.isPlayState) {
            songViewHolder.playButton.setImageResource(BaseR.mipmap.movin_replay_white_stop)
        } else {
            songViewHolder.playButton.setImageResource(BaseR.mipmap.movin_replay_white_play)
        }
        AppUtils.loadImageWithBlur(
            context,
            songViewHolder.iconImage,
            concertBean.coverUrl,
            context.getResources().getDimension(BaseR.dimen.dp_6),
            BaseR.color.color_trans_black_20
        )
        songViewHolder.titleText.setText(concertBean.title)
        // Only the last row hides its divider.
        if (position != items.size - 1) {
            songViewHolder.dividerView.setVisibility(View.VISIBLE)
        } else {
            songViewHolder.dividerView.setVisibility(View.GONE)
        }

        //点击选中
        holder.itemView.setOnClickListener(ClickHandler(concertBean, this, position, 1))

        //操作播放
        songViewHolder.playButton.setOnClickListener(
            ItemClickListener(position, 3, concertBean, this)
        )
    }

    /**
     * Marks every song as stopped and rebinds each row so all buttons show the play icon; a null
     * entry throws at the !! assertion.
     */
    fun clearPlayStates() {
        var mIndex = 0
        for (entity in items) {
            entity!!.isPlayState = false
            refreshItemOnUi(mIndex++)
        }
    }

    /**
     * Clears only this list's selection; the other list is cleared in bindItem.
     */
    fun clearSelectStates() {
        // Each rebind runs bindItem's unselected branch, which also resets appliedSelectionId for
        // the song that was selected.
        var mIndex = 0
        for (entity in items) {
            entity!!.isSelectState = false
            refreshItemOnUi(mIndex++)
        }
    }

    /**
     * Looks up the child views once per holder so bindItem can reuse them on every bind.
     */
    class SongViewHolder(item: View) : BaseViewHolder(item) {
        val chooseStateView: View
        val chooseStateImage: View
        val iconImage: ImageView
        val titleText: TextView
        val playButton: ImageView
        val dividerView: View

        init {
            chooseStateView = itemView.findViewById<View>(R.id.view_chose_state)
            chooseStateImage = itemView.findViewById<View>(R.id.img_chose_state)
            iconImage = itemView.findViewById<ImageView>(R.id.img_song_icon)
            titleText = itemView.findViewById<TextView>(R.id.tv_song_name)
            playButton = itemView.findViewById<ImageView>(R.id.img_song_play_manager)
            dividerView = itemView.findViewById<View>(R.id.view_line)
        }
    }

    interface SongSelectionListener
}
