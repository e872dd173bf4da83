/*
 * Shows a list of TV goods and lets the user buy an item straight from the list. The list comes
 * from GoodsDetailViewModel.cnrTvGoodsVoList: it is requested in initView, on retry and after any
 * activity result, and the observer in createObserver renders it. The adapter's buy callback calls
 * goBuy, which splits on the number of SKUs. With one SKU it sends a pre-occupancy request whose
 * result the limitOccupancy observer checks before calling jumpCheckout. With several SKUs a
 * DialogChooseSku callback builds checkout JSON and opens checkout directly. commonId, goodsId and
 * promotionGoodsDto are written by goBuy and read later by those callbacks.
 */
package com.zenronex.goods.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import com.belralix.goods.databinding.ActivityTvGoodsListBinding
import com.zenronex.baselibrary.base.BaseActivity
import com.zenronex.baselibrary.base.SaleChannelManager
import com.zenronex.baselibrary.base.eventViewModel
import com.zenronex.baselibrary.data.CnrTvGoodsList
import com.zenronex.baselibrary.data.CnrTvGoodsListRes
import com.zenronex.baselibrary.data.CheckoutDetailParams
import com.zenronex.baselibrary.data.Gift
import com.zenronex.baselibrary.data.GiftSetRequest
import com.zenronex.baselibrary.data.GiftSpuResponseDtoList
import com.zenronex.baselibrary.data.Good
import com.zenronex.baselibrary.data.GoodsDetailData
import com.zenronex.baselibrary.data.OrderGoodsRequestDto
import com.zenronex.baselibrary.data.PreOccupancyRequest
import com.zenronex.baselibrary.data.PromoType
import com.zenronex.baselibrary.data.PromotionGoodsDto
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.ext.util.LogUtils
import com.zenronex.baselibrary.ext.util.loadServiceInit
import com.zenronex.baselibrary.ext.util.showEmpty
import com.zenronex.baselibrary.ext.util.showError
import com.zenronex.baselibrary.ext.util.showLoading
import com.zenronex.baselibrary.ext.util.showToast
import com.zenronex.baselibrary.route.CommonRouteUtil
import com.zenronex.baselibrary.router.XRouter
import com.zenronex.baselibrary.router.checkLogin
import com.zenronex.goods.utils.buyCheckoutActivity
import com.zenronex.goods.viewbinder.TVGoodsViewBinder
import com.zenronex.goods.viewmodel.GoodsDetailViewModel
import com.zenronex.list.productlist.dialog.DialogChooseSku
import com.zenronex.list.productlist.model.SkuType
import com.zenronex.list.productlist.viewmodel.GoodsViewModel
import com.google.gson.Gson

class TvGoodsListActivity : BaseActivity<ActivityTvGoodsListBinding>() {

    /**
     * Promotion of the item last passed to goBuy; the SKU dialog callback reads this field when it
     * fires to build the gift list, so each new goBuy replaces it.
     */
    var promotionGoodsDto: PromotionGoodsDto? = null

    private val viewModel: GoodsDetailViewModel by viewModels()
    private val goodsViewModel: GoodsViewModel by viewModels()

    /**
     * Created on first access in initView; the buy button is routed to goBuy and an item tap opens
     * the goods detail page with the item's commonId as a string argument.
     */
    private val tvGoodsListAdapter by lazy {
        object : TVGoodsViewBinder() {

            override fun tvGoBug(itemData: CnrTvGoodsList) {
                goBuy(itemData)
            }

            override fun jumpGoodsDetail(itemData: CnrTvGoodsList) {
                XRouter.navigatePageArgs(
                    this@TvGoodsListActivity,
                    "/goods/goodsDetail",
                    itemData.commonId.toString()
                )
            }
        }
    }

    /**
     * commonId of the item last passed to goBuy; jumpCheckout and the dialog callback read it
     * later, so a second goBuy before they run changes what they send.
     */
    var commonId = ""

    /**
     * Set only on the single-SKU path of goBuy; after a multi-SKU purchase it keeps its previous
     * value.
     */
    private var goodsId = ""

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.ivBack.setOnClickListener {
            finish()
        }

        mViewBind.rvContent.adapter = tvGoodsListAdapter

