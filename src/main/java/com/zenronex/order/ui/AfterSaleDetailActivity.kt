/*
 * Shows one after-sale request, chosen by two intent extras, as a list of header, product and info
 * rows followed by paged product recommendations. initView sets up the skeleton, toolbar, adapter
 * and load-more listener, then sends the first detail request. The detail observer in
 * createObserver rebuilds the shared items list, sets the title and bottom buttons, and starts
 * recommendation paging at page 1. Each recommendation page is appended to that same list, with
 * recommendCurrentPage and randomIndex carried between requests. A confirmed cancel sends a
 * request; when it succeeds, refresh events are raised for other screens and this screen reloads
 * in full.
 */
package com.zenronex.order.ui

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.zenronex.baselibrary.titlebar.utils.ScreenUtils
import com.zenronex.baselibrary.widget.dialog.CustomDialog
import com.zenronex.list.productlist.model.WaterPageTypeEnum
import com.zenronex.list.productlist.viewbinder.HotSaleProductItemViewBinder
import com.zenronex.order.R
import com.zenronex.order.data.OrderRecommendTitle
import com.zenronex.order.databinding.ActivityAfterSaleDetailBinding
import com.zenronex.order.model.AfterSaleDetailsResult
import com.zenronex.order.model.AfterSaleType
import com.zenronex.order.model.AppOrderRefundStatus
import com.zenronex.order.model.ReverseHeaderData
import com.zenronex.order.model.ReverseInfoData
import com.zenronex.order.model.ReverseProductData
import com.zenronex.order.utils.OrderListItemDecoration
import com.zenronex.order.view.OrderDetailButtonView
import com.zenronex.order.viewbinder.aftersell.ReverseHeaderViewBinder
import com.zenronex.order.viewbinder.aftersell.ReverseInfoViewBinder
import com.zenronex.order.viewbinder.aftersell.ReverseProductViewBinder
import com.zenronex.order.viewbinder.orderlist.OrderRecommendedTitleHolder
import com.zenronex.order.viewmodel.OrderViewModel
import com.zenronex.share.showWxChatDialog
import com.drakeet.multitype.MultiTypeAdapter
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen

class AfterSaleDetailActivity : BaseActivity<ActivityAfterSaleDetailBinding>() {

    /**
     * Taken from the "args0" extra, or an empty string when it is missing; sent with every detail
     * request and with the cancel request.
     */
    private lateinit var refundId: String

    /**
     * Taken from the "args1" extra, or an empty string when it is missing; it chooses the toolbar
     * title and is passed with the id on each detail request.
     */
    private lateinit var refundType: String

    private lateinit var skeletonScreen: ViewSkeletonScreen
    /**
     * The single list behind the adapter. The detail rows come first and recommendation rows are
     * appended after them, so notifyItemRangeInserted offsets count from its current size.
     */
    private val items: MutableList<Any> by lazy { arrayListOf() }
    /**
     * Set from each successful detail response; buttonData reads its status to decide which
     * buttons appear.
     */
    private var afterSaleDetailsResult: AfterSaleDetailsResult? = null
    private val viewModel: OrderViewModel by viewModels()
    private val adapter: MultiTypeAdapter by lazy { MultiTypeAdapter() }
    private val reverseHeaderViewBinder: ReverseHeaderViewBinder by lazy { ReverseHeaderViewBinder() }
    private val reverseProductViewBinder: ReverseProductViewBinder by lazy { ReverseProductViewBinder() }
    private val reverseInfoViewBinder: ReverseInfoViewBinder by lazy { ReverseInfoViewBinder() }

    //商品推荐
    private val recommendedTitleHolder: OrderRecommendedTitleHolder by lazy { OrderRecommendedTitleHolder() }
    private val recommendViewBinder: HotSaleProductItemViewBinder by lazy {
        HotSaleProductItemViewBinder()
    }
    /**
     * A 1-based recommendation page number. It goes up only after a page that delivered a list,
     * and it is reset to 1 after a successful cancel so paging starts over.
     */
    private var recommendCurrentPage: Int = 1
    /**
     * Starts at -1 and is replaced by the server's randomIndex after each successful page.
     * Load-more requests send it back, but the first request after a detail load always passes -1.
     */
    private var randomIndex = -1

