/*
 * Exposes order, after-sale, refund, logistics, invoice, recommendation and evaluation calls to
 * the UI as LiveData fields. Each network method gives BaseViewModel's request helper three
 * things: a lambda that calls one package-level function, a success callback, and a failure
 * callback. It also passes a showLoading flag for the loading dialog. Both callbacks wrap their
 * outcome in UpdateUiState and write it to the same field, so observers tell the outcomes apart by
 * isSuccess. A few fields are shared by several methods, and three setters only store a value the
 * caller picked, with no request behind them.
 */
package com.zenronex.order.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.zenronex.baselibrary.api.callback.UpdateUiState
import com.zenronex.baselibrary.data.UserAddress
import com.zenronex.baselibrary.viewmodel.BaseViewModel
import com.zenronex.baselibrary.viewmodel.request
import com.zenronex.list.productlist.model.WaterFallGoodsData
import com.zenronex.order.data.AddOrderRefundReq
import com.zenronex.order.data.RefundOrderGoodsResponseDTO
import com.zenronex.order.data.RefundPhoneRes
import com.zenronex.order.data.RefundReasonRes
import com.zenronex.order.data.RefundReson
import com.zenronex.order.model.AfterSaleDetailsResult
import com.zenronex.order.model.EvaluationDetail
import com.zenronex.order.model.ForbidSaleData
import com.zenronex.order.model.InvoiceUrlData
import com.zenronex.order.model.KdNiaoLogisticsReq
import com.zenronex.order.model.KdNiaoLogisticsRes
import com.zenronex.order.model.OrderDetailsResult
import com.zenronex.order.model.OrderPackage
import com.zenronex.order.model.PayInfoDetailRes
import com.zenronex.order.model.PublishEvaluationRequest
import com.zenronex.order.model.QueryAfterSaleListResult
import com.zenronex.order.model.QueryOrderListResult
import com.zenronex.order.viewmodel.addOrderRefund as addOrderRefundBlock
import com.zenronex.order.viewmodel.cancelAfterSale as cancelAfterSaleBlock
import com.zenronex.order.viewmodel.cancelOrder as cancelOrderBlock
import com.zenronex.order.viewmodel.checkLogisticsNumber as checkLogisticsNumberBlock
import com.zenronex.order.viewmodel.deleteEvaluation as deleteEvaluationBlock
import com.zenronex.order.viewmodel.forbidSaleStatus as forbidSaleStatusBlock
import com.zenronex.order.viewmodel.getAfterSaleDetail as getAfterSaleDetailBlock
import com.zenronex.order.viewmodel.getAfterSaleLogisticsTracks as getAfterSaleLogisticsTracksBlock
import com.zenronex.order.viewmodel.getEvaluationDetail as getEvaluationDetailBlock
import com.zenronex.order.viewmodel.getInvoiceUrl as getInvoiceUrlBlock
import com.zenronex.order.viewmodel.getLogisticsList as getLogisticsListBlock
import com.zenronex.order.viewmodel.getOrderDetail as getOrderDetailBlock
import com.zenronex.order.viewmodel.getOrderPackageCode as getOrderPackageCodeBlock
import com.zenronex.order.viewmodel.getOrderPayInfoDetail as getOrderPayInfoDetailBlock
import com.zenronex.order.viewmodel.getRefundGoodsConfirmList as getRefundGoodsConfirmListBlock
import com.zenronex.order.viewmodel.getRefundGoodsList as getRefundGoodsListBlock
import com.zenronex.order.viewmodel.getRefundPhone as getRefundPhoneBlock
import com.zenronex.order.viewmodel.getRefundReasonList as getRefundReasonListBlock
import com.zenronex.order.viewmodel.loadMoreRecommend as loadMoreRecommendBlock

/**
 * <p>
 * OrderViewModel 用于管理订单相关的业务逻辑，例如查询订单列表、取消订单等。
 * 它继承自 BaseViewModel，并通过 LiveData 提供与 UI 的数据绑定。
 */
class OrderViewModel : BaseViewModel() {

    // 订单详情
    var orderDetailsResult: MutableLiveData<UpdateUiState<OrderDetailsResult>> = MutableLiveData()

