/*
 * Shows the header row for a ReverseGatherInfo item, with its order id and order time, and lets
 * the user copy the id. bindData writes both strings into the layout and wires the copy view. The
 * copy handler reads the id from the view at tap time rather than from the item.
 */
package com.zenronex.order.viewbinder.aftersell

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenronex.baselibrary.adapter.BaseViewBindingViewBinder
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.ext.util.copyToClipboard
import com.zenronex.order.data.ReverseGatherInfo
import com.zenronex.order.databinding.ViewbinderAfterSaleGatherHeaderBinding

class AfterSaleGatherHeaderViewBinder :
    BaseViewBindingViewBinder<ReverseGatherInfo, ViewbinderAfterSaleGatherHeaderBinding>() {
    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ViewbinderAfterSaleGatherHeaderBinding {
        return ViewbinderAfterSaleGatherHeaderBinding.inflate(layoutInflater, root, false)
    }

    override fun onBindViewHolder(
        holder: BaseViewBindingViewHolder<ViewbinderAfterSaleGatherHeaderBinding>,
        item: ReverseGatherInfo
    ) {
        super.onBindViewHolder(holder, item)
    }

    override fun bindData(
        holder: BaseViewBindingViewHolder<ViewbinderAfterSaleGatherHeaderBinding>,
        position: Int,
        itemData: ReverseGatherInfo,
        binding: ViewbinderAfterSaleGatherHeaderBinding
    ) {
        // orderId and orderTime are shown exactly as the item holds them, with no formatting.
        binding.tvOrderNumValue.text = itemData.orderId
        binding.tvOrderTimeValue.text = itemData.orderTime
        binding.tvOrderNumCopy.setOnClickListener {
            // The text is read from the view when tapped. After the row is rebound to another
            // item, the newly shown id is copied, using the row view's context.
            holder.itemView.context.copyToClipboard(binding.tvOrderNumValue.text.toString())
        }
    }
}
