/*
 * Binds one order-level promotion row that has three action buttons: tvApply, tvApplyCollect and
 * tvApplyGo. promoType picks the colours and background, with orange for anything other than
 * FULL_REDUCE. goodsStatus decides whether a tap reaches OnMoreDiscountOrderListener and whether
 * the buttons are dimmed. lackingAmount decides which buttons are visible.
 */
package com.zenronex.goods.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.belralix.goods.R
import com.belralix.goods.databinding.ItemFullDiscountCouponsBinding
import com.zenronex.baselibrary.adapter.BaseViewBindingViewBinder
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.data.DiscountType
import com.zenronex.baselibrary.data.PromoType
import com.zenronex.baselibrary.data.PromotionDetailList
import com.zenronex.baselibrary.ext.util.showToast
import com.zenronex.baselibrary.widget.PriceSetUtils
import com.zenronex.goods.model.GoodsStatus

class MoreDiscountOrderHolder(val goodsStatus: GoodsStatus, private val onMoreDiscountOrderListener: OnMoreDiscountOrderListener) : BaseViewBindingViewBinder<PromotionDetailList, ItemFullDiscountCouponsBinding>() {

    interface OnMoreDiscountOrderListener{
        fun onMoreDiscountOrder(promotionId:String,couponId:String)
    }
    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ItemFullDiscountCouponsBinding {
        return ItemFullDiscountCouponsBinding.inflate(layoutInflater,root,false)
    }

    override fun bindData(
        holder: BaseViewBindingViewHolder<ItemFullDiscountCouponsBinding>,
        position: Int,
        itemData: PromotionDetailList,
        binding: ItemFullDiscountCouponsBinding
    ) {
        // Product coupons use expireTime and other types use promoEndTime. The non-FULL_REDUCE
        // branch below sets this text again from expireTime.
        if (itemData.promoType == PromoType.PRODUCT_COUPON.value){
                binding.tvEndTime.text = resources.getString(R.string.goods_expiration_date)+ itemData.expireTime
        }else{
            binding.tvEndTime.text = resources.getString(R.string.goods_expiration_date)+ itemData.promoEndTime

        }

        binding.tvTitle.text = itemData.useConditions
        // The amount is first formatted as a price. FIXED_RATE rows then replace that text with
        // discount text.
        PriceSetUtils.formatPriceWithCustomSizeAndSymbolNull(binding.tvPrice,itemData.discountAmount,2f)
        // FULL_REDUCE rows use the blue colour and full_reduction_bg. Every other promotion type
        // gets the orange colour and the coupon background.
        if (itemData.promoType == PromoType.FULL_REDUCE.value){
            binding.tvPrice.setTextColor(ContextCompat.getColor(binding.tvPrice.context,R.color.color_0086D4))
            binding.tvTitle.setTextColor(ContextCompat.getColor(binding.tvTitle.context,R.color.color_0086D4))
            binding.moreDiscountOrder.setBackgroundResource(R.mipmap.full_reduction_bg)
        }else{
            binding.tvPrice.setTextColor(ContextCompat.getColor(binding.tvPrice.context,R.color.color_ff5800))
            binding.tvTitle.setTextColor(ContextCompat.getColor(binding.tvTitle.context,R.color.color_ff5800))
            binding.moreDiscountOrder.setBackgroundResource(R.mipmap.full_discount_coupons_layout_bg)
            binding.tvEndTime.text = resources.getString(R.string.goods_expiration_date)+ itemData.expireTime

            if(itemData.discountType == DiscountType.FIXED_RATE.value){
                PriceSetUtils.setDiscountText(binding.tvPrice,itemData.discountAmount)
            }

        }



        // All three buttons share this logic. QUOTA status shows the limit-buy toast, any other
        // non-NORMAL status is ignored silently, and only NORMAL forwards promotionId and
        // couponId. Any exception thrown in the handler is printed rather than rethrown.
        binding.tvApply.setOnClickListener {
            try {
                if(goodsStatus == GoodsStatus.QUOTA){
                    showToast(resources.getString(R.string.goods_limit_buy_text))
                    return@setOnClickListener
                }
                if(goodsStatus  != GoodsStatus.NORMAL){
                    return@setOnClickListener
                }
                onMoreDiscountOrderListener.onMoreDiscountOrder(itemData.promotionId,itemData.couponId)
            }catch (e:Exception){
                e.printStackTrace()
            }

        }
        binding.tvApplyCollect.setOnClickListener {
            try {
                if(goodsStatus == GoodsStatus.QUOTA){
                    showToast(resources.getString(R.string.goods_limit_buy_text))
                    return@setOnClickListener
                }
                if(goodsStatus  != GoodsStatus.NORMAL){
                    return@setOnClickListener
                }
                onMoreDiscountOrderListener.onMoreDiscountOrder(itemData.promotionId,itemData.couponId)
            }catch (e:Exception){
                e.printStackTrace()
            }

        }

        binding.tvApplyGo.setOnClickListener {
            try {
                if(goodsStatus == GoodsStatus.QUOTA){
                    showToast(resources.getString(R.string.goods_limit_buy_text))
                    return@setOnClickListener
                }
                if(goodsStatus  != GoodsStatus.NORMAL){
                    return@setOnClickListener
                }
                onMoreDiscountOrderListener.onMoreDiscountOrder(itemData.promotionId,itemData.couponId)
            }catch (e:Exception){
                e.printStackTrace()
            }

        }
        // The collect button's label is furtherRaiseAmount as given.
        binding.tvApplyCollect.text = itemData.furtherRaiseAmount

        // Buttons are dimmed whenever taps will be rejected. The else branch restores full alpha
        // so that a reused row does not stay dimmed.
        if(goodsStatus != GoodsStatus.NORMAL){
            binding.tvApply.alpha = 0.5f
            binding.tvApplyCollect.alpha = 0.5f

            binding.tvApplyGo.alpha = 0.5f
        }else{
            binding.tvApply.alpha = 1f
            binding.tvApplyCollect.alpha = 1f

            binding.tvApplyGo.alpha = 1f

        }

        // A null or unparseable lackingAmount counts as 0.0. For example, "12.5" gives 12.5, while
        // "abc" gives 0.0.
        val num = try {
            itemData.lackingAmount?.toDouble() ?: 0.0
        }catch (e:Exception){
            0.0
        }

        // A non-positive or non-finite amount shows only tvApplyGo. A positive amount such as 12.5
        // shows tvApply and tvApplyCollect instead. INVISIBLE keeps the space of the hidden
        // buttons, while GONE in the other case removes tvApplyGo from the layout.
        if (num.isInfinite() || num.isNaN() || num <= 0){
            binding.tvApplyGo.visibility = View.VISIBLE
            binding.tvApplyCollect.visibility = View.INVISIBLE
            binding.tvApply.visibility = View.INVISIBLE
        }else{
            binding.tvApplyGo.visibility = View.GONE
            binding.tvApplyCollect.visibility = View.VISIBLE
            binding.tvApply.visibility = View.VISIBLE
        }
    }
}
