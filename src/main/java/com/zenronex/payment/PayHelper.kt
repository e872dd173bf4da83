/*
 * Starts an Alipay or WeChat payment from an activity and reports the outcome through callbacks.
 * Alipay returns a result map from its SDK call, while WeChat results arrive later through a
 * shared payment event.
 */
package com.zenronex.payment

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zenronex.baselibrary.base.eventViewModel
import com.zenronex.payment.model.PayParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 支付宝支付：orderInfo 为服务端返回的订单串，结果（resultStatus/result/memo）在主线程回调
 */
fun payWithAlipay(
    activity: AppCompatActivity,
    orderInfo: String,
    onResult: (PayResult) -> Unit,
    onError: (String) -> Unit
) {
    // lifecycleScope starts on the main thread, so both callbacks run there.
    activity.lifecycleScope.launch {
        try {
            // payV2 会阻塞，须在子线程调用
            val result = withContext(Dispatchers.IO) { PayTask(activity).payV2(orderInfo, true) }
            // Keys absent from the result map become empty strings.
            onResult(PayResult(result["memo"] ?: "", result["result"] ?: "", result["resultStatus"] ?: ""))
        } catch (e: Exception) {
            onError(e.message ?: "支付宝支付失败")
        }
    }
}

/**
 * 微信支付：调起微信后由 wxapi.WXPayEntryActivity 通过 eventViewModel.payEvent 回传结果
 */
fun payWithWeChat(
    context: AppCompatActivity,
    payParams: PayParams,
    onSuccess: () -> Unit,
    onError: (String) -> Unit
) {
    val api = WXAPIFactory.createWXAPI(context, payParams.appid)
    // Nothing is registered or observed when WeChat is missing.
    if (!api.isWXAppInstalled) {
        onError("未安装微信")
        return
    }
    api.registerApp(payParams.appid)
    val req = PayReq().apply {
        appId = payParams.appid
        partnerId = payParams.partnerid
        prepayId = payParams.prepayid
        nonceStr = payParams.noncestr
        timeStamp = payParams.timestamp
        packageValue = payParams.packageValue
        sign = payParams.sign
        extData = payParams.extData
    }
    // Drops earlier observers tied to this activity, so repeated payments don't stack callbacks.
    eventViewModel.payEvent.removeObservers(context)
    eventViewModel.payEvent.observe(context) { isPaid ->
        eventViewModel.payEvent.removeObservers(context)
        // The observer removes itself first, so it fires once; null and false both count as
        // failure.
        if (isPaid == true) onSuccess() else onError("支付失败")
    }
    if (!api.sendReq(req)) {
        // When the request can't be sent, the observer is dropped before onError so it cannot fire
        // later.
        eventViewModel.payEvent.removeObservers(context)
        onError("调起微信支付失败")
    }
}
