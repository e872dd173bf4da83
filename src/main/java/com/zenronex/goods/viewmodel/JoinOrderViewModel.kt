/*
 * Backs a screen where the user adds goods until a promotion's threshold amount is reached. It
 * loads goods lists, search suggestions, promotion data and main-goods prices through request, and
 * posts each success or failure to a LiveData as an UpdateUiState. Added goods are held twice:
 * per-SKU rows in packageLiveData and per-commonId summaries in packageTipsLiveData. Each add,
 * reduce or remove edits both lists in place, then reassigns the same list so observers fire.
 * refreshSPUCount copies a summary's count and limit onto every SKU row of that commonId, so the
 * summary must be updated before it runs.
 */
package com.zenronex.goods.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zenronex.baselibrary.api.callback.UpdateUiState
import com.zenronex.baselibrary.base.eventViewModel
import com.zenronex.baselibrary.data.Good
import com.zenronex.baselibrary.data.GoodsDetailData
import com.zenronex.baselibrary.data.OrderGoodsRequestDto
import com.zenronex.baselibrary.data.PreOccupancyRequest
import com.zenronex.baselibrary.data.PreOccupancyResp
import com.zenronex.baselibrary.data.PreOccupyPageType
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.ext.util.loge
import com.zenronex.baselibrary.viewmodel.BaseViewModel
import com.zenronex.baselibrary.viewmodel.request
import com.zenronex.goods.model.GoodsAddClickModel
import com.zenronex.goods.model.GoodsStatusResp
import com.zenronex.goods.model.JoinOrderGoodsModel
import com.zenronex.goods.model.JoinOrderSKUPackageModel
import com.zenronex.goods.model.JoinOrderSPUPackageModel
import com.zenronex.goods.model.MainGoodsPriceRequest
import com.zenronex.goods.model.MainGoodsPriceResp
import com.zenronex.goods.model.PromotionModel
import com.zenronex.goods.model.SKUGoodsAddClickModel
import com.zenronex.goods.model.SearchAssociation
import com.zenronex.list.recommend.big.model.BigRecommend
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.ceil

class JoinOrderViewModel : BaseViewModel() {
    /**
     * Both search methods set it: 0 when the keyword is null or empty, otherwise 1. No method of
     * this class reads it back.
     */
    var localSearchType = 0   // 0 代表取消筛选 不是筛选  1 代表正常筛选
    var searchAssociationResult = MutableLiveData<UpdateUiState<SearchAssociation>>()

    /**
     * Both search methods post their failure states here directly. Their success results go to
     * handler objects that are given this view model.
     */
    var goodsListLiveData = MutableLiveData<UpdateUiState<BigRecommend>>()
    /**
     * Starts as true, and no method of this class writes to it.
     */
    val hasNextPageLiveData = MutableLiveData(true)

    var promotionLiveData = MutableLiveData<UpdateUiState<PromotionModel>>()

    /**
     * Failure states here carry errCode as well as the message.
     */
    var mainGoodsPriceData = MutableLiveData<UpdateUiState<MainGoodsPriceResp>>()

    //预占资源返回
    var preOccupancyRespLiveData = MutableLiveData<UpdateUiState<PreOccupancyResp>>()

    // 当前已加入的商品
    var packageTipsLiveData = MutableLiveData<MutableList<JoinOrderSPUPackageModel>>(mutableListOf())
    /**
     * Holds one row per pair of commonId string and skuId. Each row's spuCount and maxLimit mirror
     * the count and limit of its commonId's tips entry through refreshSPUCount. When hasMainGoods
     * is set, clearPackage treats row 0 as the main good.
     */
    var packageLiveData = MutableLiveData<MutableList<JoinOrderSKUPackageModel>>(mutableListOf())

    // 还差的商品件数
    var piecesLiveData = MutableLiveData<Int>()
    //凑单差价
    var joinPriceLiveData = MutableLiveData<String>()


    /**
     * Filled only by checkGoodsStatus, which validToPay reaches.
     */
    var checkGoodsStatusLiveData = MutableLiveData<UpdateUiState<GoodsStatusResp>>()

