/*
 * Renders one limited-time discount row per list item and fills each row's container with a
 * DiscountProductView for every product in that item's productList. The base adapter inflates the
 * row binding through inflateViewBinding and then fills it through bindData.
 */
package com.zenronex.checkout.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenronex.baselibrary.adapter.BaseViewBindingAdapter
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.checkout.databinding.ItemLimitTimeDiscountProductBinding
import com.zenronex.checkout.model.LimitTimeDiscountData
import com.zenronex.checkout.view.DiscountProductView

class LimitTimeDiscountAdapter :
    BaseViewBindingAdapter<LimitTimeDiscountData, ItemLimitTimeDiscountProductBinding>() {
    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ItemLimitTimeDiscountProductBinding {
        return ItemLimitTimeDiscountProductBinding.inflate(layoutInflater, root, false)
    }

    override fun bindData(
        holder: BaseViewBindingViewHolder<ItemLimitTimeDiscountProductBinding>,
        position: Int,
        itemData: LimitTimeDiscountData,
        binding: ItemLimitTimeDiscountProductBinding
    ) {
        // Rows are recycled, so views left from a previously bound item are cleared first. Without
        // this, products would pile up across binds.
        binding.llProductContainer.removeAllViews()
        // An empty productList leaves the container empty.
        if (itemData.productList.size > 0) {
            itemData.productList.forEach { data ->

                DiscountProductView(holder.itemView.context).apply {
                    setDiscountProductData(data)
                }.also {
                    binding.llProductContainer.addView(it)
                }
            }
        }
    }
}
