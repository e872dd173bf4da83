/*
 * Feeds an endlessly scrolling banner by reporting Int.MAX_VALUE items and folding each position
 * back into data with position % data.size. getItemViewType returns 1 for entries whose video has
 * a non-blank videoName and 2 otherwise, and onCreateViewHolder wraps the view in the matching
 * holder class. Binding loads the thumbnail image and links the mute checkbox to both the entry's
 * isMute and MediaPlayerManager. It also forwards taps to onPlayClick and onItemClick, which
 * subclasses must implement. Each VideoViewHolder registers one player listener whose onStop
 * redraws the list and restores that holder's thumbnail and play button.
 */
package com.zenronex.list.recommend.big.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad
import com.zenronex.list.R
import com.zenronex.list.recommend.big.model.RecommendBannerSub
import com.zenronex.list.recommend.big.player.MediaPlayerListener
import com.zenronex.list.recommend.big.player.MediaPlayerManager
import com.youth.banner.util.BannerUtils.getView

abstract class BannerViewPager2Adapter(var data: List<RecommendBannerSub>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Both types inflate the same layout and differ only in holder class, so the casts in
        // onBindViewHolder depend on this choice matching getItemViewType.
        return if (viewType == 1) {
            VideoViewHolder(getView(parent, R.layout.item_banner_video_image))
        } else {
            ImageViewHolder(getView(parent, R.layout.item_banner_video_image))
        }
    }

    /**
     * For example, with three entries position 7 maps to data[1]. A null video also yields type 2.
     */
    override fun getItemViewType(position: Int): Int {
        // Item count is unbounded, so an empty list must not reach the modulo below
        if (data.isEmpty()) {
            return 2
        }
        val bannerData = data[position % data.size]
        val videoName = bannerData.video
        return if (videoName?.videoName.isNullOrBlank()) 2 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With empty data nothing is bound, so a recycled holder keeps whatever views it last
        // showed.
        if (data.isEmpty()) {
            return
        }

        if (holder.itemViewType == 1) {
            holder as VideoViewHolder
            val realPosition = position % data.size
            val bannerData = data[realPosition]
            holder.cbMute.visibility = View.VISIBLE
            bannerData.video.let {
                if (!it?.videoName.isNullOrBlank()) {
                    // Only the entry at index 0 shows its thumbnail and play button at bind time,
                    // and other video entries hide them.
                    if (realPosition == 0) {
                        holder.ivThumb.visibility = View.VISIBLE
                        holder.ivPlay.visibility = View.VISIBLE
                    } else {
                        holder.ivThumb.visibility = View.GONE
                        holder.ivPlay.visibility = View.GONE
                    }
                }
            }
            bannerData.image?.let {
                ZenronexImageLoad(holder.view.context).loadImage(
                    it,
                    holder.ivThumb
                )
            }
            // Reads data[realPosition] when the click happens, so it reflects data as it is then,
            // which may be a replaced list.
            holder.ivPlay.setOnClickListener {
                onPlayClick(holder, data[realPosition])
            }
            // Detaching first keeps the isChecked assignment below from firing the listener of a
            // previous binding, which would write this state into another entry and into
            // MediaPlayerManager.
            holder.cbMute.setOnCheckedChangeListener(null)
            holder.cbMute.isChecked = bannerData.isMute
            holder.cbMute.setOnCheckedChangeListener { _, isChecked ->
                bannerData.isMute = isChecked
                MediaPlayerManager.setMute(isChecked)
            }
            holder.itemView.setOnClickListener {
                onItemClick(realPosition)
            }
            // The flag lives on the holder, so rebinding the same holder adds no further listener.
            // The listener keeps acting on this holder whichever entry it shows later.
            if (!holder.playerListenerAdded) {
            holder.playerListenerAdded = true
            MediaPlayerManager.addListener(object : MediaPlayerListener {
                override fun prepare() {

                }

                override fun onPlay(currentPlayer: String) {
                }

                // Redraws every item, then shows the thumbnail and play button on this holder
                // whatever position it now holds.
                override fun onStop() {
                    notifyDataSetChanged()
                    holder.ivThumb.visibility = View.VISIBLE
                    holder.ivPlay.visibility = View.VISIBLE
                }

            })
            }
        } else {
            holder as ImageViewHolder
            val realPosition = position % data.size
            val bannerData = data[realPosition]
            // Per getItemViewType, entries reaching this holder have a null video or a blank
            // videoName, so the mute box and play button end up hidden.
            bannerData.video.let {
                if (!it?.videoName.isNullOrBlank()) {
                    if (realPosition == 0) {
                        holder.cbMute.visibility = View.VISIBLE
                        holder.ivPlay.visibility = View.VISIBLE
                    } else {
                        holder.cbMute.visibility = View.GONE
                        holder.ivPlay.visibility = View.GONE
                    }
                } else {
                    holder.cbMute.visibility = View.GONE
                    holder.ivPlay.visibility = View.GONE
                }
            }
            bannerData.image?.let {
                ZenronexImageLoad(holder.view.context).loadImage(
                    it,
                    holder.ivThumb
                )
            }
            holder.ivPlay.setOnClickListener {

            }
            holder.cbMute.isChecked = bannerData.isMute
            // Toggling updates the entry's isMute and the shared MediaPlayerManager mute state
            // together.
            holder.cbMute.setOnCheckedChangeListener { _, isChecked ->
                bannerData.isMute = isChecked
                MediaPlayerManager.setMute(isChecked)
            }
            holder.itemView.setOnClickListener {
                onItemClick(realPosition)
            }
        }
    }

    /**
     * The banner never reaches an end, and this count is reported even when data is empty.
     */
    override fun getItemCount(): Int {
        return Int.MAX_VALUE
    }

    abstract fun onPlayClick(holder: VideoViewHolder, bannerData: RecommendBannerSub)

    abstract fun onItemClick(position: Int)

    /**
     * playerListenerAdded belongs to the holder instance, not the entry, so each VideoViewHolder
     * registers at most one MediaPlayerManager listener during its life.
     */
    class VideoViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var playerListenerAdded = false
        var rlContent: RelativeLayout = view.findViewById(R.id.rl_banner_content)
        var cbMute: CheckBox = view.findViewById(R.id.cb_mute)
        var ivThumb: ImageView = view.findViewById(R.id.iv_content)
        var ivPlay: ImageView = view.findViewById(R.id.iv_play)
    }

    /**
     * Finds the same views as VideoViewHolder in the same layout but keeps no listener flag,
     * because image binding never registers with MediaPlayerManager.
     */
    class ImageViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var rlContent: RelativeLayout = view.findViewById(R.id.rl_banner_content)
        var cbMute: CheckBox = view.findViewById(R.id.cb_mute)
        var ivThumb: ImageView = view.findViewById(R.id.iv_content)
        var ivPlay: ImageView = view.findViewById(R.id.iv_play)
    }
}
