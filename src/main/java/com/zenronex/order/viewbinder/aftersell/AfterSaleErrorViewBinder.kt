/*
 * Shows the error-state row for an OrderErrorData item and turns taps on its reload view into a
 * call of onReloadClick. The owner assigns onReloadClick, and until then the default lambda
 * ignores taps.
 */
package com.zenronex.order.viewbinder.aftersell

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenronex.baselibrary.adapter.BaseViewBindingViewBinder
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.databinding.LayoutErrorBinding
import com.zenronex.order.data.OrderErrorData

class AfterSaleErrorViewBinder :
    BaseViewBindingViewBinder<OrderErrorData, LayoutErrorBinding>() {
    /**
     * The click listener reads this property when tapped, so reassigning it also changes the
     * handler for rows already bound.
     */
    var onReloadClick: (String) -> Unit = {}
    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): LayoutErrorBinding {
        return LayoutErrorBinding.inflate(layoutInflater, root, false)
    }

    override fun onBindViewHolder(
        holder: BaseViewBindingViewHolder<LayoutErrorBinding>,
        item: OrderErrorData
    ) {
        super.onBindViewHolder(holder, item)
    }

    override fun bindData(
        holder: BaseViewBindingViewHolder<LayoutErrorBinding>,
        position: Int,
        itemData: OrderErrorData,
        binding: LayoutErrorBinding
    ) {
        // Each rebind replaces the previous listener, so a recycled view keeps a single handler.
        binding.tvReload.setOnClickListener {
            // This always passes an empty string, and no item data reaches the callback.
            onReloadClick("")
        }
    }
}
