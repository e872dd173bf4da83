/*
 * Makes a multitype row for BannerBean items from the item_goods_title_v layout.
 * onCreateViewHolder inflates the layout and wraps it in a ViewHolder that keeps no view
 * references. onBindViewHolder reads nothing from the item, so every row looks the same.
 */
package com.zenronex.goods.item.goodsname

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.belralix.goods.R
import com.zenronex.goods.item.banner.BannerBean
import com.drakeet.multitype.ViewHolderInflater

class GoodsDetailNameVHolder : ViewHolderInflater<BannerBean, GoodsDetailNameVHolder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val layout = inflater.inflate(R.layout.item_goods_title_v, parent, false)
        return ViewHolder(layout)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: BannerBean) {
     }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
