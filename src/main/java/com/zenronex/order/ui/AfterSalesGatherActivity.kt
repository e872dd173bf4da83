/*
 * Shows the after-sale records of one order as a paged list with pull-to-refresh and load-more.
 * initView reads the order id and time from the launch intent, wires the refresh, load-more, retry
 * and row-button callbacks, and asks the view model for page 1. createObserver turns each page
 * result into the shared items list behind the MultiTypeAdapter. currentPage is the shared state:
 * it decides whether a result replaces the list or is appended to it. Cancelling runs through the
 * dialog, then cancelAfterSale, then the orderCancelRes observer, which reloads page 1.
 */
package com.zenronex.order.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import com.zenronex.baselibrary.base.BaseActivity
import com.zenronex.baselibrary.base.eventViewModel
import com.zenronex.baselibrary.ext.util.initFloatBtn
import com.zenronex.baselibrary.ext.util.showToast
import com.zenronex.baselibrary.route.CommonRouteUtil
import com.zenronex.baselibrary.widget.dialog.CustomDialog
import com.zenronex.order.data.OrderEmptyData
import com.zenronex.order.data.OrderErrorData
import com.zenronex.order.data.ReverseGatherInfo
import com.zenronex.order.databinding.ActivityAfterSaleGatherBinding
import com.zenronex.order.model.OrderListReverseData
import com.zenronex.order.model.QueryAfterSaleListResult
import com.zenronex.order.viewbinder.aftersell.AfterSaleEmptyViewBinder
import com.zenronex.order.viewbinder.aftersell.AfterSaleErrorViewBinder
import com.zenronex.order.viewbinder.aftersell.AfterSaleGatherHeaderViewBinder
import com.zenronex.order.viewbinder.orderlist.OrderListAfterSaleViewBinder
import com.zenronex.order.viewmodel.OrderViewModel
import com.zenronex.share.showWxChatDialog
import com.drakeet.multitype.MultiTypeAdapter

class AfterSalesGatherActivity : BaseActivity<ActivityAfterSaleGatherBinding>() {
    private var isRefresh: Boolean = false
    /**
     * Backing list handed to the adapter. It holds either a ReverseGatherInfo header followed by
     * OrderListReverseData rows, or a single OrderEmptyData or OrderErrorData placeholder, and
     * each entry is drawn by the binder registered for its class.
     */
    private val items: MutableList<Any> by lazy { arrayListOf() }
    private val viewModel: OrderViewModel by viewModels()
    private val adapter: MultiTypeAdapter by lazy { MultiTypeAdapter() }
    private val orderListAfterSaleViewBinder: OrderListAfterSaleViewBinder by lazy { OrderListAfterSaleViewBinder() }
    private val gatherHeaderViewBinder: AfterSaleGatherHeaderViewBinder by lazy { AfterSaleGatherHeaderViewBinder() }
    private val orderErrorViewBinder: AfterSaleErrorViewBinder by lazy { AfterSaleErrorViewBinder() }
    private val orderEmptyViewBinder: AfterSaleEmptyViewBinder by lazy { AfterSaleEmptyViewBinder() }
    /**
     * One-based page number of the latest request: a result on page 1 rebuilds items, and any
     * higher page appends to them.
     */
    private var currentPage = 1
    /**
     * Empty when the launch extra is missing; orderId and orderTime also fill the header item.
     */
    private var orderId = ""
    private var orderTime = ""

    override fun initView(savedInstanceState: Bundle?) {
        // The extras are positional: "args0" carries the order id and "args1" its time.
        orderId = intent.getStringExtra("args0") ?: ""
        orderTime = intent.getStringExtra("args1") ?: ""
        // currentPage already holds 1 here, so the observer treats this first result as a full
        // replacement.
        viewModel.queryAfterSaleAll(orderId, 1, false)
        // The retry callback gets a string from the error binder and requests page 1 of it, with
        // true as the third argument.
        orderErrorViewBinder.onReloadClick = {
            Log.d("dbg-AfterSalesAllActivity", "点击重试时触发的操作")
            viewModel.queryAfterSaleAll(it, 1, true)
        }

        mViewBind.layoutOrderDetailToolbar.onRightViewClickListener = {
            showWxChatDialog(this)

        }
        mViewBind.layoutOrderDetailToolbar.setOnBackPressed(this)
        // Each class put into items needs a binder registered here, or the adapter cannot render
        // that entry.
        adapter.register(OrderListReverseData::class.java, orderListAfterSaleViewBinder)
        adapter.register(ReverseGatherInfo::class.java, gatherHeaderViewBinder)
        adapter.register(OrderErrorData::class.java, orderErrorViewBinder)
        adapter.register(OrderEmptyData::class.java, orderEmptyViewBinder)
        mViewBind.rvReverseGatherList.adapter = adapter
        mViewBind.refreshOrderList.setOnRefreshListener {
            isRefresh = true
            // Resetting to 1 makes the observer clear and rebuild the list instead of appending to
            // it.
            currentPage = 1
            Log.d("dbg-orderListFragment", "下拉刷新")
            viewModel.queryAfterSaleAll(orderId, currentPage, false)
        }

        mViewBind.refreshOrderList.setOnLoadMoreListener {
            Log.d("dbg-OrderListAfterSaleFragment", "加载更多")
            // The page is raised before the request. If it fails, the observer steps it back, so a
            // failed page 2 returns currentPage to 1 and the next pull asks for page 2 again.
            currentPage++
            viewModel.queryAfterSaleAll(orderId, currentPage, false)
        }
        mViewBind.rvReverseGatherList.initFloatBtn(mViewBind.refreshOrderList, mViewBind.orderListGoTop)

        // The first argument is the button's label text. "取消售后" opens the confirm dialog for the
        // refund id, "查看物流" navigates with refundId, afterSaleType and pickUpType as positional
        // arguments, and any other label does nothing.
        orderListAfterSaleViewBinder.onReverseOrderButtonClick = { orderNum, reverseItemData ->
            if (orderNum == "取消售后") {
                showCancelOrderDialog(reverseItemData.refundId)
            } else if (orderNum == "查看物流") {
                CommonRouteUtil.commonService.navigatePageArgs(
                    "/order/LogisticsDetailActivity",
                    reverseItemData.refundId,
                    reverseItemData.afterSaleType,
                    reverseItemData.pickUpType,
                )
            }

        }
        addLoadingObserve(viewModel)
    }

