/*
 * Runs the add-on ordering screen. It parses JoinOrderInputParams from the "args0" extra, copies
 * the promotion, coupon and common ids into JoinOrderViewModel, and then reacts to the view
 * model's LiveData rather than keeping goods data itself. initView registers its listeners and
 * observers before firing the main-goods price and promotion requests; a successful promotion
 * seeds the main good through initMainGoods and loads the first goods page. Adding goods goes
 * through pre-occupancy or DialogChooseSku into packageLiveData, and paying goes through
 * checkGoodsStatusLiveData, which reconciles the package with the returned stock before routing to
 * checkout. thresholdType, joinRemainderPrice, scrollState, isLoadMore and spuTipsIsExpand are
 * shared by the observers, the scroll listener and showTips/toggleTips to size the tips panel, and
 * isStopped is shared by every looping pulse animation.
 */
package com.zenronex.goods.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.belralix.goods.R
import com.belralix.goods.databinding.ActivityJoinOrderBinding
import com.zenronex.baselibrary.base.BaseActivity
import com.zenronex.baselibrary.base.eventViewModel
import com.zenronex.baselibrary.data.CheckoutDetailParams
import com.zenronex.baselibrary.data.DiscountType
import com.zenronex.baselibrary.data.Good
import com.zenronex.baselibrary.data.GoodsDetailData
import com.zenronex.baselibrary.data.GoodsDetailData.GoodsList
import com.zenronex.baselibrary.data.JoinOrderInputParams
import com.zenronex.baselibrary.data.PreOccupyPageType
import com.zenronex.baselibrary.data.PromotionBundleDto
import com.zenronex.baselibrary.data.PromotionGoodsDto
import com.zenronex.baselibrary.ext.dp
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.ext.util.loge
import com.zenronex.baselibrary.ext.util.showToast
import com.zenronex.baselibrary.route.CommonRouteUtil
import com.zenronex.baselibrary.titlebar.utils.ScreenUtils
import com.zenronex.baselibrary.widget.PriceSetUtils
import com.zenronex.baselibrary.widget.dialog.CustomDialog
import com.zenronex.goods.adapter.JoinTipsEmptyViewBinder
import com.zenronex.goods.adapter.JoinTipsViewBinder
import com.zenronex.goods.dialog.JoinOrderDialog
import com.zenronex.goods.model.JoinOrderGoodsModel
import com.zenronex.goods.model.JoinOrderSPUPackageModel
import com.zenronex.goods.model.JoinOrderTipsEmptyModel
import com.zenronex.goods.utils.discount
import com.zenronex.goods.viewmodel.JoinOrderViewModel
import com.zenronex.list.productlist.dialog.DialogChooseSku
import com.zenronex.list.productlist.model.SkuType
import com.zenronex.share.manager.ActivityStackRecorder
import com.drakeet.multitype.MultiTypeAdapter
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlin.math.min

/**
 * mViewBind, used throughout, is the ActivityJoinOrderBinding typed through the base class
 * parameter.
 */
class JoinOrderActivity : BaseActivity<ActivityJoinOrderBinding>() {
    /**
     * Copied from the promotion model when it arrives; while it is still "" the when-blocks in
     * showTips and toggleTips fall into their else branches, which use the same sizes as "01".
     */
    private var thresholdType: String? = ""

    /**
     * 滚动状态
     * RecyclerView.SCROLL_STATE_IDLE：静止
     * RecyclerView.SCROLL_STATE_DRAGGING：用户手动滚动进行中
     * RecyclerView.SCROLL_STATE_SETTLING：手指离开屏幕后惯性滚动
     */
    private var scrollState = 0
    /**
     * Assigned in initView right after the skeleton is shown and before any observer can fire, so
     * the goods-list observer can hide it without an initialization check.
     */
    private lateinit var recyclerViewSkeletonScreen: RecyclerViewSkeletonScreen
    /**
     * Guards the one-time reveal: the first successful goods list shows the four hidden panels and
     * hides the skeleton, and later emissions skip that block.
     */
    private var isSkeletonDismiss = false
    /**
     * When false, the next search-text change only flips it back to true instead of searching, so
     * setting it false before changing the text in code suppresses exactly one association lookup.
     */
    internal var isSearchEnable: Boolean = true
    /**
     * True from the start of a load-more until hasNextPageLiveData emits; while it is true,
     * reaching the idle scroll state does not re-expand the tips panel.
     */
    private var isLoadMore: Boolean = false
    /**
     * The running height animation of clTips; each new one cancels the previous one first so two
     * animators never write the panel height at the same time.
     */
    private var tipsAnim: ValueAnimator? = null
    /**
     * Last remainder amount from joinPriceLiveData. Its character length picks one or two text
     * lines and the matching panel height and margin, with 6 or more characters (e.g. "100.00")
     * treated as the long form.
     */
    private var joinRemainderPrice = ""
    /**
     * Looping pulse on the hand icon; its end callback is PayTipsEnd, run when the loop stops or
     * is cancelled.
     */
    private var payHandTipsAnimator: AnimatorSet? = null
    private var payTextTipsAnimator: AnimatorSet? = null
    /**
     * Read by the end listener of every pulse AnimatorSet: false restarts the set, true stops it.
     * createPulseAnimation resets it to false, while cancel, cancelPayTipsAnim and onDestroy set
     * it to true, so stopping one loop also stops any other at its next end.
     */
    private var isStopped = false
    /**
     * promotionId, couponId and commonId are filled from detailParams in initView and pushed into
     * the view model before any request is made.
     */
    private var promotionId: String = ""
    private var couponId: String = ""
    private var commonId: String? = null
    /**
     * bundlePrice from a successful main-goods price response; initMainGoods uses it only if it
     * arrived before the promotion response, otherwise the passed-in skuPrice is used.
     */
    private var mainGoodsSkuPrice: String? = null
    /**
     * True after showTips and false after toggleTips; while true, the not-joined price text
     * re-applies spuPackageTopMargin because a new remainder length can change the line count.
     */
    private var spuTipsIsExpand = true


