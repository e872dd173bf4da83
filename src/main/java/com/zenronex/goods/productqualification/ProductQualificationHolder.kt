/*
 * Binds a ProductQualification into a card that spans every column of a staggered grid and shows
 * its images in a horizontal RecyclerView, with each image drawn by
 * ProductQualificationItemHolder. Every bind builds a fresh adapter and layout manager, but the
 * spacing decoration is added only once per RecyclerView. Clicks on the card's layout go to the
 * abstract showProductQuslification, so a subclass decides what happens.
 */
package com.zenronex.goods.productqualification

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.belralix.goods.R
import com.belralix.goods.databinding.ItemGoodsDetailProductQualificationBinding
import com.zenronex.baselibrary.list.StaggeredGridItemDecoration
import com.zenronex.baselibrary.titlebar.utils.ScreenUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.drakeet.multitype.ViewHolderInflater

abstract class ProductQualificationHolder : ViewHolderInflater<ProductQualification, ProductQualificationHolder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: ProductQualification) {

        // A new adapter and list on each bind mean a recycled holder never shows the previous
        // item's images.
        val adapter = MultiTypeAdapter()
        val imges = mutableListOf<String>()
        val layoutManager = LinearLayoutManager(holder.binding.pqRv.context, LinearLayoutManager.HORIZONTAL, false)

        holder.binding.pqRv.apply {
            this.layoutManager = layoutManager
            this.adapter = adapter
        }
        adapter.register(String::class.java, ProductQualificationItemHolder())

        // Decorations stay on the RecyclerView when the holder is rebound, so this check keeps
        // each rebind from adding another 15dp gap.
        if (holder.binding.pqRv.itemDecorationCount == 0) {
            StaggeredGridItemDecoration.Builder().includeStartEdge()
                .spacingSize(ScreenUtils.dp2PxInt(holder.binding.pqRv.context, 15f))
                .build().addTo(holder.binding.pqRv)
        }

        imges.clear()
        imges.addAll(item.imgs)
        adapter.items = imges
        adapter.notifyDataSetChanged()

        holder.binding.consLayoutQualification.setOnClickListener {
            showProductQuslification(item)
        }
        // Forward touches on the image row to the item so the whole card reacts
        holder.binding.pqRv.setOnTouchListener { v, event -> holder.itemView.onTouchEvent(event) }
        // The cast requires the parent list to use a StaggeredGridLayoutManager, and any other
        // manager throws ClassCastException here.
        val params = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
        params.isFullSpan = true
        holder.itemView.layoutParams = params
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_goods_detail_product_qualification, parent, false))
    }

    abstract fun showProductQuslification(item: ProductQualification)

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemGoodsDetailProductQualificationBinding = ItemGoodsDetailProductQualificationBinding.bind(itemView)
    }
}
