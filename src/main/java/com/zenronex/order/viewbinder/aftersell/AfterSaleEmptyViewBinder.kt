/*
 * Shows the empty-state row for an OrderEmptyData item with a fixed message. inflateViewBinding
 * creates the shared empty layout, and bindData fills its text view, overriding hooks of
 * BaseViewBindingViewBinder.
 */
package com.zenronex.order.viewbinder.aftersell

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenronex.baselibrary.adapter.BaseViewBindingViewBinder
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.databinding.LayoutEmptyBinding
import com.zenronex.order.data.OrderEmptyData

class AfterSaleEmptyViewBinder :
    BaseViewBindingViewBinder<OrderEmptyData, LayoutEmptyBinding>() {
    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): LayoutEmptyBinding {
        // Passing false for attachToRoot means root only supplies layout parameters, and the view
        // comes back unattached so its container can add it.
        return LayoutEmptyBinding.inflate(layoutInflater, root, false)
    }

    override fun onBindViewHolder(
        holder: BaseViewBindingViewHolder<LayoutEmptyBinding>,
        item: OrderEmptyData
    ) {
        super.onBindViewHolder(holder, item)
    }

    override fun bindData(
        holder: BaseViewBindingViewHolder<LayoutEmptyBinding>,
        position: Int,
        itemData: OrderEmptyData,
        binding: LayoutEmptyBinding
    ) {
        // The item's fields are never read, so every empty row shows the same fixed text.
        binding.tvEmptyContent.text = "暂无售后单"
    }
}
