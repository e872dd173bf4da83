/*
 * Binds one order into a list row: its products, a price summary, up to four action buttons picked
 * by order status, a popup behind a "more" button, and a dynamic area that shows either a payment
 * countdown or the latest logistics note. Payment time comes from a shared CountdownManager, whose
 * LiveData map of order id to end time is observed once per row holder. The observer is kept in
 * countdownObservers and swapped on each rebind. Button clicks, row clicks and countdown expiry
 * are handed to the caller through the three public callbacks.
 */
package com.zenronex.order.viewbinder.orderlist

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zenronex.baselibrary.adapter.BaseViewBindingViewBinder
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.route.CommonRouteUtil
import com.zenronex.baselibrary.titlebar.utils.ScreenUtils
import com.zenronex.baselibrary.widget.PriceSetUtils
import com.zenronex.order.CountdownManager
import com.zenronex.order.R
import com.zenronex.order.databinding.ViewbinderOrderListBinding
import com.zenronex.order.model.AfterSaleStatus
import com.zenronex.order.model.AppOrderStatus
import com.zenronex.order.model.OrderListDefaultData
import com.zenronex.order.model.OrderPayStatus
import com.zenronex.order.model.OrderType
import com.zenronex.order.view.OrderListButtonView
import com.zenronex.order.view.OrderStoreView

