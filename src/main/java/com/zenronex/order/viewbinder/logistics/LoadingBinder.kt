/*
 * Binds the loading placeholder row: it inflates its layout, makes it span the full width of a
 * staggered grid and sets a fixed loading text.
 */
package com.zenronex.order.viewbinder.logistics

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zenronex.baselibrary.adapter.BaseViewBindingViewBinder
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.order.data.Loading
import com.zenronex.order.databinding.ItemLoadingBinding

/**
 * 推荐列表底部“加载中”，占满瀑布流整行
 */
class LoadingBinder : BaseViewBindingViewBinder<Loading, ItemLoadingBinding>() {

    override fun inflateViewBinding(layoutInflater: LayoutInflater, root: ViewGroup): ItemLoadingBinding {
        // Not attached here; the RecyclerView attaches the row.
        return ItemLoadingBinding.inflate(layoutInflater, root, false)
    }

    override fun onBindViewHolder(holder: BaseViewBindingViewHolder<ItemLoadingBinding>, item: Loading) {
        // Runs after the base bind. When the row's params are not StaggeredGridLayoutManager
        // params, the safe cast yields null and nothing is set.
        super.onBindViewHolder(holder, item)
        (holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
    }

    override fun bindData(
        holder: BaseViewBindingViewHolder<ItemLoadingBinding>,
        position: Int,
        itemData: Loading,
        binding: ItemLoadingBinding
    ) {
        // The text is set on every bind and does not depend on the item.
        binding.srlClassicsTitle.text = "正在加载..."
    }
}