    /**
     * Methods that take a commonId parameter shadow this property, so inside them it is never
     * touched.
     */
    var commonId: String? = null

    // 是否有主商品
    var hasMainGoods = false

    /**
     * This class writes only failures here. Successes from itemClickGoodsLimitCount go through its
     * callback object.
     */
    var goodsAddClickModelLiveData = MutableLiveData<UpdateUiState<GoodsAddClickModel>>()

    /**
     * Success and failure of itemClickSkuGoodsLimitCount are both posted here.
     */
    var skuGoodsAddClickModelLiveData = MutableLiveData<UpdateUiState<SKUGoodsAddClickModel>>()

    // 当前页码
    var pageNum = 1

    var promotionId: String = ""

    var couponId: String = ""


    /** 当前是否能够凑单成功？*/
    var currentJoin = MutableLiveData(false)
    /**
     * Holds the last value pushed to currentJoin, so toggleJoinOrderState posts only when the
     * result flips. It starts as false, matching currentJoin, so a first result of false posts
     * nothing.
     */
    var lastJoin = false


    //获取默认的搜索结果商品

    fun getCouponDefaultResult(
        keyWord: String? = null, isLoadMore: Boolean = false,
        isShopCoupon: Boolean = false, pageNum: Int = 1
    ) {
        // The caller supplies the page number here. The coupon path never reads or changes the
        // pageNum field.
        getCouponSearchResult(keyWord, isLoadMore, isShopCoupon, pageNum)
    }

    fun getDefaultResult(
        keyWord: String? = null, isLoadMore: Boolean = false,
        isShopCoupon: Boolean = false
    ) {
        // Delegates to getSearchResult, which advances or resets the stored pageNum itself.
        getSearchResult(keyWord, isLoadMore, isShopCoupon)
    }

    fun searchAssociation(keyWord: String) {
        // Runs without a loading indicator. On failure it posts an empty SearchAssociation along
        // with the message, so observers receive data on both paths.
        request({ SearchAssociationRequest(keyWord)() },
            {
                val yfkInfoResult = UpdateUiState(
                    isSuccess = true,
                    data = it
                )
                searchAssociationResult.value = yfkInfoResult
            }, { error ->
                val yfkInfoResult = UpdateUiState(
                    isSuccess = false,
                    data = SearchAssociation(mutableListOf(), 0),
                    errorMsg = error.errorMsg
                )
                searchAssociationResult.value = yfkInfoResult
            }, showLoading = false //给个默认值。不显示dialog
        )
    }

    //查询优惠券的默认的搜索结果商品
    fun getCouponSearchResult(
        keyWord: String?, isLoadMore: Boolean = false,
        isShopCoupon: Boolean = false, pageNum: Int = 1
    ) {
        // A null or empty keyword gives 0 and anything else gives 1. A single space counts as a
        // keyword and gives 1.
        localSearchType = if (keyWord.isNullOrEmpty()) 0 else 1
        // 使用缓存的默认地址
        val address = CacheUtil.getDefaultAddress()
        // The loading indicator shows only for a first page, and load-more runs silently. Unlike
        // getSearchResult, a failure here changes no page counter.
        request(
            { getCouponSearchResultCall(
                isShopCoupon, keyWord, pageNum,
                this, address
            ) },
            GetCouponSearchResultHandler(isLoadMore, this),
            { error ->
                val yfkInfoResult = UpdateUiState<BigRecommend>(
                    isSuccess = false,
                    errorMsg = error.errorMsg
                )
                goodsListLiveData.value = yfkInfoResult
            }, showLoading = !isLoadMore
        )
    }


