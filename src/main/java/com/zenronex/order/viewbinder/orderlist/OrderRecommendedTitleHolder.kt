/*
 * Binds the header row of the recommendation section: it inflates its layout and makes the row
 * span every column of a staggered grid, so the items below start on a new row.
 */
package com.zenronex.order.viewbinder.orderlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zenronex.baselibrary.adapter.BaseViewBindingViewBinder
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.order.data.OrderRecommendTitle
import com.zenronex.order.databinding.ViewbinderOrderDetailRecommendHeaderBinding

/**
 * 推荐商品标题行，占满瀑布流整行
 */
class OrderRecommendedTitleHolder :
    BaseViewBindingViewBinder<OrderRecommendTitle, ViewbinderOrderDetailRecommendHeaderBinding>() {

    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ViewbinderOrderDetailRecommendHeaderBinding {
        // Inflated detached so the RecyclerView can attach it.
        return ViewbinderOrderDetailRecommendHeaderBinding.inflate(layoutInflater, root, false)
    }

    override fun onBindViewHolder(
        holder: BaseViewBindingViewHolder<ViewbinderOrderDetailRecommendHeaderBinding>,
        item: OrderRecommendTitle
    ) {
        // The flag is written after the base bind, and only when the params are
        // StaggeredGridLayoutManager params.
        super.onBindViewHolder(holder, item)
        (holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
    }

    /**
     * No view is filled from the item here, so the row shows what its layout declares.
     */
    override fun bindData(
        holder: BaseViewBindingViewHolder<ViewbinderOrderDetailRecommendHeaderBinding>,
        position: Int,
        itemData: OrderRecommendTitle,
        binding: ViewbinderOrderDetailRecommendHeaderBinding
    ) {
    }
}
