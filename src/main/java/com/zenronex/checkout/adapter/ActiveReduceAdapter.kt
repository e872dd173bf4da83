/*
 * Binds each PromotionItem to a promotion row. The row shows an icon chosen by promoType, the use
 * conditions, a yuan-prefixed discount amount and a nested four-column product grid. For
 * limit-discount and product-coupon promotions, binding rebuilds the row's goodsList from the
 * single goodsImageSrc, so the model is changed as a side effect. Full-reduce rows use the
 * goodsList they already carry.
 */
package com.zenronex.checkout.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenronex.baselibrary.adapter.BaseViewBindingAdapter
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.data.PromoType
import com.zenronex.baselibrary.ext.util.init
import com.zenronex.checkout.R
import com.zenronex.checkout.databinding.ItemActiveReduceBinding
import com.zenronex.checkout.model.ActiveGoodsItem
import com.zenronex.checkout.model.PromotionItem

class ActiveReduceAdapter :
    BaseViewBindingAdapter<PromotionItem, ItemActiveReduceBinding>() {

    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ItemActiveReduceBinding {
        return ItemActiveReduceBinding.inflate(layoutInflater, root,false)
    }

    override fun bindData(
        holder: BaseViewBindingViewHolder<ItemActiveReduceBinding>, position: Int,
        itemData: PromotionItem, binding: ItemActiveReduceBinding
    ) {
        if (itemData.promoType == PromoType.LIMIT_DISCOUNT.value) {
            binding.ivActiveImage.setImageResource(R.mipmap.icon_limite_time_discount)
            val goodsImage = ActiveGoodsItem(itemData.goodsImageSrc)
            // Replacing the list instead of appending to it means repeated binds of the same item
            // still give exactly one image entry.
            itemData.goodsList= ArrayList()
            itemData.goodsList.add(goodsImage)
        } else if (itemData.promoType == PromoType.FULL_REDUCE.value) {
            binding.ivActiveImage.setImageResource(R.mipmap.icon_full_reduce)
        } else if (itemData.promoType == PromoType.PRODUCT_COUPON.value) {
            binding.ivActiveImage.setImageResource(R.mipmap.icon_coupon)
            val goodsImage = ActiveGoodsItem(itemData.goodsImageSrc)
            itemData.goodsList= ArrayList()
            itemData.goodsList.add(goodsImage)
        }
        binding.tvActiveName.text = itemData.useConditions
        binding.tvDiscountAmount.text = "¥" + itemData.discountAmount
        // A new inner adapter and four-column grid manager are built on every bind, so the nested
        // grid never shares data with another row's.
        val adapter = ActiveReduceProductAdapter()
        val gridLayoutManager = GridLayoutManager(holder.itemView.context, 4)
        binding.rvActiveProduct.init(gridLayoutManager, adapter, false)
        // A null or empty goodsList leaves the new adapter's data untouched; this can only happen
        // for full-reduce or unmatched types.
        if (itemData.goodsList != null && itemData.goodsList.isNotEmpty()) {
            adapter.data = itemData.goodsList
            adapter.notifyDataSetChanged()
        }
    }
}
