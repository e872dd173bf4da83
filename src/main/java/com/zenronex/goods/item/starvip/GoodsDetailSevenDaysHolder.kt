/*
 * Binds a row for the seven-days item, which carries no fields, so binding only wires a click.
 * Each new view holder inflates item_goods_detail_serve and looks up its iv_more icon once. Every
 * bind then sets a listener on that icon that forwards taps to the injected listener.
 */
package com.zenronex.goods.item.starvip

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.belralix.goods.R
import com.zenronex.goods.item.interfaces.HoldOnClickListener
import com.drakeet.multitype.ViewHolderInflater

class GoodsDetailSevenDaysHolder(
    private val holdOnClickListener: HoldOnClickListener,
) : ViewHolderInflater<GoodsDetailSevenDays, GoodsDetailSevenDaysHolder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: GoodsDetailSevenDays) {
        holder.ivMore.setOnClickListener {
            // Only this fixed string reaches the listener, so it must tell rows apart by the key
            // alone.
            holdOnClickListener.onClick("GoodsDetailSeven")
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // Passing false leaves attaching to the RecyclerView, which adds the view itself.
        val view = inflater.inflate(R.layout.item_goods_detail_serve, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivMore: ImageView = itemView.findViewById(R.id.iv_more)
    }
}
