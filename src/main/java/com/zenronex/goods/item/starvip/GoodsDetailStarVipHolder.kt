/*
 * Creates views for the star-VIP row by inflating item_goods_detail_starvip. Binding is empty, so
 * each row shows only its static layout content whatever the item holds.
 */
package com.zenronex.goods.item.starvip

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belralix.goods.R
import com.drakeet.multitype.ViewHolderInflater

class GoodsDetailStarVipHolder : ViewHolderInflater<GoodsDetailStarVip, GoodsDetailStarVipHolder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.item_goods_detail_starvip, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: GoodsDetailStarVip) {

    }

    /**
     * Declares no view references, so no views are looked up in the row.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }
}
