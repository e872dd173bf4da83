/*
 * Drives a profile fragment: it wires click handlers that put most actions behind a login check,
 * and draws user info, assets, order counts and a rolling order-update banner from LiveData on the
 * activity-scoped HomeViewModel. Data moves one way. The lifecycle callbacks onResume and
 * onHiddenChanged ask the view model to fetch, and the observers registered once in initView draw
 * the results. The flags isHiddenChanged and clickPay are shared by onHiddenChanged, onResume,
 * onPause and onDestroyView, so a show is not followed by a second identical fetch and the banner
 * keeps running while a payment dialog has focus. Payment outcomes come back through
 * PaySelecteDialogManager.resultLiveData, which restarts or reloads the banner.
 */
package com.zenronex.home.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.zenronex.baselibrary.base.BaseFragment
import com.zenronex.baselibrary.data.RecentOrderUpdate
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.ext.util.LogUtils
import com.zenronex.baselibrary.route.CommonRouteUtil
import com.zenronex.baselibrary.router.Router
import com.zenronex.baselibrary.router.checkLogin
import com.zenronex.baselibrary.widget.DebugSheet
import com.zenronex.baselibrary.widget.photoview.loader.GlideImageLoader
import com.zenronex.baselibrary.widget.photoview.loader.ImageLoader
import com.zenronex.baselibrary.widget.photoview.viewer.PhotoViewer
import com.zenronex.baselibrary.widget.photoview.viewer.TransferConfig
import com.zenronex.baselibrary.widget.view.OrderDynamicListener
import com.zenronex.home.BuildConfig
import com.zenronex.home.R
import com.zenronex.home.databinding.FragmentMineBinding
import com.zenronex.home.dialog.NicknameEditDialog
import com.zenronex.home.dialog.SheetAvatarDialog
import com.zenronex.home.viewmodel.HomeViewModel
import com.zenronex.payment.PaymentHandler
import com.zenronex.payment.dialog.PaySelecteDialogManager
import com.zenronex.share.showWxChatDialog

class MineFragment : BaseFragment<FragmentMineBinding>() {

    /**
     * Working copy of the recent order updates given to the banner. Each successful banner result
     * clears it, refills it and prunes it, so it holds only the entries currently handed to
     * setRollLayout.
     */
    private val mList: MutableList<RecentOrderUpdate> = mutableListOf()

    /**
     * Scoped to the activity, not the fragment, so any other fragment in the same activity that
     * asks for HomeViewModel shares these LiveData objects. Because it is lazy, its first use must
     * come after the fragment is attached, since requireActivity throws otherwise.
     */
    private val viewModel: HomeViewModel by lazy {
        ViewModelProvider(requireActivity()).get(HomeViewModel::class.java)
    }

