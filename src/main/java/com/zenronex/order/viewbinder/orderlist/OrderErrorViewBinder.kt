/*
 * Shows a full-width error row in a staggered order list, with a reload button that calls
 * onReloadClick. onBindViewHolder runs the base bind and then forces full span, while bindData
 * only wires the button.
 */
package com.zenronex.order.viewbinder.orderlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zenronex.baselibrary.adapter.BaseViewBindingViewBinder
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.order.data.OrderErrorData
import com.zenronex.order.databinding.LayoutOrderErrorBinding

class OrderErrorViewBinder : BaseViewBindingViewBinder<OrderErrorData, LayoutOrderErrorBinding>() {
    /**
     * Defaults to doing nothing, so a tap before an owner assigns it is ignored. It is always
     * called with an empty string.
     */
    var onReloadClick : ((String) -> Unit) = {}

    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): LayoutOrderErrorBinding {
        return LayoutOrderErrorBinding.inflate(layoutInflater, root, false)
    }

    override fun onBindViewHolder(
        holder: BaseViewBindingViewHolder<LayoutOrderErrorBinding>,
        item: OrderErrorData
    ) {
        super.onBindViewHolder(holder, item)
        //占满瀑布流
        val layoutParams =
            holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
        // Assumes the parent uses StaggeredGridLayoutManager; any other layout params make the
        // cast throw ClassCastException.
        layoutParams.isFullSpan = true
        holder.itemView.layoutParams = layoutParams
    }


    override fun bindData(
        holder: BaseViewBindingViewHolder<LayoutOrderErrorBinding>,
        position: Int,
        itemData: OrderErrorData,
        binding: LayoutOrderErrorBinding
    ) {
        binding.tvReload.setOnClickListener {
            onReloadClick("")
        }


    }


}
