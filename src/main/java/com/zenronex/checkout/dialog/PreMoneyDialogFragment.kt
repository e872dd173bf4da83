/*
 * Lets the user choose how much prepaid balance to apply to an order: the full usable amount,
 * none, or a custom amount. The caller passes the amounts to `newInstance` as strings, and
 * `initData` parses them into doubles and sets the starting choice. `initClick` then wires the
 * option rows, a text watcher that limits the custom amount as it is typed, and the confirm
 * button. `selectType` holds the current choice and is shared by all handlers. On confirm, the
 * chosen amount and `selectType` go to `onUpdatePreMoney` and the dialog closes, so the caller
 * must assign that callback before the user confirms.
 */
package com.zenronex.checkout.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.WindowManager
import com.zenronex.baselibrary.base.BaseDialogFragment
import com.zenronex.baselibrary.ext.hideKeyboard
import com.zenronex.baselibrary.ext.showKeyboard
import com.zenronex.baselibrary.ext.util.showToast
import com.zenronex.checkout.R
import com.zenronex.checkout.databinding.DialogPreMoneyBinding
import com.zenronex.checkout.model.PrepaySelectType
import java.text.DecimalFormat

/**
 *desc   : 预付款弹窗
 */
class PreMoneyDialogFragment: BaseDialogFragment<DialogPreMoneyBinding>() {

    override fun getStyle(): Int {
        return navigationStyle
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // The layout is set here because the dialog's window exists by `onStart`, and this makes
        // the dialog fill the screen.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    private val navigationStyle = com.zenronex.R.style.dialog_fragment_base_style_navigation_white
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
    }

    /**
     * Order matters: the handlers read the values parsed by `initData`, and the custom amount is
     * filled in before the text watcher is attached, so that first value is not limited by the
     * watcher.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initData()
        initClick()
    }

    /**
     * Parsed copies of the string arguments, each 0.0 when the argument is missing or not numeric;
     * all later comparisons use these.
     */
    private var usablePrepay: Double = 0.0
    private var prePay: Double = 0.0
    private var maxPrepayAmtFloat: Double = 0.0
    private fun initData() {
        usablePrepayAmt = arguments?.getString(KEY_USABLE_PREPAY_AMT)
        prePayAmount = arguments?.getString(KEY_PRE_PAY_AMOUNT)
        // `Bundle.getInt` returns 0 when the key is absent; if the value matches none of the
        // branches below, no option starts marked.
        selectType = arguments?.getInt(KEY_SELECT_TYPE)?:0
        maxPrepayAmt = arguments?.getString(KEY_MAX_PREPAY_AMT)
        usablePrepay = usablePrepayAmt?.toDoubleOrNull()?:0.0
        prePay = prePayAmount?.toDoubleOrNull()?:0.0
        maxPrepayAmtFloat = maxPrepayAmt?.toDoubleOrNull()?:0.0

        // A stored amount of zero or less forces "not used", whatever type was passed; for
        // example, `prePayAmount` "" parses to 0.0 and overrides a max-type selection.
        if (prePay<=0){
            selectType = PrepaySelectType.NOT_USED_PRE_PAY.value
        }
        mViewBind.apply {
            // This shows the raw argument string, not the parsed `usablePrepay`.
            tvPreUseAmount.text = "¥$usablePrepayAmt"
            if (selectType==PrepaySelectType.MAX_PRE_PAY.value){//使用最大金额
                ivMaxAmountCheck.isSelected = true
                ivNoUseCheck.isSelected = false
                ivZdyCheck.isSelected = false
                clPreEdit.visibility = View.GONE
            }else if (selectType==PrepaySelectType.NOT_USED_PRE_PAY.value){//暂不使用预付款
                ivMaxAmountCheck.isSelected = false
                ivNoUseCheck.isSelected = true
                ivZdyCheck.isSelected = false
                clPreEdit.visibility = View.GONE
            }else if (selectType==PrepaySelectType.CUSTOM_PRE_PAY.value){//自定义
                ivMaxAmountCheck.isSelected = false
                ivNoUseCheck.isSelected = false
                ivZdyCheck.isSelected = true
                // Setting the text here does not trigger the input limits, because the watcher is
                // added later in `initClick`.
                etPreAmount.setText(prePayAmount.toString())
                clPreEdit.visibility = View.VISIBLE
            }
        }
    }



