/*
 * Binds after-sale reason items into list rows showing a title, a description and an icon picked
 * by afterSaleType, and keeps one selected row through mPosition. Selection changes either from a
 * row tap, which only supported items accept, or from changedType. Both paths call the subclass's
 * onItemClick first, then store the position and redraw every row. Unsupported items are drawn at
 * half opacity.
 */
package com.zenronex.order.viewbinder.aftersell

import android.view.LayoutInflater
import android.view.ViewGroup

import com.zenronex.baselibrary.adapter.BaseViewBindingAdapter
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.order.R
import com.zenronex.order.data.RefundReasonRes
import com.zenronex.order.databinding.ItemAfterSalesTypeBinding
import com.zenronex.order.model.AfterSaleType

abstract class AfterSellReasonAdapter :
    BaseViewBindingAdapter<RefundReasonRes, ItemAfterSalesTypeBinding>() {
    // Position of the selected item, -1 when nothing is selected
    var mPosition = -1
    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ItemAfterSalesTypeBinding {
        return ItemAfterSalesTypeBinding.inflate(layoutInflater, root, false)
    }

    override fun bindData(
        holder: BaseViewBindingViewHolder<ItemAfterSalesTypeBinding>,
        position: Int,
        itemData: RefundReasonRes,
        binding: ItemAfterSalesTypeBinding
    ) {
        binding.tvContent.text = itemData.afterSaleTitle
        binding.tvDes.text = itemData.content
        // Any code other than the two checked here, unknown values included, falls through to the
        // exchange icon.
        if (itemData.afterSaleType == AfterSaleType.REFUND_ONLY.code) {
            binding.iv.setImageResource(R.drawable.after_sales_refund_only)
        } else if (itemData.afterSaleType == AfterSaleType.RETURN_AND_REFUND.code) {
            binding.iv.setImageResource(R.drawable.after_sales_refund_return)
        } else {
            binding.iv.setImageResource(R.drawable.after_sales_refund_exchange)
        }
        // Each branch sets both background and text colours, so a recycled row never keeps an
        // earlier highlight; with mPosition at -1 every row takes the grey branch.
        if (position == mPosition) {
            binding.consLayout.setBackgroundResource(
                R.drawable.shape_bg_btn_stroke_f21a34_12
            )
            binding.tvContent.setTextColor(resources.getColor(R.color.color_F21A34))
            binding.tvDes.setTextColor(resources.getColor(R.color.color_F21A34))
        } else {
            binding.consLayout.setBackgroundResource(
                R.drawable.shape_bg_btn_stroke_e8e8e8_12
            )
            binding.tvContent.setTextColor(resources.getColor(R.color.color_222222))
            binding.tvDes.setTextColor(resources.getColor(R.color.color_222222))
        }
        if (itemData.isSupport) {
            binding.consLayout.alpha = 1.0f
        } else {
            binding.consLayout.alpha = 0.5f
        }
        // The listener captures the position from bind time, which stays valid because every
        // selection change rebinds all rows.
        binding.root.setOnClickListener {
            if (itemData.isSupport) {
                onItemClick(itemData)
                mPosition = position
                // A full redraw is needed so the previously selected row loses its red stroke, not
                // just the new one gaining it.
                notifyDataSetChanged()
            }
        }
    }

    abstract fun onItemClick(itemData: RefundReasonRes)

    /**
     * Selects a row from code; position must be a valid index into data, and unlike a tap it does
     * not check isSupport.
     */
    fun changedType(position: Int) {
        onItemClick(data[position])
        mPosition = position
        notifyDataSetChanged()
    }
}