    // 售后详情
    var afterSaleDetailsResult: MutableLiveData<UpdateUiState<AfterSaleDetailsResult>> =
        MutableLiveData()

    // 查询订单列表
    var queryOrderList: MutableLiveData<UpdateUiState<QueryOrderListResult>> = MutableLiveData()

    // 查询售后订单列表
    var queryAfterSaleList: MutableLiveData<UpdateUiState<QueryAfterSaleListResult>> =
        MutableLiveData()

    // 查询指定订单的全部售后列表
    var orderAfterSaleList: MutableLiveData<UpdateUiState<QueryAfterSaleListResult>> =
        MutableLiveData()

    //推荐数据
    var recommendOrderData: MutableLiveData<UpdateUiState<WaterFallGoodsData>> = MutableLiveData()

    //物流查询结果
    var orderLogisticsResult: MutableLiveData<UpdateUiState<KdNiaoLogisticsRes>> = MutableLiveData()

    //取消订单
    val orderCancelRes: MutableLiveData<UpdateUiState<Any>> = MutableLiveData()

    //禁止销售
    val forbidSaleStatus: MutableLiveData<UpdateUiState<ForbidSaleData>> = MutableLiveData()

    //获取电子发票链接
    var invoiceUrlResult: MutableLiveData<UpdateUiState<InvoiceUrlData>> = MutableLiveData()

    //订单信息
    var orderPackageResult: MutableLiveData<UpdateUiState<List<OrderPackage>>> = MutableLiveData()

    //售后信息
    var afterSaleLogisticsTracks: MutableLiveData<UpdateUiState<List<OrderPackage>>> =
        MutableLiveData()

    //查询订单支付信息
    var orderPayInfoDetail: MutableLiveData<UpdateUiState<PayInfoDetailRes>> = MutableLiveData()

    //退货原因
    var refundReasonList: MutableLiveData<UpdateUiState<List<RefundReasonRes>>> = MutableLiveData()

    /**
     * Filled only by getRefundGoodsList. It has the same type as refundConfirmList but is a
     * separate field, so the goods-list result and the confirm-list result never overwrite each
     * other.
     */
    var refundGoodsListLiveData: MutableLiveData<UpdateUiState<RefundOrderGoodsResponseDTO>> =
        MutableLiveData()

    /**
     * Filled by getRefundPhone. Each call replaces the previous value whatever type argument it
     * used, so an observer only sees the result of the most recent type.
     */
    var refundPhone: MutableLiveData<UpdateUiState<RefundPhoneRes>> = MutableLiveData()
    /**
     * This is val, unlike most neighbouring fields, so the LiveData object cannot be replaced,
     * only its value. queryAddressList fills it with one UserAddress result or an error state.
     */
    val userAddressListLiveData: MutableLiveData<UpdateUiState<UserAddress>> = MutableLiveData()
    /**
     * Filled only by getRefundGoodsConfirmList. It is kept apart from refundGoodsListLiveData even
     * though both carry RefundOrderGoodsResponseDTO.
     */
    var refundConfirmList: MutableLiveData<UpdateUiState<RefundOrderGoodsResponseDTO>> =
        MutableLiveData()
    /**
     * This property shares its name with the method addOrderRefund. Kotlin allows that because one
     * is a property and the other a function, and addOrderRefund.value inside the method refers to
     * this field.
     */
    var addOrderRefund: MutableLiveData<UpdateUiState<Any>> = MutableLiveData()
    /**
     * Holds a bare value, not an UpdateUiState, so there is no success or error flag. It is set
     * only through reFundReason, synchronously, with no request involved.
     */
    var reFundReason: MutableLiveData<RefundReson> = MutableLiveData()
    /**
     * Holds whatever string changeRefundType received. It is bare state with no request behind it.
     */
    var changeRefundReason: MutableLiveData<String> = MutableLiveData()
    /**
     * Holds whatever Int was last passed to reasonPosition. It starts with no value until that
     * method is called.
     */
    var reasonPosition: MutableLiveData<Int> = MutableLiveData()

