/*
 * Binds one promotion detail entry into an automatic coupon card. The coupon type picks the card
 * background, the discount type picks how the large price text is built, and the expiry line and
 * use conditions are copied from the entry.
 */
package com.zenronex.goods.viewbinder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.belralix.goods.R
import com.belralix.goods.databinding.ItemProductsCouponsAutoBinding
import com.zenronex.baselibrary.adapter.BaseViewBindingViewBinder
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.data.AppCouponType
import com.zenronex.baselibrary.data.DiscountType
import com.zenronex.baselibrary.data.PromotionDetailList
import com.zenronex.baselibrary.widget.PriceSetUtils

/**
 * des:自动优惠券
 */
class AutomaticCouponCollectionHolder :
    BaseViewBindingViewBinder<PromotionDetailList, ItemProductsCouponsAutoBinding>() {
    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ItemProductsCouponsAutoBinding {
        // Inflated with attachToRoot false, so the list that owns this binder attaches the view
        // itself.
        return ItemProductsCouponsAutoBinding.inflate(
            layoutInflater, root, false
        )
    }

    override fun bindData(
        holder: BaseViewBindingViewHolder<ItemProductsCouponsAutoBinding>,
        position: Int,
        itemData: PromotionDetailList,
        binding: ItemProductsCouponsAutoBinding
    ) {
        // Only the product coupon value picks the goods background; every other couponType value
        // falls through to the order background.
        if (itemData.couponType == AppCouponType.PRODUCT_COUPON.value) {//商品券
            binding.itemProductsCouponsLayout.setBackgroundResource(R.mipmap.auto_products_counpons_goods_bg)
        } else {//订单券
            binding.itemProductsCouponsLayout.setBackgroundResource(R.mipmap.auto_products_counpons_order_bg)
        }

        // Only QUOTA is shown as an amount with size factor 2f; every other discountType value
        // goes through setDiscountText as a discount.
        if (itemData.discountType == DiscountType.QUOTA.value) {//满减
            PriceSetUtils.formatPriceWithCustomSizeAndSymbolNull(
                binding.tvPrice, itemData.discountAmount, 2f
            )
        } else {//折扣
            PriceSetUtils.setDiscountText(
                binding.tvPrice, itemData.discountAmount
            )
        }
        // promoEndTime is appended after the prefix as is, with no date formatting here.
        binding.tvTime.text = "有效期至" + itemData.promoEndTime
        binding.tvProductsCouponsUseNum.text = itemData.useConditions
    }
}
