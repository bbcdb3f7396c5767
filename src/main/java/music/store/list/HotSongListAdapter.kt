/*
 * Binds hot-song entries to a card showing a blurred cover background, a rounded cover icon, a
 * title and a price. onCreateViewHolder inflates the row layout into a HotSongViewHolder. bindItem
 * casts to that holder and loads the same cover URL twice: full into blurBg and rounded into icon.
 * It then fills the text and sets up the BlurView the first time a view is bound. Clicks go
 * through the base class's setItemClickListener.
 */
package music.store.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.base.BaseRecyclerAdapter
import app.base.BaseViewHolder
import com.prilabex.baselib.entities.aimusicstore.HotMusicItem
import com.prilabex.libmusicmarket.R
import eightbitlab.com.blurview.BlurView
import app.helper.AppUtils

/**
 * desc   : 热门声音列表适配器
 */
class HotSongListAdapter(context: FragmentActivity) :
    BaseRecyclerAdapter<HotMusicItem>(context, 0) {
    override fun getItemLayoutId(position: Int): Int {
        return R.layout.hot_song_list_item
    }

    /**
     * Ignores viewType and always builds a HotSongViewHolder from the adapter's context, so the
     * cast in bindItem holds for every row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.hot_song_list_item, parent, false)
        return HotSongViewHolder(view)
    }

    override fun bindItem(
        holder: BaseViewHolder,
        entity: HotMusicItem,
        position: Int
    ) {
        val hotSongViewHolder = holder as HotSongViewHolder
        AppUtils.loadImageWithCache(
            context,
            hotSongViewHolder.blurBg,
            entity.cover,
            false
        )
        AppUtils.loadRoundedImage(
            context,
            hotSongViewHolder.icon,
            entity.cover,
            context.resources.getDimension(com.prilabex.baselib.R.dimen.dp_6).toInt()
        )

        hotSongViewHolder.title.text = entity.title
        // The price is truncated toward zero, not rounded: 12.9 shows as "¥12".
        hotSongViewHolder.price.text =
            StringBuilder().append('¥').append(entity.price.toDouble().toInt()).toString()

        // Set up the blur only once per view
        if (hotSongViewHolder.blurView.getTag() != true) {
            // A newly inflated BlurView has a null tag, so setup runs once. The tag set below
            // stops recycled rows from repeating it. The clear drawable is whatever blurBg holds
            // at that first bind.
            val radius = 25f
            // The row's own root view is used as the blur source.
            val decorView = (holder.itemView as ViewGroup)
            val blurController = hotSongViewHolder.blurView.setupWith(decorView)
            blurController.setFrameClearDrawable(hotSongViewHolder.blurBg.drawable)
            blurController.setBlurRadius(radius)
            hotSongViewHolder.blurView.setTag(true)
        }

        // Called on every bind, so the listener follows the row's current entity and position.
        setItemClickListener(holder, holder.itemView, entity, position)
    }

    override fun getItemSpacing(): IntArray {
        return intArrayOf()
    }

    /**
     * Each lookup uses !!, so a layout missing any of these ids throws when the holder is created.
     */
    class HotSongViewHolder(view: View) : BaseViewHolder(view) {
        val blurView: BlurView = view.findViewById<BlurView>(R.id.blur_view_bg)!!
        val blurBg: ImageView = view.findViewById<ImageView>(R.id.img_blur_bg)!!

        val icon: ImageView = view.findViewById<ImageView>(R.id.img_music_icon)!!

        val title: TextView = view.findViewById<TextView>(R.id.tv_song_name)!!
        val price: TextView = view.findViewById<TextView>(R.id.tv_song_price)!!
    }
}
