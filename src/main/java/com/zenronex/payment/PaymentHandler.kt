/*
 * Pays for an order, either by showing a payment-method dialog or by starting a payment request
 * directly. Both public entry points share a 2-second per-instance throttle and store the
 * openSuccessActivity flag in the companion. That flag later decides whether outcomes navigate to
 * the pay-success page or the order list. The direct path records the channel and checks that
 * WeChat is installed when needed. It then asks the activity-scoped PayViewModel for prepay data
 * and observes its LiveData, passing the parameters to payWithAlipay or payWithWeChat. The result
 * is reported through the PaymentCallback.
 */
package com.zenronex.payment

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.zenronex.baselibrary.ext.util.LogUtils
import com.zenronex.baselibrary.ext.util.showToast
import com.zenronex.baselibrary.route.CommonRouteUtil
import com.zenronex.payment.dialog.PaySelecteDialogManager
import com.zenronex.payment.model.PayParams
import unnamed.QueryOrderAndPayReq

/**
 * Each instance has its own click throttle, but the companion fields are shared by every instance.
 */
class PaymentHandler {
    companion object {
        /**
         * Holds the channel of the latest direct request; the LiveData observer reads it to choose
         * the Alipay or WeChat branch.
         */
        var payChannel: String = ""
        /**
         * Read by failPay, successPay and failPayOrderAll; when false, they skip navigation and
         * the outcome is reported only through the callback.
         */
        var isOpenSuccessActivity = true
    }

    interface PaymentCallback {
        fun onPaymentSuccess(transactionId: String)
        fun onPaymentFailure(errorMessage: String)
    }

    //点击支付次数限制
    var startTime = 0L


    fun showPaymentDialog(
        activity: AppCompatActivity,
        orderId: String,
        payMoney: String,
        callback: PaymentCallback,
        openSuccessActivity: Boolean
    ) {
        // 检查当前时间与上次点击的时间差，如果小于2000毫秒，则不做任何操作
        if (System.currentTimeMillis() - startTime <= 2000L) return
        // 更新上次点击的时间戳
        startTime = System.currentTimeMillis()
        // Set before dispatch because the navigation helpers read it later, when the payment
        // result arrives.
        Companion.isOpenSuccessActivity = openSuccessActivity
        showPaymentDialog(activity, orderId, payMoney, callback)
    }

    fun initiatePayment(
        activity: AppCompatActivity,
        queryOrderAndPayReq: QueryOrderAndPayReq,
        callback: PaymentCallback,
        openSuccessActivity: Boolean
    ) {
        // Uses the same startTime as showPaymentDialog, so a dialog request also blocks a direct
        // payment within 2 seconds.
        if (System.currentTimeMillis() - startTime <= 2000L) return
        //点击支付次数限制
        startTime = System.currentTimeMillis()
        Companion.isOpenSuccessActivity = openSuccessActivity
        initiatePayment(activity, queryOrderAndPayReq, callback)
    }

    private fun showPaymentDialog(
        activity: AppCompatActivity,
        orderId: String,
        payMoney: String,
        callback: PaymentCallback
    ) {
        // Passes the order id and amount to PaySelecteDialogManager using the activity's fragment
        // manager.
        PaySelecteDialogManager.showDialog(activity.supportFragmentManager,orderId,payMoney)
    }

