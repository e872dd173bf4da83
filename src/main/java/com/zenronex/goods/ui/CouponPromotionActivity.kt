/*
 * Shows the goods that qualify for one coupon's promotion and sends a chosen item to checkout. The
 * coupon and promotion ids come from intent extras. A successful promotion fetch draws the coupon
 * header and loads the first page of goods. The search box drives suggestion requests and keyword
 * searches, which refill the same list. Tapping an item with a single spec value reserves stock
 * directly; any other item opens a SKU dialog. Both paths pass Gson-serialized
 * CheckoutDetailParams to the checkout route. The listeners and observers share pageNum,
 * isLoadMore and isSearchEnable, and their values decide which page is requested next.
 */
package com.zenronex.goods.ui

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.belralix.goods.databinding.ActivityGoodsListBinding
import com.zenronex.baselibrary.base.BaseActivity
import com.zenronex.baselibrary.base.eventViewModel
import com.zenronex.baselibrary.data.CheckoutDetailParams
import com.zenronex.baselibrary.data.DiscountType
import com.zenronex.baselibrary.data.Good
import com.zenronex.baselibrary.data.GoodsDetailData
import com.zenronex.baselibrary.data.PreOccupyPageType
import com.zenronex.baselibrary.ext.getDp
import com.zenronex.baselibrary.ext.util.showToast
import com.zenronex.baselibrary.route.CommonRouteUtil
import com.zenronex.baselibrary.utils.KeyboardUtils
import com.zenronex.goods.adapter.JoinOrderSearchAdapter
import com.zenronex.goods.model.JoinOrderGoodsModel
import com.zenronex.goods.model.SearchAssociation
import com.zenronex.goods.utils.discount
import com.zenronex.goods.utils.keyBoardHiddenShow
import com.zenronex.goods.viewbinder.CouponPromotionAdapter
import com.zenronex.goods.viewmodel.JoinOrderViewModel
import com.zenronex.list.productlist.dialog.DialogChooseSku
import com.zenronex.list.productlist.model.SkuType
import com.zenronex.share.manager.ActivityStackRecorder
import com.google.gson.Gson
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

/**
 * 优惠券 -> 参与促销活动
 */
class CouponPromotionActivity : BaseActivity<ActivityGoodsListBinding>() {
    /**
     * Besides the network calls, its localSearchType picks the request that pull-to-refresh and
     * load-more send: 0 loads the default list and 1 runs a keyword search.
     */
    private val viewmodel: JoinOrderViewModel by viewModels()
    /**
     * Set to true just before a load-more request. A failed response can then undo the page
     * increment. Any response the goods observer handles clears it.
     */
    private var isLoadMore = false

    /**
     * Read once from the "args0" extra and null if the extra is absent. Every use substitutes ""
     * for null.
     */
    private val couponId: String? by lazy {
        intent.getStringExtra("args0")
    }
    /**
     * Read once from the "args1" extra. It is copied into the view model in initView only when
     * present.
     */
    private val promotionId: String? by lazy {
        intent.getStringExtra("args1")
    }

