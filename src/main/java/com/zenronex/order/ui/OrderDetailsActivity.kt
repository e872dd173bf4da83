/*
 * Shows one order's details: the order id arrives as the "args0" intent extra, OrderViewModel
 * loads the order, and the detail observer turns the result into section objects that a
 * MultiTypeAdapter renders, followed by paged recommended products. The order status and the
 * online/offline flag decide which sections appear, the toolbar title, the bottom action buttons
 * and whether the more-options button is visible. Payment success, cancellation, timer expiry, the
 * refresh event and OK results from after-sale or evaluation screens reset recommendCurrentPage to
 * 1 and reload the order, which clears and rebuilds the shared items list. Recommendations are
 * appended to that same list only after the order sections are in place, using the page counter
 * and the random index from the previous response.
 */
package com.zenronex.order.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import androidx.activity.viewModels
import com.zenronex.baselibrary.base.BaseActivity
import com.zenronex.baselibrary.base.eventViewModel
import com.zenronex.baselibrary.data.ProductItemData
import com.zenronex.baselibrary.ext.util.loadServiceInit
import com.zenronex.baselibrary.ext.util.showError
import com.zenronex.baselibrary.ext.util.showToast
import com.zenronex.baselibrary.route.CommonRouteUtil
import com.zenronex.baselibrary.titlebar.utils.ScreenUtils
import com.zenronex.baselibrary.widget.dialog.CustomDialog
import com.zenronex.list.productlist.model.WaterPageTypeEnum
import com.zenronex.list.productlist.viewbinder.HotSaleProductItemViewBinder
import com.zenronex.order.R
import com.zenronex.order.data.OrderRecommendTitle
import com.zenronex.order.databinding.ActivityOrderDetailBinding
import com.zenronex.order.databinding.OrderPopwindowMoreButtonBinding
import com.zenronex.order.model.AddressData
import com.zenronex.order.model.AfterSaleStatus
import com.zenronex.order.model.AppOrderStatus
import com.zenronex.order.model.ApplyAfterSaleParams
import com.zenronex.order.model.DiscountData
import com.zenronex.order.model.EvaluationStatus
import com.zenronex.order.model.LogisticsData
import com.zenronex.order.model.OrderDetailStoreItem
import com.zenronex.order.model.OrderDetailsResult
import com.zenronex.order.model.OrderPayWayData
import com.zenronex.order.model.OrderType
import com.zenronex.order.model.StoreGoodsData
import com.zenronex.order.utils.OrderListItemDecoration
import com.zenronex.order.view.OrderDetailButtonView
import com.zenronex.order.viewbinder.orderdetails.OrderAddressViewBinder
import com.zenronex.order.viewbinder.orderdetails.OrderDetailStoreViewBinder
import com.zenronex.order.viewbinder.orderdetails.OrderDiscountsViewBinder
import com.zenronex.order.viewbinder.orderdetails.OrderLogisticsViewBinder
import com.zenronex.order.viewbinder.orderdetails.OrderPayWayViewBinder
import com.zenronex.order.viewbinder.orderlist.OrderRecommendedTitleHolder
import com.zenronex.order.viewmodel.OrderViewModel
import com.zenronex.payment.PaymentHandler
import com.zenronex.share.showWxChatDialog
import com.drakeet.multitype.MultiTypeAdapter
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.google.gson.Gson
import unnamed.QueryOrderAndPayReq

class OrderDetailsActivity : BaseActivity<ActivityOrderDetailBinding>() {


    /**
     * Set from the "args0" extra in initView before any request is made; an absent extra becomes
     * an empty string.
     */
    internal lateinit var orderId: String

    /**
     * Latest successful detail payload; titleData, buttonData and the button click handlers all
     * read this field, so it must be assigned before they run.
     */
    private var orderDetailsResult: OrderDetailsResult? = null
    /**
     * Kept between the buy-again click and the forbidSaleStatus response, whose observer navigates
     * to the goods page with this id.
     */
    private var buyAgainCommonId: String? = null

    /**
     * The one list the adapter displays: order sections first, then an optional recommendation
     * title and recommended products; each detail reload clears it.
     */
    private val items: MutableList<Any> by lazy {
        mutableListOf()
    }
    internal val viewModel: OrderViewModel by viewModels()
    private val adapter: MultiTypeAdapter by lazy { MultiTypeAdapter() }
    private val logisticsViewBinder: OrderLogisticsViewBinder by lazy { OrderLogisticsViewBinder() }
    internal val addressViewBinder: OrderAddressViewBinder by lazy { OrderAddressViewBinder() }
    private val discountsViewBinder: OrderDiscountsViewBinder by lazy { OrderDiscountsViewBinder() }
    private val storeViewBinder: OrderDetailStoreViewBinder by lazy { OrderDetailStoreViewBinder() }
    private val payWayViewBinder: OrderPayWayViewBinder by lazy { OrderPayWayViewBinder() }
    private val recommendedTitleHolder: OrderRecommendedTitleHolder by lazy { OrderRecommendedTitleHolder() }
    private val recommendViewBinder: HotSaleProductItemViewBinder by lazy { HotSaleProductItemViewBinder() }


