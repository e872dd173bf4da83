/*
 * Shows a product's discount breakdown as a dialog with three lists: an estimated-price chain, the
 * discounts already applied, and further discounts offered by the goods-detail screen. The dialog
 * is built only through newInstance, and onCreate rebuilds its state from the arguments bundle
 * before initView wires the adapters. Item clicks and the buy button set isJoinOrBuy and the
 * promotion and coupon ids, then send a stock pre-occupation request. The preOccupancy observer
 * reads that flag to pick which OnResultListener callback receives the transaction ids. The flag
 * is then reset to -1.
 */
package com.zenronex.goods.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.belralix.goods.R
import com.belralix.goods.databinding.DialogDiscountInformationBinding
import com.zenronex.baselibrary.base.BaseDialogFragment
import com.zenronex.baselibrary.data.OrderGoodsRequestDto
import com.zenronex.baselibrary.data.PreOccupancyRequest
import com.zenronex.baselibrary.data.PreOccupyPageType
import com.zenronex.baselibrary.data.PromotionDetailList
import com.zenronex.baselibrary.data.PromotionGoodsDto
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.ext.util.LogUtils
import com.zenronex.baselibrary.ext.util.showToast
import com.zenronex.baselibrary.widget.PriceSetUtils
import com.zenronex.goods.model.GoodsStatus
import com.zenronex.goods.viewbinder.EnjoyedBuyGiftHolder
import com.zenronex.goods.viewbinder.EnjoyedDiscountOrderHolder
import com.zenronex.goods.viewbinder.MoreDiscountGoodsHolder
import com.zenronex.goods.viewbinder.MoreDiscountOrderHolder
import com.zenronex.goods.viewbinder.PriceActivityDailyHolder
import com.zenronex.goods.viewbinder.PriceActivityHolder
import com.zenronex.goods.viewmodel.GoodsDetailViewModel
import com.zenronex.list.productlist.dialog.SpacingItemDecoration
import com.zenronex.list.productlist.viewmodel.GoodsViewModel
import com.drakeet.multitype.MultiTypeAdapter
import com.google.gson.Gson

/**
 * 描述:优惠明细
 */
