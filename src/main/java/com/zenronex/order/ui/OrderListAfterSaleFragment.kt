/*
 * Shows one tab's paginated list of after-sale orders. From this list the user can refresh, load
 * more, retry, cancel an after-sale request or open logistics. Every request goes through
 * OrderViewModel.queryAfterSaleList with an order state and currentPage. The observer in
 * createObserver then replaces or extends the shared items list behind a MultiTypeAdapter and
 * moves currentPage forward. Tab changes, the global refresh event, pull-to-refresh and a
 * successful cancel all set currentPage to 1 first, so the observer treats the reply as a fresh
 * first page. currentPage, pageAfterLastLoad and isFirstRequest together decide whether a failed
 * request shows the error row or keeps the list on screen.
 */
package com.zenronex.order.ui

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenronex.baselibrary.base.BaseFragment
import com.zenronex.baselibrary.base.eventViewModel
import com.zenronex.baselibrary.ext.util.initFloatBtn
import com.zenronex.baselibrary.ext.util.showToast
import com.zenronex.baselibrary.route.CommonRouteUtil
import com.zenronex.baselibrary.widget.dialog.CustomDialog
import com.zenronex.order.data.OrderEmptyData
import com.zenronex.order.data.OrderErrorData
import com.zenronex.order.databinding.FragmentReverseListBinding
import com.zenronex.order.model.OrderListReverseData
import com.zenronex.order.viewbinder.aftersell.AfterSaleEmptyViewBinder
import com.zenronex.order.viewbinder.aftersell.AfterSaleErrorViewBinder
import com.zenronex.order.viewbinder.orderlist.OrderListAfterSaleViewBinder
import com.zenronex.order.viewmodel.OrderViewModel
import com.drakeet.multitype.MultiTypeAdapter

class OrderListAfterSaleFragment : BaseFragment<FragmentReverseListBinding>(), OnTabChangedListener {

