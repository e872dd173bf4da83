/*
 * Builds and fills a nested list of recommended products for one row of a multitype parent list.
 * onCreateViewHolder gives each holder its own MultiTypeAdapter, which maps ProductItemData to
 * HotSaleProductItemViewBinder and lays products out with staggered-grid spacing. onBindViewHolder
 * then reads that adapter back from the holder, replaces its items with the bound data's list and
 * shows or hides the header.
 */
package com.zenronex.list.productlist.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenronex.baselibrary.data.ProductItemData
import com.zenronex.baselibrary.list.StaggeredGridItemDecoration
import com.zenronex.baselibrary.titlebar.utils.ScreenUtils
import com.zenronex.list.databinding.ViewbinderRecommendListBinding
import com.zenronex.list.productlist.model.WaterFallGoodsRes
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter

class RecommendListViewBinder :
    ItemViewBinder<WaterFallGoodsRes, RecommendListViewBinder.RecommendProductHolder>() {

    /**
     * Set again by each onCreateViewHolder; binds use the adapter of the holder being bound.
     */
    private lateinit var recommendAdapter: MultiTypeAdapter
    private lateinit var items: MutableList<Any>


    override fun onBindViewHolder(
        holder: RecommendProductHolder,
        orderRecommendListData: WaterFallGoodsRes
    ) {

        // The cast holds because onCreateViewHolder installs a MultiTypeAdapter on this
        // RecyclerView before the holder can be bound.
        val holderAdapter = holder.binding.rvOrderDetailRecommend.adapter as MultiTypeAdapter
        val boundItems: MutableList<Any> = mutableListOf()

        // 推荐列表 header
        if (orderRecommendListData.list.isEmpty()) {
            // An empty list hides the header; the adapter is refreshed with no items.
            holder.binding.clRecommendHeader.visibility = View.GONE
        } else {
            // Each bind starts from a fresh list holding only the current data.
            boundItems.addAll(orderRecommendListData.list)
            holder.binding.clRecommendHeader.visibility = View.VISIBLE
        }

        holderAdapter.items = boundItems
        // A full refresh is used because the whole list is replaced; for example, going from three
        // products to an empty list removes every row.
        holderAdapter.notifyDataSetChanged()
    }


    override fun onCreateViewHolder(
        inflater: LayoutInflater, parent: ViewGroup
    ): RecommendProductHolder {
        val binding = ViewbinderRecommendListBinding.inflate(LayoutInflater.from(parent.context),parent, false)

        // With nested scrolling off, scroll gestures go to the outer list rather than stopping in
        // this inner one.
        binding.rvOrderDetailRecommend.isNestedScrollingEnabled = false

        items = mutableListOf()
        recommendAdapter = MultiTypeAdapter()
        // Only ProductItemData has a registered binder, so the bound data's list is expected to
        // hold those.
        recommendAdapter.register(ProductItemData::class.java, HotSaleProductItemViewBinder())
        binding.rvOrderDetailRecommend.adapter = recommendAdapter

        val gridItemDecoration = StaggeredGridItemDecoration.Builder()
            .includeStartEdge()
            .spacingSize(ScreenUtils.dp2PxInt(parent.context, 7f))
            .build()
        gridItemDecoration.addTo(binding.rvOrderDetailRecommend)


        return RecommendProductHolder(binding.root, binding)
    }


    class RecommendProductHolder(itemView: View,var binding: ViewbinderRecommendListBinding) :
        RecyclerView.ViewHolder(itemView) {
    }
}
