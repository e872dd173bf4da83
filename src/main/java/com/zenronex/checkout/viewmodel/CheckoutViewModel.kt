/*
 * Drives the checkout screen by sending checkout, payment, address, real-name and stock-hold
 * requests through the base `request` helper and publishing each outcome to a matching LiveData.
 * Every method passes `request` three lambdas: the service call, a success handler that posts
 * `UpdateUiState(true, result)`, and a failure handler that posts `UpdateUiState(false,
 * errorMsg)`. Observers tell the two apart by the boolean flag. Each stream holds only its most
 * recent result, so a later response overwrites an earlier one.
 */
package com.zenronex.checkout.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.zenronex.baselibrary.data.Address
import com.zenronex.baselibrary.data.CheckoutDetailRequest
import com.zenronex.baselibrary.data.CouponInfo
import com.zenronex.baselibrary.data.Good
import com.zenronex.baselibrary.data.PreOccupancyRequest
import com.zenronex.baselibrary.data.PreOccupancyResp
import com.zenronex.baselibrary.data.SubmitInvoiceInfo
import com.zenronex.baselibrary.data.UserAddress
import com.zenronex.baselibrary.api.callback.UpdateUiState
import com.zenronex.baselibrary.viewmodel.BaseViewModel
import com.zenronex.baselibrary.viewmodel.request
import com.zenronex.checkout.model.CheckoutDetailResult
import com.zenronex.checkout.model.CheckoutPlaceOrderInvoiceRequest
import com.zenronex.checkout.model.PaymentList
import com.zenronex.checkout.model.PlaceOrderResult
import com.zenronex.checkout.model.RealNameInfo
import com.zenronex.checkout.service.checkoutApiService
import com.zenronex.share.manager.ShareRecordManager

class CheckoutViewModel : BaseViewModel() {

    /**
     * Declared as `var`, so assigning a new instance would leave existing observers attached to
     * the old one and they would stop getting updates.
     */
    var checkoutDetailsResult: MutableLiveData<UpdateUiState<CheckoutDetailResult>> =
        MutableLiveData()
    var paymentListResult: MutableLiveData<UpdateUiState<PaymentList>> = MutableLiveData()
    var placeOrderResult: MutableLiveData<UpdateUiState<PlaceOrderResult>> = MutableLiveData()

    val userAddressListLiveData: MutableLiveData<UpdateUiState<UserAddress>> = MutableLiveData()
    var realNameInfoLiveData: MutableLiveData<UpdateUiState<RealNameInfo>> = MutableLiveData()

    var preOccupancyRespLiveData: MutableLiveData<UpdateUiState<PreOccupancyResp>> =
        MutableLiveData()

    /**
     * Forwards every argument, in order, into `CheckoutDetailRequest`, turning a null `preUseId`
     * into an empty string. `isShowDialog` defaults to true and is passed through to `request`
     * unchanged.
     */
    fun getCheckoutDetail(
        preUseId: String?,
        goodsList: ArrayList<Good>,
        shopGoldPayAmount: Double,
        prePayAmount: Double,
        couponInfo: CouponInfo?,
        opType: Int,
        address: Address?,
        promotionId: String,
        couponId: String,
        promoType: String,
        couponType: String,
        saleChannelId: String,
        isShowDialog: Boolean = true
    ) {

        request(
            {
                checkoutApiService.getCheckoutDetail(
                    CheckoutDetailRequest(
                        preUseId ?: "", goodsList, shopGoldPayAmount, prePayAmount,
                        couponInfo, opType, address, promotionId, couponId, promoType, couponType, saleChannelId
                    )
                )
            },
            {
                // Assigning `value` calls `setValue`, which LiveData allows only on the main
                // thread, so the success and failure handlers must run there.
                UpdateUiState(true, it).apply { checkoutDetailsResult.value = this }
            },
            {
                UpdateUiState<CheckoutDetailResult>(false, errorMsg = it.errorMsg).apply {
                    checkoutDetailsResult.value = this
                }
            },
            isShowDialog
        )

    }

