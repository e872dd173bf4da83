/*
 * Drives the order confirmation screen. It settles the cart with the server, shows the result as
 * address, store goods, discount and payment cards, then places the order and hands it to payment.
 * Every user change to quantity, coupon, shopping gold, prepayment or address updates fields here
 * and calls getCheckoutDetail, which sends the whole current selection to CheckoutViewModel.
 * createObserver receives each result, stores it, and rebuilds the cards and the bottom bar.
 * Quantity increases reserve stock first, and the reservation ids kept on each Good are released
 * on decrease or when the screen closes without an order.
 */
package com.zenronex.checkout.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenronex.baselibrary.base.BaseActivity
import com.zenronex.baselibrary.data.Address
import com.zenronex.baselibrary.data.CheckoutDetailRequest
import com.zenronex.baselibrary.data.CouponInfo
import com.zenronex.baselibrary.data.Good
import com.zenronex.baselibrary.data.OrderGoodsRequestDto
import com.zenronex.baselibrary.data.PreOccupancyRequest
import com.zenronex.baselibrary.data.SubmitInvoiceInfo
import com.zenronex.baselibrary.data.UserAddress
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.ext.util.LogUtils
import com.zenronex.baselibrary.ext.util.loadServiceInit
import com.zenronex.baselibrary.ext.util.showError
import com.zenronex.baselibrary.ext.util.showToast
import com.zenronex.baselibrary.route.CommonRouteUtil
import com.zenronex.baselibrary.widget.PriceSetUtils
import com.zenronex.checkout.R
import com.zenronex.checkout.databinding.ActivityCheckoutLayoutBinding
import com.zenronex.checkout.model.CheckoutAddressData
import com.zenronex.checkout.model.CheckoutDetailResult
import com.zenronex.checkout.model.CheckoutDiscountData
import com.zenronex.checkout.model.CheckoutStoreGoodsData
import com.zenronex.checkout.model.PaymentInfo
import com.zenronex.checkout.model.RealNameInfo
import com.zenronex.checkout.utils.convertGiftSetListSafely
import com.zenronex.checkout.utils.hideEditAddressDialog
import com.zenronex.checkout.utils.realNameDialog
import com.zenronex.checkout.utils.showEditAddressDialog
import com.zenronex.checkout.viewmodel.CheckoutViewModel
import com.zenronex.list.order.data.GoodsItem
import com.zenronex.list.productlist.dialog.DialogAddressFragment
import com.zenronex.list.productlist.viewmodel.AddressViewModel
import com.zenronex.payment.PaymentHandler
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.google.gson.Gson
import unnamed.QueryOrderAndPayReq

/**
 * 确认订单（收银台）：地址、店铺商品、优惠（优惠券/购物金/预付款）、支付方式，提交订单后发起支付。
 * args0 为商品页传入的 CheckoutDetailParams JSON。
 */
class CheckoutActivity : BaseActivity<ActivityCheckoutLayoutBinding>() {

    /**
     * Created lazily on first access through ViewModelLazy, using the store and factory producers
     * given this activity.
     */
    val viewModel: CheckoutViewModel by ViewModelLazy(
        CheckoutViewModel::class, CheckoutViewModelStore2(this), CheckoutViewModelFactory1(this)
    )
    private val addressViewModel: AddressViewModel by ViewModelLazy(
        AddressViewModel::class, CheckoutViewModelStore4(this), CheckoutViewModelFactory3(this)
    )

    private val adapter by lazy(checkoutAdapterFactory)
    private val items by lazy(checkoutItemsFactory)
    private val addressViewBinder by lazy(checkoutAddressViewBinderFactory)
    private val storeViewBinder by lazy(checkoutProductViewBinderFactory)
    private val discountViewBinder by lazy(checkoutDiscountViewBinderFactory)
    private val paymentViewBinder by lazy(checkoutPaymentViewBinderFactory)
    private lateinit var skeletonScreen: ViewSkeletonScreen

    //点击地址栏后, 没有地址时是否跳转新增地址
    var isAddressClick: Boolean = false

    //查询地址后, 是否显示地址弹窗
    var isShowAddress: Boolean = false

    //支付中，防止重复提交
    var isPay: Boolean = false

