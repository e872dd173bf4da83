/*
 * Renders one coupon row in one of two panels: status "01" fills the usable panel, and any other
 * status fills the unusable panel and shows a used or expired stamp. Each panel's description
 * starts collapsed to one line. A one-shot layout listener compares the text's full width with the
 * view's inner width to show or hide that panel's arrow. Tapping the panel's tail toggles between
 * one line and unlimited lines. Taps on the check icon go to onItemClick with the bound coupon.
 */
package com.belralix.mine.coupon

import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView

import com.belralix.mine.R
import com.belralix.mine.databinding.ItemMyCouponBinding
import com.belralix.mine.model.CouponModel
import com.zenronex.baselibrary.adapter.BaseViewBindingViewBinder
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.data.DiscountType
import com.zenronex.baselibrary.widget.PriceSetUtils

/**
 * Subclasses decide what tapping the check icon does through onItemClick. The expand flags are
 * fields of the binder, not of a coupon, but each is taken from the tapped row before it flips, and
 * each bind starts the row collapsed.
 */
abstract class CouponViewBinder : BaseViewBindingViewBinder<CouponModel, ItemMyCouponBinding>() {
    /**
     * Nothing in this class changes this value, so it stays true and the usable panel always picks
     * the red arrow drawables.
     */
    private var orderCouponCanUse = true
    /**
     * Written and read only inside the usable panel's tail click, from that row's current
     * maxLines.
     */
    private var isRedCouponExpand: Boolean = false
    private var isGreyCouponExpand: Boolean = false
    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ItemMyCouponBinding {
        return ItemMyCouponBinding.inflate(layoutInflater, root, false)
    }