        // When launched from a URI, its saleChannelId query parameter is stored globally (empty
        // string if absent) and a home refresh event is posted.
        val uri = intent.data
        if (uri != null) {
            val saleChannelId = uri.getQueryParameter("saleChannelId")
            SaleChannelManager.saleChannelId = saleChannelId ?: ""
            eventViewModel.refreshHomeEvent.value = true
        }

        showLoading()
        @Suppress("SpellCheckingInspection")
        loadsir = loadServiceInit(mViewBind.tvScanLayout) {
            loadsir.showLoading()
            viewModel.cnrTvGoodsVoList()
        }

        // Initial request; the response is handled by the cnrTvGoodsVoList observer in
        // createObserver.
        viewModel.cnrTvGoodsVoList()
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.cnrTvGoodsVoList.observe(this) {
            dismissLoading()
            if (it.isSuccess) {
                loadsir.showSuccess()
                // Only the first CnrTvGoodsListRes in the response is shown; the cast and get(0)
                // sit in a try, so a failure there leaves cnrTvGoodsList null and falls through to
                // the empty state.
                var cnrTvGoodsList: List<CnrTvGoodsList>? = null
                try {
                    val data = it.data as MutableList<CnrTvGoodsListRes>?
                    cnrTvGoodsList = data?.get(0)?.cnrTvGoodsList ?: null
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Empty state when the response data is null or empty or its first entry has no
                // list; notMoreLayout is hidden there and shown only alongside content.
                if (it.data.isNullOrEmpty() || cnrTvGoodsList == null) {
                    mViewBind.notMoreLayout.visibility = View.GONE
                    loadsir.showEmpty()
                } else {
                    mViewBind.notMoreLayout.visibility = View.VISIBLE
                    // Replaces the whole list and refreshes every row.
                    tvGoodsListAdapter.data = cnrTvGoodsList
                    tvGoodsListAdapter.notifyDataSetChanged()
                }
            } else {
                loadsir.showError()
            }
        }

        // Handles the result of the single-SKU limitBuyOccupancy request sent from goBuy.
        goodsViewModel.limitOccupancy.observe(this) {
            LogUtils.debugInfo("it: $it")
            // 限购成功
            if (it.purchCode == 200) {
                // Remaining quota is purchLimit minus purchasedQuantity; for example a limit of 5
                // with 5 already bought gives 0 and shows the limit toast.
                if (it.purchLimit - it.purchasedQuantity > 0) {
                    val buyOccupancy = it.preOccupancyRes
                    if (it.occupanyCode == 200 && buyOccupancy != null) {
                        val buyState = buyOccupancy.state
                        val stock = buyOccupancy.stock
                        val buyList = buyOccupancy.occupyTransactionIdList
                        // A non-empty transaction ID list goes to checkout whatever the state;
                        // otherwise state 1 with stock shows the response message, state 1 with no
                        // stock shows the stock toast, and any other state shows the off-shelf
                        // toast.
                        if (buyList.isNotEmpty()) {
                            jumpCheckout(buyList)
                        } else if (buyState == 1) {
                            if (stock > 0) {
                                if (buyList.isNotEmpty()) {
                                    jumpCheckout(buyList)
                                } else {
                                    try {
                                        // If reading the response message throws, the generic
                                        // pre-occupancy failure toast is shown instead.
                                        it.preOccupancyRes!!.message.showToast()
                                    } catch (e: Exception) {
                                        "预占库存失败".showToast()
                                    }

                                }
                            } else {
                                "抱歉该商品库存已不足，请重新选择".showToast()
                            }
                        } else {
                            "商品已经下架".showToast()
                        }
                    } else {
                        "预占库存失败".showToast()
                    }
                } else {
                    "抱歉，当前商品已达到最大购买数量".showToast()
                }
            }
            else {
                // Any purchCode other than 200 shows the server's own message.
                it.message.showToast()
            }
        }
    }