    /**
     * Next recommendation page to request; starts at 1, grows only when a page actually adds
     * products, and is reset to 1 before every reload because the reload clears the list.
     */
    internal var recommendCurrentPage = 1
    /**
     * Overwritten with payWayViewBinder.selectPayWay each time the pay button is tapped.
     */
    private var payWay = "wechat" // 当前选择的支付方式
    private lateinit var skeletonScreen: ViewSkeletonScreen
    /**
     * Random index echoed back to loadMoreRecommend on scroll-triggered loads; -1 until the first
     * recommendation response arrives.
     */
    private var randomIndex = -1

    /**
     * Holds the most recent more-options popup so the click guard and createMoreButtonPopupWindow
     * can check whether it is still showing.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Copied from each detail result and placed into ApplyAfterSaleParams for order-level
     * after-sale requests.
     */
    private var parentOrderId = ""

    /**
     * Request codes passed to navigatePageForResult and matched again in onActivityResult; the two
     * values must stay distinct.
     */
    private var APPLY_AFTER_SALE_REFRESH = 566
    private var EVALUATION_FINISH_REFRESH = 568
    /**
     * Status string copied from the latest result (empty when the result has none); the popup
     * reads it to choose its options and height.
     */
    private var appOrderStatus = ""
    /**
     * Receipt address from the latest result, empty when absent; passed unchanged to the receipt
     * page from the popup.
     */
    private var receiptPdfUrl = ""

    override fun initView(savedInstanceState: Bundle?) {
        // orEmpty turns a missing extra into an empty id rather than null.
        orderId = intent.getStringExtra("args0").orEmpty()

        // The block passed here reloads the order, so it serves as the retry action behind the
        // error state shown when a detail request fails.
        loadsir = loadServiceInit(mViewBind.clSkeletonScreen) {
            viewModel.getOrderDetail(orderId)
        }

        // Comparing with true ignores both null and false values of the event.
        eventViewModel.refreshOrderAfterSaleEvent.observe(this) {
            if (it == true) {
                Log.d("wgl-OrderDetailsActivity", "接收到刷新订单详情通知 ")
                // Setting the value back to false keeps the latest value from triggering a second
                // refresh if it is delivered again, since LiveData replays its current value to
                // observers that become active.
                eventViewModel.refreshOrderAfterSaleEvent.setValue(false)
                recommendCurrentPage = 1
                viewModel.getOrderDetail(orderId, false)
            }
        }


        // Placeholder layout drawn over the content area until the first detail response; the
        // detail observer hides it whether the request succeeded or failed.
        skeletonScreen = Skeleton.bind(mViewBind.clSkeletonScreen)
            .load(R.layout.skeleton_order_detail)
            .shimmer(false)
            .color(R.color.font_ffffff)
            .show()

        mViewBind.layoutOrderDetailToolbar.onRightViewClickListener = {
            showWxChatDialog(this)
        }

        mViewBind.layoutOrderDetailToolbar.setOnBackPressed(this)

        // Every class that is ever added to items needs a binder registered here so the adapter
        // can render it.
        adapter.register(LogisticsData::class.java, logisticsViewBinder)
        adapter.register(AddressData::class.java, addressViewBinder)
        adapter.register(StoreGoodsData::class.java, storeViewBinder)
        adapter.register(DiscountData::class.java, discountsViewBinder)
        adapter.register(OrderPayWayData::class.java, payWayViewBinder)
        adapter.register(OrderRecommendTitle::class.java, recommendedTitleHolder)
        adapter.register(ProductItemData::class.java, recommendViewBinder)

        mViewBind.rvOrderDetail.adapter = adapter

        // Adds the list's item decoration with a value of 7f.
        mViewBind.rvOrderDetail.addItemDecoration(
            OrderListItemDecoration(
                this, 7f
            )
        )

        // Loading observation is attached before the first request is fired.
        addLoadingObserve(viewModel)
        viewModel.getOrderDetail(orderId, false)

        // Gives the adapter the same list object the observers clear and fill, so the notify calls
        // after each mutation describe its current contents.
        adapter.items = items

        // Only the two evaluation states are handled: items still to be evaluated open the
        // publishing screen for a result, evaluated ones open a view page without a result, and
        // any other canEvaluate value does nothing.
        storeViewBinder.onEvaluationClick = { orderId, goodsOrderItem ->
            //去评价
            if (goodsOrderItem.canEvaluate == EvaluationStatus.TO_BE_EVALUATION.value) {
                // The item travels to the next page as a Gson JSON string next to the order id.
                val goodsOrderItemJson = Gson().toJson(goodsOrderItem)
                // Started for a result so onActivityResult can reload the order when the
                // publishing page finishes with RESULT_OK.
                CommonRouteUtil.commonService.navigatePageForResult(
                    "/order/orderPublishEvaluation",
                    this,
                    EVALUATION_FINISH_REFRESH,
                    orderId,
                    goodsOrderItemJson
                )
            } else if (goodsOrderItem.canEvaluate == EvaluationStatus.EVALUATED.value) {
                //查看评价
                val goodsOrderItemJson = Gson().toJson(goodsOrderItem)
                CommonRouteUtil.commonService.navigatePageArgs(
                    "/order/orderEvaluation",
                    orderId,
                    goodsOrderItemJson
                )
            }
        }
        // The id is stored first because the forbidSaleStatus observer needs it after the
        // asynchronous check returns.
        storeViewBinder.onBuyAgainClick = {
            buyAgainCommonId = it
            viewModel.forbidSaleStatus(it)
        }

        // The binder's argument is forwarded unchanged to the after-sale type page, under the same
        // request code the order-level after-sale flow uses.
        storeViewBinder.applyAfterSaleClick = {
            CommonRouteUtil.commonService
                .navigatePageForResult(
                    "/order/AfterSaleServiceTypeApplyActivity",
                    this,
                    APPLY_AFTER_SALE_REFRESH,
                    it
                )
        }

        // When the address binder's timer finishes, the bottom bar is hidden at once, the order
        // list is told to refresh, and the order is reloaded from the first recommendation page.
        addressViewBinder.setOnTimerFinishListener {
            mViewBind.llOrderBottom.visibility = View.GONE
            eventViewModel.refreshOrderListEvent.value = true
            recommendCurrentPage = 1
            viewModel.getOrderDetail(orderId)
        }


        //加载更多的回调（推荐商品）
        mViewBind.refreshOrderDetail.setOnLoadMoreListener { refreshLayout ->
            viewModel.loadMoreRecommend(
                WaterPageTypeEnum.ORDER_DETAIL_RECOMMEND.name,
                recommendCurrentPage,
                randomIndex
            )

        }

        // The guard keeps a second tap from creating another popup while one is already on screen.
        mViewBind.orderMoreButton.setOnClickListener {
            if (popupWindow == null || !popupWindow!!.isShowing) {
                createMoreButtonPopupWindow(this, mViewBind.orderMoreButton)
            }
        }


    }

