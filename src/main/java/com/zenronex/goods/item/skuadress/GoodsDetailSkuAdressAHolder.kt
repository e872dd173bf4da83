/*
 * Binds a sku/address row whose two tappable areas report to HoldOnClickListener as string keys.
 * The inflater object itself is the click listener for every holder it creates, so onClick tells
 * the areas apart by view id alone.
 */
package com.zenronex.goods.item.skuadress

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belralix.goods.R
import com.zenronex.goods.item.interfaces.HoldOnClickListener
import com.drakeet.multitype.ViewHolderInflater

class GoodsDetailSkuAdressAHolder(val holdOnClickListener: HoldOnClickListener) : ViewHolderInflater<GoodsDetailSkuAdress, GoodsDetailSkuAdressAHolder.ViewHolder>(),View.OnClickListener {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Both views are looked up once when the holder is created, and bind only attaches
         * listeners to them.
         */
        var chooseSku: View
        var chooseAddress : View
        init {
            chooseSku = itemView.findViewById(R.id.view_choose_sku)
            chooseAddress = itemView.findViewById(R.id.view_choose_address)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, item: GoodsDetailSkuAdress) {
        holder.chooseSku.setOnClickListener(this)
        holder.chooseAddress.setOnClickListener(this)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_goods_detail_sku_address, parent, false))
    }

    /**
     * Only the two known ids send "item_sku" or "item_address". A null view gives a null id,
     * which, like any other id, matches no branch and does nothing.
     */
    override fun onClick(v: View?) {
        val childViewId = v?.id
        when(childViewId){
            R.id.view_choose_sku ->{
                holdOnClickListener.onClick("item_sku")
            }
            R.id.view_choose_address ->{
                holdOnClickListener.onClick("item_address")
            }
        }
    }
}
