/*
 * Binds purchasable songs to rows showing a rounded cover, title, joined style tags, price and
 * either a buy or a watch button. onCreateViewHolder inflates the row layout into a
 * SaleSongViewHolder. bindItem casts to that holder, fills every field from the entity and
 * attaches a MusicItemClickListener to the whole row.
 */
package music.store.list

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.base.BaseRecyclerAdapter
import app.base.BaseViewHolder
import app.base.MusicItemClickListener
import com.prilabex.baselib.entities.aimusicstore.SaleMusicItemEntity.ResultListEntity
import com.prilabex.libmusicmarket.R
import app.helper.AppUtils

/**
 * desc   : 购买声音列表适配器
 */
class SaleSongListAdapter(context: FragmentActivity) :
    BaseRecyclerAdapter<ResultListEntity>(context, 0) {
    override fun getItemLayoutId(position: Int): Int {
        return R.layout.sale_song_list_item
    }

    /**
     * Inflates with the parent's context and ignores viewType, so every row shares one layout and
     * the cast in bindItem holds.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.sale_song_list_item, parent, false)
        return SaleSongViewHolder(itemView)
    }

    override fun bindItem(
        holder: BaseViewHolder,
        entity: ResultListEntity,
        position: Int
    ) {
        val saleSongViewHolder = holder as SaleSongViewHolder
        AppUtils.loadRoundedImage(
            context,
            saleSongViewHolder.cover,
            entity.cover,
            context.resources.getDimension(com.prilabex.baselib.R.dimen.dp_4).toInt()
        )

        saleSongViewHolder.title.text = entity.title

        val tags = entity.tags
        // Joins tags with " | ": ["pop", "rock"] gives "pop | rock", and an empty list leaves the
        // text empty. The check is on str being empty, so empty leading tags vanish: ["", "jazz"]
        // gives "jazz".
        var str = ""
        for (tag in tags) {
            str = if (TextUtils.isEmpty(str)) {
                tag
            } else {
                str + " | " + tag
            }
        }
        saleSongViewHolder.tags.text = str

        // Truncates rather than rounds: 9.99 shows as "¥9".
        saleSongViewHolder.price.text =
            StringBuilder().append('¥').append(entity.price.toDouble().toInt()).toString()
        // Only an isOwner of 1 shows the watch button, and any other value shows buy. Both
        // visibilities are set on each bind so a recycled row keeps no stale state.
        if (entity.isOwner == 1) {
            saleSongViewHolder.buyButton.visibility = View.GONE
            saleSongViewHolder.watchButton.visibility = View.VISIBLE
        } else {
            saleSongViewHolder.buyButton.visibility = View.VISIBLE
            saleSongViewHolder.watchButton.visibility = View.GONE
        }

        // Replaces any listener left on a recycled row with one bound to this entity and position.
        holder.itemView.setOnClickListener(MusicItemClickListener(this, holder, entity, position))
    }

    override fun getItemSpacing(): IntArray {
        return intArrayOf()
    }

    /**
     * Each lookup uses !!, so a missing id throws when the holder is built.
     */
    class SaleSongViewHolder(view: View) : BaseViewHolder(view) {
        val cover: ImageView = view.findViewById<ImageView>(R.id.img_music_icon)!!
        val title: TextView = view.findViewById<TextView>(R.id.tv_song_name)!!
        val price: TextView = view.findViewById<TextView>(R.id.tv_song_price)!!
        val tags: TextView = view.findViewById<TextView>(R.id.tv_music_style)!!
        val buyButton: TextView = view.findViewById<TextView>(R.id.img_buy_btn)!!
        val watchButton: TextView = view.findViewById<TextView>(R.id.img_watch)!!
    }
}