    /**
     * Maps the current status to a toolbar title, title colour and icon; a null or unlisted status
     * leaves the toolbar exactly as it was.
     */
    private fun titleData() {
        when (orderDetailsResult?.appOrderStatus) {
            AppOrderStatus.COMPLETED.value -> {
                mViewBind.layoutOrderDetailToolbar.setTitle("已完成")
                mViewBind.layoutOrderDetailToolbar.setTitleColor(R.color.color_222222)
                mViewBind.layoutOrderDetailToolbar.setTitleIcon(R.drawable.order_finish_icon)
            }

            AppOrderStatus.WAIT_PAY.value -> {
                mViewBind.layoutOrderDetailToolbar.setTitle("待支付")
                mViewBind.layoutOrderDetailToolbar.setTitleColor(R.color.color_F21A34)
                mViewBind.layoutOrderDetailToolbar.setTitleIcon(R.mipmap.order_wait_pay_red_icon)
            }

            AppOrderStatus.WAIT_CONFIRM.value -> {
                mViewBind.layoutOrderDetailToolbar.setTitle("待确认")
                mViewBind.layoutOrderDetailToolbar.setTitleColor(R.color.color_222222)
                mViewBind.layoutOrderDetailToolbar.setTitleIcon(R.mipmap.order_wait_receive_goods_black_icon)
            }

            AppOrderStatus.WAIT_SHIP.value -> {
                mViewBind.layoutOrderDetailToolbar.setTitle("待发货")
                mViewBind.layoutOrderDetailToolbar.setTitleColor(R.color.color_222222)
                mViewBind.layoutOrderDetailToolbar.setTitleIcon(R.mipmap.order_wait_receive_goods_black_icon)
            }

            AppOrderStatus.WAIT_RECEIVE.value -> {
                mViewBind.layoutOrderDetailToolbar.setTitle("待收货")
                mViewBind.layoutOrderDetailToolbar.setTitleColor(R.color.color_222222)
                mViewBind.layoutOrderDetailToolbar.setTitleIcon(R.mipmap.order_wait_receive_goods_black_icon)
            }

            AppOrderStatus.RECEIVED.value -> {
                mViewBind.layoutOrderDetailToolbar.setTitle("已签收")
                mViewBind.layoutOrderDetailToolbar.setTitleColor(R.color.color_222222)
                mViewBind.layoutOrderDetailToolbar.setTitleIcon(R.drawable.order_finish_icon)
            }

            AppOrderStatus.CANCELLED.value -> {
                mViewBind.layoutOrderDetailToolbar.setTitle("已取消")
                mViewBind.layoutOrderDetailToolbar.setTitleColor(R.color.color_222222)
                mViewBind.layoutOrderDetailToolbar.setTitleIcon(R.mipmap.order_cancel_icon)
            }

            AppOrderStatus.REJECTED.value -> {
                mViewBind.layoutOrderDetailToolbar.setTitle("已拒收")
                mViewBind.layoutOrderDetailToolbar.setTitleColor(R.color.color_222222)
                mViewBind.layoutOrderDetailToolbar.setTitleIcon(R.mipmap.order_reject_icon)
            }

            AppOrderStatus.PICKED_UP.value -> {
                mViewBind.layoutOrderDetailToolbar.setTitle("已提货")
                mViewBind.layoutOrderDetailToolbar.setTitleColor(R.color.color_222222)
                mViewBind.layoutOrderDetailToolbar.setTitleIcon(R.drawable.order_finish_icon)
            }

            AppOrderStatus.COUPON_RETURNED.value -> {
                mViewBind.layoutOrderDetailToolbar.setTitle("提货券退货")
                mViewBind.layoutOrderDetailToolbar.setTitleColor(R.color.color_222222)
                mViewBind.layoutOrderDetailToolbar.setTitleIcon(R.mipmap.order_reject_icon)
            }

            AppOrderStatus.OVERDUE_UNPICKED.value -> {
                mViewBind.layoutOrderDetailToolbar.setTitle("超期未提货")
                mViewBind.layoutOrderDetailToolbar.setTitleColor(R.color.color_222222)
                mViewBind.layoutOrderDetailToolbar.setTitleIcon(R.mipmap.order_expired_icon)
            }
        }
    }

