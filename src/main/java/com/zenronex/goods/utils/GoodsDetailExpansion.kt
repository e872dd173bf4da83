/*
 * Helpers for the goods detail screen that read GoodsDetailData to pick a promotion bundle, set
 * the bottom bar's visibility, text and click targets, rank the sale status, and show notice
 * dialogs. bottomButtonStyle and buttonWarn write the same bottom-bar views, so whichever runs
 * last decides what is shown. buyCheckoutActivity packs one Good with its buy-gift items into
 * CheckoutDetailParams. It sends them as a Gson string to the checkout route for a result.
 * tablayoutCheck restyles the custom tab views to mark the selected tab.
 */
package com.zenronex.goods.utils

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.belralix.goods.R
import com.belralix.goods.databinding.ActivityGoodsDetailBinding
import com.zenronex.baselibrary.base.BaseApp
import com.zenronex.baselibrary.data.CheckoutDetailParams
import com.zenronex.baselibrary.data.Gift
import com.zenronex.baselibrary.data.GiftSetRequest
import com.zenronex.baselibrary.data.Good
import com.zenronex.baselibrary.data.GoodsDetailData
import com.zenronex.baselibrary.data.PromoType
import com.zenronex.baselibrary.data.PromotionBundleDto
import com.zenronex.baselibrary.data.PromotionGoodsDto
import com.zenronex.baselibrary.ext.util.LogUtils
import com.zenronex.baselibrary.route.CommonRouteUtil
import com.zenronex.baselibrary.widget.dialog.CenterDialog
import com.zenronex.baselibrary.widget.dialog.CustomDialog
import com.zenronex.goods.model.GoodsStatus
import com.zenronex.goods.ui.GoodsDetailActivity
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson

/**
 * @description: 商品详情扩展方法
 */

// 获取第一个商品价格未达到门槛金额的活动信息
fun getPromotionBundleDto(data: GoodsDetailData): PromotionBundleDto? {
    // A null list and an empty list both give null, so callers treat null as no bundle to show.
    val promotionBundleDtoList = data.promotionBundleDtoList ?: return null
    if (promotionBundleDtoList.isEmpty()) return null
    // 取第一个 goodsPrice < thresholdAmount 的项，没有则返回 null
    return promotionBundleDtoList.firstOrNull { bundle ->
        val thresholdAmount = bundle.thresholdAmount.toFloat()
        // Both amounts are compared as floats. For example, price 80 with threshold 100 qualifies,
        // but price 100 with threshold 100 does not, so the next bundle is tried.
        bundle.goodsPrice.toFloat() < thresholdAmount
    }
}


/**
 * Sets the bottom bar from the detail data. It hides the no-data view and shows the join-order
 * strip only for full-reduce or product-coupon bundles. Then it resets the buy button to greyed
 * and unclickable before goodsState decides whether to enable it.
 */