    /**
     * Inflates toast_join_order with no parent and shows it as a short toast at the bottom;
     * joinOrderSuccess calls it each time the join condition becomes met.
     */
    fun showCustomToast(context: Context) {
        val inflater = LayoutInflater.from(context)
        val layout = inflater.inflate(R.layout.toast_join_order, null)

        val toast = Toast(context)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = layout

        toast.setGravity(Gravity.BOTTOM, 0, 0) // 设置在底部
        toast.show()
    }
    internal val viewmodel: JoinOrderViewModel by viewModels()
    /**
     * Parsed lazily with Gson on first access; when the extra is missing it is null, leaving the
     * ids empty and making initMainGoods and the checkout navigation do nothing.
     */
    internal val detailParams: JoinOrderInputParams? by lazy {
        val goodsJson = intent.getStringExtra("args0")
        goodsJson?.let { Gson().fromJson(it, JoinOrderInputParams::class.java) }
    }
    private val goodsAdapter by lazy { JoinOrderActivityGoodsAdapter(this) }
    /**
     * Opens the SKU picker for a goods row. It returns early when the row has no commonId, so the
     * later let always runs. The queried limit goes raw (nullable) to JoinOrderSkuResultListener
     * but as 0 when null to the dialog's limit argument, and the main good's skuId is passed so
     * the dialog can recognise it.
     */
    internal fun showSkuDialog(itemData: JoinOrderGoodsModel){
        val itemCommonId = itemData.default?.commonId?.toString() ?: return
        val integer = viewmodel.queryLimit(itemCommonId)
        val sku = DialogChooseSku()
        itemData.default?.let {
            sku.setChooseSku(
                SkuType.COLLECT, it.commonId.toString(), it.specJsonVos, it.goodsSpecValueJson, it.goodsList, it.defaultGoodsId, "1",JoinOrderSkuResultListener(integer, this, itemData,it,sku), integer ?: 0,1, mainGoodSkuId = detailParams?.skuId
            )
        }
        sku.show(supportFragmentManager)

    }

    /**
     * Counts usable SKUs as the smaller of the two list sizes, e.g. 3 goods entries but 2 spec
     * values gives 2, so callers indexing both lists stay in range.
     */
    internal fun getSkuCount(model: GoodsDetailData): Int{
        return min(model.goodsList.size, model.goodsSpecValueJson.size)
    }

    /**
     * Checks run in order and the first failure shows its toast and returns false. Example: num
     * "2" with one occupy id fails the first check; num "abc" also fails it because toIntOrNull
     * gives null; a blank num passes the first check and fails only after the skuId and price
     * checks pass.
     */
    internal fun validSKUDialog(goodsList: GoodsDetailData.GoodsList, num: String, occupyList: List<String>?): Boolean {
        when {
            occupyList == null || (num.isNotBlank() && occupyList.size != num.toIntOrNull()) -> {
                "预占个数不对".showToast()
                return false
            }

            goodsList.skuId.isBlank() -> {
                "skuId不能为空".showToast()
                return false
            }

            goodsList.goodsPrice.isBlank() -> {
                "商品价格不能为空".showToast()
                return false
            }

            num.isBlank() -> {
                "商品个数不能为空".showToast()
                return false
            }
        }
        return true
    }

    /**
     * Multi-type adapter for the horizontal rvTips list; it holds package tip models plus one
     * trailing JoinOrderTipsEmptyModel.
     */
    private val adapter by lazy { MultiTypeAdapter() }
    private val tipsViewBinder by lazy { JoinTipsViewBinder() }
    private val tipsEmptyViewBinder by lazy { JoinTipsEmptyViewBinder() }

