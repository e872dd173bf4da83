/*
 * Shows one PromotionDetailList as a discount row with the promotion type name, its title and this
 * discount amount. The binding is inflated unattached, and bindData copies the three fields into
 * the row's views.
 */
package com.zenronex.goods.viewbinder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.belralix.goods.databinding.ItemPriceActivityBinding
import com.zenronex.baselibrary.adapter.BaseViewBindingViewBinder
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.data.PromotionDetailList

class PriceActivityHolder : BaseViewBindingViewBinder<PromotionDetailList, ItemPriceActivityBinding>(){
    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
    ): ItemPriceActivityBinding {
        return ItemPriceActivityBinding.inflate(layoutInflater,root,false)
    }

    override fun bindData(
        holder: BaseViewBindingViewHolder<ItemPriceActivityBinding>,
        position: Int,
        itemData: PromotionDetailList,
        binding: ItemPriceActivityBinding,
    ) {
        binding.discountsPriceContent.text = itemData.promoTypeName
        binding.discountsPriceContentQuantity.text = itemData.title.toString()
        // thisDiscountAmount is passed to setText exactly as it comes in, so this binder adds no
        // currency formatting of its own.
        binding.discountsPrice.setText(itemData.thisDiscountAmount)
    }


}
