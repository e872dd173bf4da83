/*
 * Shows one PromotionDetailList as a daily-price row, using its originalPrice. inflateViewBinding
 * creates the row's binding without attaching it to the parent, and bindData then fills it in.
 */
package com.zenronex.goods.viewbinder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.belralix.goods.databinding.ItemPriceActivityDailyBinding
import com.zenronex.baselibrary.adapter.BaseViewBindingViewBinder
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.data.PromotionDetailList

class PriceActivityDailyHolder :
    BaseViewBindingViewBinder<PromotionDetailList, ItemPriceActivityDailyBinding>() {
    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
    ): ItemPriceActivityDailyBinding {
        return ItemPriceActivityDailyBinding.inflate(layoutInflater, root, false)
    }

    override fun bindData(
        holder: BaseViewBindingViewHolder<ItemPriceActivityDailyBinding>,
        position: Int,
        itemData: PromotionDetailList,
        binding: ItemPriceActivityDailyBinding,
    ) {
        // A null or empty originalPrice takes this branch, which shows "日常价" as the label and "0"
        // as the price. The other branch sets only the price, so the label keeps whatever text the
        // layout already has.
        if (itemData.originalPrice.isNullOrEmpty()) {
            binding.dialyPriceContent.text = "日常价"
            binding.dialyPrice.setText("0")

        } else {
            binding.dialyPrice.setText("${itemData.originalPrice}")
        }
    }


}
