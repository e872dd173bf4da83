/*
 * Landing screen for a scanned TV code: it requests landing info for a channel code and, based on
 * the returned opType, either forwards to a goods or activity detail page and closes, or lists
 * goods with buy buttons. Buying first passes a login check; a single-SKU item requests a stock
 * pre-occupation whose result observer routes to checkout, while a multi-SKU item opens a SKU
 * dialog that builds checkout params, gifts included, and navigates directly. goBuy stores
 * commonId and goodsId in fields that jumpCheckout reads later, so the pre-occupation observer
 * depends on goBuy having run first. Failed or unusable responses show the error layout and post a
 * home refresh event.
 */
package com.zenronex.goods.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import com.belralix.goods.databinding.ActivityTvScanGoodsListBinding
import com.zenronex.baselibrary.base.BaseActivity
import com.zenronex.baselibrary.base.SaleChannelManager
import com.zenronex.baselibrary.base.eventViewModel
import com.zenronex.baselibrary.data.CheckoutDetailParams
import com.zenronex.baselibrary.data.CnrTvGoodsList
import com.zenronex.baselibrary.data.Gift
import com.zenronex.baselibrary.data.GiftSetRequest
import com.zenronex.baselibrary.data.Good
import com.zenronex.baselibrary.data.GoodsDetailData
import com.zenronex.baselibrary.data.OrderGoodsRequestDto
import com.zenronex.baselibrary.data.PreOccupancyRequest
import com.zenronex.baselibrary.data.PromoType
import com.zenronex.baselibrary.data.PromotionGoodsDto
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.ext.util.LogUtils
import com.zenronex.baselibrary.ext.util.isNotNull
import com.zenronex.baselibrary.ext.util.loadServiceInit
import com.zenronex.baselibrary.ext.util.schemeJump
import com.zenronex.baselibrary.ext.util.showLoading
import com.zenronex.baselibrary.ext.util.showToast
import com.zenronex.baselibrary.route.CommonRouteUtil
import com.zenronex.baselibrary.router.checkLogin
import com.zenronex.goods.utils.buyCheckoutActivity
import com.zenronex.goods.viewbinder.TVGoodsViewBinder
import com.zenronex.goods.viewmodel.GoodsDetailViewModel
import com.zenronex.list.productlist.dialog.DialogChooseSku
import com.zenronex.list.productlist.model.SkuType
import com.zenronex.list.productlist.viewmodel.GoodsViewModel
import com.google.gson.Gson

class TvScanGoodsListActivity : BaseActivity<ActivityTvScanGoodsListBinding>() {

    /**
     * Used as the landing request's channel unless a zenronex deep link supplies its own
     * channelCode.
     */
    private var channelCode = "10"

    /**
     * Only a URI whose scheme is "zenronex" is read, and a missing channelCode query parameter
     * keeps the current value. initView calls this before the first getLandingInfo so that request
     * uses the deep-link channel.
     */
    private fun initScheme() {
        val data = intent.data
        if (data != null) {
            val scheme = data.scheme
            if (scheme == "zenronex") {
                channelCode = data.getQueryParameter("channelCode") ?: channelCode
            }
        }
    }