    /**
     * Builds the order request the same way on both branches, except for sharer data when the app
     * was opened from a share.
     */
    fun placeOrder(
        preUseId: String?,
        goodsList: ArrayList<Good>,
        shopGoldPayAmount: Double,
        prePayAmount: Double,
        cashAmount: String,
        address: Address?,
        originalPrice: String,
        discountPrice: Double,
        discountAmount: Double,
        remarks: String,
        invoice: SubmitInvoiceInfo,
        saleChannelId: String
    ) {
        request(
            {
                // On the share path the order carries a `shareSource` and each good's sharer id.
                // For example, when `isRecordDirectPurchase` is false, the request is sent with
                // `"2"`.
                if (ShareRecordManager.isLaunchedByShare) {
                    // 分享直购为 "1"，否则为 "2"
                    val shareSource = if (ShareRecordManager.isRecordDirectPurchase) {
                        "1"
                    } else {
                        "2"
                    }
                    // Sets `sharerId` on the caller's own `Good` objects, so the change stays
                    // visible in the list the caller passed in after this method returns.
                    goodsList.forEach { good ->
                        good.sharerId = ShareRecordManager.shareMemberId
                    }
                    CheckoutPlaceOrderInvoiceRequest(
                        preUseId ?: "",
                        goodsList,
                        shopGoldPayAmount, prePayAmount, cashAmount, address, originalPrice,
                        discountPrice, discountAmount, remarks, invoice, saleChannelId, shareSource
                    ).run {
                        // Logs the whole request object through its `toString`, under the tag
                        // "CheckoutActivity", before it is sent.
                        Log.d("CheckoutActivity", "ShareRecordManager 分享下单入参:" + this)
                        checkoutApiService.placeOrderInvoice(
                            this
                        )
                    }
                } else {
                    // Leaves out `shareSource`, so this path relies on the constructor's default
                    // for that parameter.
                    CheckoutPlaceOrderInvoiceRequest(
                        preUseId ?: "",
                        goodsList,
                        shopGoldPayAmount, prePayAmount, cashAmount, address, originalPrice,
                        discountPrice, discountAmount, remarks, invoice, saleChannelId
                    ).run {
                        Log.d("CheckoutActivity", "ShareRecordManager 正常下单入参:" + this)
                        checkoutApiService.placeOrderInvoice(
                            this
                        )
                    }
                }
            },
            {
                // A successful order and a failed one both land in `placeOrderResult`. Only the
                // flag and `errorMsg` separate them.
                UpdateUiState(true, it).apply { placeOrderResult.value = this }
            },
            {
                UpdateUiState<PlaceOrderResult>(false, errorMsg = it.errorMsg).apply {
                    placeOrderResult.value = this
                }
            },
            true
        )
    }

    //获取实名认证信息
    fun getRealNameInfo() {
        // Passes false as the final argument, unlike `placeOrder`, which passes true.
        request(
            { checkoutApiService.getRealNameInfo() },
            {
                UpdateUiState(true, it).apply { realNameInfoLiveData.value = this }
            },
            {
                UpdateUiState<RealNameInfo>(false, errorMsg = it.errorMsg).apply {
                    realNameInfoLiveData.value = this
                }
            },
            false
        )
    }

    //获取支付方式列表
    fun getPaymentList() {
        request(
            {
                // Sends a bare `Any()` instance as the argument, so this code supplies no request
                // fields.
                checkoutApiService.getPaymentList(Any())
            },
            {
                UpdateUiState(true, it).apply { paymentListResult.value = this }
            },
            {
                UpdateUiState<PaymentList>(false, errorMsg = it.errorMsg).apply {
                    paymentListResult.value = this
                }
            },
            false
        )

    }

    //获取用户的地址列表
    fun queryAddressList(memberNo: String) {

        // Passes `memberNo` unchecked. An empty value still goes to the service.
        request(
            { checkoutApiService.findUserAddress(memberNo) },
            {
                UpdateUiState(true, it).apply { userAddressListLiveData.value = this }
            },

            {
                UpdateUiState<UserAddress>(false, errorMsg = it.errorMsg).apply {
                    userAddressListLiveData.value = this
                }
            },
            false
        )
    }


    //预占库存
    fun preOccupancy(reOccupancyRequest: PreOccupancyRequest) {

        // Unlike the other calls, this one passes two more positional arguments to `request`, null
        // and true. Their meaning comes from `request`'s own signature, so keep their order intact
        // when editing.
        request(
            {
                checkoutApiService.preOccupancy(reOccupancyRequest)
            },
            {
                // The stock-hold response goes only to `preOccupancyRespLiveData`. Callers must
                // observe that stream to know whether the stock was held before placing an order.
                UpdateUiState(true, it).apply { preOccupancyRespLiveData.value = this }
            },
            {
                UpdateUiState<PreOccupancyResp>(false, errorMsg = it.errorMsg).apply {
                    preOccupancyRespLiveData.value = this
                }
            },
            false,
            null,
            true
        )
    }


}