    //当前选择的支付方式
    var payWay = "wechat"

    private var goodsList: ArrayList<Good> = arrayListOf()
    /**
     * Settlement id taken from each checkout result. It is sent back with the next settlement,
     * with the order, and with the release in onDestroy.
     */
    private var preUseId: String? = null
    private var address: Address? = null
    private var couponInfo: CouponInfo? = null
    private var opType = 0 //0 由结算接口带出最优券，1 用户已自选优惠券
    /**
     * Amounts sent with every settlement. They stay 0.0 until the discount card reports a choice.
     */
    private var shopGoldPayAmount = 0.0
    private var prePayAmount = 0.0
    private var promotionId = ""
    private var couponId = ""
    private var promoType = ""
    private var couponType = ""
    private var saleChannelId = ""
    private var remark = ""
    private var invoice = SubmitInvoiceInfo("", "", "", false, "")
    private var realNameInfo: RealNameInfo? = null
    /**
     * Latest successful settlement. refreshItems and submitOrder do nothing until it is set.
     */
    private var checkoutDetailResult: CheckoutDetailResult? = null
    private var paymentList: ArrayList<PaymentInfo> = arrayListOf()

    //加购预占时的商品
    private var occupyGoods: GoodsItem? = null

    //订单号，下单成功后不再释放预占
    private var orderNo: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Starts from the cached default address. A settlement result carrying an address id
        // replaces it later.
        address = CacheUtil.getDefaultAddress()
        // If the extra is missing, every field keeps its default, so the first settlement goes out
        // with an empty goods list and empty promotion strings.
        val params: CheckoutDetailRequest? = intent.getStringExtra("args0")?.let {
            Gson().fromJson(it, CheckoutDetailRequestTypeToken().type)
        }
        params?.let {
            goodsList = it.goodsList ?: arrayListOf()
            promotionId = it.promotionId ?: ""
            couponId = it.couponId ?: ""
            promoType = it.promoType ?: ""
            couponType = it.couponType ?: ""
            saleChannelId = it.saleChannelId ?: ""
        }

        // The load service's retry action runs a new settlement with isShowDialog true.
        loadsir = mViewBind.clSkeletonScreen.loadServiceInit {
            getCheckoutDetail()
        }
        // The placeholder stays up until the first settlement reply hides it, whether that reply
        // succeeded or failed.
        skeletonScreen = Skeleton.bind(mViewBind.clSkeletonScreen)
            .load(R.layout.skeleton_checkout_detail)
            .shimmer(false)
            .color(R.color.font_ffffff)
            .show()

        mViewBind.layoutCheckoutToolbar.setTitle("确认订单")
        mViewBind.layoutCheckoutToolbar.setOnBackPressed(this)

        // Each card data class is tied to its view binder. The payment binder is registered
        // without an explicit class and is given the paymentList ArrayList itself in refreshItems.
        adapter.register(CheckoutAddressData::class.java, addressViewBinder)
        adapter.register(CheckoutStoreGoodsData::class.java, storeViewBinder)
        adapter.register(CheckoutDiscountData::class.java, discountViewBinder)
        adapter.register(paymentViewBinder)
        mViewBind.rvCheckout.layoutManager = LinearLayoutManager(this)
        mViewBind.rvCheckout.adapter = adapter
        adapter.items = items