    override fun initView(savedInstanceState: Bundle?) {
        refundId = intent.getStringExtra("args0") ?: ""
        refundType = intent.getStringExtra("args1") ?: ""

        // The retry callback calls the two-argument overload, while the initial load and the
        // reload after a cancel pass false as a third argument.
        loadsir = mViewBind.clSkeletonScreen.loadServiceInit {
            // 点击重试时触发的操作
            viewModel.getAfterSaleDetail(refundId, refundType)
        }

        //骨架屏
        skeletonScreen = Skeleton.bind(mViewBind.clSkeletonScreen)
            .load(R.layout.skeleton_order_detail)
            .shimmer(false)
            .color(R.color.font_ffffff)
            .show()

        // The toolbar's right view and the contact-service button open the same chat dialog.
        mViewBind.layoutOrderDetailToolbar.onRightViewClickListener = {
            showWxChatDialog(this)
        }
        mViewBind.layoutOrderDetailToolbar.setOnBackPressed(this)


        //注册
        adapter.register(ReverseInfoData::class.java, reverseInfoViewBinder)
        // Each row model class maps to its own binder; the adapter chooses the binder from the
        // runtime class of each item in items.
        adapter.register(ReverseProductData::class.java, reverseProductViewBinder)
        adapter.register(ReverseHeaderData::class.java, reverseHeaderViewBinder)
        //商品推荐
        adapter.register(OrderRecommendTitle::class.java, recommendedTitleHolder)
        // Recommended products are plain ProductItemData, so they share the adapter with the
        // after-sale rows and need no wrapper.
        adapter.register(ProductItemData::class.java, recommendViewBinder)
        mViewBind.rvOrderDetail.setAdapter(adapter)
        mViewBind.rvOrderDetail.addItemDecoration(OrderListItemDecoration(this, 7f))
        //添加加载进度条
        addLoadingObserve(viewModel)
        // The request is sent before items is attached, but the result arrives through the
        // observer and fills this same list.
        viewModel.getAfterSaleDetail(refundId, refundType, false)
        adapter.items = items


        // Each scroll to the bottom asks for the next page, using the page number and randomIndex
        // saved by the last successful response.
        mViewBind.refreshOrderDetail.setOnLoadMoreListener {
            viewModel.loadMoreRecommend(
                WaterPageTypeEnum.AFTER_SALES_DETAILS.name,
                recommendCurrentPage, randomIndex
            )
        }

        mViewBind.orderMoreButton.setOnClickListener {
            // 创建并显示PopupWindow
            createPopupWindow(this, mViewBind.orderMoreButton)
        }
    }

    /**
     * Turns refundType into a display name through fromCodeSafe and puts it in the toolbar title.
     */
    private fun titleData() {
        //根据售后类型设置标题
        val orderTypeDesc = AfterSaleType.fromCodeSafe(refundType).displayName
        mViewBind.layoutOrderDetailToolbar.setTitle(orderTypeDesc)
    }

    //售后单按钮
    private fun buttonData() {
        val orderStatus = afterSaleDetailsResult?.appOrderRefundStatus
        // Maps the refund status to button labels. Pending confirmation, returning and pending
        // shipment allow cancel plus contact. Refunding, cancelled, failed, exchanging and
        // exchange completed allow contact only. Refund completed gives an empty list. Any other
        // status gives null. Both empty and null hide the bottom bar further down.
        val buttonOptions = if (orderStatus == AppOrderRefundStatus.PENDING_CONFIRMATION.value
            || orderStatus == AppOrderRefundStatus.RETURNING.value
            || orderStatus == AppOrderRefundStatus.PENDING_SHIPMENT.value
        ) {
            listOf(
                "取消售后",
                "联系客服",
            )
        } else if (orderStatus == AppOrderRefundStatus.REFUNDING.value
            || orderStatus == AppOrderRefundStatus.CANCELLED.value
            || orderStatus == AppOrderRefundStatus.FAILED.value
            || orderStatus == AppOrderRefundStatus.EXCHANGING.value
            || orderStatus == AppOrderRefundStatus.EXCHANGE_COMPLETED.value
        ) {
            listOf("联系客服")
        } else if (orderStatus == AppOrderRefundStatus.REFUND_COMPLETED.value) {
            emptyList()
        } else null

        // Old buttons are removed first, because this runs again after every detail reload,
        // including the reload after a cancel.
        mViewBind.rlOrderButton.removeAllViews()

        if (buttonOptions != null) {
            for (index in buttonOptions.indices) {
                if (index < 3) {
                    // At most three buttons are built. The first is pinned to the right edge, and
                    // each later one is placed left of the button added before it. For RETURNING,
                    // cancel sits at the right and contact sits to its left.
                    val button = OrderDetailButtonView(mViewBind.root.context, null)
                    button.setOrderDetailButtonData(
                        buttonOptions[index],
                        if (buttonOptions[index] == "取消售后") 0 else 1
                    );
                    val layoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    )
                    if (index == 0) {
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                    } else {
                        layoutParams.addRule(
                            RelativeLayout.LEFT_OF,
                            mViewBind.rlOrderButton.getChildAt(index - 1)?.id ?: 0
                        )
                    }
                    // A generated id is set before addView so the next button's LEFT_OF rule can
                    // refer to this one through getChildAt(index - 1).
                    button.id = View.generateViewId()
                    mViewBind.rlOrderButton.addView(button, layoutParams)
                    // The click callback receives the button's label, so the action is chosen by
                    // comparing text that must match the labels in buttonOptions exactly.
                    button.setOrderDetailButton = {
                        if (it == "取消售后") {
                            showCancelOrderDialog(refundId)
                        } else if (it == "联系客服") {
                            showWxChatDialog(this)
                        }
                    }
                } else {
                    break
                }
            }
        }

