/*
 * Binds the header item of the after-sale detail list: it fills the status title and text, builds
 * one row view per refund detail, and picks a status icon and a background image from the refund
 * status. It then sets up the action text from the status and the after-sale type, as either a
 * toggle for the refund list or a link to logistics. Next it shows or hides the address block
 * through addressVisible, and after layout it copies the info container's height onto the
 * background container. The expand flag is held on the binder, not per item, so every item it
 * binds shares one value, and that value survives rebinding.
 */
package com.zenronex.order.viewbinder.aftersell

import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.zenronex.baselibrary.adapter.BaseViewBindingViewBinder
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.route.CommonRouteUtil
import com.zenronex.order.R
import com.zenronex.order.databinding.ViewbinderReturnExchangeBinding
import com.zenronex.order.dialog.InputLogisticsNumDialog
import com.zenronex.order.model.AfterSaleType
import com.zenronex.order.model.AppOrderRefundStatus
import com.zenronex.order.model.PickUpType
import com.zenronex.order.model.ReverseHeaderData
import com.zenronex.order.view.RefundInfoView

/**
 * Beyond the layout it inflates, its only state is isExpand.
 */
class ReverseHeaderViewBinder :
    BaseViewBindingViewBinder<ReverseHeaderData, ViewbinderReturnExchangeBinding>() {
    /**
     * False means the refund list is collapsed. bindData reads it to restore the view state, and
     * the toggle click flips it after updating the views.
     */
    private var isExpand=false

    /**
     * Passes false so the inflated view is not attached to root, since the list adds the item view
     * itself.
     */
    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ViewbinderReturnExchangeBinding = ViewbinderReturnExchangeBinding.inflate(layoutInflater, root, false)

    override fun bindData(
        holder: BaseViewBindingViewHolder<ViewbinderReturnExchangeBinding>,
        position: Int,
        itemData: ReverseHeaderData,
        binding: ViewbinderReturnExchangeBinding
    ) {
    //   设置满行
        val orderLayoutParams = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
        // Full span makes this header take the whole row of a staggered grid. The cast above
        // throws if the item's layout params are not StaggeredGridLayoutManager params.
        orderLayoutParams.isFullSpan = true
        // Assigning the params back applies the changed span flag to the item view.
        holder.itemView.layoutParams = orderLayoutParams

        Log.d("售后详情页", "ReverseHeaderViewBinder---bindData()")
        val afterSaleDetailsResult=itemData.afterSaleDetailsResult
//        售后状态
        binding.tvOrderStatusTitle.text=afterSaleDetailsResult.appOrderRefundStatusTitle
        binding.tvOrderStatusDetail.text = afterSaleDetailsResult.appOrderRefundStatusDetail
        //            退款详情
        binding.llReverseRefundInfo.removeAllViews()
        // A null or empty list leaves the container empty after the clear above; otherwise each
        // entry gets its own new RefundInfoView, added in list order.
        afterSaleDetailsResult.refundDetails?.run {
            if (this.size>0){
                for (refundDetails in this){
                    val refundInfoView=RefundInfoView(holder.itemView.context, null)
                    refundInfoView.setRefundData(refundDetails)
                    binding.llReverseRefundInfo.addView(refundInfoView)
                }
            }
        }
        //设置背景
        afterSaleDetailsResult.appOrderRefundStatus.run {
            // The raw status value is compared branch by branch and the first match wins. A status
            // that matches no branch sets no icon, so a recycled view keeps the icon from its
            // previous bind.
            if (this == AppOrderRefundStatus.PENDING_CONFIRMATION.value) {
//                         待商家确认
                binding.ivAfterSale.background =
                    holder.itemView.context.getDrawable(R.mipmap.after_sale_wait_confirm_ic)
            } else if (this == AppOrderRefundStatus.REFUNDING.value) {
//                         待退款
                binding.ivAfterSale.background =
                    holder.itemView.context.getDrawable(R.mipmap.after_sale_wait_return_money_ic)
            } else if (this == AppOrderRefundStatus.CANCELLED.value) {
//                    取消申请
                binding.ivAfterSale.background =
                    holder.itemView.context.getDrawable(R.mipmap.after_sale_cancel_ic)
            } else if (this == AppOrderRefundStatus.REFUND_COMPLETED.value
                || this == AppOrderRefundStatus.EXCHANGE_COMPLETED.value
            ) {
//                    完成状态
                binding.ivAfterSale.background =
                    holder.itemView.context.getDrawable(R.mipmap.after_sale_finish_ic)
            } else if (this == AppOrderRefundStatus.FAILED.value) {
//                    申请售后失败
                binding.ivAfterSale.background =
                    holder.itemView.context.getDrawable(R.mipmap.after_sale_fail_ic)
            }else if (this == AppOrderRefundStatus.RETURNING.value
                ||this== AppOrderRefundStatus.EXCHANGING.value){
//                    退货中
                binding.ivAfterSale.background =
                    holder.itemView.context.getDrawable(R.mipmap.after_sale_return_ing_ic)
            }else if (this == AppOrderRefundStatus.RETURNING.value) {
//                         待退货
                binding.ivAfterSale.background =
                    holder.itemView.context.getDrawable(R.mipmap.after_sale_wait_delivery_ic)
            }
        }
//        设置背景
        afterSaleDetailsResult.appOrderRefundStatus.run {
            // Groups the statuses into three background images: waiting, closed and finished. Any
            // other status leaves the background unchanged, and for refund-completed refunds the
            // toggle code below may replace it again.
            if (this== AppOrderRefundStatus.PENDING_CONFIRMATION.value
                ||this== AppOrderRefundStatus.REFUNDING.value
                ||this== AppOrderRefundStatus.RETURNING.value
                ||this== AppOrderRefundStatus.EXCHANGING.value
                ||this== AppOrderRefundStatus.RETURNING.value) {
//                待确认、待收货 、待退款、换货中
                binding.ivAfterSaleBg.setBackgroundResource(R.mipmap.as_wait_icon)
            }else if (this== AppOrderRefundStatus.CANCELLED.value
                ||this== AppOrderRefundStatus.FAILED.value ){
                //关闭
                binding.ivAfterSaleBg.setBackgroundResource(R.mipmap.as_close_icon)
            } else  if (this== AppOrderRefundStatus.REFUND_COMPLETED.value
                ||this== AppOrderRefundStatus.EXCHANGE_COMPLETED.value){
//                            完结
                binding.ivAfterSaleBg.setBackgroundResource(R.mipmap.as_finish_icon)
            }
        }
//        更多操作
//        动底部View
        afterSaleDetailsResult.appOrderRefundStatus.run {
            // The action text depends on status first and then type. Refund-completed refunds of
            // the refund-only or return-and-refund types get the expand toggle. Returning or
            // exchanging orders that are not refund-only get the logistics link. Every other case
            // hides the action.
            if (this== AppOrderRefundStatus.REFUND_COMPLETED.value){
                // An exchange hides the action even when the status is refund-completed.
                if (afterSaleDetailsResult.afterSaleType==AfterSaleType.EXCHANGE.code) {
                    binding.tvReverseAction.visibility=View.GONE
                }else if (afterSaleDetailsResult.afterSaleType==AfterSaleType.REFUND_ONLY.code
                    ||afterSaleDetailsResult.afterSaleType==AfterSaleType.RETURN_AND_REFUND.code ){

                    // Restores the view state from isExpand so a rebind matches the last toggle.
                    // Expanded shows the refund rows and hides the status detail; collapsed does
                    // the reverse.
                    if (isExpand){
                        binding.llReverseRefundInfo.visibility=View.VISIBLE
                        binding.tvOrderStatusDetail.visibility=View.GONE
                        binding.tvReverseAction.text="收起"
                        binding.ivAfterSaleBg.setBackgroundResource(R.mipmap.as_refund_icon)
                        binding.tvReverseAction.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(holder.itemView.context, R.mipmap.grey_coupon_down_bg), null)
                    }else{
                        binding.llReverseRefundInfo.visibility=View.GONE
                        binding.tvOrderStatusDetail.visibility=View.VISIBLE
                        binding.tvReverseAction.text="退款明细"
                        binding.ivAfterSaleBg.setBackgroundResource(R.mipmap.as_finish_icon)
                        binding.tvReverseAction.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(holder.itemView.context, R.mipmap.order_detail_arrow_icon), null)
                    }
                    binding.tvReverseAction.visibility=View.VISIBLE
                    // The handler branches on the flag's current value before flipping it.
                    // Starting from false, a click expands and leaves the flag true, so the next
                    // click collapses. Both branches hide the address block, circle and line, even
                    // if addressVisible showed them.
                    binding.tvReverseAction.setOnClickListener {
                        when(isExpand){
                            false -> {
                                binding.llReverseRefundInfo.visibility=View.VISIBLE
                                binding.clAddress.visibility=View.GONE
                                binding.tvOrderStatusDetail.visibility=View.GONE
//                        圆圈

                                binding.ivAfterSaleCircle.visibility=View.GONE
                                binding.ivAfterSaleLine.visibility=View.GONE

                                binding.ivAfterSaleBg.setBackgroundResource(R.mipmap.as_refund_icon)

                                binding.tvReverseAction.text="收起"
                                val drawableRight: Drawable? = ContextCompat.getDrawable(holder.itemView.context, R.mipmap.grey_coupon_down_bg)
                                binding.tvReverseAction.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null)
                            }
                            true->{
                                binding.llReverseRefundInfo.visibility=View.GONE
                                binding.clAddress.visibility=View.GONE
                                binding.tvOrderStatusDetail.visibility=View.VISIBLE

                                binding.ivAfterSaleCircle.visibility=View.GONE
                                binding.ivAfterSaleLine.visibility=View.GONE

                                binding.ivAfterSaleBg.setBackgroundResource(R.mipmap.as_finish_icon)

                                binding.tvReverseAction.text="退款明细"
                                val drawableRight: Drawable? = ContextCompat.getDrawable(holder.itemView.context, R.mipmap.order_detail_arrow_icon)
                                binding.tvReverseAction.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null)
                            }
                        }
                        // Flipped only after the views are updated, so the when above saw the old
                        // state.
                        isExpand=!isExpand

                        // Posted so the height is read after the new visibilities have been laid
                        // out. Reading it at once would give the height from before the toggle.
                        binding.clAfterSaleInfo.post {
//                            全部高设置给背景高
                            binding.llAfterSaleBg.layoutParams.height=binding.clAfterSaleInfo.height
                            binding.llAfterSaleBg.requestLayout()
                        }
                    }

                }else{
                    // Refund-completed orders whose type is none of the three handled codes also
                    // get no action.
                    binding.tvReverseAction.visibility=View.GONE
                }
            }else if (this== AppOrderRefundStatus.RETURNING.value||  this== AppOrderRefundStatus.EXCHANGING.value ){
                if (afterSaleDetailsResult.afterSaleType== AfterSaleType.REFUND_ONLY.code){
                    binding.tvReverseAction.visibility=View.GONE
                }else{
                    binding.tvReverseAction.text = "查看物流"
                    binding.tvReverseAction.visibility = View.VISIBLE
                    binding.tvReverseAction.setOnClickListener {
                        // The route path is followed by the after-sale id, type and pick-up type,
                        // passed positionally in that order.
                        CommonRouteUtil.commonService
                            .navigatePageArgs("/order/LogisticsDetailActivity",
                                afterSaleDetailsResult.afterSaleId,
                                afterSaleDetailsResult.afterSaleType,
                                afterSaleDetailsResult.pickUpType
                            )
                    }
                }
            }else{
                binding.tvReverseAction.visibility=View.GONE
            }
        }