        addressViewBinder.setShowAddressListListener(CheckoutAddressListListener(this))
        // The tapped item is parked in occupyGoods so the preOccupancy observer knows which good
        // the reply is for. One unit is reserved against the current address, and the local count
        // changes only once the reply succeeds.
        storeViewBinder.onAddUpdateCount = { item, totalCount ->
            occupyGoods = item
            viewModel.preOccupancy(
                PreOccupancyRequest(
                    address, OrderGoodsRequestDto(item.commonId, 1, item.goodsId), totalCount, 1
                )
            )
        }
        // Decreases need no server check: the count drops by one and the newest reservation id is
        // released. For example, count 3 with ids [a, b, c] becomes count 2 with [a, b], and
        // cancelOccupy([c]) is called.
        storeViewBinder.onReduceUpdateCount = { item ->
            goodsList.find { it.goodsId == item.goodsId }?.let { good ->
                good.count = item.count - 1
                // 减少数量时释放最后一个预占
                good.occupyTransactionIdList?.lastOrNull()?.let { id ->
                    good.occupyTransactionIdList = good.occupyTransactionIdList?.dropLast(1)
                    checkoutEventViewModelProvider().cancelOccupy(listOf(id))
                }
            }
            getCheckoutDetail(false)
        }
        storeViewBinder.onUpdateInvoice = { invoice = it }
        storeViewBinder.onUpdateRemark = { remark = it }
        // Only a changed coupon triggers a new settlement. opType 1 then tells settlement to keep
        // the user's pick instead of choosing the best coupon.
        discountViewBinder.onCouponOkCallBack = { coupon, isChanged ->
            if (isChanged) {
                couponInfo = coupon
                opType = 1
                getCheckoutDetail(false)
            }
        }
        // The amount and selection state are stored before settling again, so the new result
        // reflects them.
        discountViewBinder.onUpdateShopGold = { goldBalance, _, selectType ->
            shopGoldPayAmount = goldBalance.toDouble()
            discountViewBinder.setShoppingGoldSelect(selectType)
            getCheckoutDetail(false)
        }
        discountViewBinder.onUpdatePreMoney = { preMoney, preGoldSelectType ->
            prePayAmount = preMoney
            discountViewBinder.setPreGoldSelect(preGoldSelectType)
            getCheckoutDetail(false)
        }

