/*
 * Shows a GoodsDetailName in a list row built from item_goods_title_a, as a multitype
 * ViewHolderInflater. onCreateViewHolder inflates the layout, and the ViewHolder finds its
 * TextViews once per row. onBindViewHolder then writes the name, short title and three Int prices
 * into those TextViews. The recommended price is passed as plain digits, while the highest price
 * gets a "￥" prefix before the strike formatting.
 */
package com.zenronex.goods.item.goodsname

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belralix.goods.R
import com.zenronex.baselibrary.widget.PriceSetUtils
import com.drakeet.multitype.ViewHolderInflater

 class GoodsDetailNameAHolder:ViewHolderInflater<GoodsDetailName, GoodsDetailNameAHolder.ViewHolder>()
 {
    override  fun onBindViewHolder(holder: ViewHolder, item: GoodsDetailName) {
        holder.tvGoodsName.text = item.goodsName
        holder.tvGoodsFeature.text =item.jingle
        PriceSetUtils.formatPriceWithCustomSizeAndSymbol(
            holder.tvReceivedPrice,
            item.goodsPrice.toString(),
            1.5f
        )
        PriceSetUtils.priceSetStrike(holder.tvPricing,"￥"+item.maxGoodsPrice.toString())
        // The amount is shown exactly as stored, with no unit conversion: saveGoodsPrice 12 gives
        // "立省12元".
        holder.saveGoodsPrice.text="立省"+item.saveGoodsPrice.toString()+"元"

    }

    override  fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {

      // attachToRoot is false because RecyclerView adds the row view to the parent itself.
      val layout = inflater.inflate(R.layout.item_goods_title_a, parent, false)
        return  ViewHolder(layout)
    }

     class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val receivedPrice: TextView = itemView.findViewById(R.id.tv_received_price)
            var pricing: TextView = itemView.findViewById(R.id.tv_pricing)
            var tvGoodsName: TextView = itemView.findViewById(R.id.tv_goods_name)
            var tvGoodsFeature: TextView = itemView.findViewById(R.id.tv_goods_feature)
            var tvReceivedPrice: TextView = itemView.findViewById(R.id.tv_received_price)
            var tvPricing: TextView = itemView.findViewById(R.id.tv_pricing)
            var saveGoodsPrice: TextView = itemView.findViewById(R.id.tv_lisheng)

     }

}
