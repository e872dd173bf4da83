/*
 * Shows a list of refund reasons and highlights one as selected. bindData colours the row at
 * selectPosition red and all other rows grey, and a tap moves the selection there. Subclasses
 * handle the chosen reason in onItemClick.
 */
package com.zenronex.order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenronex.baselibrary.adapter.BaseViewBindingAdapter
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.order.R
import com.zenronex.order.data.RefundReson
import com.zenronex.order.databinding.ItemAfterSalesReasonBinding

/**
 * 售后原因选择适配器
 *
 * @param selectPosition 选中的位置
 */
abstract class AfterSaleReasonSelecteAdapter(private var selectPosition: Int = 0
) : BaseViewBindingAdapter<RefundReson, ItemAfterSalesReasonBinding>()  {
    override fun inflateViewBinding(
        layoutInflater: LayoutInflater, root: ViewGroup
    ): ItemAfterSalesReasonBinding {
        return ItemAfterSalesReasonBinding.inflate(layoutInflater, root, false)
    }

    override fun bindData(holder: BaseViewBindingViewHolder<ItemAfterSalesReasonBinding>, position: Int, itemData: RefundReson, binding: ItemAfterSalesReasonBinding) {
        binding.tvReasonTitle.text = itemData.reason
        // With the default selectPosition of 0, the first reason is highlighted before any tap.
        if (selectPosition == position) {
            binding.tvReasonTitle.setTextColor(resources.getColor(R.color.color_F21A34))
            binding.iv.setImageResource(R.drawable.round_red_bg)
        } else {
            binding.tvReasonTitle.setTextColor(resources.getColor(R.color.font_222222))
            binding.iv.setImageResource(R.drawable.round_grey_bg)
        }
        binding.root.setOnClickListener {
            // The position captured at bind time is stored, then onItemClick runs.
            // notifyDataSetChanged rebinds every row so the previous highlight returns to grey.
            selectPosition = position
            onItemClick(itemData, position)
            notifyDataSetChanged()
        }
    }

    /**
     * 选中后，外面处理逻辑
     */
    abstract fun onItemClick(itemData: RefundReson,
                             position: Int)
}
