/*
 * Binds one promotion record into a coupon-style row, choosing background, text colour, arrow and
 * price format from its promotion type. The use conditions and expiry text are set for every
 * record, and the three promotion types each then style the row. Only the full-reduction branch
 * and the non-product coupon branch can show the arrow, and a tap on it hands the record to
 * OnListener. Prices go either through PriceSetUtils or through the private setDiscountText, which
 * sizes the integer part and the rest of a discount number differently.
 */
package com.zenronex.goods.viewbinder

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.belralix.goods.R
import com.belralix.goods.databinding.ItemFullDiscountCounponsArrowBinding
import com.zenronex.baselibrary.adapter.BaseViewBindingViewBinder
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.data.AppCouponType
import com.zenronex.baselibrary.data.DiscountType
import com.zenronex.baselibrary.data.PromoType
import com.zenronex.baselibrary.data.PromotionDetailList
import com.zenronex.baselibrary.widget.PriceSetUtils
import com.zenronex.goods.model.GoodsStatus

/**
 * goodsStatus decides whether the collect arrow may appear, and onListener receives the record
 * when the arrow is tapped.
 */
class EnjoyedDiscountOrderHolder(
    val goodsStatus: GoodsStatus,
    private val onListener:OnListener
) : BaseViewBindingViewBinder<PromotionDetailList, ItemFullDiscountCounponsArrowBinding>() {
    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ItemFullDiscountCounponsArrowBinding {
        return ItemFullDiscountCounponsArrowBinding.inflate(layoutInflater, root, false)
    }

    override fun bindData(
        holder: BaseViewBindingViewHolder<ItemFullDiscountCounponsArrowBinding>,
        position: Int,
        itemData: PromotionDetailList,
        binding: ItemFullDiscountCounponsArrowBinding
    ) {
        binding.apply {
            tvProductsCouponsUseNum.text = "${itemData.useConditions}"
            tvTime.text = "有效期至${itemData.promoEndTime}"
            when (itemData.promoType) {
                // Limited-time discount has no arrow and shows its amount as a discount ratio,
                // with the integer part at 32dp and the rest at 17dp.
                PromoType.LIMIT_DISCOUNT.value -> {
                    //限时折扣
                    enjoyedItemLayout.setBackgroundResource(R.mipmap.limited_time_discount_bg)
                    ivArrow.visibility = View.GONE
                    tvPrice.setTextColor(resources.getColor(R.color.color_8550B7))
                    tvProductsCouponsUseNum.setTextColor(resources.getColor(R.color.color_8550B7))
                    setDiscountText(tvPrice,itemData.discountAmount,32,17)
                }
                PromoType.FULL_REDUCE.value -> {
                    //满减活动
                    enjoyedItemLayout.setBackgroundResource(R.mipmap.full_reduction_bg)
                    tvPrice.setTextColor(resources.getColor(R.color.color_0086D4))
                    tvProductsCouponsUseNum.setTextColor(resources.getColor(R.color.color_0086D4))
                    // A QUOTA goods status hides the arrow, so no collect tap can fire. Any other
                    // status shows the arrow and routes the tap to goCollect with this record.
                    if (goodsStatus == GoodsStatus.QUOTA){
                        ivArrow.visibility = View.GONE
                    }else{
                        ivArrow.visibility = View.VISIBLE
                        ivArrow.setImageResource(R.drawable.arrow_blue)
                        ivArrow.setOnClickListener {
                            onListener.goCollect(itemData)
                        }
                    }
                    PriceSetUtils.formatPriceWithCustomSizeAndSymbol(tvPrice, itemData.discountAmount, 1.5f, 0.8f)
                }
                // A coupon whose type is PRODUCT_COUPON is styled red with no arrow. Any other
                // coupon type is styled orange and follows the same QUOTA arrow rule as full
                // reduction.
                PromoType.PRODUCT_COUPON.value -> {
                    //商品优惠券
                    if (itemData.couponType == AppCouponType.PRODUCT_COUPON.value){
                        enjoyedItemLayout.setBackgroundResource(R.mipmap.full_discount_coupons_goods_bg)
                        tvPrice.setTextColor(resources.getColor(R.color.color_F21A34))
                        tvProductsCouponsUseNum.setTextColor(resources.getColor(R.color.color_F21A34))
                        ivArrow.visibility = View.GONE
                    }else{
                        enjoyedItemLayout.setBackgroundResource(R.mipmap.full_discount_coupons_layout_bg)
                        tvPrice.setTextColor(resources.getColor(R.color.color_ff5800))
                        tvProductsCouponsUseNum.setTextColor(resources.getColor(R.color.color_ff5800))
                        if (goodsStatus == GoodsStatus.QUOTA){
                            ivArrow.visibility = View.GONE
                        }else{
                            ivArrow.visibility = View.VISIBLE
                            ivArrow.setImageResource(R.drawable.arrow_path_orange)
                            ivArrow.setOnClickListener {
                                onListener.goCollect(itemData)
                            }
                        }
                    }
                    // The price format depends only on discountType: QUOTA amounts use the
                    // symbol-less price formatter, and anything else uses
                    // PriceSetUtils.setDiscountText rather than the private method below.
                    if (itemData.discountType == DiscountType.QUOTA.value){
                        PriceSetUtils.formatPriceWithCustomSizeAndSymbolNull(tvPrice, itemData.discountAmount, 2f)
                    }else{
                        PriceSetUtils.setDiscountText(tvPrice, itemData.discountAmount)
                    }
                }
            }
        }
    }

    /**
     * Appends 折 to the discount number and drops the decimals of whole values, so "8.0" becomes
     * "8折" while "8.5" stays "8.5折". Both font sizes are in dp.
     */
    private fun setDiscountText(textView: TextView, discountText: String, numberPartFontSize: Int, discountPartFontSize: Int) {
        // 找到小数点的位置
        val dotIndex = discountText.indexOf('.')
        val str = try {
            // 将字符串转换为数字
            val number = discountText.toDouble()
            // 检查数字是否为整数
            if (number == number.toInt().toDouble()) {
                // 如果是整数，转换为整数类型并移除小数点后的部分
                val intNumber = number.toInt()
                "${intNumber}折"
            } else {
                "${number}折"
            }
        } catch (e: NumberFormatException) {
            // 如果字符串无法转换为数字，打印错误信息并使用空文本
            e.printStackTrace()
            ""
        }
        // 如果找到小数点，则分割数字和折扣部分
        val numberPart: String
        val discountPart: String
        // The dot is found in the raw input, but the split is made on the formatted text. For
        // "8.5" the dot is at 1, giving "8" and ".5折". For "8.0" it is also at 1, and "8折" splits
        // into "8" and "折".
        if (dotIndex != -1) {
            numberPart = str.substring(0, dotIndex)
            discountPart = str.substring(dotIndex)
        } else {
            // Without a dot the whole number becomes the large part, so "8" gives "8" and "折".
            // Input that fails to parse leaves str empty and shows only a small 折.
            numberPart = str.substringBefore("折")
            discountPart = "折"
        }

        // 创建一个SpannableStringBuilder
        val builder = SpannableStringBuilder()

        // Each span covers its whole piece before the pieces are joined, so the two sizes stay
        // separate in the builder.
        val numberSpannable = SpannableString(numberPart)
        numberSpannable.setSpan(
            AbsoluteSizeSpan(numberPartFontSize, true),
            0,
            numberPart.length,
            0
        )
        builder.append(numberSpannable)

        val discountSpannable = SpannableString(discountPart)
        discountSpannable.setSpan(
            AbsoluteSizeSpan(discountPartFontSize, true),
            0,
            discountPart.length,
            0
        )
        builder.append(discountSpannable)

        textView.text = builder
    }

    /**
     * goCollect has an empty default body, so an implementer that does not override it turns the
     * arrow tap into a no-op.
     */
    interface OnListener{
        fun goCollect(promotionDetailList:PromotionDetailList) {}
    }
}