    override fun bindData(
        holder: BaseViewBindingViewHolder<ItemMyCouponBinding>,
        position: Int,
        itemData: CouponModel,
        binding: ItemMyCouponBinding
    ) {
        // Only the exact string "01" counts as usable, so "02", any other code and unknown values
        // all take the else branch.
        when (itemData.status) {
            "01" -> {//优惠券可使用
                binding.clUseCoupon.visibility = VISIBLE
                binding.clNoUseCoupon.visibility = GONE
                binding.tvCouponTime.text = "有效期至" + itemData.expireTime
                binding.tvCouponName.text = itemData.promotionName
                setCouponMoney(itemData.discountType, binding.tvCouponMoney, itemData.discountAmount)
                binding.tvCouponDesc.text = itemData.promoDescription
                coupondes(itemData, binding.tvCouponContent)
                // Hidden explicitly so that a stamp set by an earlier bind of this view does not
                // stay visible.
                binding.ivUseState.visibility = GONE

            }

            else -> {
                binding.clUseCoupon.visibility = GONE
                binding.clNoUseCoupon.visibility = VISIBLE
                binding.ivUseState.visibility = VISIBLE
                binding.tvNoCouponTime.text = "有效期至" + itemData.expireTime
                binding.tvNoCouponName.text = itemData.promotionName
                setCouponMoney(itemData.discountType, binding.tvNoCouponMoney, itemData.discountAmount)
                binding.tvNoCouponDesc.text = itemData.promoDescription

                // "02" gets the used stamp, and every other non-"01" status gets the expired
                // stamp.
                if (itemData.status == "02") {
                    binding.ivUseState.setBackgroundResource(R.mipmap.coupon_use_bg)
                } else {
                    binding.ivUseState.setBackgroundResource(R.mipmap.coupon_expire_bg)
                }
                coupondes(itemData, binding.tvNoCouponContent)

            }
        }

        // The due-soon badge depends only on upcomingExpiration, so it can show on either panel.
        if (itemData.upcomingExpiration) {
            binding.couponDue.visibility = VISIBLE
        } else {
            binding.couponDue.visibility = GONE
        }

        // The listener is set again on every bind, so it captures this row's coupon and not one
        // bound earlier.
        binding.ivCouponCheck.setOnClickListener { onItemClick(itemData) }

        // Width is known only after layout, so measuring waits for the next global layout. The
        // listener removes itself first, so it runs once per bind. For example, an inner width of
        // 300 px and a text width of 420 px shows the arrow, while 250 px hides it. getTextBounds
        // measures the whole string on one line, whatever maxLines is.
        binding.tvCouponDesc.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.tvCouponDesc.viewTreeObserver.removeOnGlobalLayoutListener(this)// 移除全局布局监听器
                val textViewWidth =
                    binding.tvCouponDesc.width - binding.tvCouponDesc.totalPaddingLeft - binding.tvCouponDesc.totalPaddingRight

                val text = binding.tvCouponDesc.text
                val textPaint = binding.tvCouponDesc.paint
                val bounds = android.graphics.Rect()
                textPaint.getTextBounds(text.toString(), 0, text.length, bounds)
                val fullTextWidth = bounds.width()
                if (fullTextWidth > textViewWidth) {
                    binding.ivRedCouponArrow.visibility = VISIBLE
                } else {
                    binding.ivRedCouponArrow.visibility = GONE
                }
            }
        })
        // Reset on every bind so a reused view starts collapsed. The arrow starts on its down
        // icon.
        binding.tvCouponDesc.maxLines = 1
        if (orderCouponCanUse) {
            binding.ivRedCouponArrow.setBackgroundResource(R.mipmap.red_coupon_down_bg)
        } else {
            binding.ivRedCouponArrow.setBackgroundResource(R.mipmap.grey_coupon_down_bg)
        }
        binding.clCouponTail.setOnClickListener {
            // The next state comes from the view's own maxLines, not from the field. At 1 the flag
            // becomes true and the text expands. At MAX_VALUE it becomes false and the text
            // collapses back to 1.
            isRedCouponExpand = binding.tvCouponDesc.maxLines != Int.MAX_VALUE
            if (isRedCouponExpand) {
                if (orderCouponCanUse) {
                    binding.ivRedCouponArrow.setBackgroundResource(R.mipmap.red_coupon_up_icon)
                } else {
                    binding.ivRedCouponArrow.setBackgroundResource(R.mipmap.grey_coupon_up_icon)
                }
                binding.tvCouponDesc.maxLines = Int.MAX_VALUE
            } else {
                if (orderCouponCanUse) {
                    binding.ivRedCouponArrow.setBackgroundResource(R.mipmap.red_coupon_down_bg)
                } else {
                    binding.ivRedCouponArrow.setBackgroundResource(R.mipmap.grey_coupon_down_bg)
                }
                binding.tvCouponDesc.maxLines = 1
            }
        }
        // Same measuring as for the usable panel, but it drives the grey arrow of the unusable
        // panel.
        binding.tvNoCouponDesc.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.tvNoCouponDesc.viewTreeObserver.removeOnGlobalLayoutListener(this)// 移除全局布局监听器
                val textViewWidth =
                    binding.tvNoCouponDesc.width - binding.tvNoCouponDesc.totalPaddingLeft - binding.tvNoCouponDesc.totalPaddingRight

                val text = binding.tvNoCouponDesc.text
                val textPaint = binding.tvNoCouponDesc.paint
                val bounds = android.graphics.Rect()
                textPaint.getTextBounds(text.toString(), 0, text.length, bounds)
                val fullTextWidth = bounds.width()
                if (fullTextWidth > textViewWidth) {
                    binding.ivGreyCouponArrow.visibility = VISIBLE
                } else {
                    binding.ivGreyCouponArrow.visibility = GONE
                }
            }
        })
        binding.tvNoCouponDesc.maxLines = 1
        // The unusable panel always uses grey drawables, whatever orderCouponCanUse holds.
        binding.ivGreyCouponArrow.setBackgroundResource(R.mipmap.grey_coupon_down_bg)
        binding.clNoCouponTail.setOnClickListener {
            // Same toggle rule: maxLines 1 expands the text, and anything else collapses it.
            isGreyCouponExpand = binding.tvNoCouponDesc.maxLines != Int.MAX_VALUE
            if (isGreyCouponExpand) {
                binding.ivGreyCouponArrow.setBackgroundResource(R.mipmap.grey_coupon_up_icon)
                binding.tvNoCouponDesc.maxLines = Int.MAX_VALUE
            } else {
                binding.ivGreyCouponArrow.setBackgroundResource(R.mipmap.grey_coupon_down_bg)
                binding.tvNoCouponDesc.maxLines = 1
            }
        }

    }

    /**
     * Called from the check icon tap with the coupon bound to that row.
     */
    abstract fun onItemClick(itemData: CouponModel)

    /**
     * 优惠券使用说明
     */
    private fun coupondes(couponModel: CouponModel, couponText: TextView) {
        // The usage note is simply the coupon's maxDeductible text, set as it is.
        couponText.text = couponModel.maxDeductible
    }

    /**
     * QUOTA coupons go through the price formatter with a custom size of 2f. All other types go
     * through setDiscountText, where a null amount becomes an empty string.
     */
    private fun setCouponMoney(discountType: String, moneyText: TextView, money: String?) {
        if (discountType == DiscountType.QUOTA.value) {
            PriceSetUtils.formatPriceWithCustomSizeAndSymbolNull(moneyText, money, 2f)
        } else {
            PriceSetUtils.setDiscountText(moneyText, money.orEmpty())
        }
    }
}
