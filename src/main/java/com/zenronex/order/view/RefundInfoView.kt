/*
 * Shows one refund entry on the order detail screen. The constructor inflates the refund item
 * layout into this ConstraintLayout and keeps its binding. setRefundData then fills the name,
 * amount, time and account text from a RefundDetails, and the refund type code picks the label and
 * the weight: only the actual-payment row is bold.
 */
package com.zenronex.order.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.zenronex.order.databinding.ViewRefundItemBinding
import com.zenronex.order.model.RefundDetailType
import com.zenronex.order.model.RefundDetails

/**
 * 订单详情界面-退款详情View
 */
class RefundInfoView : ConstraintLayout {
    /**
     * Assigned once in the constructor; the inflated children are attached to this layout, so
     * every later update goes through this binding.
     */
    private val binding: ViewRefundItemBinding

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Passing this with attachToParent true puts the item layout directly inside this view.
        binding = ViewRefundItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * 退款详情数据
     */
    fun setRefundData(refundDetail: RefundDetails) {
        // The type is matched against four codes; any other code leaves the name and amount views
        // with their earlier text and typeface, while the time and account lines below are still
        // updated.
        val refundType = refundDetail.refundType
        if (refundType == RefundDetailType.ACTUAL_PAYMENT.code) { //实际支付金额
            binding.tvRefundName.text = "实际退款金额" //退款类型
            // Each branch sets the typeface explicitly, so a view filled again with another type
            // does not keep bold text from an earlier call.
            binding.tvRefundName.setTypeface(null, Typeface.BOLD) //加粗
            binding.tvRefundMoney.setTypeface(null, Typeface.BOLD) //加粗
            // For example, refundInfo "12.50" shows as "¥12.50".
            binding.tvRefundMoney.text = "¥" + refundDetail.refundInfo //退款金额
        } else if (refundType == RefundDetailType.SHOP_GOLD.code) { //购物金
            binding.tvRefundName.text = "购物金" //退款类型
            binding.tvRefundName.setTypeface(null, Typeface.NORMAL) //常规
            binding.tvRefundMoney.setTypeface(null, Typeface.NORMAL) //常规
            binding.tvRefundMoney.text = "¥" + refundDetail.refundInfo //退款金额
        } else if (refundType == RefundDetailType.PREPAY_AMOUNT.code) { //预付款
            binding.tvRefundName.text = "预付款" //退款类型
            binding.tvRefundName.setTypeface(null, Typeface.NORMAL) //常规
            binding.tvRefundMoney.setTypeface(null, Typeface.NORMAL) //常规
            binding.tvRefundMoney.text = "¥" + refundDetail.refundInfo //退款金额
        } else if (refundType == RefundDetailType.COUPON.code) { //优惠券
            binding.tvRefundName.text = "优惠券" //退款类型
            binding.tvRefundName.setTypeface(null, Typeface.NORMAL) //常规
            binding.tvRefundMoney.setTypeface(null, Typeface.NORMAL) //常规
            // Coupon amounts get no "¥" prefix; refundInfo is shown exactly as given.
            binding.tvRefundMoney.text = refundDetail.refundInfo //退款金额
        }
        binding.tvRefundTime.text = refundDetail.refundTime //退款时间
        binding.tvRefundAccount.text = refundDetail.refundDesc //退款账户
    }
}