    // 发布评论
    var publishEvaluation: MutableLiveData<UpdateUiState<Any>> = MutableLiveData()

    // 删除评论
    val deleteEvaluation: MutableLiveData<UpdateUiState<Any>> = MutableLiveData()

    // 获取评论详情
    var evaluationDetailResult: MutableLiveData<UpdateUiState<EvaluationDetail>> = MutableLiveData()

    /**
     * 查询订单列表
     * <p>
     * 根据订单状态和页码查询订单列表，并处理请求结果。
     * @param orderState 订单状态。
     * @param currentPage 当前页码。
     * @param isShowDialog 是否显示加载对话框。
     */
    fun queryOrderList(
        orderState: String,
        currentPage: Int,
        isShowDialog: Boolean
    ) {
        // The lambda builds OrderViewModelQueryOrderList from the state filter and page number,
        // then invokes the result with the trailing parentheses. request then routes the outcome
        // to exactly one of the two callbacks below.
        request(
            { OrderViewModelQueryOrderList(orderState, currentPage)() },
            {
                // The type argument is inferred from it, giving
                // UpdateUiState<QueryOrderListResult> with isSuccess true.
                val updateUiState = UpdateUiState(isSuccess = true, result = it)
                // This uses postValue rather than setValue, so LiveData dispatches it later on the
                // main thread. If several posts arrive before dispatch, only the last one reaches
                // observers, so two quick page loads can collapse into a single update.
                queryOrderList.postValue(updateUiState)
                // Debug log only; it does not change any state. The same message is written on
                // success and on failure.
                Log.d("倒计时", "queryOrderList.postValue(updateUiState)")
            },
            {
                // The type argument must be given here because there is no result to infer it
                // from. This method and queryAfterSaleList are the only ones that forward errCode
                // as errorCode; every other failure state carries only errorMsg.
                val updateUiState = UpdateUiState<QueryOrderListResult>(
                    isSuccess = false,
                    errorMsg = it.errorMsg,
                    errorCode = it.errCode
                )
                queryOrderList.postValue(updateUiState)
                Log.d("倒计时", "queryOrderList.postValue(updateUiState)")
            },
            showLoading = isShowDialog
        )
    }


    /**
     * 查询售后订单列表
     * <p>
     * 根据售后状态和页码查询售后订单列表，并处理请求结果。
     * @param orderState 售后状态。
     * @param currentPage 当前页码。
     * @param isShowDialog 是否显示加载对话框。
     */
    fun queryAfterSaleList(
        orderState: String,
        currentPage: Int,
        isShowDialog: Boolean
    ) {
        // Same flow as queryOrderList, but through OrderViewModelQueryAfterSaleList, with
        // orderState used as the after-sale status filter.
        request(
            { OrderViewModelQueryAfterSaleList(orderState, currentPage)() },
            {
                val updateUiState = UpdateUiState(isSuccess = true, result = it)
                // Assigning value calls setValue, which LiveData requires on the main thread and
                // delivers to active observers straight away, unlike the postValue used in
                // queryOrderList.
                queryAfterSaleList.value = updateUiState
            },
            {
                // errCode is forwarded as errorCode here too, so observers of queryAfterSaleList
                // can branch on the code as well as the message.
                val updateUiState = UpdateUiState<QueryAfterSaleListResult>(
                    isSuccess = false,
                    errorMsg = it.errorMsg,
                    errorCode = it.errCode
                )
                queryAfterSaleList.value = updateUiState
            },
            showLoading = isShowDialog
        )
    }

    /**
     * 查询指定订单的全部售后列表
     * <p>
     * 根据订单号和页码查询指定订单的全部售后列表，并处理请求结果。
     * @param orderId 订单号。
     * @param currentPage 当前页码。
     * @param isShowDialog 是否显示加载对话框。
     */
    fun queryAfterSaleAll(
        orderId: String,
        currentPage: Int,
        isShowDialog: Boolean
    ) {
        // This lists every after-sale record of one order, identified by orderId. The result goes
        // to orderAfterSaleList rather than queryAfterSaleList, so both lists can be shown at once
        // without replacing each other.
        request(
            { OrderViewModelQueryAfterSaleAll(orderId, currentPage)() },
            {
                val updateUiState = UpdateUiState(isSuccess = true, result = it)
                orderAfterSaleList.value = updateUiState
            },
            {
                // Only errorMsg is set, so errorCode keeps whatever default UpdateUiState gives
                // it.
                val updateUiState = UpdateUiState<QueryAfterSaleListResult>(
                    isSuccess = false,
                    errorMsg = it.errorMsg
                )
                orderAfterSaleList.value = updateUiState
            },
            showLoading = isShowDialog
        )
    }