    // 搜索适配器
    private var isSearchEnable = true
    /**
     * The suggestion list reads the current keyword straight from the edit text. Tapping a
     * suggestion sets isSearchEnable to false before calling setText, so the text-changed listener
     * skips the association request that setText would trigger.
     */
    private val searchAdapter = object : JoinOrderSearchAdapter() {
        override fun getKeyWord(): String {
            return mViewBind.goodsListSearch.searchEditText.text.toString()
        }

        override fun onItemClick(itemData: SearchAssociation.SearchHot) {
            isSearchEnable = false
            mViewBind.goodsListSearch.searchEditText.setText(itemData.name)
            // Moves the cursor to the end of the inserted suggestion text.
            mViewBind.goodsListSearch.searchEditText.setSelection(
                mViewBind.goodsListSearch.searchEditText.length()
            )
            // Every new keyword search restarts at page 1. resetNoMoreData re-enables the
            // load-more footer in case an earlier result ended in the no-more-data state.
            pageNum = 1
            viewmodel.getCouponSearchResult(
                mViewBind.goodsListSearch.searchEditText.text.toString(),
                false,
                true,
                pageNum
            )
            mViewBind.crlContent.resetNoMoreData()
            mViewBind.rvSearch.visibility = View.GONE
            KeyboardUtils.hideKeyboard(this@CouponPromotionActivity)
        }

    }
    /**
     * One-based index of the last page requested. New searches and refreshes reset it to 1,
     * load-more increments it before sending, and a failed load-more decrements it.
     */
    private var pageNum = 1
    /**
     * Created lazily on first access, which happens when initList attaches it to rvContent.
     */
    private val couponPromotionAdapter by lazy {
        object: CouponPromotionAdapter() {
            override fun onItemClick(itemData: JoinOrderGoodsModel) {
                // Items whose default is null ignore the tap. goodsList must hold at least one
                // entry, because index 0 is read.
                itemData.default?.let { data ->
                    val preGoodsList = data.goodsList[0]
                    // A single spec value means there is nothing to choose, so stock for quantity
                    // 1 of the first goods entry is reserved without a dialog.
                    if (data.goodsSpecValueJson.size == 1) {
                        viewmodel.preOccupancy(data.commonId.toString(), preGoodsList.goodsId,PreOccupyPageType.CHECKOUT_PAGE.value,0,1) { resp ->
                            viewmodel.packageLiveData.value?.let {
                                // A non-empty transaction id list means the reservation succeeded.
                                // The ids travel inside Good so checkout can refer to the reserved
                                // stock.
                                if (resp.occupyTransactionIdList.isNotEmpty()) {
                                    val good = Good(data.commonId.toString(), preGoodsList.goodsId, 1, ArrayList(preGoodsList.giftSetList), resp.occupyTransactionIdList)
                                    // Null ids and a missing coupon or promotion type become "".
                                    // The object is turned into a JSON string and opened with
                                    // request code 100.
                                    val checkList = CheckoutDetailParams(arrayListOf(good), promotionId = promotionId ?: "",
                                        couponId = couponId ?: "", couponType = viewmodel.promotionLiveData.value?.data?.couponType?: "", promoType = viewmodel.promotionLiveData.value?.data?.promotionType ?: "")
                                    val params = Gson().toJson(checkList)
                                    CommonRouteUtil.commonService
                                        .navigatePageForResult("/checkout/home", this@CouponPromotionActivity, 100, params)
                                } else {
                                    // State 2 shows a fixed off-shelf message, and any other state
                                    // shows the server message. The default list is then reloaded
                                    // at page 1 with the current text, but pageNum itself is left
                                    // unchanged.
                                    if (resp.state == 2) {
                                        showToast("抱歉商品已下架，请选择其他商品")
                                    } else {
                                        showToast(resp.message)
                                    }
                                    // 更改outOfStock状态刷新列表
                                    viewmodel.getCouponDefaultResult(mViewBind.goodsListSearch.searchEditText.text.toString(), false, true, 1)
                                }
                            }
                        }
                    } else {
                        // Any spec count other than one goes through the SKU dialog so the user
                        // picks the variant and quantity.
                        showSkuDialog(itemData)
                    }
                }
            }
        }
    }

    /**
     * fetchPromotion is called only after every observer is attached. The promotion observer is
     * what triggers the first goods load, so goods appear only after a successful promotion
     * response.
     */
    override fun initView(savedInstanceState: Bundle?) {

        lifecycle.addObserver(ActivityStackRecorder())
        mViewBind.goodsListSearch.searchEditText.hint = "搜索商品"
        mViewBind.ivBack.setOnClickListener {
            finish()
        }
        promotionId?.let {
            viewmodel.promotionId = it
        }
        addLoadingObserve(viewmodel)
        initAssociation()
        initSearch()
        initList()
        initPromotion()
        viewmodel.fetchPromotion(promotionId ?: "", couponId ?: "")
    }

