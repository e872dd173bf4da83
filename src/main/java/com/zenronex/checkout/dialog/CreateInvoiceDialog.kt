/*
 * Lets the user choose whether to get an invoice for checkout, and whether it is for a person or a
 * company, then reports the choice to the InvoiceCallBack and caches it through CacheUtil.
 * newInstance packs the two tips and the expressByPackage flag into arguments. initView reads them
 * in initData, fills the form from the cached invoice info, and only then does initClick attach
 * the listeners. The OK handler builds a SubmitInvoiceInfo, calls the callback and saves the cache
 * before dismissing. A failed company check leaves the dialog open instead.
 */
package com.zenronex.checkout.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.zenronex.baselibrary.base.BaseDialogFragment
import com.zenronex.baselibrary.data.InvoiceType
import com.zenronex.baselibrary.data.SubmitInvoiceInfo
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.ext.util.showToast
import com.zenronex.checkout.R
import com.zenronex.checkout.databinding.DialogCreateInvoiceBinding

class CreateInvoiceDialog : BaseDialogFragment<DialogCreateInvoiceBinding>() {

    private val style = com.zenronex.R.style.dialog_fragment_base_style_navigation_white

    /**
     * Starting state of the cbShj checkbox, read from the expressByPackage argument in initData.
     */
    private var isExpressByPackage = false

    override fun getStyle(): Int = style

    /**
     * Receives the result. When it is null, OK still saves the cache and dismisses, but no caller
     * is told.
     */
    private var mInvoiceCallBack: InvoiceCallBack? = null

    /**
     * Text for InvoiceExplainDialog. When it is empty, tapping the title does nothing.
     */
    private var invoiceTip = ""

    /**
     * Shown under the form in tvInvoiceUnderTip.
     */
    private var invoiceUnderTip = ""

    /**
     * Returns this so the call can be chained after newInstance. It must be set before OK is
     * tapped for the result to reach anyone.
     */
    fun setInvoiceCallBack(invoiceCallBack: InvoiceCallBack): CreateInvoiceDialog {
        this.mInvoiceCallBack = invoiceCallBack
        return this
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }


