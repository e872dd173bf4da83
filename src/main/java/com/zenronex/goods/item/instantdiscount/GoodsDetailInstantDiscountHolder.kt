/*
 * Inflates the instant-discount layout for a MultiType list and wraps it in a view holder with no
 * fields. Binding is empty, so each row shows the layout as inflated, whatever the item holds.
 */
package com.zenronex.goods.item.instantdiscount

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belralix.goods.R
import com.drakeet.multitype.ViewHolderInflater

/**
 * 立即抵用
 */
class GoodsDetailInstantDiscountHolder : ViewHolderInflater<GDInstantDiscount, GoodsDetailInstantDiscountHolder.ViewHolder>(){

    override fun onBindViewHolder(holder: ViewHolder, item: GDInstantDiscount) {
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // Passing false for attachToRoot lets RecyclerView attach the view itself.
        val root = inflater.inflate(R.layout.item_goods_detail_instant_discount, parent, false)
        return ViewHolder(root)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){

    }

}