    /**
     *购物车页面 活动预约商品列表接口
     * @param keyWord 搜索词可为空
     * @param isLoadMore 是否加载更多
     * @param isShopCoupon 是否店铺券
     */
    fun getSearchResult(keyWord: String?, isLoadMore: Boolean = false, isShopCoupon: Boolean = false) {

        // Load-more advances the stored page, so 3 becomes 4. Any other call resets it to 1.
        pageNum = if (isLoadMore) pageNum.plus(1) else 1

        localSearchType = if (keyWord.isNullOrEmpty()) 0 else 1

        // 使用缓存的默认地址
        val address = CacheUtil.getDefaultAddress()

        request({ getSearchResultCall(isShopCoupon, keyWord, this, address) },
            GetSearchResultHandler(isLoadMore, this),
            { error ->
                val yfkInfoResult = UpdateUiState<BigRecommend>(
                    isSuccess = false,
                    errorMsg = error.errorMsg
                )
                goodsListLiveData.value = yfkInfoResult
                // Undoes the advance so that a retried load-more asks for the same page. After a
                // failed first load this leaves pageNum at 0, and the next load-more brings it
                // back to 1.
                pageNum--
            }, showLoading = true
        )
    }


    /**
     * 查询主商品价格
     */
    fun getMainGoodsPrice(
        commonId: String,
        bundlePromotionId: String,
        provinceCode: String?,
        cityCode: String?,
        districtCode: String?
    ) {
        val requestData = MainGoodsPriceRequest(
            commonId, bundlePromotionId, provinceCode, cityCode,
            districtCode
        )
        // Shows no loading indicator, but showDialog is set.
        request({ getMainGoodsPriceCall(requestData) },
            {
                val mainGoodsPrice = UpdateUiState(
                    isSuccess = true,
                    data = it
                )
                mainGoodsPriceData.value = mainGoodsPrice
            }, { error ->
                val mainGoodsPrice = UpdateUiState<MainGoodsPriceResp>(
                    isSuccess = false,
                    errorMsg = error.errorMsg,
                    errCode = error.errCode
                )
                mainGoodsPriceData.value = mainGoodsPrice
            }, showLoading = false, showDialog = true
        )
    }

    /**
     * 查询活动信息
     */
    fun fetchPromotion(promotionId: String, couponId: String? = null) {
        // On success, thresholdAmount and searchPrice from this data feed isJoinOrderSuccess,
        // countJoinPrice and countPieces. Until then, isJoinOrderSuccess uses a threshold of 0 and
        // countJoinPrice does nothing.
        request({ fetchPromotionCall(promotionId, couponId) }, {
            val yfkInfoResult = UpdateUiState(
                isSuccess = true,
                data = it
            )
            promotionLiveData.value = yfkInfoResult
        }, { error ->
            val yfkInfoResult = UpdateUiState<PromotionModel>(
                isSuccess = false,
                errorMsg = error.errorMsg,
                errCode = error.errCode
            )
            promotionLiveData.value = yfkInfoResult
        }, showLoading = false, showDialog = true
        )
    }


    /**
     * 凑单商品点击加车 调用预占接口
     */
    fun preOccupancy(
        model: JoinOrderSKUPackageModel,
        pageSource: String = PreOccupyPageType.CHECKOUT_PAGE.value,
        success: (PreOccupancyResp) -> Unit
    ) {
        // With no cached default address nothing is sent: success is never called and no failure
        // state is posted.
        val address = CacheUtil.getDefaultAddress() ?: return
        // The two count arguments after the goods are fixed at 1 and 1 here. The other overload
        // defaults them to 1 and 0 through allSpuCount and ifCheckLimit.
        val requestData = PreOccupancyRequest(
            address, OrderGoodsRequestDto(model.commonId, 1, model.model.goodsId, 1),
            1, 1, pageSource,
        )

        // Success goes to the callback object together with this view model, and only failure is
        // posted here. Both the loading indicator and the dialog are shown.
        request({ PreOccupancyDelayedRequest(requestData)() },
            PreOccupancyDelayedCallback(success, this),
            { error ->
                val yfkInfoResult = UpdateUiState<PreOccupancyResp>(
                    isSuccess = false,
                    errorMsg = error.errorMsg
                )
                preOccupancyRespLiveData.value = yfkInfoResult
            }, showLoading = true, showDialog = true
        )
    }