    override fun onStart() {
        super.onStart()

        dialog?.run {
            val window = window
            // Stretches the dialog window to fill the screen both ways. This is done in onStart
            // because the dialog's window exists by then.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    /**
     * initData must run before initClick, so the checks set while filling the form do not fire the
     * radio-group listeners registered later.
     */
    override fun initView(savedInstanceState: Bundle?) {

        initData()
        initClick()
    }

    private fun initData() {
        // Missing arguments and a missing key both give an empty string.
        invoiceTip = arguments?.getString("invoiceTip") ?: ""
        invoiceUnderTip = arguments?.getString("invoiceUnderTip") ?: ""
        isExpressByPackage = arguments!=null && arguments!!.getBoolean("expressByPackage")

        mViewBind.tvInvoiceUnderTip.text = invoiceUnderTip
        // Create invoice is always the starting choice, even when the cache holds UNKNOWN from an
        // earlier no-invoice answer.
        mViewBind.rbNoCreateInvoice.isChecked = false
        mViewBind.rbCreateInvoice.isChecked = true
        val invoiceInfo = CacheUtil.getInvoiceInfo()
        if(invoiceInfo!=null){
            if(invoiceInfo.invoiceType == InvoiceType.COMPANY.value){
                mViewBind.rbCreateInvoiceCompany.isChecked = true
                mViewBind.rbCreateInvoicePerson.isChecked = false
                mViewBind.llInvoicePerson.visibility = View.GONE
                mViewBind.llInvoiceCompany.visibility = View.VISIBLE
                mViewBind.etCompanyName.setText(invoiceInfo.invoiceCompanyName)
                mViewBind.etInvoiceCode.setText(invoiceInfo.taxId)
                mViewBind.etCompanyEmail.setText(invoiceInfo.email)
            }else if(invoiceInfo.invoiceType == InvoiceType.PERSON.value){
                mViewBind.rbCreateInvoiceCompany.isChecked = false
                mViewBind.rbCreateInvoicePerson.isChecked = true
                mViewBind.llInvoicePerson.visibility = View.VISIBLE
                mViewBind.llInvoiceCompany.visibility = View.GONE
                mViewBind.etPersonName.setText(invoiceInfo.invoiceName)
                mViewBind.etPersonEmail.setText(invoiceInfo.email)
            }else if(invoiceInfo.invoiceType== InvoiceType.UNKNOWN.value){
                mViewBind.rbCreateInvoiceCompany.isChecked = false
                mViewBind.rbCreateInvoicePerson.isChecked = true
                mViewBind.llInvoicePerson.visibility = View.VISIBLE
                mViewBind.llInvoiceCompany.visibility = View.GONE
                mViewBind.etPersonName.setText(invoiceInfo.invoiceName)
                mViewBind.etPersonEmail.setText(invoiceInfo.email)
            }
        }
        mViewBind.cbShj.isChecked = isExpressByPackage
    }

    private fun initClick() {
        mViewBind.run {
            createInvoiceBg.setOnClickListener {
                dismiss()
            }
            tvCreateInvoiceTitle.setOnClickListener {
                if (invoiceTip.isNotEmpty()) {
                    InvoiceExplainDialog(requireContext(), invoiceTip).show()
                }
            }
            ivCreateInvoiceClose.setOnClickListener { dismiss() }
            tvCreateInvoiceOk.setOnClickListener {
                // Both isSelected and isChecked are tested. If neither top-level option matches,
                // the handler only dismisses and does not call back.
                if (rbNoCreateInvoice.isSelected || rbNoCreateInvoice.isChecked) {
                    //本次不开具发票
                    val submitInvoiceInfo = SubmitInvoiceInfo("", "", "", false, "")
                    mInvoiceCallBack?.invoiceCallBack("本次不开具发票", false, submitInvoiceInfo)

                    // Keeps the cached names, tax ID and email but marks the type UNKNOWN, so the
                    // next opening fills the person layout with them.
                    val invoiceInfo = CacheUtil.getInvoiceInfo()
                    if (invoiceInfo != null) {
                        CacheUtil.saveInvoiceInfo(InvoiceType.UNKNOWN.value,
                            invoiceInfo.invoiceCompanyName,
                            invoiceInfo.invoiceName,
                            invoiceInfo.taxId,
                            invoiceInfo.email)
                    } else {
                        CacheUtil.saveInvoiceInfo(InvoiceType.UNKNOWN.value, "", "", "", "")
                    }
                } else if (rbCreateInvoice.isSelected || rbCreateInvoice.isChecked) {
                    //开具发票
                    if (rbCreateInvoicePerson.isSelected || rbCreateInvoicePerson.isChecked) {
                        // The person name is optional. An empty field is sent as the placeholder
                        // 个人 (personal), both as the display name and inside SubmitInvoiceInfo.
                        if(etPersonName.text.isEmpty()) {
                            val submitInvoiceInfo = SubmitInvoiceInfo("PERSON", "个人","", cbShj.isChecked ?:false, "")
                            mInvoiceCallBack?.invoiceCallBack("个人", cbShj.isChecked ?:false, submitInvoiceInfo)
                        }else {
                            val submitInvoiceInfo = SubmitInvoiceInfo("PERSON", etPersonName.text.toString(), "", cbShj.isChecked ?:false, "")
                            mInvoiceCallBack?.invoiceCallBack(etPersonName.text.toString(), cbShj.isChecked ?:false, submitInvoiceInfo)
                        }
                        // The company name and tax code fields are saved here too, so switching to
                        // company later restores whatever they hold now.
                        CacheUtil.saveInvoiceInfo(
                            InvoiceType.PERSON.value,
                            etCompanyName.text.toString(),
                            etPersonName.text.toString(),
                            etInvoiceCode.text.toString(),
                            etPersonEmail.text.toString()
                        )
                    }
                    if (rbCreateInvoiceCompany.isSelected || rbCreateInvoiceCompany.isChecked) {
                        // Returning from the listener skips dismiss() at the end, so the dialog
                        // stays open for the user to fill in the missing field.
                        if(etCompanyName.text.isEmpty()) {
                            showToast("请填写单位名称")
                            return@setOnClickListener
                        }
                        if(etInvoiceCode.text.isEmpty()) {
                            showToast("请填写纳税人识别码")
                            return@setOnClickListener
                        }
                        val submitInvoiceInfo = SubmitInvoiceInfo(
                            "COMPANY",
                            etCompanyName.text.toString(),
                            etCompanyName.text.toString(),
                            cbShj.isChecked ?:false,
                            etInvoiceCode.text.toString()
                        )
                        mInvoiceCallBack?.invoiceCallBack(
                            etCompanyName.text.toString(),
                            cbShj.isChecked ?:false,
                            submitInvoiceInfo
                        )
                        // The person name is stored with the company data, so both layouts can be
                        // filled in next time.
                        CacheUtil.saveInvoiceInfo(
                            InvoiceType.COMPANY.value,
                            etCompanyName.text.toString(),
                            etPersonName.text.toString(),
                            etInvoiceCode.text.toString(),
                            etCompanyEmail.text.toString())
                    }
                }
                // Reached for every path except a failed company check.
                dismiss()
            }
            // Hides the whole invoice form when no invoice is chosen. The fields keep their text
            // and are still read if the user switches back.
            rgCreateInvoice.setOnCheckedChangeListener { group, checkedId ->
                if (checkedId == R.id.rb_no_create_invoice) {
                    llCreateInvoiceInfo.visibility = View.GONE
                } else if (checkedId == R.id.rb_create_invoice) {
                    llCreateInvoiceInfo.visibility = View.VISIBLE
                }
            }

            rgCreateInvoiceType.setOnCheckedChangeListener { group, checkedId ->
                val invoiceInfo = CacheUtil.getInvoiceInfo()
                if (checkedId == R.id.rb_create_invoice_person) {
                    llInvoicePerson.visibility = View.VISIBLE
                    llInvoiceCompany.visibility = View.GONE
                    if (invoiceInfo != null) {
                        etPersonName.setText(invoiceInfo.invoiceName)
                    }
                } else if (checkedId == R.id.rb_create_invoice_company) {
                    llInvoicePerson.visibility = View.GONE
                    llInvoiceCompany.visibility = View.VISIBLE
                    if (invoiceInfo != null) {
                        etCompanyName.setText(invoiceInfo.invoiceCompanyName)
                        etInvoiceCode.setText(invoiceInfo.taxId)
                    }
                }
            }
        }
    }

    /**
     * The first argument is the person name, the company name, the 个人 placeholder or the
     * no-invoice text. The second is the package checkbox state.
     */
    interface InvoiceCallBack {
        fun invoiceCallBack(
            invoiceName: String,
            expressByPackage: Boolean,
            submitInvoiceInfo: SubmitInvoiceInfo?
        )
    }

    companion object {
        /**
         * The keys written here must match those read in initData. A null tip is stored as null
         * and comes back as an empty string.
         */
        fun newInstance(
            invoiceTip: String? = "",
            invoiceUnderTip: String? = "",
            expressByPackage: Boolean
        ): CreateInvoiceDialog {
            val dialog = CreateInvoiceDialog()
            val args = Bundle()
            args.putString("invoiceTip", invoiceTip)
            args.putString("invoiceUnderTip", invoiceUnderTip)
            args.putBoolean("expressByPackage", expressByPackage)
            dialog.arguments = args
            return dialog
        }
    }

}