    /**
     * Set only by result 3 from the payment dialog manager. onPause reads it once to decide
     * whether to keep the banner running and skip the next refresh, then clears it.
     */
    private var clickPay: Boolean = false
    /**
     * True when the latest fetch came from onHiddenChanged or was kept across a pay click, which
     * tells onResume to skip its own fetch. onPause sets it back to false on any other pause, and
     * onDestroyView always resets it.
     */
    private var isHiddenChanged = false
    /**
     * Assigned in initView before any avatar click handler can run, so those handlers use it
     * without an initialization check.
     */
    private lateinit var photoViewer: PhotoViewer
    /**
     * Registers listeners and observers once per view. It starts no fetch itself, so the first
     * data arrives only after onResume or onHiddenChanged calls the view model.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val mViewBind = mViewBind
        // The environment switch starts hidden, and only debug builds attach a click handler that
        // opens DebugSheet.
        mViewBind.tvChangeEnvironment.setVisibility(View.GONE)

        if (BuildConfig.DEBUG) {
            mViewBind.tvChangeEnvironment.setOnClickListener {
                val debugSheet = DebugSheet(object : DebugSheet.OnClickSelectListener {
                    override fun onCancel() {
                    }
                })
                debugSheet.show(requireActivity().supportFragmentManager, "")
            }
        }

        // The skeleton placeholder stays visible until either userInfoLiveData emits or
        // getUserInfo finds the user logged out. Both paths hide it and reveal cvContent and
        // cvContent2.
        Log.d("mine", "initView")
        // 显示骨架屏

        mViewBind.llMineSkeleton.setVisibility(View.VISIBLE)
        photoViewer = PhotoViewer.getDefault(requireContext())
        // Checks login first: isNeedPopLogin opens login and returns true when logged out. When
        // logged in, it previews the cached user avatar as a one-item list, and a null avatar
        // simply ends the click. After a successful user info result, the handler set in that
        // observer replaces this one.
        mViewBind.ivAvatar.setOnClickListener {
            if (isNeedPopLogin()) {
                return@setOnClickListener
            }
            val avatar = CacheUtil.getUser()?.avatar ?: return@setOnClickListener
            val list = mutableListOf(avatar)
            photoViewer.apply(
                TransferConfig.build()
                    // 未加载图片前显示的图片
                    .setMissPlaceHolder(R.mipmap.mine_ic_avatar_default)
                    // 预览图片失败的显示图片
                    .setErrorPlaceHolder(R.mipmap.mine_ic_avatar_default)
                    // 使用 Glide 加载图片
                    .setImageLoader(GlideImageLoader.with(requireContext()) as ImageLoader?)
                    // 预览的图片地址列表
                    .setSourceUrlList(list)
                    .create()
            ).show()
        }

        // Same login check, then the avatar action sheet is shown through childFragmentManager.
        mViewBind.ivAvatarEdit.setOnClickListener {
            if (isNeedPopLogin()) {
                return@setOnClickListener
            }
            val sheetAvatarDialog = SheetAvatarDialog()
            sheetAvatarDialog.show(childFragmentManager, "SheetAvatarDialog")
        }

        mViewBind.ivEditNickname.setOnClickListener {
            if (isNeedPopLogin()) {
                return@setOnClickListener
            }
            val nickName: CharSequence? = mViewBind.tvNickname.text
            // Compares the shown label with the placeholder text that getUserInfo writes for
            // logged-out users. The edit dialog opens only when the label holds something else.
            if (nickName != "登录/注册") {
                popNicknameEditDialog()
            }
        }
        // Same rule as the edit icon, so tapping the name itself also opens the nickname editor.
        mViewBind.tvNickname.setOnClickListener {
            if (isNeedPopLogin()) {
                return@setOnClickListener
            }
            val nickName: CharSequence? = mViewBind.tvNickname.text
            if (nickName != "登录/注册") {
                popNicknameEditDialog()
            }
        }

        mViewBind.ivSetting.setOnClickListener {
            // The remaining account entries pass the navigation as a block to checkLogin instead
            // of calling isNeedPopLogin directly.
            checkLogin(this){
                Router.mineRouter?.setting(requireContext())
            }
        }

        // All four order entries open the same order list route and differ only in the argument:
        // "0" from clAllOrder, "1" from waitPay, "2" from waitDelivery and "3" from clAfterSell.
        mViewBind.clAllOrder.setOnClickListener {
            checkLogin(this) {
                CommonRouteUtil.commonService.navigatePageArgs("/order/orderListViewPage", "0")
            }
        }

        mViewBind.waitPay.setOnClickListener {
            checkLogin(this) {
                CommonRouteUtil.commonService.navigatePageArgs("/order/orderListViewPage", "1")
            }
        }

        mViewBind.clAfterSell.setOnClickListener {
            checkLogin(this) {
                CommonRouteUtil.commonService.navigatePageArgs("/order/orderListViewPage", "3")
            }
        }

        mViewBind.waitDelivery.setOnClickListener {
            checkLogin(this){
                CommonRouteUtil.commonService.navigatePageArgs("/order/orderListViewPage", "2")
            }
        }

        mViewBind.llShopGold.setOnClickListener {
            checkLogin(this){

                CommonRouteUtil.commonService.navigatePage("/Mine/ShopGoldActivity")
            }
        }

        mViewBind.llInvoice.setOnClickListener {
            checkLogin(this){

                CommonRouteUtil.commonService.navigatePage("/Mine/InvoiceActivity")
            }

        }

        // Unlike the account entries, this opens the chat dialog with no login check.
        mViewBind.ivClient.setOnClickListener {
            showWxChatDialog(requireContext())
        }

        mViewBind.couponList.setOnClickListener {
            checkLogin(this) {
                CommonRouteUtil.commonService.navigatePage("/Mine/CouponActivity")
            }
        }
        // Skipping both the memory and disk caches makes Glide load the image again each time, so
        // a changed avatar at an unchanged address is not served from cache. A failed load falls
        // back to the default avatar.
        viewModel.avatarPicture.observe(viewLifecycleOwner) {
            Glide.with(requireContext())
                .load(it).circleCrop()
                .apply(RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                .error(R.mipmap.mine_ic_avatar_default)
                .into(mViewBind.ivAvatar)
        }
        // Updating this label also changes whether the nickname click handlers open the editor.
        viewModel.nickName.observe(viewLifecycleOwner) {
            mViewBind.tvNickname.setText(it)
        }

        // Draws the cached avatar at once for a logged-in user, before the user info fetch
        // returns. A later successful result overwrites it.
        if (CacheUtil.isLogin()) {
            Glide.with(requireContext())
                .load(CacheUtil.getUser()?.avatar).circleCrop()
                .apply(RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(mViewBind.ivAvatar)
        }

        // Reveals the content whether the request succeeded or not, so a failed request still ends
        // the skeleton. Only a success updates the name and avatar, and that avatar load uses
        // Glide's default caching, unlike the two loads above.
        viewModel.userInfoLiveData.observe(viewLifecycleOwner) { result ->
            // 隐藏骨架屏，显示主要内容
            mViewBind.llMineSkeleton.setVisibility(View.GONE)
            mViewBind.cvContent.setVisibility(View.VISIBLE)

            mViewBind.cvContent2.setVisibility(View.VISIBLE)
            if (result.isSuccess) {
                Log.d("wgl", "用户信息请求成功")
                mViewBind.tvNickname.setText(result.data?.nickName)
                Glide.with(requireContext())
                    .load(result.data?.avatar).circleCrop()
                    .into(mViewBind.ivAvatar)

                // Replaces the initial avatar handler so the preview uses the avatar from this
                // result rather than the cache. Each successful emission installs a fresh handler.
                mViewBind.ivAvatar.setOnClickListener {
                    if (isNeedPopLogin()) {
                        return@setOnClickListener
                    }
                    val avatar = result.data?.avatar ?: return@setOnClickListener
                    val list = mutableListOf(avatar)
                    photoViewer.apply(
                        TransferConfig.build()
                            // 未加载图片前显示的图片
                            .setMissPlaceHolder(R.mipmap.mine_ic_avatar_default)
                            // 预览图片失败的显示图片
                            .setErrorPlaceHolder(R.mipmap.mine_ic_avatar_default)
                            // 使用 Glide 加载图片
                            .setImageLoader(GlideImageLoader.with(requireContext()) as ImageLoader?)
                            // 预览的图片地址列表
                            .setSourceUrlList(list)
                            .create()
                    ).show()
                }
            }
        }

        // On failure the previous values stay on screen. The prepay value is prefixed with the
        // yuan sign, so a usePrepay of 12.5 shows as ¥12.5.
        viewModel.userAssetsLiveData.observe(viewLifecycleOwner) { result ->
            if (result.isSuccess) {
                mViewBind.tvShoppingMoney.setText(result.data?.shoppingMoney.toString())
                mViewBind.tvUsePrepay.setText("¥" + result.data?.usePrepay)
                mViewBind.tvCoupon.setText(result.data?.coupon.toString())
                mViewBind.tvInvoice.setText(result.data?.invoice.toString())
            }
        }

        // Each of the three counts follows the same rule. A positive value shows both the number
        // and its background label, whose text is the count followed by two zeros: a count of 3
        // gives "3" and "300". Zero or less hides both views. The !! operators require data and
        // each count to be present on success.
        viewModel.orderCountResult.observe(viewLifecycleOwner) {
            Log.d("wgl", "订单数量请求成功")
            if (it.isSuccess) {
                if (it.data?.pendingPaymentCount!! > 0) {
                    mViewBind.tvWaitPayNum.setText(it.data?.pendingPaymentCount.toString())
                    mViewBind.tvWaitPayNum.visibility = View.VISIBLE
                    mViewBind.waitPayNumBg.setText("${it.data?.pendingPaymentCount}00")
                    mViewBind.waitPayNumBg.visibility = View.VISIBLE
                } else {
                    mViewBind.tvWaitPayNum.visibility = View.GONE
                    mViewBind.waitPayNumBg.visibility = View.GONE

                }

                if (it.data?.pendingReceiptCount!! > 0) {
                    mViewBind.tvReceiptNum.setText(it.data?.pendingReceiptCount.toString())
                    mViewBind.tvReceiptNum.visibility = View.VISIBLE
                    mViewBind.receiptNumBg.setText("${it.data?.pendingReceiptCount}00")
                    mViewBind.receiptNumBg.visibility = View.VISIBLE
                } else {
                    mViewBind.tvReceiptNum.visibility = View.GONE
                    mViewBind.receiptNumBg.visibility = View.GONE
                }

                if (it.data?.afterSalesCount!! > 0) {
                    mViewBind.tvAfterNum.setText(it.data?.afterSalesCount.toString())
                    mViewBind.tvAfterNum.visibility = View.VISIBLE
                    mViewBind.afterNumBg.setText("${it.data?.afterSalesCount}00")
                    mViewBind.afterNumBg.visibility = View.VISIBLE
                } else {
                    mViewBind.tvAfterNum.visibility = View.GONE
                    mViewBind.afterNumBg.visibility = View.GONE
                }
            }
        }

        viewModel.orderBannerListResult.observe(viewLifecycleOwner) {
            Log.d("wgl", "订单动态请求成功")
            if (it.isSuccess) {
                // An explicitly empty list hides the banner and returns before the pay listener is
                // set. A null list is copied as empty below, reaches the else branch that hides
                // the block, and still gets the pay listener.
                if (it.data!!.recentUpdates != null && it.data!!.recentUpdates!!.isEmpty()) {
                    mViewBind.clOrderDynamic.visibility = View.GONE
                    return@observe
                }
                mList.clear()
                mList.addAll(it.data?.recentUpdates ?: listOf())
                if (mList.size > 0) {
                    // Drops updates whose dynamicType is "0" and whose remainingPaymentTime is
                    // zero or less. For example, [type 0 with time 0, type 0 with time 30, type 1
                    // with time 0] keeps the last two. Iterator.remove is used because removing
                    // inside a for loop over the list would throw ConcurrentModificationException.
                    val iterator = mList.iterator()
                    while (iterator.hasNext()) {
                        val data = iterator.next()
                        if (data.dynamicType == "0" && data.remainingPaymentTime <= 0) {
                            iterator.remove()
                        }
                    }
                }

                if (mList.isNotEmpty()) {
                    mViewBind.clOrderDynamic.visibility = View.VISIBLE
                    // Stops any timer and animation left from an earlier result before loading new
                    // data, so each result starts the banner from a stopped state.
                    mViewBind.tvBannerOrderInfo.clearTimer()
                    mViewBind.tvBannerOrderInfo.stopViewAnimator()
                    Log.d("wglAutoRollView", "订单动态请求成功数量=${mList.size}")
                    // Only rolls when there is more than one item, with interval 10000. A single
                    // item is shown without starting the animator.
                    if (mList.size > 1) {
                        mViewBind.tvBannerOrderInfo.setInterval(10000)
                        mViewBind.tvBannerOrderInfo.startViewAnimator()
                    }
                    mViewBind.tvBannerOrderInfo.setRollLayout(mList)
                    // onDynamicEmpty hides the whole block. refreshDynamicData refetches the
                    // banner and counts and dismisses the payment selection dialog if it is
                    // showing, so the results return through the observers above.
                    mViewBind.tvBannerOrderInfo.setOnDynamicListener(object : OrderDynamicListener {
                        override fun onDynamicEmpty() {
                            mViewBind.clOrderDynamic.visibility = View.GONE
                        }

                        override fun refreshDynamicData() {
                            viewModel.getOrderBannerList()
                            viewModel.getOrderCount()
                            if (PaySelecteDialogManager.isDialogShowing(mActivity.supportFragmentManager)) {
                                PaySelecteDialogManager.dismissDialog(mActivity.supportFragmentManager)
                            }
                        }
                    })
                } else {
                    mViewBind.clOrderDynamic.visibility = View.GONE
                }

                // Set on every successful result, even when the banner block is hidden. It opens
                // the payment dialog for the tapped order without opening a success screen. Its
                // callbacks only log, and the banner reacts to payment outcomes through
                // resultLiveData below.
                mViewBind.tvBannerOrderInfo.setOnPayListener { orderId, payAmount ->
                    PaymentHandler().showPaymentDialog(
                        activity = mActivity,
                        orderId = orderId,
                        payMoney = payAmount,
                        callback = object : PaymentHandler.PaymentCallback{
                            override fun onPaymentSuccess(transactionId: String) {
                                LogUtils.debugInfo("lf---success")
                            }

                            override fun onPaymentFailure(errorMessage: String) {
                                LogUtils.debugInfo("lf---failure")
                            }
                        },
                        openSuccessActivity = false
                    )
                }
            } else {
                // A failed request hides the banner and all three count badges together.
                goneOrderDynamic()
            }
        }

        // Codes from the payment dialog manager. 4 restarts the banner animation. 3 logs a
        // pay-button click and sets clickPay for the next onPause. 2 and 1 both stop the banner
        // and refetch the banner and counts. Any other value is ignored.
        PaySelecteDialogManager.resultLiveData.observe(viewLifecycleOwner) {
            when (it) {
                4 -> {
                    mViewBind.tvBannerOrderInfo.startViewAnimator()
                }

                3 -> {
                    LogUtils.debugInfo("mine--- 用户点击了支付按钮")
                    clickPay = true
                }

                2 -> {
                    LogUtils.debugInfo("lf--- 失败")
                    mViewBind.tvBannerOrderInfo.clearTimer()
                    mViewBind.tvBannerOrderInfo.stopViewAnimator()
                    viewModel.getOrderBannerList()
                    viewModel.getOrderCount()
                }

                1 -> {
                    LogUtils.debugInfo("lf--- 成功")
                    mViewBind.tvBannerOrderInfo.clearTimer()
                    mViewBind.tvBannerOrderInfo.stopViewAnimator()
                    viewModel.getOrderBannerList()
                    viewModel.getOrderCount()
                }
            }
        }
    }

    private fun popNicknameEditDialog() {
        val nicknameEditDialog = NicknameEditDialog()
        // Hosted by childFragmentManager, like the avatar sheet.
        nicknameEditDialog.show(childFragmentManager)
    }

    /**
     * Runs when a fragment transaction shows or hides this fragment, which need not involve
     * onResume. Showing it refreshes user info and, when logged in, the banner and counts, and
     * sets isHiddenChanged so that an onResume before the next onPause skips the same fetch.
     * Hiding it stops the banner.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        Log.d("mine", "onHiddenChanged")
        if (!hidden) {
            getUserInfo()
            if (CacheUtil.isLogin()) {
                Log.d("mine", "onHiddenChanged-getOrderBannerList")
                isHiddenChanged = true
                viewModel.getOrderBannerList()
                viewModel.getOrderCount()
            }
        } else {
            mViewBind.tvBannerOrderInfo.clearTimer()
            mViewBind.tvBannerOrderInfo.stopViewAnimator()
        }
    }

    override fun onResume() {
        super.onResume()
        // The isHiddenChanged check avoids repeating a fetch already made by onHiddenChanged or
        // kept across a pay click. The logged-out branch runs regardless of hidden state and
        // clears the counts and the banner.
        if (!isHidden() && isVisible() && !isHiddenChanged) {
            // 每次页面显示时刷新用户信息
            getUserInfo()
        }
        Log.d("mine", "onResume")
        if (!isHidden() && isVisible() && CacheUtil.isLogin() && !isHiddenChanged) {
            Log.d("mine", "onResume-getOrderBannerList")
            viewModel.getOrderBannerList()
            viewModel.getOrderCount()
        } else if (!CacheUtil.isLogin()) {
            Log.d("mine", "onResume-没登录，隐藏订单数量")
            goneOrderDynamic()
        }
    }

    private fun goneOrderDynamic() {
        // Hides the banner block and all three count badges with their backgrounds. It is used
        // when the user is logged out and when the banner request fails.
        mViewBind.clOrderDynamic.visibility = View.GONE
        mViewBind.waitPayNumBg.visibility = View.GONE
        mViewBind.tvWaitPayNum.visibility = View.GONE
        mViewBind.receiptNumBg.visibility = View.GONE
        mViewBind.tvReceiptNum.visibility = View.GONE
        mViewBind.afterNumBg.visibility = View.GONE
        mViewBind.tvAfterNum.visibility = View.GONE
    }

    /**
     * 获取用户信息
     */
    private fun getUserInfo() {
        // 检查用户是否登录
        if (CacheUtil.isLogin()) {
            // 已登录，调用接口获取用户信息
            viewModel.getUserInfo()
            viewModel.getUserAssets()
            // The edit icon is visible only for logged-in users, and the else branch hides it. The
            // two fetches above deliver their results to the userInfo and userAssets observers in
            // initView.
            mViewBind.ivEditNickname.visibility = View.VISIBLE
        } else {
            // 未登录，显示默认信息
            // 隐藏骨架屏，显示主要内容
            mViewBind.llMineSkeleton.setVisibility(View.GONE)
            // No fetch runs in this branch, so it does the observer's work itself: it hides the
            // skeleton, reveals the content and writes zero values.
            mViewBind.ivEditNickname.visibility = View.GONE
            mViewBind.tvShoppingMoney.setText("0")
            mViewBind.tvUsePrepay.setText("¥0")
            mViewBind.tvCoupon.setText("0")
            mViewBind.tvInvoice.setText("0")
            mViewBind.cvContent.setVisibility(View.VISIBLE)
            mViewBind.cvContent2.setVisibility(View.VISIBLE)

            Glide.with(requireContext())
                .load(R.mipmap.mine_ic_avatar_default).circleCrop()
                .apply(RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(mViewBind.ivAvatar)
            // The nickname click handlers compare against this exact text to decide not to open
            // the editor.
            mViewBind.tvNickname.setText("登录/注册")

        }
    }

    /**
     * 是否需要弹出登录
     */
    private fun isNeedPopLogin(): Boolean {
        // Starts the login route when logged out, and returns true in that case so the caller
        // abandons its click. Login state is read again after the route call instead of reusing
        // the first result.
        if (!CacheUtil.isLogin()) {
            Router.loginRouter?.login(requireContext())
        }
        return !CacheUtil.isLogin()
    }

    override fun onPause() {
        super.onPause()
        Log.d("mine", "onPause")
        // A pay click keeps the banner running and sets isHiddenChanged, so the following onResume
        // skips its refresh and resultLiveData drives the reload. Any other pause stops the banner
        // and clears the flag, so the next onResume fetches again.
        if (clickPay) {
            isHiddenChanged = true
            clickPay = false
        } else {
            isHiddenChanged = false
            mViewBind.tvBannerOrderInfo.clearTimer()
            mViewBind.tvBannerOrderInfo.stopViewAnimator()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.d("mine", "onDestroyView")

        // Resets both flags so the next view starts with no fetch recorded. Any exception from the
        // banner calls is printed and swallowed, so teardown continues.
        try {
            isHiddenChanged = false
            clickPay = false
            mViewBind.tvBannerOrderInfo.clearTimer()
            mViewBind.tvBannerOrderInfo.stopViewAnimator()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