    fun preOccupancy(
        commonId: String,
        goodsId: String,
        pageSource: String = PreOccupyPageType.CHECKOUT_PAGE.value,
        allSpuCount: Int = 1,
        ifCheckLimit: Int = 0,
        success: (PreOccupancyResp) -> Unit
    ) {
        // Same early exit as the model overload when no default address is cached.
        val address = CacheUtil.getDefaultAddress() ?: return
        val requestData = PreOccupancyRequest(
            address, OrderGoodsRequestDto(commonId, 1, goodsId, 1),
            allSpuCount, ifCheckLimit, pageSource,
        )

        // Uses a different request and callback pair from the model overload, and sets only
        // showLoading.
        request({ PreOccupancyRequestCall(requestData)() },
            PreOccupancyCallback(success, this),
            { error ->
                val yfkInfoResult = UpdateUiState<PreOccupancyResp>(
                    isSuccess = false,
                    errorMsg = error.errorMsg
                )
                preOccupancyRespLiveData.value = yfkInfoResult
            }, showLoading = true
        )
    }


    /**
     * 新的添加商品
     * @param occupyList 预占id列表
     * @param isMainGood 是否主品
     */
    fun newAddGood(
        goods: GoodsDetailData.GoodsList, spuGood: GoodsDetailData,
        goodsName: String, isBoard: Boolean,
        commonId: Int, count: Int = 1,
        occupyList: List<String> = mutableListOf(), limit: Int?,
        isMainGood: Boolean = false
    ) {
        // Tips are keyed by SPU. The first entry whose model commonId matches gets its model and
        // limit replaced and its count increased. Otherwise a new entry is added, starting at
        // count.
        val packageTips = packageTipsLiveData.value
        packageTips?.apply {
            val target =
                firstOrNull { it.model.commonId == commonId }
            // 更新tips提示数据
            if (target == null) {
                add(
                    JoinOrderSPUPackageModel(
                        model = spuGood,
                        maxAddQuantity = goods.maxAddQuantity
                    ).apply {
                        // A null limit keeps the new entry's default. An existing entry's limit,
                        // by contrast, is overwritten even with null.
                        limit?.let {
                            this.limit = it
                        }
                        this.count = count
                    })
            } else {
                target.model = spuGood
                target.limit = limit
                // For example, an existing count of 2 plus count 3 gives 5.
                target.count = target.count + count
            }
        }
        // Reassigning the same mutated list is what notifies observers; the list object stays the
        // same.
        packageTipsLiveData.value = packageTips

        val packageValue = packageLiveData.value

        packageValue?.apply {
            // SKU rows are matched on commonId and skuId, so the Int commonId is turned into a
            // string first.
            val target = firstOrNull { it.commonId == commonId.toString() && it.model.skuId == goods.skuId }
            if (target == null) {
                add(
                    JoinOrderSKUPackageModel(
                        goods, goodsName,
                        isBoard, commonId.toString(), ArrayList(occupyList)
                    ).let {
                        it.count = count
                        // Starts at this row's count, but refreshSPUCount below overwrites it with
                        // the SPU total from the tips entry.
                        it.spuCount = count
                        it.isMainGood = isMainGood
                        it.maxAddQuantity = goods.maxAddQuantity

                        return@let it
                    })
            } else {
                target.model = goods
                target.count = target.count + count
                // The new transaction ids are appended in place, and duplicates are not filtered
                // out.
                target.occupyTransactionIdList.addAll(occupyList)
            }

            // Runs after the tips update, so every row of this commonId picks up the new SPU count
            // and limit. For example, rows with counts 2 and 3 under one SPU both get spuCount 5.
            refreshSPUCount(this, commonId.toString())
        }
        packageLiveData.value = packageValue
    }


