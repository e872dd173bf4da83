/*
 * Binds one after-sale entry (refund, return or exchange) into a reusable list row, tapping which
 * opens the after-sale detail route with the entry's refund id and type. bindData resets each
 * reused part of the row on every call: it clears the product and button containers before
 * refilling them and sets every conditional view's visibility both ways. The entry's refund status
 * drives most choices: the status text color, whether the refund amount line shows, which button
 * labels are written back into the entry's buttonData, and which icon the progress note uses. The
 * private buttonData helper then turns those labels into buttons laid out right to left. Each
 * button forwards its clicks to onReverseOrderButtonClick.
 */
package com.zenronex.order.viewbinder.orderlist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.zenronex.baselibrary.adapter.BaseViewBindingViewBinder
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.route.CommonRouteUtil
import com.zenronex.baselibrary.widget.PriceSetUtils
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad
import com.zenronex.order.R
import com.zenronex.order.databinding.ViewbinderOrderAftersaleListBinding
import com.zenronex.order.model.AfterSaleType
import com.zenronex.order.model.AppOrderRefundStatus
import com.zenronex.order.model.OrderListReverseData
import com.zenronex.order.view.OrderListButtonView
import com.zenronex.order.view.OrderReverseProductView

/**
 * 订单售后列表
 */
class OrderListAfterSaleViewBinder(): BaseViewBindingViewBinder<OrderListReverseData,ViewbinderOrderAftersaleListBinding>() {