    /**
     * 取消订单
     * <p>
     * 根据订单号取消订单，并处理请求结果。
     * @param orderId 订单号。
     */
    fun cancelOrder(orderId: String) {
        // The alias cancelOrderBlock is needed because an unqualified cancelOrder(orderId) inside
        // this class resolves to this member method, which would call itself instead of the
        // package-level function. The other Block aliases serve the same purpose.
        request(
            { cancelOrderBlock(orderId) },
            {
                val updateUiState = UpdateUiState(isSuccess = true, result = it)
                // orderCancelRes is written by cancelOrder, cancelAfterSale and
                // checkLogisticsNumber. An observer of this field alone cannot tell which of the
                // three calls produced a given state.
                orderCancelRes.value = updateUiState
            },
            {
                val updateUiState = UpdateUiState<Any>(
                    isSuccess = false,
                    errorMsg = it.errorMsg
                )
                orderCancelRes.value = updateUiState
            },
            showLoading = true
        )
    }

    /**
     * 取消售后
     * <p>
     * 根据售后单号取消售后，并处理请求结果。
     * @param refundId 售后单号。
     */
    fun cancelAfterSale(refundId: String) {
        // Identifies the after-sale record by refundId and always shows the loading dialog.
        request(
            { cancelAfterSaleBlock(refundId) },
            {
                val updateUiState = UpdateUiState(isSuccess = true, result = it)
                // Writes to the shared orderCancelRes rather than a field of its own, so success
                // here looks the same to observers as a successful order cancel.
                orderCancelRes.value = updateUiState
            },
            {
                val updateUiState = UpdateUiState<Any>(
                    isSuccess = false,
                    errorMsg = it.errorMsg
                )
                orderCancelRes.value = updateUiState
            },
            showLoading = true
        )
    }

    /**
     * 禁止销售状态
     * <p>
     * 根据商品 ID 查询商品是否被禁止销售，并处理请求结果。
     * @param commonId 商品 ID。
     */
    fun forbidSaleStatus(commonId: String) {
        // Asks about the goods identified by commonId, and the ForbidSaleData result lands in the
        // forbidSaleStatus field.
        request(
            { forbidSaleStatusBlock(commonId) },
            {
                val updateUiState = UpdateUiState(isSuccess = true, result = it)
                // Here forbidSaleStatus is the property, not this method of the same name, because
                // it is followed by .value.
                forbidSaleStatus.value = updateUiState
            },
            {
                val updateUiState = UpdateUiState<ForbidSaleData>(
                    isSuccess = false,
                    errorMsg = it.errorMsg
                )
                forbidSaleStatus.value = updateUiState
            },
            showLoading = true
        )
    }

    /**
     * Sends orderId through checkLogisticsNumberBlock with the loading dialog always on. Its Any
     * result is written to orderCancelRes, the field shared with the two cancel methods.
     */
    fun checkLogisticsNumber(orderId: String) {
        request(
            { checkLogisticsNumberBlock(orderId) },
            {
                val updateUiState = UpdateUiState(isSuccess = true, result = it)
                orderCancelRes.value = updateUiState
            },
            {
                val updateUiState = UpdateUiState<Any>(
                    isSuccess = false,
                    errorMsg = it.errorMsg
                )
                orderCancelRes.value = updateUiState
            },
            showLoading = true
        )
    }