    /**
     * 增加指定的搭配购商品
     */
    fun addPackageGood(
        commonId: String, skuId: String,
        count: Int = 1, occupyList: List<String>
    ) {
        // 刷新tips数据
        val packageTips = packageTipsLiveData.value
        packageTips?.apply {
            // Picks the last matching entry, while newAddGood and queryCount pick the first. With
            // one entry per commonId, as newAddGood keeps it, these are the same entry.
            val target = lastOrNull { commonId == it.model.commonId.toString() }
            target?.let {
                it.count += count
                // Adding uses up limit: a limit of 5 with count 2 becomes 3. A null limit stays
                // null.
                it.limit = it.limit?.minus(count)
            }
        }
        packageTipsLiveData.value = packageTips


        val packageValue = packageLiveData.value
        packageValue?.apply {
            // No row is created when none matches, so this only grows rows that newAddGood made.
            val target = lastOrNull { it.model.skuId == skuId && it.commonId == commonId }
            target?.let {
                it.count += count
                it.maxLimit = it.maxLimit?.minus(count)
                val list = mutableListOf<String>()
                list.addAll(it.occupyTransactionIdList)
                list.addAll(occupyList)
                // Builds a new list instead of appending in place, so any other holder of the old
                // list sees no change.
                it.occupyTransactionIdList = ArrayList(list)
            }
            // Copies the updated tips count and limit onto every row of this commonId. spuCount
            // and maxLimit therefore end up equal to the tips entry, whatever per-row change came
            // before.
            refreshSPUCount(this, commonId)
        }
        packageLiveData.value = packageValue
    }

    /**
     * 减少指定的搭配购商品
     */
    fun reducePackageGood(skuId: String, count: Int = 1, commonId: String) {
        // 刷新tips数据
        val packageTips = packageTipsLiveData.value
        packageTips?.apply {
            val target = lastOrNull { commonId == it.model.commonId.toString() }
            target?.let {
                // Reducing gives limit back: count 3 and limit 2, reduced by 1, become 2 and 3. At
                // 0 or below the entry is removed.
                it.count -= count
                it.limit = it.limit?.plus(count)
                if (it.count <= 0) {
                    packageTips.remove(it)
                }
            }
        }
        packageTipsLiveData.value = packageTips


        val packageValue = packageLiveData.value
        packageValue?.apply {
            val target = lastOrNull { it.model.skuId == skuId && it.commonId == commonId }
            target?.let {
                it.count -= count
                // Only this row's spuCount is lowered here; refreshSPUCount then resets all rows
                // of the SPU from the tips entry. If that entry was just removed, the remaining
                // rows get spuCount 0 and a null maxLimit.
                it.spuCount -= count
                it.maxLimit = it.maxLimit?.plus(count)
                if (it.count <= 0) {
                    packageValue.remove(it)
                }
            }
            refreshSPUCount(this, commonId)
        }
        packageLiveData.value = packageValue
    }

    /**
     * 移除指定的搭配购商品
     */
    fun removePackageGood(skuId: String, commonId: String) {
        // Removes the whole SKU row whatever its count. It takes that count off the other rows'
        // spuCount and adds it back to their maxLimit, then reduces the tips entry by the same
        // amount.
        val packageValue = packageLiveData.value
        var count = 0
        packageValue?.apply {
            val target = lastOrNull { it.model.skuId == skuId && it.commonId == commonId }
            target?.let {
                count = it.count
                packageValue.remove(it)
            }
            // Only rows still left after the removal are adjusted. If no row matched, count stays
            // 0 and nothing changes.
            val filter = filter { it.commonId == commonId }
            for (i in filter) {
                i.spuCount -= count
                i.maxLimit = i.maxLimit?.plus(count)
            }
        }
        packageLiveData.value = packageValue
        loge("移除个数 $count", "devlog")
        val packageTips = packageTipsLiveData.value
        packageTips?.apply {
            val target = lastOrNull { commonId == it.model.commonId.toString() }
            target?.let {
                it.count -= count
                it.limit = it.limit?.plus(count)
                if (it.count <= 0) {
                    packageTips.remove(it)
                }
            }
        }
        packageTipsLiveData.value = packageTips
    }

    /**
     * 根据商品ID移除sku
     */
    fun removePackageGoodByGoodsId(goodsId: String, commonId: String) {
        val packageValue = packageLiveData.value
        var count = 0
        packageValue?.apply {
            // Works like removePackageGood, but matches the row by goodsId.
            val target = lastOrNull { it.model.goodsId == goodsId && it.commonId == commonId }
            target?.let {
                count = it.count
                packageValue.remove(it)
            }
            val filter = filter { it.commonId == commonId }
            for (i in filter) {
                i.spuCount -= count
                i.maxLimit = i.maxLimit?.plus(count)
            }
        }
        packageLiveData.value = packageValue

        val packageTips = packageTipsLiveData.value
        packageTips?.apply {
            // The tips entry must also list this goodsId in its model's goodsList, or the count is
            // not taken off it.
            val target = lastOrNull { commonId == it.model.commonId.toString() && it.model.goodsList.any { it.goodsId == goodsId } }
            target?.let {
                it.count -= count
                it.limit = it.limit?.plus(count)
                if (it.count <= 0) {
                    packageTips.remove(it)
                }
            }
        }
        packageTipsLiveData.value = packageTips
    }

