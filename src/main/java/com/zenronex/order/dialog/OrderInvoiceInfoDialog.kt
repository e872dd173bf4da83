/*
 * Shows an order's invoice details in a dialog fragment and lets the user either dismiss it or
 * open the invoice download page. The caller must call initData before the view is built, because
 * initView reads invoiceInfo once to fill the title, email, taxpayer and status views. The invoice
 * status picks both the message shown and what the main button does. A completed invoice navigates
 * with its stored pdfUrl. Separately, any successful invoiceUrlResult from the view model that
 * carries a non-empty URL also opens the download page.
 */
package com.zenronex.order.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import com.zenronex.R
import com.zenronex.baselibrary.base.BaseDialogFragment
import com.zenronex.baselibrary.route.CommonRouteUtil
import com.zenronex.order.databinding.DialogOrderInvoiceBinding
import com.zenronex.order.model.InvoiceInfo
import com.zenronex.order.model.InvoiceStatus
import com.zenronex.order.model.InvoiceTitleType
import com.zenronex.order.model.InvoiceUrlData
import com.zenronex.order.viewmodel.OrderViewModel

/**
 * desc:查看发票信息弹框
 */
class OrderInvoiceInfoDialog:BaseDialogFragment<DialogOrderInvoiceBinding>() {

    override fun getStyle(): Int = R.style.dialog_fragment_base_style_navigation_white
    //订单ID
    private var orderId: String? = null
    /**
     * Set only through initData; while it is null, initView leaves every invoice field as the
     * layout defines it.
     */
    private var invoiceInfo: InvoiceInfo ?= null //发票信息

    private val viewModel by viewModels<OrderViewModel>()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun initView(savedInstanceState: Bundle?) {
        invoiceInfo?.let {
            mViewBind.tvInvoiceEmailValue.text = it.invoiceReceiveEmail
            mViewBind.tvInvoiceNameValue.text = it.invoiceName
            // A title type that matches neither PERSON nor COMPANY skips both branches, so the
            // title label and the taxpayer row keep their layout state.
            if (it.invoiceTitleType == InvoiceTitleType.PERSON.value){
                mViewBind.tvInvoiceName.text = "个人发票抬头"
                mViewBind.tvInvoiceNumber.visibility = View.GONE
                mViewBind.tvInvoiceNumberValue.visibility = View.GONE
            }else if (it.invoiceTitleType == InvoiceTitleType.COMPANY.value){
                mViewBind.tvInvoiceName.text = "单位发票抬头"
                mViewBind.tvInvoiceNumberValue.text = it.taxpayerId
                mViewBind.tvInvoiceNumber.visibility = View.VISIBLE
                mViewBind.tvInvoiceNumberValue.visibility = View.VISIBLE
            }

            // This when has no else branch, so an unmatched status leaves the status message and
            // the button text unchanged.
            when(it.invoiceStatus){
                InvoiceStatus.REQUESTED.value ->{ //申请中
                    mViewBind.tvInvoiceStatusInfo.text = "发票开具中，请稍后查看"
                    mViewBind.tvInvoiceStatusInfo.visibility = View.VISIBLE
                    mViewBind.tvInvoiceStatus.text = "知道了"
                }
                InvoiceStatus.COMPLETED.value ->{ //已完成(已开票)
                    mViewBind.tvInvoiceStatusInfo.text = ""
                    mViewBind.tvInvoiceStatusInfo.visibility = View.GONE
                    mViewBind.tvInvoiceStatus.text = "查看发票"
                }
                InvoiceStatus.DISCARDED.value ->{  //已作废
                    mViewBind.tvInvoiceStatusInfo.text = "发票已作废"
                    mViewBind.tvInvoiceStatusInfo.visibility = View.VISIBLE
                    mViewBind.tvInvoiceStatus.text = "知道了"
                }
                InvoiceStatus.FAILED.value ->{ //开票失败
                    mViewBind.tvInvoiceStatusInfo.text = "发票开具失败"
                    mViewBind.tvInvoiceStatusInfo.visibility = View.VISIBLE
                    mViewBind.tvInvoiceStatus.text = "知道了"
                }
                InvoiceStatus.UNKNOWN.value ->{ //未知状态
                    mViewBind.tvInvoiceStatusInfo.text = ""
                    mViewBind.tvInvoiceStatusInfo.visibility = View.GONE
                    mViewBind.tvInvoiceStatus.text = "知道了"
                }
            }
        }

        //获取订单发票URL结果
        viewModel.invoiceUrlResult.observe(this){
            // Failed results are ignored silently; no error is shown.
            if (it.isSuccess){
                Log.d("it.data-wgl",it.data.toString())
                val pdfUrl = it.data?.invoiceUrl
                // Navigation needs both loaded invoice data and a non-empty URL from the result;
                // if either is missing, nothing happens.
                if (invoiceInfo != null){
                    if (!pdfUrl.isNullOrEmpty()){
                        CommonRouteUtil.commonService.navigatePageArgs("/Mine/InvoiceDownloadActivity", pdfUrl) //下载预览发票
                    }
                }
            }
        }

        //按钮
        mViewBind.tvInvoiceStatus.setOnClickListener {
            // Without invoice data (initData not called) the status is null, which is
            // UNKNOWN's value, so the button only dismisses.
            when(invoiceInfo?.invoiceStatus){
                // Every non-completed status shares the same behaviour: the button only closes the
                // dialog.
                InvoiceStatus.REQUESTED.value,
                InvoiceStatus.FAILED.value,
                InvoiceStatus.DISCARDED.value,
                InvoiceStatus.UNKNOWN.value ->{
                    this.dismiss()
                }
                // This uses the pdfUrl already held in invoiceInfo, not the URL delivered through
                // invoiceUrlResult.
                InvoiceStatus.COMPLETED.value ->{
                    //内部（预览和下载）
                    CommonRouteUtil.commonService.navigatePageArgs("/Mine/InvoiceDownloadActivity",invoiceInfo?.pdfUrl)
                }
            }
        }

        //背景
        mViewBind.orderInvoiceBg.setOnClickListener {
            this.dismiss()
        }
        //关闭弹框
        mViewBind.tvInvoiceClose.setOnClickListener {
            this@OrderInvoiceInfoDialog.dismiss()
        }
    }

    /**
     * This only stores the values. If it is called after initView has run, the displayed fields
     * are not refreshed.
     */
    fun initData(invoiceData: InvoiceInfo, id: String) {
        invoiceInfo = invoiceData
        orderId = id
    }
}
