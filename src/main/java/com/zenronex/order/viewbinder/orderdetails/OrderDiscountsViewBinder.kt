/*
 * Binds one order's payment and discount summary into a full-width RecyclerView item. bindData
 * copies the order time, id, payment method, pay time and serial number into text views, then
 * picks which blocks show from the order status and the binder's isExpand flag. For non-unpaid
 * orders, the expand and collapse click handlers both switch the views directly and write that
 * flag, so the next bind reproduces the chosen state. Totals and each discount amount go through
 * PriceSetUtils, and each discount row is shown only when its amount parses to a number above
 * zero.
 */
package com.zenronex.order.viewbinder.orderdetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zenronex.baselibrary.adapter.BaseViewBindingViewBinder
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.ext.util.copyToClipboard
import com.zenronex.baselibrary.widget.PriceSetUtils
import com.zenronex.order.databinding.ViewbinderOrderDiscountBinding
import com.zenronex.order.model.AppOrderStatus
import com.zenronex.order.model.DiscountData
import com.zenronex.order.model.OrderPayMethod
import com.zenronex.order.model.OrderPayStatus

/**
 * isExpand lives on this binder instance, not on the DiscountData item, so every item bound
 * through the same instance reads and writes one shared flag.
 */
class OrderDiscountsViewBinder :
    BaseViewBindingViewBinder<DiscountData, ViewbinderOrderDiscountBinding>() {

    // 记录当前展开/收起状态
    private var isExpand = false

    /**
     * Passing false for attachToRoot leaves adding the view to the RecyclerView; attaching here
     * would add it to the parent twice.
     */
    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ViewbinderOrderDiscountBinding {
        val binding = ViewbinderOrderDiscountBinding.inflate(layoutInflater, root, false)
        return binding
    }

    override fun bindData(
        holder: BaseViewBindingViewHolder<ViewbinderOrderDiscountBinding>,
        position: Int,
        itemData: DiscountData,
        binding: ViewbinderOrderDiscountBinding
    ) {
        // 设置 StaggeredGridLayoutManager 布局参数
        val layoutParams = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
        // isFullSpan makes this card take the whole row of the staggered grid whatever the span
        // count, and reassigning layoutParams below applies it; the cast throws ClassCastException
        // if the list uses a different layout manager.
        layoutParams.isFullSpan = true
        holder.itemView.layoutParams = layoutParams
        // The wait-pay time field shows orderTime, the same value as the order time field below.
        binding.tvOrderWaitPayTimeValue.text =
            itemData.orderDetailsResult.orderTime
        binding.tvOrderNumValue.text = itemData.orderDetailsResult.orderId
        binding.tvOrderTimeValue.text =
            itemData.orderDetailsResult.orderTime
        // A null payMethod falls back to NONE's display text; a non-null code goes through
        // OrderPayMethod.fromCode and that result's displayText is shown.
        binding.tvOrderPayWayValue.text =
            (itemData.orderDetailsResult.payMethod?.let {
                OrderPayMethod.fromCode(it).displayText
            } ?: OrderPayMethod.NONE.displayText)
        binding.tvOrderPayTimeValue.text =
            itemData.orderDetailsResult.payTime
        binding.tvOrderSerialNumberValue.text =
            itemData.orderDetailsResult.payNumber
        // Orders whose appOrderStatus equals WAIT_PAY's value ignore isExpand: the discount block
        // is always open, and the collapsed price line and the expand link are hidden.
        if (itemData.orderDetailsResult.appOrderStatus == AppOrderStatus.WAIT_PAY.value) {
            binding.clOrderWaitPayTime.visibility = View.VISIBLE
            binding.tvOrderPrice.visibility = View.GONE
            binding.tvOrderAllPriceMoney.visibility = View.GONE
            binding.clDiscount.visibility = View.VISIBLE
            binding.tvClickOpen.visibility = View.GONE
        } else {
            // For every other status the stored flag chooses the layout, so a value set by a click
            // on one item carries into any later bind done by this binder.
            binding.clOrderWaitPayTime.visibility = View.GONE
            // 根据当前状态设置初始视图
            if (isExpand) {
                binding.clDiscount.visibility = View.VISIBLE
                binding.clOrderNumber.visibility = View.VISIBLE
                binding.tvClickOpen.visibility = View.GONE
                binding.tvOrderPrice.visibility = View.GONE
                binding.tvOrderAllPriceMoney.visibility = View.GONE
            } else {
                binding.clDiscount.visibility = View.GONE
                binding.tvClickOpen.visibility = View.VISIBLE
                binding.tvOrderPrice.visibility = View.VISIBLE
                binding.tvOrderAllPriceMoney.visibility = View.VISIBLE
            }
        }

        // 点击事件
        binding.tvClickOpen.setOnClickListener {
            // 展开
            binding.clDiscount.visibility = View.VISIBLE
            binding.clOrderNumber.visibility = View.VISIBLE
            binding.tvClickOpen.visibility = View.GONE  // 隐藏“点击展开”
            binding.tvOrderPrice.visibility = View.GONE // 隐藏视图
            binding.tvOrderAllPriceMoney.visibility = View.GONE
            // Setting the flag after the direct view changes is what lets a rebind, for example
            // after scrolling, show this item expanded again instead of resetting it.
            isExpand = true // 更新状态
        }

        binding.tvClickPackUp.setOnClickListener {
            // 收起
            binding.clDiscount.visibility = View.GONE   // 隐藏优惠区域
            binding.clOrderNumber.visibility = View.GONE
            binding.tvClickOpen.visibility = View.VISIBLE  // 显示“点击展开”
            binding.tvOrderPrice.visibility = View.VISIBLE   // 显示视图
            binding.tvOrderAllPriceMoney.visibility = View.VISIBLE
            // Collapsing mirrors the expand handler view for view, so the two handlers must be
            // edited together to stay symmetric.
            isExpand = false // 更新状态
        }


        // Copies the text currently displayed, which is the orderId set above, through the
        // copyToClipboard extension on the item's context.
        binding.tvOrderNumCopy.setOnClickListener {
            val context = holder.itemView.context
            context.copyToClipboard(binding.tvOrderNumValue.text.toString())
        }

        binding.tvOrderSerialNumberCopy.setOnClickListener {
            val context = holder.itemView.context
            context.copyToClipboard(
                binding.tvOrderSerialNumberValue.text.toString()
            )
        }



        // payTotalPrice feeds both the collapsed summary amount and, below, the expanded pay
        // amount, while totalPrice feeds the product total; all three use 1.3f and the discount
        // rows use 1.2f.
        PriceSetUtils.formatPriceWithCustomSizeAndSymbol(
            binding.tvOrderAllPriceMoney,
            itemData.orderDetailsResult.payTotalPrice, 1.3f
        )
        PriceSetUtils.formatPriceWithCustomSizeAndSymbol(
            binding.tvProductAllPriceV,
            itemData.orderDetailsResult.totalPrice, 1.3f
        )

        // The label follows payStatus: UNPAID's value gives "应付金额" (amount payable), any other
        // value gives "实付金额" (amount paid), and the expanded and collapsed labels always get the
        // same text.
        if (itemData.orderDetailsResult.payStatus == OrderPayStatus.UNPAID.value) {
            binding.tvOrderPayPrice.text = "应付金额"
            binding.tvOrderPrice.text = "应付金额"
        } else {
            binding.tvOrderPayPrice.text = "实付金额"
            binding.tvOrderPrice.text = "实付金额"
        }
        PriceSetUtils.formatPriceWithCustomSizeAndSymbol(
            binding.tvOrderPayPriceMoney,
            itemData.orderDetailsResult.payTotalPrice, 1.3f,
        )

        // When discountInfo is null this whole block is skipped, so the six discount rows keep
        // whatever visibility the layout or a previous bind left them with.
        itemData.orderDetailsResult.discountInfo?.let { discountInfo ->
            val onlineDiscountAmount = discountInfo.onlineDiscountAmount
            // All six amounts follow one rule: null or empty hides the row; otherwise toFloat
            // parses it and the row shows only above zero, so "12.50" gives 12.5 and is shown,
            // "0.00" gives 0 and is hidden, and a non-numeric string makes toFloat throw
            // NumberFormatException.
            if (!onlineDiscountAmount.isNullOrEmpty()) {
                if (onlineDiscountAmount.toFloat() > 0) {
                    binding.clOnlinePayDiscount.visibility = View.VISIBLE
                    PriceSetUtils.formatPriceWithCustomSizeAndSymbol(
                        binding.tvOnlinePayDiscountAmount, onlineDiscountAmount, 1.2f
                    )
                } else {
                    binding.clOnlinePayDiscount.visibility = View.GONE
                }
            } else {
                binding.clOnlinePayDiscount.visibility = View.GONE
            }

            val allDecreaseAmount = discountInfo.allDecreaseAmount
            if (!allDecreaseAmount.isNullOrEmpty()) {
                if (allDecreaseAmount.toFloat() > 0) {
                    // The total reduction has no container row: its label and value views are
                    // toggled separately and the value uses formatPriceAllDecreaseAmount instead
                    // of the formatter used by the other rows.
                    binding.tvReductionV.visibility = View.VISIBLE
                    binding.tvReduction.visibility = View.VISIBLE
                    PriceSetUtils.formatPriceAllDecreaseAmount(
                        binding.tvReductionV, allDecreaseAmount, 1.2f
                    )
                } else {
                    binding.tvReductionV.visibility = View.GONE
                    binding.tvReduction.visibility = View.GONE
                }
            } else {
                binding.tvReductionV.visibility = View.GONE
                binding.tvReduction.visibility = View.GONE
            }

            val activeDiscountAmount = discountInfo.activeDiscountAmount
            if (!activeDiscountAmount.isNullOrEmpty()) {
                if (activeDiscountAmount.toFloat() > 0) {
                    binding.clActiveReduction.visibility = View.VISIBLE
                    PriceSetUtils.formatPriceWithCustomSizeAndSymbol(
                        binding.tvActiveReductionAmount, activeDiscountAmount, 1.2f
                    )
                } else {
                    binding.clActiveReduction.visibility = View.GONE
                }
            } else {
                binding.clActiveReduction.visibility = View.GONE
            }

            val couponDiscountAmount = discountInfo.couponDiscountAmount
            if (!couponDiscountAmount.isNullOrEmpty()) {
                if (couponDiscountAmount.toFloat() > 0) {
                    binding.clCoupon.visibility = View.VISIBLE
                    PriceSetUtils.formatPriceWithCustomSizeAndSymbol(
                        binding.tvCouponAmount, couponDiscountAmount, 1.2f
                    )
                } else {
                    binding.clCoupon.visibility = View.GONE
                }
            } else {
                binding.clCoupon.visibility = View.GONE
            }

            val shoppingDiscountAmount = discountInfo.shoppingDiscountAmount
            if (!shoppingDiscountAmount.isNullOrEmpty()) {
                if (shoppingDiscountAmount.toFloat() > 0) {
                    binding.clShoppingAmount.visibility = View.VISIBLE
                    PriceSetUtils.formatPriceWithCustomSizeAndSymbol(
                        binding.tvShoppingAmount, shoppingDiscountAmount, 1.2f
                    )
                } else {
                    binding.clShoppingAmount.visibility = View.GONE
                }
            } else {
                binding.clShoppingAmount.visibility = View.GONE
            }

            val preDiscountAmount = discountInfo.preDiscountAmount
            if (!preDiscountAmount.isNullOrEmpty()) {
                if (preDiscountAmount.toFloat() > 0) {
                    binding.clPreAmount.visibility = View.VISIBLE
                    PriceSetUtils.formatPriceWithCustomSizeAndSymbol(
                        binding.tvPreAmount,
                        preDiscountAmount, 1.2f
                    )
                } else {
                    binding.clPreAmount.visibility = View.GONE
                }
            } else {
                binding.clPreAmount.visibility = View.GONE
            }
        }
    }
}
