/*
 * Binds purchase-notes rows in a MultiType list. A row click passes the note text to itemClick,
 * which subclasses must implement, and each row spans every column of a staggered grid.
 */
package com.zenronex.goods.item.purchasenotes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.belralix.goods.R
import com.drakeet.multitype.ViewHolderInflater

/**
 * 购买须知的显示
 */
abstract class GoodsDetailPurchaseNotesHolder : ViewHolderInflater<GoodsDetailPurchaseNotes, GoodsDetailPurchaseNotesHolder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: GoodsDetailPurchaseNotes) {
        holder.itemView.setOnClickListener {
            // Null content makes the click do nothing, so itemClick only ever gets a non-null
            // string.
            if(item.content != null) {
                itemClick(item.content)
            }
        }
        // The cast requires a StaggeredGridLayoutManager parent; any other layout manager throws
        // ClassCastException here.
        val lp = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
        lp.isFullSpan = true
        holder.itemView.layoutParams = lp
    }
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_goods_detail_purchase_notes, parent, false)
        return ViewHolder(root)
    }
    abstract fun itemClick(content: String)
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }
}
