/*
 * Renders a spec group's heading row in the MultiType list. onCreateViewHolder inflates the title
 * layout, and onBindViewHolder writes the item's name into the TextView; number is never shown.
 */
package com.zenronex.list.productlist.selectsku

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenronex.list.R
import com.drakeet.multitype.ViewHolderInflater

class GoodsDetailSelectSkuTitleHolder : ViewHolderInflater<GoodsDetailSelectSkuTitle, GoodsDetailSelectSkuTitleHolder.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var titleName: TextView = itemView.findViewById(R.id.sku_title_name)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: GoodsDetailSelectSkuTitle) {
        holder.titleName.text = item.name
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // attachToRoot is false because RecyclerView attaches item views itself.
        val view = inflater.inflate(R.layout.item_sku_title, parent, false)
        return ViewHolder(view)
    }
}