        // 地址卡片滑出屏幕后在顶部显示收货地址
        mViewBind.rvCheckout.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // refreshItems always puts the address card at position 0. A first visible
                // position above 0 therefore means that card has scrolled off, and the top bar
                // shows the address if one is known.
                val first = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                mViewBind.clAddressScroll.visibility =
                    if (first > 0 && address != null) View.VISIBLE else View.GONE
            }
        })
        mViewBind.clAddressScroll.visibility = View.GONE

        mViewBind.clClickPay.setOnClickListener { submitOrder() }

        addLoadingObserve(viewModel)
        // Payment methods and the first settlement load at the same time. If the payment list
        // arrives first, refreshItems returns early, and the list is shown on the rebuild that the
        // settlement triggers.
        viewModel.getPaymentList()
        getCheckoutDetail()
    }

    override fun createObserver() {
        viewModel.checkoutDetailsResult.observe(this) {
            // Hidden on every reply, so an error page is not left covered by the placeholder.
            skeletonScreen.hide()
            if (it.isSuccess) {
                loadsir.showSuccess()
                it.data?.let { result ->
                    checkoutDetailResult = result
                    preUseId = result.preUseId
                    // A result without an address id keeps the current address, so a chosen
                    // address is not lost when the server sends none back.
                    if (!result.address?.id.isNullOrEmpty()) {
                        address = result.address
                    }
                    if (!result.errorMessage.isNullOrEmpty()) {
                        showToast(result.errorMessage)
                    }
                    // Real-name info is fetched only while it is still missing; once it loads,
                    // later settlements skip this call.
                    if (result.needRealName && realNameInfo == null) {
                        viewModel.getRealNameInfo()
                    }
                    // The cards are rebuilt before refreshBottom replaces goodsList with the
                    // settled goods.
                    refreshItems()
                    refreshBottom(result)
                }
            } else {
                loadsir.showError(it.errorMsg)
                showToast(it.errorMsg)
            }
        }

        viewModel.paymentListResult.observe(this) {
            if (it.isSuccess) {
                // A missing list becomes empty, and refreshItems then leaves out the payment card.
                paymentList = it.data?.list ?: arrayListOf()
                refreshItems()
            }
        }

        viewModel.realNameInfoLiveData.observe(this) {
            if (it.isSuccess) {
                realNameInfo = it.data
                refreshItems()
            }
        }

        viewModel.userAddressListLiveData.observe(this) {
            if (it.isSuccess) addressRefreshUi(it.data) else addressViewModel.selectAddressNotNet(true)
        }

        viewModel.preOccupancyRespLiveData.observe(this) {
            // Replies with no pending tapped item are ignored. Clearing the item first means a
            // repeated reply cannot be applied twice.
            val item = occupyGoods ?: return@observe
            occupyGoods = null
            val ids = it.data?.occupyTransactionIdList
            // Success needs at least one reservation id. For example, count 2 with ids [a, b] and
            // a reply of [d] gives count 3 with [a, b, d], followed by a settlement without the
            // dialog.
            if (it.isSuccess && !ids.isNullOrEmpty()) {
                goodsList.find { good -> good.goodsId == item.goodsId }?.let { good ->
                    good.count = item.count + 1
                    good.occupyTransactionIdList = (good.occupyTransactionIdList ?: emptyList()) + ids
                }
                getCheckoutDetail(false)
            } else {
                // The message is the reply's own text if present, then errorMsg, then the stock
                // fallback when errorMsg is empty. The card is set back to item.count, the count
                // before the tap.
                showToast(it.data?.message ?: it.errorMsg.ifEmpty { "库存不足" })
                storeViewBinder.updateProductCount(item.goodsId, item.count)
            }
        }

        viewModel.placeOrderResult.observe(this) {
            if (it.isSuccess && !it.data?.orderNo.isNullOrEmpty()) {
                // Storing orderNo stops onDestroy from releasing reservations that now belong to
                // the order, and isPay blocks another submit while payment runs.
                orderNo = it.data!!.orderNo
                isPay = true
                PaymentHandler().initiatePayment(
                    this,
                    QueryOrderAndPayReq(orderNo!!, payWay),
                    CheckoutPaymentCallback(this),
                    true
                )
            } else {
                // A failed order triggers a new settlement, so on-screen prices and stock match
                // the server again.
                showToast(it.data?.errorMessage ?: it.errorMsg)
                getCheckoutDetail(false)
            }
        }
    }

    /**
     * 按当前商品、地址、优惠选择重新结算
     */
    private fun getCheckoutDetail(isShowDialog: Boolean = true) {
        // Sends the full current state every time. In-page edits such as quantity and discount
        // changes pass isShowDialog false.
        viewModel.getCheckoutDetail(
            preUseId, goodsList, shopGoldPayAmount, prePayAmount, couponInfo, opType, address,
            promotionId, couponId, promoType, couponType, saleChannelId, isShowDialog
        )
    }

    private fun refreshItems() {
        // Nothing is shown before the first settlement. Early callers rely on the settlement
        // observer calling this again.
        val result = checkoutDetailResult ?: return
        items.clear()
        items.add(CheckoutAddressData(result, realNameInfo, result.needRealName, false))
        items.add(CheckoutStoreGoodsData(result))
        items.add(CheckoutDiscountData(result))
        // The discount text is set on the binder before the list is added, so the bound payment
        // card shows it.
        if (paymentList.isNotEmpty()) {
            paymentViewBinder.setDiscountAmount(result.onlinePayDiscount?.discountAmount ?: "")
            items.add(paymentList)
        }
        // The whole list was rebuilt, so every card rebinds.
        adapter.notifyDataSetChanged()
    }

    private fun refreshBottom(result: CheckoutDetailResult) {
        PriceSetUtils.formatPriceWithCustomSizeAndSymbol(mViewBind.tvTotalPayAmount, result.payableAmount, 1.3f)
        // A missing or non-numeric total counts as 0 and hides the label. A value of "12.50" shows
        // as 共减¥12.50.
        if ((result.totalDiscountAmount?.toFloatOrNull() ?: 0f) > 0f) {
            mViewBind.tvTotalReduceAmount.text = "共减¥${result.totalDiscountAmount}"
            mViewBind.tvTotalReduceAmount.visibility = View.VISIBLE
        } else {
            mViewBind.tvTotalReduceAmount.visibility = View.GONE
        }
        mViewBind.tvAddressScroll.text = address?.let { "送至：" + it.getAddress() } ?: ""
        // 结算后的商品（数量、预占）以结算结果为准
        val settled = result.shopGoodsList?.flatMap { it.goodsList ?: emptyList() } ?: emptyList()
        // If the settlement returns no goods, the local list stays unchanged.
        if (settled.isNotEmpty()) {
            // Goods from all shops are flattened into one list. commonId, goodsId and count come
            // from the server. For a goodsId already held locally, its gift sets, reservation ids
            // and sharing fields are kept.
            goodsList = ArrayList(settled.map { item ->
                val old = goodsList.find { it.goodsId == item.goodsId }
                Good(
                    item.commonId, item.goodsId, item.count,
                    old?.giftSetList ?: convertGiftSetListSafely(item.giftSetList),
                    old?.occupyTransactionIdList ?: item.occupyTransactionIdList,
                    old?.shareFlag, old?.sharerId, old?.roomId, old?.isJoinMainGood
                )
            })
        }
    }

    /**
     * 提交订单：校验地址与实名后下单，下单成功后拉起支付
     */
    private fun submitOrder() {
        val result = checkoutDetailResult ?: return
        // The guards run in order: no settlement, payment in progress, no saved address,
        // incomplete region, missing real name, no goods. The first two return silently, and the
        // rest prompt the user.
        if (isPay) return
        val addr = address
        // An address without an id counts as no address, and the user is sent to add one.
        if (addr == null || addr.id.isNullOrEmpty()) {
            showToast("请填写收货地址")
            CheckoutAddressListListener(this).jumpNewAddress(true)
            return
        }
        if (addr.provinceName.isNullOrEmpty() || addr.cityName.isNullOrEmpty() || addr.countyName.isNullOrEmpty()) {
            showEditAddressDialog(this, "收货地址信息不完整，请修改后再提交")
            return
        }
        if (result.needRealName && realNameInfo == null) {
            realNameDialog(this, result.tipMap["crossBorderTip"] ?: "购买跨境商品需实名认证").show()
            return
        }
        if (goodsList.isEmpty()) {
            showToast("没有可购买的商品")
            return
        }
        // The payment method is read from the payment card at submit time and kept in payWay for
        // the payment request.
        payWay = paymentViewBinder.selectPayWay
        LogUtils.debugInfo("CheckoutActivity---提交订单 支付方式$payWay")
        // Prices and amounts come from the last settlement, so the order matches what is on
        // screen.
        viewModel.placeOrder(
            preUseId, goodsList, shopGoldPayAmount, prePayAmount, result.cashAmount ?: "", addr,
            result.originalPrice ?: "", result.discountPrice, result.discountAmount, remark, invoice,
            saleChannelId
        )
    }

    /**
     * 更新地址列表：有地址时弹出选择框，没有地址时去新增
     */
    private fun addressRefreshUi(userAddress: UserAddress?) {
        val list = userAddress?.memberReceiverVOList
        // A non-empty list clears the add-address request. It shows the picker only when a query
        // asked for it, and resets that flag so the picker opens once.
        if (!list.isNullOrEmpty()) {
            isAddressClick = false
            if (isShowAddress) {
                isShowAddress = false
                showAddressDialog()
            }
            addressViewModel.refreshAddressList(list)
        } else if (isAddressClick) {
            isAddressClick = false
            // Opens address editing with request code 13. onActivityResult handles that code by
            // reloading the cached default address.
            CommonRouteUtil.commonService.navigatePageForResult("/Mine/AddressEditActivity", this, 13, "true")
        }
    }

    private fun showAddressDialog() {
        DialogAddressFragment().apply {
            addressListener = object : DialogAddressFragment.OnItemAddress {
                override fun requestAddress() {
                }

                // The picked address becomes the cached default, so later cache reloads return it
                // too. It then triggers a settlement with isShowDialog true.
                override fun selectAddress(itemData: Address) {
                    this@CheckoutActivity.address = itemData
                    CacheUtil.setDefaultAddress(itemData)
                    this@CheckoutActivity.getCheckoutDetail()
                }
            }
        }.show(supportFragmentManager)
    }

    /**
     * 444 实名认证返回，555 修改地址返回，13 新增地址返回
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked, so these reloads also run when the other screen was closed
        // without a change.
        when (requestCode) {
            444 -> viewModel.getRealNameInfo()
            555, 13 -> {
                hideEditAddressDialog()
                // The address is read from the cache, not from the returned intent.
                address = CacheUtil.getDefaultAddress()
                getCheckoutDetail()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        hideEditAddressDialog()
        // 未下单离开时释放本次结算的预占库存
        if (orderNo == null) {
            checkoutEventViewModelProvider().cancelPreUse(
                preUseId, goodsList.flatMap { it.occupyTransactionIdList ?: emptyList() }
            )
        }
    }
}
