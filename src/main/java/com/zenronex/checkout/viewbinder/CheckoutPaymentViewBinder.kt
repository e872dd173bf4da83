/*
 * Binds the payment-method row from a list of PaymentInfo. It reveals a row for each wechat or
 * alipay entry and preselects the method of the first entry. selectPayWay holds the chosen method,
 * and the two select functions keep it in step with the check icons and the discount labels. The
 * discount text is only written inside those select functions, so setDiscountAmount must be called
 * before binding or before a tap for the new amount to appear.
 */
package com.zenronex.checkout.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenronex.baselibrary.adapter.BaseViewBindingViewBinder
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad
import com.zenronex.checkout.R
import com.zenronex.checkout.databinding.ViewbinderCheckoutPaymentBinding
import com.zenronex.checkout.model.PaymentInfo
import java.util.ArrayList

class CheckoutPaymentViewBinder : BaseViewBindingViewBinder<ArrayList<PaymentInfo>, ViewbinderCheckoutPaymentBinding>(){
    /**
     * Holds "wechat" before any bind. Within this class it is only ever set to "wechat" or
     * "alipay".
     */
    var selectPayWay = "wechat"
    /**
     * An empty value hides the discount label. Otherwise it is parsed as a Float, and the label is
     * shown only when the value is greater than zero.
     */
    private var discountAmount = ""
    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ViewbinderCheckoutPaymentBinding {
        return ViewbinderCheckoutPaymentBinding.inflate(layoutInflater, root, false)
    }

    fun setDiscountAmount(amount: String){
        this.discountAmount = amount
    }

    override fun bindData(
        holder: BaseViewBindingViewHolder<ViewbinderCheckoutPaymentBinding>,
        position: Int,
            paymentList: ArrayList<PaymentInfo>,
            binding: ViewbinderCheckoutPaymentBinding
    ) {
        // An empty list hides the whole card and attaches no click listeners.
        if(paymentList.size > 0){
            binding.llPaymentCard.visibility = View.VISIBLE
            // Entries with any other paymentWay are skipped. If a way appears twice, both entries
            // write to the same row, so the later entry's name and icon win.
            for (payment in paymentList){
                if(payment.paymentWay == "wechat"){
                    binding.clWxPay.visibility = View.VISIBLE
                    binding.tvWxPayName.text = payment.paymentName
                    ZenronexImageLoad(holder.itemView.context).loadImage(payment.paymentImageUrl, binding.ivWxPay)
                }else if(payment.paymentWay == "alipay"){
                    binding.clAlipayPay.visibility = View.VISIBLE
                    binding.tvAliPayName.text = payment.paymentName
                    ZenronexImageLoad(holder.itemView.context).loadImage(payment.paymentImageUrl, binding.ivAlipayPay)
                }
            }
            // The first entry in the list is preselected when at least one row is visible.
            if(binding.clWxPay.visibility == View.VISIBLE || binding.clAlipayPay.visibility == View.VISIBLE){
                // Only entry 0 decides the preselection. If entry 0 is neither way, nothing is
                // preselected and selectPayWay keeps its previous value.
                if(paymentList[0].paymentWay == "wechat"){
                    selectWechat()
                }else if(paymentList[0].paymentWay == "alipay"){
                    selectAlipay()
                }
            }
            binding.clWxPay.setOnClickListener{
                selectWechat()
            }
            binding.clAlipayPay.setOnClickListener{
                selectAlipay()
            }
        }else{
            binding.llPaymentCard.visibility = View.GONE
        }

    }

    /**
     * Checks wechat and unchecks alipay. The wechat discount label is shown only for a positive
     * amount, and the alipay label is always hidden. Example: an amount of "5" shows the fixed
     * prefix followed by 5, while "0" hides the label.
     */
    private fun selectWechat(){
        binding.ivWxPayCheck.setBackgroundResource(R.mipmap.order_pay_checked_icon)
        binding.ivAlipayCheck.setBackgroundResource(R.mipmap.order_pay_normal_icon)
        if(discountAmount.isNullOrEmpty()){
            binding.tvWxDiscountAmount.visibility = View.INVISIBLE
        }else{
            if(this.discountAmount.toFloat() > 0){
                binding.tvWxDiscountAmount.text = "限时立省¥" + discountAmount
                binding.tvWxDiscountAmount.visibility = View.VISIBLE
            }else{
                binding.tvWxDiscountAmount.visibility = View.INVISIBLE
            }
        }
        binding.tvAlipayDiscountAmount.visibility = View.INVISIBLE
        selectPayWay = "wechat"
    }

    /**
     * Mirrors selectWechat with the two rows swapped, so exactly one row's check icon is in the
     * checked state after either call.
     */
    private fun selectAlipay(){
        binding.ivWxPayCheck.setBackgroundResource(R.mipmap.order_pay_normal_icon)
        binding.ivAlipayCheck.setBackgroundResource(R.mipmap.order_pay_checked_icon)
        if(discountAmount.isNullOrEmpty()){
            binding.tvAlipayDiscountAmount.visibility = View.INVISIBLE
        }else{
            if(this.discountAmount.toFloat() > 0){
                binding.tvAlipayDiscountAmount.text = "限时立省¥" + discountAmount
                binding.tvAlipayDiscountAmount.visibility = View.VISIBLE
            }else{
                binding.tvAlipayDiscountAmount.visibility = View.INVISIBLE
            }

        }
        binding.tvWxDiscountAmount.visibility = View.INVISIBLE
        selectPayWay = "alipay"
    }
}