class DiscountInformationDilaog :
    BaseDialogFragment<DialogDiscountInformationBinding>(), View.OnClickListener {
    private var skuNum = 0
    private lateinit var commandId: String
    private lateinit var goodsId: String
    private var activityPrice: String = ""
    private var isExpand = false
    private var provinceCode: String? = null
    /**
     * Returned by getStyle so the base dialog fragment applies this theme.
     */
    private val style_3 = com.zenronex.R.style.dialog_fragment_base_style_navigation_white

    /**
     * Rebuilt in onCreate from the JSON string in the arguments; null when no discount data was
     * passed.
     */
    private var promotionGoodsDto: PromotionGoodsDto? = null
    /**
     * Scoped to the activity, so the more-discounts list is shared with the screen that opened the
     * dialog.
     */
    private val viewModel: GoodsDetailViewModel by activityViewModels()
    private val goodsViewModel: GoodsViewModel by viewModels()
    private val moreDiscountAdapter by lazy {
        MultiTypeAdapter()
    }
    private val estimateAdapter by lazy {
        MultiTypeAdapter()
    }
    private val enjoyedAdapter by lazy {
        MultiTypeAdapter()
    }
    private val priceActivityDailyHolder by lazy {
        PriceActivityDailyHolder()
    }
    private val priceActivityHolder by lazy {
        PriceActivityHolder()
    }

    lateinit var  onResultListener:OnResultListener


    /**
     * Lazy holders read goodsStatus only when first touched by register in initView, which runs
     * after onCreate has assigned it.
     */
    private val moreDiscountOrderHolder by lazy {
        // Joining a promotion sends the request with the join-order page type, unlike
        // enjoyedDiscountOrderHolder, which uses the checkout default.
        MoreDiscountOrderHolder(goodsStatus, object : MoreDiscountOrderHolder.OnMoreDiscountOrderListener {
            override fun onMoreDiscountOrder(promotionId: String, couponId: String) {
                //在这去调预占库存
                isJoinOrBuy = 1
                mPromotionId = promotionId
                mCouponId = couponId
                reqPreOccupancy(PreOccupyPageType.JOIN_ORDER_PAGE.value)
            }

        })
    }
    private val moreDiscountGoodsHoder by lazy {
        MoreDiscountGoodsHolder(object : MoreDiscountGoodsHolder.OnClickCouponListener {
            override fun onClickCoupon(itemData: PromotionDetailList) {
               // The listener's parameters come in the order couponId then promotionId.
               onResultListener.goGoodsListActivity(itemData.couponId,itemData.promotionId)
            }

        })
    }
    private val enjoyedDiscountOrderHolder by lazy {
        EnjoyedDiscountOrderHolder(goodsStatus, object : EnjoyedDiscountOrderHolder.OnListener {
            override fun goCollect(promotionDetailList: PromotionDetailList) {
                isJoinOrBuy = 1
                mPromotionId = promotionDetailList.promotionId
                mCouponId = promotionDetailList.couponId
                reqPreOccupancy()
            }

        })
    }
    private val enjoyedBuyGiftHolder by lazy {
        // Passes a listener that overrides nothing, so every callback keeps the interface's
        // default.
        EnjoyedBuyGiftHolder(object : EnjoyedBuyGiftHolder.OnListener {

        })
    }
    /**
     * Backing list for moreDiscountAdapter; refilled by the promotionList observer and cleared in
     * onDismiss.
     */
    private val moreList by lazy {
        mutableListOf<Any>()
    }
    /**
     * Rows of the estimated-price list; onDismiss clears it so a later initView doesn't add a
     * second base-price row.
     */
    private val promotionList by lazy {
        mutableListOf<Any>()
    }

    private lateinit var goodsStatus: GoodsStatus

    companion object {
        fun newInstance(
            commandId: String,
            goodsId: String,
            skuNum: Int,
            activityPrice: String,
            promotionGoodsDto: PromotionGoodsDto?,
            onResultListener: OnResultListener,
            goodsStatus: GoodsStatus
        ): DiscountInformationDilaog {
            val bundle = Bundle()
            bundle.putString("commandId", commandId)
            bundle.putString("goodsId", goodsId)
            bundle.putInt("skuNum", skuNum)
            bundle.putString("activityPrice", activityPrice)
            // Gson writes a null dto as the text "null", which fromJson in onCreate reads back as
            // null.
            bundle.putString("promotionGoodsDtoJson", Gson().toJson(promotionGoodsDto))
            bundle.putSerializable("goodsStatus", goodsStatus)
            val dilaog = DiscountInformationDilaog()
            dilaog.arguments = bundle
            // The listener is not in the arguments bundle; newInstance assigns it, and a recreated
            // instance falls back to an empty listener in onCreate.
            dilaog.onResultListener = onResultListener
            return dilaog
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Instances recreated by the system skip newInstance, so this no-op listener keeps later
        // callbacks from touching an unset lateinit.
        if (!::onResultListener.isInitialized) onResultListener = object : OnResultListener {}
        val bundle = arguments
        if (bundle != null) {
            commandId = bundle.getString("commandId") ?: ""
            goodsId = bundle.getString("goodsId") ?: ""
            skuNum = bundle.getInt("skuNum")
            activityPrice = bundle.getString("activityPrice") ?: ""
            val promotionGoodsDtoJson = bundle.getString("promotionGoodsDtoJson")
            promotionGoodsDto = if (promotionGoodsDtoJson.isNullOrEmpty()) {
                null
            } else {
                Gson().fromJson(promotionGoodsDtoJson, PromotionGoodsDto::class.java)
            }
            // A missing or wrong-typed status falls back to NORMAL, which enables the buy button
            // in buttonStyle.
            goodsStatus = (bundle.getSerializable("goodsStatus") as? GoodsStatus) ?: GoodsStatus.NORMAL
        }
    }

    override fun getStyle(): Int {
        return style_3
    }

    override fun initView(savedInstanceState: Bundle?) {
        // apply runs even when the chain list is null, so the base-price row is always added; the
        // null check guards only addAll.
        promotionGoodsDto?.promotionChainList.apply {

            // 预估到手价
            val tvexpectedToReceivePrice = mViewBind.giftSpuSkuLayout.tvexpectedToReceivePrice
            PriceSetUtils.formatPriceWithCustomSizeAndSymbol(
                tvexpectedToReceivePrice,
                promotionGoodsDto?.discountPrice,
                1.5f
            )
            // priceType 1 links this synthetic first row to PriceActivityDailyHolder. For example,
            // a chain of two entries gives three rows, and the two entries use PriceActivityHolder
            // unless their own priceType is also 1.
            val promotionDetailList = PromotionDetailList(
                originalPrice = promotionGoodsDto?.originalPrice,
                priceType = 1
            )
            promotionList.add(promotionDetailList)
            if (!(this.isNullOrEmpty())) {
                promotionList.addAll(this)
            }
        }

        estimateAdapter.register(PromotionDetailList::class)
            .to(priceActivityDailyHolder, priceActivityHolder)
            .withKotlinClassLinker { _, data ->
                if (data.priceType == 1) {
                    PriceActivityDailyHolder::class
                } else {
                    PriceActivityHolder::class
                }
            }
        mViewBind.giftSpuSkuLayout.rvPrice.adapter = estimateAdapter
        estimateAdapter.items = promotionList

        //已享优惠
        val discountAmount = promotionGoodsDto?.discountAmount
        if (discountAmount != null) {
            // Shows the amount as sent by the server, with no formatting; a missing amount shows
            // as 0.
            mViewBind.tvEnjoyDiscount.text = ("已享优惠¥$discountAmount")
        } else {
            mViewBind.tvEnjoyDiscount.text = ("已享优惠¥0")
        }

        enjoyedAdapter.register(PromotionDetailList::class)
            .to(enjoyedDiscountOrderHolder, enjoyedBuyGiftHolder)
            .withKotlinClassLinker { _, data ->
                if (data.promoType == "08") {
                    EnjoyedBuyGiftHolder::class
                } else {
                    EnjoyedDiscountOrderHolder::class

                }
            }
        mViewBind.enjoyedRv.adapter = enjoyedAdapter
        mViewBind.enjoyedRv.addItemDecoration(SpacingItemDecoration(15))
        LogUtils.debugInfo("已享优惠==" + promotionGoodsDto?.promotionDetailList)
        promotionGoodsDto?.promotionDetailList.apply {
            // With no applied discounts the expand toggle is hidden. The whole content block is
            // hidden only when the price chain is empty as well.
            if (this.isNullOrEmpty()) {
                mViewBind.tvExpand.isVisible = false
                val promotionChainList = promotionGoodsDto?.promotionChainList
                if (promotionChainList.isNullOrEmpty()) {
                    mViewBind.contentLayout.isVisible = false
                }
            } else {
                enjoyedAdapter.items = this

                mViewBind.tvExpand.isVisible = true
                mViewBind.contentLayout.isVisible = true
            }
        }
        buttonStyle()


        moreDiscountAdapter.register(PromotionDetailList::class)
            .to(moreDiscountGoodsHoder, moreDiscountOrderHolder)
            .withKotlinClassLinker { _, data ->
                if (data.couponType == "01") {
                    MoreDiscountGoodsHolder::class
                } else {
                    MoreDiscountOrderHolder::class
                }
            }
        mViewBind.rvMoreDiscount.adapter = moreDiscountAdapter
        mViewBind.rvMoreDiscount.addItemDecoration(SpacingItemDecoration(10))
        // isExpand still holds the pre-click state inside this block. The first click (false)
        // shows enjoyedRv and switches to the up arrow, and the flip at the end readies the next
        // click.
        mViewBind.tvExpand.setOnClickListener {
            mViewBind.enjoyedRv.visibility = if (isExpand) View.GONE else View.VISIBLE
            if (!isExpand) {
                mViewBind.tvExpand.text = "收起"

                val drawableEnd =
                    ContextCompat.getDrawable(mViewBind.tvExpand.context, R.drawable.icon_arrow_up)
                // setCompoundDrawables draws nothing unless the drawable has bounds, so they are
                // set to its intrinsic size first.
                drawableEnd?.setBounds(
                    0,
                    0,
                    drawableEnd.intrinsicWidth,
                    drawableEnd.intrinsicHeight
                )
                mViewBind.tvExpand.setCompoundDrawables(null, null, drawableEnd, null)
            } else {
                mViewBind.tvExpand.text = "展开"

                val drawableEnd =
                    ContextCompat.getDrawable(mViewBind.tvExpand.context, R.drawable.icon_arrow_down)
                drawableEnd?.setBounds(
                    0,
                    0,
                    drawableEnd.intrinsicWidth,
                    drawableEnd.intrinsicHeight
                )
                mViewBind.tvExpand.setCompoundDrawables(null, null, drawableEnd, null)
            }
            isExpand = !isExpand
        }
        mViewBind.ivClose.setOnClickListener {
            dismiss()
        }

        mViewBind.vBackground.setOnClickListener {
            dismiss()
        }
        viewModel.promotionList.observe(viewLifecycleOwner) {
            if (it != null) {
                LogUtils.debugInfo("moreList", "moreList 添加之前: ${moreList.size}")

                // Clearing first makes each emission replace the list rather than add to it.
                moreList.clear()
                // If the payload is not a List, moreList stays empty and the section is hidden
                // below.
                val data = it.data as? List<Any>
                data?.let {
                    moreList.addAll(data)
                }
                LogUtils.debugInfo("moreList", "moreList  添加后:  ${moreList.size}")

                // The adapter is handed items only when the list is non-empty; an empty result
                // just hides the layout.
                if (moreList.size == 0) {
                    mViewBind.moreRvLayout.isVisible = false
                } else {
                    mViewBind.moreRvLayout.isVisible = true

                    moreDiscountAdapter.items = moreList
                    moreDiscountAdapter.notifyDataSetChanged()
                }
            }
        }
        // Observed with the fragment as owner rather than viewLifecycleOwner.
        goodsViewModel.preOccupancy.observe(this) {
            if (it.isSuccess) {
                val data = it.data
                val occupyTransactionIdList = data?.occupyTransactionIdList

                // A successful response still counts as failure when it carries no transaction
                // ids.
                if (occupyTransactionIdList != null && occupyTransactionIdList.isNotEmpty()) {
                    when (isJoinOrBuy) {
                        1 -> {
                            // Resetting to -1 before the callback means a repeated emission falls
                            // into the empty else branch instead of firing the callback twice.
                            isJoinOrBuy = -1
                            onResultListener.goCollect(
                                occupyTransactionIdList,
                                mPromotionId,
                                mCouponId
                            )
                        }

                        2 -> {
                            isJoinOrBuy = -1
                            onResultListener.goBuy(occupyTransactionIdList)
                        }

                        else -> {}
                    }

                } else {
                    // Prefers the server's message, and otherwise uses the fallback text. This
                    // path dismisses the dialog, while the failed-request path below leaves it
                    // open.
                    showToast(data?.message?.toString() ?: "预占库存失败，或库存不足")
                    onResultListener.refresh()
                    dismiss()
                }
            } else {
                showToast("预占库存失败，或库存不足")
                onResultListener.refresh()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Lets the same instance rebuild cleanly if it is shown again.
        moreList.clear()
        promotionList.clear()

    }
    /**
     * The default page type is checkout; only moreDiscountOrderHolder passes the join-order type.
     */
    fun reqPreOccupancy(pageSource: String = PreOccupyPageType.CHECKOUT_PAGE.value) {
        // With no cached default address no request is sent, so no callback fires, and isJoinOrBuy
        // keeps its value until the next response arrives.
        CacheUtil.getDefaultAddress()?.let {
            goodsViewModel.preOccupancy(
                PreOccupancyRequest(
                    it,
                    OrderGoodsRequestDto(commonId = commandId, count = skuNum, goodsId = goodsId),
                    1,
                    1,
                    pageSource
                )
            )
        }
    }

    /**
     * -1 means no action pending, 1 means collect (sends ids with mPromotionId and mCouponId), 2
     * means buy; set before each request and read when the response arrives.
     */
    var isJoinOrBuy = -1
    var mPromotionId: String? = null
    var mCouponId:String?=null
    /**
     * Only tvBuyNow is handled, and buttonStyle registers this listener only for statuses other
     * than QUOTA, SELL_OUT and ADDRESS.
     */
    override fun onClick(v: View?) {


        when (v?.id) {
            mViewBind.tvBuyNow.id -> {
                isJoinOrBuy = 2
                reqPreOccupancy(PreOccupyPageType.CHECKOUT_PAGE.value)


            }
        }
    }

    private fun buttonStyle() {
        // One drawable serves both notice states; its bounds are set so setCompoundDrawables can
        // draw it.
        val drawableEnd =
            AppCompatResources.getDrawable(requireContext(), R.drawable.wating)
        drawableEnd?.setBounds(
            0,
            0,
            drawableEnd.intrinsicWidth,
            drawableEnd.intrinsicHeight
        )

        // QUOTA and sold-out states remove the click listener, so onClick can't start a purchase;
        // the grey background marks the button as disabled.
        when (goodsStatus) {
            GoodsStatus.QUOTA -> {
                mViewBind.tvBuyNow.setOnClickListener(null)
                mViewBind.tvBuyNow.text = "立即购买"
                mViewBind.tvBuyNow.setBackgroundResource(R.mipmap.goods_detail_bt_bg_no)
                mViewBind.tvNotice.text = ("当前商品已达最大购买数量")
                mViewBind.tvNotice.setCompoundDrawables(
                    null, null, drawableEnd, null
                )
            }

            // These states leave tvNotice text and icon as they are in the layout.
            GoodsStatus.SELL_OUT, GoodsStatus.ADDRESS -> {
                mViewBind.tvBuyNow.setOnClickListener(null)
                mViewBind.tvBuyNow.text = "商品无货"
                mViewBind.tvBuyNow.setBackgroundResource(R.mipmap.goods_detail_bt_bg_no)
            }

            else -> {
                mViewBind.tvBuyNow.setOnClickListener(this)
                mViewBind.tvBuyNow.setBackgroundResource(R.mipmap.goods_detail_bt_bg)
                mViewBind.tvBuyNow.text = "立即购买"
                mViewBind.tvNotice.text = "以上优惠为初步估算，实际购买金额以结算为准"
                // The notice icon goes at the start here but at the end in the QUOTA branch.
                mViewBind.tvNotice.setCompoundDrawables(drawableEnd, null, null, null)
            }
        }
    }
    /**
     * Every method has an empty default body, so callers override only the callbacks they need,
     * and the empty object in onCreate ignores all events.
     */
    interface OnResultListener {
        fun goBuy(occupyTransactionIdList: List<String>) {

        }
        /**
         * Receives the promotion and coupon ids stored by the holder that started the request;
         * either may be null.
         */
        fun goCollect(occupyTransactionIdList: List<String>,promotionId:String?,couponId:String?){

        }

        fun goGoodsListActivity(couponId:String?,promotionId:String?){

        }

        /**
         * Called after any failed pre-occupation so the host can reload stock and status.
         */
        fun refresh() {}
    }
}