    companion object {
        /**
         * Stores the tab's order state and position in the arguments Bundle; onCreate reads them
         * back under the same two keys, so the keys must stay in step.
         */
        fun newInstance(orderState: String, position: Int): OrderListAfterSaleFragment {
            val fragment = OrderListAfterSaleFragment()
            val bundle = Bundle()
            bundle.putString("orderState", orderState)
            bundle.putInt("position", position)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Rows given to reverseAdapter: OrderListReverseData entries, or a single OrderEmptyData or
     * OrderErrorData placeholder; every class put here needs a binder registered in initView.
     */
    private val items = ArrayList<Any>()
    private val viewModel: OrderViewModel by viewModels()
    private var fragmentPosition = 0
    private var isRefresh = false

    private val reverseAdapter by lazy { MultiTypeAdapter() }

    private val orderListAfterSaleViewBinder by lazy { OrderListAfterSaleViewBinder() }
    private val orderErrorViewBinder by lazy { AfterSaleErrorViewBinder() }
    private val orderEmptyViewBinder by lazy { AfterSaleEmptyViewBinder() }

    /**
     * Page the next request asks for. It starts at 1 and the observer adds 1 after each non-empty
     * page, so after pages 1 and 2 load it is 3.
     */
    private var currentPage = 1
    /**
     * Copied from currentPage at the end of every successful reply, so the error branch can put
     * currentPage back after a failed refresh.
     */
    private var pageAfterLastLoad = 1 // 最近一次成功加载后的下一页
    /**
     * Stays true until a non-empty first page arrives; while it is true, a failed request replaces
     * the list with the error row.
     */
    private var isFirstRequest = true // 是否为第一次请求

    private var orderState = ""

    /**
     * Set only when onTabChanged runs before the fragment is added; onAttach replays the stored
     * state once and clears the flag.
     */
    private var shouldQueryData: Boolean = false // 是否需要查询数据
    private var pendingOrderState: String = ""  // 记录待处理的 orderState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the defaults stay: an empty orderState and position 0.
        arguments?.let {
            orderState = it.getString("orderState") ?: ""
            fragmentPosition = it.getInt("position", 0)
        }
    }

    /**
     * tab 切换的回调
     */
    override fun onTabChanged(orderState: String) {
        if (isAdded) { // 检查 fragment 是否已经被添加到宿主 Activity
            // Page 1 makes the result observer clear items and rebuild the list instead of
            // appending.
            currentPage = 1
            viewModel.queryAfterSaleList(orderState, currentPage, false)
        } else {
            // 如果 fragment 尚未附加，记录需要查询的数据
            shouldQueryData = true
            // Only the latest state is kept, so a second call before attach overwrites the first.
            pendingOrderState = orderState
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (shouldQueryData) { // 如果需要查询数据
            // 调用 onTabChanged 并传递待处理的 orderState
            onTabChanged(pendingOrderState)
            shouldQueryData = false // 重置标志
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        Log.d("OrderViewModel-dev", "initView")

        //监听刷新售后列表的的通知
        eventViewModel.refreshReverseListEvent.observe(this) {
            if (it == true) {
                Log.d("dev-OrderListAfterSaleFragment", "接收到刷新售后列表通知 ")
                eventViewModel.refreshReverseListEvent.value = false
                currentPage = 1
                viewModel.queryAfterSaleList(orderState, currentPage, false)
            }
        }

        mViewBind.run {
            // Each data class is tied to its own binder, which draws the rows of that type in
            // items.
            reverseAdapter.register(OrderListReverseData::class.java, orderListAfterSaleViewBinder)
            reverseAdapter.register(OrderErrorData::class.java, orderErrorViewBinder)
            reverseAdapter.register(OrderEmptyData::class.java, orderEmptyViewBinder)
            rvOrderList.adapter = reverseAdapter
            rvOrderList.layoutManager = LinearLayoutManager(context)

            // Retry keeps currentPage as it is, so it asks again for the page that failed, and
            // passes true where the other calls pass false.
            orderErrorViewBinder.onReloadClick = {
                Log.d("dev-OrderListAfterSaleFragment", "点击重试时触发的操作");
                viewModel.queryAfterSaleList(orderState, currentPage, true)
            }

            refreshOrderList.setOnRefreshListener {
                isRefresh = true
                currentPage = 1
                Log.d("dev-OrderListAfterSaleFragment", "下拉刷新")
                viewModel.queryAfterSaleList(orderState, currentPage, false)
            }

            refreshOrderList.setOnLoadMoreListener {
                Log.d("dev-OrderListAfterSaleFragment", "加载更多")
                // No reset here: currentPage was already moved past the last loaded page by the
                // observer.
                viewModel.queryAfterSaleList(orderState, currentPage, false)
            }

            rvOrderList.initFloatBtn(refreshOrderList, orderListGoTop)

            // The button text picks the action; any text other than the two checked here does
            // nothing.
            orderListAfterSaleViewBinder.onReverseOrderButtonClick = { orderContent, reverseItemData ->
                if (orderContent == "取消售后") {
                    showCancelOrderDialog(reverseItemData.refundId)
                } else if (orderContent == "查看物流") {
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
    }

    override fun createObserver() {
        super.createObserver()
        // A successful cancel reloads page 1 so the list shows the new status; on failure the
        // server's errorMsg is shown and the list is left as it is.
        viewModel.orderCancelRes.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                Log.d("dev-OrderListAfterSaleFragment", "取消售后")
                showToast("售后单取消成功")
                currentPage = 1
                viewModel.queryAfterSaleList(orderState, currentPage, false)
            } else {
                showToast(it.errorMsg)
            }
        }

        // The branch depends on currentPage: 1 means the reply replaces the list, and any higher
        // value means it is appended.
        viewModel.queryAfterSaleList.observe(viewLifecycleOwner) {
            mViewBind.llReverseSkeleton.visibility = View.GONE
            if (it.isSuccess) {
                val recyclerViewOrderList = it.data?.orderList
                val listSize = it.data?.size
                // These calls stop the header and clear the no-more-data state left over from
                // earlier paging before the list is rebuilt.
                if (currentPage == 1) {
                    mViewBind.refreshOrderList.finishRefresh()
                    mViewBind.refreshOrderList.resetNoMoreData()
                    mViewBind.refreshOrderList.closeHeaderOrFooter()
                    items.clear()

                    // An empty first page gives a single empty placeholder and hides the footer,
                    // with the list sized to fill its parent. isFirstRequest stays true, so a
                    // later failure would still show the error row.
                    if (it.data?.orderList!!.size == 0) {
                        items.add(OrderEmptyData())
                        mViewBind.footerOrderList.visibility = View.GONE
                        // 设置 RecyclerView 的 LayoutParams
                        val layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        mViewBind.rvOrderList.layoutParams = layoutParams
                    } else {
                        // 设置 RecyclerView 的 LayoutParams
                        val layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        mViewBind.rvOrderList.layoutParams = layoutParams

                        // Example: a first page of 10 rows with hasNextPage true leaves 10 items
                        // and currentPage 2, and load-more stays open. With hasNextPage false the
                        // footer switches to no-more-data.
                        isFirstRequest = false
                        items.addAll(recyclerViewOrderList!!)
                        mViewBind.footerOrderList.visibility = View.VISIBLE
                        currentPage += 1
                        if (it.data?.hasNextPage == true) {
                            mViewBind.refreshOrderList.finishLoadMore()
                        } else {
                            mViewBind.refreshOrderList.finishLoadMoreWithNoMoreData()
                        }
                    }
                } else {
                    // 设置 RecyclerView 的 LayoutParams
                    val layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    mViewBind.rvOrderList.layoutParams = layoutParams

                    val oldSize: Int = items.size - 1
                    // A null or empty later page adds no rows, but currentPage still advances
                    // below.
                    if (recyclerViewOrderList != null && recyclerViewOrderList.size > 0) {
                        items.addAll(recyclerViewOrderList)
                    }
                    reverseAdapter.notifyItemInserted(oldSize + listSize!!)
                    mViewBind.footerOrderList.visibility = View.VISIBLE
                    currentPage += 1
                    if (it.data?.hasNextPage == true) {
                        mViewBind.refreshOrderList.finishLoadMore()
                    } else {
                        mViewBind.refreshOrderList.finishLoadMoreWithNoMoreData()
                    }
                }
                // On every success the adapter gets the whole items list and redraws it all,
                // whether the page replaced the list or was appended.
                reverseAdapter.items = items
                reverseAdapter.notifyDataSetChanged()
                // Example: after pages 1 and 2 load, currentPage and pageAfterLastLoad are both 3.
                pageAfterLastLoad = currentPage
            } else {
                // 设置 RecyclerView 的 LayoutParams
                val layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // On failure the list goes back to full height, and both the refresh and load-more
                // indicators are stopped.
                mViewBind.rvOrderList.layoutParams = layoutParams

                mViewBind.refreshOrderList.finishRefresh()
                mViewBind.refreshOrderList.finishLoadMore()
                //只有首次请求异常才会显示错误视图
                if (!isFirstRequest) {
                    // After a failed refresh while data is already shown, the page is restored to
                    // the one after the last page loaded, so the next load-more continues the list
                    // that stays on screen.
                    if (currentPage == 1) {
                        currentPage = pageAfterLastLoad
                    }
                    return@observe
                }
                // Reached only while isFirstRequest is true. A failed first page replaces items
                // with one error row, whose reload button calls onReloadClick set in initView.
                if (currentPage == 1) {
                    mViewBind.refreshOrderList.resetNoMoreData()
                    mViewBind.refreshOrderList.closeHeaderOrFooter()
                    items.clear()
                    items.add(OrderErrorData())
                    reverseAdapter.items = items
                    reverseAdapter.notifyDataSetChanged()
                } else {
                    mViewBind.refreshOrderList.finishLoadMore()
                }
            }
        }
    }

    /**
     * Only the OK button calls cancelAfterSale, with the refundId passed from the row binder. The
     * result comes back through orderCancelRes in createObserver, which reloads the list.
     */
    private fun showCancelOrderDialog(orderId: String) {
        val dialog = CustomDialog(requireContext())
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
                viewModel.cancelAfterSale(orderId)
                customDialog.dismiss()
            }
        })
        dialog.show()
    }
}