fun bottomButtonStyle(
    activity: GoodsDetailActivity,
    data: GoodsDetailData,
    mViewBind: ActivityGoodsDetailBinding
) {
    mViewBind.goodsNoDataLayout.visibility = View.GONE

    mViewBind.bottomLayout.visibility = View.VISIBLE
    mViewBind.buttonTopShadow.visibility = View.VISIBLE
    // The context comes from a bound view and is used for the colour and string lookups below.
    val context = mViewBind.tvBuyNow.context
    val promotionBundleDto = getPromotionBundleDto(data)
    //商品参加满减或商品券活动时展示凑单栏
    if (promotionBundleDto?.promotionType == PromoType.FULL_REDUCE.value || promotionBundleDto?.promotionType == PromoType.PRODUCT_COUPON.value) {
        val infoText = promotionBundleDto.desc
        val builder = SpannableString(infoText)
        // The red span starts at the first "减", or else the first "享", and runs to the end of
        // desc. For example, "满100减20" colours "减20".
        var index = infoText.indexOf("减", 0)
        // If neither character is present, index stays -1 and setSpan throws. The catch prints it,
        // and the text is still shown without colour.
        if (index < 0) {
            index = infoText.indexOf("享", 0)
        }
        try {
            builder.setSpan(
                ForegroundColorSpan(
                    context.getColor(R.color.color_F21A34)
                ),
                index,
                infoText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mViewBind.markeUpTheOrderLayout.visibility = View.VISIBLE
        // The strip takes the place of the top shadow, so the shadow is hidden while the strip is
        // visible.
        mViewBind.buttonTopShadow.visibility = View.GONE
        mViewBind.tvMarkerUpTheOrderPrice.text = builder

        // Full-reduce gets the join-order image. Product-coupon gets the join background image.
        if (promotionBundleDto.promotionType == PromoType.FULL_REDUCE.value) {
            mViewBind.ivgoodsJoin.setImageResource(R.mipmap.goods_detail_b_join_order)
        } else {
            mViewBind.ivgoodsJoin.setImageResource(R.mipmap.goods_detail_b_join_bg)
        }

    } else {
        mViewBind.markeUpTheOrderLayout.visibility = View.GONE
    }

    // The button starts greyed with no listener, and only goodsState 1 restores the active
    // background and listener. tvLimit is wired to the activity even though its layout is hidden
    // here.
    mViewBind.tvBuyNow.setBackgroundResource(R.mipmap.goods_detail_bt_bg_no)
    mViewBind.tvBuyNow.setOnClickListener(null)
    mViewBind.tvLimit.setOnClickListener(activity)
    mViewBind.tvLimitLayout.visibility = View.GONE

    // State 0 shows the off-shelf label and hides the strip. State 1 is on sale. Any other value
    // only hides the off-shelf label and leaves the button disabled.
    when (data.goodsState) {
        0 -> {
            mViewBind.tvGoodsDown.visibility = View.VISIBLE
            mViewBind.markeUpTheOrderLayout.visibility = View.GONE
        }
        1 -> {
            mViewBind.tvGoodsDown.visibility = View.GONE
            // In state 1 the button is clickable even when the item is out of stock or not buyable
            // at this address. In those cases its text becomes the look-at-other prompt.
            mViewBind.tvBuyNow.setBackgroundResource(R.mipmap.goods_detail_bt_bg)
            // 立即购买
            mViewBind.tvBuyNow.setOnClickListener(activity)
            //  商品有货
            if (data.hasStock) {
                //  可以购买
                if (data.canBuy) {
                    mViewBind.tvOutOfStockLayout.visibility = View.GONE
                    mViewBind.tvBuyNow.text =
                        context.resources.getString(R.string.goods_detail_buy_it_now)
                    // 当前地址不可购买
                } else {
                    // The address cannot buy, so the strip and shadow give way to the out-of-stock
                    // bar with the address message.
                    mViewBind.markeUpTheOrderLayout.visibility = View.GONE
                    mViewBind.buttonTopShadow.visibility = View.GONE
                    mViewBind.tvOutOfStockLayout.visibility = View.VISIBLE
                    mViewBind.tvOutOfStock.text =
                        context.resources.getString(R.string.goods_detail_address_out_of)
                    mViewBind.tvBuyNow.text =
                        context.resources.getString(R.string.goods_detail_look_other)
                }
            } else {
                // 商品无货
                mViewBind.buttonTopShadow.visibility = View.GONE
                mViewBind.markeUpTheOrderLayout.visibility = View.GONE
                mViewBind.tvOutOfStockLayout.visibility = View.VISIBLE
                mViewBind.tvOutOfStock.text =
                    context.resources.getString(R.string.goods_detail_content_out_of_stock)
                mViewBind.tvBuyNow.text =
                    context.resources.getString(R.string.goods_detail_look_other)
            }

        }
        else -> {
            mViewBind.tvGoodsDown.visibility = View.GONE
        }
    }
}






/*商品状态*/
fun getGoodsStatus(
    status: Int? = 0,
    hasStock: Boolean?,
    canBuy: Boolean?,
    ifLimit: Boolean
): GoodsStatus {
    // The checks run in order: shelf, stock, address, then limit. Only an explicit false for
    // hasStock or canBuy matches, so null counts as true. For example, status 1, hasStock null,
    // canBuy false and ifLimit true gives ADDRESS. A null status or any value other than 1 gives
    // REMOVE_FROM_THE_SHELF.
    return when (status) {
        0 -> GoodsStatus.REMOVE_FROM_THE_SHELF
        1 -> {
            if (hasStock == false) {
                GoodsStatus.SELL_OUT
            } else {
                if (canBuy == false) {
                    GoodsStatus.ADDRESS
                } else {
                    if (ifLimit) {
                        GoodsStatus.QUOTA
                    } else {
                        GoodsStatus.NORMAL
                    }
                }
            }
        }
        else -> GoodsStatus.REMOVE_FROM_THE_SHELF
    }
}

/*设置 限购 购买须知*/
fun buttonWarn(
    activity: GoodsDetailActivity,
    mViewBind: ActivityGoodsDetailBinding,
) {
    // Switches the bar to the limit-notice state. It hides the strip, shadow and stock bar and
    // shows the limit notice. The buy button is greyed and unclickable, while tvLimit forwards
    // clicks to the activity.
    mViewBind.buttonTopShadow.visibility = View.GONE
    mViewBind.markeUpTheOrderLayout.visibility = View.GONE
    //缺货
    mViewBind.tvOutOfStockLayout.visibility = View.GONE
    //限购购买须知
    mViewBind.tvLimitLayout.visibility = View.VISIBLE
    mViewBind.tvBuyNow.setBackgroundResource(R.mipmap.goods_detail_bt_bg_no)
    //立即购买不可点击
    mViewBind.tvBuyNow.setOnClickListener(null)
    //限购购买须知点击事件
    mViewBind.tvLimit.setOnClickListener(activity)

}

/*限购说明规则弹窗*/
fun limitBuyDialog(content: Context) {
    // A single-button dialog whose OK only dismisses it.
    val builder = CenterDialog(content)
    builder.setTitle("商品限购说明")
    builder.setContent(
        "同一用户，24小时内在app/小程序/H5/PC等各端，购买同一件商品的总数，不能超过该商品限购的上限。")
    builder.setOkText("我知道了")
    builder.setOkListener(object : CenterDialog.OkListener { override fun ok(customDialog: CenterDialog) { // 点击确定按钮后的回调函数
        customDialog.dismiss()
    } })
    builder.show()
}

/**
 * Asks before playing over mobile data. OK sets the app-wide BaseApp.isFlowPlay flag, opens the
 * live room route with roomId, then dismisses. Cancel only dismisses.
 */
fun showCustomDialog(roomId: String, content: Context) {
    val customDialog = CustomDialog(content)
    customDialog.setTitle("温馨提示")
    customDialog.setContent("是否使用流量观看？")
    customDialog.setOkText("确定")
    customDialog.setCancelText("取消")
    customDialog.setCancelListener(object : CustomDialog.CancelListener { override fun cancel(customDialog: CustomDialog) {
        // 点击取消按钮后的回调函数
        customDialog.dismiss()
    } })
    customDialog.setOkListener(object : CustomDialog.OkListener { override fun ok(customDialog: CustomDialog) {
        BaseApp.isFlowPlay = true
        CommonRouteUtil.commonService
            .navigatePageArgs(content, "/live/liveRoom", roomId, "")
        customDialog.dismiss()
    } })
    customDialog.show()
}

/*开始购买结算*/
fun buyCheckoutActivity(
    activity: AppCompatActivity,
    occupyTransactionIdList: List<String>,
    commonId: String,
    goodsId: String,
    skuSelectNum: Int,
    promotionGoodsDto: PromotionGoodsDto?,
) {
    CommonRouteUtil.commonService.run {
        // The list always holds exactly one Good, carrying the selected count and the occupy
        // transaction ids.
        val goodLists = arrayListOf<Good>()

        val gifts = getGifts(promotionGoodsDto)
        val requestLists = mutableListOf<GiftSetRequest>()
        // All gifts go into one GiftSetRequest, which is added even when no gifts were found.
        val request = GiftSetRequest(gifts)
        requestLists.add(request)
        goodLists.add(
            Good(
                commonId = commonId,
                goodsId = goodsId,
                count = skuSelectNum,
                giftSetList = requestLists,
                occupyTransactionIdList = occupyTransactionIdList
            )
        )
        val data = CheckoutDetailParams(goodsList = goodLists)

        // The params go as a Gson JSON string, and request code 3 marks the result returned to
        // activity.
        val s = Gson().toJson(data)
        navigatePageForResult(
            "/checkout/home",
            activity as Activity, 3, s
        )
    }
}

/**
 * Only BUY_GIFT promotion details count, and within them only skus with giftCount above zero. For
 * example, skus with counts 2 and 0 give one Gift of count 2. commonId is always null.
 */
private fun getGifts(it: PromotionGoodsDto?): ArrayList<Gift> {
        val gifts = arrayListOf<Gift>()
        // A null dto or detail list throws, is logged, and no gifts are returned; a null spu or
        // sku list is skipped and the remaining entries are still gathered.
        try {
            it?.promotionDetailList!!.forEach { promotionDetail ->
                if (promotionDetail.promoType == PromoType.BUY_GIFT.value) {

                    val giftSpuResponseDtoList = promotionDetail.giftSpuResponseDtoList
                    LogUtils.debugInfo("lf---" , "giftSpu: $giftSpuResponseDtoList")
                    giftSpuResponseDtoList?.forEach { giftSpu ->
                        val giftSkuList = giftSpu.giftSkuList
                        giftSkuList?.forEach { giftSku ->
                            if (giftSku.giftCount > 0) {
                                gifts.add(
                                    Gift(
                                        commonId = null,
                                        goodsId =  giftSku.goodsId,
                                        giftCount = giftSku.giftCount
                                    )
                                )
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // An exception partway through keeps the gifts gathered so far, because the list is
            // returned after the catch.
            Log.e("gift", "getGifts: $e")
        }
        return gifts
    }


/*样式=====>商品、评价联动*/
fun tablayoutCheck(tabLayout: TabLayout, tabTitle: Array<String>, position: Int) {
    // Loops over tabTitle's indices, so tabs past its size are left untouched. The selected tab
    // turns bold, red and 19sp, and every other tab turns normal, dark and 18sp. A tab with no
    // custom view or no tabtext is skipped.
    tabTitle.mapIndexed { index, _ ->
        val customTablaout = if (index == position) {
            tabLayout.getTabAt(index)?.customView?.let {
                it.findViewById<TextView>(R.id.tabtext)?.apply {
                    setTypeface(null, Typeface.BOLD)
                    // Here it is the tab's custom view, whose resources supply the colour.
                    setTextColor(it.resources.getColor(R.color.color_F21A34))
                    textSize = 19f
                }
            }
        } else {
            tabLayout.getTabAt(index)?.customView?.let {
                it.findViewById<TextView>(R.id.tabtext)?.apply {
                    setTypeface(null, Typeface.NORMAL)
                    setTextColor(it.resources.getColor(R.color.color_222222))
                    textSize = 18f
                }
            }
        }
        customTablaout
    }
}

/*购买须知弹窗*/
fun purchaseNotesDialog(content: Context, purch: String) {
    // Shows purch as the body of a single-button notice, and OK only dismisses it.
    val builder = CenterDialog(content)
    builder.setTitle("购买须知")
    builder.setContent(purch)
    builder.setOkText("知道了")
    builder.setOkListener(object : CenterDialog.OkListener { override fun ok(customDialog: CenterDialog) { // 点击确定按钮后的回调函数
        customDialog.dismiss()
    } })
    builder.show()
}
