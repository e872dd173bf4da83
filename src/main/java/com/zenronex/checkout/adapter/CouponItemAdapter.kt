/*
 * Renders an order's coupon list as either the usable or the unusable coupon card, chosen for the
 * whole adapter by setCouponType. bindData fills the visible card and wires tap-to-select on the
 * usable header. Choosing one coupon clears ifParticipation on every other item and reports the
 * choice through onSelectCallBack. Each card's description can be tapped to expand, and that state
 * survives view recycling because it lives in two identity sets that every bind reads back. After
 * layout, a one-shot listener measures each description and shows its arrow only when the text is
 * wider than the view.
 */
package com.zenronex.checkout.adapter

import android.annotation.SuppressLint
import android.graphics.Rect
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import java.util.Collections
import java.util.IdentityHashMap
import com.zenronex.baselibrary.adapter.BaseViewBindingAdapter
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.data.DiscountType
import com.zenronex.baselibrary.ext.util.formatServerResponse
import com.zenronex.baselibrary.widget.PriceSetUtils
import com.zenronex.checkout.R
import com.zenronex.checkout.databinding.ItemCouponBinding
import com.zenronex.checkout.model.CouponAvailableType
import com.zenronex.checkout.model.OrderCouponItem

/**
 * desc   : 优惠券列表
 */