    /**
     * 删除当前spu所有商品
     */
    fun removeAllSpuGoods(commonId: String) {
        val packageValue = packageLiveData.value
        packageValue?.apply {
            val filter = filter { it.commonId == commonId }
            // Drops every row of this SPU without adjusting any counts, since nothing of the SPU
            // remains.
            removeAll(filter)
        }
        packageLiveData.value = packageValue

        // 刷新tips数据
        val packageTips = packageTipsLiveData.value
        packageTips?.apply {
            val target = lastOrNull { commonId == it.model.commonId.toString() }
            target?.let {
                remove(it)
            }
        }
        packageTipsLiveData.value = packageTips
    }

    /**
     * 清空已加入的凑单商品
     * 主商品的不能清掉  单独维护一套关系
     */
    fun clearPackage() {
        // With a main good, row 0 and tips entry 0 are kept as the main good. Every other row's
        // transaction ids are cancelled.
        if (hasMainGoods) {
            //如果存在主商品 就只清空次品
            val packageValue = packageLiveData.value
            packageValue?.let {
                val list = mutableListOf<String>()
                // Index 0 is skipped so the main good's occupancy is not cancelled.
                it.forEachIndexed { index, model ->
                    if (index != 0) {
                        list.addAll(model.occupyTransactionIdList)
                    }
                }
                eventViewModel.cancelOccupy(list, PreOccupyPageType.JOIN_ORDER_PAGE.value)
            }

            val packageSKUGoodsModels = packageLiveData.value
            var removeCount = 0
            var index = 0
            packageSKUGoodsModels?.apply {
                // Sums the counts of other SKUs under the main good's commonId. For example, a
                // main row of 2 and a sibling SKU of 3 give removeCount 3; maxLimit gains 3 and
                // spuCount drops to 2.
                removeCount = filter { it.commonId == this[0].commonId && it.model.skuId != this[0].model.skuId }.sumOf { it.count }
                // Holds the main row's count, which is later copied onto tips entry 0.
                index = this[0].count
                this[0].maxLimit = this[0].maxLimit?.plus(removeCount)
                this[0].spuCount = this[0].count
                // Posts a new one-element list instead of the old list.
                packageLiveData.value = mutableListOf(this[0])
            }

            val packageTipsModels = packageTipsLiveData.value
            packageTipsModels?.apply {
                this[0].count = index
                this[0].limit = this[0].limit?.plus(removeCount)
                packageTipsLiveData.value = mutableListOf(this[0])
            }
        } else {
            //如果不存在主商品 直接清空所有
            val packageValue = packageLiveData.value
            packageValue?.apply {
                val list = mutableListOf<String>()
                for (model in this) {
                    list.addAll(model.occupyTransactionIdList)
                }
                // Without a main good, every transaction id on every row is cancelled. Both lists
                // are then replaced with new empty lists.
                eventViewModel.cancelOccupy(list, PreOccupyPageType.JOIN_ORDER_PAGE.value)
            }

            packageLiveData.value = mutableListOf()
            packageTipsLiveData.value = mutableListOf()
        }

    }

    ///======================================时刻满足条件 计算判断逻辑 ==============================///

    //是否满足条件
    fun toggleJoinOrderState(): Boolean {
        // Posts currentJoin only when the result changes, but always recalculates the missing
        // amount.
        val isJoinSuccess = isJoinOrderSuccess()

        if (lastJoin != isJoinSuccess) {
            currentJoin.value = isJoinSuccess
            lastJoin = isJoinSuccess
        }
        countJoinPrice()
        return isJoinSuccess
    }

