/*
 * Shows one store block of an order detail: it inflates its layout into itself, and
 * setOrderDetailStoreData fills the shop logo and a shortened shop name, then rebuilds the product
 * list with one OrderDetailProductView per item. Each product's button taps arrive with the
 * button's label text, and that text decides the action. Evaluation and apply-for-after-sale go
 * out through the callback properties, after-sale detail opens a route through the common route
 * service, and buy-again goes to onJumpGoodsDetail. The callbacks are read when a tap happens, so
 * the host may assign them before or after setting data.
 */
package com.zenronex.order.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenronex.baselibrary.route.CommonRouteUtil
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad
import com.zenronex.list.order.data.GoodsItem
import com.zenronex.order.databinding.ViewOrderDetailStoreItemBinding
import com.zenronex.order.model.ApplyAfterSaleParams
import com.zenronex.order.model.OrderDetailStoreItem
import com.google.gson.Gson

/**
 * 订单详情之店铺列表样式 VIEW
 */
@Suppress("LeakingThis")
class OrderDetailStoreView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become direct children of this
     * ConstraintLayout.
     */
    private val binding = ViewOrderDetailStoreItemBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    //去商品详情
    var onJumpGoodsDetail: (String) -> Unit = {}

    //去评价页面
    var onEvaluationClick: (String, GoodsItem) -> Unit = { _, _ -> }

    //申请售后
    var applyAfterSaleClick: (String) -> Unit = {}


    /**
     * A null storeItem skips both the header and the product list, so the views keep whatever they
     * showed before.
     */
    @SuppressLint("SetTextI18n")
    fun setOrderDetailStoreData(
        storeItem: OrderDetailStoreItem?,
        orderStatus: String?,
        orderId: String,
        parentOrderId: String?,
        tipMap: Map<String, String>,
        afterSaleId: String?,
        orderTime: String,
        refundType: String?,
        isOnlinePay: Int
    ) {
        // One image loader is created per call to load the shop logo.
        storeItem?.let { item ->
            val zenronexImageLoad = ZenronexImageLoad(context)
            //店铺LOGO
            zenronexImageLoad.loadImage(item.shopImage, binding.ivOrderStore, 2.0f)

            // 1 means an own shop; any other value, including 0, takes the else branch.
            val isOwnerShop = item.isOwnShop
            //店铺名称 长度超过10…
            val storeName = item.shopName?.let { name ->
                if (name.length > 10) {
                    // A 12-character name becomes its first 10 characters plus "...", 13 in all; a
                    // name of exactly 10 characters is kept whole.
                    name.substring(0, 10) + "..."
                } else {
                    // Same value as name, returned unchanged when it is 10 characters or shorter.
                    item.shopName
                }
            }
            //是否为自营店铺 0：不是自营 1：是自营店铺
            val layoutParams =
                binding.tvOrderStoreName.layoutParams as LayoutParams
            // Both branches hide the label; only the name's end constraint differs, unset for own
            // shops and tied to the parent's end otherwise.
            if (isOwnerShop == 1) {
                binding.ivOrderStoreLabel.visibility = GONE
                layoutParams.endToEnd = LayoutParams.UNSET
            } else {
                binding.ivOrderStoreLabel.visibility = GONE
                layoutParams.endToEnd = LayoutParams.PARENT_ID
            }
            // A null shop name shows as empty text.
            binding.tvOrderStoreName.text = storeName ?: ""
            // Reassigning layoutParams makes the changed end constraint take effect on the next
            // layout.
            binding.tvOrderStoreName.layoutParams = layoutParams


        }
        //商品列表
        storeItem?.orderItemList?.let { orderItemList ->
            if (orderItemList.isNotEmpty()) {
                // Runs only for a non-empty list, so repeated calls replace rows instead of
                // duplicating them, while an empty list leaves the old rows in place.
                binding.llOrderProductContainer.removeAllViews()
                orderItemList.forEach { item ->
                    val productView = OrderDetailProductView(context)
                    // Each row is tagged with its commonId.
                    productView.tag = item.commonId
                    // Labels not matched below are ignored.
                    productView.onDetailButtonClick = { buttonText, commonId, goodsItem ->

                        when (buttonText) {

                            "评价", "已评价" -> {
                                // Passes this row's item from the list, not the goodsItem argument
                                // of the callback.
                                onEvaluationClick(orderId, item)
                            }

                            "申请售后" -> {
                                // The goodsId comes from the goodsItem the product view hands
                                // back, while the order ids come from this call's arguments.
                                val applyAfterSaleParams = ApplyAfterSaleParams(
                                    orderId = orderId,
                                    parentOrderId = parentOrderId,
                                    goodsId = goodsItem.goodsId
                                )

                                Log.d("订单详情页 商品级别", "applyAfterSaleParams = $applyAfterSaleParams")

                                // The host receives the parameters as a JSON string, not as an
                                // object.
                                val afterSaleParams =
                                    Gson().toJson(applyAfterSaleParams)

                                applyAfterSaleClick(afterSaleParams)

                            }

                            "售后详情", "售后中" -> {
                                // One after-sale record opens its detail by id and order type;
                                // more than one opens the gathered list for the order with
                                // orderTime; zero or less does nothing.
                                if (item.productAfterSaleNumber == 1) {
                                    CommonRouteUtil.commonService.navigatePageArgs(
                                        "/order/orderAfterSaleDetail",
                                        item.productAfterSaleId,
                                        item.productAfterSaleOrderType
                                    )
                                } else {
                                    if (item.productAfterSaleNumber > 1) {
                                        CommonRouteUtil.commonService.navigatePageArgs(
                                            "/order/orderAfterSaleGather", orderId, orderTime
                                        )
                                    }
                                }
                            }

                            "再次购买" -> {
                                // Uses the commonId given by the product view.
                                onJumpGoodsDetail(commonId)
                            }
                        }
                    }
                    // The click callback is assigned before the data is set, and the row is added
                    // in list order.
                    productView.setOrderDetailProductData(item, orderStatus, tipMap, isOnlinePay)
                    binding.llOrderProductContainer.addView(productView)

                }
            }

        }
    }

    /**
     * 当前页的activity
     */
    private fun getCurrentActivity(): Activity? {
        // Unwraps ContextWrapper layers until an Activity is found; returns null if the chain ends
        // without one.
        var context = context
        while (context is ContextWrapper) {
            if (context is Activity) return context
            context = context.baseContext
        }
        return null
    }
}
