/*
 * Shows an order's payment options as one full-width row in a staggered grid. For each entry in
 * payWayList whose paymentWay is "wechat" or "alipay", it reveals the matching sub-row and loads
 * that entry's name and icon. bindData picks a default from the first entry. Both that default and
 * the click listeners go through selectWechat or selectAlipay, which swap the two check icons and
 * write selectPayWay for callers to read. Because the default is reapplied on every bind, a rebind
 * replaces a choice the user made.
 */
package com.zenronex.order.viewbinder.orderdetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zenronex.baselibrary.adapter.BaseViewBindingViewBinder
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad
import com.zenronex.order.R
import com.zenronex.order.databinding.ViewbinderOrderPayWayBinding
import com.zenronex.order.model.OrderPayWayData

class OrderPayWayViewBinder :
    BaseViewBindingViewBinder<OrderPayWayData, ViewbinderOrderPayWayBinding>() {
    /**
     * Holds "wechat" or "alipay". It starts as "wechat", so it reads "wechat" until a bind or a
     * click sets it.
     */
    var selectPayWay = "wechat"

    private var discountAmount: String = ""

    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ViewbinderOrderPayWayBinding {
        return ViewbinderOrderPayWayBinding.inflate(layoutInflater, root, false)
    }

    fun setDiscountAmount(amount: String) {
        this.discountAmount = amount
    }

    override fun bindData(
        holder: BaseViewBindingViewHolder<ViewbinderOrderPayWayBinding>,
        position: Int,
        itemData: OrderPayWayData,
        binding: ViewbinderOrderPayWayBinding
    ) {
        //占满瀑布流
        val layoutParams =
            holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
        // The cast assumes a StaggeredGridLayoutManager parent. Setting full span and assigning
        // the params back makes this row cover every column.
        layoutParams.isFullSpan = true
        holder.itemView.layoutParams = layoutParams


        //绑定数据
        for (payWayInfo in itemData.payWayList) {
            // Entries with any other paymentWay get no row. A duplicate way overwrites the same
            // row's name and icon.
            if (payWayInfo.paymentWay == "wechat") {
                binding.clWxPay.visibility = View.VISIBLE
                binding.tvWxPayName.setText(payWayInfo.paymentName)
                ZenronexImageLoad(holder.itemView.context).loadImage(
                    payWayInfo.paymentImageUrl,
                    binding.ivWxPay
                )
            } else if (payWayInfo.paymentWay == "alipay") {
                binding.clAlipayPay.visibility = View.VISIBLE
                binding.tvAliPayName.setText(payWayInfo.paymentName)
                ZenronexImageLoad(holder.itemView.context).loadImage(
                    payWayInfo.paymentImageUrl,
                    binding.ivAlipayPay
                )
            }
        }

        //默认选中第一种支付方式
        if (binding.clWxPay.visibility == View.VISIBLE || binding.clAlipayPay.visibility == View.VISIBLE) {

            // The first entry in the list picks the default when at least one row is visible.
            if (itemData.payWayList[0].paymentWay == "wechat") {
                selectWechat()
            } else if (itemData.payWayList[0].paymentWay == "alipay") {
                selectAlipay()
            }

        }

        //点击事件
        binding.clWxPay.setOnClickListener {
            selectWechat()
        }

        binding.clAlipayPay.setOnClickListener {
            selectAlipay()
        }


    }


    /**
     * Marks only the WeChat row as checked. The icons and selectPayWay change together, so the
     * shown check and the stored way agree.
     */
    private fun selectWechat() {
        binding.ivWxPayCheck.setBackgroundResource(R.mipmap.order_pay_checked_icon)
        binding.ivAlipayCheck.setBackgroundResource(R.mipmap.order_pay_normal_icon)
        selectPayWay = "wechat"

    }

    private fun selectAlipay() {
        binding.ivWxPayCheck.setBackgroundResource(R.mipmap.order_pay_normal_icon)
        binding.ivAlipayCheck.setBackgroundResource(R.mipmap.order_pay_checked_icon)
        selectPayWay = "alipay"
    }

}