    //判断当前凑单是否满足条件
    private fun isJoinOrderSuccess(): Boolean {
        // Sums activityPrice, falling back to goodsPrice, times count, in Float. For example, 2 ×
        // 19.9 plus 1 × 10 gives about 49.8.
        var sumWithout = 0.0f
        packageLiveData.value?.forEach { good ->
            sumWithout += (good.model.activityPrice ?: good.model.goodsPrice)!!.toFloat() * good.count
        }

        // An empty basket or a zero total never counts as success, even when the threshold is 0 or
        // no promotion is loaded.
        if (sumWithout <= 0.0f) return false
        val threshold = promotionLiveData.value?.data?.thresholdAmount ?: 0.0f
        return sumWithout >= threshold
    }


    //计算剩余商品件数
    @Deprecated(message = "已废弃 现在使用countJoinPrice函数")
    fun countPieces() {
        promotionLiveData.value?.data?.run {
            val join = thresholdAmount
            // searchPrice is the per-piece divisor, replaced by 1 when it is not positive.
            val discount: Number = if (searchPrice > 0.0f) searchPrice else 1
            var other = 0.0f
            packageLiveData.value?.let { goods ->
                goods.forEach { other += ((it.model.activityPrice ?: it.model.goodsPrice)!!.toFloat()) * it.count }
                // Example: threshold 100, total 130 and divisor 20 give 130 % 100 = 30, then (100
                // - 30) / 20 = 3.5, which ceil turns into 4.
                val res = ceil(((join!! - (other % join)) / discount.toFloat()).toDouble())
                piecesLiveData.value = res.toInt()
            }
        }
    }

    //计算总金额
    fun countPrice(): String {
        // Uses BigDecimal throughout, unlike the Float sums elsewhere. A missing or empty basket
        // returns "0".
        var sum = BigDecimal(0)
        packageLiveData.value?.let {
            for (good in it) {
                val price = good.model.activityPrice ?: good.model.goodsPrice
                val decimalPrice = BigDecimal(price!!)
                val amount = BigDecimal.valueOf(good.count.toLong()).multiply(decimalPrice)
                sum = sum.add(amount)
            }
        }
        return sum.toString()
    }

    //计算满足满足还需要加多少钱
    fun countJoinPrice() {
        promotionLiveData.value?.data?.run {
            val join = thresholdAmount
            // Without a positive threshold, joinPriceLiveData keeps its previous value.
            if (join == null || join <= 0.0f) return
            var current = 0.0f
            packageLiveData.value?.let { goods ->
                goods.forEach {
                    current += ((it.model.activityPrice ?: it.model.goodsPrice)!!.toFloat()) * it.count
                }

                val bigJoin = BigDecimal(join.toString())
                // The Float goes through its string form, so 49.8f becomes 49.8 rather than its
                // binary expansion.
                val bigCurrent = BigDecimal(current.toString())

                //取模
                val moder = bigCurrent.remainder(bigJoin)
                // 差
                val sub = bigJoin.subtract(moder)
                val priceFormat = formatAmount(sub)

                joinPriceLiveData.value = priceFormat
            }
        }
    }

    /**
     * 保留两位小数并去除末尾的零
     */
    private fun formatAmount(value: BigDecimal): String {
        // For example, 70.456 becomes "70.46" and 70.00 becomes "70". 100 stays "100" because
        // toPlainString avoids the 1E+2 form that stripTrailingZeros produces.
        return value.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
    }

    ///======================================凑单商品结算逻辑==============================///

    /**
     * 去结算
     */
    fun validToPay() {
        checkGoodsStatus()
    }


    /**
     * 校验商品状态集合
     */
    private fun checkGoodsStatus() {
        val packageValue = packageLiveData.value
        packageValue?.let {

            // Sends one Good per SKU row, with its count, a copy of its gift set and its occupancy
            // ids. A null list sends nothing, while an empty list still sends an empty request.
            val goodsStatusRequest = it.map { good ->
                Good(
                    good.commonId, good.model.goodsId, good.count,
                    ArrayList(good.model.giftSetList), good.occupyTransactionIdList
                )
            }

            // Both outcomes are posted to checkGoodsStatusLiveData, with the loading indicator
            // shown.
            request({ checkGoodsStatusCall(goodsStatusRequest) },
                {
                    val yfkInfoResult = UpdateUiState(
                        isSuccess = true,
                        data = it
                    )
                    checkGoodsStatusLiveData.value = yfkInfoResult
                }, { error ->
                    val yfkInfoResult = UpdateUiState<GoodsStatusResp>(
                        isSuccess = false,
                        errorMsg = error.errorMsg
                    )
                    checkGoodsStatusLiveData.value = yfkInfoResult
                }, showLoading = true //给个默认值。不显示dialog
            )
        }
    }

