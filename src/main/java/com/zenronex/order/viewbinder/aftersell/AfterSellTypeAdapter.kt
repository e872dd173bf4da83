/*
 * Binds after-sale type options as single-choice rows whose look follows each item's isCheck flag
 * rather than a stored position. A tap reports the item to onItemClick, then rewrites isCheck
 * across the whole list and redraws it.
 */
package com.zenronex.order.viewbinder.aftersell

import android.view.LayoutInflater
import android.view.ViewGroup

import com.zenronex.baselibrary.adapter.BaseViewBindingAdapter
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.order.R
import com.zenronex.order.databinding.ItemAfterSalesTypeBinding
import com.zenronex.order.model.AfterSellType

abstract class AfterSellTypeAdapter :
    BaseViewBindingAdapter<AfterSellType, ItemAfterSalesTypeBinding>() {

    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ItemAfterSalesTypeBinding {
        return ItemAfterSalesTypeBinding.inflate(layoutInflater, root, false)
    }

    override fun bindData(
        holder: BaseViewBindingViewHolder<ItemAfterSalesTypeBinding>,
        position: Int,
        itemData: AfterSellType,
        binding: ItemAfterSalesTypeBinding
    ) {
        binding.tvContent.text = itemData.data
        // Both branches set background and text colour so recycled rows never carry over a
        // previous checked look.
        if (itemData.isCheck) {
            binding.tvContent.setBackgroundResource(
                R.drawable.shape_bg_f3f3f6_stroke_f21a34_r_8
            )
            binding.tvContent.setTextColor(resources.getColor(R.color.color_F21A34))
        } else {
            binding.tvContent.setBackgroundResource(R.drawable.shape_bg_f3f3f6_r_5)
            binding.tvContent.setTextColor(resources.getColor(R.color.color_222222))
        }
        binding.root.setOnClickListener {
            onItemClick(itemData)
            // map is used only for its side effect and its result is discarded; matching is by
            // data text, so tapping "Refund" in ["Refund", "Exchange"] leaves isCheck true, false,
            // and duplicate texts would all become checked.
            data.map {
                it.isCheck = it.data == itemData.data
            }
            notifyDataSetChanged()
        }
    }

    abstract fun onItemClick(itemData: AfterSellType)
}