//        收货地址
        val fullAddress=(afterSaleDetailsResult.receiveAddressInfo?.receiveAddressTitle?:"")+(afterSaleDetailsResult.receiveAddressInfo?.receiveAddress?:"")
        binding.tvOrderAddress.text=fullAddress
        val receiveName=afterSaleDetailsResult.receiveAddressInfo?.receiveName?:""
        val receivePhone=afterSaleDetailsResult.receiveAddressInfo?.receivePhone?:""
        val receiverTel=afterSaleDetailsResult.receiveAddressInfo?.receiverTel?:""
        // 优先手机号，其次座机
        val phone=if (receivePhone.isNotBlank()) receivePhone else if (receiverTel.isNotBlank()) receiverTel else ""
        // The name and phone are joined by one space. With no phone the name stands alone, and it
        // may itself be empty.
        val namePhone=if (phone.isNotEmpty()) "$receiveName $phone" else receiveName
        binding.tvOrderNamePhone.text=namePhone
//        是否显示地址

        if (afterSaleDetailsResult.afterSaleType== AfterSaleType.RETURN_AND_REFUND.code ){
            if (afterSaleDetailsResult.pickUpType== PickUpType.DOOR_TO_DOOR.value){
                if (afterSaleDetailsResult.appOrderRefundStatus!=AppOrderRefundStatus.REFUND_COMPLETED.value) {
//                    退款未完成时显示收货地址
                    addressVisible(true,binding.clAddress,binding.ivAfterSaleCircle,binding.ivAfterSaleLine,fullAddress, namePhone)
                }else{
//                    退款完成不显示地址
                    addressVisible(false,binding.clAddress,binding.ivAfterSaleCircle,binding.ivAfterSaleLine,fullAddress, namePhone)
                }
            }else if (afterSaleDetailsResult.pickUpType== PickUpType.SELF_SHIPPING.value){
                addressVisible(false,binding.clAddress,binding.ivAfterSaleCircle,binding.ivAfterSaleLine,fullAddress, namePhone)
            }
        }else if (afterSaleDetailsResult.afterSaleType==AfterSaleType.EXCHANGE.code){
            addressVisible(true,binding.clAddress,binding.ivAfterSaleCircle,binding.ivAfterSaleLine,fullAddress, namePhone)
        }else if (afterSaleDetailsResult.afterSaleType== AfterSaleType.REFUND_ONLY.code){
            addressVisible(false,binding.clAddress,binding.ivAfterSaleCircle,binding.ivAfterSaleLine,fullAddress, namePhone)
        }
        //全部布局后高设置给背景
        binding.clAfterSaleInfo.post {
//                            全部高设置给背景高
            binding.llAfterSaleBg.layoutParams.height=binding.clAfterSaleInfo.height
            binding.llAfterSaleBg.requestLayout()
        }

        // Opens the dialog with an empty initial value. It is shown only when the item's context
        // is an AppCompatActivity; otherwise the click does nothing.
        binding.tvInputLogisticsNumber.setOnClickListener {
            val inputLogisticsNumDialog = InputLogisticsNumDialog.newInstance("")
            (holder.itemView.context as? AppCompatActivity?)?.let { fragmentManager ->
                inputLogisticsNumDialog.show(
                    fragmentManager.supportFragmentManager
                )
            }
        }
    }

    /**
     * When shown, the circle and line are always visible, but the address block appears only if
     * there is some text. For example, an empty fullAddress and a blank namePhone give a hidden
     * block with a visible circle and line. When not shown, all three views are hidden.
     */
    private fun addressVisible(isVisible:Boolean, clAddress:ConstraintLayout, ivAfterSaleCircle:ImageView, ivAfterSaleLine: ImageView, fullAddress:String, namePhone:String){
        if (isVisible){
            // Both texts must be empty for the block to hide; a name alone is enough to keep it
            // visible.
            if (fullAddress=="" && namePhone.isBlank()){
                clAddress.visibility=View.GONE
            }else{
                clAddress.visibility=View.VISIBLE
            }
            ivAfterSaleCircle.visibility=View.VISIBLE
            ivAfterSaleLine.visibility=View.VISIBLE
        }else{
            clAddress.visibility=View.GONE
            ivAfterSaleCircle.visibility=View.GONE
            ivAfterSaleLine.visibility=View.GONE
        }
    }
}
