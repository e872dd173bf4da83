/*
 * Binds the empty-state row of the order list, stretching it over all staggered-grid columns and
 * filling in a fixed empty message.
 */
package com.zenronex.order.viewbinder.orderlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zenronex.baselibrary.adapter.BaseViewBindingViewBinder
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.order.data.OrderEmptyData
import com.zenronex.order.databinding.LayoutOrderEmptyBinding

/**
 * 订单列表空状态，占满瀑布流整行
 */
class OrderEmptyViewBinder : BaseViewBindingViewBinder<OrderEmptyData, LayoutOrderEmptyBinding>() {

    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): LayoutOrderEmptyBinding {
        // Not attached here; the RecyclerView adds it when the row is shown.
        return LayoutOrderEmptyBinding.inflate(layoutInflater, root, false)
    }

    override fun onBindViewHolder(
        holder: BaseViewBindingViewHolder<LayoutOrderEmptyBinding>,
        item: OrderEmptyData
    ) {
        // The base bind runs first. The full-span flag is set only when the params belong to a
        // StaggeredGridLayoutManager; otherwise nothing changes.
        super.onBindViewHolder(holder, item)
        (holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
    }

    override fun bindData(
        holder: BaseViewBindingViewHolder<LayoutOrderEmptyBinding>,
        position: Int,
        itemData: OrderEmptyData,
        binding: LayoutOrderEmptyBinding
    ) {
        // The message is a literal, and the item is not read.
        binding.tvEmptyContent.text = "暂无相关订单"
    }
}