    /**
     * Receives the tapped button's text and the entry it belongs to. The default does nothing, so
     * the host must assign this to react to button taps.
     */
    var onReverseOrderButtonClick:(String,OrderListReverseData)->Unit =  { _: String, _: OrderListReverseData->
    }


    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
    ): ViewbinderOrderAftersaleListBinding {
        // Passes false for attaching because the list adapter adds the row to its parent itself.
        return ViewbinderOrderAftersaleListBinding
            .inflate(layoutInflater, root, false)
    }


    override fun bindData(
        holder: BaseViewBindingViewHolder<ViewbinderOrderAftersaleListBinding>,
        position: Int,
        itemData: OrderListReverseData,
        binding: ViewbinderOrderAftersaleListBinding,
    ) {
        holder.itemView.setOnClickListener {
            CommonRouteUtil.commonService.navigatePageArgs(
                "/order/orderAfterSaleDetail",
                itemData.refundId, itemData.afterSaleType
            )
        }

        ZenronexImageLoad(holder.itemView.context).loadImage(itemData.shopImage,binding.ivOrderStore,2f)
        var shopName =""
        // The elvis binds tighter than the comparison, so a null name counts as length 0. A
        // 12-character name becomes its first 10 characters plus "...", 13 characters in all.
        if (itemData.shopName?.length?:0 >10){
            shopName = itemData.shopName?.substring(0,10) +"..."
        }else{
            shopName = itemData.shopName?:""
        }


        val layoutParams = binding.tvOrderStoreName.layoutParams as ConstraintLayout.LayoutParams
        if (itemData.isOwnShop==1) {
            binding.ivOrderStoreLabel.visibility = View.GONE
            // -1 clears the end constraint, so the name is no longer bounded by the status text.
            // The other branch bounds it again, because a reused row may keep the previous entry's
            // params.
            layoutParams.endToStart = -1
        } else {
            binding.ivOrderStoreLabel.visibility = View.GONE
            layoutParams.endToStart = binding.tvOrderStatus.id
        }
        binding.tvOrderStoreName.text =shopName
        binding.tvOrderStoreName.layoutParams = layoutParams

        if (itemData.appOrderRefundStatus == AppOrderRefundStatus.PENDING_CONFIRMATION.value){
            binding.tvOrderStatus.setTextColor(resources.getColor(R.color.color_F21A34))
        }else{
            binding.tvOrderStatus.setTextColor(resources.getColor(R.color.color_666666))
        }
        binding.tvOrderStatus.text = itemData.appOrderRefundStatusText

        // Rows are reused, so old product views must be removed first or they would pile up across
        // binds. A null or empty item list leaves the container empty.
        binding.llReverseProductContainer.removeAllViews()
        if (itemData.orderItemList?.isNotEmpty() == true) {
            itemData.orderItemList?.forEach { item ->
                val view = OrderReverseProductView(holder.itemView.context, null)
                view.tag = item.commonId
                view.setOrderProductData(item)
                binding.llReverseProductContainer.addView(view)
            }
        }


        // The amount line shows only for refund-only or return-and-refund entries that are
        // refunding, completed, failed or returning. For example, buyNum 3 reads "共3件商品 退款金额"
        // followed by the formatted totalRefund. Every other case hides both views.
        if (itemData.afterSaleType == AfterSaleType.REFUND_ONLY.code || itemData.afterSaleType == AfterSaleType.RETURN_AND_REFUND.code){
            when(itemData.appOrderRefundStatus){

                AppOrderRefundStatus.REFUNDING.value,
                AppOrderRefundStatus.REFUND_COMPLETED.value,AppOrderRefundStatus.FAILED.value,AppOrderRefundStatus.RETURNING.value -> {
                    binding.tvOrderNum.visibility =View.VISIBLE
                    binding.tvOrderPrice.visibility =View.VISIBLE
                    binding.tvOrderNum.text ="共"+itemData.buyNum+"件商品 退款金额"
                    PriceSetUtils.formatPriceWithCustomSizeAndSymbol(binding.tvOrderPrice,itemData.totalRefund,1.3f)
                }
                else -> {
                    binding.tvOrderNum.visibility =View.GONE
                    binding.tvOrderPrice.visibility =View.GONE
                }
            }
        }else{
            binding.tvOrderNum.visibility =View.GONE
            binding.tvOrderPrice.visibility =View.GONE
        }

        // Cleared here so buttonData can match child indexes to label positions when chaining
        // layout rules.
        binding.rlOrderButton.removeAllViews()
        // The labels are stored on the entry itself. For statuses not listed, the entry keeps
        // whatever buttonData it already held.
        when(itemData.appOrderRefundStatus){
            AppOrderRefundStatus.PENDING_CONFIRMATION.value,
            AppOrderRefundStatus.PENDING_SHIPMENT.value,
            -> {
                itemData.buttonData = listOf("取消售后")
            }
            AppOrderRefundStatus.REFUNDING.value,
            AppOrderRefundStatus.CANCELLED.value,
            AppOrderRefundStatus.REFUND_COMPLETED.value,
            AppOrderRefundStatus.FAILED.value,
            AppOrderRefundStatus.EXCHANGE_COMPLETED.value->{
                itemData.buttonData = emptyList()
            }
            AppOrderRefundStatus.RETURNING.value, AppOrderRefundStatus.EXCHANGING.value -> {
                itemData.buttonData = listOf("查看物流")
            }
            else -> {

            }
        }
        buttonData(itemData,holder.itemView.context,binding.rlOrderButton,binding.llOrderButton)

        // Setting any listener makes this area clickable, so taps on it are consumed here and do
        // not reach the row's detail navigation.
        binding.clOrderDynamic.setOnClickListener {

        }
        // The note row reuses orderDynamicInfo for every shown status and only swaps the icon.
        // Statuses not listed hide the row.
        when(itemData.appOrderRefundStatus){
            AppOrderRefundStatus.REFUNDING.value -> {
                binding.clOrderDynamic.visibility =View.VISIBLE
                binding.tvOrderNote.text = itemData.orderDynamicInfo
                binding.ivOrderNote.setBackgroundResource(R.mipmap.order_time_icon)
            }
            AppOrderRefundStatus.REFUND_COMPLETED.value , AppOrderRefundStatus.EXCHANGE_COMPLETED.value->{
                binding.clOrderDynamic.visibility =View.VISIBLE
                binding.tvOrderNote.text = itemData.orderDynamicInfo
                binding.ivOrderNote.setBackgroundResource(R.mipmap.change_finish_icon)
            }
            AppOrderRefundStatus.FAILED.value -> {
                binding.clOrderDynamic.visibility =View.VISIBLE
                binding.tvOrderNote.text = itemData.orderDynamicInfo
                binding.ivOrderNote.setBackgroundResource(R.mipmap.refund_fail_tip_icon)
            }
            AppOrderRefundStatus.RETURNING.value , AppOrderRefundStatus.PENDING_SHIPMENT.value,AppOrderRefundStatus.EXCHANGING.value->{
                binding.clOrderDynamic.visibility =View.VISIBLE
                binding.tvOrderNote.text = itemData.orderDynamicInfo
                binding.ivOrderNote.setBackgroundResource(R.mipmap.order_wait_deliver_icon)
            }
            else -> binding.clOrderDynamic.visibility =View.GONE
        }


    }
    private fun buttonData(itemData: OrderListReverseData,context: Context, rlOrderButton: RelativeLayout,llOrderButton:LinearLayout){
        if (itemData.buttonData?.isNotEmpty() == true) {
            // count is the last index, so the range covers every label.
            val count = itemData.buttonData!!.size-1
            for (position in 0..count) {
                // At most four buttons are shown
                if (position > 3) break

                val view = OrderListButtonView(context, null)
                // Passes 0 only for the cancel-after-sale label and 1 for every other label.
                val main = if (itemData.buttonData!![position] != "取消售后") 1 else 0
                view.setReverseOrderButtonData(itemData,itemData.buttonData!![position],main)
                // The lambda reads the binder's property when it runs, so a callback assigned
                // after binding still receives clicks from buttons created earlier.
                view.onReverseOrderButtonClick = { orderContent,itemdata ->
                    onReverseOrderButtonClick(orderContent,itemdata)
                }

                val layoutParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                // Buttons are placed right to left. The first button is pinned to the right edge,
                // and each later one sits left of the child added just before it. With three
                // labels, label 0 is rightmost and label 2 is leftmost.
                if (position == 0) {
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                } else {
                    layoutParams.addRule(RelativeLayout.LEFT_OF, rlOrderButton.getChildAt(position-1)?.id?:0)
                }
                // The id is set before adding the view because the next iteration reads it through
                // getChildAt to anchor its LEFT_OF rule.
                view.id = View.generateViewId()
                rlOrderButton.addView(view, layoutParams)
            }

            rlOrderButton.visibility = View.VISIBLE
            llOrderButton.visibility = View.VISIBLE

        } else {
            // A null or empty label list hides both button containers.
            rlOrderButton.visibility = View.GONE
            llOrderButton.visibility = View.GONE
        }
    }
}