    private fun initClick(){
        mViewBind.apply {
            //点击背景关闭
            preMoneyBg.setOnClickListener {dismiss()  }
            tvPreAmountClose.setOnClickListener {
                //取消按钮
                dismiss()
            }
            // Each of the three option rows sets `selectType` and swaps the icon backgrounds so
            // that only the tapped row looks checked; only the custom row shows the input area.
            clPreAmountMax.setOnClickListener {
                selectType = PrepaySelectType.MAX_PRE_PAY.value
                ivMaxAmountCheck.setBackgroundResource(R.mipmap.order_pay_checked_icon)
                ivNoUseCheck.setBackgroundResource(R.mipmap.order_pay_normal_icon)
                ivZdyCheck.setBackgroundResource(R.mipmap.order_pay_normal_icon)
                clPreEdit.visibility = View.GONE
                hideKeyboard(requireActivity(), etPreAmount)
            }
            clPreAmountNoUse.setOnClickListener {
                selectType = PrepaySelectType.NOT_USED_PRE_PAY.value
                ivNoUseCheck.setBackgroundResource(R.mipmap.order_pay_checked_icon)
                ivMaxAmountCheck.setBackgroundResource(R.mipmap.order_pay_normal_icon)
                ivZdyCheck.setBackgroundResource(R.mipmap.order_pay_normal_icon)
                clPreEdit.visibility = View.GONE
                hideKeyboard(requireActivity(), etPreAmount)
            }
            clPreAmountZdy.setOnClickListener {
                //自定义金额
                selectType = PrepaySelectType.CUSTOM_PRE_PAY.value
                ivZdyCheck.setBackgroundResource(R.mipmap.order_pay_checked_icon)
                ivNoUseCheck.setBackgroundResource(R.mipmap.order_pay_normal_icon)
                ivMaxAmountCheck.setBackgroundResource(R.mipmap.order_pay_normal_icon)
                clPreEdit.visibility = View.VISIBLE
                mViewBind.etPreAmount.showKeyboard()
                // The amount is prefilled only when a positive amount was passed in, and the
                // cursor goes to the end so the user can keep typing.
                if (prePay>0){
                    etPreAmount.setText(prePayAmount)
                    etPreAmount.setSelection(etPreAmount.text.length) // 将光标移到文本末尾
                }

            }

            tvPreOk.setOnClickListener {
                // Full use sends the smaller of the balance and the order amount: a balance of 50
                // with an order of 30 sends 30, and a balance of 20 with an order of 30 sends 20;
                // equal values send the order amount.
                if (selectType==PrepaySelectType.MAX_PRE_PAY.value){//全部使用预付款
                    Log.d("CheckoutActivity","选择预付款全部使用 maxPrepayAmtFloat = $maxPrepayAmtFloat")
                    if (usablePrepay<maxPrepayAmtFloat){
                        onUpdatePreMoney(usablePrepay,selectType)
                    }else{
                        onUpdatePreMoney(maxPrepayAmtFloat,selectType)
                    }
                }else if (selectType==PrepaySelectType.NOT_USED_PRE_PAY.value){//不使用预付款
                    onUpdatePreMoney(0.0,selectType)
                }else if (selectType==PrepaySelectType.CUSTOM_PRE_PAY.value){
                    val inputText = etPreAmount.text.toString()
                    val inputText2 = inputText
                    // An empty field is reported as 0.0.
                    if (inputText2.isNotEmpty()) {
                        val number = inputText2.toFloatOrNull()
                        if (number != null) {
                            println("转换成功Float value: $number")

                            //校验输入的金额是否合法
                            if (number > usablePrepay) {
                                showToast("操作失败，预付款余额为$usablePrepayAmt")
                                return@setOnClickListener
                            }
                        } else {
                            println("转换失败Invalid input, cannot convert to float.")
                        }
                        // Text that cannot be parsed is not rejected above and is reported as 0.0.
                        onUpdatePreMoney(inputText2.toDoubleOrNull()?:0.0,selectType)
                    } else {
                        onUpdatePreMoney(0.0,selectType)
                    }
                }
                // Runs for every path except the early return for an amount above the balance.
                dismiss()
            }

            etPreAmount.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {
                    val inputStr = s.toString()
                    // 补全开头的小数点并限制小数点后位数
                    if (inputStr.isNotEmpty() && inputStr[0] == '.') {
                        s.replace(0, 1, "0.")
                    }

                    if (inputStr.contains(".")) {
                        val dotIndex = inputStr.indexOf(".")
                        // Keeps at most two digits after the dot: for "3.456", dotIndex is 1 and
                        // the length is 5, and 5 - 1 = 4 > 3, so text from index 4 is removed,
                        // leaving "3.45".
                        if (inputStr.length - dotIndex > 2 + 1) {
                            s.replace(dotIndex + 2 + 1, inputStr.length, "")
                        }
                    }

                    // 判断输入的是否是合法的数字
                    if (inputStr.isNotEmpty() && inputStr.matches(Regex("\\d+(\\.\\d+)?$"))) {
                        try {
                            val number = inputStr.toDouble()
                            // Above the balance, the field is reset to the balance string;
                            // `setText` runs the watcher again on the new value.
                            if (number > usablePrepay) { // 超出预付款余额
                                showToast("操作失败，预付款余额为$usablePrepayAmt")
                                etPreAmount.setText(usablePrepayAmt.orEmpty())
                                etPreAmount.setSelection(etPreAmount.text.length) // 将光标移到文本末尾
                            }

                            // Above the order amount, the field is reset to the order amount with
                            // no trailing zeros, e.g. 30.0 shows as "30"; if both limits are
                            // exceeded, this later `setText` is the one that stays.
                            if (number > maxPrepayAmtFloat) { // 超出订单需支付金额
                                try {
                                    val formatter = DecimalFormat("#.##")
                                    formatter.isDecimalSeparatorAlwaysShown = false
                                    val formattedAmount = formatter.format(maxPrepayAmtFloat)

                                    showToast("操作失败，订单仅需支付$formattedAmount")
                                    etPreAmount.setText(formattedAmount)
                                    etPreAmount.setSelection(etPreAmount.text.length) // 将光标移到文本末尾
                                } catch (e: NumberFormatException) {
                                    e.printStackTrace()
                                }
                            }

                            // When the order needs no prepaid money, any valid number typed is
                            // cleared.
                            if (maxPrepayAmtFloat==0.0){
                                showToast("操作失败，订单已无需使用预付款")
                                etPreAmount.setText("")
                            }
                        } catch (e: NumberFormatException) {
                            e.printStackTrace()
                        }
                    }
                }
            })
        }
    }

    companion object {

        private const val KEY_USABLE_PREPAY_AMT = "usablePrepayAmt" //可用预付款余额
        private const val KEY_PRE_PAY_AMOUNT = "prePayAmount" //实际使用的金额
        private const val KEY_SELECT_TYPE = "selectType"
        private const val KEY_MAX_PREPAY_AMT = "maxPrepayAmt" //订单最多需支付的金额

        /**
         * Null arguments are not put in the bundle, so `initData` reads them as null; `selectType`
         * defaults to 1 and the amounts to empty strings.
         */
        fun newInstance(usablePrepayAmt: String? = "",prePayAmount: String? = "",maxPrepayAmt: String? = "",selectType:Int? = 1): PreMoneyDialogFragment {
            val args = Bundle()
            val fragment = PreMoneyDialogFragment()
            usablePrepayAmt?.let { args.putString(KEY_USABLE_PREPAY_AMT, it) }
            prePayAmount?.let { args.putString(KEY_PRE_PAY_AMOUNT, it) }
            selectType?.let { args.putInt(KEY_SELECT_TYPE, it) }
            maxPrepayAmt?.let { args.putString(KEY_MAX_PREPAY_AMT, it) }
            fragment.arguments = args
            return fragment
        }
    }

    private var usablePrepayAmt:String? = ""//可用预付款余额
    private var prePayAmount:String? = ""//实际使用的金额
    /**
     * This default applies only until `initData` replaces it with the argument value.
     */
    private var selectType:Int = PrepaySelectType.MAX_PRE_PAY.value//默认选择全部使用
    private var maxPrepayAmt:String? ="" //最多用户支付的金额
    /**
     * Gets the chosen amount and the `selectType` when the user confirms; the default does
     * nothing, so the caller sets it after `newInstance`.
     */
    var onUpdatePreMoney: (preMoney:Double, preType:Int) -> Unit = { preMoney,preType -> }

}