    override fun initView(savedInstanceState: Bundle?) {

        lifecycle.addObserver(ActivityStackRecorder())
        detailParams?.let {
            promotionId = it.promotionId
            couponId = it.couponId ?: ""
            commonId = it.commonId
        }
        
        // The view model must hold these ids before getMainGoodsPrice and fetchPromotion run at
        // the end of initView.
        viewmodel.promotionId = promotionId
        viewmodel.couponId = couponId
        viewmodel.commonId = commonId
        addLoadingObserve(viewmodel)
        mViewBind.rvContent.adapter = goodsAdapter
        // All four panels stay hidden behind the skeleton until the first successful goods list
        // reveals them.
        mViewBind.clPromotion.visibility = View.GONE
        mViewBind.clTips.visibility = View.GONE
        mViewBind.clBottom.visibility = View.GONE
        mViewBind.clSpuPackage.visibility = View.GONE
        // Draws 10 placeholder rows from skeleton_join_order over rvContent without shimmer until
        // the first goods result arrives.
        val rvSkeletonScreen = Skeleton.bind(mViewBind.rvContent)
            .adapter(goodsAdapter)
            .shimmer(false)
            .angle(20)
            .frozen(false)
            .duration(1200)
            .count(10)
            .color(R.color.font_ffffff)
            .load(R.layout.skeleton_join_order)
            .show()
        recyclerViewSkeletonScreen = rvSkeletonScreen
        // Releases the pre-occupied stock before leaving, the same as the system back path.
        mViewBind.ivBack.setOnClickListener {
            cancelOccupy()

            finish()
        }
        // A null or empty package only prompts the user to pick goods. When the join condition is
        // met, validToPay runs directly; otherwise a confirmation dialog is shown whose confirm
        // action is JoinOrderActivityValidToPay.
        mViewBind.tvPay.setOnClickListener {
            val list = viewmodel.packageLiveData.value
            if (list == null) {
                "请选购凑单商品".showToast()
                return@setOnClickListener
            }

            if (list.size > 0) {
                if (viewmodel.currentJoin.value == true){
                    viewmodel.validToPay()
                }else{
                    showPayDialog(JoinOrderActivityValidToPay(this))
                }
            } else {
                "请选购凑单商品".showToast()
            }
        }
        // Pull-to-refresh reloads the first page of whichever source is active: 0 is the default
        // list and 1 is a search with the current box text.
        mViewBind.crlContent.setOnRefreshListener { refreshLayout: RefreshLayout? ->
            when (viewmodel.localSearchType) {
                0 -> viewmodel.getDefaultResult()
                1 -> viewmodel.getSearchResult(mViewBind.customSearchView.searchEditText.text.toString())
            }
        }
        // Opens the package dialog only when at least one package entry exists; a null or empty
        // package shows the same prompt as the pay button.
        mViewBind.ivPackage.setOnClickListener {
            viewmodel.packageLiveData.value?.let { list ->
                if (list.size > 0) {
                    val dialog = JoinOrderDialog()
                    dialog.show(supportFragmentManager)
                } else {
                    "请选购凑单商品".showToast()
                }
            } ?: "请选购凑单商品".showToast()
        }
        /**
         * 是否有商品更多
         */
        viewmodel.hasNextPageLiveData.observe(this) {
            // Each page answer ends the load-more state and both refresh indicators. The tips
            // panel is then expanded only if the list is at rest and the join condition is
            // explicitly unmet, since currentJoin null does not count as false.
            isLoadMore = false
            mViewBind.crlContent.finishRefresh()
            mViewBind.crlContent.finishLoadMore()
            // 判断此时是否有凑单提示
            // 静止状态& 待凑单状态 就显示凑单提示
            if (scrollState == RecyclerView.SCROLL_STATE_IDLE && viewmodel.currentJoin.value == false){
                showTips()
            }
        }
        // Sums item counts for the badge, e.g. entries with counts 2 and 3 show 5. A total of 0
        // hides the badge and price row and shows the price hint instead. The join state is
        // re-evaluated on every package change before the total price is formatted.
        viewmodel.packageLiveData.observe(this) {
            var totalCount = 0
            it.forEach { item ->
                totalCount += item.count
            }
            if (totalCount == 0) {
                mViewBind.clCount.visibility = View.GONE
            } else {
                mViewBind.clCount.visibility = View.VISIBLE
                mViewBind.tvCount.text = totalCount.toString()
            }
            viewmodel.toggleJoinOrderState()
            if (totalCount == 0) {
                mViewBind.tvPriceTips.visibility = View.VISIBLE
                mViewBind.llContent.visibility = View.GONE
            }
            else  {
                mViewBind.tvPriceTips.visibility = View.GONE
                mViewBind.llContent.visibility = View.VISIBLE

                val totalPrice = viewmodel.countPrice()
                PriceSetUtils.formatPriceWithCustomSizeAndSymbol(
                    mViewBind.tvPrice,
                    totalPrice,
                    1.4f
                )
            }

        }
        // Failures and empty data leave mainGoodsSkuPrice unchanged, so initMainGoods then falls
        // back to the passed-in skuPrice.
        viewmodel.mainGoodsPriceData.observe(this){
            if(it.isSuccess){
                it.data?.let { priceData ->
                    mainGoodsSkuPrice = priceData.bundlePrice
                }
            }
        }
        // On success with data, this stores thresholdType, sets the title and logo (promotionType
        // "03" picks the coupon icon, anything else the gift icon) and loads the default goods.
        // initMainGoods and countJoinPrice run on every success, even without data. On failure the
        // error panel is shown and the shared invalid-promotion event is raised.
        viewmodel.promotionLiveData.observe(this){
            if(it.isSuccess){
                if(mViewBind.clError.visibility== View.VISIBLE){
                }
                it.data?.let { model ->
                    thresholdType = model.thresholdType
                    mViewBind.tvTitle.text = model.useConditions
                    if (model.promotionType == "03"){
                        Glide.with(this).load(R.mipmap.goods_join_order_ic_coupon).into(mViewBind.ivLogo2)
                    }else{
                        Glide.with(this).load(R.mipmap.goods_join_order_ic_gift).into(mViewBind.ivLogo2)
                    }
                    viewmodel.getDefaultResult()
                }

                initMainGoods()
                viewmodel.countJoinPrice()
            }else{
                mViewBind.promotionTips.text = it.errorMsg
                mViewBind.clError.visibility = View.VISIBLE
                mViewBind.tvFinish.setOnClickListener {
                    finish()

                }
                // 失效
                eventViewModel.promotionInvalidEvent.value = true
            }
        }
        // Rebuilds the promotion banner text from the remainder amount. Nothing is drawn until
        // promotion data exists. Three cases are covered: joined with threshold "01", joined with
        // "02", and not joined. When joined with any other threshold the banner text is left
        // unchanged.
        viewmodel.joinPriceLiveData.observe(this) {
            joinRemainderPrice = it
            viewmodel.promotionLiveData.value?.data?.let { model ->
                if (viewmodel.currentJoin.value ?: false) {
                    if(model.thresholdType == "01"){
                        val builder = SpannableStringBuilder()
                        val start = 0
                        var tf: String = "凑单成功，立省"
                        // Fixed-rate discounts swap both the verb and the unit of the amount, "折"
                        // instead of "元".
                        if(model.discountType == DiscountType.FIXED_RATE.value){
                            tf = "凑单成功，立享"
                        }
                        var end = start + tf.length
                        builder.append(tf)

                        builder.setSpan(ForegroundColorSpan(-1), start,end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                        // 设置字号为19dp
                        val textSizeSpan = AbsoluteSizeSpan(19.dp)
                        builder.setSpan(textSizeSpan, 0, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

                        // The amount span starts exactly where the prefix ends, so the prefix and
                        // the amount spans do not overlap.
                        val start2 = 0 + tf.length
                        var tf2: String =  model.discountAmount + "元"
                        if(model.discountType == DiscountType.FIXED_RATE.value){
                            try {
                                // A null amount becomes "0". A non-integer such as "8.5" throws in
                                // toInt, and the catch falls back to the raw "8.5折".
                                tf2 = (model.discountAmount?:"0").toInt().toString().discount() + "折"
                            } catch (e: Exception) {
                                e.printStackTrace()
                                tf2 = model.discountAmount + "折"

                            }
                        }
                        var end2 = start2 + tf2.length
                        builder.append(tf2)
                        builder.setSpan(
                            ForegroundColorSpan(Color.parseColor("#FFE822")),
                            start2,
                            end2,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        builder.setSpan(
                            AbsoluteSizeSpan(19.dp),
                            start2,
                            end2,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        mViewBind.tvPromotion2.visibility = View.GONE
                        mViewBind.tvPromotion.visibility = View.VISIBLE
                        mViewBind.tvPromotion.text = builder
                    }

                    // Builds three segments: the success prefix, the highlighted remainder and a
                    // "再省" line with the discount amount. For remainder "20.00" and discount "10"
                    // the text is "凑单成功!\n再凑20.00元，再省10元". The last size span covers the whole
                    // text from 0.
                    if (model.thresholdType == "02"){
                        val builder = SpannableStringBuilder()
                        val start = 0
                        val tf = "凑单成功!\n再凑"
                        val end = start + tf.length
                        builder.append(tf)
                        builder.setSpan(
                            ForegroundColorSpan(-1),
                            start,
                            end,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        // 设置字号为19dp
                        val textSizeSpan = AbsoluteSizeSpan(19.dp)
                        builder.setSpan(textSizeSpan, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

                        val start2 = end
                        // Uses joinRemainderPrice, which this observer has just set to the emitted
                        // value.
                        val tf2 = joinRemainderPrice + "元"
                        var end2 = start2 + tf2.length
                        builder.append(tf2)
                        builder.setSpan(
                            ForegroundColorSpan(Color.parseColor("#FFE822")),
                            start2,
                            end2,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        builder.setSpan(
                            AbsoluteSizeSpan(19.dp),
                            start2,
                            end2,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )


                        val start3 = start2 + tf2.length
                        var tf3 = "，再省" + model.discountAmount + "元"
                        val end3 = start3 + tf3.length
                        builder.append(tf3)
                        builder.setSpan(
                            ForegroundColorSpan(-1),
                            start3,
                            end3,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        builder.setSpan(AbsoluteSizeSpan(19.dp), 0, end3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

                        mViewBind.tvPromotion.visibility = View.GONE
                        mViewBind.tvPromotion2.visibility = View.VISIBLE
                        mViewBind.tvPromotion2.text = builder
                    }
                }else{
                    // Not joined yet: "再凑单" and the highlighted remainder, then a verb and the
                    // discount amount set in a larger size.
                    val builder = SpannableStringBuilder()
                    val start = 0
                    val tf = "再凑单"
                    val end = start + tf.length
                    builder.append(tf)
                    builder.setSpan(ForegroundColorSpan(-1), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    // 设置字号为19dp
                    val textSizeSpan = AbsoluteSizeSpan(19.dp)
                    builder.setSpan(textSizeSpan, 0, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

                    val start2 = end
                    val tf2 = it + "元"
                    val end2 = start2 + tf2.length
                    builder.append(tf2)
                    builder.setSpan(
                        ForegroundColorSpan(Color.parseColor("#FFE822")),
                        start2,
                        end2,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    builder.setSpan(
                        AbsoluteSizeSpan(19.dp),
                        0,
                        end2,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    // 3 is the length of "再凑单", so start3 equals end2. For a remainder "50.00",
                    // tf2 is "50.00元" (6 chars), giving start3 = 9.
                    val start3 = 3 + tf2.length


                    // Remainders of 6 or more characters break the line after the verb: "100.00"
                    // wraps and "50.00" does not. This matches the length thresholds used for
                    // panel heights and margins.
                    val tf3: String = if (it.length>=6){
                        if(model.discountType == DiscountType.FIXED_RATE.value){
                             "，可享\n"
                        }else{
                             "，可省\n"
                        }
                    }else{
                        if(model.discountType == DiscountType.FIXED_RATE.value){
                            "，可享"
                        }else{
                            "，可省"
                        }
                    }
                    // Only when the panel is expanded is the margin recomputed for the new
                    // remainder length; toggleTips sets its own margins when collapsed.
                    if (spuTipsIsExpand){
                        spuPackageTopMargin()
                    }
                    val end3 = start3 + tf3.length
                    builder.append(tf3)
                    builder.setSpan(
                        ForegroundColorSpan(-1),
                        start3,
                        end3,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    builder.setSpan(AbsoluteSizeSpan(19.dp), start3, end3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

                    // Same integer conversion and fallback as the joined "01" case.
                    val start4 = start3 + tf3.length
                    var tf4 = model.discountAmount + "元"
                    if(model.discountType == DiscountType.FIXED_RATE.value){
                        try {
                            tf4 = (model.discountAmount?:"0").toInt().toString().discount() + "折"
                        } catch (e: Exception) {
                            e.printStackTrace()
                            tf4 = model.discountAmount + "折"

                        }
                    }
                    val end4 = start4 + tf4.length
                    builder.append(tf4)
                    builder.setSpan(
                        ForegroundColorSpan(Color.parseColor("#FFE822")),
                        start4,
                        end4,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    // The discount amount uses size 22 while the other segments use 19.
                    builder.setSpan(
                        AbsoluteSizeSpan(22.dp),
                        start4,
                        end4,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    mViewBind.tvPromotion.text = builder
                    mViewBind.tvPromotion2.visibility = View.GONE
                    mViewBind.tvPromotion.visibility = View.VISIBLE
                }
            }
        }
        // Starting a load-more collapses the tips panel and requests the next page of the active
        // source; isLoadMore stays true until hasNextPageLiveData emits.
        mViewBind.crlContent.setOnLoadMoreListener {
            isLoadMore = true
            toggleTips()
            when (viewmodel.localSearchType) {
                0 -> viewmodel.getDefaultResult(isLoadMore = true)
                1 -> viewmodel.getSearchResult(
                    mViewBind.customSearchView.searchEditText.text.toString(), isLoadMore = true
                )
            }
            "loadmore".loge("gwl")
        }
        mViewBind.crlContent.setEnableOverScrollBounce(false)//是否启用越界回弹
        mViewBind.crlContent.autoLoadMoreAnimationOnly()

        // rvTips starts with only the empty model so the list has one item before any package tips
        // exist.
        val layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mViewBind.rvTips.layoutManager = layoutManager
        adapter.register(JoinOrderSPUPackageModel::class.java, tipsViewBinder)
        adapter.register(JoinOrderTipsEmptyModel::class.java, tipsEmptyViewBinder)
        adapter.items = mutableListOf(JoinOrderTipsEmptyModel())
        mViewBind.rvTips.adapter = adapter

        // Records each scroll state for the hasNextPage observer. Idle re-expands the tips unless
        // a load-more is running. Dragging collapses them only while the list can still scroll
        // down, so dragging at the bottom keeps the panel open. Settling after a fling always
        // collapses them.
        mViewBind.rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                scrollState = newState
                super.onScrollStateChanged(recyclerView, newState)

                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        if (!isLoadMore) {
                            showTips()
                        }
                    }

                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        if (recyclerView.canScrollVertically(1)) {
                            // 用户滚动时收起凑单提示区
                            toggleTips()
                        }
                    }

                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        toggleTips();
                    }
                }
            }
        })


        // The keyboard search action runs the search and resets the no-more-data flag so load-more
        // works again for the new query; returning true consumes the action and other actions pass
        // through.
        mViewBind.customSearchView.searchEditText.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewmodel.getSearchResult(mViewBind.customSearchView.searchEditText.text.toString())
                mViewBind.crlContent.resetNoMoreData()
                return@setOnEditorActionListener true
            }
            false
        }


        mViewBind.customSearchView.onSearchClickListener = JoinOrderActivitySearchAction(mViewBind,this)
        mViewBind.customSearchView.onSearchDeleteIconClickListener = JoinOrderActivityClearSearchAction(mViewBind)
        // Non-blank trimmed text requests suggestions; clearing the text reloads the default list
        // and hides the suggestion list and the delete icon.
        mViewBind.customSearchView.onSearchTextChangedListener = {
            if (!isSearchEnable) {
                isSearchEnable = true
            } else {
                if (it.toString().trim().isNotEmpty()) {
                    viewmodel.searchAssociation(it.toString().trim())
                } else {
                    viewmodel.getDefaultResult()
                    mViewBind.rvSearch.visibility = View.GONE
                    mViewBind.customSearchView.searchDelete.visibility = View.GONE
                }
            }
        }

        // A new suggestion adapter is built for every result. A non-empty list shows the
        // suggestions, hides the empty view and shows the tips panel; an empty or failed result
        // hides the suggestion list.
        viewmodel.searchAssociationResult.observe(this) {
            if (it.isSuccess) {
                val adapter = JoinOrderActivitySearchAdapter(mViewBind,this)
                adapter.data = it.data?.list ?: ArrayList()
                mViewBind.rvSearch.adapter = adapter
                if ((it.data?.list?.size ?: 0) > 0) {
                    mViewBind.rvSearch.visibility = View.VISIBLE
                    mViewBind.clEmpty.visibility = View.GONE
                    mViewBind.clTips.visibility = View.VISIBLE
                } else {
                    mViewBind.rvSearch.visibility = View.GONE
                }
            } else {
                mViewBind.rvSearch.visibility = View.GONE
            }
        }

        /**
         * 获取商品成功
         */
        viewmodel.goodsListLiveData.observe(this) {
            // Any goods result, success or failure, ends the refresh indicator and hides the
            // suggestion list.
            mViewBind.crlContent.finishRefresh()
            mViewBind.rvSearch.visibility = View.GONE
            if (it.isSuccess) {
                // The empty view shows when the list is null or empty.
                mViewBind.clEmpty.visibility = if (it.data?.list.isNullOrEmpty()){
                    View.VISIBLE
                } else{
                    View.GONE
                }
                if (!isSkeletonDismiss) {
                    mViewBind.clPromotion.visibility = View.VISIBLE
                    mViewBind.clTips.visibility = View.VISIBLE
                    mViewBind.clBottom.visibility = View.VISIBLE
                    mViewBind.clSpuPackage.visibility = View.VISIBLE
                    recyclerViewSkeletonScreen.hide()
                    isSkeletonDismiss = true
                }
                // Each product is wrapped in a JoinOrderGoodsModel through its default field, and
                // the adapter list is replaced rather than appended to, so each emission must
                // carry every row to show.
                it.data?.list?.let {
                    val itemList = ArrayList<JoinOrderGoodsModel>()
                    it.forEach {
                        val item = JoinOrderGoodsModel()
                        item.default = it
                        itemList.add(item)
                    }
                    goodsAdapter.data = mutableListOf()
                    goodsAdapter.data = itemList.toMutableList()
                    goodsAdapter.notifyDataSetChanged()
                }
                // A missing data object is treated like a last page and disables further
                // load-more.
                if (it.data != null && it.data!!.hasNextPage) {
                    mViewBind.crlContent.finishLoadMore()
                } else {
                    mViewBind.crlContent.finishLoadMoreWithNoMoreData()
                    "没有更多了".loge("gwl")
                }
            } else {
                "请求失败，请稍后再试".showToast()
            }
        }

        // Products without SKUs are ignored. A product with a single spec value is pre-occupied
        // directly on its first SKU, unless the remaining limit is exactly 0 (a null limit goes
        // ahead); products with several spec values open the SKU picker instead.
        viewmodel.goodsAddClickModelLiveData.observe(this) { uiState ->
            val allLimit = uiState.data?.limitCount?.purchaseLimit
            val remainLimitCount = uiState.data?.limitCount?.limit
            val itemData = uiState.data?.itemData
            itemData?.let {
                it.default?.let { model ->
                    if (model.goodsList.isEmpty()){
                        return@observe
                    }
                    val goods = model.goodsList[0]
                    if (model.goodsSpecValueJson.size == 1) {
                        if (remainLimitCount!=null && remainLimitCount == 0){
                            "抱歉，当前商品已达最大购买数量".showToast()
                            return@observe
                        }
                        viewmodel.preOccupancy(model.commonId.toString(), goods.goodsId,
                            PreOccupyPageType.JOIN_ORDER_PAGE.value, success = JoinOrderActivityAddLimitedGood(this, goods, model, allLimit)
                        )
                    } else {
                        showSkuDialog(itemData)
                    }
                }
            }
        }

        // The empty model is appended after the package tips each time, so it always stays last.
        viewmodel.packageTipsLiveData.observe(this){
            val models: MutableList<Any> = mutableListOf()
            models.addAll(it)
            models.add(JoinOrderTipsEmptyModel())
            adapter.items = models
            adapter.notifyDataSetChanged()
        }

        // A met condition collapses the tips and starts the pay pulse; an unmet one stops the
        // pulse and expands the tips.
        viewmodel.currentJoin.observe(this){
            if(it){
                joinOrderSuccess()
            }else{
                joinOrderCancel()
            }
        }

        observeCheckGoodsStatusResult()

        // The main-goods price is requested only for a non-null, non-empty commonId; the province,
        // city and county codes come from the cached default address and may be null.
        if(commonId!=""){
            commonId?.let {
                viewmodel.getMainGoodsPrice(it, promotionId, CacheUtil.defaultAddress?.provinceCode, CacheUtil.defaultAddress?.cityCode, CacheUtil.defaultAddress?.countyCode)
            }
        }
        // The promotion request goes last, after every observer above is registered.
        viewmodel.fetchPromotion(promotionId, couponId)
    }

    /**
     * Handles the stock check before checkout. A null goods list only shows the message. An empty
     * list with a main good invalidates the promotion and closes the screen. Status 2 first checks
     * the main good (package index 0 by goodsId), then removes missing entries and reduces short
     * ones; if anything was removed, it reloads and stops without checkout. Otherwise it copies
     * the occupy ids and routes to checkout.
     */
    private fun observeCheckGoodsStatusResult() {
        viewmodel.checkGoodsStatusLiveData.observe(this) {
            if(it.isSuccess){
                it.data?.let { statusResp ->
                    if (statusResp.goodsList == null){
                        statusResp.msg.showToast()
                        return@observe
                    }
                    if (statusResp.goodsList.isEmpty() && viewmodel.hasMainGoods){
                        eventViewModel.promotionInvalidEvent.value = true
                        "抱歉，凑单主品已失效，请您选择其他商品".showToast()
                        finish()
                        return@observe
                    }
                    if (statusResp.status == 2){
                        // 需要先校验主商品
                        if (viewmodel.hasMainGoods){
                            val goods = statusResp.goodsList.firstOrNull {  item->
                                item.goodsId == viewmodel.packageLiveData.value?.get(0)?.model?.goodsId
                            }
                            if (goods == null){
                                eventViewModel.promotionInvalidEvent.value = true
                                "抱歉，凑单主品已失效，请您选择其他商品".showToast()
                                finish()
                                return@observe
                            }
                        }
                        var isRemoveGoods = false
                        viewmodel.packageLiveData.value?.let { packageItems ->
                            packageItems.toMutableList().forEach {
                                val goods = statusResp.goodsList.firstOrNull {  item->
                                    item.commonId == it.commonId && item.goodsId== it.model.goodsId
                                }
                                if (goods == null){
                                    viewmodel.removePackageGood(it.model.skuId,it.commonId)
                                    isRemoveGoods = true
                                }else if (goods.count < it.count){
                                    // Reduces by the shortfall only: a package count of 3 against
                                    // a returned count of 1 removes 2.
                                    val deficiency = it.count-goods.count
                                    viewmodel.reducePackageGood(
                                        it.model.skuId,
                                        deficiency, commonId = it.commonId)
                                }
                            }
                            if (isRemoveGoods){
                                statusResp.msg.showToast()
                                viewmodel.getDefaultResult()
                                return@observe
                            }

                        }
                    }
                    // 校验完成 下单
                    viewmodel.packageLiveData.value?.let { packageItems ->
                        packageItems.forEach {
                            // This second pass runs on the current package after any status-2
                            // changes. It repeats the remove or reduce for each entry and copies
                            // the returned occupy ids onto entries that still match.
                            val goods = statusResp.goodsList.firstOrNull {  item->
                                item.commonId == it.commonId && item.goodsId== it.model.goodsId
                            }
                            if (goods == null){
                                viewmodel.removePackageGood(it.model.skuId, commonId = it.commonId)
                            }else{
                                if (goods.count < it.count){
                                    viewmodel.reducePackageGood(it.model.skuId, it.count-goods.count, commonId = it.commonId)
                                }
                                it.occupyTransactionIdList = ArrayList(goods.occupyTransactionIdList)
                            }
                        }

                        // 更新
                        viewmodel.packageLiveData.value = packageItems

                        // With a main good it is package index 0; each Good whose goodsId equals
                        // it is flagged as the join main good.
                        val mainGoodsId = if (viewmodel.hasMainGoods) packageItems[0].model.goodsId else null
                        val goodList = ArrayList<Good>()
                        packageItems.forEach { dataItem ->
                            goodList.add(
                                Good(
                                    commonId = dataItem.commonId,
                                    goodsId = dataItem.model.goodsId,
                                    count = dataItem.count,
                                    giftSetList = ArrayList(dataItem.model.giftSetList),
                                    occupyTransactionIdList = dataItem.occupyTransactionIdList,
                                    isJoinMainGood = dataItem.model.goodsId == mainGoodsId

                                )
                            )
                        }
                        // Checkout opens only when the launch params exist. couponId comes from
                        // them, promotion and coupon types come from the promotion data or "", and
                        // the whole payload is sent to "/checkout/home" as JSON with REQUEST_CODE.
                        detailParams?.let { param ->
                            val payItemList = ArrayList(goodList)
                            val params = CheckoutDetailParams(
                                goodsList = payItemList,
                                promotionId = promotionId,
                                couponId = param.couponId ?: "",
                                promoType = viewmodel.promotionLiveData.value?.data?.promotionType ?: "",
                                couponType = viewmodel.promotionLiveData.value?.data?.couponType ?: "",
                            )
                            val jsonStr = Gson().toJson(params)
                            CommonRouteUtil.commonService
                                .navigatePageForResult(
                                    "/checkout/home",
                                    this,
                                    REQUEST_CODE,
                                    jsonStr
                                )
                        }
                    }
                }
            }
        }
    }

    /**
     * A non-empty commonId in the params marks the view model as having a main good and adds it as
     * the first package entry. The SPU model is mostly defaults, filled only with ids, name, cover
     * and the cross-border flag, plus one GoodsList holding the skuId. The limit is remaining
     * capacity, e.g. limit 5 with count 2 gives 3; a null limit stays null.
     */
    private fun initMainGoods() {
        detailParams?.let { param ->
            promotionId = param.promotionId
            if (param.commonId != ""){
                viewmodel.hasMainGoods = true
                val goodsDefault = GoodsDetailData(
                    "", param.commonId.toInt(), param.spuId, param.name, null, "", 0,
                    emptyList(), GoodsDetailData.VideoBean(null, null), emptyList(), null, "",
                    param.spuCoverUrl, param.spuCoverUrl, -1, true, -1, "", "", true, null,
                    "", "", "", "", "", "", "", param.crossBorder, "", null, null, null, null,
                    "", "", emptyList(), -1, "", emptyList(),
                    listOf(GoodsList(skuId = param.skuId)),
                    emptyList(), emptyList(), emptyList(), emptyList(), emptyList(),
                    GoodsDetailData.GuaranteeTemplate(0, "", null), null,
                    PromotionGoodsDto("", "", null, null, null),
                    PromotionBundleDto(),
                    "", 0, false, "", 0, "", null, null,
                    emptyList()
                )

                val goodsListDTO = GoodsList()
                goodsListDTO.imageName = param.skuCoverUrl
                goodsListDTO.goodsFullSpecs = param.goodsFullSpecs
                goodsListDTO.skuId = param.skuId
                goodsListDTO.goodsId = param.goodsId
                goodsListDTO.maxAddQuantity = param.maxAddQuantity
                goodsListDTO.goodsPrice = mainGoodsSkuPrice ?: param.skuPrice
                param.giftSetList.forEach {
                    goodsListDTO.giftSetList += it
                }
                viewmodel.newAddGood(
                        goods = goodsListDTO ,
                        spuGood = goodsDefault,
                        goodsName = param.name,
                        isBoard = param.crossBorder == 1,
                        commonId = param.commonId.toInt(),
                        count = param.count,
                        occupyList = param.occupyList,
                        limit = param.limit?.let { it - param.count },
                        isMainGood = true
                    )
            }
        }
    }

    /**
     * Expands clTips to 263.dp over 1000 ms with end-of-list checking. It first stops the pay
     * pulse (that stop only acts when not joined) and any running height animation. When joined,
     * the package margin is 75 dp for "02" and 65 dp otherwise; when not joined, it depends on the
     * remainder length.
     */
    private fun showTips() {
        val binding = mViewBind
        cancelPayTipsAnim()
        tipsAnim?.cancel()
        tipsAnim = animateViewHeight(binding.clTips,263.dp,1000, true)
        if (viewmodel.currentJoin.value?:false){
            val layoutParams = binding.clSpuPackage.layoutParams as ConstraintLayout.LayoutParams
            when (thresholdType){
                "01"->{
                    layoutParams.topMargin = ScreenUtils.dp2PxInt(this, 65f)
                }
                "02"->{
                    layoutParams.topMargin = ScreenUtils.dp2PxInt(this, 75f)
                }
                else->{
                    layoutParams.topMargin = ScreenUtils.dp2PxInt(this, 65f)
                }
            }
            binding.clSpuPackage.layoutParams = layoutParams
        }else{
            spuPackageTopMargin()

        }
        spuTipsIsExpand = true
    }

    /**
     * Margin by remainder length: 6 or more characters gives 75 dp, 2 to 5 gives 65 dp, and 0 or 1
     * also gives 75 dp. For example "9.90" (4 characters) gives 65 dp.
     */
    private fun spuPackageTopMargin() {
        val binding = mViewBind
        val layoutParams1 = binding.clSpuPackage.layoutParams as ConstraintLayout.LayoutParams
        if (joinRemainderPrice.length >= 6) {
            layoutParams1.topMargin = ScreenUtils.dp2PxInt(this, 75f)
        } else if (joinRemainderPrice.length in 2..5) {
            layoutParams1.topMargin = ScreenUtils.dp2PxInt(this, 65f)
        } else {
            layoutParams1.topMargin = ScreenUtils.dp2PxInt(this, 75f)
        }
        binding.clSpuPackage.layoutParams = layoutParams1
    }

    /**
     * Collapses clTips over 150 ms. When joined, the height is 190 dp for "02" and 160 dp
     * otherwise, with margins 95 and 65 dp. When not joined, a remainder of 6 or more characters
     * picks 190 dp height and a 95 dp margin, and anything shorter picks 160 and 65.
     */
    private fun toggleTips() {
        val binding = mViewBind
        tipsAnim?.cancel()

        if (viewmodel.currentJoin.value?:false){
            "凑单提示区 thresholdType: $thresholdType (${thresholdType?.javaClass?.simpleName})".loge()
            val targetHeight = when (thresholdType) {
                "01" -> {
                    ScreenUtils.dp2PxInt(this, 160f)
                }

                "02" -> {
                    ScreenUtils.dp2PxInt(this, 190f)
                }

                else -> {
                    ScreenUtils.dp2PxInt(this, 160f)
                }
            }
            "凑单提示区 targetHeight: $targetHeight".loge()
            tipsAnim = animateViewHeight(binding.clTips,targetHeight,150)
            val num65 = ScreenUtils.dp2PxInt(this, 65f)
            val num95 = ScreenUtils.dp2PxInt(this, 95f)
            val layoutParams = binding.clSpuPackage.layoutParams as ConstraintLayout.LayoutParams
            when (thresholdType){
                "01"->{
                    layoutParams.topMargin = num65
                }
                "02"->{
                    layoutParams.topMargin = num95
                }
                else->{
                    layoutParams.topMargin = num65
                }
            }
            binding.clSpuPackage.layoutParams = layoutParams
        }else{
            val num160 = 160.dp
            val num190 = 190.dp
            tipsAnim = if (joinRemainderPrice.length >= 6) {
                animateViewHeight(binding.clTips,num190,150)
            } else {
                animateViewHeight(binding.clTips,num160,150)
            }
            val layoutParams = binding.clSpuPackage.layoutParams as ConstraintLayout.LayoutParams
            if (joinRemainderPrice.length >= 6) {
                layoutParams.topMargin = ScreenUtils.dp2PxInt(this, 95f)
            } else {
                layoutParams.topMargin = ScreenUtils.dp2PxInt(this, 65f)
            }
            binding.clSpuPackage.layoutParams = layoutParams
        }
        spuTipsIsExpand = false
    }

    /**
     * The old animators are cancelled before the new ones are created, because their cancel
     * listeners set isStopped to true. Creating the new sets afterwards resets it to false, so the
     * new loops keep running.
     */
    private fun startPayTipsAnim() {
        val binding = mViewBind
        isStopped = true
        payHandTipsAnimator?.cancel()
        payTextTipsAnimator?.cancel()
        payTextTipsAnimator = createPulseAnimation(binding.tvPay)
        binding.ivHand.visibility = View.VISIBLE
        payHandTipsAnimator = createPulseAnimation(binding.ivHand, endCallback = PayTipsEnd(binding))
    }

    /**
     * Asks whether to pay without meeting the condition; the confirm action is handed to
     * JoinOrderActivityPayOkListener and the cancel button gets its own listener.
     */
    private fun showPayDialog(ok: () -> Unit) {
        val dialog = CustomDialog(this)
        dialog.setTitle("温馨提示")
        dialog.setContent("未满足凑单条件，是否立即结算")
        dialog.setOkText("确认")
        dialog.setCancelText("再看看")
        dialog.setCancelListener(JoinOrderActivityPayCancelListener())
        dialog.setOkListener(JoinOrderActivityPayOkListener(ok))
        dialog.show()
    }

    private fun joinOrderSuccess() {
        toggleTips()
        startPayTipsAnim()
        showCustomToast(this@JoinOrderActivity)
    }

    private fun joinOrderCancel() {
        cancelPayTipsAnim()
        showTips()
    }

    /**
     * Acts only when currentJoin is false or null; while the condition is met, calls from showTips
     * leave the pay pulse running.
     */
    private fun cancelPayTipsAnim() {
        if (viewmodel.currentJoin.value?:false == true){
            
        }else{
            isStopped = true
            payHandTipsAnimator?.cancel()
            payTextTipsAnimator?.cancel()
        }
    }

    /**
     * Animates the height from the view's current measured height to toPx, writing layoutParams on
     * every frame. With needScroll (passed only by showTips), a frame where the last goods row is
     * visible and there is no next page marks the footer as having no more data.
     */
    private fun animateViewHeight(view: View, toPx: Int, duration: Long,needScroll: Boolean = false): ValueAnimator {
        val animator = ValueAnimator.ofInt(view.height, toPx)
        val layoutManager = mViewBind.rvContent.layoutManager as LinearLayoutManager
        animator.duration = duration
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            val layoutParams = view.layoutParams
            layoutParams.height = value
            view.layoutParams = layoutParams
            if (layoutManager.findLastVisibleItemPosition() == goodsAdapter.itemCount-1 && needScroll){
                // 滚动到最后一行
                if(viewmodel.hasNextPageLiveData.value == false){
                    mViewBind.crlContent.finishLoadMoreWithNoMoreData()
                }
            }
        }
        animator.start()
        return animator
    }

    /**
     * Scales the view from 1 to scaleFactor in X and Y together, then back to 1, and restarts the
     * whole set at each end while isStopped is false. Cancelling sets isStopped to true and runs
     * endCallback; the defaults give a 1.1 pulse of 200 ms up and 200 ms down.
     */
    private fun createPulseAnimation(
        view: View,
        scaleFactor: Float = 1.1f,
        duration: Long = 200,
        slowRestoreDuration: Long = 200,
        endCallback: () -> Unit = {}
    ): AnimatorSet {
        isStopped = false
        // 放大动画
        val scaleUpX = ObjectAnimator.ofFloat(view, "scaleX", 1f, scaleFactor)
        val scaleUpY = ObjectAnimator.ofFloat(view, "scaleY", 1f, scaleFactor)

        // 缓慢缩小动画
        val slowScaleDownX = ObjectAnimator.ofFloat(view, "scaleX", scaleFactor, 1f)
        val slowScaleDownY = ObjectAnimator.ofFloat(view, "scaleY", scaleFactor, 1f)

        // 设置动画时长
        scaleUpX.duration = duration
        scaleUpY.duration = duration
        slowScaleDownX.duration = slowRestoreDuration
        slowScaleDownY.duration = slowRestoreDuration

        // 创建AnimatorSet
        val animatorSet = AnimatorSet().apply {
            play(scaleUpX).with(scaleUpY)
            // after(scaleUpX) starts the shrink only when the grow step ends, so each cycle takes
            // duration plus slowRestoreDuration.
            play(slowScaleDownX).with(slowScaleDownY).after(scaleUpX)

            // 添加一个监听器以实现循环效果
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    // 在动画结束后，如果需要，启动相同的动画再次
                    if (!isStopped) {
                        start()
                    } else {
                        // 在这里执行需要在停止时运行的代码
                        endCallback()
                    }
                }

                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                    isStopped = true
                    // 在这里执行需要在取消时运行的代码
                    endCallback()
                }
            })
        }

        // 启动初始动画
        animatorSet.start()

        return animatorSet
    }
    /**
     * Stops the pulse loops before destruction so their end listeners do not restart them on a
     * destroyed screen.
     */
    override fun onDestroy() {
        isStopped = true
        payHandTipsAnimator?.cancel()
        payTextTipsAnimator?.cancel()
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        cancelOccupy()

    }

    /**
     * Gathers the occupy ids of every package entry and asks the shared event view model to
     * release them for this page type. A null package does nothing, and the call is skipped only
     * when commonId is "" and no ids were collected.
     */
    private fun cancelOccupy() {
        viewmodel.packageLiveData.value?.let {
            val occupyList = ArrayList<String>()
            it.forEach { dataItem ->
                occupyList.addAll(dataItem.occupyTransactionIdList)
            }
            if (commonId == "" && occupyList.size == 0){
                return
            }
            // 取消预占
            eventViewModel.cancelOccupy(occupyList, PreOccupyPageType.JOIN_ORDER_PAGE.value)
        }
    }

    /**
     * 点击输入框外部时隐藏键盘
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // On touch-down outside the focused text field's on-screen rectangle (compared in raw
        // screen coordinates), hides the keyboard and clears focus; the event is still dispatched
        // normally either way.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val focusedView = currentFocus
            if (focusedView is EditText) {
                val outRect = Rect()
                focusedView.getGlobalVisibleRect(outRect)
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    hideKeyboard(focusedView)
                    focusedView.clearFocus() // 清除焦点
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun hideKeyboard(view: View) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }


    companion object {
        /**
         * Request code passed with the checkout navigation.
         */
        const val REQUEST_CODE = 100
    }
}