    /**
     * if (orderDetailsResult?.isOnlineOrder() == 1) 代表是线上订单
     * if (orderDetailsResult?.isOnlineOrder() == 0) 代表是门店订单
     */
    private fun buttonData() {
        // Stays null when the status matches no branch, or when a sub-condition such as
        // isOnlineOrder or remainingPayTime matches none of its cases; null and an empty list both
        // hide the bottom bar below.
        var strList: List<String>? = null

        if (orderDetailsResult?.appOrderStatus == AppOrderStatus.COMPLETED.value) {
            // After-sale status only adds a second button: PROCESSING gives the "in progress"
            // entry, DETAIL the "details" entry, and null or any other value leaves only the
            // view-logistics button.
            strList = if (orderDetailsResult?.orderAfterSaleStatus == null) {
                listOf("查看物流")
            } else if (orderDetailsResult?.orderAfterSaleStatus == AfterSaleStatus.PROCESSING.value) {
                listOf("查看物流", "售后中")
            } else if (orderDetailsResult?.orderAfterSaleStatus == AfterSaleStatus.DETAIL.value) {
                listOf("查看物流", "售后详情")
            } else {
                listOf("查看物流")
            }
        } else if (orderDetailsResult?.appOrderStatus == AppOrderStatus.WAIT_PAY.value) {
            if (orderDetailsResult?.isOnlineOrder == 1) {
                // A null remainingPayTime equals neither case, so it falls through to null: 0
                // gives only cancel, positive gives pay plus cancel, and negative or null gives no
                // buttons.
                strList = if (orderDetailsResult?.remainingPayTime == 0) {
                    //如果是线上订单
                    listOf("取消订单")
                } else if ((orderDetailsResult?.remainingPayTime ?: 0) > 0) {
                    listOf("去支付", "取消订单")
                } else {
                    null
                }
            } else if (orderDetailsResult?.isOnlineOrder == 0) {
                strList = listOf("联系客服")
            }
        } else if (orderDetailsResult?.appOrderStatus == AppOrderStatus.WAIT_CONFIRM.value) {
            if (orderDetailsResult?.isOnlineOrder == 1) {
                strList = listOf("取消订单")
            } else if (orderDetailsResult?.isOnlineOrder == 0) {
                strList = listOf("联系客服")
            }
        } else if (orderDetailsResult?.appOrderStatus == AppOrderStatus.WAIT_SHIP.value) {
            if (orderDetailsResult?.isOnlineOrder == 1) {
                strList = listOf("取消订单")
            } else if (orderDetailsResult?.isOnlineOrder == 0) {
                strList = listOf("联系客服")
            }
        } else if (orderDetailsResult?.appOrderStatus == AppOrderStatus.WAIT_RECEIVE.value) {
            strList = listOf("查看物流")
        } else if (orderDetailsResult?.appOrderStatus == AppOrderStatus.RECEIVED.value) {
            // The RECEIVED rules repeat the COMPLETED ones, except that APPLY adds
            // apply-after-sale for online orders or contact-customer-service for offline orders,
            // and an unknown order type yields no buttons.
            strList = if (orderDetailsResult?.orderAfterSaleStatus == null) {
                listOf("查看物流")
            } else if (orderDetailsResult?.orderAfterSaleStatus == AfterSaleStatus.APPLY.value) {
                if (orderDetailsResult?.isOnlineOrder == OrderType.ONLINE.value) {
                    listOf("查看物流", "申请售后")
                } else if (orderDetailsResult?.isOnlineOrder == OrderType.OFFLINE.value) {
                    listOf("查看物流", "联系客服")
                } else {
                    null
                }

            } else if (orderDetailsResult?.orderAfterSaleStatus == AfterSaleStatus.PROCESSING.value) {
                listOf("查看物流", "售后中")
            } else if (orderDetailsResult?.orderAfterSaleStatus == AfterSaleStatus.DETAIL.value) {
                listOf("查看物流", "售后详情")
            } else {
                listOf("查看物流")
            }
        } else if (orderDetailsResult?.appOrderStatus == AppOrderStatus.CANCELLED.value) {
            // An empty list, not null, but it is handled the same way: no buttons and a hidden
            // bottom bar.
            strList = listOf()
        } else if (orderDetailsResult?.appOrderStatus == AppOrderStatus.REJECTED.value
            || orderDetailsResult?.appOrderStatus == AppOrderStatus.PICKED_UP.value
            || orderDetailsResult?.appOrderStatus == AppOrderStatus.COUPON_RETURNED.value
            || orderDetailsResult?.appOrderStatus == AppOrderStatus.OVERDUE_UNPICKED.value
        ) {
            strList = listOf("查看物流")
        }

        // Removing all children first keeps the child indexes lined up with strList, which the
        // LEFT_OF rule below depends on.
        mViewBind.rlOrderButton.removeAllViews()
        if (!strList.isNullOrEmpty()){
            // At most three buttons are built; any label after the third is dropped.
            for (i in 0..strList.size - 1) {
                if (i >= 3) {
                    break
                }
                val button = OrderDetailButtonView(mViewBind.root.context, null)
                // View logistics and pay get style 0; every other label gets style 1.
                button.setOrderDetailButtonData(strList[i], if (strList[i] == "查看物流" || strList[i] == "去支付") 0 else 1)

                // 布局参数
                val layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )

                // The first label is pinned to the right edge and each later one sits left of the
                // previous child, so the list reads right to left; for example, view logistics
                // then apply after-sale puts view logistics at the far right.
                if (i == 0) {
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                } else {
                    // getChildAt(i - 1) is the button added on the previous pass, since the
                    // container was emptied before this loop; 0 is the fallback id when that child
                    // is missing.
                    layoutParams.addRule(RelativeLayout.LEFT_OF, mViewBind.rlOrderButton.getChildAt(i - 1)?.id ?: 0)
                }

                // The id is set before addView so the next button's LEFT_OF rule can point at this
                // one.
                button.id = View.generateViewId() // 设置一个唯一的ID
                mViewBind.rlOrderButton.addView(button, layoutParams)

                // The handler dispatches on the label text, so any label produced above needs a
                // matching branch here; the label on the lambda lets the after-sale branch return
                // early.
                button.setOrderDetailButton = setSetOrderDetailButton@{ orderContent ->
                    when (orderContent) {
                        "去支付" -> {
                            // The payment method is read from the pay-way binder at tap time, so a
                            // choice made in that section after the buttons were built still
                            // applies.
                            payWay = payWayViewBinder.selectPayWay
                            QueryOrderAndPayReq(
                                orderId = orderId,
                                payment = payWay
                            ).run {
                                PaymentHandler().initiatePayment(
                                    this@OrderDetailsActivity,
                                    this,
                                    object : PaymentHandler.PaymentCallback {
                                        // A confirmed payment resets recommendations and reloads
                                        // the order so the status, sections and buttons reflect
                                        // the paid state.
                                        override fun onPaymentSuccess(transactionId: String) {
                                            recommendCurrentPage = 1
                                            viewModel.getOrderDetail(this@OrderDetailsActivity.orderId)
                                        }

                                        override fun onPaymentFailure(errorMsg: String) {
                                            showToast(errorMsg)
                                        }
                                    },
                                    false
                                )
                            }

                        }

                        "取消订单" -> showCancelOrderDialog(orderId)

                        "售后详情","售后中" -> {
                            // The number of after-sale records picks the target: exactly 1 opens
                            // that record's detail page, more than 1 opens the grouped list for
                            // this order, and 0 or null does nothing.
                            if (orderDetailsResult?.orderAfterSaleNumber == 1) {
                                CommonRouteUtil.commonService.navigatePageArgs(
                                    "/order/orderAfterSaleDetail",
                                    orderDetailsResult?.afterSaleId,
                                    orderDetailsResult?.afterSaleOrderType
                                )
                            } else if ((orderDetailsResult?.orderAfterSaleNumber ?: 0) > 1) {
                                CommonRouteUtil.commonService.navigatePageArgs(
                                    "/order/orderAfterSaleGather",
                                    orderId,
                                    orderDetailsResult?.orderTime
                                )
                            }

                        }

                        "查看物流" -> {
                            CommonRouteUtil.commonService
                                .navigatePageArgs("/order/LogisticsDetailActivity", orderId)

                        }

                        "申请售后" -> {
                            // Only the first store's item list is inspected; an empty store list
                            // or a null item list stops the click without navigating.
                            val shopProductBeanz: List<OrderDetailStoreItem>? =
                                orderDetailsResult?.shopProductList

                            if (shopProductBeanz.isNullOrEmpty()) return@setSetOrderDetailButton
                            val goodsOrderItemBeanz =
                                shopProductBeanz[0].orderItemList
                                    ?: return@setSetOrderDetailButton

                            //如果订单下只有一个商品,那么就直接进入选择售后类型的页面
                            if (goodsOrderItemBeanz.size == 1) {
                                val applyAfterSaleParams = ApplyAfterSaleParams(
                                    orderId = orderId,
                                    parentOrderId = parentOrderId,
                                    goodsId = goodsOrderItemBeanz[0].goodsId
                                )
                                Log.d("订单详情页 订单级别", "applyAfterSaleParams = $applyAfterSaleParams")
                                val applyAfterSaleParamsJson =
                                    Gson().toJson(applyAfterSaleParams)
                                CommonRouteUtil.commonService
                                    .navigatePageForResult(
                                        "/order/AfterSaleServiceTypeApplyActivity",
                                        this,
                                        APPLY_AFTER_SALE_REFRESH,
                                        applyAfterSaleParamsJson
                                    )

                            } else if (goodsOrderItemBeanz.size > 1) {
                                //如果订单下多个商品,那么就跳转到选择商品的页面
                                val applyAfterSaleParams = ApplyAfterSaleParams(
                                    orderId = orderId,
                                    parentOrderId = parentOrderId
                                )
                                Log.d("订单详情页 订单级别", "applyAfterSaleParams = $applyAfterSaleParams")
                                val applyAfterSaleParamsJson =
                                    Gson().toJson(applyAfterSaleParams)
                                CommonRouteUtil.commonService
                                    .navigatePageForResult(
                                        "/order/AfterSaleSelectGoodsActivity",
                                        this,
                                        APPLY_AFTER_SALE_REFRESH,
                                        applyAfterSaleParamsJson
                                    )

                            }
                        }

                        "联系客服" -> {
                            showWxChatDialog(this)

                        }

                        else -> {

                        }
                    }
                }

            }
        }