    /**
     * Opens the dialog in BUY mode with the default item's spec data, default goods id and
     * starting quantity "1". The dialog is shown even when itemData.default is null, though it is
     * then left unconfigured.
     */
    private fun showSkuDialog(itemData: JoinOrderGoodsModel) {
        val dialogChooseSku = DialogChooseSku()
        // 取第一个sku
        val detail = itemData.default
        detail?.let {
            val preGoodsList = it.goodsList[0]
            dialogChooseSku.setChooseSku(SkuType.BUY, it.commonId.toString(),
                it.specJsonVos,
                it.goodsSpecValueJson,
                it.goodsList,
                it.defaultGoodsId,
                "1",
                object : DialogChooseSku.OnSelectResultListener {
                    // Called with the dialog's chosen goods entry, its quantity text and its
                    // reservation ids.
                    override fun goBuy(
                        goodsList: GoodsDetailData.GoodsList,
                        num: String,
                        occupyList: List<String>?,
                    ) {
                        // Continues only if validSKUDialog passes, and then builds the same
                        // checkout params as the single-spec path. Here the quantity comes from
                        // num and the reservation ids from occupyList.
                        if (validSKUDialog(goodsList, num, occupyList)) {
                            val good = Good(it.commonId.toString(), goodsList.goodsId, num.toInt(), ArrayList(goodsList.giftSetList), occupyList)
                            val checkList = CheckoutDetailParams(arrayListOf(good), promotionId = promotionId ?: "",
                                couponId = couponId ?: "", couponType = viewmodel.promotionLiveData.value?.data?.couponType?: "", promoType = viewmodel.promotionLiveData.value?.data?.promotionType ?: "")
                            val params = Gson().toJson(checkList)
                            CommonRouteUtil.commonService
                                .navigatePageForResult("/checkout/home", this@CouponPromotionActivity, 100, params)
                        }
                    }

                    // Closes the dialog and reloads the default list at page 1, so changed stock
                    // states show up.
                    override fun refresh(skuId: String?, commonId: String?) {
                        dialogChooseSku.dismiss()
                        // 更改outOfStock状态刷新列表
                        viewmodel.getCouponDefaultResult(mViewBind.goodsListSearch.searchEditText.text.toString(), false, true, 1)
                    }

                    // Uses the last goods entry whose skuId matches and returns its
                    // maxAddQuantity. If nothing matches it returns 99. For example, an unknown
                    // skuId caps the quantity at 99.
                    override fun getSkuCount(skuId: String): Int {
                        return it.goodsList.findLast { list -> list.skuId == skuId }?.maxAddQuantity ?: 99
                    }

                }, 0, 1)
        }
        dialogChooseSku.show(supportFragmentManager)
    }

    /**
     * 展示联想
     */
    private fun initAssociation() {
        // This must run before initSearch, because the keyboard listener casts rvSearch.adapter to
        // JoinOrderSearchAdapter.
        mViewBind.rvSearch.adapter = searchAdapter
        // A successful response with at least one suggestion shows the suggestion list and hides
        // the empty view. An empty or failed response only hides the suggestions and leaves
        // clEmpty as it was.
        viewmodel.searchAssociationResult.observe(this) {
            if (it.isSuccess) {
                // A null list becomes an empty ArrayList, so the adapter is never handed null.
                searchAdapter.data = it.data?.list ?: ArrayList()
                val size = it.data?.list?.size ?: 0
                if (size > 0) {
                    mViewBind.rvSearch.isVisible = true
                    mViewBind.clEmpty.isVisible = false
                } else {
                    mViewBind.rvSearch.isGone = true
                }
            } else {
                mViewBind.rvSearch.isGone = true
            }
        }
    }

    /**
     * 搜索
     */
    private fun initSearch() {
        with(mViewBind) {
            // When the keyboard opens it passes the trimmed text, and when it closes it passes "".
            // The helper receives the delete icon, the suggestion adapter and list, and the view
            // model.
            KeyboardVisibilityEvent.setEventListener(this@CouponPromotionActivity) {
                if (it) {
                    keyBoardHiddenShow(goodsListSearch.searchEditText.text.trim().toString(), goodsListSearch.searchDelete, rvSearch.adapter as JoinOrderSearchAdapter, rvSearch, viewmodel)
                } else {
                    keyBoardHiddenShow("", goodsListSearch.searchDelete, rvSearch.adapter as JoinOrderSearchAdapter, rvSearch, viewmodel)
                }
            }
            // IME_ACTION_SEARCH always runs a keyword search with the raw text, even when blank,
            // and returns true to consume the action. Any other action returns false, so default
            // handling continues.
            goodsListSearch.searchEditText.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideKeyboard(this@CouponPromotionActivity)
                    pageNum = 1
                    viewmodel.getCouponSearchResult(
                        goodsListSearch.searchEditText.text.toString(),
                        false,
                        true,
                        pageNum
                    )
                    mViewBind.crlContent.resetNoMoreData()

                    true
                } else {
                    false
                }
            }
            // Unlike the IME action, a blank or whitespace-only box loads the default list with a
            // null keyword instead of searching.
            goodsListSearch.onSearchClickListener = {
                // 重置加载更多
                mViewBind.crlContent.resetNoMoreData()
                KeyboardUtils.hideKeyboard(this@CouponPromotionActivity)
                pageNum = 1
                val searchTxt = goodsListSearch.searchEditText.text.toString()
                if (searchTxt.trim().isBlank()) {
                    viewmodel.getCouponDefaultResult(null ,false, true, pageNum)
                } else {
                    viewmodel.getCouponSearchResult(goodsListSearch.searchEditText.text.toString(), false, true, pageNum)
                }
            }
            // Clearing the text fires the text-changed listener, which reloads the default list
            // while searching is enabled.
            goodsListSearch.onSearchDeleteIconClickListener = {
                goodsListSearch.setSearchText("")
                KeyboardUtils.hideKeyboard(this@CouponPromotionActivity)
            }