    /**
     * isShowDialog defaults to true, so callers that want a silent refresh of the order detail
     * must pass false.
     */
    fun getOrderDetail(orderId: String, isShowDialog: Boolean = true) {
        request(
            { getOrderDetailBlock(orderId) },
            {
                val updateUiState = UpdateUiState(isSuccess = true, result = it)
                orderDetailsResult.value = updateUiState
            },
            {
                val updateUiState = UpdateUiState<OrderDetailsResult>(
                    isSuccess = false,
                    errorMsg = it.errorMsg
                )
                orderDetailsResult.value = updateUiState
            },
            showLoading = isShowDialog
        )
    }

    /**
     * refundId and refundType are forwarded together in that order, and both callbacks write to
     * afterSaleDetailsResult.
     */
    fun getAfterSaleDetail(refundId: String, refundType: String, isShowDialog: Boolean = true) {
        request(
            { getAfterSaleDetailBlock(refundId, refundType) },
            {
                val updateUiState = UpdateUiState(isSuccess = true, result = it)
                afterSaleDetailsResult.value = updateUiState
            },
            {
                val updateUiState = UpdateUiState<AfterSaleDetailsResult>(
                    isSuccess = false,
                    errorMsg = it.errorMsg
                )
                afterSaleDetailsResult.value = updateUiState
            },
            showLoading = isShowDialog
        )
    }

    /**
     * The block takes the page number first, so the arguments are reordered. For example,
     * loadMoreRecommend("A", 3, 7) calls loadMoreRecommendBlock(3, "A", 7). No dialog is shown, so
     * loading more does not block the screen.
     */
    fun loadMoreRecommend(pageTypeEnum: String, pageNum: Int, randomIndex: Int) {
        request(
            { loadMoreRecommendBlock(pageNum, pageTypeEnum, randomIndex) },
            {
                val updateUiState = UpdateUiState(isSuccess = true, result = it)
                recommendOrderData.value = updateUiState

            },
            {
                val updateUiState = UpdateUiState<WaterFallGoodsData>(
                    isSuccess = false,
                    errorMsg = it.errorMsg
                )
                recommendOrderData.value = updateUiState
            },
            showLoading = false
        )
    }

    /**
     * Fetches the invoice link data for orderId with the dialog shown; both outcomes land in
     * invoiceUrlResult.
     */
    fun getInvoiceUrl(orderId: String) {
        request(
            { getInvoiceUrlBlock(orderId) },
            {
                val updateUiState = UpdateUiState(isSuccess = true, result = it)
                invoiceUrlResult.value = updateUiState
            },
            {
                val updateUiState = UpdateUiState<InvoiceUrlData>(
                    isSuccess = false,
                    errorMsg = it.errorMsg
                )
                invoiceUrlResult.value = updateUiState
            },
            showLoading = true
        )
    }

    /**
     * Forwards the caller's KdNiaoLogisticsReq unchanged; this method builds no part of the
     * request itself.
     */
    fun getLogisticsList(kdNiaoLogisticsReq: KdNiaoLogisticsReq) {
        request(
            { getLogisticsListBlock(kdNiaoLogisticsReq) },
            {
                val updateUiState = UpdateUiState(isSuccess = true, result = it)
                orderLogisticsResult.value = updateUiState
            },
            {
                val updateUiState = UpdateUiState<KdNiaoLogisticsRes>(
                    isSuccess = false,
                    errorMsg = it.errorMsg
                )
                orderLogisticsResult.value = updateUiState
            },
            showLoading = true
        )
    }

    /**
     * The result is a list of OrderPackage; on failure the state has no list, only errorMsg.
     */
    fun getOrderPackageCode(orderId: String) {
        request(
            { getOrderPackageCodeBlock(orderId) },
            {
                val updateUiState = UpdateUiState(isSuccess = true, result = it)
                orderPackageResult.value = updateUiState
            },
            {
                val updateUiState = UpdateUiState<List<OrderPackage>>(
                    isSuccess = false,
                    errorMsg = it.errorMsg
                )
                orderPackageResult.value = updateUiState
            },
            showLoading = true
        )
    }

