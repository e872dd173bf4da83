/*
 * A payment dialog for one order. It loads the available payment ways from the shared PayViewModel
 * and shows them in a list that sets paymentWay. On a pay tap it asks the view model for prepay
 * parameters, then hands them to the Alipay or WeChat helper. Every outcome goes to
 * PaySelecteDialogManager.sendResult as a code: 4 close, 3 pay tapped, 1 success, 2 failure or
 * cancel. The flag isPayResultCallBack lets only one prepay request through until a callback,
 * failPay or a pause/resume opens it again.
 */
package com.zenronex.payment.dialog

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.ToastUtils
import com.zenronex.R
import com.zenronex.baselibrary.base.BaseDialogFragment
import com.zenronex.baselibrary.ext.util.LogUtils
import com.zenronex.baselibrary.ext.util.loge
import com.zenronex.baselibrary.ext.util.setOnClickNoRepeat
import com.zenronex.baselibrary.ext.util.showToast
import com.zenronex.baselibrary.route.CommonRouteUtil
import com.zenronex.baselibrary.router.checkLogin
import com.zenronex.payment.PayViewModel
import com.zenronex.payment.adapter.PaySelecteAdapter
import com.zenronex.payment.databinding.DialogPaySelecteBinding
import com.zenronex.payment.model.PayParams
import com.zenronex.payment.model.PaySelecteData
import com.zenronex.payment.model.PayType
import com.zenronex.payment.model.PaymentRes
import com.zenronex.payment.payWithAlipay
import com.zenronex.payment.payWithWeChat
import com.orhanobut.logger.Logger
import unnamed.QueryOrderAndPayReq