    /**
     * 加车前查询当前spu的限购数 有就会查询能够带走多少勾选组合的主品  没数据就是普通商品加车
     */
    fun itemClickGoodsLimitCount(commonId: String, itemData: JoinOrderGoodsModel) {
        // The callback object handles success together with the clicked item. Only failure is
        // posted to goodsAddClickModelLiveData, and no loading indicator is shown.
        request(
            { itemClickGoodsLimitCountCall(commonId) },
            ItemClickGoodsLimitCountCallback(itemData, this),
            { error ->
                val yfkInfoResult = UpdateUiState<GoodsAddClickModel>(
                    isSuccess = false,
                    errorMsg = error.errorMsg
                )

                goodsAddClickModelLiveData.value = yfkInfoResult
            }, showLoading = false //给个默认值。不显示dialog
        )
    }


    /**
     * 加车前查询当前spu的限购数 有就会查询能够带走多少勾选组合的主品  没数据就是普通商品加车
     */
    fun itemClickSkuGoodsLimitCount(commonId: String, itemData: JoinOrderSKUPackageModel) {
        request({ ItemClickSkuGoodsLimitCountRequest(commonId)() },
            { resp ->

                // 刷新可添加仓库数
                val value = packageTipsLiveData.value
                // The returned limit replaces the limit of every tips entry of this commonId.
                value?.let {
                    it.forEach {
                        if (it.model.commonId.toString() == commonId) {
                            it.limit = resp.limit
                        }
                    }
                }
                packageTipsLiveData.value = value

                // 刷新主商品spu购物车数量
                packageLiveData.value?.let {
                    // Resyncs the rows so that their maxLimit matches the limit just set.
                    refreshSPUCount(it, commonId)
                }
                // This self-assignment notifies observers of the rows changed in place.
                packageLiveData.value = packageLiveData.value

                // Pairs the response with the clicked row for the observer.
                val result = UpdateUiState(
                    isSuccess = true,
                    data = SKUGoodsAddClickModel(resp, itemData)
                )
                skuGoodsAddClickModelLiveData.value = result
            }, { error ->
                val yfkInfoResult = UpdateUiState<SKUGoodsAddClickModel>(
                    isSuccess = false,
                    errorMsg = error.errorMsg
                )
                skuGoodsAddClickModelLiveData.value = yfkInfoResult
            }, showLoading = true //给个默认值。不显示dialog
        )
    }


    /**
     * 同步其他的SKU商品
     */
    private fun refreshSPUCount(
        skuGoodsModels: MutableList<JoinOrderSKUPackageModel>,
        commonId: String
    ) {
        // Runs both lookups once per matching row. Both read packageTipsLiveData, so the tips
        // entry must already reflect the change.
        skuGoodsModels.filter {
            it.commonId == commonId
        }.onEach {
            it.spuCount = queryCount(commonId)
            it.maxLimit = queryLimit(commonId)
        }
    }

    /**
     * 查询当前spu的可添加仓库数
     */
    fun queryLimit(commonId: String): Int? {
        // Reads the first tips entry for the commonId. The result is null when there is no entry
        // or its limit is null.
        return packageTipsLiveData.value?.firstOrNull { commonId == it.model.commonId.toString() }?.limit
    }

    /**
     * 查询当前spu的购物车数量
     */
    fun queryCount(commonId: String): Int {
        // Returns 0 when no tips entry exists, such as after the entry was removed on reaching a
        // count of 0.
        return packageTipsLiveData.value?.firstOrNull { commonId == it.model.commonId.toString() }?.count
            ?: 0
    }
}
