/*
 * Fills one logistics trace row. The holder's layout position decides whether the connecting line
 * above the row shows and what color the status text takes. The trace's action code picks the
 * icon, and getLogisticsAction turns the same code into the status text.
 */
package com.zenronex.order.viewbinder.logistics

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zenronex.baselibrary.adapter.BaseViewBindingViewBinder
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.order.R
import com.zenronex.order.databinding.OrderLogisticsItemListBinding
import com.zenronex.order.model.Traces
import com.zenronex.order.utils.getLogisticsAction

class LogisticsStatusViewBinder : BaseViewBindingViewBinder<Traces, OrderLogisticsItemListBinding>() {

    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
    ): OrderLogisticsItemListBinding =
        OrderLogisticsItemListBinding.inflate(layoutInflater, root, false)

    override fun bindData(
        holder: BaseViewBindingViewHolder<OrderLogisticsItemListBinding>,
        position: Int,
        itemData: Traces,
        binding: OrderLogisticsItemListBinding
    ) {
        // Uses holder.layoutPosition rather than the position argument. The top row (index 0)
        // hides its header line and gets color F21A34, and every other row shows the line and gets
        // 222222.
        if (holder.layoutPosition == 0) {
            binding.rlLineHeader.visibility = View.GONE
            binding.tvLogisticsStatus.setTextColor(resources.getColor(R.color.color_F21A34))
        } else {
            binding.rlLineHeader.visibility = View.VISIBLE
            binding.tvLogisticsStatus.setTextColor(resources.getColor(R.color.color_222222))
        }

        // Codes are matched as exact strings. "10" sets no image, so whatever icon the view
        // already holds stays, and any unlisted code falls back to the collecting icon.
        when (itemData.action) {
            "1" -> binding.image.setImageResource(R.mipmap.logistics_collecting)
            "2", "201", "202", "204", "205", "206", "211" -> binding.image.setImageResource(R.mipmap.logistics_transport_icon_grag)
            "3", "301", "302", "304", "311" -> binding.image.setImageResource(R.mipmap.logistics_sign_in)
            "10" -> {}
            else -> binding.image.setImageResource(R.mipmap.logistics_collecting)
        }
        binding.tvLogisticsStatus.text = getLogisticsAction(itemData.action)
        binding.tvLogisticsDesc.text = itemData.acceptStation
    }

}