class PaySelecteDialog(
    var orderId: String,
    var payMoney: String,
) : BaseDialogFragment<DialogPaySelecteBinding>() {
    /**
     * Leaves both fields empty, so a fragment built this way depends on initView copying them back
     * from its arguments.
     */
    constructor() : this("", "")

    override fun getStyle(): Int {
        return dialogStyle
    }
    private val dialogStyle = R.style.dialog_fragment_base_style_navigation_white
    /**
     * Scoped to the host activity, so the payment list and pay result LiveData are shared with it
     * rather than owned by this dialog.
     */
    private val payViewModel: PayViewModel by activityViewModels()
    /**
     * "wechat" until the list comes; then the first way (the row the adapter ticks), or the row tapped.
     */
    private var paymentWay: String? = "wechat"// 默认选择微信支付
    /**
     * Created lazily as an anonymous subclass whose only change is to record the tapped row's
     * paymentWay.
     */
    private val adapter: PaySelecteAdapter by lazy {
        object : PaySelecteAdapter() {
            override fun onItemClick(itemData: PaymentRes, position: Int) {
                paymentWay = itemData.paymentWay
                LogUtils.debugInfo("选择了${itemData.paymentName}支付")
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Arguments win over constructor values; a missing key keeps the current field.
        arguments?.getString(ORDER_ID)?.let { orderId = it }
        arguments?.getString(PAY_MONEY)?.let { payMoney = it }
        // An empty amount is only logged; the label then reads just "¥".
        if (payMoney.isEmpty()) {
            Logger.d("订单payMoney为空")
        }
        // The request goes out before observing; the observer still gets the value whenever
        // LiveData posts it.
        payViewModel.getPaymentList_2()
        createObserver()

        mViewBind.ivClose.setOnClickListener {
            PaySelecteDialogManager.sendResult(4)
            dismiss()
        }

        // 支付按钮点击事件
        setOnClickNoRepeat(mViewBind.payButton, interval = 1000L) {
            // The install check applies only to "wechat" and returns before result 3 is sent.
            if (paymentWay == "wechat" && !isWechatInstalled(requireContext())) {
                showToast("请先安装微信")
                return@setOnClickNoRepeat
            }

            loge("支付dialog-支付按钮点击 $paymentWay")
            // Sent on every accepted tap, even when the flag below blocks a new request.
            PaySelecteDialogManager.sendResult(3)

            // First tap: the flag is true, so the request is made and the flag turns false. A
            // second tap before any callback or pause/resume sends 3 again but requests nothing.
            if (isPayResultCallBack) {
                loge("支付dialog-获取预支付参数 $paymentWay")
                payMentPay(paymentWay)
                isPayResultCallBack = false // 设置按钮回调只会调用1次
            }
        }

        mViewBind.tvMenoy.text = "¥$payMoney"
        mViewBind.rvPaySelecte.adapter = adapter
    }

    /**
     * Starts true and is set true again by onResume, onPause, failPay and every payment callback.
     */
    private var isPayResultCallBack = true // 防止回调后又点击按钮 走了2遍支付回调

    override fun onResume() {
        super.onResume()
        // Switching to a payment app pauses and then resumes the dialog, and both re-open the
        // gate.
        isPayResultCallBack = true
        loge("支付dialog-onResume $paymentWay")
    }

    override fun onPause() {
        super.onPause()
        isPayResultCallBack = true
        loge("支付dialog-onPause $paymentWay")
    }

    private fun createObserver() {
        payViewModel.paymentList.observe(viewLifecycleOwner) { payState ->
            if (payState.isSuccess) {
                val paymentList = payState.data?.list
                if (paymentList != null) {
                    // A non-empty list replaces the default with its first entry. An empty list
                    // keeps the earlier value. A failed state is ignored.
                    paymentList.firstOrNull()?.let { paymentWay = it.paymentWay }
                    adapter.data = paymentList
                    adapter.notifyDataSetChanged()
                }
            }
        }
        payViewModel.payLiveData.observe(viewLifecycleOwner) { it ->
            if (it.isSuccess) {
                val payRes = it.data?.prePayParamMap
                if (payRes != null) {
                    // Branches on paymentWay as it is when the response arrives. A way other than
                    // "alipay" or "wechat" gets no branch and sends no result.
                    if (paymentWay == "alipay") {
                        val payParams = payRes.prePayParam //支付宝接入参数
                        // A null or empty parameter string counts as failure before the SDK is
                        // called.
                        if (payParams.isNullOrEmpty()) {
                            failPay()
                            return@observe
                        }

                        payWithAlipay(
                            activity as AppCompatActivity,
                            payParams, // prePayParam
                            {
                                val resultStatus = it.resultStatus
                                // "9000" sends 1 and dismisses. "6001" and every other status send
                                // 2 and keep the dialog open for a retry. The memo is toasted in
                                // all three cases.
                                if (resultStatus == "9000") {
                                    PaySelecteDialogManager.sendResult(1)
                                    dismiss()
                                    loge("支付dialog-支付宝9000 支付成功 $paymentWay")
                                    isPayResultCallBack = true
                                } else if (resultStatus == "6001") {
                                    PaySelecteDialogManager.sendResult(2)
                                    loge("支付dialog-支付宝6001 支付取消 $paymentWay")
                                    isPayResultCallBack = true
                                } else {
                                    PaySelecteDialogManager.sendResult(2)
                                    loge("支付dialog-支付宝支付else失败 $paymentWay")
                                    isPayResultCallBack = true
                                }
                                ToastUtils.showShort(it.memo.toString())
                            },
                            {
                                // The helper's error path reports 2, the same code as a non-"9000"
                                // status.
                                PaySelecteDialogManager.sendResult(2)
                                isPayResultCallBack = true
                                loge("支付dialog-支付宝失败$it")
                            }
                        )
                    } else if (paymentWay == "wechat") {
                        // The WeChat fields are copied one to one from the same prePayParamMap
                        // that carries prePayParam for Alipay.
                        val payWechatParams = PayParams(
                            appid = payRes.appid,
                            partnerid = payRes.partnerid,
                            prepayid = payRes.prepayid,
                            noncestr = payRes.noncestr,
                            timestamp = payRes.timestamp,
                            sign = payRes.sign
                        ) // 微信支付接入参数
                        payWithWeChat(
                            activity as AppCompatActivity,
                            payWechatParams,
                            {
                                PaySelecteDialogManager.sendResult(1)
                                dismiss()
                                isPayResultCallBack = true
                                loge("支付dialog-wechat支付成功 $paymentWay")
                            },
                            {
                                failPay()
                                isPayResultCallBack = true
                                loge("支付dialog-微信失败$it")
                            }
                        )
                    }
                } else {
                    failPay()
                }
            } else {
                failPay()
            }
        }
    }

    /**
     * Reports 2 without dismissing and re-opens the gate, so the user can pick again and retry.
     */
    private fun failPay() {
        isPayResultCallBack = true
        LogUtils.debugInfo("payResult failPay: 支付失败")
        LogUtils.debugInfo("lf----  fail")
        PaySelecteDialogManager.sendResult(2)
    }

    private fun successPay(activity: AppCompatActivity) {
        // Navigation runs inside checkLogin, while dismiss runs after that call either way.
        activity.checkLogin {
            // 路由跳转到支付成功页面
            CommonRouteUtil.commonService.navigatePageArgs(
                "/order/Pay/PaySuccessActivity",
                "1"
            )
        }
        dismiss()
    }

    /**
     * Builds a fixed three-way list with a fixed amount, independent of the server list.
     */
    private fun getPaySelecteData(): PaySelecteData {
        val payments = mutableListOf<PayType>()
        payments.add(PayType("", "微信支付", "wechat"))
        payments.add(PayType("", "支付宝支付", "alipay"))
        payments.add(PayType("", "银联支付", "unionpay"))
        val paySelecteData = PaySelecteData("¥100.00", payments)
        return paySelecteData
    }

    // 支付
    private fun payMentPay(paymentWay: String?) {
        // A null way does nothing. An empty orderId shows the message through two toast helpers
        // and returns, and the gate stays closed until the next pause or resume.
        if (paymentWay != null) {
            if (orderId.isEmpty()) {
                showToast("订单id为空")
                ToastUtils.showShort("订单id为空")
                return
            }
            payViewModel.getPayInfo(
                QueryOrderAndPayReq(
                    orderId = orderId,
                    payment = paymentWay
                )
            )
        }
    }

    // 判断微信是否安装的函数
    private fun isWechatInstalled(context: Context): Boolean {
        val packageManager = context.packageManager
        // getPackageInfo throws NameNotFoundException when the package is absent, which maps to
        // false. Flags 0 asks for no extra info.
        return try {
            packageManager.getPackageInfo("com.tencent.mm", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    companion object {
        const val ORDER_ID = "Order_ID"
        const val PAY_MONEY = "Pay_Money"

        /**
         * The values go both to the constructor and into the arguments bundle, so a recreated
         * instance can restore them in initView.
         */
        fun newInstance(orderId: String, payMoney: String): PaySelecteDialog {
            val dialog = PaySelecteDialog(orderId, payMoney)
            val args = Bundle()
            args.putString(ORDER_ID, orderId)
            args.putString(PAY_MONEY, payMoney)
            // The same values also go to the constructor; the bundle holds them under ORDER_ID
            // and PAY_MONEY, and the fields are set again from it in initView.
            dialog.arguments = args
            return dialog
        }
    }
}
