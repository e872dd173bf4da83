/*
 * Multitype item binder for BannerBean rows that inflates layout_item_banner and exposes the
 * layout's FrameLayout through its ViewHolder, so binding code can place banner content inside it.
 */
package com.zenronex.goods.item.banner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.belralix.goods.R
import com.zenronex.cnr_video.interfaces.PlayerListener
import com.drakeet.multitype.ViewHolderInflater

class BannerHolder(private var context: Context, private var playerListener: PlayerListener) :
    ViewHolderInflater<BannerBean, BannerHolder.ViewHolder>() {

    /**
     * Looks the FrameLayout up once when the holder is created, so each later bind reuses the
     * reference instead of searching the view tree again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val frameLayout: FrameLayout = itemView.findViewById(R.id.framelayout)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // attachToRoot is false because RecyclerView adds the item view itself; the parent is
        // passed only so the layout's params resolve against it.
        return ViewHolder(inflater.inflate(R.layout.layout_item_banner, parent, false))
    }

    private var bannerLayout: BannerLayout? = null

    override fun onBindViewHolder(holder: ViewHolder, item: BannerBean) {
    }

}
