package ai.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.base.BaseRecyclerAdapter
import app.base.BaseViewHolder
import app.helper.AppUtils
import com.prilabex.baselib.R
import com.prilabex.baselib.entities.ralnerix.AiMineCoverSongEntity

/**
 * Shows cover songs as rows whose look comes from each item's own flags, not from the adapter's
 * position fields. bindItem paints the selection background and check icon from isSelectState and
 * swaps the play/stop image from isPlayState. It then loads the cover with a blur, sets the title,
 * and attaches one listener to the play button and another to the whole row. Rows are always
 * created as SongViewHolder, which bindItem casts to, so those two methods must stay paired.
 */
class AiMineCoverSongAdapter(context: Activity) :
    BaseRecyclerAdapter<AiMineCoverSongEntity.MusicList>(context, 0) {
    /**
     * Public fields for Java callers; bindItem does not read either of them.
     */
    @JvmField var playingPosition = 0
    @JvmField var selectedPosition = 0

    @JvmField var listener: OnSongSelectListener? = null

    /** Replaces the list (the name app.music.popup.ResultObserver uses). */
    fun setNewData(list: List<AiMineCoverSongEntity.MusicList>) = setItems(list)

    override fun bindItem(
        holder: BaseViewHolder,
        item: AiMineCoverSongEntity.MusicList,
        position: Int
    ) {
        // The cast holds only because onCreateViewHolder below builds a SongViewHolder; the base
        // version returns a plain BaseViewHolder, which would throw here.
        val holder = holder as SongViewHolder
        if (item.isSelectState) {
            holder.chooseStateView.setBackgroundResource(R.drawable.solid_round8_50_9ec5ff)
            holder.chooseStateIcon.visibility = View.VISIBLE
        } else {
            holder.chooseStateView.setBackgroundResource(R.drawable.solid_round8_20_96baf0)
            holder.chooseStateIcon.visibility = View.GONE
        }

        holder.playManagerView.setImageResource(if (item.isPlayState) R.mipmap.movin_replay_white_stop else R.mipmap.movin_replay_white_play)
        AppUtils.loadImageWithBlur(
            context,
            holder.songIconView,
            item.coverUrl,
            context.resources.getDimension(R.dimen.dp_6),
            R.color.color_trans_black_20
        )

        holder.songNameView.text = item.title
        // Clears any compound drawables a recycled row may still carry from an earlier bind.
        holder.songNameView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)

        // The play button and the whole row get separate listeners. A tap on the button is handled
        // by ItemClickListener, not the row one.
        holder.playManagerView.setOnClickListener(ItemClickListener(position, 0, item, this))
        // Set after the base onBindViewHolder's default row listener, so it replaces that one.
        holder.itemView.setOnClickListener(ActionClickListener(position, 0, item, this))
    }

    override fun getItemLayoutId(position: Int) = R.layout.ai_mine_song_list_item

    override fun getItemSpacing(): IntArray {
        // An empty array makes the base onBindViewHolder skip all margin handling for these rows.
        return intArrayOf()
    }


    class SongViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * Each lookup is force-unwrapped, so a layout missing any of these ids throws when the
         * holder is created.
         */
        val chooseStateView = view.findViewById<View>(R.id.view_chose_state)!!
        val chooseStateIcon = view.findViewById<View>(R.id.img_chose_state)!!
        val songIconView = view.findViewById<ImageView>(R.id.img_song_icon)!!
        val songNameView = view.findViewById<TextView>(R.id.tv_song_name)!!
        val playManagerView = view.findViewById<ImageView>(R.id.img_song_play_manager)!!
    }

/**
 * The null parent means the root's layout attributes are not resolved against the RecyclerView.
 * viewType is passed where getItemLayoutId expects a position, and that method ignores it.
 */
override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
    return SongViewHolder(View.inflate(context, getItemLayoutId(viewType), null))
}


    interface OnSongSelectListener
}