        // The cast requires the skeleton container's parent to be a FrameLayout, since the code
        // uses FrameLayout.LayoutParams directly.
        val clp = (mViewBind.clSkeletonScreen.layoutParams as FrameLayout.LayoutParams)

        if (!strList.isNullOrEmpty()) {
            mViewBind.llOrderBottom.visibility = View.VISIBLE
            mViewBind.orderDetailBottom.visibility = View.VISIBLE

            // Reserves 64dp at the bottom of the content when the button bar is visible and sets
            // the margin to 0 when it is hidden.
            clp.bottomMargin = ScreenUtils.dp2PxInt(this, 64f)
        } else {
            mViewBind.llOrderBottom.visibility = View.GONE
            mViewBind.orderDetailBottom.visibility = View.GONE
            clp.bottomMargin = ScreenUtils.dp2PxInt(this, 0f)

        }
        // The params object is assigned back so the new bottom margin takes effect.
        mViewBind.clSkeletonScreen.layoutParams = clp

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the after-sale and evaluation screens started from this activity trigger a reload,
        // and only when they return RESULT_OK.
        if (requestCode == APPLY_AFTER_SALE_REFRESH || requestCode == EVALUATION_FINISH_REFRESH) {
            if (resultCode == RESULT_OK) {
                recommendCurrentPage = 1
                viewModel.getOrderDetail(orderId)
            }
        }
    }


    /**
     * The dialog's OK button reads "think again" and only dismisses; the cancel button, labelled
     * "apply to cancel", is the one that sends the cancellation, whose outcome arrives through
     * orderCancelRes.
     */
    private fun showCancelOrderDialog(orderId: String) {
        val dialog = CustomDialog(this).apply {
            setTitle("取消订单")
            setContent("是否申请取消订单?")

            setOkText("再想想")
            setCancelText("申请取消")

            setCancelListener(object : CustomDialog.CancelListener {
                override fun cancel(customDialog: CustomDialog) {
                    customDialog.dismiss()
                    viewModel.cancelOrder(orderId)
                }
            })
            setOkListener(object : CustomDialog.OkListener {
                override fun ok(customDialog: CustomDialog) {
                    customDialog.dismiss()
                }
            })
        }
        dialog.show()
    }

    override fun createObserver() {
        super.createObserver()

        // A successful cancel shows a toast, tells the order list to refresh and reloads this
        // order; a failure only shows the server's message.
        viewModel.orderCancelRes.observe(this) {
            if (it.isSuccess) {
                showToast("订单取消成功")
                eventViewModel.refreshOrderListEvent.value = true
                recommendCurrentPage = 1
                viewModel.getOrderDetail(orderId)
            } else {
                showToast(it.errorMsg)
            }
        }


        // When the check succeeds, status true opens the goods page for the id saved on click,
        // status false shows the returned message, and a failed request or null data shows
        // nothing.
        viewModel.forbidSaleStatus.observe(this) {
            if (it.isSuccess) {
                it.data?.run {
                    if (this.status) {
                        //进入到商品详情
                        CommonRouteUtil.commonService
                            .navigatePageArgs("/goods/goodsDetail", buyAgainCommonId)
                    } else {
                        showToast(message)
                    }
                }
            }
        }

        // Each response hides the skeleton first; on success the list is rebuilt from scratch, and
        // on failure the error state is shown with its reload action.
        viewModel.orderDetailsResult.observe(this) {
            skeletonScreen.hide()
            if (it.isSuccess) {

                loadsir.showSuccess()

                // The list is cleared before the new data is read, which drops any recommendations
                // loaded earlier; this is why callers reset recommendCurrentPage to 1 before
                // reloading.
                items.clear()

                orderDetailsResult = it.data
                orderDetailsResult?.run {
                    this@OrderDetailsActivity.parentOrderId = this.parentOrderId
                    Log.d("OrderDetails", "orderDetailsResult: $this")

                    // 从接口获取到的数据中提取信息
                    val dynamicItems: MutableList<Any> = mutableListOf()

                    val logisticsData = LogisticsData(this)
                    val addressData = AddressData(this)
                    val storeGoodsData = StoreGoodsData(this)
                    val discountData = DiscountData(this)
                    val orderPayWayData = OrderPayWayData(this.paymentInfo)

                    receiptPdfUrl = this.receipt ?: ""

                    this@OrderDetailsActivity.appOrderStatus = this.appOrderStatus ?: ""
                    // The more-options button is shown for exactly the four statuses for which the
                    // popup has at least one option: waiting to ship, waiting for receipt,
                    // received and completed.
                    when(this.appOrderStatus){
                        AppOrderStatus.WAIT_SHIP.value ->{
                            mViewBind.orderMoreButton.visibility = View.VISIBLE
                        }
                        AppOrderStatus.WAIT_RECEIVE.value ->{
                            mViewBind.orderMoreButton.visibility = View.VISIBLE
                        }
                        AppOrderStatus.RECEIVED.value ->{
                            mViewBind.orderMoreButton.visibility = View.VISIBLE
                        }
                        AppOrderStatus.COMPLETED.value ->{
                            mViewBind.orderMoreButton.visibility = View.VISIBLE
                        }
                        else ->{mViewBind.orderMoreButton.visibility = View.GONE}
                    }


                    // 根据订单的状态来动态调整展示的模块
                    when (this.appOrderStatus) {


                        // Only online unpaid orders get the pay-way section, and the binder
                        // receives the online discount amount before that section is added; unpaid
                        // orders with any other isOnlineOrder value get no sections.
                        AppOrderStatus.WAIT_PAY.value -> {
                            // 如果订单状态为待付款
                            if (this.isOnlineOrder == OrderType.ONLINE.value) {
                                // 如果是线上订单，展示地址、商品信息、订单优惠、支付信息
                                payWayViewBinder.setDiscountAmount(
                                    this.discountInfo.onlineDiscountAmount)
                                dynamicItems.addAll(
                                    listOf(
                                        addressData, storeGoodsData, discountData, orderPayWayData
                                    )
                                )
                            } else if (this.isOnlineOrder == OrderType.OFFLINE.value) {
                                // 如果是线下订单，展示地址、商品信息、订单优惠
                                dynamicItems.addAll(
                                    listOf(
                                        addressData, storeGoodsData, discountData
                                    )
                                )
                            }
                        }


                        // These statuses show the address instead of logistics and no payment
                        // section.
                        AppOrderStatus.WAIT_CONFIRM.value, AppOrderStatus.WAIT_SHIP.value, AppOrderStatus.CANCELLED.value -> {
                            // 如果是待确认、待发货或已取消的订单
                            dynamicItems.addAll(listOf(addressData, storeGoodsData, discountData))
                        }


                        else -> {
                            // 其他情况（如已完成、待提货、已提货、拒收、退货等）
                            dynamicItems.addAll(listOf(logisticsData, storeGoodsData, discountData))
                        }
                    }

                    // Both helpers read the orderDetailsResult field, which was assigned above, so
                    // they must run after it.
                    titleData()
                    buttonData()

                    // Order sections go in before any recommendations, and the recommendation
                    // observer relies on that when it adds the title after them.
                    items.addAll(dynamicItems)
                    adapter.notifyDataSetChanged()

                    // Unpaid orders show no recommendations: the footer is hidden and load-more is
                    // turned off. Every other status enables load-more and requests the current
                    // page with random index -1.
                    if (this.appOrderStatus == AppOrderStatus.WAIT_PAY.value) {
                        mViewBind.footerOrderDetail.visibility = View.GONE
                        mViewBind.refreshOrderDetail.setEnableAutoLoadMore(false)
                        mViewBind.refreshOrderDetail.setEnableLoadMore(false)
                    } else {
                        mViewBind.footerOrderDetail.visibility = View.VISIBLE
                        mViewBind.refreshOrderDetail.setEnableAutoLoadMore(true)
                        mViewBind.refreshOrderDetail.setEnableLoadMore(true)
                        // Ends any load-more still in progress before the first recommendation
                        // page is requested.
                        mViewBind.refreshOrderDetail.finishLoadMore()

                        viewModel.loadMoreRecommend(
                            WaterPageTypeEnum.ORDER_DETAIL_RECOMMEND.name,
                            recommendCurrentPage,
                            -1
                        )
                    }


                    // 如果需要刷新 RecyclerView 中的数据
                    adapter.items = items
                } ?: println("orderDetailsResult is null")


            } else {
                // Retrying from this error state runs the callback given to loadServiceInit, which
                // reloads the order.
                loadsir.showError("网络不稳定，请点击重试")
                mViewBind.llOrderBottom.visibility = View.GONE
            }
        }

        viewModel.recommendOrderData.observe(this) {

            if (it.isSuccess) {
                // Stored for the next scroll-triggered page; a missing value becomes 0.
                randomIndex = it.data?.randomIndex ?: 0
                val hasList = it.data?.goodsPageInfo?.hasNextPage == true

                val goodsList: List<ProductItemData>? = it.data?.goodsPageInfo?.list
                val totalNum = it.data?.goodsPageInfo?.size

                if (goodsList != null) {
                    // An empty first page hides the footer, marks load-more finished with no more
                    // data and returns before the title row is added.
                    if (goodsList.size == 0 && recommendCurrentPage == 1) {
                        mViewBind.footerOrderDetail.visibility = View.GONE
                        mViewBind.refreshOrderDetail.finishLoadMoreWithNoMoreData()

                        return@observe
                    }

                    // The title row is added once, on the first page, directly after the order
                    // sections.
                    if (recommendCurrentPage == 1) {
                        if (goodsList.size > 0) {
                            mViewBind.footerOrderDetail.visibility = View.VISIBLE
                            items.add(OrderRecommendTitle())
                        } else {
                            mViewBind.footerOrderDetail.visibility = View.GONE
                        }
                    }

                    // On page 1 the title has just been added, so the inserted range starts at the
                    // title. For example, with 3 sections the title makes 4 items, giving
                    // previousItemCount 3; adding 10 products makes 14, so 11 rows are reported
                    // inserted from position 3.
                    val previousItemCount = if (recommendCurrentPage == 1) items.size - 1 else items.size
                    if (goodsList.size > 0) {
                        items.addAll(goodsList)
                        adapter.notifyItemRangeInserted(previousItemCount, items.size - previousItemCount)
                        // The page counter advances only when products were actually added, so an
                        // empty later page is requested again on the next load.
                        recommendCurrentPage++
                    }


                    // hasNextPage decides whether further scroll loads stay possible; a null
                    // goodsList skips all of this and leaves the load-more state untouched.
                    if (hasList) {
                        mViewBind.refreshOrderDetail.finishLoadMore()
                    } else {
                        mViewBind.refreshOrderDetail.finishLoadMoreWithNoMoreData()
                    }

                }
            } else {
                // A failed request only ends the current load, so scrolling can try the same page
                // again.
                mViewBind.refreshOrderDetail.finishLoadMore()
            }
        }


    }

    /**
     * A new popup is built on every open and replaces the stored one; the option list and window
     * height depend on appOrderStatus, read from the last successful detail result.
     */
    private fun createMoreButtonPopupWindow(context: Context, anchorView: View) {

        if (popupWindow?.isShowing==true){
            return
        }

        val popupView = OrderPopwindowMoreButtonBinding.inflate(LayoutInflater.from(context))


        // The complaint option, which opens the chat dialog, appears for the same four statuses
        // that show the more-options button.
        if (appOrderStatus == AppOrderStatus.WAIT_SHIP.value ||appOrderStatus == AppOrderStatus.WAIT_RECEIVE.value ||appOrderStatus == AppOrderStatus.RECEIVED.value ||appOrderStatus == AppOrderStatus.COMPLETED.value ){
            popupView.tvOrderComplaint.visibility = View.VISIBLE

        }else{
            popupView.tvOrderComplaint.visibility = View.GONE
        }

        // The receipt option appears only for received and completed orders, and passes
        // receiptPdfUrl, which may be empty, to the receipt page.
        if (appOrderStatus == AppOrderStatus.RECEIVED.value ||appOrderStatus == AppOrderStatus.COMPLETED.value ){
            popupView.tvOrderPrintReceipt.visibility = View.VISIBLE

        }else{
            popupView.tvOrderPrintReceipt.visibility = View.GONE
        }

        popupView.tvOrderComplaint.setOnClickListener {
            showWxChatDialog(this)
        }
        popupView.tvOrderPrintReceipt.setOnClickListener {
            CommonRouteUtil.commonService.navigatePageArgs(
                "/order/orderReceipt",
                receiptPdfUrl
            )

        }


        // Measuring with UNSPECIFIED on both axes lets the content report its natural size before
        // the window is created.
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        popupView.root.measure(spec, spec)

        // Waiting-for-receipt and waiting-to-ship orders get a 96dp-tall window, received and
        // completed ones a 136dp-tall window, with the width wrapping the content.
        when (appOrderStatus) {
            AppOrderStatus.WAIT_RECEIVE.value, AppOrderStatus.WAIT_SHIP.value -> {
                popupWindow = PopupWindow(
                    popupView.root,
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    ScreenUtils.dp2PxInt(context, 96f)
                )
            }

            AppOrderStatus.RECEIVED.value, AppOrderStatus.COMPLETED.value -> {
                popupWindow = PopupWindow(
                    popupView.root,
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    ScreenUtils.dp2PxInt(context, 136f)
                )
            }
            else -> {
            }
        }


        // Making the window focusable lets it receive key input while shown.
        popupWindow!!.isFocusable = true

        // 获取锚点位置
        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)
        // The window is placed 12dp left of the anchor and exactly its own height above it. For
        // example, with the anchor at (900, 1800) px, a 136dp height and density 3, that is x =
        // 900 - 36 = 864 and y = 1800 - 408 = 1392.
        val xOffset = location[0] - ScreenUtils.dp2PxInt(context, 12f)
        val yOffset = location[1] - popupWindow!!.height

        // 计算 xOffset 和 yOffset 后，调用 showAtLocation 显示 PopupWindow
        popupWindow!!.showAtLocation(
            anchorView,
            Gravity.NO_GRAVITY,
            xOffset,
            yOffset
        )
        // The log runs only after the content view has handled its pending work, so it reports the
        // showing state after the window is attached.
        popupWindow?.contentView?.post {
            println("PopupWindow isShowing: ${popupWindow?.isShowing}")
        }
    }



    /**
     * Builds a popup from order_popwindow_button whose height is the content's measured height and
     * places it 18dp left of the anchor and directly above it; the window is kept only in a local
     * variable, so the popupWindow field and its guards do not see it.
     */
    private fun createPopupWindow(context: Context, anchorView: View) {
        val inflater = LayoutInflater.from(context)
        val popupView = inflater.inflate(R.layout.order_popwindow_button, null)

        // 设置 PopupView 的测量规格
        popupView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        // 创建 PopupWindow
        val popupWindow = PopupWindow(
            popupView,
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            popupView.measuredHeight
        )

        // 设置焦点
        popupWindow.isFocusable = true

        // 获取锚点位置
        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)
        val xOffset = location[0] - ScreenUtils.dp2PxInt(context, 18f)
        val yOffset = location[1] - popupWindow.height

        // 显示 PopupWindow
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, xOffset, yOffset)


    }

    override fun onResume() {
        super.onResume()
        Log.d("订单详情页", "lf---onResume()")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the address binder's timer together with the activity, since the finish listener
        // set in initView reloads data and touches this activity's views.
        addressViewBinder.clearTimer()
    }

}
