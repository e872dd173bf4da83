/*
 * Inflates the recommended-title row and, at each bind, marks it full-span when the list lays out
 * in a staggered grid, so the header covers every column instead of one cell.
 */
package com.zenronex.goods.item.recommended

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.belralix.goods.R
import com.drakeet.multitype.ViewHolderInflater

/**
 * The "recommended" header above the waterfall goods; it spans both columns.
 */
class GoodsDetailRecommendedTitleHolder :
    ViewHolderInflater<GoodsDetailRecomendTitle, GoodsDetailRecommendedTitleHolder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.item_goods_detail_recommended_title, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: GoodsDetailRecomendTitle) {
        (holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.let {
            it.isFullSpan = true
            // Setting the params back requests a new layout, so the changed span is used.
            holder.itemView.layoutParams = it
        }
    }

    /**
     * Holds no view references, since the row binds no data.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
