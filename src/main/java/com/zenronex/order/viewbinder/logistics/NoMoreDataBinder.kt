/*
 * Binds the end-of-list row: it inflates its layout, stretches it across every column of a
 * staggered grid and writes a fixed no-more-data message.
 */
package com.zenronex.order.viewbinder.logistics

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zenronex.baselibrary.adapter.BaseViewBindingViewBinder
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.order.data.NoMoreData
import com.zenronex.order.databinding.ItemNoMoreDataBinding

/**
 * 推荐列表底部“没有更多了”，占满瀑布流整行
 */
class NoMoreDataBinder : BaseViewBindingViewBinder<NoMoreData, ItemNoMoreDataBinding>() {

    override fun inflateViewBinding(layoutInflater: LayoutInflater, root: ViewGroup): ItemNoMoreDataBinding {
        // Inflated detached; the RecyclerView adds the view.
        return ItemNoMoreDataBinding.inflate(layoutInflater, root, false)
    }

    override fun onBindViewHolder(holder: BaseViewBindingViewHolder<ItemNoMoreDataBinding>, item: NoMoreData) {
        // isFullSpan is set after the base bind. Outside a staggered grid, the safe cast gives
        // null and the row is left as is.
        super.onBindViewHolder(holder, item)
        (holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
    }

    override fun bindData(
        holder: BaseViewBindingViewHolder<ItemNoMoreDataBinding>,
        position: Int,
        itemData: NoMoreData,
        binding: ItemNoMoreDataBinding
    ) {
        // The message comes from a literal, not from the item.
        binding.srlClassicsTitle.text = "没有更多了"
    }
}
