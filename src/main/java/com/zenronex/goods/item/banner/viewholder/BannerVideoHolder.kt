package com.zenronex.goods.item.banner.viewholder

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.belralix.goods.R
import com.zenronex.cnr_video.video.videoview.TxVideoView

/**
 * Holds the views of a video banner page (layout_banner_video_item): cover, play button, sound
 * switch and the player.
 */
class BannerVideoHolder(val view: View) : RecyclerView.ViewHolder(view) {

    var previewIamge: ImageView = view.findViewById(
        R.id.preview_image
    )

    var startPlay: ImageView = view.findViewById(
        R.id.start_play
    )

    var ivSoundBanner: ImageView = view.findViewById(
        R.id.iv_sound_banner
    )

    var txVideoView: TxVideoView = view.findViewById(
        R.id.tx_videoview
    )
}
