/*
 * Shows one tab of a user's order list in a RecyclerView, where a MultiTypeAdapter reads a single
 * shared `items` list of order, empty, error, recommendation-title and product rows. Orders are
 * paged through OrderViewModel.queryOrderList. When the first order page comes back empty,
 * load-more switches to paging recommended products through loadMoreRecommend. Many triggers start
 * a fresh page-1 query after resetting currentPage and recommendCurrentPage to 1: tab changes,
 * pull-to-refresh, retry, refreshOrderListEvent, payment results, cancel results and RESULT_OK
 * from the after-sale screens. Countdown expiry does the same, but only for some states. The
 * queryOrderList observer in createObserver then rebuilds or extends `items`, registers countdowns
 * for unpaid online orders in CountdownManager, and advances currentPage. Row timers are cleared
 * through clearTimer while `items` still holds the old rows, before the list is replaced or the
 * view is destroyed.
 */
package com.zenronex.order.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.zenronex.baselibrary.api.callback.UpdateUiState
import com.zenronex.baselibrary.base.BaseFragment
import com.zenronex.baselibrary.base.eventViewModel
import com.zenronex.baselibrary.data.ProductItemData
import com.zenronex.baselibrary.ext.util.LogUtils
import com.zenronex.baselibrary.ext.util.screenHeight
import com.zenronex.baselibrary.ext.util.showToast
import com.zenronex.baselibrary.route.CommonRouteUtil
import com.zenronex.baselibrary.widget.dialog.CustomDialog
import com.zenronex.list.productlist.model.WaterPageTypeEnum
import com.zenronex.list.productlist.viewbinder.HotSaleProductItemViewBinder
import com.zenronex.order.CountdownManager
import com.zenronex.order.data.OrderEmptyData
import com.zenronex.order.data.OrderErrorData
import com.zenronex.order.data.OrderRecommendTitle
import com.zenronex.order.databinding.FragmentOrderListUserBinding
import com.zenronex.order.model.AppOrderStatus
import com.zenronex.order.model.ApplyAfterSaleParams
import com.zenronex.order.model.OrderListDefaultData
import com.zenronex.order.model.OrderStoreItem
import com.zenronex.order.model.OrderType
import com.zenronex.order.model.QueryOrderListResult
import com.zenronex.order.service.OrderManager
import com.zenronex.order.utils.OrderListItemDecoration
import com.zenronex.order.view.OrderFooterView
import com.zenronex.order.view.ProductFooterView
import com.zenronex.order.viewbinder.orderlist.OrderEmptyViewBinder
import com.zenronex.order.viewbinder.orderlist.OrderErrorViewBinder
import com.zenronex.order.viewbinder.orderlist.OrderListUserDefaultViewBinder
import com.zenronex.order.viewbinder.orderlist.OrderRecommendedTitleHolder
import com.zenronex.order.viewmodel.OrderViewModel
import com.zenronex.payment.PaymentHandler
import com.zenronex.payment.dialog.PaySelecteDialogManager
import com.zenronex.share.showWxChatDialog
import com.drakeet.multitype.MultiTypeAdapter
import com.google.gson.Gson

/**
 * onTabChanged lets the caller switch which order state this list queries; the fragment keeps its
 * own page counters and row list per instance.
 */
class OrderListUserFragment : BaseFragment<FragmentOrderListUserBinding>(), OnTabChangedListener {