class OrderListUserDefaultViewBinder(
    private val lifecycleOwner: LifecycleOwner,
    private val countdownManager: CountdownManager
) : BaseViewBindingViewBinder<OrderListDefaultData, ViewbinderOrderListBinding>() {

    // 订单按钮点击回调
    var onOrderButtonClickListener: (String, OrderListDefaultData) -> Unit  = { string, data -> }

    /**
     * Called with an order id when a payment countdown ends, either from the manager's finish
     * listener set in init or from a timer created by startCountdown.
     */
    var onTimerFinish: (orderId: String) -> Unit = {}

    /**
     * Receives the bound order's id on a row tap; not called when the order has no id.
     */
    var onItemClick: ((orderId: String) -> Unit) = {}

    /**
     * The countdown observer each holder last added, removed when the holder is bound again.
     */
    private val countdownObservers = HashMap<BaseViewBindingViewHolder<ViewbinderOrderListBinding>, Observer<Map<String, Long>>>()

    init {
        // Assigning the listener replaces any listener already on this manager, so the binder
        // constructed last with a shared manager receives the events. Only the first id of each
        // finished batch is passed on to onTimerFinish.
        countdownManager.onCountdownFinishedListener = { finishedOrderIds ->
            onTimerFinish(finishedOrderIds.get(0))
        }
    }

    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ViewbinderOrderListBinding {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return ViewbinderOrderListBinding.inflate(layoutInflater, root, false)
    }

    // 使用 onBindViewHolder 方法设置全屏宽度
    override fun onBindViewHolder(holder: BaseViewBindingViewHolder<ViewbinderOrderListBinding>, item: OrderListDefaultData) {
        // The parent's binding runs first; the full-span flag is then applied to the layout params
        // it left in place.
        super.onBindViewHolder(holder, item)
        // The cast requires the list to use StaggeredGridLayoutManager; any other layout manager
        // supplies params of another type, and the cast throws.
        val layoutParams = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
        layoutParams.isFullSpan = true  // 使 ItemView 横跨整行
        holder.itemView.layoutParams = layoutParams
    }

    override fun bindData(
        holder: BaseViewBindingViewHolder<ViewbinderOrderListBinding>,
        position: Int,
        itemData: OrderListDefaultData,
        binding: ViewbinderOrderListBinding
    ) {
        // The listener is set on every bind, so a recycled view always reports the order it
        // currently shows.
        holder.itemView.setOnClickListener {
            itemData.orderId?.let { it1 ->
                onItemClick(it1)
            }
        }
        // 绑定商品列表
        itemData.shopProductList?.let { products ->
            if (products.isNotEmpty()) {
                // Old store views are removed before re-adding, so a recycled holder doesn't show
                // the previous order's products twice.
                binding.llOrderStoreContainer.removeAllViews()
                products.forEachIndexed { index, item ->
                    val orderStoreView = OrderStoreView(holder.itemView.context).apply {
                        // Each store view is tagged with its position in shopProductList.
                        tag = index
                        setOrderStoreData(item, itemData.appOrderStatus ?: "")
                    }
                    binding.llOrderStoreContainer.addView(orderStoreView)
                }
            }
        }

        //订单商品总价样式以及金额
        if (itemData.payStatus == OrderPayStatus.UNPAID.value){
            //待支付
            binding.tvOrderNum.text = "共"+itemData.buyNum+"件商品 合计应付"
        }else {
            //已支付
            binding.tvOrderNum.text = "共"+itemData.buyNum+"件商品 合计实付"
        }
        PriceSetUtils.formatPriceWithCustomSizeAndSymbol(binding.tvOrderPrice,itemData.totalPrice,1.3f)

        //绑定按钮数据
        binding.rlOrderButton.removeAllViews()//清空子级View
        // Picks the button labels from appOrderStatus, then from isOnlineOrder and
        // orderAfterSaleStatus, and writes them into the item itself. If no branch matches, for
        // example a waiting-payment order whose isOnlineOrder equals neither type, buttonData
        // keeps whatever the item held before. A received online order that may apply for
        // after-sale gets ["查看物流","申请售后"].
        if (itemData.appOrderStatus == AppOrderStatus.COMPLETED.value){//已完成订单
            if (itemData.orderAfterSaleStatus == null){//订单未申请售后
                val buttonList = listOf("查看物流")
                itemData.buttonData = buttonList
            }else if (itemData.orderAfterSaleStatus == AfterSaleStatus.PROCESSING.value){//售后申请中
                val buttonList = listOf("查看物流","售后中")
                itemData.buttonData = buttonList
            }else if (itemData.orderAfterSaleStatus == AfterSaleStatus.DETAIL.value){//售后详情
                val buttonList = listOf("查看物流","售后详情")
                itemData.buttonData = buttonList
            }else{
                val buttonList = listOf("查看物流")
                itemData.buttonData = buttonList
            }
        }else if (itemData.appOrderStatus == AppOrderStatus.WAIT_PAY.value){//待支付订单
            //待支付
            if (itemData.isOnlineOrder == OrderType.ONLINE.value){//线上订单
                val buttonList = listOf("去支付","取消订单")
                itemData.buttonData = buttonList
            }else if (itemData.isOnlineOrder == OrderType.OFFLINE.value){//线下订单
                val buttonList = listOf("联系客服")
                itemData.buttonData = buttonList
            }
        }else if (itemData.appOrderStatus == AppOrderStatus.WAIT_CONFIRM.value) {//待确认
            if (itemData.isOnlineOrder == OrderType.ONLINE.value){//线上订单
                val buttonList = listOf("取消订单")
                itemData.buttonData = buttonList
            }else if (itemData.isOnlineOrder == OrderType.OFFLINE.value){//线下订单
                val buttonList = listOf("联系客服")
                itemData.buttonData = buttonList
            }
        }else if (itemData.appOrderStatus == AppOrderStatus.WAIT_SHIP.value){//待发货
            if (itemData.isOnlineOrder == OrderType.ONLINE.value){//线上订单
                val buttonList = listOf("取消订单")
                itemData.buttonData = buttonList
            }else if (itemData.isOnlineOrder == OrderType.OFFLINE.value){//线下订单
                val buttonList = listOf("联系客服")
                itemData.buttonData = buttonList
            }
        }else if (itemData.appOrderStatus == AppOrderStatus.WAIT_RECEIVE.value){//待收货
            val buttonList = listOf("查看物流")
            itemData.buttonData = buttonList
        }else if (itemData.appOrderStatus == AppOrderStatus.RECEIVED.value){//已收货
            if (itemData.orderAfterSaleStatus == null){//订单未申请售后
                val buttonList = listOf("查看物流")
                itemData.buttonData = buttonList
            }else if (itemData.orderAfterSaleStatus == AfterSaleStatus.APPLY.value){//可申请售后
                if (itemData.isOnlineOrder == OrderType.ONLINE.value){//线上订单
                    val buttonList = listOf("查看物流","申请售后")
                    itemData.buttonData = buttonList
                }else if (itemData.isOnlineOrder == OrderType.OFFLINE.value){//线下订单
                    val buttonList = listOf("查看物流","联系客服")
                    itemData.buttonData = buttonList
                }
            }else if (itemData.orderAfterSaleStatus == AfterSaleStatus.PROCESSING.value){//售后进行中
                val buttonList = listOf("查看物流","售后中")
                itemData.buttonData = buttonList
            }else if (itemData.orderAfterSaleStatus == AfterSaleStatus.DETAIL.value){//售后详情
                val buttonList = listOf("查看物流","售后详情")
                itemData.buttonData = buttonList
            }else{
                val buttonList = listOf("查看物流")
                itemData.buttonData = buttonList
            }
        }else if (itemData.appOrderStatus == AppOrderStatus.CANCELLED.value){//已取消
            // Cancelled orders get an empty list, which makes buttonData hide both button
            // containers.
            val buttonList = emptyList<String>()
            itemData.buttonData = buttonList
        }else if (itemData.appOrderStatus == AppOrderStatus.REJECTED.value || itemData.appOrderStatus == AppOrderStatus.PICKED_UP.value || itemData.appOrderStatus == AppOrderStatus.COUPON_RETURNED.value || itemData.appOrderStatus == AppOrderStatus.OVERDUE_UNPICKED.value){//已拒收、已自提、扣券退回、逾期未自提
            val buttonList = listOf("查看物流")
            itemData.buttonData = buttonList
        }

        // Must run after the list is chosen above and after rlOrderButton was emptied, because
        // button placement reads earlier children by index.
        buttonData(itemData,holder.itemView.context,binding.rlOrderButton,binding.llOrderButton)

        // The more button shows only for more than three labels, while buttonData itself adds up
        // to four buttons.
        if (itemData.buttonData != null){
            if (itemData.buttonData!!.size > 3){
                binding.orderMoreButton.visibility = View.VISIBLE
            }else{
                binding.orderMoreButton.visibility = View.GONE
            }
        }else{
            binding.orderMoreButton.visibility = View.GONE
        }
        // The popup inflates a fixed layout and is given no item data or callbacks.
        binding.orderMoreButton.setOnClickListener {
            //显示PopWindow
            createPopupWindow(holder.itemView.context,binding.orderMoreButton)
        }

        // Any per-item CountDownTimer is cancelled on every bind, so a reused item never keeps a
        // timer from an earlier bind. The dynamic area starts hidden, and the status branches
        // below show it again.
        stopCountdown(itemData)
        binding.clOrderDynamic.visibility = View.GONE

        // Waiting-payment orders use the countdown area; waiting-receipt, received and rejected
        // orders use it for tracking text; every other status clears it.
        when (itemData.appOrderStatus) {
            AppOrderStatus.WAIT_PAY.value -> {
                // 处理待支付状态
                handlePendingPayment(itemData, binding)
            }
            AppOrderStatus.WAIT_RECEIVE.value,
            AppOrderStatus.RECEIVED.value,
            AppOrderStatus.REJECTED.value -> {
                // 处理订单追踪信息
                handleOrderTracking(itemData, binding)
            }
            else -> {
                // 其他状态隐藏倒计时和订单信息
                binding.clOrderDynamic.visibility = View.GONE
                binding.tvOrderNote.text = ""
            }
        }
        // Removing this holder's earlier observer first keeps one observer per holder on the
        // LiveData. Without it, each rebind would add another observer, and old ones would keep
        // writing countdown text into the reused binding.
        countdownObservers.remove(holder)?.let { countdownManager.countdownLiveData.removeObserver(it) }
        itemData.orderId?.let { orderId ->
            val observer = Observer<Map<String, Long>> { countdownMap ->
                if (holder.bindingAdapterPosition == position && itemData.appOrderStatus == AppOrderStatus.WAIT_PAY.value) {
                    // The map holds an end timestamp in milliseconds for each order. The guard
                    // above skips updates once the holder shows another position or the order is
                    // no longer waiting for payment. Example: an end time 90 500 ms after now
                    // gives remainingMillis 90500, shown as 01:30. At zero or below, the area is
                    // hidden.
                    if (countdownMap.containsKey(orderId)) {
                        val endTime = countdownMap[orderId] ?: return@Observer
                        val remainingMillis = endTime - System.currentTimeMillis()
                        if (remainingMillis> 0) {
                            showCountdown(remainingMillis, itemData, binding)
                        } else {
                            hideCountdown(binding)
                        }
                    }
                }
            }
            // The observer is stored before it is registered so the next bind of this holder can
            // find and remove it.
            countdownObservers[holder] = observer
            // Tied to lifecycleOwner, so LiveData stops delivering when the owner is destroyed. An
            // active owner also gets the current map right away, which fills the text without
            // waiting for the next tick.
            countdownManager.countdownLiveData.observe(lifecycleOwner, observer)
        }
    }
    /**
     * For online orders with a positive paymentDuration, this only makes the area visible (when an
     * order id exists) and sets the clock icon; the text itself comes from the countdown observer.
     * With a duration of zero or less, the order is removed from the manager and the area hidden.
     * Offline orders never show a countdown.
     */
    private fun handlePendingPayment(
        itemData: OrderListDefaultData,
        binding: ViewbinderOrderListBinding,
    ) {
        /* 待支付状态的通用处理 */
        if (itemData.isOnlineOrder == OrderType.ONLINE.value) {
            val countdown = itemData.paymentDuration
            if (countdown > 0) {
                itemData.orderId?.let { orderId ->
                    val tag = "OrderListDebug"
                    Log.d(tag, "添加倒计时: $orderId, 时长: $countdown")
                    binding.clOrderDynamic.visibility = View.VISIBLE
                }
                binding.ivOrderNote.setBackgroundResource(R.mipmap.order_time_icon)
            } else {
                itemData.orderId?.let { orderId ->
                    val tag = "OrderListDebug"
                    Log.d(tag, "移除倒计时: $orderId (时长为0)")
                    countdownManager.removeCountdown(orderId)
                    binding.clOrderDynamic.visibility = View.GONE
                }
            }
        } else {
            hideCountdown(binding)
        }
    }
    private fun handleOrderTracking(
        itemData: OrderListDefaultData,
        binding: ViewbinderOrderListBinding,
    ) {
        /* 处理物流信息显示 */
        binding.clOrderDynamic.visibility = View.VISIBLE
        // Received orders get the signed icon; waiting-receipt and rejected orders get the
        // waiting-delivery icon.
        binding.ivOrderNote.setBackgroundResource(
            if (itemData.appOrderStatus == AppOrderStatus.RECEIVED.value)
                R.mipmap.order_sign_icon
            else
                R.mipmap.order_wait_deliver_icon
        )
        // A null tracks object or trackInfo clears the note text.
        binding.tvOrderNote.text = itemData.logisticsTracks?.trackInfo
        binding.clOrderDynamic.setOnClickListener {
            // Opens the logistics detail page with the order id as its argument, which may be
            // null.
            CommonRouteUtil.commonService.navigatePageArgs("/order/LogisticsDetailActivity", itemData.orderId)
        }
    }

    /**
     * Called only from the countdown observer on each LiveData update, so the shown time changes
     * as often as the manager publishes.
     */
    private fun showCountdown(
        remainingMillis: Long,
        itemData: OrderListDefaultData,
        binding: ViewbinderOrderListBinding,
    ) {
        binding.ivOrderNote.setBackgroundResource(R.mipmap.order_time_icon)

        // 实际倒计时显示逻辑
        val minutes = (remainingMillis / 1000) / 60
        // Integer division drops partial seconds. Example: 125 999 ms → 125 s → minutes 2, seconds
        // 5 → "02:05". Minutes are not capped, so 6 000 s shows as "100:00".
        val seconds = (remainingMillis / 1000) % 60
        val formattedMinutes = String.format("%02d", minutes)
        val formattedSeconds = String.format("%02d", seconds)
        val timeString = "剩余支付时间: $formattedMinutes:$formattedSeconds"
        val spannableString = SpannableString(timeString)
        // Index 8 is where the label ends: six characters of text, then the colon and the space.
        // The label stays black and the time after it is red.
        spannableString.setSpan(ForegroundColorSpan(Color.BLACK), 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(Color.RED), 8, timeString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvOrderNote.text = spannableString
    }

    /**
     * Hides the dynamic area and clears its text so a recycled row shows no stale countdown.
     */
    private fun hideCountdown(binding: ViewbinderOrderListBinding) {
        binding.clOrderDynamic.visibility = View.GONE
        binding.tvOrderNote.text = ""
    }

    // 停止倒计时
    private fun stopCountdown(itemData: OrderListDefaultData) {
        // Cancels the item's timer and resets its started flag; clearTimer below does the same and
        // is public.
        itemData.countDownTimer?.cancel()
        itemData.countDownTimer = null
        itemData.isCountdownStarted = false
    }

    private fun buttonData(
        itemData: OrderListDefaultData,
        context: Context,
        rlOrderButton: RelativeLayout,
        llOrderButton: LinearLayout
    ) {
        // A null or empty list hides both containers; otherwise buttons are added from right to
        // left.
        if (itemData.buttonData != null && itemData.buttonData!!.isNotEmpty()){
            // 遍历 `itemData.buttonData`，逐个动态添加按钮

            for (i in 0..itemData.buttonData!!
                .size - 1) {
                // Stops after index 3, so at most four buttons are added however long the list is.
                if (i > 3){
                    break
                }
                val dynamicButton = OrderListButtonView(context).apply {
                    // Each button forwards its label and the item to onOrderButtonClickListener as
                    // read at click time, so reassigning the listener later still takes effect.
                    onOrderButtonClick = { buttonContent, orderListDefaultData ->
                        onOrderButtonClickListener(buttonContent, orderListDefaultData)
                    }
                    // The third argument is 0 only for the pay label and 1 for every other label.
                    setOrderButtonData(itemData,itemData.buttonData!![i],if (itemData.buttonData!![i] == "去支付") 0 else 1)
                }
                val layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // The first label sits at the right edge, and each later one sits to the left
                    // of the child added just before it. getChildAt(i-1) matches that button only
                    // because rlOrderButton was emptied before this call. Labels ["去支付","取消订单"]
                    // therefore show as 取消订单 on the left and 去支付 on the right.
                    if (i == 0) {
                        // 第一个按钮从右侧开始摆放
                        addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                    } else {
                        // 后续按钮依次放在前一个按钮的左侧
                        addRule(RelativeLayout.LEFT_OF, rlOrderButton.getChildAt(i-1)?.id ?: 0)
                    }
                }
                // 设置唯一 ID
                val uniqueId = View.generateViewId()
                // The id must be set before the next iteration reads it for its LEFT_OF rule; a
                // view without an id can't be referenced by that rule.
                dynamicButton.id = uniqueId
                // 添加按钮到父布局并配置布局参数
                rlOrderButton.addView(dynamicButton, layoutParams)
            }
            // Both containers are shown together when at least one button exists.
            rlOrderButton.visibility = View.VISIBLE
            llOrderButton.visibility = View.VISIBLE
        }else{
            rlOrderButton.visibility = View.GONE
            llOrderButton.visibility = View.GONE
        }
    }

    /**
     * Converts seconds to milliseconds and ticks once per second, writing the remaining time into
     * the given TextView. Example: 900 s gives a 900 000 ms timer whose first tick shows about
     * 15:00. When it finishes, the order id, if present, goes to onTimerFinish.
     */
    private fun startCountdown(secondsInFuture: Long, itemData: OrderListDefaultData, paymentTimerText: TextView) {
        val totalMillis = secondsInFuture * 1000
        val tag = "OrderList"
        Log.e(tag, itemData.orderId + "startCountdown : " + totalMillis)
        // Only the reference is replaced here; a timer that was already running is not cancelled
        // by this line.
        itemData.countDownTimer = null  // 每次都重新创建 CountDownTimer
        itemData.countDownTimer = object : CountDownTimer(totalMillis, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                updateTimerText(millisUntilFinished, paymentTimerText)
            }

            override fun onFinish() {
                // 倒计时结束，通知订单超时
                itemData.orderId?.let { orderId ->
                    onTimerFinish(orderId)
                }
            }
        }.start()
    }
    /**
     * Uses the same mm:ss format and the same black-and-red split at index 8 as showCountdown, and
     * logs each update.
     */
    private fun updateTimerText(millisUntilFinished: Long, paymentTimerText: TextView) {
        val minutes = millisUntilFinished / 1000 / 60
        val seconds = millisUntilFinished / 1000 % 60
        val minutesStr = String.format("%02d", minutes)
        val secondsStr = String.format("%02d", seconds)
        val timeString = "剩余支付时间: $minutesStr:$secondsStr"
        val spannableString = SpannableString(timeString)

        // 将“剩余支付时间”设置为黑色（前8个字符）
        spannableString.setSpan(ForegroundColorSpan(Color.BLACK), 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 将倒计时的时间设置为红色（从第8个字符开始）
        spannableString.setSpan(ForegroundColorSpan(Color.RED), 8, timeString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        paymentTimerText.text = spannableString
        val tag = "OrderList"
        Log.e(tag, "订单倒计时===  " + spannableString)
    }
    /**
     * Public form of stopCountdown, so the owner of the list can stop an item's timer from outside
     * the binder.
     */
    fun clearTimer(itemData: OrderListDefaultData) {
        itemData.countDownTimer?.cancel()
        itemData.countDownTimer = null
        itemData.isCountdownStarted = false
    }

    /**
     * The popup is measured with no constraints and given that measured height. It is then placed
     * at x 0, with y set to the anchor's screen top minus the popup height, so its bottom edge
     * meets the anchor's top. Example: anchor top 1500 px and popup height 200 px place it at y
     * 1300.
     */
    @SuppressLint("SetTextI18n")
    private fun createPopupWindow(context: Context, anchorView: View) {
        // 加载 PopupWindow 的布局
        val popupView = LayoutInflater.from(context).inflate(R.layout.order_popwindow_button, null)

        // 测量弹出视图的尺寸
        popupView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))

        // 创建 PopupWindow
        val pop = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            popupView.measuredHeight
        )

        // 设置焦点，使其能够响应触摸事件
        pop.isFocusable = true

        // 获取触发控件在屏幕上的位置
        val location = IntArray(2)
        // Screen coordinates are used because showAtLocation positions against the window, not the
        // anchor's parent.
        anchorView.getLocationOnScreen(location)

        // 获取触发控件的坐标
        val anchorViewX = location[0]
        val anchorViewY = location[1]

        val offsetY = ScreenUtils.dp2PxInt(context, 18f)

        // 显示 PopupWindow 在指定位置，位于触发控件的上方
        pop.showAtLocation(anchorView, Gravity.NO_GRAVITY, 0, anchorViewY - pop.height)
    }

    /**
     * Empty: no timers or observers are released here.
     */
    fun clear() {}
}