    private fun initiatePayment(
        activity: AppCompatActivity,
        queryOrderAndPayReq: QueryOrderAndPayReq,
        callback: PaymentCallback
    ) {
        payChannel = queryOrderAndPayReq.payChannel
        // Only the WeChat channel is checked for an installed app, and the check runs before any
        // pay-info request.
        if (queryOrderAndPayReq.payChannel == "wechat") {
            // Check if WeChat is installed
            if (!isWechatInstalled(activity)) {
                "请先安装微信".showToast()
                if (isOpenSuccessActivity) {
                    //跳转到订单列表界面
                    failPayOrderAll()
                }
                callback.onPaymentFailure("失败")
                return
            }
        }
        // viewModels returns a lazy delegate; value gives the ViewModel scoped to this activity,
        // so repeated calls share one LiveData.
        val payViewModel = activity.viewModels<PayViewModel>()

        // Clears observers from earlier calls on this activity so one result does not trigger
        // several stacked handlers.
        payViewModel.value.payLiveData.removeObservers(activity)
        payViewModel.value.getPayInfo(queryOrderAndPayReq)
        payViewModel.value.payLiveData.observe(activity) { result ->
            if (result.isSuccess) {
                // A successful response without prePayParamMap fails. Otherwise the companion
                // payChannel picks the branch, and a channel other than alipay or wechat invokes
                // no callback.
                if (null != result.data?.prePayParamMap) {
                    LogUtils.debugInfo("lf---queryOrderAndPayReq.payChannel: " + queryOrderAndPayReq.payChannel)
                    //支付宝支付
                    if (payChannel == "alipay") {
                        // A null or empty prePayParam string goes to the failure branch instead of
                        // payWithAlipay.
                        if (!result.data?.prePayParamMap?.prePayParam.isNullOrEmpty()) {
                            val wxprepayid = result.data?.prePayParamMap?.prePayParam!!
                            payWithAlipay(
                                activity,
                                wxprepayid,
                                { paymentResult ->
                                    when (paymentResult.resultStatus) {
                                        "9000" -> {
                                            // Only resultStatus "9000" succeeds; "6001" and every
                                            // other status take the same failure path.
                                            successPay(activity, queryOrderAndPayReq.orderId)
                                            callback.onPaymentSuccess("成功")
                                        }

                                        "6001" -> {
                                            failPay(activity)
                                            callback.onPaymentFailure("失败")
                                        }

                                        else -> {
                                            failPay(activity)
                                            callback.onPaymentFailure("失败")
                                        }
                                    }
                                },
                                { })
                        } else {
                            failPay(activity)
                            callback.onPaymentFailure("失败")
                        }
                    } else if (payChannel == "wechat") {//微信
                        // The !! on payParams relies on the non-null check of prePayParamMap
                        // above.
                        val payParams = result.data?.prePayParamMap
                        payWithWeChat(
                            context = activity,
                            payParams = PayParams(
                                payParams!!.appid,
                                payParams.partnerid,
                                payParams.prepayid,
                                payParams.noncestr,
                                payParams.timestamp,
                                sign = payParams.sign,
                            ),
                            onSuccess = {
                                LogUtils.debugInfo("wechat支付成功")
                                successPay(activity,queryOrderAndPayReq.orderId)
                                callback.onPaymentSuccess("成功")
                            },
                            onError = {
                                LogUtils.debugInfo("wechat支付失败")
                                failPay(activity)
                                callback.onPaymentFailure("失败")
                            })
                    }
                } else {
                    failPay(activity)
                    callback.onPaymentFailure("失败")
                }
            } else {
                // Shows the server's error message, and here the callback runs before failPay
                // navigates.
                ToastUtils.showShort(result.errorMsg)
                callback.onPaymentFailure("失败")
                failPay(activity)
            }
        }
    }

    /**
     * Called when WeChat is missing; it checks the flag itself and opens the order list with
     * argument "0".
     */
    private fun failPayOrderAll(){
        if (isOpenSuccessActivity) {
            //跳转到订单列表界面
            CommonRouteUtil.commonService.navigatePageArgs(
                "/order/orderListViewPage",
                "0"
            )
        }
    }

    internal fun failPay(activity: AppCompatActivity) {
        if (isOpenSuccessActivity) {
            //跳转到订单列表界面
            CommonRouteUtil.commonService.navigatePageArgs(
                "/order/orderListViewPage",
                "0"
            )
        }
    }

    /**
     * Opens the pay-success page with the order id as its argument.
     */
    internal fun successPay(activity: AppCompatActivity, orderId: String) {
        if (isOpenSuccessActivity) {
            //跳转到支付成功界面
            CommonRouteUtil.commonService.navigatePageArgs(
                "/order/Pay/PaySuccessActivity",
                orderId
            )
        }
    }

    //检查微信是否已安装
    private fun isWechatInstalled(context: Context): Boolean {
        val packageManager: PackageManager = context.packageManager
        // getPackageInfo for com.tencent.mm returns normally if the package is present and throws
        // NameNotFoundException if it is not.
        return try {
            packageManager.getPackageInfo("com.tencent.mm", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