    /**
     * Filter sent with every order query. It is set from arguments in onCreate and replaced by
     * onTabChanged; "" and "01" are the only values for which a finished countdown reloads the
     * list.
     */
    private var orderState = ""
    private var fragmentPosition  = 0
    /**
     * Next order page to request. A value of 1 makes the next successful response replace `items`,
     * and any other value appends. It is incremented after every successful response.
     */
    private var currentPage  = 1
    /**
     * Next recommendation page to request; while it is 1, a recommendation response adds the title
     * row and swaps the footer instead of appending.
     */
    private var recommendCurrentPage  = 1
    private var isTopEnable = true
    /**
     * The adapter is pointed at this same list, so every mutation here must be followed by a
     * notify call before the RecyclerView next lays out.
     */
    private val items: ArrayList<Any> by lazy { ArrayList<Any>() }
    private val viewModel: OrderViewModel by viewModels()
    private val adapter: MultiTypeAdapter by lazy{ MultiTypeAdapter()}
    private val orderErrorViewBinder: OrderErrorViewBinder by lazy { OrderErrorViewBinder() }
    private val orderEmptyViewBinder: OrderEmptyViewBinder by lazy { OrderEmptyViewBinder() }
    private val recommendViewBinder: HotSaleProductItemViewBinder by lazy{HotSaleProductItemViewBinder()}
    private val recommendedTitleHolder: OrderRecommendedTitleHolder by lazy{OrderRecommendedTitleHolder()}
    /**
     * Taken from each successful recommendation response (0 when missing) and sent back on the
     * next recommendation load-more; the first recommendation request after an empty order page
     * passes -1 instead.
     */
    private var randomIndex = -1
    /**
     * Stays true until a first page containing at least one order arrives. While it is true, a
     * failed page-1 response replaces the list with the error row; afterwards, failures leave the
     * shown rows in place.
     */
    private var isFirstRequest = true
    /**
     * Set by pull-to-refresh; once true, failed order responses also call finishRefresh on the
     * refresh layout.
     */
    private var isRefresh = false
    /**
     * Holds a tab change that arrived before the fragment was added, together with shouldQueryData
     * below; onAttach replays it once.
     */
    private var pendingOrderState = ""
    private var shouldQueryData = false
    /**
     * Chooses what load-more fetches: true after an empty first order page, so the footer pages
     * recommendations; false once orders are shown or after a failed first load.
     */
    private var isShowRecommend = false
    /**
     * Created in initView, so initView must run before any response handler, addItemCountDown or
     * onDestroyView touches it, or the lateinit access throws.
     */
    private lateinit var countdownManager: CountdownManager
    private lateinit var orderListDefaultViewBinder: OrderListUserDefaultViewBinder
    /**
     * When added, resets both page counters to 1 so the next response replaces the list, then
     * queries page 1 for the new state. Any exception from the scroll is printed, and the query
     * still runs.
     */
    override fun onTabChanged(orderState: String) {
        if (isAdded) {
            this.orderState = orderState
            Log.d("OrderListUserFragment","  orderState = $orderState")
            Log.d("OrderListUserFragment","Tab切换至位置currentFragmentPosition =  ${fragmentPosition}，请求数据")
            recommendCurrentPage = 1
            currentPage = 1
            try {
                mViewBind.rvOrderList.scrollToPosition(0)
            }catch (e: Exception){
                e.printStackTrace()
            }
            viewModel.queryOrderList(orderState,currentPage,false)
        } else {
            // Fragment尚未附加到Activity，记录需要调用的标志
            shouldQueryData = true
            pendingOrderState = orderState
        }
        // Written even when the query is deferred; the refreshOrderListEvent handler queries with
        // this shared value rather than with this fragment's orderState.
        OrderManager.currentOrderState = orderState
    }

