/*
 * Shows recommended products in a nested RecyclerView inside one row of an outer list. Each holder
 * instance creates one adapter and one item decoration, and every row it binds shares them. Each
 * bind registers the product binder, attaches the decoration and adapter, then replaces the items.
 */
package com.zenronex.goods.item.recommended

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belralix.goods.R
import com.zenronex.baselibrary.data.ProductItemData
import com.zenronex.baselibrary.titlebar.utils.ScreenUtils
import com.zenronex.goods.widget.DoubleColumnItemDecoration
import com.zenronex.list.productlist.viewbinder.HotSaleProductItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.drakeet.multitype.ViewHolderInflater

/**
 * 列表显示
 */
class GoodsDetailRecommendedHolder(var outRv: RecyclerView) : ViewHolderInflater<GoodsDetailRecommended, GoodsDetailRecommendedHolder.ViewHolder>(){
    private val TAG: String = "GoodsDetailRecommendedH"

    private val recommendedAdapter = MultiTypeAdapter()
    /**
     * Sets a 7dp column gap, converted to pixels once with the outer list's context at
     * construction.
     */
    private val doubleColumnItemDecoration = DoubleColumnItemDecoration(ScreenUtils.dp2PxInt(outRv.context, 7f)) // 栏间距


    override fun onBindViewHolder(holder: ViewHolder, item: GoodsDetailRecommended) {
        recommendedAdapter.register(ProductItemData::class.java, HotSaleProductItemViewBinder())

        // With nested scrolling off, the outer list handles the scrolling.
        holder.rv.isNestedScrollingEnabled = false
        // Removing before adding stops repeated binds on the same view from stacking the
        // decoration and doubling the gaps.
        holder.rv.removeItemDecoration(doubleColumnItemDecoration)
        holder.rv.addItemDecoration(doubleColumnItemDecoration)
        holder.rv.adapter = recommendedAdapter
        recommendedAdapter.items = item.list
        recommendedAdapter.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_goods_detail_remmended_rv, parent, false)
        return ViewHolder(root)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rv: RecyclerView = itemView.findViewById(R.id.recommended_rv)
    }

}