        //适配骨架屏底边距
        val layoutParams = mViewBind.clSkeletonScreen.layoutParams as FrameLayout.LayoutParams
        // The 64dp bottom margin keeps the list clear of the visible button bar; with no buttons
        // the bar is hidden and the margin drops to zero.
        if (!buttonOptions.isNullOrEmpty()) {
            mViewBind.llOrderBottom.visibility = View.VISIBLE
            mViewBind.afterSaleDetailBottom.visibility = View.VISIBLE
            layoutParams.bottomMargin = ScreenUtils.dp2PxInt(this, 64f)
        } else {
            mViewBind.llOrderBottom.visibility = View.GONE
            mViewBind.afterSaleDetailBottom.visibility = View.GONE
            layoutParams.bottomMargin = ScreenUtils.dp2PxInt(this, 0f)
        }
        mViewBind.clSkeletonScreen.layoutParams = layoutParams
    }

    /**
     * Shows a confirmation dialog. Only the OK listener sends the cancel request, and the result
     * comes back through orderCancelRes.
     */
    private fun showCancelOrderDialog(refundId: String) {
        val customDialog =
            CustomDialog(this)
        customDialog.setTitle("温馨提示")
        customDialog.setContent("您是否要取消售后申请？")
        customDialog.setCancelText("再想想")
        customDialog.setOkText("取消申请")
        customDialog.setCancelListener(object : CustomDialog.CancelListener {
            override fun cancel(customDialog: CustomDialog) {
                customDialog.dismiss()
            }
        })
        customDialog.setOkListener(object : CustomDialog.OkListener {
            override fun ok(customDialog: CustomDialog) {
                viewModel.cancelAfterSale(
                    refundId
                )
                customDialog.dismiss()
            }
        })
        customDialog.show()
    }

    override fun createObserver() {
        super.createObserver()

        // A successful cancel raises three refresh events so other observers can reload. It also
        // resets paging and fetches the detail again, which then rebuilds the list from scratch.
        viewModel.orderCancelRes.observe(this) { res ->
            if (res.isSuccess) {
                Log.d("AfterSaleDetailActivity", "取消售后")
                showToast("售后单取消成功")
                eventViewModel.refreshReverseListEvent.value = true
                eventViewModel.refreshOrderListEvent.value = true
                eventViewModel.refreshOrderAfterSaleEvent.value = true
                recommendCurrentPage = 1
                viewModel.getAfterSaleDetail(refundId, refundType, false)
            } else {
                Log.d("AfterSaleDetailActivity", "取消售后失败")
                showToast(res.errorMsg)
            }
        }

        // The skeleton is hidden and the title icon is set on both success and failure, so the
        // error view or the content replaces the placeholder.
        viewModel.afterSaleDetailsResult.observe(this) { res ->
            skeletonScreen.hide()
            mViewBind.layoutOrderDetailToolbar.setTitleIcon(
                R.mipmap.order_wait_receive_goods_black_icon
            )
            if (res.isSuccess) {
                loadsir.showSuccess()
                // The list is cleared only on success, so a failed reload keeps the rows shown
                // before.
                items.clear()
                afterSaleDetailsResult = res.data

                if (afterSaleDetailsResult != null) {
                    Log.d(
                        "AfterSaleDetailActivity",
                        "afterSaleDetailsResult: $afterSaleDetailsResult"
                    )
                    val combinedList = arrayListOf<Any>()
                    // The property is a mutable var, so Kotlin cannot smart-cast it after the null
                    // check; !! is used on each read instead.
                    val reverseHeaderData = ReverseHeaderData(afterSaleDetailsResult!!)
                    val reverseProductData = ReverseProductData(afterSaleDetailsResult!!)
                    val reverseInfoData = ReverseInfoData(afterSaleDetailsResult!!)
                    // 将各部分数据添加到列表中
                    val list = ArrayList<Any>().apply {
                        addAll(
                            listOf(
                                reverseHeaderData,
                                reverseProductData,
                                reverseInfoData
                            )
                        )
                    }

                    titleData()
                    // Runs after afterSaleDetailsResult is assigned, because it reads the status
                    // from that field.
                    buttonData()
                    //更新UI
                    // 合并所有数据到列表中
                    combinedList.addAll(list)
                    items.addAll(combinedList)

                    adapter.items = items
                    // A full refresh is needed because clear and refill replace every row,
                    // recommendations included.
                    adapter.notifyDataSetChanged()

                    mViewBind.footerAfterSaleDetail.visibility = View.VISIBLE
                    mViewBind.refreshOrderDetail.setEnableAutoLoadMore(true)
                    mViewBind.refreshOrderDetail.setEnableLoadMore(true)
                    mViewBind.refreshOrderDetail.finishLoadMore()
                    // Restarts recommendations at the current page with -1 in place of the saved
                    // randomIndex. After a cancel the page is already 1, so the list rebuilds from
                    // its first page.
                    viewModel.loadMoreRecommend(
                        WaterPageTypeEnum.AFTER_SALES_DETAILS.name,
                        recommendCurrentPage, -1
                    )
                }
            } else {
                loadsir.showError("网络不稳定，请点击重试")
            }
        }

        viewModel.recommendOrderData.observe(this) { result ->
            if (result.isSuccess) {
                // Stored for the next load-more call; it falls back to 0 when the response has no
                // data.
                randomIndex = result.data?.randomIndex ?: 0
                val hasData = result.data?.goodsPageInfo?.hasNextPage == true
                val recommendedList: List<ProductItemData>? = result.data?.goodsPageInfo?.list
                val pageSize: Int? = result.data?.goodsPageInfo?.size

                recommendedList?.let { orderList ->

                    if (orderList?.isEmpty() == true && recommendCurrentPage == 1) {
                        mViewBind.footerAfterSaleDetail.visibility = View.GONE
                        mViewBind.refreshOrderDetail.finishLoadMoreWithNoMoreData()
                        return@observe
                    }

                    //列表中刷新数量添加数量
                    val startItemCount = items.size

                    if (recommendCurrentPage == 1) {
                        if (orderList.size > 0) {
                            mViewBind.footerAfterSaleDetail.visibility = View.VISIBLE
                            items.add(OrderRecommendTitle())
                        } else {
                            mViewBind.footerAfterSaleDetail.visibility = View.GONE
                        }
                    }

                    if (orderList != null) {
                        if (orderList.isNotEmpty()) {
                            items.addAll(orderList)
                        }
                        // A reported page size of 0 stops load-more and returns before the notify
                        // and the page increment.
                        if (pageSize == 0) {
                            mViewBind.refreshOrderDetail.finishLoadMoreWithNoMoreData()
                            return@observe
                        }
                    }


                    //如果有新数据更新
                    if (pageSize != null && pageSize > 0) {
                        // Every row added by this page, including the title on the first page, is
                        // announced as one range starting at startItemCount.
                        adapter.notifyItemRangeInserted(startItemCount, items.size - startItemCount)
                    }

                    // Advances only for a page that delivered a list, so the next load-more asks
                    // for the following page.
                    recommendCurrentPage++

                    if (hasData) {
                        mViewBind.refreshOrderDetail.finishLoadMore()
                    } else {
                        mViewBind.refreshOrderDetail.finishLoadMoreWithNoMoreData()
                    }
                }
            } else {
                // A failed page just ends the loading state; the page number stays the same, so
                // the next load-more asks for the same page again.
                mViewBind.refreshOrderDetail.finishLoadMore()
            }
        }
    }

    /**
     * Shows the extra-actions popup above the anchor view.
     */
    private fun createPopupWindow(context: Context, anchorView: View) {
        // 加载布局
        val contentView =
            LayoutInflater.from(context).inflate(R.layout.order_popwindow_button, null)

        // 计算布局的实际高度
        contentView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // The content is measured without limits first, because its natural height must be known
        // before the popup can be placed above the anchor.
        val measuredHeight = contentView.measuredHeight

        // 创建 PopupWindow
        val popupWindow =
            PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, measuredHeight)
        // A focusable popup takes input focus while it is shown.
        popupWindow.isFocusable = true

        // 获取锚点视图的位置
        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)

        // 计算 PopupWindow 显示的位置
        val xOffset = location[0]
        // Places the popup's top edge one popup height above the anchor's top on screen. An anchor
        // at y 1800 with a 300px popup gives y 1500. The popup is drawn at x 0, not at the
        // anchor's x.
        val yOffset = location[1] - popupWindow.height
        val yOffsetDP = ScreenUtils.dp2PxInt(context, 18f)

        // 显示 PopupWindow
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, 0, yOffset)
    }

}
