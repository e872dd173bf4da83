/*
 * Shows recommended products inside the order details list as one row that holds its own nested
 * RecyclerView. onCreateViewHolder builds the inner list and a MultiTypeAdapter that draws each
 * ProductItemData with HotSaleProductItemViewBinder. It stores that adapter and its backing list
 * in this binder's fields. onBindViewHolder then fills those fields from the row's productList.
 * The fields are lateinit, so a bind has to follow at least one holder creation.
 */
package com.zenronex.order.viewbinder.orderdetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenronex.baselibrary.data.ProductItemData
import com.zenronex.baselibrary.list.StaggeredGridItemDecoration
import com.zenronex.baselibrary.titlebar.utils.ScreenUtils
import com.zenronex.list.productlist.model.ProductListResult
import com.zenronex.list.productlist.viewbinder.HotSaleProductItemViewBinder
import com.zenronex.order.databinding.ViewbinderOrderDetailRecommendBinding
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter

/**
 * 订单详情页推荐
 */
class OrderRecommendViewBinder : ItemViewBinder<ProductListResult, OrderRecommendViewBinder.RecommendProductHolder>(){
    //下边是推荐的数据
    private lateinit var recommendAdapter: MultiTypeAdapter

    /**
     * Reassigned on each onCreateViewHolder, so it and recommendAdapter always belong to the most
     * recently created holder.
     */
    private lateinit var items: MutableList<Any>

    override fun onBindViewHolder(
        holder: RecommendProductHolder,
        orderRecommendListData: ProductListResult
    ) {
        // Replaces what the list held with this row's products.
        items.clear()
        // Clearing first keeps a rebind from appending duplicates. notifyDataSetChanged then
        // redraws the whole inner list.
        items.addAll(orderRecommendListData.productList)
        recommendAdapter.items = items
        recommendAdapter.notifyDataSetChanged()
    }



    class RecommendProductHolder(itemView: View, itemViewBinding: ViewbinderOrderDetailRecommendBinding) :
     RecyclerView.ViewHolder(itemView){
        var binding: ViewbinderOrderDetailRecommendBinding = itemViewBinding

    }


    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecommendProductHolder {
        val itemViewBinding =
            ViewbinderOrderDetailRecommendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Turned off so the inner list takes no part in nested scrolling with the outer list.
        itemViewBinding.rvOrderDetailRecommend.isNestedScrollingEnabled = false
        items = mutableListOf()
        recommendAdapter = MultiTypeAdapter()
        recommendAdapter.register(ProductItemData::class.java, HotSaleProductItemViewBinder())
        itemViewBinding.rvOrderDetailRecommend.adapter = recommendAdapter

        // 设置预留的宽度
        val decoration = StaggeredGridItemDecoration.Builder()
            .includeStartEdge()
            .spacingSize(ScreenUtils.dp2PxInt(parent.context, 7f))
            .build()
        decoration.addTo(itemViewBinding.rvOrderDetailRecommend)

        return RecommendProductHolder(itemViewBinding.root, itemViewBinding)
    }
}