    override fun createObserver() {
        super.createObserver()
        // A successful cancel raises both shared refresh events, so screens observing them can
        // reload, and then reloads page 1 here; a failure only toasts the error message.
        viewModel.orderCancelRes.observe(this) { resultState ->
            if (resultState.isSuccess) {
                Log.d("dbg-orderListFragment", "取消售后")
                eventViewModel.refreshOrderListEvent.value = true
                eventViewModel.refreshOrderAfterSaleEvent.value = true
                currentPage = 1
                viewModel.queryAfterSaleAll(orderId, 1, false)
            } else {
                resultState.errorMsg.showToast()
            }
        }
        viewModel.orderAfterSaleList.observe(this) { resultState ->
            val parseState = resultState
            // The skeleton placeholder is hidden on every result, whether it succeeded or failed.
            mViewBind.ivAfterSaleAllSkeleten.visibility = View.GONE
            if (parseState.isSuccess) {
                val itemArray = (resultState.data as QueryAfterSaleListResult?)?.orderList
                val size = (resultState.data as QueryAfterSaleListResult?)?.size

                if (currentPage == 1) {
                    mViewBind.refreshOrderList.finishRefresh()
                    // Clears any earlier no-more-data state so that load-more works again after a
                    // refresh.
                    mViewBind.refreshOrderList.resetNoMoreData()
                    mViewBind.refreshOrderList.closeHeaderOrFooter()
                    items.clear()
                    // An empty first page shows one empty placeholder, hides the footer and
                    // stretches the list to full height so the placeholder fills the screen.
                    if ((resultState.data as QueryAfterSaleListResult?)?.orderList!!.size == 0) {
                        items.add(OrderEmptyData())
                        mViewBind.footerOrderList.visibility = View.GONE
                        val params = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        mViewBind.rvReverseGatherList.layoutParams = params
                    } else {
                        val params = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        mViewBind.rvReverseGatherList.layoutParams = params
                        mViewBind.footerOrderList.visibility = View.VISIBLE
                        // The header is built from the intent values and added first, so it always
                        // sits at position 0, ahead of the rows.
                        var gatherData = ReverseGatherInfo(orderId = orderId, orderTime = orderTime)
                        items.add(gatherData)
                        items.addAll(itemArray!!)
                    }

                } else {
                    val params = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    mViewBind.rvReverseGatherList.layoutParams = params

                    // Index of the last item before appending: a header plus 10 rows gives 11
                    // items and position 10, and a 10-row page then notifies position 20.
                    val position = items.size - 1
                    if (itemArray != null && itemArray.size > 0) {
                        items.addAll(itemArray)
                    }
                    adapter.notifyItemInserted(position + size!!)

                }
                // A next page keeps load-more enabled; otherwise the footer switches to its
                // no-more-data state and stops further load-more calls.
                if ((resultState.data as QueryAfterSaleListResult?)?.hasNextPage == true) {
                    mViewBind.refreshOrderList.finishLoadMore()

                } else {
                    mViewBind.refreshOrderList.finishLoadMoreWithNoMoreData()
                }
                // On every success the adapter is pointed at the same list again and fully
                // redrawn.
                adapter.items = items
                adapter.notifyDataSetChanged()

            } else {
                val params = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // Full height lets the error placeholder fill the screen.
                mViewBind.rvReverseGatherList.layoutParams = params
                // A failed first page replaces everything with a single retry item. A failed later
                // page keeps the loaded items, stops the footer spinner and steps the page back.
                if (currentPage == 1) {
                    mViewBind.refreshOrderList.finishRefresh()
                    items.clear()
                    items.add(OrderErrorData())
                    adapter.items = items
                    adapter.notifyDataSetChanged()
                } else {
                    currentPage--
                    mViewBind.refreshOrderList.finishLoadMore()
                }
            }
        }
    }

    /**
     * The orderId parameter shadows the field; the row callback passes the refund id here.
     */
    private fun showCancelOrderDialog(orderId: String) {
        val dialog = CustomDialog(this)
        dialog.setTitle("温馨提示")
        dialog.setContent("您是否要取消售后申请？")
        dialog.setCancelText("再想想")
        dialog.setOkText("取消申请")
        dialog.setCancelListener(object : CustomDialog.CancelListener {
            override fun cancel(customDialog: CustomDialog) {
                customDialog.dismiss()
            }
        })
        dialog.setOkListener(object : CustomDialog.OkListener {
            override fun ok(customDialog: CustomDialog) {
                // The request is sent before the dialog is dismissed; its result arrives through
                // the orderCancelRes observer.
                viewModel.cancelAfterSale(orderId)
                customDialog.dismiss()
            }
        })
        dialog.show()
    }
}