    private val viewModel: GoodsDetailViewModel by viewModels()
    /**
     * Built lazily on first use in initView; the buy callback forwards to goBuy and the detail
     * callback passes commonId as a string route argument.
     */
    private val tvGoodsListAdapter by lazy {
        object : TVGoodsViewBinder() {
            override fun tvGoBug(itemData: CnrTvGoodsList) {
                goBuy(itemData)
            }

            override fun jumpGoodsDetail(itemData: CnrTvGoodsList) {
//                 跳转至商品详情
                CommonRouteUtil.commonService.navigatePageArgs("/goods/goodsDetail", itemData.commonId.toString())
            }
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.ivBack.setOnClickListener {
            finish()
        }
        mViewBind.rvContent.adapter = tvGoodsListAdapter

        mViewBind.tvJumpHome.setOnClickListener {
            schemeJumpHome()
        }
        initScheme()
        showLoading()
        // The retry callback shows loading again and re-requests with the same channelCode, so a
        // retry keeps any deep-link channel.
        loadsir = mViewBind.tvScanLayout.loadServiceInit {
            showLoading(loadsir)
            viewModel.getLandingInfo(channelCode)
        }
        // The first request; its result arrives through the landingInfoDao observer registered in
        // createObserver.
        viewModel.getLandingInfo(channelCode)
    }

    override fun createObserver() {
        super.createObserver()
        // Loading is dismissed on every result. opType 1 opens goods detail, 2 fills the list and
        // 3 opens activity detail; any other value, a failed result or null data shows the error
        // page.
        viewModel.landingInfoDao.observe(this) {
            dismissLoading()
            if (it.isSuccess) {
                loadsir.showSuccess()
                val onSaleData = it.data
                if (onSaleData != null) {
                    val opType = onSaleData.opType
                    val commonId = onSaleData.commonId
                    val saleChannelId = onSaleData.saleChannelId
                    val activeId = onSaleData.activeId
                    // Stored globally whenever data is present, before opType is checked, so a
                    // later error branch still keeps the new sale channel.
                    SaleChannelManager.saleChannelId = saleChannelId
                    eventViewModel.refreshHomeEvent.value = true
                    when (opType) {
                        1 -> {
                            if (!commonId.isNullOrEmpty()) {
                                CommonRouteUtil.commonService.navigatePageArgs("/goods/goodsDetail", commonId)
                                finish()
                            } else {
                                showErrorPage()
                            }
                        }
                        2 -> {
                            // The adapter is filled before the emptiness check, so an empty list
                            // leaves the list blank and shows the error layout instead of the
                            // footer.
                            tvGoodsListAdapter.data = onSaleData.goodsList.toMutableList()
                            tvGoodsListAdapter.notifyDataSetChanged()
                            // The footer is shown only when the list is non-null and has at least
                            // one item.
                            if (onSaleData.goodsList.isNotNull() && onSaleData.goodsList?.isNotEmpty() == true) {
                                mViewBind.notMoreLayout.visibility = View.VISIBLE
                            } else {
                                showErrorPage()
                            }
                        }
                        3 -> {
                            if (!activeId.isNullOrEmpty()) {
                                CommonRouteUtil.commonService.navigatePageArgs("/activity/activityDetail", activeId)
                                finish()
                            } else {
                                showErrorPage()
                            }
                        }
                        else -> {
                            showErrorPage()
                        }
                    }
                } else {
                    showErrorPage()
                }
            } else {
                showErrorPage()
            }
        }


        //限时购快捷购买 预占库存
        goodsViewModel.limitOccupancy.observe(this) {
            LogUtils.debugInfo("it: $it")
            // Both purchCode and occupanyCode must be 200. For a limit of 2 with 2 already bought,
            // 2 - 2 = 0 and the max-quantity notice is shown instead of a pre-occupation.
            if (it.purchCode == 200) {
                if (it.purchLimit - it.purchasedQuantity > 0) {
                    val res = it.preOccupancyRes
                    if (it.occupanyCode == 200 && res != null) { //预占
                        val state = res.state
                        val stock = res.stock
                        val occupyTransactionIdList = res.occupyTransactionIdList
                        // A non-empty transaction ID list goes straight to checkout whatever state
                        // and stock say. Only an empty list reaches the state and stock checks
                        // below.
                        if (occupyTransactionIdList.size > 0) {
                            jumpCheckout(occupyTransactionIdList)
                        } else if (state == 1) {//预占成功
                            if (stock > 0) {//判断库存
                                //判断预占的数目是否大于0
                                if (occupyTransactionIdList.size > 0) {//跳预占
                                    jumpCheckout(occupyTransactionIdList)
                                } else {
                                    // If the response message can't be shown, the generic failure
                                    // toast is used instead.
                                    try {
                                        showToast(it.preOccupancyRes!!.message)
                                    } catch (e: Exception) {
                                        showToast("预占库存失败")
                                    }
                                }
                            } else {
                                showToast("库存不足")
                            }
                        } else {//预占失败
                            showToast("商品已经下架")
                        }
                    } else {
                        // Reached when occupanyCode isn't 200 or the pre-occupation result is
                        // null.
                        showToast("预占库存失败")
                    }
                } else {
                    showToast("抱歉，当前商品已达到最大购买数量")
                }
            } else {
                showToast(it.message)
            }
        }

    }

    /**
     * Set by goBuy from the tapped item and read by getGifts in the SKU dialog callback.
     */
    var promotionGoodsDto: PromotionGoodsDto? = null
    /**
     * commonId and goodsId are written by goBuy and read by jumpCheckout after the pre-occupation
     * result arrives. goodsId is updated only on the single-SKU path.
     */
    var commonId = ""
    var goodsId: String = ""


    val goodsViewModel: GoodsViewModel by viewModels()

    /**
     * Runs inside checkLogin, so nothing below happens unless the login check invokes the block.
     */
    fun goBuy(itemData: CnrTvGoodsList) {
        checkLogin {
            val specJsonVos = itemData.specJsonVos
            val goodsSpecValueJson = itemData.goodsSpecValueJson
            val goodsList = itemData.goodsList
            val defaultGoodsId = itemData.defaultGoodsId
            promotionGoodsDto = itemData.promotionGoodsDto
            commonId = itemData.commonId.toString()
            // A null or empty goods list stops here, so the later size branches only see lists
            // with one or more entries.
            if (goodsList.isNullOrEmpty()) {
                showToast("规格不能为空！")
                return@checkLogin
            }
            if (null != goodsList) {
                // One SKU skips the dialog: one unit is pre-occupied against the cached default
                // address, and the limitOccupancy observer then decides what to do next.
                if (goodsList.size == 1) {
                    val address = CacheUtil.getDefaultAddress()
                    goodsId = goodsList[0].goodsId
                    val goodsRequestDto = OrderGoodsRequestDto(itemData.commonId.toString(), 1, goodsId, 1)
                    val bean = PreOccupancyRequest(address, goodsRequestDto, 1, 1)
                    goodsViewModel.limitBuyOccupancy(itemData.commonId.toString(), bean)
                } else if (goodsList.size > 1) {
                    // Several SKUs open the chooser. The callback skips pre-occupation in this
                    // activity and passes the dialog's occuplist straight into the checkout
                    // params.
                    val dialog = DialogChooseSku()
                    dialog.setChooseSku(SkuType.BUY,
                        itemData.commonId.toString(),
                        specJsonVos,
                        goodsSpecValueJson,
                        goodsList,
                        defaultGoodsId, "1", object : DialogChooseSku.OnSelectResultListener {
                            // Builds one Good with the chosen SKU and quantity and puts every gift
                            // in a single GiftSetRequest. num.toInt() throws NumberFormatException
                            // if num isn't an integer string. The params go as Gson JSON with
                            // request code 1.
                            override fun goBuy(goodsSku: GoodsDetailData.GoodsList, num: String, occuplist: List<String>?) {
                                val gifts = getGifts(promotionGoodsDto)
                                val goods = ArrayList<Good>()
                                val giftSetRequestList = ArrayList<GiftSetRequest>()
                                giftSetRequestList.add(GiftSetRequest(gifts))
                                goods.add(Good(itemData.commonId.toString(), goodsSku.goodsId, num.toInt(), giftSetRequestList, occuplist))
                                val dao = CheckoutDetailParams(goods)
                                val daoJson = Gson().toJson(dao)
                                CommonRouteUtil.commonService.navigatePageForResult("/checkout/home", this@TvScanGoodsListActivity, 1, daoJson)
                            }
                        }, 0, 1)
                    dialog.show(supportFragmentManager)
                } else {
                    showToast("没有sku")
                    LogUtils.debugInfo("没有sku")
                }
            }
        }
    }

    /**
     * Collects a Gift for each gift SKU with a positive count under BUY_GIFT promotion details.
     * Example: one BUY_GIFT detail whose SKUs have counts 2 and 0 yields a single Gift with count
     * 2. A null argument returns an empty list. A null detail, SPU or SKU list throws at its !!,
     * and the catch logs it and returns whatever was collected so far.
     */
    fun getGifts(promotionGoodsDto: PromotionGoodsDto?): ArrayList<Gift> {
        promotionGoodsDto ?: return arrayListOf()
        val lists = ArrayList<Gift>()
        try {
            for (detail in promotionGoodsDto.promotionDetailList!!) {
                if (detail.promoType == PromoType.BUY_GIFT.value) {

                    val giftSpuResponseDtoList = detail.giftSpuResponseDtoList
                    LogUtils.debugInfo("lf---", "giftSpu: $giftSpuResponseDtoList")
                    for (res in giftSpuResponseDtoList!!) {
                        for (res2 in res.giftSkuList!!) {
                            if (res2.giftCount > 0)
                                lists.add(Gift(null, res2.goodsId, res2.giftCount))
                        }

                    }
                }
            }
        } catch (e: Exception) {
            Log.e("LOG", "getGifts: $e")
        }
        return lists
    }


    /**
     * Opens the home list through its scheme URI and then closes this screen.
     */
    private fun schemeJumpHome() {
        schemeJump("zenronex://home/homeList")
        finish()
    }

    /**
     * Also posts a home refresh, so home reloads even when this landing fails.
     */
    private fun showErrorPage() {
        eventViewModel.refreshHomeEvent.value = true
        mViewBind.clErrorFour.visibility = View.VISIBLE
    }

    /**
     * Back runs the default handling and then also opens the home list, so leaving this screen
     * lands on home.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        schemeJumpHome()
    }

    /**
     * Uses the commonId and goodsId stored by the last goBuy, with a quantity of 1.
     */
    private fun jumpCheckout(occupyTransactionIdList: List<String>) {
        buyCheckoutActivity(this, occupyTransactionIdList, commonId, goodsId, 1, null)
    }
}