    fun goBuy(itemData: CnrTvGoodsList) {
        // All buying work runs inside the checkLogin block.
        checkLogin {
            commonId = itemData.commonId.toString()
            val specJsonVos = itemData.specJsonVos
            val goodsSpecValueJson = itemData.goodsSpecValueJson
            val goodsList = itemData.goodsList
            val defaultGoodsId = itemData.defaultGoodsId
            promotionGoodsDto = itemData.promotionGoodsDto
            // A null or empty goods list stops here with a toast, so the size checks below only
            // see one or more SKUs.
            if (goodsList.isNullOrEmpty()) {
                "规格不能为空！".showToast()
                return@checkLogin
            }
            if (goodsList!=null){
                // Single SKU: the request uses the cached default address and literal 1 values,
                // and its result arrives in the limitOccupancy observer rather than here.
                if (goodsList.size == 1) {
                    val defaultAddress = CacheUtil.getDefaultAddress()
                    goodsId = goodsList[0].goodsId
                    val goodsRequest =
                        OrderGoodsRequestDto(commonId, 1, goodsId, 1)
                    val req = PreOccupancyRequest(
                        defaultAddress,
                        goodsRequest,
                        1,
                        1
                    )
                    goodsViewModel.limitBuyOccupancy(commonId, req)
                } else if (goodsList.size > 1) {
                    // Several SKUs: the dialog picks the SKU and quantity, and its callback goes
                    // to checkout without the limit observer.
                    val sku = DialogChooseSku()
                    sku.setChooseSku(
                        SkuType.BUY,
                        commonId,
                        specJsonVos,
                        goodsSpecValueJson,
                        goodsList,
                        defaultGoodsId,
                        "1",
                        object : DialogChooseSku.OnSelectResultListener {
                            override fun goBuy(
                                goodsSku: GoodsDetailData.GoodsList,
                                num: String,
                                occuplist: List<String>?
                            ) {
                                // Gifts from the current promotionGoodsDto are wrapped in one
                                // GiftSetRequest at index 0 and attached to the single Good.
                                val gifts = getGifts(promotionGoodsDto)
                                val goodsList: ArrayList<Good> = java.util.ArrayList()
                                val giftSets: MutableList<GiftSetRequest> = ArrayList()
                                giftSets.add(0, GiftSetRequest(gifts))
                                val good = Good(
                                    commonId,
                                    goodsSku.goodsId,
                                    num.toInt(),
                                    giftSets,
                                    occuplist
                                )
                                goodsList.add(good)
                                val protoData = CheckoutDetailParams(goodsList)
                                // The checkout parameters are serialized with Gson and opened with
                                // request code 1; on return onActivityResult reloads the list.
                                val paramsJson = Gson().toJson(protoData)
                                CommonRouteUtil.commonService.navigatePageForResult(
                                    "/checkout/home",
                                    this@TvGoodsListActivity, 1,
                                    paramsJson
                                )
                            }
                        },
                        0,
                        1
                    )
                    sku.show(supportFragmentManager)
                } else {
                    "没有sku".showToast()
                    LogUtils.debugInfo("没有sku")
                }
            }
        }
    }

    /**
     * Collects one Gift for each gift SKU with a positive giftCount under BUY_GIFT promotion
     * details. For example, one BUY_GIFT detail whose SKUs have counts 2 and 0 yields a single
     * Gift of 2. A null promotion returns an empty list. A null inner list throws inside the try,
     * is logged, and the gifts gathered so far are returned.
     */
    fun getGifts(promotionGoodsDto: PromotionGoodsDto?): ArrayList<Gift> {
        val gifts = ArrayList<Gift>()
        if (promotionGoodsDto == null) {
            return gifts
        }
        try {
            val promotionDetailList = promotionGoodsDto.promotionDetailList
            for (promotionDetail in promotionDetailList!!) {
                if (promotionDetail.promoType == PromoType.BUY_GIFT.value) {
                    val giftSpu: List<GiftSpuResponseDtoList>? =
                        promotionDetail.giftSpuResponseDtoList

                    LogUtils.debugInfo("lf---", "giftSpu: $giftSpu" )

                    for (spu in giftSpu!!) {
                        val giftSkuList = spu.giftSkuList
                        for (skuDto in giftSkuList!!) {
                            val giftCount = skuDto.giftCount
                            val goodsId = skuDto.goodsId
                            if (giftCount > 0) {
                                gifts.add(Gift(null, goodsId, giftCount))
                            }
                        }
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            Log.e("LOG", "getGifts: $e")
        }
        return gifts
    }

    /**
     * Reloads the goods list after any result, whatever the request or result code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.cnrTvGoodsVoList()
    }

    /**
     * Opens checkout with the pre-occupancy transaction IDs, plus the commonId and goodsId stored
     * by the last single-SKU goBuy.
     */
    private fun jumpCheckout(buyList: List<String>) {
        buyCheckoutActivity(this, buyList, commonId, goodsId, 1, null)
    }


}
