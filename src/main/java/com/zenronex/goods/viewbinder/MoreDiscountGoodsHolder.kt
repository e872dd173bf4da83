package com.zenronex.goods.viewbinder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.belralix.goods.databinding.ItemProductsCouponsBinding
import com.zenronex.baselibrary.adapter.BaseViewBindingViewBinder
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.data.DiscountType
import com.zenronex.baselibrary.data.PromoType
import com.zenronex.baselibrary.data.PromotionDetailList
import com.zenronex.baselibrary.widget.PriceSetUtils

/**
 * Binds one coupon or promotion row and hands the tapped item back through OnClickCouponListener.
 */
class MoreDiscountGoodsHolder(var listener: OnClickCouponListener) : BaseViewBindingViewBinder<PromotionDetailList, ItemProductsCouponsBinding>() {

    interface OnClickCouponListener{
        fun onClickCoupon(itemData: PromotionDetailList)
    }

    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ItemProductsCouponsBinding {
        return ItemProductsCouponsBinding.inflate(layoutInflater,root,false)
    }

    override fun bindData(
        holder: BaseViewBindingViewHolder<ItemProductsCouponsBinding>,
        position: Int,
        itemData: PromotionDetailList,
        binding: ItemProductsCouponsBinding
    ) {
        // QUOTA discounts show discountAmount formatted as a price. Every other discount type
        // shows it as discount text.
        if (itemData.discountType == DiscountType.QUOTA.value){
            PriceSetUtils.formatPriceWithCustomSizeAndSymbolNull(binding.tvPrice,itemData.discountAmount,2f)
        }else{
            PriceSetUtils.setDiscountText(binding.tvPrice,itemData.discountAmount)
        }
        // Product coupons show expireTime as the end time. Other promotion types show
        // promoEndTime.
        if(itemData.promoType == PromoType.PRODUCT_COUPON.value){
            binding.tvEndTime.text = "有效期至"+itemData.expireTime
        }else{
            binding.tvEndTime.text = "有效期至"+itemData.promoEndTime
        }

        // The whole item is passed on, so the listener can read its ids and amounts.
        binding.tvApply.setOnClickListener {
            listener.onClickCoupon(itemData)
        }
        binding.tvTitle.text = itemData.useConditions
    }
}
