/*
 * Shows one product's detail page. It loads the detail for commonId, which comes from intent
 * extras, a deep-link query or decoded share parameters. Each detail result rebuilds a
 * MultiTypeAdapter list of typed rows and starts follow-up requests for coupons, waterfall
 * products, promotions, address, purchase quota, shop and Q&A; waterfall pages are then appended
 * below the rows. mappingList ties the three tabs to adapter positions, so tab clicks scroll the
 * list and scrolling moves the tab. The buy and join-order buttons first pre-occupy stock, and the
 * isJoinOrBuy flag tells the preOccupancy observer which page to open next.
 */
package com.zenronex.goods.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.belralix.goods.R
import com.belralix.goods.databinding.ActivityGoodsDetailBinding
import com.zenronex.baselibrary.api.callback.UpdateUiState
import com.zenronex.baselibrary.base.BaseActivity
import com.zenronex.baselibrary.base.BaseApp
import com.zenronex.baselibrary.base.SaleChannelManager
import com.zenronex.baselibrary.base.eventViewModel
import com.zenronex.baselibrary.data.Address
import com.zenronex.baselibrary.data.CheckoutDetailParams
import com.zenronex.baselibrary.data.Gift
import com.zenronex.baselibrary.data.GiftSetRequest
import com.zenronex.baselibrary.data.GiftSpuResponseDtoList
import com.zenronex.baselibrary.data.Good
import com.zenronex.baselibrary.data.GoodsDetailData
import com.zenronex.baselibrary.data.GoodsDetailShop
import com.zenronex.baselibrary.data.JoinOrderInputParams
import com.zenronex.baselibrary.data.OrderGoodsRequestDto
import com.zenronex.baselibrary.data.PreOccupancyRequest
import com.zenronex.baselibrary.data.PreOccupyPageType
import com.zenronex.baselibrary.data.ProductItemData
import com.zenronex.baselibrary.data.PromoType
import com.zenronex.baselibrary.data.PromotionBundleDto
import com.zenronex.baselibrary.data.PromotionDetailList
import com.zenronex.baselibrary.data.UserAddress
import com.zenronex.baselibrary.ext.findFirstVisibleItemPosition
import com.zenronex.baselibrary.ext.findLastVisibleItemPosition
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.ext.util.LogUtils
import com.zenronex.baselibrary.ext.util.dp2px
import com.zenronex.baselibrary.ext.util.loge
import com.zenronex.baselibrary.ext.util.showToast
import com.zenronex.baselibrary.ext.util.showLoading
import com.zenronex.baselibrary.ext.util.loadServiceInit
import com.zenronex.baselibrary.ext.util.showError
import com.zenronex.baselibrary.ext.util.getTabFragmentId
import com.zenronex.baselibrary.network.manager.NetState
import com.zenronex.baselibrary.route.CommonRouteUtil
import com.zenronex.baselibrary.router.CnrRoute
import com.zenronex.baselibrary.router.Router
import com.zenronex.baselibrary.router.XRouter
import com.zenronex.baselibrary.router.checkLogin
import com.zenronex.baselibrary.widget.photoview.viewer.PhotoViewer
import com.zenronex.cnr_video.databinding.VideoVerticalScreenBinding
import com.zenronex.cnr_video.interfaces.PlayerListener
import com.zenronex.cnr_video.video.StandardVideoController
import com.zenronex.cnr_video.video.component.VideoControlView
import com.zenronex.cnr_video.video.controller.player.VideoViewManager
import com.zenronex.cnr_video.video.util.PlayerUtils
import com.zenronex.cnr_video.video.videoview.TxVideoView
import com.zenronex.goods.dialog.AutoCouponCollectionDilaog
import com.zenronex.goods.dialog.DiscountInformationDilaog
import com.zenronex.goods.item.banner.GoodsBanner
import com.zenronex.goods.item.basetop.GoodsDetailBaseTop
import com.zenronex.goods.item.evaluate.GoodsDetailEvalute
import com.zenronex.goods.item.evaluate.GoodsDetailEvaluteHolder
import com.zenronex.goods.item.goodsdetail.GoodsDetail
import com.zenronex.goods.item.goodsname.GoodsDetailName
import com.zenronex.goods.item.goodsname.GoodsDetailNameAHolder
import com.zenronex.goods.item.instantdiscount.GDInstantDiscount
import com.zenronex.goods.item.instantdiscount.GoodsDetailInstantDiscountHolder
import com.zenronex.goods.item.purchasenotes.GoodsDetailPurchaseNotes
import com.zenronex.goods.item.recommended.GoodsDetailRecomendTitle
import com.zenronex.goods.item.recommended.GoodsDetailRecommendedTitleHolder
import com.zenronex.goods.item.skuadress.GoodsDetailSkuAdress
import com.zenronex.goods.item.starvip.GoodsDetailStarVip
import com.zenronex.goods.item.starvip.GoodsDetailStarVipHolder
import com.zenronex.goods.model.CouponAndReceiveCouponReq
import com.zenronex.goods.model.GoodsDetailReq
import com.zenronex.goods.model.GoodsQuestionRes
import com.zenronex.goods.item.askeveryone.GoodsDetailAskEveryoneHolder
import com.zenronex.goods.model.GoodsStatus
import com.zenronex.goods.model.PromotionListReq
import com.zenronex.goods.productqualification.ProductQualification
import com.zenronex.goods.utils.bottomButtonStyle
import com.zenronex.goods.utils.buttonWarn
import com.zenronex.goods.utils.getGoodsStatus
import com.zenronex.goods.utils.getPromotionBundleDto
import com.zenronex.goods.utils.limitBuyDialog
import com.zenronex.goods.utils.showCustomDialog
import com.zenronex.goods.utils.tablayoutCheck
import com.zenronex.goods.viewmodel.GoodsDetailViewModel
import com.zenronex.goods.widget.BackFinish
import com.zenronex.goods.widget.FullScreenUtil
import com.zenronex.goods.widget.GoodsDetailItemDecoration
import com.zenronex.list.productlist.dialog.DialogAddressFragment
import com.zenronex.list.productlist.dialog.DialogChooseSku
import com.zenronex.list.productlist.model.SkuType
import com.zenronex.list.productlist.model.WaterFallGoodsReq
import com.zenronex.list.productlist.model.WaterPageTypeEnum
import com.zenronex.list.productlist.viewbinder.HotSaleProductItemViewBinder
import com.zenronex.list.productlist.viewmodel.AddressViewModel
import com.zenronex.list.productlist.viewmodel.GoodsViewModel
import com.zenronex.share.showWxChatDialog
import com.zenronex.share.data.ShareParamsResponse
import com.zenronex.share.data.ShareType
import com.zenronex.share.dialog.ShareDialogFragment
import com.zenronex.share.manager.ActivityStackRecorder
import com.zenronex.share.manager.ShareRecordManager
import com.zenronex.share.viewmodel.ShareViewModel
import com.drakeet.multitype.MultiTypeAdapter
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import java.lang.ref.WeakReference

/**
 *    desc   : 商品详情页
 */