class CouponItemAdapter:BaseViewBindingAdapter<OrderCouponItem,ItemCouponBinding>() {
    private var orderCouponReason:String?= null //不可用原因
    /**
     * Compared with AVAILABLE_COUPON in bindData; any other value shows the unusable card for
     * every row.
     */
    private var couponType:Int = CouponAvailableType.AVAILABLE_COUPON.value //区分可使用和不可使用
    /**
     * When false, bindData disables the header click and switches the usable card to grey assets
     * and grey arrow icons.
     */
    private var orderCouponCanUse:Boolean = true //优惠券是否可用
    /**
     * Both expansion flags only hold the state of the row being tapped. Each coupon's own
     * expansion is kept in the sets below.
     */
    private var isRedCouponExpand = false //是否展开红色优惠券描述
    private var isGreyCouponExpand = false //是否展开灰色优惠券描述
    /**
     * Backed by IdentityHashMap, so membership is by object reference, not equals. Two equal
     * coupon objects expand separately, and a list replaced with new instances starts collapsed.
     * An entry leaves only when the same card is tapped again.
     */
    private val redExpandedItems: MutableSet<OrderCouponItem> = Collections.newSetFromMap(IdentityHashMap<OrderCouponItem, Boolean>())
    /**
     * Same identity rule, for the unusable card's description.
     */
    private val greyExpandedItems: MutableSet<OrderCouponItem> = Collections.newSetFromMap(IdentityHashMap<OrderCouponItem, Boolean>())
    /**
     * Receives the item's best flag, its discountAmount and its new ifParticipation value. It is
     * called from header taps and from every bind of an already selected usable coupon.
     */
    var onSelectCallBack: (check: Boolean, discountAmount: String,couponSelected:Boolean) -> Unit = { _, _,_ -> }
    /**
     * Only stores the values and triggers no refresh, so rows already bound keep their previous
     * card until they are bound again.
     */
    fun setCouponType(type:Int,couponCanUse:Boolean,couponReason:String?) {
        couponType = type
        orderCouponCanUse = couponCanUse
        orderCouponReason = couponReason
    }
    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ItemCouponBinding {
        return ItemCouponBinding.inflate(layoutInflater, root, false)
    }
    /**
     * Formats a rate discount as a number plus 折 in two dp font sizes. The value is parsed to drop
     * a zero fraction, then split at the decimal point's index in the raw input. Example: "8.5"
     * becomes "8.5折", decimalIndex 1, so "8" gets numberPartFontSize and ".5折" gets
     * discountPartFontSize. "8.0" becomes "8折", which splits into "8" and "折".
     */
    private fun setDiscountText(
        textView: TextView,
        discountText: String,
        numberPartFontSize: Int,
        discountPartFontSize: Int
    ) {
        val decimalIndex = discountText.indexOf('.')
        var discountNewContent = ""
        try{
            val number = discountText.toDouble()
            // A whole value such as 9.0 prints as 9 with no ".0"; 8.5 keeps its fraction.
            if (number == number.toInt().toDouble()) {
                discountNewContent = "${number.toInt()}折"
                Log.d("wgl", "discountNewContent==$discountNewContent")
            } else {
                discountNewContent = "${number}折"
                Log.d("wgl", "discountNewContent==$discountNewContent")
            }
        }catch (e: NumberFormatException) {
            e.printStackTrace()
        }
        val numberPart = if (decimalIndex != -1) {
            discountNewContent.substring(0, decimalIndex)
        } else {
            // With no decimal point, everything before 折 takes the large size, e.g. "7" splits
            // into "7" and "折".
            discountNewContent.substringBefore("折")
        }
        val discountPart = if (decimalIndex != -1) {
            discountNewContent.substring(decimalIndex)
        } else {
            "折"
        }

        val spannableStringBuilder = SpannableStringBuilder()

        // 设置数字部分字号  true:单位为dp
        val numberSpan = SpannableString(numberPart)
        numberSpan.setSpan(
            AbsoluteSizeSpan(numberPartFontSize, true),
            0,
            numberPart.length,
            0
        )
        spannableStringBuilder.append(numberSpan)

        // 设置折扣部分字号  true:单位为dp
        val discountSpan = SpannableString(discountPart)
        discountSpan.setSpan(
            AbsoluteSizeSpan(discountPartFontSize, true),
            0,
            discountPart.length,
            0
        )
        spannableStringBuilder.append(discountSpan)
        textView.text = spannableStringBuilder
    }
    @SuppressLint("SetTextI18n")
    override fun bindData(
        holder: BaseViewBindingViewHolder<ItemCouponBinding>,
        position: Int,itemData: OrderCouponItem
    ,binding:ItemCouponBinding) {
        // Shows one card container and hides the other. The hidden card's description views are
        // still measured and wired by the expand logic below.
        if (couponType == CouponAvailableType.AVAILABLE_COUPON.value){
            // FIXED_RATE shows a rate through setDiscountText at 32 and 17 dp. QUOTA shows an
            // amount through PriceSetUtils and is skipped when discount is null or empty. Any
            // other type leaves the amount text unset by this bind.
            if (itemData.discountType == DiscountType.FIXED_RATE.value){
                setDiscountText(binding.tvCouponMoney, itemData.discount, 32, 17)
            }else if (itemData.discountType == DiscountType.QUOTA.value){
                if (!itemData.discount.isNullOrEmpty()){
                    PriceSetUtils.formatPriceWithCustomSizeAndSymbol(
                        binding.tvCouponMoney,formatServerResponse(itemData.discount), 1.8f)
                }
            }
            binding.tvCouponContent.text = itemData.maxDeductible //描述
            binding.tvCouponName.text = itemData.useConditions //使用条件
            binding.tvCouponTime.text = "有效期至"+itemData.promoEndTime
            binding.tvCouponDesc.text = itemData.promoDescription //使用说明
            // Because binding a selected coupon reports it, each rebind reports it again,
            // including the rebind from notifyDataSetChanged after a tap.
            if (itemData.ifParticipation){
                binding.ivCouponCheck.setImageResource(R.mipmap.order_pay_checked_icon)
                onSelectCallBack.invoke(itemData.best,itemData.discountAmount,itemData.ifParticipation)
            }else{
                binding.ivCouponCheck.setImageResource(R.mipmap.order_pay_normal_icon)
            }
            binding.clUseCoupon.visibility = View.VISIBLE
            binding.clNoUseCoupon.visibility = View.GONE
            // Tapping the selected coupon unselects it. Tapping another first clears
            // ifParticipation on every item in data, so at most one stays selected.
            // notifyDataSetChanged then rebinds all rows so their check icons follow the model.
            binding.clCouponHeader.setOnClickListener({
                if (itemData.ifParticipation){
                    binding.ivCouponCheck.setImageResource(R.mipmap.order_pay_normal_icon)
                    itemData.ifParticipation = false
                }else{
                    for (i in data){
                        i.ifParticipation = false
                    }
                    binding.ivCouponCheck.setImageResource(R.mipmap.order_pay_checked_icon)
                    itemData.ifParticipation = true
                }
                onSelectCallBack.invoke(itemData.best,itemData.discountAmount,itemData.ifParticipation)
                notifyDataSetChanged()
            })
            // The usable card stays visible but is greyed, and its header no longer accepts taps.
            if (orderCouponCanUse){
                binding.clCouponHeader.isEnabled = true
            }else{
                binding.clCouponHeader.isEnabled = false
                binding.ivCouponCheck.setImageResource(R.mipmap.coupon_no_click_icon)
                binding.clCouponHeader.setBackgroundResource(R.mipmap.coupon_head_grey_bg)
                binding.tvCouponMoney.setTextColor(resources.getColor(R.color.font_888888))
                binding.tvCouponContent.setTextColor(resources.getColor(R.color.font_888888))
                binding.tvCouponName.setTextColor(resources.getColor(R.color.font_888888))
                binding.tvCouponTime.setTextColor(resources.getColor(R.color.font_888888))
                binding.couponVerticalLine.setBackgroundResource(R.mipmap.coupon_grey_line_icon)
                binding.clCouponTail.setBackgroundResource(R.drawable.shape_coupon)
                binding.tvCouponDesc.setTextColor(resources.getColor(R.color.font_888888))
                binding.ivRedCouponArrow.setBackgroundResource(R.mipmap.grey_coupon_down_bg)
            }
        }else{
            //其他-不可使用优惠券
            if (itemData.discountType == DiscountType.FIXED_RATE.value){
                // Same FIXED_RATE split as the usable card; the QUOTA branch formats only when
                // discount is non-null.
                setDiscountText(binding.tvNoCouponMoney, itemData.discount, 32, 17)
            }else if (itemData.discountType == DiscountType.QUOTA.value && itemData.discount != null){
                PriceSetUtils.formatPriceWithCustomSizeAndSymbol(
                    binding.tvNoCouponMoney, formatServerResponse(itemData.discount),1.8f)
            }
            binding.tvNoCouponName.text = itemData.useConditions
            binding.tvNoCouponContent.text = itemData.maxDeductible
            binding.tvNoCouponTime.text = "有效期至"+itemData.promoEndTime
            binding.tvNoCouponDesc.text = itemData.promoDescription
            binding.clUseCoupon.visibility = View.GONE
            binding.clNoUseCoupon.visibility = View.VISIBLE
        }
        //整体描述
        binding.tvCouponDesc.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed on its first call, so the width check runs once per registration. A new
                // listener is added on every bind because the recycled view may now hold another
                // coupon's text.
                binding.tvCouponDesc.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Available width excludes padding. Example: width 300 with 12 on each side leaves
                // 276, so a text measuring 310 as one line shows the arrow.
                val maxWidth =binding.tvCouponDesc.width - binding.tvCouponDesc.totalPaddingLeft - binding.tvCouponDesc.totalPaddingRight
                val fullText = binding.tvCouponDesc.text
                val paint = binding.tvCouponDesc.paint
                val bounds = Rect()
                paint.getTextBounds(fullText.toString(), 0, fullText.length, bounds)
                // Check if the full text exceeds the maximum width
                val isTruncated = bounds.width() > maxWidth
                if (isTruncated){
                    binding.ivRedCouponArrow.visibility = View.VISIBLE
                }else{
                    binding.ivRedCouponArrow.visibility = View.GONE
                }
            }
        })
        // Line count and arrow are reset from redExpandedItems on each bind, so a recycled view
        // doesn't keep the previous coupon's state.
        val redExpand = itemData in redExpandedItems
        binding.tvCouponDesc.maxLines = if (redExpand) Int.MAX_VALUE else 1
        binding.ivRedCouponArrow.setBackgroundResource(
            if (redExpand) { if (orderCouponCanUse) R.mipmap.red_coupon_up_icon else R.mipmap.grey_coupon_up_icon }
            else if (orderCouponCanUse) R.mipmap.red_coupon_down_bg else R.mipmap.grey_coupon_down_bg)
        binding.clCouponTail.setOnClickListener({
            // Toggles membership. remove returns true when the coupon was expanded, giving false;
            // otherwise add returns true because the coupon was absent. The first tap expands and
            // the second collapses.
            isRedCouponExpand = if (redExpandedItems.remove(itemData)) false else redExpandedItems.add(itemData)
            // Only this row's views change, and later binds read the new state from the set.
            if (isRedCouponExpand){
                if (orderCouponCanUse){
                    binding.ivRedCouponArrow.setBackgroundResource(R.mipmap.red_coupon_up_icon)
                }else{
                    binding.ivRedCouponArrow.setBackgroundResource(R.mipmap.grey_coupon_up_icon)
                }
                binding.tvCouponDesc.maxLines = Int.MAX_VALUE
            }else{
                if (orderCouponCanUse){
                    binding.ivRedCouponArrow.setBackgroundResource(R.mipmap.red_coupon_down_bg)
                }else{
                    binding.ivRedCouponArrow.setBackgroundResource(R.mipmap.grey_coupon_down_bg)
                }
                binding.tvCouponDesc.maxLines = 1
            }
        })
        //不可使用描述
        binding.tvNoCouponDesc.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.tvNoCouponDesc.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val maxWidth =binding.tvNoCouponDesc.width - binding.tvNoCouponDesc.totalPaddingLeft - binding.tvNoCouponDesc.totalPaddingRight
                val fullText = binding.tvNoCouponDesc.text
                val paint = binding.tvNoCouponDesc.paint
                val bounds = Rect()
                paint.getTextBounds(fullText.toString(), 0, fullText.length, bounds)
                // Check if the full text exceeds the maximum width
                val isTruncated = bounds.width() > maxWidth
                if (isTruncated){
                    binding.ivGreyCouponArrow.visibility = View.VISIBLE
                }else{
                    binding.ivGreyCouponArrow.visibility = View.GONE
                }
            }
        })
        // Restores the unusable card's expansion from greyExpandedItems; this card always uses the
        // grey arrow icons.
        val greyExpand = itemData in greyExpandedItems
        binding.tvNoCouponDesc.maxLines = if (greyExpand) Int.MAX_VALUE else 1
        binding.ivGreyCouponArrow.setBackgroundResource(if (greyExpand) R.mipmap.grey_coupon_up_icon else R.mipmap.grey_coupon_down_bg)
        binding.clNoCouponTail.setOnClickListener({
            // Same toggle as the usable card, applied to greyExpandedItems.
            isGreyCouponExpand = if (greyExpandedItems.remove(itemData)) false else greyExpandedItems.add(itemData)
            if (isGreyCouponExpand){
                binding.ivGreyCouponArrow.setBackgroundResource(R.mipmap.grey_coupon_up_icon)
                binding.tvNoCouponDesc.maxLines = Int.MAX_VALUE
            }else{
                binding.ivGreyCouponArrow.setBackgroundResource(R.mipmap.grey_coupon_down_bg)
                binding.tvNoCouponDesc.maxLines = 1
            }
        })
    }
}