    companion object {
        /**
         * Stores the state and position in the arguments Bundle, which the fragment framework
         * restores on recreation; onCreate reads them back.
         */
        fun newInstance(orderState: String, position: Int): OrderListUserFragment {
            Log.e("Countdown","newInstance")
            val args = Bundle()
            args.putString("orderState", orderState)
            args.putInt("position", position)
            val fragment = OrderListUserFragment()
            fragment.arguments = args
            return fragment
        }
    }
    /**
     * Replays a tab change recorded before attachment by calling onTabChanged with the saved
     * state, then clears the flag so it runs only once.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (shouldQueryData) {
            onTabChanged(pendingOrderState)
            shouldQueryData = false
        }
    }
    /**
     * A missing orderState argument becomes "" and a missing position becomes 0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            orderState = it.getString("orderState") ?: ""
            Log.d("OrderListUserFragment", "倒计时onCreate$orderState")
            fragmentPosition = it.getInt("position", 0)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Wires the refresh event, the row binders, the adapter, the refresh and scroll listeners and
     * the order button callback. Binders are registered before the adapter is set on the
     * RecyclerView.
     */
    override fun initView(savedInstanceState: Bundle?) {
        Log.d("OrderViewModel-wgl","initView")
        countdownManager = CountdownManager(this)
        // Acts only on true. Writing false back marks the event consumed, so the stored value does
        // not reload the list again when it is re-delivered. The nested false dispatch reaches
        // this observer and fails the check.
        eventViewModel.refreshOrderListEvent.observe(this) {
            if (it == true) {
                Log.d("wgl-OrderListUserFragment","接收到刷新订单列表通知pendingOrderState = $pendingOrderState    orderState=$orderState ")
                clearTimer()
                eventViewModel.refreshOrderListEvent.value = false
                currentPage = 1
                recommendCurrentPage = 1
                Log.d("wgl-OrderListUserFragment","接收到刷新订单列表通知OrderManager.currentOrderState = ${OrderManager.currentOrderState} ")
                try {
                    mViewBind.rvOrderList.scrollToPosition(0)
                }catch (e: Exception){
                    e.printStackTrace()
                }
                viewModel.queryOrderList(OrderManager.currentOrderState, currentPage, false)
            }
        }
        // Retry from the error row resets both pages and queries page 1; it is the only caller
        // here that passes true as the third argument.
        orderErrorViewBinder.onReloadClick = {

            Log.d("OrderListUserFragment","点击重试时触发的操作")
            currentPage = 1
            recommendCurrentPage = 1
            viewModel.queryOrderList(orderState,currentPage,true)
        }
        orderListDefaultViewBinder = OrderListUserDefaultViewBinder(this.viewLifecycleOwner, countdownManager)
        // When an order's countdown ends, its entry is removed from the manager. The list reloads
        // from page 1 only for the "" and "01" states, and any payment selection dialog that is
        // showing is dismissed.
        orderListDefaultViewBinder.onTimerFinish = {
                orderId->

            Log.d("OrderListUserFragment","倒计时结束自动刷新接口"+orderState)
            // 倒计时结束自动刷新接口
            countdownManager.removeCountdown(orderId)
            if(orderState=="01"||orderState==""){
                currentPage = 1
                recommendCurrentPage = 1
                Log.d("OrderListUserFragment","倒计时结束自动请求queryOrderList")
                viewModel.queryOrderList(orderState,1,false)
            }
            val fragmentManager: FragmentManager = mActivity.supportFragmentManager
            if (PaySelecteDialogManager.isDialogShowing(fragmentManager)) {
                PaySelecteDialogManager.dismissDialog(fragmentManager)
            }
        }
        // Opens the order detail page with the clicked item as the route argument.
        orderListDefaultViewBinder.onItemClick = {
            CommonRouteUtil.commonService.navigatePageArgs("/order/orderDetail",it)
        }
        // Each row class in `items` maps to exactly one binder; the adapter picks the binder by
        // the item's class.
        adapter.register(OrderListDefaultData::class.java,orderListDefaultViewBinder)
        adapter.register(OrderRecommendTitle::class.java,recommendedTitleHolder)
        adapter.register(OrderEmptyData::class.java,orderEmptyViewBinder)
        adapter.register(OrderErrorData::class.java,orderErrorViewBinder)
        adapter.register(ProductItemData::class.java,recommendViewBinder)
        mViewBind.rvOrderList.adapter = adapter
        mViewBind.rvOrderList.addItemDecoration(
            OrderListItemDecoration(
                requireContext(),
                7f
            )
        )
        // Pull-to-refresh resets both counters so the response replaces the list rather than
        // appending.
        mViewBind.refreshOrderList.setOnRefreshListener {
            isRefresh = true
            currentPage = 1
            recommendCurrentPage = 1
            Log.d("OrderListUserFragment","下拉刷新")
            viewModel.queryOrderList(orderState,currentPage,false)
        }
        // Load-more does not reset currentPage, because the last successful response already
        // advanced it to the next page. In recommendation mode, it sends recommendCurrentPage and
        // the last randomIndex instead.
        mViewBind.refreshOrderList.setOnLoadMoreListener {
            if(isShowRecommend){
                viewModel.loadMoreRecommend( WaterPageTypeEnum.ORDER_LIST_RECOMMEND.name,recommendCurrentPage,randomIndex)
            }else{
                Log.d("OrderListUserFragment","加载更多")
                viewModel.queryOrderList(orderState,currentPage,false)
            }

        }
        Log.d("wgl-orderListFragment","3 * screenHeight===${(3 * requireContext().screenHeight)}")
        mViewBind.rvOrderList.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // Throttles visibility updates to at most one per 300 ms, and scroll events inside
            // that window are dropped. The button can therefore lag the final position until the
            // next event; for example, with a 2000 px screen it shows only once the offset passes
            // 6000.
            private var lastScrollTime: Long = 0
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val currentTime = System.currentTimeMillis()
                // 如果距离上次滚动时间小于300ms，则不处理滚动事件
                if (currentTime - lastScrollTime < 300) {
                    return
                }
                lastScrollTime = currentTime

                val scrollYHeight = recyclerView.computeVerticalScrollOffset() // 获取滚动的y距离
                Log.d("订单列表--时时滚动到y高度",scrollYHeight.toString()) // 在日志中输出滚动的y高度


                mViewBind.orderListGoTop.visibility = if (scrollYHeight > (3 * requireContext().screenHeight) ){
                    View.VISIBLE
                }else{
                    View.GONE
                }

            }
        })

        // Closes any open header or footer before jumping to position 0, hides the button
        // immediately, and clears isTopEnable for 1000 ms.
        mViewBind.orderListGoTop.setOnClickListener {
            // 立刻刷新到顶部
            isTopEnable = false
            mViewBind.refreshOrderList.closeHeaderOrFooter()
            mViewBind.rvOrderList.scrollToPosition(0)
            Handler(Looper.getMainLooper()).postDelayed({
                isTopEnable = true
            }, 1000)
            mViewBind.orderListGoTop.visibility =  View.GONE
        }

        //按钮点击回调
        orderListDefaultViewBinder.onOrderButtonClickListener = { orderContent, orderData ->

            when (orderContent) {
                "去支付" -> {
                    // 处理支付逻辑
                    val paymentHandler= PaymentHandler()
                    // A null orderId is sent as "". Both callbacks here only log; the page-1
                    // reloads for payment results 1 and 2 are in the resultLiveData observer in
                    // createObserver.
                    paymentHandler.showPaymentDialog(mActivity,orderData.orderId?:"",orderData.totalPrice,object : PaymentHandler.PaymentCallback {
                        override fun onPaymentSuccess(transactionId: String) {
                            // 支付成功的处理逻辑
                            LogUtils.debugInfo("lf---success")
                        }

                        override fun onPaymentFailure(errorMessage: String) {
                            // 支付失败的处理逻辑
                            LogUtils.debugInfo("lf---failure")
                        }
                    },false)
                }
                "取消订单" -> {
                    // 处理取消订单逻辑
                        orderData.orderId?.let { showCancelOrderDialog(it)}

                }
                "查看物流" -> {
                    // 处理查看物流逻辑
                    CommonRouteUtil.commonService.navigatePageArgs("/order/LogisticsDetailActivity",orderData.orderId)
                }
                "申请售后" -> {
                    // 处理申请售后逻辑
                    if(orderData.shopProductList.size>0){
                        // The first shop entry must be an OrderStoreItem or the cast throws. Its
                        // item count picks the screen: exactly one item opens
                        // AfterSaleServiceTypeApplyActivity, more than one opens
                        // AfterSaleSelectGoodsActivity, and zero does nothing. The params travel
                        // as JSON under "args0", launched through launcher so RESULT_OK reloads
                        // the list.
                        val storeData = (orderData.shopProductList[0] as OrderStoreItem)
                    if(storeData.orderItemList.size==1){
                        val applyAfterSaleParams = ApplyAfterSaleParams(orderData.orderId ?: "", orderData.parentOrderId)
                        Log.d("订单列表页 订单级别","applyAfterSaleParams = $applyAfterSaleParams")
                        val s = Gson().toJson(applyAfterSaleParams)
                        val intent = Intent(requireContext(), AfterSaleServiceTypeApplyActivity::class.java)
                        intent.putExtra("args0",s )
                        launcher.launch(intent)
                    }

                    if((orderData.shopProductList[0] as OrderStoreItem).orderItemList.size>1){
                        val applyAfterSaleParams = ApplyAfterSaleParams(orderData.orderId ?: "", orderData.parentOrderId)
                        Log.d("订单列表页 订单级别","applyAfterSaleParams = $applyAfterSaleParams")
                        val s = Gson().toJson(applyAfterSaleParams)
                        val intent = Intent(requireContext(), AfterSaleSelectGoodsActivity::class.java)
                        intent.putExtra("args0",s )
                        launcher.launch(intent)
                    }
                    }
                }
                "联系客服"->{
                    showWxChatDialog(requireContext())
                }

                "售后中","售后详情"->{
                    // One after-sale record opens its detail page with afterSaleId and
                    // afterSaleOrderType; more than one opens the gather page with orderId and
                    // orderTime; zero or fewer does nothing.
                    if(orderData.orderAfterSaleNumber==1){
                        CommonRouteUtil.commonService.navigatePageArgs("/order/orderAfterSaleDetail", orderData.afterSaleId,orderData.afterSaleOrderType)
                    }else if(orderData.orderAfterSaleNumber>1){
                        CommonRouteUtil.commonService.navigatePageArgs("/order/orderAfterSaleGather", orderData.orderId,orderData.orderTime)
                    }

                }


            }

        }
        addLoadingObserve(viewModel)
    }
    /**
     * Remembered when the user confirms a cancel, so the cancel result observer knows which
     * countdown to remove. Only one id is kept, so a second confirm before the first result
     * overwrites it.
     */
    private var cancelOrderId = ""
    /**
     * The button labelled "再想想" is wired to the OK listener and only dismisses. The button
     * labelled "申请取消" is wired to the cancel listener and sends the cancel request.
     */
    private fun showCancelOrderDialog(orderId: String) {
        val dialog = CustomDialog(requireContext())
        dialog.setTitle("取消订单")
        dialog.setContent("是否申请取消订单?")
        dialog.setOkText("再想想")
        dialog.setCancelText("申请取消")
        dialog.setCancelListener(object : CustomDialog.CancelListener {
            override fun cancel(customDialog: CustomDialog) {
                customDialog.dismiss()
                cancelOrderId = orderId
                viewModel.cancelOrder(orderId)
            }
        })
        dialog.setOkListener(object : CustomDialog.OkListener {
            override fun ok(customDialog: CustomDialog) {
                customDialog.dismiss()
            }
        })
        dialog.show()
    }

    override fun createObserver() {
        super.createObserver()
        // The owner is this fragment's view. This observer is removed when the view is
        // destroyed.
        viewModel.orderCancelRes.observe(viewLifecycleOwner) {
            // On success, drops that order's countdown and reloads page 1; on failure, shows the
            // server's errorMsg and leaves the list unchanged.
            if (it.isSuccess) {
               // 取消订单
                countdownManager.removeCountdown(cancelOrderId)
                Log.d("OrderListUserFragment", "取消订单")
                showToast("订单取消成功")
                currentPage = 1
                recommendCurrentPage = 1
                viewModel.queryOrderList(orderState, 1, false)
            } else {
                showToast(it.errorMsg)
            }
        }

        // Handles recommendation pages. Rows are appended after whatever order or empty rows
        // `items` already holds.
        viewModel.recommendOrderData.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                // 成功
                randomIndex = it.data?.randomIndex ?: 0
                val hasNextPage =it.data?.goodsPageInfo?.hasNextPage?:false
              val list = it.data?.goodsPageInfo?.list
              val size = it.data?.goodsPageInfo?.size
              // The no-more state is reset first, so hasNextPage below alone decides the final
              // footer state.
              mViewBind.refreshOrderList.resetNoMoreData()


                // An empty first recommendation page removes every OrderRecommendTitle row,
                // leaving only the order or empty rows. A null list matches neither branch and
                // does not advance recommendCurrentPage.
                if (list !=null && list.size==0&&recommendCurrentPage==1) {
                    //删除分割线
                    val iterator = items.iterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        if( item is OrderRecommendTitle) {
                            iterator.remove()
                        }
                    }
                    adapter.items = items
                    adapter.notifyDataSetChanged()
                } else if (list!=null&&list.size>0){
                    // The first non-empty page adds the title row, then the products, does a full
                    // refresh, and swaps the footer to ProductFooterView.
                    if (recommendCurrentPage == 1) {
                        ///分割线
                        items.add(OrderRecommendTitle())
                        if(list.size>0) { // 添加所有商品数据
                            items.addAll(list!!)
                            adapter.items = items
                            adapter.notifyDataSetChanged()
                        }
                        mViewBind.refreshOrderList.setRefreshFooter(ProductFooterView(requireContext()))
                    }else{
                        // The appended rows are notified as one range starting right after the
                        // previous last row. Here no full notifyDataSetChanged follows.
                        val startPosition = items.size -1 // 插入起始位置
                            if (list.isNotEmpty()) {
                                items.addAll(list)
                            }

                        if (size != null) {
                            adapter.notifyItemRangeInserted(startPosition + 1, list.size)
                        }
                    }
                    // Advances only after a non-empty page, so an empty later page requests the
                    // same page again on the next load-more.
                    recommendCurrentPage++

                }

                // A missing hasNextPage is treated as false, which shows the no-more-data footer.
                if (hasNextPage == true) {
                    mViewBind.refreshOrderList.finishLoadMore()
                } else {
                    mViewBind.refreshOrderList.finishLoadMoreWithNoMoreData()
                }

            }else{
                // 失败
                if(this.adapter.items!=null&&this.adapter.items.size>0&&recommendCurrentPage==1) {
                    val iterator = items.iterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        if( item is OrderRecommendTitle) {
                            iterator.remove()
                        }
                    }
                    adapter.items = items
                    adapter.notifyDataSetChanged()
                }

                mViewBind.refreshOrderList.finishLoadMore()
            }

        }
        viewModel.queryOrderList.observe(viewLifecycleOwner) {
            // The skeleton is hidden on every response, success or failure.
            mViewBind.llOrderListSkeleton.visibility = View.GONE
            if (it.isSuccess) {
                    val dataList = it.data?.orderList
                    val size = it.data?.size
                    // Page 1 replaces the list. Countdowns are cleaned up and clearTimer runs
                    // before items.clear(), because clearTimer finds row timers by walking
                    // `items`.
                    if (currentPage == 1) {
                        // 清理之前的倒计时
                        countdownManager.cleanup()
                        // 成功
                        mViewBind.rvOrderList.scrollToPosition(0)
                        mViewBind.refreshOrderList.finishRefresh()
                        mViewBind.refreshOrderList.resetNoMoreData()
                        mViewBind.refreshOrderList.closeHeaderOrFooter()
                        clearTimer()
                        items.clear()

                        // An empty or null first page shows the empty row and requests
                        // recommendation page 1 with randomIndex -1. It also switches load-more to
                        // recommendations and hides the current footer if it is an
                        // OrderFooterView.
                        if (dataList == null || dataList.size == 0) {
                            items.add(OrderEmptyData())
                            viewModel.loadMoreRecommend(
                                WaterPageTypeEnum.ORDER_LIST_RECOMMEND.name,
                                recommendCurrentPage,
                                -1
                            )
                            isShowRecommend = true
                            val refreshFooter = mViewBind.refreshOrderList.refreshFooter
                            if(refreshFooter is OrderFooterView){
                                refreshFooter.visibility = View.GONE
                            }
                        } else {
                            // Countdowns are registered only after the rows are in `items`, and
                            // only for unpaid online orders (see addItemCountDown).
                            isFirstRequest = false
                            items.addAll(dataList) // 添加所有订单数据
                            isShowRecommend = false
                            mViewBind.refreshOrderList.setRefreshFooter(OrderFooterView(requireContext()))
                            // 处理加载更多后没有数据的情况
                            val hasNextPage = it.data?.hasNextPage ?: false
                            if (hasNextPage == true) {
                                mViewBind.refreshOrderList.finishLoadMore()
                            } else {
                                mViewBind.refreshOrderList.finishLoadMoreWithNoMoreData()
                            }
                            Log.d("Countdown", "第一页请求成功")
                            addItemCountDown(dataList)
                        }

                    } else {
                        // On later pages, countdowns are registered before the rows are appended.
                        // Whatever single insert is notified, the notifyDataSetChanged after this
                        // branch rebinds every row.
                        val startPosition = items.size - 1 // 插入起始位置
                        if (dataList != null && dataList.isNotEmpty()) {
                            Log.d("Countdown", "第n页请求成功")
                            addItemCountDown(dataList)
                            items.addAll(dataList)
                        }

                        if (size != null) {
                            adapter.notifyItemInserted(startPosition + size)
                        }


                        // 处理加载更多后没有数据的情况
                        val hasNextPage = it.data?.hasNextPage ?: false
                        if (hasNextPage == true) {
                            mViewBind.refreshOrderList.finishLoadMore()
                        } else {
                            mViewBind.refreshOrderList.finishLoadMoreWithNoMoreData()
                        }
                    }

                // 页码递增，以便下次加载更多数据时使用
                currentPage++
                adapter.items = items
                // Runs after both branches, including an empty first page, so the adapter always
                // sees the current `items`.
                adapter.notifyDataSetChanged()
                } else {
                // While no orders have been shown, a failed page-1 request clears timers and
                // replaces the list with the error row. After orders have loaded, a failed page-1
                // request keeps the shown rows and moves currentPage to 2, so the next load-more
                // asks for page 2.
                if(isRefresh){
                    mViewBind.refreshOrderList.finishRefresh()
                }
                mViewBind.refreshOrderList.finishLoadMore()
                if (isFirstRequest) {
                    isShowRecommend = false
                    if (currentPage == 1) {
                        clearTimer()
                        items.clear()
                        items.add(OrderErrorData())
                        adapter.items = items
                        adapter.notifyDataSetChanged()
                    }
                } else {
                    if (currentPage == 1) {
                        currentPage++
                    }
                }
            }
        }
        // Results 1 and 2 both clear row timers and reload page 1; result 3 only logs, and any
        // other value is ignored.
        PaySelecteDialogManager.resultLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                1 -> {
                    // 点击了支付成功按钮
                    LogUtils.debugInfo("OrderListUserFragment--- 支付成功")
                    clearTimer()
                    currentPage = 1
                    recommendCurrentPage = 1
                    viewModel.queryOrderList(orderState, 1, false)
                }
                2 -> {
                    // 点击了支付失败按钮
                    LogUtils.debugInfo("OrderListUserFragment--- 支付失败")
                    clearTimer()
                    currentPage = 1
                    recommendCurrentPage = 1
                    viewModel.queryOrderList(orderState, 1, false)
                }
                3 -> {
                    // 点击了支付按钮
                    LogUtils.debugInfo("lf--- 用户点击了支付按钮")
                }

            }
        }

    }
    /**
     * Only WAIT_PAY online orders with a positive paymentDuration and a non-null orderId get a
     * countdown. The duration is passed unchanged as the remaining time, so a paymentDuration of
     * 900000 registers 900000.
     */
    private fun addItemCountDown(dataList: ArrayList<OrderListDefaultData>) {

        dataList?.forEach { item ->
            if (item.appOrderStatus == AppOrderStatus.WAIT_PAY.value &&
                item.isOnlineOrder == OrderType.ONLINE.value
            ) {
                val remainingTimeInMillis = item.paymentDuration.toLong()

                if (remainingTimeInMillis > 0) {
                    item.orderId?.let { orderId ->
                        countdownManager.addCountdown(orderId, remainingTimeInMillis)
                    }
                }
            }
        }
    }
    override fun onStop() {
        super.onStop()
        viewModel.queryOrderList.removeObserver(queryOrderListObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.queryOrderList.removeObserver(queryOrderListObserver)

    }

    /**
     * Row timers are cleared through the binder first, then every cached countdown is dropped, and
     * then the binder's own state is cleared, so no timer outlives the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        Log.e("OrderList", "onDestroyView")
        clearTimer()
//        倒计时缓存全部清空
        countdownManager.cleanup()
        orderListDefaultViewBinder.clear()
        viewModel.queryOrderList.removeObserver(queryOrderListObserver)

    }

    private val queryOrderListObserver = Observer<UpdateUiState<QueryOrderListResult>> {cd->
        Log.d("倒计时", "viewModel.queryOrderList.observe")
        mViewBind.llOrderListSkeleton.visibility = View.GONE
        if (cd.isSuccess) {
            val dataList = cd.data?.orderList
            val size = cd.data?.size
            if (currentPage == 1) {
                // 成功
                mViewBind.rvOrderList.scrollToPosition(0)
                mViewBind.refreshOrderList.finishRefresh()
                mViewBind.refreshOrderList.resetNoMoreData()
                mViewBind.refreshOrderList.closeHeaderOrFooter()
                clearTimer()
                items.clear()

                if (dataList == null || dataList.size == 0) {
                    items.add(OrderEmptyData())
                    viewModel.loadMoreRecommend(
                        WaterPageTypeEnum.ORDER_LIST_RECOMMEND.name,
                        recommendCurrentPage,
                        -1
                    )
                    isShowRecommend = true
                    val refreshFooter = mViewBind.refreshOrderList.refreshFooter
                    if(refreshFooter is OrderFooterView){
                        refreshFooter.visibility = View.GONE
                    }
                } else {
                    isFirstRequest = false
                    items.addAll(dataList) // 添加所有订单数据
                    isShowRecommend = false
                    mViewBind.refreshOrderList.setRefreshFooter(OrderFooterView(requireContext()))
                    // 处理加载更多后没有数据的情况
                    val hasNextPage = cd.data?.hasNextPage ?: false
                    if (hasNextPage == true) {
                        mViewBind.refreshOrderList.finishLoadMore()
                    } else {
                        mViewBind.refreshOrderList.finishLoadMoreWithNoMoreData()
                    }
                    Log.d("Countdown", "第一页请求成功")
                    addItemCountDown(dataList)
                }

            } else {
                val startPosition = items.size - 1 // 插入起始位置
                if (dataList != null && dataList.isNotEmpty()) {
                    Log.d("Countdown", "第n页请求成功")
                    addItemCountDown(dataList)
                    items.addAll(dataList)
                }

                if (size != null) {
                    adapter.notifyItemInserted(startPosition + size)
                }


                // 处理加载更多后没有数据的情况
                val hasNextPage = cd.data?.hasNextPage ?: false
                if (hasNextPage == true) {
                    mViewBind.refreshOrderList.finishLoadMore()
                } else {
                    mViewBind.refreshOrderList.finishLoadMoreWithNoMoreData()
                }
            }

            // 页码递增，以便下次加载更多数据时使用
            currentPage++
            adapter.items = items
            adapter.notifyDataSetChanged()
        } else {
            if (isRefresh) {
                mViewBind.refreshOrderList.finishRefresh()
            }
            mViewBind.refreshOrderList.finishLoadMore()
            if (isFirstRequest) {
                isShowRecommend = false
                if (currentPage == 1) {
                    clearTimer()
                    items.clear()
                    items.add(OrderErrorData())
                    adapter.items = items
                    adapter.notifyDataSetChanged()
                }
            } else {
                if (currentPage == 1) {
                    currentPage++
                }
            }
        }

    }
    /**
     * Registered in a property initializer, so registration happens while the fragment is
     * constructed, which the Activity Result API requires. Only RESULT_OK resets the pages and
     * reloads page 1; other results change nothing.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // 执行刷新逻辑
                currentPage = 1
                recommendCurrentPage = 1

                try {
                    mViewBind.rvOrderList.scrollToPosition(0)
                }catch (e: Exception){
                    e.printStackTrace()
                }
                viewModel.queryOrderList(orderState,currentPage,false)
            }
        }

    /**
     * Walks the current rows and asks the binder to stop the timer of every order row whose
     * countDownTimer is set; other row types are skipped. It must run before `items` is cleared,
     * or those rows can no longer be reached.
     */
    private fun clearTimer() {
        for (k in items){

            when(k){
                is OrderListDefaultData->{
                    if (k.countDownTimer!=null) {
                        Log.e("OrderList", "clearTimer")
                        orderListDefaultViewBinder.clearTimer(k)
                    }
                }
            }
        }

    }

}