    /**
     * Uses the same List<OrderPackage> result type as getOrderPackageCode but writes to
     * afterSaleLogisticsTracks, keyed by after-sale ID and type instead of order ID.
     */
    fun getAfterSaleLogisticsTracks(afterSaleId: String, afterSaleType: String) {
        request(
            { getAfterSaleLogisticsTracksBlock(afterSaleId, afterSaleType) },
            {
                val updateUiState = UpdateUiState(isSuccess = true, result = it)
                afterSaleLogisticsTracks.value = updateUiState
            },
            {
                val updateUiState = UpdateUiState<List<OrderPackage>>(
                    isSuccess = false,
                    errorMsg = it.errorMsg
                )
                afterSaleLogisticsTracks.value = updateUiState
            },
            showLoading = true
        )
    }

    /**
     * Loads payment info for orderId into orderPayInfoDetail with the loading dialog always shown.
     */
    fun  getOrderPayInfoDetail(orderId: String){
        request(
            { getOrderPayInfoDetailBlock(orderId) },
            {
                val updateUiState = UpdateUiState(isSuccess = true, result = it)
                orderPayInfoDetail.value = updateUiState
            },
            {
                val updateUiState = UpdateUiState<PayInfoDetailRes>(
                    isSuccess = false,
                    errorMsg = it.errorMsg
                )
                orderPayInfoDetail.value = updateUiState
            },
            showLoading = true
        )
    }

    /**
     * The type string is passed straight to getRefundPhoneBlock; see refundPhone for how repeated
     * calls replace each other.
     */
    fun getRefundPhone(type: String) {
        request(
            { getRefundPhoneBlock(type) },
            {
                val updateUiState = UpdateUiState(isSuccess = true, result = it)
                refundPhone.value = updateUiState
            },
            {
                val updateUiState = UpdateUiState<RefundPhoneRes>(
                    isSuccess = false,
                    errorMsg = it.errorMsg
                )
                refundPhone.value = updateUiState
            },
            showLoading = true
        )
    }

    /**
     * Reasons are requested per orderId, but each call replaces refundReasonList whatever order it
     * was for.
     */
    fun getRefundReasonList(orderId: String) {
        request(
            { getRefundReasonListBlock(orderId) },
            {
                val updateUiState = UpdateUiState(isSuccess = true, result = it)
                refundReasonList.value = updateUiState
            },
            {
                val updateUiState = UpdateUiState<List<RefundReasonRes>>(
                    isSuccess = false,
                    errorMsg = it.errorMsg
                )
                refundReasonList.value = updateUiState
            },
            showLoading = true
        )
    }

    /**
     * parentOrderId defaults to null and is passed on as is, so a caller with no parent order can
     * omit it.
     */
    fun getRefundGoodsList(orderId: String, parentOrderId: String? = null) {
        request(
            { getRefundGoodsListBlock(orderId, parentOrderId) },
            {
                val updateUiState = UpdateUiState(isSuccess = true, result = it)
                refundGoodsListLiveData.value = updateUiState
            },
            {
                val updateUiState = UpdateUiState<RefundOrderGoodsResponseDTO>(
                    isSuccess = false,
                    errorMsg = it.errorMsg
                )
                refundGoodsListLiveData.value = updateUiState
            },
            showLoading = true
        )
    }

    /**
     * parentOrderId is nullable but has no default here, unlike getRefundGoodsList, so callers
     * must pass it explicitly, even as null.
     */
    fun getRefundGoodsConfirmList(orderId: String, parentOrderId: String?, goodsId: String) {
        request(
            { getRefundGoodsConfirmListBlock(orderId, parentOrderId, goodsId) },
            {
                val updateUiState = UpdateUiState(isSuccess = true, result = it)
                refundConfirmList.value = updateUiState
            },
            {
                val updateUiState = UpdateUiState<RefundOrderGoodsResponseDTO>(
                    isSuccess = false,
                    errorMsg = it.errorMsg
                )
                refundConfirmList.value = updateUiState
            },
            showLoading = true
        )
    }