@CnrRoute(path = "/goods/goodsDetail")
class GoodsDetailActivity :
    BaseActivity<ActivityGoodsDetailBinding>(),
    View.OnClickListener,
    PlayerListener {
    /**
     * Binds the ProductItemData rows that waterfall pages append. It also carries the
     * live-container click listener, which initRvGoodsDetailView sets so that a click opens the
     * live room after a login check.
     */
    private val hotSaleProductItemViewBinder by lazy { HotSaleProductItemViewBinder() }
    /**
     * The single backing list handed to the adapter. setGoodsDetailData clears and refills it on
     * every detail load, and the waterfall observer appends to it. The adapter is handed this same
     * list instance each time.
     */
    private val items by lazy { mutableListOf<Any>() }
    private val goodsDetailAdapter by lazy { MultiTypeAdapter() }
    /**
     * Two columns, vertical. Every row type shares this manager. initRvGoodsDetailView turns gap
     * handling off before attaching it.
     */
    private val staggeredGridLayoutManager by lazy {
        StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    }

    /**
     * Product id sent with every detail, coupon, Q&A, checkout and join-order request. initView
     * can replace the args0 value with one from the deep-link query or from decoded share
     * parameters before the first fetch.
     */
    var commonId: String = ""
    val requestGoodsDetailViewModel: GoodsDetailViewModel by viewModels()
    private val requestAddressViewModel: AddressViewModel by viewModels()
    private val goodsViewModel: GoodsViewModel by viewModels()
    private val lifecycleOwner: LifecycleOwner = this
    val TAG = "GoodsDetailActivity"
    var videoUrl: String = ""
    lateinit var photoViewer: PhotoViewer
    var addressText: TextView? = null
    /**
     * Kept as a string and converted with toInt at each use: in buy, join-order and the discount
     * dialog. It starts at "1".
     */
    var skuSelectNum = "1"
    /**
     * Replaced by data.defaultGoodsId on every detail response and sent back in the next detail
     * request, so the server's chosen SKU carries over between reloads.
     */
    var defaultGoodsId: String? = ""
    var goodsDetailData: GoodsDetailData? = null
    /**
     * The goodsList entry whose goodsId equals data.defaultGoodsId, or null when none matches.
     * JoinOrder reads its skuId, price, image, specs and maxAddQuantity from it.
     */
    var goodsDetailSku: GoodsDetailData.GoodsList? = null
    /**
     * Next waterfall page number. setGoodsDetailData resets it to 1. The load-more listener sends
     * the current value and then increments it, so its first call sends 1 and leaves 2.
     */
    private var pageNum = 1
    /**
     * Read from the link's "t" query or from the decoded share scene. It is -1 when missing or not
     * an integer. When it is 1, fetchGoodsDetail records share info and backDefaultPage opens the
     * main page instead of only finishing.
     */
    private var t = -1
    private var sharerId: String? = null
    private var saleChannelId: String? = null
    /**
     * Set to data.live.roomId, or 0 when a live object has no room id.
     */
    private var roomId = 0
    /**
     * Latest Q&A result. The row list takes it at its next rebuild; until a result arrives, a bare
     * GoodsQuestionRes(commonId) placeholder stands in.
     */
    private var goodsDetailQuestion: GoodsQuestionRes? = null

    private lateinit var tabLayout: TabLayout
    /**
     * Index order matters. pair.first in mappingList uses 0 for the top block, 1 for detail images
     * and 2 for the recommend title. The handler's message 0 and the buy button both select index
     * 2.
     */
    private val tabTitle = arrayOf("商品", "详情", "热卖")
    /**
     * Request codes passed to navigatePageForResult and matched in onActivityResult. Both Q&A
     * codes fall into a branch that does nothing.
     */
    private val ASK_QA = 1
    private val ASK_QA_LIST = 2
    private val CHECKOUT_CODE = 3
    /**
     * Returning from join-order or login with any result code reloads the detail.
     */
    private val JOIN_ORDER_CODE = 4
    val LOGIN_CODE = 5
    private val LIVE_CODE = 6
    /**
     * Taken from each waterfall response, false when missing. The load-more listener only requests
     * another page while it is true.
     */
    private var hasNextPage = true
    private var goodsFullSpecs = ""
    /**
     * -1 idle, 1 join-order, 2 quick buy. A click sets it just before preOccupancy, and the
     * preOccupancy observer routes on it and resets it to -1. A failed or empty response leaves it
     * as set.
     */
    private var isJoinOrBuy = -1
    /**
     * When true, addressRefreshUi opens the address dialog once, on a non-empty address list, and
     * clears it.
     */
    var isShowAddress = false
    /**
     * Sent with every waterfall request. Only setGoodsDetailData assigns it, always to -1.
     */
    private var randomIndex = -1

    /**
     * Pairs of (tab index, adapter position), rebuilt after each detail load. The scroll listener
     * reads them to move the tab; the tab listener reads them to scroll the list.
     */
    var mappingList = mutableListOf<Pair<Int, Int>>()
    /**
     * 142dp in pixels. The scroll listener uses it as the top threshold for switching tabs, and
     * smoothScrollToPositionWithOffset uses it as the scroll offset for positions 2 to 4.
     */
    private val ACTIONBAR_Y by lazy { dp2px(142) }
    private val shareViewModel: ShareViewModel by viewModels()
    /**
     * These holders are created once, lazily, and registered with the adapter, so the same holder
     * objects serve every rebuild. setGoodsDetailData also hands image data straight to
     * goodsDetailHolder.
     */
    private val goodsDetailSkuAddressServiceHolder by lazy {
        GoodsDetailSkuAddressActionHolder(
            this,
            this.requestAddressViewModel,
            this.lifecycleOwner
        )
    }
    private val goodsDetailHolder by lazy {
        GoodsDetailImageHolder(this)
    }
    private val productQualificationHolder by lazy {
        GoodsDetailProductQualificationItemHolder(this)
    }
    private val goodsDetailTopHolder by lazy {
        GoodsDetailTopItemHolder(
            this,
            this.requestGoodsDetailViewModel,
            this.lifecycleOwner
        )
    }
    private val goodsDetailPurchaseNotesHolder by lazy {
        GoodsDetailPurchaseNotesItemHolder(this)
    }
    private val goodsDetailGotoStoreHolder by lazy {
        GoodsDetailGotoStoreHolder(
            this.goodsViewModel,
            this.lifecycleOwner
        )
    }

    /**
     * Registered as a field initializer, so registration happens while the activity is being
     * created, as the Activity Result API requires. isNeedPopLogin passes it to the login router;
     * a RESULT_OK return reloads the detail with the now logged-in state.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                reflashGoodsDetail()
            }
        }
    /**
     * Maximum buy quantity. It starts at 99. Each detail load sets it to the default SKU's
     * maxAddQuantity, and the purchase-count observer can lower it to the remaining quota. Below
     * 1, getGoodsStatus is told the quota is used up.
     */
    var limitNum = 99
    /**
     * Shared by every instance of this activity. initView and onDestroy reset giftSpuSList, and
     * only onDestroy clears giftSpuSkuMap.
     */
    companion object {
        var giftSpuSList: List<GiftSpuResponseDtoList>? = null
        var giftSpuSkuMap = mutableMapOf<String, Int>()
    }

    /**
     * Picking an address stores it in CacheUtil.defaultAddress, shows its text and reloads the
     * detail with that address's province, city and county codes, so price and stock follow the
     * new address.
     */
    private fun showAddressDialog() {
        val addressDialogFragment = DialogAddressFragment()
        addressDialogFragment.setSelectAddressListener(object :
            DialogAddressFragment.OnItemAddress {
            override fun requestAddress() {}
            override fun selectAddress(it: Address) {
                CacheUtil.defaultAddress = it
                addressText!!.text = it.getAddress()
                requestGoodsDetailViewModel.getGoodsDetail(
                    GoodsDetailReq(
                        commonId,
                        it.provinceCode,
                        defaultGoodsId,
                        cityCode = CacheUtil.defaultAddress?.cityCode,
                        districtCode = CacheUtil.defaultAddress?.countyCode
                    )
                )
            }
        })
        addressDialogFragment.show(supportFragmentManager)
    }

    private var isPlay = false
    private var showMiniVideo = false
    private var vodParentBefore: ViewGroup? = null

    // 创建Handler，用来处理获取到的传送数据
    @SuppressLint("HandlerLeak")
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        private val reference: WeakReference<GoodsDetailActivity?> =
            WeakReference(this@GoodsDetailActivity)

        override fun handleMessage(msg: Message) {
            if (reference.get() != null) {
                val msgActivity: GoodsDetailActivity = reference.get() ?: return
                if (msgActivity.isFinishing || msgActivity.isDestroyed) {
                    return
                }
                if (msgActivity.supportFragmentManager.isStateSaved) {
                    return
                }
                if (msg.what == GOODS_DETAIL_SKELETON) {
                    goodsDetailSkeleton.hide()
                } else if (msg.what == AUTO_COUPON_COLLECTION) {
                    // Any fragment found under the coupon dialog's class name is dismissed before
                    // the new dialog is shown, so repeated messages do not stack two copies.
                    val fragment =
                        supportFragmentManager.findFragmentByTag(autoCouponDialog?.javaClass?.name)
                    if (fragment != null) {
                        (fragment as AutoCouponCollectionDilaog).dismiss()
                    }
                    showDialogFragment(autoCouponDialog)
                } else if (msg.what == AUTO_COUPON_DIALOG_CANCEL) {
                    // Clearing the flag lets a later detail load show the coupon dialog again.
                    isShowAutoCouponDialog = false
                    autoCouponDialog?.dismiss()
                } else if (msg.what == 0) {
                    tabLayout.selectTab(tabLayout.getTabAt(2))
                    tablayoutCheck(tabLayout, tabTitle, 2)
                }
            }
        }
    }

    /**
     * Uses activityPrice and falls back to goodsPrice when that is null or empty. goCollect goes
     * to join-order, goBuy opens checkout with the occupancy ids the dialog supplies, and refresh
     * reloads the detail. The status argument is worked out from goods state, stock, canBuy and
     * limitNum < 1, just as the purchase-count observer does. setGoodsDetailData also calls this
     * after a go-look reload, so the dialog shows fresh data.
     */
    fun openDiscountInformationDialog() {
        val promoDto = goodsDetailData?.promotionGoodsDto
        LogUtils.debugInfo("openDiscountInformationDialog已享优惠==${promoDto?.promotionDetailList}")
        var price = goodsDetailData?.activityPrice
        if (price.isNullOrEmpty()) {
            price = goodsDetailData?.goodsPrice
        }
        DiscountInformationDilaog.newInstance(
            commonId,
            this.defaultGoodsId!!,
            this.skuSelectNum.toInt(),
            price!!,
            promoDto, object : DiscountInformationDilaog.OnResultListener {
                override fun goCollect(
                    occupList: List<String>,
                    promotionId: String?,
                    couponId: String?
                ) {
                    JoinOrder(occupList, promotionId, couponId)
                }

                override fun goBuy(occupList: List<String>) {
                    // Builds one Good from the default SKU, the selected quantity, gifts and the
                    // occupancy ids. It is serialised with Gson as the route argument, and
                    // CHECKOUT_CODE makes onActivityResult watch for a cancelled pre-occupation.
                    val list = arrayListOf<Good>()
                    val gifts = arrayListOf<GiftSetRequest>()
                    gifts.add(GiftSetRequest(getGifts()))
                    list.add(
                        Good(
                            commonId,
                            defaultGoodsId!!,
                            skuSelectNum.toInt(),
                            gifts,
                            occupList
                        )
                    )
                    val params = CheckoutDetailParams(list)
                    val data = Gson().toJson(params)
                    CommonRouteUtil.commonService.navigatePageForResult(
                        "/checkout/home",
                        this@GoodsDetailActivity,
                        CHECKOUT_CODE,
                        data
                    )
                }

                override fun goGoodsListActivity(couponId: String?, promotionId: String?) {
                    CommonRouteUtil.commonService.navigatePageArgs(
                        "/goods/GoodsListActivity",
                        couponId,
                        promotionId,
                    )
                }

                override fun refresh() {
                    reflashGoodsDetail()
                }
            },
            getGoodsStatus(
                this.goodsDetailData?.goodsState,
                this.goodsDetailData?.hasStock,
                this.goodsDetailData?.canBuy,
                limitNum < 1
            )
        ).run {
            showDialogFragment(this)
        }
    }

    /**
     * Sets the channel only when the link carries saleChannelId. For a link without eKey, initView
     * later sets the same field again and uses "" when the query is absent.
     */
    private fun initSaleChannelId() {
        val uri = intent.data
        uri?.let { uri ->
            Log.d(TAG, "ShareRecordManager 扫码落地链接${uri}")
            uri.getQueryParameter("saleChannelId")?.let { queryParameter ->
                SaleChannelManager.saleChannelId = queryParameter
                Log.d(TAG, "ShareRecordManager 扫码落地页面接收渠道id${queryParameter}")
            }

        }
    }

    /**
     * The new intent is only logged. It is neither stored nor loaded, so the page keeps showing
     * the product it was opened with.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Log.d(TAG, "ShareRecordManager 商品详情页面 onNewIntent:${intent}")
    }

    /**
     * Order matters. The retry callback reloads the detail, commonId and the video URL come from
     * extras, views and listeners are set up, and the skeleton is shown. Then one of three paths
     * reaches fetchGoodsDetail: no link data, a link without eKey, or a link with eKey once its
     * parameters are decoded.
     */
    override fun initView(savedInstanceState: Bundle?) {
        lifecycle.addObserver(ActivityStackRecorder())
        loadsir = loadServiceInit(mViewBind.refreshLayoutGoodsDetail) {
            loadsir.showLoading()
            reflashGoodsDetail()
        }
        CacheUtil.isFullVideo = false
        this.commonId = intent.getStringExtra("args0") ?: ""
        // The gift cache is shared by every detail page, so a newly opened page drops the one
        // left by a page still open below it.
        giftSpuSList = null
        this.videoUrl = intent.getStringExtra("args1") ?: ""
        initSaleChannelId()
        LogUtils.debugInfo(TAG, "commonId: $commonId   videoUrl:$videoUrl")
        videoUrl.isBlank()
        // The action bar starts fully transparent; setActionBarAlpha fades it in as the first row
        // scrolls away.
        mViewBind.actionbar.alpha = 0f
        tabLayout = mViewBind.goodsTabLayout
        initRvGoodsDetailView()
        addListenerOnRecyclerView()
        viewOnclickListener()
        tablayoutClick()
        photoViewer = PhotoViewer.getDefault(this)
        // The skeleton covers consLayout until the first detail result arrives. The detail
        // observer posts GOODS_DETAIL_SKELETON on both success and failure, so the skeleton never
        // stays up after a response.
        goodsDetailSkeleton = Skeleton.bind(mViewBind.consLayout)
            .load(R.layout.goods_detail_skeleton)
            .shimmer(false)
            .angle(20)
            .duration(2000)
            .show()
        // A link without eKey carries its parameters directly. The product id query is named after
        // the GOODS_DETAIL share type id and falls back to the args0 extra.
        intent.data?.let { uri ->
            val ekey = uri.getQueryParameter("eKey")
            if (ekey.isNullOrEmpty()) {
                commonId =
                    uri.getQueryParameter(ShareDialogFragment.ShareType.GOODS_DETAIL.id) ?: commonId
                try {
                    // A missing "t" gives -1, and a non-numeric one throws during toInt and is
                    // caught, which also gives -1.
                    this.t = uri.getQueryParameter("t")?.toInt() ?: -1
                } catch (e: Exception) {
                    this.t = -1
                }
                this.sharerId = uri.getQueryParameter("sharerId")
                val querySaleChannelId = uri.getQueryParameter("saleChannelId")
                // Always overwrites the channel, with "" when absent. Home is then told to
                // refresh, since its content can depend on the channel.
                SaleChannelManager.saleChannelId = querySaleChannelId ?: ""
                eventViewModel.refreshHomeEvent.value = true
                LogUtils.debugInfo(
                    "lf---", "详情页scheme 中的saleChannelId = " + querySaleChannelId
                )
                fetchGoodsDetail()
            } else {
                // The observer is registered before deCodeShareParams runs, so the decoded result
                // is not missed. fetchGoodsDetail runs on every emission, even a failed one, and
                // then uses the commonId from the extras.
                shareViewModel.shareParamsLiveData.observe(this) { result ->
                    if (result.isSuccess) {
                        this.commonId =
                            shareViewModel.getRemoteParam(
                                ShareDialogFragment.ShareType.GOODS_DETAIL.id,
                                result.data as ShareParamsResponse?
                            ) ?: commonId
                        this.t = try {
                            shareViewModel.getRemoteParamOther(
                                "t",
                                (result.data as ShareParamsResponse?)?.scene
                            )?.toInt() ?: -1
                        } catch (e: Exception) {
                            -1
                        }
                        this.sharerId =
                            shareViewModel.getRemoteParamOther("sharerId", (result.data as ShareParamsResponse?)?.scene)
                        val saleChannelId =
                            shareViewModel.getRemoteParamOther("saleChannelId", (result.data as ShareParamsResponse?)?.scene)
                        SaleChannelManager.saleChannelId = saleChannelId ?: ""
                        eventViewModel.refreshHomeEvent.value = true
                        LogUtils.debugInfo("lf---详情页 ekey中的saleChannelId = ", saleChannelId)
                    }
                    fetchGoodsDetail()
                }
                shareViewModel.deCodeShareParams(ekey)
            }
        } ?: run {
            fetchGoodsDetail()
        }
    }

    /**
     * Only when t is 1 does it record the sharer, product and share type and register an
     * ActivityStackRecorder. The detail request follows in every case.
     */
    private fun fetchGoodsDetail() {
        if (this.t == 1) {
            ShareRecordManager.setShareInfo(
                this.sharerId, commonId, ShareType.GOODS_DETAIL.value
            )
            lifecycle.addObserver(ActivityStackRecorder())
        }
        reflashGoodsDetail()
    }

    private fun viewOnclickListener() {
        mViewBind.ivClose1.setOnClickListener(this)
        mViewBind.ivclose2.setOnClickListener(this)
        mViewBind.tvShare1.setOnClickListener(this)
        mViewBind.tvshare2.setOnClickListener(this)
        mViewBind.linMiniClose.setOnClickListener(this)
        mViewBind.consLayoutMini.setOnClickListener(this)
        mViewBind.tvBuyNow.setOnClickListener(this)
        mViewBind.tvMarkerUpTheOrderBt.setOnClickListener(this)
        mViewBind.tvCustomerSerice.setOnClickListener(this)
    }

    /**
     * MultiTypeAdapter picks a holder by the item's class, so each model type in items must be
     * registered here before the first rebuild. The Q&A holder is an anonymous subclass whose
     * jumps open the list or detail page for result.
     */
    private fun initRvGoodsDetailView() {
        goodsDetailAdapter.apply {
            // 注册不同itemView的ViewHolder
            register(GoodsDetailName::class.java, GoodsDetailNameAHolder())
            register(GoodsDetailStarVip::class.java, GoodsDetailStarVipHolder())
            register(GDInstantDiscount::class.java, GoodsDetailInstantDiscountHolder())
            register(GoodsDetailStarVip::class.java, GoodsDetailStarVipHolder())
            register(GoodsDetailEvalute::class.java, GoodsDetailEvaluteHolder())
            register(GoodsDetail::class.java, goodsDetailHolder)
            register(ProductQualification::class.java, productQualificationHolder)
            register(GoodsDetailBaseTop::class.java, goodsDetailTopHolder)
            register(GoodsDetailRecomendTitle::class.java, GoodsDetailRecommendedTitleHolder())
            register(GoodsDetailSkuAdress::class.java, goodsDetailSkuAddressServiceHolder)
            register(ProductItemData::class.java, hotSaleProductItemViewBinder)
            register(GoodsDetailPurchaseNotes::class.java, goodsDetailPurchaseNotesHolder)
            register(GoodsDetailShop::class.java, goodsDetailGotoStoreHolder)
            register(GoodsQuestionRes::class.java, object : GoodsDetailAskEveryoneHolder(requestGoodsDetailViewModel, lifecycleOwner) {
                override fun jumpQaActivity(commonId: String) {
                    CommonRouteUtil.commonService.navigatePageForResult("/goods/GoodsQAListActivity", this@GoodsDetailActivity, ASK_QA_LIST, commonId)
                }

                override fun onItemOnClick(item: GoodsQuestionRes.QuestionList) {
                    CommonRouteUtil.commonService.navigatePageForResult("/goods/GoodsQADetailActivity", this@GoodsDetailActivity, ASK_QA, item.id.toString(), this@GoodsDetailActivity.commonId)
                }
            })
            // The lambda gets the live room id; the page opens only after checkLogin passes.
            hotSaleProductItemViewBinder.setOnLiveContainerClickListener { roomId, _ ->
                this@GoodsDetailActivity.checkLogin {
                    XRouter.navigatePageArgs(
                        this@GoodsDetailActivity,
                        "/live/liveRoom",
                        roomId.toString(), ""
                    )
                }
            }
        }

        // With GAP_HANDLING_NONE the layout manager does not move items between the two spans to
        // fill gaps after they are laid out.
        staggeredGridLayoutManager.gapStrategy =
            StaggeredGridLayoutManager.GAP_HANDLING_NONE

        mViewBind.rvGoodsDetail.apply {
            adapter = goodsDetailAdapter
            layoutManager = staggeredGridLayoutManager
            addItemDecoration(GoodsDetailItemDecoration(this@GoodsDetailActivity, 10f))
        }

        // The footer is closed at once, before the page arrives; the observer appends the result
        // later. While hasNextPage is false the listener does nothing, and the observer has
        // already set the footer to no-more-data.
        mViewBind.refreshLayoutGoodsDetail.setOnLoadMoreListener {
            LogUtils.debugInfo("goodsDetailRefresh", "setOnLoadMoreListener: ")
            if (hasNextPage) {
                mViewBind.refreshLayoutGoodsDetail.finishLoadMore()
                goodsViewModel.waterfallGoods(
                    WaterFallGoodsReq(
                        pageNum++,
                        WaterPageTypeEnum.PRODUCT_DETAIL.name,
                        randomIndex
                    )
                )
            }
        }
    }

    private var userAddress: UserAddress? = null
    var isAddressClick = false

    private fun addListenerOnRecyclerView() {
        initTabLayout()
        setupScrollListener()
    }

    override fun createObserver() {
        // A successful result shows content and the bottom bar, then rebuilds the rows. A failed
        // one shows the load-service error view and hides the bottom bar, tabs and share buttons.
        // Both outcomes post the message that hides the skeleton.
        requestGoodsDetailViewModel.goodsDetailResult.observe(lifecycleOwner) {
            if (it.isSuccess) {
                errorVisible(View.VISIBLE)
                loadsir.showSuccess()
                if (it.isSuccess) {
                    LogUtils.debugInfo(TAG, "goodsDetail: $it")
                    it.data?.let { detail ->
                        setGoodsDetailData(detail)
                    }
                } else {
                    LogUtils.debugInfo(TAG, it.errorMsg)
                }
            } else {
                loadsir.showError()
                errorVisible(View.GONE)
            }
            handler.sendEmptyMessage(GOODS_DETAIL_SKELETON)
        }
        // The result is only stored. The row list is not rebuilt here, so it shows at the next
        // detail load.
        requestGoodsDetailViewModel.goodsQuestionResult.observe(lifecycleOwner) {
            if (it.isSuccess && it.data != null) {
                it.data?.let { bean ->
                    goodsDetailQuestion = GoodsQuestionRes(
                        commonId,
                        bean.totalCount,
                        bean.questionList
                    )
                }
            }
            loge("商品详情问答： $it")
        }

        // A failed address-list request marks the address view model as having no network.
        requestGoodsDetailViewModel.userAddressListLiveData.observe(lifecycleOwner) {
            if (it.isSuccess) {
                addressRefreshUi(it)
            } else {
                requestAddressViewModel.selectAddressNotNet(true)
            }
            loge("地址列表： $it")
        }

        requestGoodsDetailViewModel.showAddress.observe(lifecycleOwner) {
            Log.e(TAG, "showAddress: $it")
        }

        // Only the first coupon is remembered and passed to the dialog; an empty or failed result
        // shows nothing.
        requestGoodsDetailViewModel.autoCouponCollection.observe(lifecycleOwner) {
            if (it.isSuccess) {
                val list = it.data
                if (list != null && list.count() > 0) {
                    receiveCoupon = list[0]
                    showAutoCouponDialog(list, list[0])
                    // After 6000 ms the detail is reloaded with the first coupon, but only if the
                    // user has neither closed the dialog nor pressed go-look. Both of those paths
                    // already trigger their own reload or login, so this check prevents a second
                    // reload. The flag is then set, so the coupons that reload returns do not
                    // schedule yet another one.
                    handler.postDelayed({
                        if (!userCloseAutoCouponDialog && receiveCoupon != null) {
                            userCloseAutoCouponDialog = true
                            receiveCoupon?.let { it1 -> refreshGoodAutoCoupon(it1) }
                        }
                    }, 6000)
                }
            }
        }
        // Fills the global default address when the server has one. Later detail, coupon and
        // pre-occupation requests then carry its province, city and county codes.
        requestGoodsDetailViewModel.findDefaultAddressCode.observe(lifecycleOwner) {
            if (it.isSuccess) {
                val addr = it.data
                if (addr != null) {
                    addressText?.text = addr.getAddress()
                    CacheUtil.defaultAddress = addr
                }
            }
        }
        // An empty id list means nothing was reserved, so the detail reloads and the server
        // message is shown. With ids, flag 1 goes to join-order using the bundle's promotion and
        // coupon ids, and flag 2 builds one Good and opens checkout. Flag -1 does nothing. A
        // failed call reloads and shows the stock toast.
        goodsViewModel.preOccupancy.observe(lifecycleOwner, {
            if (it.isSuccess) {
                val list = it.data?.occupyTransactionIdList
                if (list.isNullOrEmpty()) {
                    reflashGoodsDetail()
                    it.data?.let { it1 -> showToast("${it1.message}") }
                } else {
                    if (isJoinOrBuy == 1) {
                        isJoinOrBuy = -1
                        JoinOrder(list, promotionBundleDto?.promotionId, promotionBundleDto?.couponId)
                    } else if (isJoinOrBuy == 2) {
                        isJoinOrBuy = -1
                        val list1 = arrayListOf<Good>()
                        val gifts = arrayListOf<GiftSetRequest>()
                        gifts.add(GiftSetRequest(getGifts()))
                        list1.add(Good(commonId, this.defaultGoodsId!!, skuSelectNum.toInt(), gifts, list))
                        val params = CheckoutDetailParams(list1)
                        val data = Gson().toJson(params)
                        CommonRouteUtil.commonService.navigatePageForResult(
                            "/checkout/home", this, CHECKOUT_CODE, data
                        )
                    }
                }
            } else {
                reflashGoodsDetail()
                showToast("预占库存失败，或库存不足")
            }
        })
        // Appends the page and notifies only the inserted range. Example: 8 rows plus 10 products
        // gives inserts at positions 8 to 17. When no page follows, no-more-data is set 500 ms
        // later.
        goodsViewModel.waterfallGoods.observe(lifecycleOwner) {
            if (it.isSuccess) {
                hasNextPage = it.data?.goodsPageInfo?.hasNextPage ?: false
                val list = it.data?.goodsPageInfo?.list
                if (list != null && list.count() > 0) {
                    val itemCount = items.size
                    items.addAll(list)
                    goodsDetailAdapter.items = items
                    goodsDetailAdapter.notifyItemRangeInserted(itemCount, list.size)
                    if (!hasNextPage) {
                        // 设置默认的加载结束
                        handler.postDelayed({
                            mViewBind.refreshLayoutGoodsDetail.finishLoadMoreWithNoMoreData()
                        }, 500)
                    }
                }
            }
        }
        // Joins province, city and county names, with a missing one as empty text, into the
        // address row.
        requestGoodsDetailViewModel.selectProvinceLiveData.observe(this) {
            addressText?.text =
                "${it.province?.fullname ?: ""}${it.city?.fullname ?: ""}${it.county?.fullname ?: ""}"
        }

        // Remaining quota is purchaseLimit minus purchasedQuantity, and limitNum keeps the smaller
        // of that and its current value. Example: limit 5, bought 3, limitNum 99 gives
        // joinLimitNum 2 and limitNum 2. A QUOTA status then switches the bottom button to its
        // warning style.
        goodsViewModel.purchaseCount.observe(lifecycleOwner) { res ->
            if (res.isSuccess) {
                res.data?.let { iteam ->
                    joinLimitNum = iteam.purchaseLimit - iteam.purchasedQuantity
                    limitNum = if (joinLimitNum!! < limitNum) joinLimitNum!! else limitNum
                    val status = getGoodsStatus(
                        goodsDetailData?.goodsState,
                        goodsDetailData?.hasStock,
                        goodsDetailData?.canBuy,
                        limitNum < 1
                    )
                    if (status == GoodsStatus.QUOTA)
                        buttonWarn(this, mViewBind)
                }
            }
        }
        // Shows the server message only when checkResult is true.
        goodsViewModel.checkGoodsPromotion.observe(lifecycleOwner) {
            if (it.isSuccess) {
                it.data?.let { iteam ->
                    if (iteam.checkResult) {
                        showToast(iteam.message)
                    }
                }
            }
        }
    }

    /**
     * A non-empty list updates the address view model, opens the pending address dialog if one was
     * asked for, and, when oneAddress is set and there is exactly one address, selects it. An
     * empty list after an address click opens the edit page with request code 13, whose RESULT_OK
     * return reaches the else branch of onActivityResult.
     */
    private fun addressRefreshUi(it: UpdateUiState<UserAddress>) {
        if (it.data != null) {
            userAddress = it.data
            if (userAddress?.memberReceiverVOList != null && userAddress?.memberReceiverVOList!!.size > 0) {
                isAddressClick = false
                if (isShowAddress) {
                    showAddressDialog()
                    isShowAddress = false
                }
                userAddress?.memberReceiverVOList?.let { it1 ->
                    requestAddressViewModel.refreshAddressList(it1)
                }
                if (userAddress?.memberReceiverVOList!!.size == 1 && oneAddress) {
                    oneAddress = false
                    requestAddressViewModel.fristAddress(userAddress?.memberReceiverVOList!![0])
                }
            } else {
                if (isAddressClick) {
                    isAddressClick = false
                    CommonRouteUtil.commonService.navigatePageForResult(
                        "/Mine/AddressEditActivity",
                        this@GoodsDetailActivity,
                        13,
                        "true"
                    )
                }
            }
        }
    }

    /**
     * Asks for the promotion list with the cached address codes and the goods price, or "" when
     * missing. Any exception while building the request is logged and no request is sent.
     */
    private fun getMoreCoupons(promotionListId: List<String>?) {
        try {
            val limitTimeDiscountAmount = goodsDetailData?.promotionGoodsDto?.limitTimeDiscountAmount
            val promotionList = PromotionListReq(
                commonId,
                CacheUtil.defaultAddress?.provinceCode,
                goodsDetailData?.goodsPrice ?: "",
                promotionListId,
                limitTimeDiscountAmount,
                cityCode = CacheUtil.defaultAddress?.cityCode,
                districtCode = CacheUtil.defaultAddress?.countyCode
            )
            requestGoodsDetailViewModel.promotionList(promotionList)
        } catch (e: Exception) {
            Log.e(TAG, "getMoreCoupons: $e")
        }
    }

    /**
     * Only netType values 0 and 1 clear the no-network mark on the address view model; every other
     * value sets it.
     */
    override fun onNetworkStateChanged(netState: NetState) {
        if (netState.netType != 0 && netState.netType != 1) {
            requestAddressViewModel.selectAddressNotNet(true)
        } else {
            requestAddressViewModel.selectAddressNotNet(false)
        }
    }

    /**
     * Set when a tab click starts a scroll and cleared when scrolling goes idle.
     */
    private var isTabClick = false
    private fun setupScrollListener() {
        mViewBind.rvGoodsDetail.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                // The action bar reaches full opacity after the first row has scrolled this far,
                // 132dp.
                private val maxScrollDistance = this@GoodsDetailActivity.dp2px(132)

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // 滚动停止时重置标志位
                        isTabClick = false
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    (recyclerView.layoutManager as? StaggeredGridLayoutManager)?.let { manager ->
                        setActionBarAlpha(
                            manager,
                            maxScrollDistance
                        ) // 传递 layoutManager 到 setActionBarAlpha

                        // Adapter positions of the first and last visible rows, used to skip
                        // mapped rows that are off screen.
                        val firstVisibleItem = recyclerView.findFirstVisibleItemPosition()
                        val lastVisibleItem = recyclerView.findLastVisibleItemPosition()
                        // Each mapped item is checked in mappingList order. An item counts when it
                        // is on screen and its top has reached ACTIONBAR_Y or above. Later pairs
                        // overwrite earlier ones in the same pass, so the last qualifying item
                        // decides the tab. The tab chosen is pair.first, the tab index stored in
                        // the pair.
                        for ((index, pair) in mappingList.withIndex()) {
                            val pos = pair.second
                            if (firstVisibleItem <= pos && pos <= lastVisibleItem) {
                                val viewAtTop = manager.findViewByPosition(pos)
                                // A mapped position inside the visible range with no view yet
                                // gives top 0, which counts as having reached the threshold.
                                val top = viewAtTop?.top ?: 0
                                if (top <= ACTIONBAR_Y) {
                                    tabLayout.setScrollPosition(pair.first, 0f, true)
                                    tablayoutCheck(tabLayout, tabTitle, pair.first)
                                }
                            }

                        }

                    }
                }
            }
        )


    }

    private fun smoothScrollToPositionWithOffset(
        recyclerView: RecyclerView,
        position: Int
    ) {
        // Only adapter positions 2, 3 and 4 are scrolled with an ACTIONBAR_Y offset. Every other
        // position, including 0, lands flush at the top. With the example mapping, tab 1 (position
        // 4) is offset by 142dp and tab 2 (position 7) is not.
        val offset = when (position) {
            0 -> 0
            2, 3, 4 -> ACTIONBAR_Y
            else -> 0
        }
        val layoutManager = recyclerView.layoutManager as? StaggeredGridLayoutManager ?: return
        // Posted so the jump runs on a later main-thread message, after the tab callback returns.
        recyclerView.post {
            layoutManager.scrollToPositionWithOffset(position, offset)
        }
        // Only position 0 moves the tab indicator directly. For other targets the scroll listener
        // updates the tab once the target row reaches ACTIONBAR_Y.
        if (position == 0){
            tabLayout.setScrollPosition(position, 0f, true)
        }
    }

    /**
     * Each tab gets a custom view with a tabtext TextView. tablayoutCheck and onTabUnselected
     * style that view, so the layout id must stay in step. The view is inflated without a parent,
     * and tab 0 is styled as selected at start.
     */
    private fun initTabLayout() {
        tabLayout.apply {
            removeAllTabs()
            tabTitle.forEachIndexed { index, _ ->
                val tab = newTab()
                tab.text = tabTitle[index]
                val view = layoutInflater.inflate(R.layout.tab_text_layout, null)
                view.findViewById<TextView>(R.id.tabtext).text = tabTitle[index]
                tab.customView = view
                addTab(tab)
            }
        }
        tablayoutCheck(tabLayout, tabTitle, 0)
    }

    /**
     * Fades with how far row 0 has scrolled up. Example: with maxScrollDistance of 132dp and row
     * 0's top at -66dp, alpha is 0.5. Once row 0 has no laid-out view, it has scrolled out, so the
     * bar is fully shown. At alpha 0 the bar is set to GONE, so it takes no touches.
     */
    private fun setActionBarAlpha(
        layoutManager: StaggeredGridLayoutManager,
        maxScrollDistance: Int
    ) {
        val viewAtTop = layoutManager.findViewByPosition(0)
        if (viewAtTop != null) {
            val top = viewAtTop.top
            val scrollDistance = -top
            val alpha = if (scrollDistance < maxScrollDistance) {
                scrollDistance.toFloat() / maxScrollDistance
            } else {
                1f
            }
            mViewBind.actionbar.alpha = alpha
            if (alpha == 0f) {
                mViewBind.actionbar.setVisibility(View.GONE)
            } else {
                mViewBind.actionbar.setVisibility(View.VISIBLE)
            }
        } else {
            mViewBind.actionbar.alpha = 1f
            mViewBind.actionbar.setVisibility(View.VISIBLE)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Both close buttons go through backDefaultPage before finishing, so a page opened
            // from a share with t equal to 1 opens the main page.
            mViewBind.ivClose1.id, mViewBind.ivclose2.id -> {
                backDefaultPage()
                finish()
            }

            mViewBind.tvShare1.id, mViewBind.tvshare2.id -> {
                ShareDialogFragment.newInstance(
                    ShareDialogFragment.ShareType.GOODS_DETAIL, commonId
                ).show(this.supportFragmentManager)
            }

            // Hides the floating player, moves the video view back to the parent it was taken from
            // and pauses it. If the view has no parent, the click returns early and the view stays
            // where it is.
            mViewBind.linMiniClose.id -> {
                //隐藏视频
                mViewBind.consLayoutMini.visibility = View.GONE
                showMiniVideo = false
                Log.e("TAG", "hideMiniVideo: ")
                if (mVodView?.parent == null) {
                    return
                }
                (mVodView?.parent as ViewGroup).removeView(mVodView)
                vodParentBefore?.addView(mVodView)
                mVodView?.pause()
            }

            // Pauses, puts the video view back in its old parent once it has been in the mini
            // layout, then opens the full-screen banner viewer.
            mViewBind.consLayoutMini.id -> {
                Log.e(TAG, "onClick: ")
                //暂停视频的播放
                mVodView?.pause()
                if (minVideoLayout != null) {
                    (mVodView?.parent as ViewGroup).removeView(mVodView)
                    vodParentBefore?.addView(mVodView)
                }
                largeShow()
            }

            // Nothing happens before the detail has loaded. When goodsState is 1 and the product
            // has no stock or canBuy is false, the list jumps to the hot-sale tab instead of
            // buying. A single SKU buys directly through pre-occupation; several SKUs open the SKU
            // picker.
            mViewBind.tvBuyNow.id -> {
                this.goodsDetailData ?: return
                if(goodsDetailData!!.goodsState == 1) {
                    if (!goodsDetailData!!.hasStock) { // 暂时无货，滚动到热卖区域
                        tablayoutCheck(tabLayout, tabTitle, 2)
                        tabLayout.selectTab(tabLayout.getTabAt(2))
                        handler.sendEmptyMessageDelayed(0, 200)
                        return
                    }
                    if( !goodsDetailData!!.canBuy){
                        tabLayout.selectTab(tabLayout.getTabAt(2))
                        tablayoutCheck(tabLayout, tabTitle, 2)
                        handler.sendEmptyMessageDelayed(0, 200)
                        return
                    }
                }
                // Elvis binds tighter than ==, so this reads (size ?: 0) == 1. A null goodsList
                // gives 0 and opens the SKU picker.
                if (this.goodsDetailData?.goodsList?.size?:0 == 1) {  // 快购
                    if(!isNeedPopLogin()){
                        isJoinOrBuy = 2
                        // Quick buy needs a cached default address. Without one no request is sent
                        // and the click has no visible effect.
                        val addr: Address? = CacheUtil.defaultAddress
                        val buy = skuSelectNum.toInt()
                        val g = this.defaultGoodsId!!
                        val goodsRequest = OrderGoodsRequestDto(commonId, buy, g)
                        addr?.let { iaddr ->
                            val preOccupancyReq = PreOccupancyRequest(iaddr, goodsRequest)
                            checkLogin {
                                goodsViewModel.preOccupancy(preOccupancyReq)
                            }
                        }
                    }
                } else {
                    // The picker's goBuy uses the SKU and quantity chosen in the dialog, not
                    // defaultGoodsId and skuSelectNum. Its refresh callback reloads the detail.
                    val dialog = DialogChooseSku()
                    dialog.setChooseSku(
                        SkuType.BUY, commonId,
                        this.goodsDetailData?.specJsonVos,
                        this.goodsDetailData?.goodsSpecValueJson,
                        this.goodsDetailData?.goodsList,
                        defaultGoodsId, skuSelectNum, object : DialogChooseSku.OnSelectResultListener {
                            override fun goBuy(
                                goodsSku: GoodsDetailData.GoodsList,
                                num: String,
                                occuplist: List<String>?
                            ) {
                                val gifts = getGifts()
                                val list = arrayListOf<Good>()
                                val gifts1 = arrayListOf<GiftSetRequest>()
                                gifts1.add(GiftSetRequest(gifts))
                                list.add(
                                    Good(
                                        commonId,
                                        goodsSku.goodsId,
                                        num.toInt(),
                                        gifts1,
                                        occuplist
                                    )
                                )
                                val params = CheckoutDetailParams(list)
                                val data = Gson().toJson(params)
                                CommonRouteUtil.commonService.navigatePageForResult(
                                    "/checkout/home",
                                    this@GoodsDetailActivity,
                                    CHECKOUT_CODE,
                                    data
                                )
                            }

                            override fun refresh(skuId: String?, comId: String?) {
                                this@GoodsDetailActivity.reflashGoodsDetail()
                            }
                        },
                        0,
                        1
                    )
                    dialog.show(this.supportFragmentManager)
                }
            }

            // Needs login and a cached default address. The bundle is computed now and read later
            // by the preOccupancy observer, and pageSource marks the reservation as coming from
            // the join-order page.
            mViewBind.tvMarkerUpTheOrderBt.id -> {
                if(isNeedPopLogin())return
                isJoinOrBuy = 1
                promotionBundleDto =
                    goodsDetailData?.let { getPromotionBundleDto(it) }
                val addr = CacheUtil.defaultAddress
                val buy = skuSelectNum.toInt()
                val g = this.defaultGoodsId!!
                val goodsRequest = OrderGoodsRequestDto(commonId, buy, g)
                addr?.let { iaddr ->
                    goodsViewModel.preOccupancy(
                        PreOccupancyRequest(
                            iaddr,
                            goodsRequest,
                            pageSource = PreOccupyPageType.JOIN_ORDER_PAGE.value
                        )
                    )
                }
            }

            mViewBind.tvCustomerSerice.id -> {
                showWxChatDialog(this)
            }

            mViewBind.tvLimit.id -> {
                limitBuyDialog(this)
            }
        }
    }

    /**
     * Set by the join-order click; its promotionId and couponId go to JoinOrder once
     * pre-occupation succeeds.
     */
    private var promotionBundleDto: PromotionBundleDto? = null
    /**
     * Remaining purchase quota from the last purchase-count response. It stays null until one
     * arrives and is passed to join-order as is.
     */
    private var joinLimitNum: Int? = null

    /**
     * Collects gifts from BUY_GIFT promotions, keeping only SKUs with giftCount above 0. The first
     * BUY_GIFT promotion's gift list is cached in the companion giftSpuSList, and later calls
     * reuse that cache until a new detail page or onDestroy clears it. Any exception, such as a null
     * promotionDetailList hitting !!, is logged and returns the gifts collected so far, possibly
     * none.
     */
    private fun getGifts(): ArrayList<Gift> {
        val gifts = arrayListOf<Gift>()
        try {
            goodsDetailData?.promotionGoodsDto?.promotionDetailList!!.forEach {
                if (it.promoType == PromoType.BUY_GIFT.value) {
                    val giftSpu  = if(giftSpuSList.isNullOrEmpty()) {
                        it.giftSpuResponseDtoList.also {
                            giftSpuSList = it
                        }
                    }else { giftSpuSList }
                    LogUtils.debugInfo("lf---", "giftSpu: $giftSpu")
                    giftSpu?.forEach {  gift ->
                        gift.giftSkuList?.forEach {
                            if (it.giftCount > 0) {
                                gifts.add(
                                    Gift(
                                        null,
                                        it.goodsId,
                                        it.giftCount
                                    )
                                )
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "getGifts: $e")
        }
        return gifts
    }

    /**
     * Builds the join-order input from the default SKU and the detail, with "" or 0 for missing
     * fields. The price is the SKU's limit-time discount, then its goods price, then "".
     * maxAddQuantity defaults to 99. The Gson payload opens join-order for result, and the return
     * reloads the detail.
     */
    private fun JoinOrder(prelist: List<String>, promotionId: String?, couponId: String?) {
        val gifts = getGifts()
        var gs = arrayListOf<GiftSetRequest>()
        gs.add(
            GiftSetRequest(
                gifts
            )
        )
        val limitTimeDiscountAmount = goodsDetailSku?.limitTimeDiscountAmount

        val businessModel = JoinOrderInputParams(
            commonId,
            this.defaultGoodsId ?: "",
            goodsDetailData?.spuId ?: "",
            goodsDetailSku?.skuId ?: "",
            promotionId ?: "",
            skuSelectNum.toInt(),
            gs,
            goodsDetailData?.goodsImageSrc ?: "",
            goodsDetailSku?.imageName ?: "",
            goodsDetailData?.goodsName ?: "",
            goodsDetailData?.crossBorder ?: 0,
            limitTimeDiscountAmount ?: goodsDetailSku?.goodsPrice ?: "",
            goodsDetailSku?.goodsFullSpecs ?: "",
            prelist.toMutableList(),
            couponId,
            joinLimitNum,
            goodsDetailSku?.maxAddQuantity ?: 99
        )
        loge("详情跳转凑单的主品价格：" + (limitTimeDiscountAmount ?: goodsDetailSku?.goodsPrice ?: ""))
        val params = Gson().toJson(businessModel)
        CommonRouteUtil.commonService.navigatePageForResult(
            "/goods/JoinOrderActivity",
            this,
            JOIN_ORDER_CODE,
            params
        )

    }


    /**
     * Called through PlayerListener with the current player view. A stop while the full-screen
     * banner is closed hides the floating player.
     */
    override fun onPlay(isPaly: Boolean, vodView: TxVideoView) {
        loge("获取绑定的视频播放view  :  " +  vodView+ "----  " + "isPaly: $isPaly")
        this.mVodView = vodView
        isPlay = isPaly
        if (!isPaly && !isLargeScreen) {
            //隐藏视频
            mViewBind.consLayoutMini.visibility = View.GONE
            showMiniVideo = false
        }
    }

    /**
     * Runs only when playback was reported and the mini player is not already up. isPlaying !=
     * false lets a null view through as well. The view is detached from its current parent, which
     * is kept in vodParentBefore, and added to linMiniVideo.
     */
    private fun showMiniVideo() {
        if (!isPlay) return
        if (showMiniVideo) return //已经显示了迷你播放器
        if (mVodView?.isPlaying != false) {
            mViewBind.consLayoutMini.visibility = View.VISIBLE
            showMiniVideo = true
            if (mVodView?.parent != null) {
                vodParentBefore = (mVodView?.parent as ViewGroup)
                vodParentBefore?.removeView(mVodView)
            }
            vodParentBefore?.setBackgroundColor(Color.parseColor("#FD4E1C"))

            minVideoLayout = mVodView
            mViewBind.linMiniVideo.addView(mVodView)
            Log.e("TAG", "showMiniVideo  vodParentBefore: ${vodParentBefore?.parent}")
        }
    }

    /**
     * Reverses showMiniVideo, moving the view from the mini layout back to vodParentBefore, but
     * only while both flags are set.
     */
    private fun hideMiniVideo() {
        if (!isPlay) return  // 没有设置播放标记，直接跳出
        if (!showMiniVideo) return  // 没有显示mini播放器，直接跳出
        mViewBind.consLayoutMini.visibility = View.GONE
        showMiniVideo = false
        Log.e("TAG", "hideMiniVideo: ")
        (mVodView?.parent as ViewGroup).removeView(mVodView)
        vodParentBefore?.addView(mVodView)
    }

    override fun onPause() {
        super.onPause()
        // Passes state 2 to the view model, which relays video play state to the rows.
        requestGoodsDetailViewModel.changeVideoPlayState(2)
    }

    /**
     * Clears the shared gift cache and video progress and resets loginAction. When this is the
     * shared product and no other detail activity remains on the share stack, the share is marked
     * as exited and the recorder stack cleared, so later purchases count as indirect.
     */
    override fun onDestroy() {
        super.onDestroy()
        CacheUtil.goodsDetailMute = true
        photoViewer.destroy()
        eventViewModel.loginAction.value = ""
        VideoViewManager.getConfig().mProgressManager.cleanProgress()
        giftSpuSList = null
        giftSpuSkuMap.clear()
        ShareRecordManager.getShareActivityStack().count {it is GoodsDetailActivity}.let {
            if (commonId == ShareRecordManager.shareCommonId && it == 0){
                ShareRecordManager.isRecordDirectPurchase = false
                ShareRecordManager.isLaunchedByShare = true
                ShareRecordManager.isExitShareProduct = true
                ActivityStackRecorder.clear()
                Log.d(TAG,"ShareRecordManager 退出分享的落地商品页面，现在都是间接购买${commonId}")
            }
        }
    }

    @JvmName("setGoodsDetailDataOf")
    private fun setGoodsDetailData(data: GoodsDetailData) {
        goodsDetailData = data
        // Set by the coupon dialog's go-look. The reload it started lands here, and the discount
        // dialog then opens with the new data.
        if (userClickGoLook) {
            userClickGoLook = false
            openDiscountInformationDialog()
        }
        // This error code clears every row, shows the no-data layout and hides the bottom bar. The
        // method returns before any follow-up request is made.
        if (((data.errorCode).equals("100004"))) {
            items.clear()
            goodsDetailAdapter.items = items
            goodsDetailAdapter.notifyDataSetChanged()
            mViewBind.layoutNoData.visibility = View.VISIBLE
            errorVisible(View.GONE)
            return
        }
        mViewBind.layoutNoData.visibility = View.GONE
        // Each successful load asks for auto coupons again. isShowAutoCouponDialog and
        // userCloseAutoCouponDialog keep repeat results from stacking dialogs or scheduling
        // reloads.
        requestGoodsDetailViewModel.autoCouponCollection(
            CouponAndReceiveCouponReq(commonId, CacheUtil.defaultAddress?.provinceCode, CacheUtil.defaultAddress?.cityCode, CacheUtil.defaultAddress?.countyCode)
        )
        // Each detail load starts the waterfall again with randomIndex -1 and pageNum back at 1.
        randomIndex = -1
        pageNum = 1
        goodsViewModel.waterfallGoods(WaterFallGoodsReq(randomIndex = randomIndex))
        getMoreCoupons(goodsDetailData?.promotionGoodsDto?.promotionIdList)
        requestAddressViewModel.setUnitName(goodsDetailData?.unitName ?: "")

        // The default-address lookup runs only while no address is cached; once found, later loads
        // skip it.
        if (CacheUtil.defaultAddress == null) {
            requestGoodsDetailViewModel.findDefaultAddressCode(commonId)
        }
        bottomButtonStyle(this, data, mViewBind)
        this.defaultGoodsId = data.defaultGoodsId
        // Uses the maxAddQuantity of the SKU matching the new defaultGoodsId and keeps the old
        // limit when none matches.
        limitNum =
            data?.goodsList?.firstOrNull { it.goodsId == this.defaultGoodsId }?.maxAddQuantity
                ?: limitNum
        if (data.live != null) {
            roomId = data.live?.roomId ?: 0
            Glide.with(this).asGif().load(R.drawable.list_ic_live_logo).into(mViewBind.ivlive)
            if (data.live?.liveStatus == "1") {
                mViewBind.liveLayout.visibility = View.GONE
            }
            // A logged-out tap opens login with LIVE_CODE and the room id, and onActivityResult
            // opens the room on RESULT_OK. A logged-in tap opens the room, except on network type
            // 4 without flow play allowed, where a prompt is shown first.
            mViewBind.liveLayout.setOnClickListener {
                //判断是否登录
                val isLogin: Boolean = CacheUtil.isLogin
                if (!isLogin) {
                    CommonRouteUtil.commonService.navigatePageForResult(
                        "/Login/LoginActivity",
                        this@GoodsDetailActivity,
                        LIVE_CODE,
                        data.live?.roomId.toString()
                    )

                }else{
                    //移动网络下判断是否允许流量播放
                    if (PlayerUtils.getNetworkType(this) == 4) {
                        if (BaseApp.isFlowPlay) {
                            XRouter.navigatePageArgs(
                                this, "/live/liveRoom", data.live?.roomId.toString(), ""
                            )
                        } else {
                            //显示流量提示
                            showCustomDialog(data.live?.roomId.toString(), this)
                        }
                    } else {
                        XRouter.navigatePageArgs(
                            this, "/live/liveRoom", data.live?.roomId.toString(), ""
                        )
                    }

                }
            }
        }
        // 更新详情页数据源
        items.clear()
        mappingList.clear()
        
        // 准备赠品数据
        getGifts()

        // Row order: top block, optional purchase notes, SKU and address, optional qualifications,
        // optional images, Q&A, optional shop, recommend title. mappingList positions depend on
        // this order.
        items.add(GoodsDetailBaseTop(data))

        val qualificationList = mutableListOf<String>()
        data.goodsQualificationVos?.forEach {
            qualificationList.add(it.picture)
        }

        // Matches on data.defaultGoodsId; the field of the same name is set just above from that
        // value.
        this.goodsDetailSku = data.goodsList?.firstOrNull { it.goodsId == data.defaultGoodsId }
        goodsFullSpecs = this.goodsDetailSku?.goodsFullSpecs.toString()
        var showSkuSelect = false
        // The SKU selector shows only with more than one SKU. An exception while reading the list
        // leaves it false.
        try {
            showSkuSelect = data.goodsList.size > 1
        } catch (e: Exception) {
        }
        // Falls back to null when reading the guarantee template throws.
        val guaranteeTemplates = try {
            data.guaranteeTemplate.guaranteeTemplates
        } catch (e: Exception) {
            null
        }

        // 添加购买须知（如果存在）
        data.purchaseTip?.let { purchaseTip ->
            items.add(GoodsDetailPurchaseNotes(purchaseTip))
        }

        items.add(GoodsDetailSkuAdress(this.goodsDetailSku, showSkuSelect, "", guaranteeTemplates))

        if (qualificationList.size > 0)
            items.add(ProductQualification(qualificationList))

        // Detail images come first, and the after-sale image, when non-empty, is appended last.
        // The GoodsDetail row is added only with at least one image, and goodsType 1 also passes
        // the medical-device data.
        val imgList = mutableListOf<String>()
        data.mobileBody?.let {
            imgList.addAll(it)
        }
        data.afterSaleUrl?.let {
            if (it.isNotEmpty()) imgList.add(it)
        }
        if (imgList.size > 0) {
            if (data.goodsType == 1) {
                items.add(GoodsDetail(imgList, data.goodsMedicalDevicesDto))
            } else {
                items.add(GoodsDetail(imgList))
            }
        }
        // The holder gets the list even when it is empty and no GoodsDetail row was added.
        goodsDetailHolder.setImgData(imgList)
        items.add(goodsDetailQuestion ?: GoodsQuestionRes(commonId))
        if (!data.merchantNo.isNullOrEmpty()) items.add(GoodsDetailShop(data.merchantNo!!))

        items.add(GoodsDetailRecomendTitle())

        goodsDetailAdapter.items = items
        goodsDetailAdapter.notifyDataSetChanged();

        // Only logged-in users get the purchase-count request, so only they can have limitNum
        // lowered by quota.
        if (CacheUtil.isLogin) {
            goodsViewModel.purchaseCount(commonId)
        }

        // Rebuilds mappingList as (tab index, adapter position) pairs after the items are set. It
        // must run after every rebuild because items was cleared and positions shift. Example:
        // items BaseTop(0), PurchaseNotes(1), SkuAdress(2), ProductQualification(3),
        // GoodsDetail(4), GoodsQuestionRes(5), GoodsDetailShop(6), RecomendTitle(7) give (0,0),
        // (1,4), (2,7). Waterfall products are
        // appended after the last mapped item, so appending them never changes these positions.
        items.forEachIndexed { i, data ->
            if (data is GoodsDetailBaseTop) {
                mappingList.add(Pair(0, i))
            }
            if (data is GoodsDetail) {
                mappingList.add(Pair(1, i))
            }
            if (data is GoodsDetailRecomendTitle) {
                mappingList.add(Pair(2, i))
            }
        }

        // Shop and Q&A requests go out after the rows are built. A new Q&A result is stored by its
        // observer and appears at the next rebuild.
        if(!data.merchantNo.isNullOrEmpty()){
            goodsViewModel.searchShopBasic(data.merchantNo!!)
        }
        requestGoodsDetailViewModel.goodsQuestion(commonId)

    }

    /**
     * 获取地址列表
     */
    fun getAddressList() {
        // Requests addresses only when a user is cached. The userAddressListLiveData observer
        // handles the result through addressRefreshUi.
        val user = CacheUtil.user
        if (user != null) {
            val memberNo = user.memberNo
            requestGoodsDetailViewModel.queryAddressList(memberNo!!)
        }
    }

    override fun onResume() {
        super.onResume()
        // Returning to the shared landing product before its share has been exited marks later
        // purchases as direct.
        if (commonId == ShareRecordManager.shareCommonId && !ShareRecordManager.isExitShareProduct){
            ShareRecordManager.isRecordDirectPurchase = true
            Log.d(TAG,"ShareRecordManager 又回到了分享的落地商品页面")
        }
    }

    private var oneAddress = false
    /**
     * The activity result codes are matched here, apart from the login started through
     * activityResultLauncher, which has its own callback.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            ASK_QA, ASK_QA_LIST -> {
            }

            CHECKOUT_CODE -> {
                // Each checkout return adds an observer that handles the first cancel-pre-use
                // result and then removes every observer this activity has on that LiveData. A
                // successful cancel reloads the detail.
                eventViewModel.cancelPreUseLiveData.observe(this) { result ->
                    // 处理取消预留的结果
                    result.onSuccess {
                        loge("结算取消预站成功")
                        reflashGoodsDetail()
                    }

                    result.onFailure { exception ->
                        loge("结算取消预站失败: ${exception.message}")
                    }

                    // 清理观察者
                    eventViewModel.cancelPreUseLiveData.removeObservers(this)
                }
            }

            JOIN_ORDER_CODE,LOGIN_CODE -> {
                reflashGoodsDetail()
            }
            LIVE_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    val roomIdString = data?.getStringExtra("PARAM")
                    CommonRouteUtil.commonService
                        .navigatePageArgs(this, "/live/liveRoom", roomIdString, "")
                }
            }
            else -> {
                // Every other code, including 13 from the address edit page, refreshes the address
                // list on RESULT_OK. oneAddress is set so a single address is selected at once.
                if (resultCode == Activity.RESULT_OK) {
                    isShowAddress = false
                    oneAddress = true
                    getAddressList()
                }
            }
        }
    }

    /**
     * True while the full-screen banner is open, and set back to false in backFinish. onPlay keeps
     * the mini player visible while it is true.
     */
    private var isLargeScreen = false
    private var isFull = false
    private var isFullVideo = false
    /**
     * Every assignment to userCloseAutoCouponDialog sets it to true, so the delayed coupon reload
     * in createObserver runs at most once per page.
     */
    private var userClickGoLook = false
    private var isShowAutoCouponDialog = false
    private var userCloseAutoCouponDialog = false
    /**
     * Bound in initView; it must be set before the first detail result hides it.
     */
    private lateinit var goodsDetailSkeleton: ViewSkeletonScreen
    private var receiveCoupon: PromotionDetailList? = null
    private lateinit var binding: VideoVerticalScreenBinding
    /**
     * Set by onPlay or fullVideoPlayer. largeShow reads its current position with !!, so a player
     * view must have been reported before the mini player is tapped.
     */
    private var mVodView: TxVideoView? = null
    private var minVideoLayout: View? = null
    private var autoCouponDialog: AutoCouponCollectionDilaog? = null
    // 提取常见的数字常量
    private val GOODS_DETAIL_SKELETON = 1
    private val AUTO_COUPON_COLLECTION = 2
    private val AUTO_COUPON_DIALOG_CANCEL = 3
    /**
     * Builds a separate player with a standard controller for videoUrl, starts it and adds the
     * overlay to the window's decor view so it covers the whole window. removeFullVideo needs
     * binding, so this must have run first.
     */
    private fun fullVideoPlayer(context: Context) {
        mVodView = TxVideoView(this)
        mVodView!!.setUrl(videoUrl)
        val controller = StandardVideoController(this)
        controller.addControlComponent(VideoControlView(context))
        mVodView!!.setVideoController(controller)
        mVodView!!.start()
        binding = VideoVerticalScreenBinding.inflate(LayoutInflater.from(context), null, false)
        binding.ivClose.setOnClickListener { removeFullVideo() }
        binding.bannerFramelayout.addView(mVodView)
        val decorView = (context as Activity).window.decorView as ViewGroup
        decorView.addView(binding.root)
    }

    /**
     * Pauses and releases the full-screen player, then detaches the overlay from the decor view.
     */
    private fun removeFullVideo() {
        isFullVideo = false
        mVodView!!.pause()
        mVodView!!.release()
        val parent = binding.root.parent as ViewGroup
        parent.removeView(binding.root)
    }

    /**
     * While CacheUtil.isFullVideo is set, back is passed to the banner through onBannerBackPress
     * and the page stays open. Otherwise the page finishes, and a shared entry with t equal to 1
     * also opens the main page.
     */
    override fun onBackPressed() {
        goodsDetailTopHolder.setBackPressBannerBg()
        if (CacheUtil.isFullVideo) {
            requestGoodsDetailViewModel.onBannerBackPress.value = true
        } else {
            finish()
            backDefaultPage()
        }
    }

    private fun backDefaultPage() {
        if (t == 1){
            // getTabFragmentId picks which main tab to show.
            CommonRouteUtil.commonService.navigatePageArgs("/Main/MainActivity",getTabFragmentId())
        }
        else finish()
    }

    /**
     * Selecting or reselecting a tab styles it, closes the refresh footer and scrolls to the first
     * mapped position for that tab. A tab with no mapped row, such as tab 1 when the product has
     * no images, only changes style.
     */
    private fun tablayoutClick() {
        tabLayout.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        tablayoutCheck(tabLayout, tabTitle, it.position)
                        mViewBind.refreshLayoutGoodsDetail.closeHeaderOrFooter()
                        val targetPosition = mappingList.firstOrNull { p1 -> p1.first == it.position }?.second ?: return

                            isTabClick = true
                            val recyclerView = mViewBind.rvGoodsDetail
                        smoothScrollToPositionWithOffset(recyclerView, targetPosition)

                    }
                }

                // Puts an unselected tab back to normal weight and the default color.
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.let {
                        // 取消选中状态
                        val textView: TextView? =
                            tabLayout.getTabAt(it.position)?.customView?.findViewById(R.id.tabtext)
                        textView?.apply {
                            setTypeface(null, Typeface.NORMAL) // 取消加粗
                            setTextColor(this.resources.getColor(R.color.color_222222)) // 恢复默认颜色
                        }
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                    onTabSelected(tab)
                }
            })
    }

    /**
     * Builds the banner list from the image list. When a video name exists, an extra video entry
     * goes before the first image. Example: 3 images and a video give 4 banners: video, image 0,
     * image 1, image 2.
     */
    private fun largeShow() {
        val bannerList: MutableList<GoodsBanner> = ArrayList() //商品图片
        val imageList = goodsDetailData?.imageList
        if (!imageList.isNullOrEmpty()) {
            imageList.forEachIndexed { index, s ->
                val video = goodsDetailData?.video
                if (video?.videoName != null && index == 0) {
                    video.videoName?.let { videoName ->
                        bannerList.add(GoodsBanner(s, videoName, 1))
                    }
                }
                bannerList.add(GoodsBanner(s, s, 0))
            }
        }


        isLargeScreen = true
        FullScreenUtil().addBanner(
            bannerList, this, false,
            object : BackFinish {
                // backFinish reads the big player's state. In state 3 the small player resumes
                // from the big player's position and the mini player is shown again. In state 4
                // the small player is only moved to the closing position. Any other state
                // completes the small player and hides the mini player.
                override fun backFinish(current: Long) {
                    isLargeScreen = false
                    VideoViewManager.instance().get("bigvideo")?.let { view ->
                        val txView = view as TxVideoView
                        if (txView.currentPlayState == 3) {
                            txView.pause()
                            val currentPosition = txView.currentPosition
                            mVodView?.skipPositionWhenPlay(currentPosition.toInt())
                            mVodView?.start()
                            mVodView?.seekTo(currentPosition)
                            showMiniVideo = false
                            showMiniVideo()
                        } else if (txView.currentPlayState == 4) {
                            Log.e(TAG, "backFinish: STATE_PAUSED")
                            mVodView?.skipPositionWhenPlay(current.toInt())
                            mVodView?.seekTo(current)
                            BaseApp.currentPosition = current
                            Log.e(
                                TAG, "onSingleTapConfirmed  -- backFinish: BaseApp.currentPosition ："
                                        + BaseApp.currentPosition
                            )
                        } else {
                            Log.e(TAG, "backFinish: STATE_PLAYBACK_COMPLETED")
                            BaseApp.currentPosition = current
                            mVodView?.onCompletion()
                            mViewBind.consLayoutMini.visibility = View.GONE
                            showMiniVideo = false
                            loge("showMiniVideo: ")
                        }
                    }
                }

            },
            mVodView!!.currentPosition
        )
    }

    /**
     * Starts login through activityResultLauncher when logged out and reports whether login is
     * still missing. The click handlers stop when it returns true.
     */
    private fun isNeedPopLogin(): Boolean {
        if (!CacheUtil.isLogin) {
            Router.loginRouter?.login(this, activityResultLauncher)
        }
        return !CacheUtil.isLogin
    }

    /**
     * Requests the detail with the current commonId, defaultGoodsId and cached address codes; the
     * goodsDetailResult observer applies the result. Many paths call it, such as retry, returns
     * from other pages and failed pre-occupation.
     */
    fun reflashGoodsDetail() {
        requestGoodsDetailViewModel.getGoodsDetail(
            GoodsDetailReq(
                commonId,
                CacheUtil.defaultAddress?.provinceCode,
                defaultGoodsId,
                cityCode = CacheUtil.defaultAddress?.cityCode,
                districtCode = CacheUtil.defaultAddress?.countyCode
            )
        )
    }

    /**
     * 设置错误时的布局
     */
    private fun errorVisible(visible: Int) {
        // Shows or hides the bottom bar, tabs, share buttons and shadow together. The detail
        // observer passes VISIBLE on success and GONE on failure.
        mViewBind.markeUpTheOrderLayout.visibility = visible
        mViewBind.bottomLinearlayout.visibility = visible
        mViewBind.goodsTabLayout.visibility = visible
        mViewBind.tvshare2.visibility = visible
        mViewBind.tvShare1.visibility = visible
        mViewBind.buttonTopShadow.visibility = visible
    }

    private fun showAutoCouponDialog(
        andReceiveCouponRes: List<PromotionDetailList>, receiveCoupon: PromotionDetailList
    ) {
        // No dialog is shown once the activity is finishing or destroyed, or while one is already
        // showing.
        if (this.isFinishing || this.isDestroyed) {
            return
        }
        if (isShowAutoCouponDialog) {
            return
        }
        isShowAutoCouponDialog = true
        val content: View = mViewBind.bottomLayout
        // The dialog is built with bottomLayout as content. Message 2 shows it, and message 3,
        // sent 6000 ms later, closes it unless a touch has removed that message first.
        autoCouponDialog = AutoCouponCollectionDilaog(content, andReceiveCouponRes,
            object : AutoCouponCollectionDilaog.DimissListener {
                override fun onDestroyView() {
                    isShowAutoCouponDialog = false
                }

                // Go-look marks the coupon as handled. A logged-out user is sent to login, whose
                // return reloads the detail. A logged-in user reloads with the coupon, and
                // setGoodsDetailData then opens the discount dialog.
                override fun goLook() {
                    //去看看
                    userClickGoLook = true
                    userCloseAutoCouponDialog = true
                    isShowAutoCouponDialog = false
                    if (!CacheUtil.isLogin) {
                        CommonRouteUtil.commonService.navigatePageForResult(
                            "/Login/LoginActivity",
                            this@GoodsDetailActivity,
                            LOGIN_CODE
                        )
                    } else {
                        refreshGoodAutoCoupon(receiveCoupon)
                    }
                }

                // Closing still reloads with the coupon applied, and marks the coupon as handled
                // so the delayed reload is skipped.
                override fun closeDismiss() {
                    //取消按钮
                    userCloseAutoCouponDialog = true
                    isShowAutoCouponDialog = false
                    refreshGoodAutoCoupon(receiveCoupon)
                }

                override fun onTouch() {
                    handler.removeMessages(AUTO_COUPON_DIALOG_CANCEL)
                }
            })
        handler.sendEmptyMessage(AUTO_COUPON_COLLECTION)
        handler.sendEmptyMessageDelayed(AUTO_COUPON_DIALOG_CANCEL, 6000)
    }

    /**
     * Same request as reflashGoodsDetail plus the coupon's id and type as couponId and
     * couponScope. The returned prices then reflect that coupon.
     */
    private fun refreshGoodAutoCoupon(receiveCoupon: PromotionDetailList?) {
        //优惠券入参有变化，重新掉一次详情接口
        requestGoodsDetailViewModel.getGoodsDetail(
            GoodsDetailReq(
                commonId,
                CacheUtil.defaultAddress?.provinceCode,
                defaultGoodsId,
                cityCode = CacheUtil.defaultAddress?.cityCode,
                districtCode = CacheUtil.defaultAddress?.countyCode,
                couponId = receiveCoupon?.couponId,
                couponScope = receiveCoupon?.couponType,
            )
        )
    }

    override fun onPlay(isPaly: Boolean) {
    }
}
