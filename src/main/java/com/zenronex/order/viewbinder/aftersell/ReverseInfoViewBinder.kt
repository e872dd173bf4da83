/*
 * Binds the after-sale summary card in a staggered-grid list. The card spans the full row and
 * shows the after-sale id, time, refund method and refund price. For refund types it also offers a
 * toggle that shows or hides the refund area. Expanded cards are remembered in expandedItems,
 * which this binder keeps across every item it binds: bindData reads it to restore the state after
 * a view is recycled, and the click listener updates it. isExpand is a single field shared by all
 * items, and each bind and click rewrites it before reading it.
 */
package com.zenronex.order.viewbinder.aftersell

import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zenronex.baselibrary.adapter.BaseViewBindingViewBinder
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.ext.util.copyToClipboard
import com.zenronex.baselibrary.widget.PriceSetUtils
import com.zenronex.order.R
import com.zenronex.order.databinding.ViewbinderReverseInfoBinding
import com.zenronex.order.model.AfterSaleType
import com.zenronex.order.model.ReverseInfoData
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

class ReverseInfoViewBinder :BaseViewBindingViewBinder<ReverseInfoData, ViewbinderReverseInfoBinding>() {
    private var isExpand = false
    /**
     * Membership decides whether a card is expanded. Lookups use ReverseInfoData equality and
     * hashing, so equal items share one state. Entries leave the set only when the user collapses
     * a card.
     */
    private val expandedItems = mutableSetOf<ReverseInfoData>()
    override fun inflateViewBinding(layoutInflater: LayoutInflater, root: ViewGroup): ViewbinderReverseInfoBinding {
       return ViewbinderReverseInfoBinding.inflate(layoutInflater, root, false)
    }

    /**
     * java.time (Instant, ZoneId, DateTimeFormatter) needs API 26, hence the annotation on
     * bindData.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun bindData(
        holder: BaseViewBindingViewHolder<ViewbinderReverseInfoBinding>,
        position: Int,
        itemData: ReverseInfoData,
        binding: ViewbinderReverseInfoBinding
    ) {
        // The cast assumes the list uses StaggeredGridLayoutManager. Full span makes the card take
        // the whole row, and writing lp back applies the change.
        val lp: StaggeredGridLayoutManager.LayoutParams =
            holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
        lp.isFullSpan = true
        holder.itemView.layoutParams = lp
        Log.d("售后详情页", "ReverseInfoViewBinder---bindData()")
        val reverseInfoData: ReverseInfoData = itemData
        val item =  reverseInfoData.afterSaleDetailsResult
        // 根据售后类型展示纠结金额区域
        if (item.afterSaleType == AfterSaleType.REFUND_ONLY.code || item.afterSaleType == AfterSaleType.RETURN_AND_REFUND.code) {
            // 退款类售后：金额区域默认收起，显示展开按钮
            binding.clOrderRefund.visibility = View.GONE
            binding.tvClickPackUp.visibility = View.VISIBLE
        } else if (item.afterSaleType == AfterSaleType.EXCHANGE.code) {
            binding.clOrderRefund.visibility = View.GONE
            binding.tvClickPackUp.visibility = View.GONE
        }
        // The expand state is kept per item in expandedItems and read into isExpand here. This block
        // always sets clOrderRefund and overrides the type-based visibility above. An EXCHANGE card
        // never shows the refund area.
        isExpand = itemData in expandedItems && item.afterSaleType != AfterSaleType.EXCHANGE.code
        if (isExpand) {
            binding.clOrderRefund.visibility = View.VISIBLE
            binding.tvClickPackUp.text = "点击收起"
            val drawableUp = ContextCompat.getDrawable(holder.itemView.context, R.mipmap.grey_coupon_up_icon)
            binding.tvClickPackUp.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableUp, null)
        } else {
            binding.clOrderRefund.visibility = View.GONE
            binding.tvClickPackUp.text = "点击展开"
            val drawableDown = ContextCompat.getDrawable(holder.itemView.context, R.mipmap.grey_coupon_down_bg)
            binding.tvClickPackUp.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableDown, null)
        }
        binding.tvClickPackUp.setOnClickListener {
            // The handler re-reads the stored state rather than trusting isExpand, which a later
            // bind of another item may have changed. It shows the opposite state, then flips the
            // flag and stores it.
            isExpand = itemData in expandedItems
            if (!isExpand) {
                binding.clOrderRefund.visibility = View.VISIBLE
                binding.tvClickPackUp.text = "点击收起"
                val drawableUp = ContextCompat.getDrawable(holder.itemView.context, R.mipmap.grey_coupon_up_icon)
                binding.tvClickPackUp.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableUp, null)
            } else {
                binding.clOrderRefund.visibility = View.GONE
                binding.tvClickPackUp.text = "点击展开"
                val drawableDown = ContextCompat.getDrawable(holder.itemView.context, R.mipmap.grey_coupon_down_bg)
                binding.tvClickPackUp.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableDown, null)
            }
            isExpand = !isExpand
            if (isExpand) expandedItems.add(itemData) else expandedItems.remove(itemData)
        }
        // 初始化折叠部分
        binding.tvOrderNumValue.text = item.afterSaleId
        // afterSafeTime is read as epoch milliseconds and shown in the device's time zone. For
        // example, 0 in a UTC zone gives 1970/01/01 00:00:00.
        val orderTime  = Instant.ofEpochMilli((item.afterSafeTime).toLong())
            .atZone(ZoneId.systemDefault())
            .toLocalDateTime()
            .format(DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss"))
        binding.tvOrderTimeValue.text = orderTime
        // A null or unlisted code leaves tvOrderPayWayValue empty.
        binding.tvOrderPayWayValue.text = ""
        if (item.refundMethod != null) {
            when (item.refundMethod) {
                "01" -> binding.tvOrderPayWayValue.text = "原路退回"
                "02" -> binding.tvOrderPayWayValue.text = "指定银行账号"
                "03" -> binding.tvOrderPayWayValue.text = "退到预付款账户"
            }
        }
        // Copies the text currently shown, which is the afterSaleId set above.
        binding.tvOrderNumCopy.setOnClickListener {
            holder.itemView.context.copyToClipboard(binding.tvOrderNumValue.text.toString())
        }
        PriceSetUtils.formatPriceWithCustomSizeAndSymbol(
            binding.tvReturnPriceValue,  reverseInfoData.afterSaleDetailsResult.refundPrice, 1.3f)
    }

}
