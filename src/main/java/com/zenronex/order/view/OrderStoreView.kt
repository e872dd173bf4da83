/*
 * Renders one store block of an order list: the shop logo and name, the store's product rows and a
 * status label. setOrderStoreData rebuilds all of this on each call. When there are more than four
 * products, it shows the first four plus a toggle, and the toggle's click listener rebuilds the
 * rows from the same storeItem. The isOpen field is the only state kept between calls and clicks,
 * and binding a store with more than four products resets it to collapsed. The status text and
 * colour come from comparing orderState with AppOrderStatus values.
 */
package com.zenronex.order.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad
import com.zenronex.order.R
import com.zenronex.order.databinding.ViewOrderStoreItemBinding
import com.zenronex.order.model.AppOrderStatus
import com.zenronex.order.model.OrderStoreItem

class OrderStoreView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewOrderStoreItemBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Whether the full product list is shown; flipped only by the toggle click and set back to
     * false when a store with more than four products is bound.
     */
    private var isOpen = false

    fun setOrderStoreData(storeItem: OrderStoreItem?, orderState: String) {
        //商家信息
        if (storeItem != null) {

            ZenronexImageLoad(context).loadImage(storeItem.shopImage, binding.ivOrderStore, 2f)

            // Names longer than 10 characters are cut to their first 10 plus "..."; e.g. a
            // 12-character name loses its last 2. A null name becomes an empty string.
            val shopName = if ((storeItem.shopName?.length ?: 0) > 10) {
                storeItem.shopName?.substring(0, 10) + "..."
            } else {
                storeItem.shopName ?: ""
            }

            // LayoutParams here resolves to ConstraintLayout.LayoutParams, the nested type
            // inherited from the superclass.
            val layoutParams = binding.tvOrderStoreName.layoutParams as LayoutParams

            if(storeItem.isOwnShop == 1){
                binding.ivOrderStoreLabel.visibility = View.GONE
                // -1 is ConstraintLayout's unset value, so the name's end is no longer bounded by
                // the status text.
                layoutParams.endToStart = -1

            }else{
                binding.ivOrderStoreLabel.visibility = View.GONE
                // Anchors the name's end to the status text's start so the two cannot overlap.
                layoutParams.endToStart = binding.tvOrderStatus.id
            }

            binding.tvOrderStoreName.text = shopName
            // Reassigning the params makes the changed constraint take effect at the next layout.
            binding.tvOrderStoreName.layoutParams = layoutParams
        }

        //商品列表
        if (storeItem != null) {
            // Clearing first keeps a re-bound view, for example a recycled list row, from stacking
            // rows left over from an earlier store.
            binding.llOrderProductContainer.removeAllViews()
            binding.tvClickOpen.visibility = View.GONE
            if (!storeItem.orderItemList.isNullOrEmpty()) {
                // With e.g. 6 products, indices 0 to 3 are shown and the toggle appears; with 4 or
                // fewer, all are shown and the toggle stays hidden.
                if (storeItem.orderItemList.size > 4) {
                    binding.tvClickOpen.visibility = View.VISIBLE
                    isOpen = false
                    binding.tvClickOpen.text = "点击展开"
                    val openDrawable = ContextCompat.getDrawable(context, R.mipmap.order_open_icon)
                    // setCompoundDrawables draws using the drawable's own bounds, so they are set
                    // to its intrinsic size first.
                    openDrawable?.setBounds(
                        0, 0, openDrawable.intrinsicWidth, openDrawable.intrinsicHeight
                    )
                    binding.tvClickOpen.setCompoundDrawables(null, null, openDrawable, null)
                    for(index in  0..3){
                        val product = storeItem.orderItemList[index]
                        // Each product row is tagged with the product's commonId.
                        val logViewImpl = OrderDefaultProductView(context)
                        logViewImpl.tag = product.commonId
                        logViewImpl.setOrderProductData(product)
                        binding.llOrderProductContainer.addView(logViewImpl)

                    }

                } else {
                    binding.tvClickOpen.visibility = View.GONE
                    for (product in storeItem.orderItemList) {
                        val logViewImpl = OrderDefaultProductView(context)
                        logViewImpl.tag = product.commonId
                        logViewImpl.setOrderProductData(product)
                        binding.llOrderProductContainer.addView(logViewImpl)
                    }
                }

                // Each click clears the container and rebuilds it. isOpen is flipped before the
                // check, so the first click after a bind goes from four rows to every product, and
                // the next click goes back to four.
                binding.tvClickOpen.setOnClickListener {
                    binding.llOrderProductContainer.removeAllViews()
                    isOpen = !isOpen

                    if (!isOpen) {
                        binding.tvClickOpen.text = "点击展开"
                        val drawable = ContextCompat.getDrawable(context, R.mipmap.order_open_icon)
                        drawable?.setBounds(
                            0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight
                        )
                        binding.tvClickOpen.setCompoundDrawables(null, null, drawable, null)

                        for(index in  0..3){
                            val product = storeItem.orderItemList[index]
                            val logViewImpl = OrderDefaultProductView(context)
                            logViewImpl.tag = product.commonId
                            logViewImpl.setOrderProductData(product)
                            binding.llOrderProductContainer.addView(logViewImpl)

                        }

                    } else {
                        binding.tvClickOpen.text = "点击收起"
                        val drawable =
                            ContextCompat.getDrawable(context, R.mipmap.order_pack_up_icon)
                        drawable?.setBounds(
                            0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight
                        )
                        binding.tvClickOpen.setCompoundDrawables(null, null, drawable, null)

                        for (product in storeItem.orderItemList) {
                            val logViewImpl = OrderDefaultProductView(context)
                            logViewImpl.tag = product.commonId
                            logViewImpl.setOrderProductData(product)
                            binding.llOrderProductContainer.addView(logViewImpl)
                        }

                    }

                }
            }
        }

        //订单状态
        if (orderState == AppOrderStatus.COMPLETED.value) {
            binding.tvOrderStatus.text = "已完成"
            binding.tvOrderStatus.setTextColor(Color.parseColor("#666666"))

        } else if (orderState == AppOrderStatus.WAIT_PAY.value) {
            binding.tvOrderStatus.text = "等待支付"
            binding.tvOrderStatus.setTextColor(Color.parseColor("#F21a34"))

        } else if (orderState == AppOrderStatus.WAIT_CONFIRM.value) {
            binding.tvOrderStatus.text = "待确认"
            binding.tvOrderStatus.setTextColor(Color.parseColor("#666666"))

        } else if (orderState == AppOrderStatus.WAIT_SHIP.value) {
            binding.tvOrderStatus.text = "待发货"
            binding.tvOrderStatus.setTextColor(Color.parseColor("#666666"))

        } else if (orderState == AppOrderStatus.WAIT_RECEIVE.value) {
            binding.tvOrderStatus.text = "待收货"
            binding.tvOrderStatus.setTextColor(Color.parseColor("#666666"))

        } else if (orderState == AppOrderStatus.RECEIVED.value) {
            binding.tvOrderStatus.text = "已签收"
            binding.tvOrderStatus.setTextColor(Color.parseColor("#666666"))

        } else if (orderState == AppOrderStatus.CANCELLED.value) {
            binding.tvOrderStatus.text = "已取消"
            binding.tvOrderStatus.setTextColor(Color.parseColor("#666666"))

        } else if (orderState == AppOrderStatus.REJECTED.value) {
            binding.tvOrderStatus.text = "已拒收"
            binding.tvOrderStatus.setTextColor(Color.parseColor("#666666"))

        } else if (orderState == AppOrderStatus.PICKED_UP.value) {
            binding.tvOrderStatus.text = "已提货"
            binding.tvOrderStatus.setTextColor(Color.parseColor("#666666"))

        } else if (orderState == AppOrderStatus.COUPON_RETURNED.value) {
            binding.tvOrderStatus.text = "提货券退货"
            binding.tvOrderStatus.setTextColor(Color.parseColor("#666666"))

        } else if (orderState == AppOrderStatus.OVERDUE_UNPICKED.value) {
            binding.tvOrderStatus.text = "超期未提货"
            binding.tvOrderStatus.setTextColor(Color.parseColor("#666666"))

        }

    }

}