            // When isSearchEnable is false, exactly one change is swallowed: the flag is restored
            // and no request is sent. Otherwise, non-blank text requests suggestions with the
            // trimmed text. Blank text hides the keyboard, reloads page 1 of the default list, and
            // hides the suggestion list and the delete icon.
            goodsListSearch.onSearchTextChangedListener = setOnSearchTextChangedListener@{ s ->
                if (!isSearchEnable) {
                    isSearchEnable = true
                    return@setOnSearchTextChangedListener
                } else {
                    if (s.toString().trim().isNotEmpty()) {
                        viewmodel.searchAssociation(s.toString().trim())
                    } else {
                        KeyboardUtils.hideKeyboard(this@CouponPromotionActivity)
                        pageNum = 1
                        // Here the keyword passed is the current box content, which is blank or
                        // whitespace, rather than the null used by the other default-list calls.
                        viewmodel.getCouponDefaultResult(mViewBind.goodsListSearch.searchEditText.text.toString(), false, true, pageNum)
                        rvSearch.isGone = true
                        mViewBind.goodsListSearch.searchDelete.isGone = true
                    }
                }
            }
        }

    }

    private fun initList() {

        mViewBind.apply {
            // 初始化商品列表
            rvContent.adapter = couponPromotionAdapter
            // Pull-to-refresh reloads page 1 in the mode given by localSearchType. Any value other
            // than 0 or 1 sends no request.
            crlContent.setOnRefreshListener {
                pageNum = 1
                when (viewmodel.localSearchType) {
                    0 -> {
                        viewmodel.getCouponDefaultResult(null, false, true, pageNum)
                    }
                    1 -> {
                        viewmodel.getCouponSearchResult(mViewBind.goodsListSearch.searchEditText.text.toString(), false, true, pageNum)
                    }
                }
            }
            // The emitted value is ignored; each emission only closes the refresh and load-more
            // indicators.
            viewmodel.hasNextPageLiveData.observe(this@CouponPromotionActivity) {
                mViewBind.crlContent.finishRefresh()
                mViewBind.crlContent.finishLoadMore()
            }
            // On success, the adapter shows exactly the items from this response, each wrapped in
            // a JoinOrderGoodsModel with its default set.
            viewmodel.goodsListLiveData.observe(this@CouponPromotionActivity) {
                mViewBind.crlContent.finishRefresh()
                if (it.isSuccess) {
                    isLoadMore = false
                    // On the first page, the no-more state is cleared, any open header or footer
                    // is collapsed, and the list scrolls to the top.
                    if (pageNum == 1) {
                        mViewBind.crlContent.resetNoMoreData()
                        mViewBind.crlContent.closeHeaderOrFooter()
                        rvContent.scrollToPosition(0)
                    }
                    // The empty view is shown when the list is null or empty.
                    mViewBind.clEmpty.isVisible = it.data?.list.isNullOrEmpty()
                    mViewBind.rvSearch.isVisible = false
                    val list = it.data?.list?.map { data ->
                        JoinOrderGoodsModel().apply {
                            default = data
                        }
                    }
                    list?.let {
                        // The data is replaced rather than appended, and notifyDataSetChanged
                        // redraws every row.
                        couponPromotionAdapter.data = mutableListOf()
                        couponPromotionAdapter.data = it.toMutableList()
                        couponPromotionAdapter.notifyDataSetChanged()
                    }
                    // 展示无更多
                    if (it.data?.hasNextPage == true) {
                        // When hasNextPage is false, the footer enters the no-more-data state.
                        // That blocks load-more until a later resetNoMoreData.
                        mViewBind.crlContent.finishLoadMore()
                    } else {
                        mViewBind.crlContent.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    // A failed load-more steps pageNum back. For example, if page 2 fails, pageNum
                    // returns to 1 and the next load-more requests page 2 again.
                    if (isLoadMore) {
                        isLoadMore = false
                        pageNum--
                    }
                    mViewBind.crlContent.finishLoadMore()
                    showToast("请求失败，请稍后再试")
                }
            }
            // The prefix increment means the request carries the new page. For example, pageNum 1
            // sends page 2 and stores 2.
            crlContent.setOnLoadMoreListener {
                when (viewmodel.localSearchType) {
                    0 -> {
                        isLoadMore = true
                        viewmodel.getCouponDefaultResult(null, isLoadMore, true, ++pageNum)
                    }
                    1 -> {
                        isLoadMore = true
                        viewmodel.getCouponSearchResult(mViewBind.goodsListSearch.searchEditText.text.toString(), isLoadMore, true, ++pageNum)

                    }
                }
            }
        }
    }

    private fun initPromotion() {
        mViewBind.apply {
            // On success, the error overlay is hidden and the coupon header is drawn. On failure,
            // the overlay shows the error message, its button closes the screen, and true is
            // posted to eventViewModel.promotionInvalidEvent.
            viewmodel.promotionLiveData.observe(this@CouponPromotionActivity) {
                if (it.isSuccess) {
                    mViewBind.clError.visibility = View.GONE
                    it.data?.let { data ->
                        tvCouponName.text = data.useConditions
                        tvTime.text = "有效期至${data.expireTime}"
                        // A fixed-amount coupon draws "¥" at 17dp and the amount at 34dp. For
                        // example, an amount of 50 gives "¥50": span 0–1 covers "¥" and span 1–3
                        // covers "50".
                        if (data.discountType == DiscountType.QUOTA.value) {
                            val builder = SpannableStringBuilder()
                            builder.append("¥")
                            builder.setSpan(
                                AbsoluteSizeSpan(getDp(17)),
                                0,
                                1,
                                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                            )
                            val str = data.discountAmount.toString()
                            builder.append(str)
                            builder.setSpan(
                                AbsoluteSizeSpan(getDp(34)),
                                1,
                                str.length + 1,
                                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                            )
                            tvPrice.text = builder
                        }
                        // For a rate coupon, the amount is parsed as an Int and passed through
                        // discount(). If any step throws, the raw amount text is used instead. The
                        // result is split on ".".
                        if (data.discountType == DiscountType.FIXED_RATE.value) {

                            val str: String = try {
                                (data.discountAmount ?: "0").toInt().toString().discount().toString()
                            } catch (e: Exception) {
                                data.discountAmount.toString()
                            }
                            val list = str.split(".")
                            val builder = SpannableStringBuilder()
                            // The part before the dot is drawn at 34dp. The decimal part, if any,
                            // plus "折" is drawn at 17dp. For example, "8.5" gives a large "8" and
                            // a small ".5折".
                            val istr = if (list.isNotEmpty()) list[0] else str
                            builder.append(istr)
                            builder.setSpan(
                                AbsoluteSizeSpan(getDp(34)),
                                0,
                                istr.length   + 0,
                                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                            )
                            // 判断list长度是否为2，若为2则证明有小数位，若为1则证明为整数，显示:10折
                            val decimalStr =
                                if (list.size == 2) "." + list[1] + "折" else "折"
                            builder.append(decimalStr)
                            builder.setSpan(
                                AbsoluteSizeSpan(getDp(17)),
                                istr.length + 0,
                                istr.length + 0 + decimalStr.length,
                                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                            )
                            tvPrice.text = builder
                        }
                        // The first goods page is loaded only here, at page 1 with the current
                        // text, and only when the response carries data.
                        viewmodel.getCouponDefaultResult(mViewBind.goodsListSearch.searchEditText.text.toString(), false, true, 1)
                    }
                    // This runs on every successful response, even when data is null.
                    viewmodel.countJoinPrice()
                } else {
                    // 无效不允许加购
                    mViewBind.clError.visibility = View.VISIBLE
                    mViewBind.productCouponTips.text = it.errorMsg
                    mViewBind.tvFinish.setOnClickListener {
                        finish()
                    }
                    eventViewModel.promotionInvalidEvent.value = true
                }
            }
        }
    }

    /**
     * The checks run in order, and the first one that fails shows its toast and returns false. The
     * first check requires the number of reservation ids to equal the quantity. For example,
     * quantity "2" with one id fails. A blank quantity skips that check and fails at the last one.
     */
    private fun validSKUDialog(
        goodsList: GoodsDetailData.GoodsList,
        num: String,
        occupyList: List<String>?,
    ): Boolean {
        if (num.isNotBlank() && (occupyList == null || occupyList.size != num.toInt())) {
            showToast("预占id个数不对")
            return false
        }
        if (goodsList.skuId.isBlank()) {
            showToast("skuId不能为空")
            return false
        }
        if (goodsList.goodsPrice.isBlank()) {
            showToast("商品价格不能为空")
            return false
        }
        if (num.isBlank()) {
            showToast("商品个数不能为空")
            return false
        }
        return true
    }
}