    /**
     * The parameter named request is the refund body, AddOrderRefundReq, and the lambda forwards
     * it unchanged to addOrderRefundBlock.
     */
    fun addOrderRefund(
        request: AddOrderRefundReq
    ) {
        request(
            { addOrderRefundBlock(request) },
            {
                val updateUiState = UpdateUiState(isSuccess = true, result = it)
                addOrderRefund.value = updateUiState
            },
            {
                val updateUiState = UpdateUiState<Any>(
                    isSuccess = false,
                    errorMsg = it.errorMsg
                )
                addOrderRefund.value = updateUiState
            },
            showLoading = true
        )
    }

    /**
     * Runs without the loading dialog. The lambda builds OrderViewModelQueryAddressList from
     * memberNo and invokes it, like the list queries above.
     */
    fun queryAddressList(memberNo: String) {
        request(
            { OrderViewModelQueryAddressList(memberNo)() },
            {
                val updateUiState = UpdateUiState(isSuccess = true, result = it)
                userAddressListLiveData.value = updateUiState
            },
            {
                val updateUiState = UpdateUiState<UserAddress>(
                    isSuccess = false,
                    errorMsg = it.errorMsg
                )
                userAddressListLiveData.value = updateUiState
            },
            showLoading = false
        )
    }

    /**
     * Synchronous setter with no network call. It uses setValue, so it must run on the main
     * thread.
     */
    fun reFundReason(refundReson: RefundReson) {
        reFundReason.value = refundReson
    }

    /**
     * Stores the given position without a range check; any Int, including negative values, is kept
     * as is.
     */
    fun reasonPosition(position: Int) {
        reasonPosition.value = position
    }

    /**
     * Writes to changeRefundReason, not to a field named after this method.
     */
    fun changeRefundType(type: String) {
        changeRefundReason.value = type
    }

    /**
     * 发布评论
     * <p>
     * 根据评论详情发布评论，并处理请求结果。
     * @param request 评论详情。
     * @param isShowDialog 是否显示加载对话框。
     */
    fun publishEvaluation(request: PublishEvaluationRequest, isShowDialog: Boolean = true){
            // Same shape as the other calls: OrderViewModelPublishEvaluation is built from the
            // request and invoked, and both outcomes land in publishEvaluation. The dialog shows
            // unless the caller passes false.
            request(
                { OrderViewModelPublishEvaluation(request)() },
                {
                    val updateUiState = UpdateUiState(isSuccess = true, result = it)
                    publishEvaluation.value = updateUiState
                },
                {
                    val updateUiState = UpdateUiState<Any>(
                        isSuccess = false,
                        errorMsg = it.errorMsg
                    )
                    publishEvaluation.value = updateUiState
                },
                showLoading = isShowDialog
            )
        }

    /**
     * 获取评价详情
     * <p>
     * 根据评论ID，获取评论详情
     * @param evaluateId 评论ID
     * @param isShowDialog 是否显示加载对话框。
     */
    fun getEvaluationDetail(evaluateId: String, isShowDialog: Boolean = true) {
        // Loads a single evaluation by evaluateId. On failure only errorMsg is set, with no error
        // code.
        request(
            { getEvaluationDetailBlock(evaluateId) },
            {
                val updateUiState = UpdateUiState(isSuccess = true, result = it)
                evaluationDetailResult.value = updateUiState
            },
            {
                val updateUiState = UpdateUiState<EvaluationDetail>(
                    isSuccess = false,
                    errorMsg = it.errorMsg
                )
                evaluationDetailResult.value = updateUiState
            },
            showLoading = isShowDialog
        )
    }

    /**
     * 删除评价
     * <p>
     * 根据评论ID，删除评论
     * @param evaluateId 评论ID
     * @param isShowDialog 是否显示加载对话框。
     */
    fun deleteEvaluation(evaluateId: String, isShowDialog: Boolean = true) {
        // Both outcomes are written to the deleteEvaluation field, which shares its name with this
        // method; the dialog defaults to shown.
        request(
            { deleteEvaluationBlock(evaluateId) },
            {
                val updateUiState = UpdateUiState(isSuccess = true, result = it)
                deleteEvaluation.value = updateUiState
            },
            {
                val updateUiState = UpdateUiState<Any>(
                    isSuccess = false,
                    errorMsg = it.errorMsg
                )
                deleteEvaluation.value = updateUiState
            },
            showLoading = isShowDialog
        )
    }
}
