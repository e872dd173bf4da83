/*
 * Shows a full-screen sheet where the user chooses how much shopping gold to apply: the maximum,
 * none, or a typed custom amount. newInstance packs the caller's values into the fragment
 * arguments. initView then runs initData, which reads them back and renders the starting state,
 * and initClick, which wires the option rows, the amount field and the confirm button. The chosen
 * option lives in selectType, which the row handlers write and the confirm step reads. For each of
 * the three options, confirming passes an amount, a status of 0 and selectType to onUpdateShopGold
 * and then closes the dialog, unless a custom amount cannot be parsed.
 */
package com.zenronex.checkout.dialog

import android.os.Bundle
import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import com.zenronex.baselibrary.base.BaseDialogFragment
import com.zenronex.baselibrary.ext.hideKeyboard
import com.zenronex.baselibrary.ext.showKeyboard
import com.zenronex.baselibrary.ext.util.showToast
import com.zenronex.checkout.R
import com.zenronex.checkout.databinding.DialogShoppingMoneyBinding
import com.zenronex.checkout.model.ShopGoldSelectType

/**
 *
 *@des 购物金 - dialog
 *
 */
class ShoppingGoldDialog : BaseDialogFragment<DialogShoppingMoneyBinding>() {

    private val dialogStyle = com.zenronex.R.style.dialog_fragment_base_style_navigation_white
    override fun getStyle(): Int {
        return dialogStyle
    }

    /**
     * The initial value is replaced in initData by the "selectType" argument, and the row click
     * handlers overwrite it after that.
     */
    private var selectType: Int? = ShopGoldSelectType.MAX_SHOP_GOLD.value //选择类型
    private var usableShopping: String? = "" //可用购物金余额
    /**
     * Upper bound for the custom amount field; a typed value above it is replaced with this
     * number. It is read from the "goldMaxPaymentAmount" argument key.
     */
    private var goldMaxPaymentNumber: Int? = 0 //最大可用购物金数量
    /**
     * Sent to onUpdateShopGold when the max option is confirmed, and shown with a currency sign in
     * tvMaxAmount.
     */
    private var goldMaxPaymentActualAmount: Int? = 0 //使用购物金最大支付实付款
    /**
     * Used only to prefill the amount field when the dialog opens in custom mode.
     */
    private var goldPaymentAmount: Int? = 0 //使用的购物金数量
    private var orderCouponTip: String? = ""//共用提示文本

    /**
     * The default does nothing, so confirming without a listener set by the caller only dismisses.
     * The second argument is 0 on every path in this class.
     */
    var onUpdateShopGold: (amount: Int, status: Int, selectType: Int) -> Unit = { _, _, _ -> } //购物金回调

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    /**
     * Stretches the window to the whole screen after the base class has shown it, so taps on
     * shoppingMoneyBg outside the content can dismiss it.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    /**
     * initData runs before initClick, so the prefilled amount is set before the text watcher
     * exists and is neither trimmed nor capped.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initData()
        initClick()
    }

    private fun initClick() {
        mViewBind.apply {
            //空白区域点击事件
            shoppingMoneyBg.setOnClickListener {
                dismiss()
            }
            //关闭
            tvShoppingAmountClose.setOnClickListener {
                dismiss()
            }
            //最大可用购物金
            clShoppingAmountMax.setOnClickListener {
                selectType = ShopGoldSelectType.MAX_SHOP_GOLD.value
                ivMaxAmountCheck.setBackgroundResource(R.mipmap.order_pay_checked_icon)
                ivNoUseCheck.setBackgroundResource(R.mipmap.order_pay_normal_icon)
                ivZdyCheck.setBackgroundResource(R.mipmap.order_pay_normal_icon)
                clShoppingEdit.visibility = View.GONE
                requireActivity().hideKeyboard(etAmount)
            }
            //不使用购物金
            clShoppingAmountNoUse.setOnClickListener {
                selectType = ShopGoldSelectType.NOT_USED_SHOP_GOLD.value
                ivNoUseCheck.setBackgroundResource(R.mipmap.order_pay_checked_icon)
                ivMaxAmountCheck.setBackgroundResource(R.mipmap.order_pay_normal_icon)
                ivZdyCheck.setBackgroundResource(R.mipmap.order_pay_normal_icon)
                clShoppingEdit.visibility = View.GONE
                requireActivity().hideKeyboard(etAmount)
            }
            //自定义数量
            clShoppingAmountZdy.setOnClickListener {
                selectType = ShopGoldSelectType.CUSTOM_SHOP_GOLD.value
                ivZdyCheck.setBackgroundResource(R.mipmap.order_pay_checked_icon)
                ivNoUseCheck.setBackgroundResource(R.mipmap.order_pay_normal_icon)
                ivMaxAmountCheck.setBackgroundResource(R.mipmap.order_pay_normal_icon)
                clShoppingEdit.visibility = View.VISIBLE
                // The field keeps whatever text was entered before, so switching away and back
                // restores the earlier custom amount.
                mViewBind.etAmount.showKeyboard()
            }
            //确认按钮
            tvShoppingOk.setOnClickListener {
                // A null or unknown selectType matches no branch, so the dialog closes without
                // calling onUpdateShopGold.
                when (selectType) {
                    ShopGoldSelectType.NOT_USED_SHOP_GOLD.value -> onUpdateShopGold.invoke(
                        0,
                        0,
                        selectType ?: 0
                    )
                    // If goldMaxPaymentActualAmount is null, nothing is sent, but the dialog still
                    // closes below.
                    ShopGoldSelectType.MAX_SHOP_GOLD.value -> goldMaxPaymentActualAmount?.let {
                        onUpdateShopGold.invoke(
                            it,
                            0,
                            selectType ?: 0
                        )
                    }
                    ShopGoldSelectType.CUSTOM_SHOP_GOLD.value -> {
                        val amount = etAmount.text.toString()
                        // Empty or unparseable text, such as a lone ".", shows a toast and returns
                        // before dismiss, so the dialog stays open for correction.
                        if (amount.isEmpty() || amount.toDoubleOrNull() == null) {
                            showToast("请输入您本次要使用的购物金数量")
                            return@setOnClickListener
                        }
                        // toInt drops the fraction, so "12.99" is sent as 12.
                        onUpdateShopGold.invoke(
                            amount.toDouble().toInt(),
                            0,
                            selectType ?: 0
                        )
                    }
                }
                dismiss()
            }


            //聚焦输入文字有金额限制
            etAmount.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                // string is captured before any trimming, so the checks later in this call use the
                // untrimmed text.
                override fun afterTextChanged(s: Editable) {
                    val string = s.toString()
                    // 小数点后最多保留两位
                    if (string.contains(".")) {
                        val i = string.indexOf(".")
                        // For "12.345", i is 2 and the length is 6. Because 6 - 2 = 4 > 3,
                        // characters from index 5 on are removed, giving "12.34". The replace
                        // fires this watcher again with the trimmed text.
                        if (string.length - i > 3) {
                            s.replace(i + 3, string.length, "")
                        }
                    }
                    // An emptied field skips the cap check, which leaves the field empty until the
                    // user types.
                    if (string.isEmpty()) return
                    try {
                        // d1 is null only when goldMaxPaymentNumber is null, and then no cap
                        // applies.
                        val d1 = goldMaxPaymentNumber?.toDouble()
                        // toDouble throws on text that is not a number, such as a lone dot. The
                        // catch leaves such text as typed.
                        if (d1 != null && string.toDouble() > d1) {
                            // With a maximum of 50, typing "60" shows the toast, sets "50" and
                            // moves the cursor to the end. The setText calls this watcher again,
                            // but "50" is not above 50, so the replacement stops there.
                            showToast("操作失败，本单最大可用" + "$goldMaxPaymentNumber" + " 个")
                            etAmount.setText(d1.toInt().toString())
                            etAmount.setSelection(d1.toInt().toString().length)
                        }
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }

                }

            })

        }
    }

    private fun initData() {
        // Bundle.getInt returns 0 for a key that was never stored, and newInstance skips null
        // values. A null number given to newInstance therefore arrives here as 0, while a skipped
        // string arrives as null.
        usableShopping = arguments?.getString("usableShopping")
        goldMaxPaymentNumber = arguments?.getInt("goldMaxPaymentAmount")
        goldMaxPaymentActualAmount = arguments?.getInt("goldMaxPaymentActualAmount")
        goldPaymentAmount = arguments?.getInt("goldPaymentAmount")
        selectType = arguments?.getInt("selectType")
        orderCouponTip = arguments?.getString("orderCouponTip")

        mViewBind.apply {
            //基础数据渲染
            tvShoppingUseAmount.text = "${usableShopping}"
            tvShoppingAmount.text = "${goldMaxPaymentNumber}"
            tvMaxAmount.text = "¥${goldMaxPaymentActualAmount}"
            if (orderCouponTip.isNullOrEmpty()) {
                llShoppingTips.visibility = View.GONE
            } else {
                llShoppingTips.visibility = View.VISIBLE
                tvShoppingTips.text = orderCouponTip
            }
            
            // A selectType that matches none of the branches leaves the three icons and the field
            // as the layout defines them.
            when (selectType) {
                ShopGoldSelectType.CUSTOM_SHOP_GOLD.value -> {
                    ivMaxAmountCheck.isSelected = false
                    ivNoUseCheck.isSelected = false
                    ivZdyCheck.isSelected = true
                    // This prefill happens before initClick adds the text watcher, so a value
                    // above the maximum is shown unchanged.
                    etAmount.setText("${goldPaymentAmount}")
                    clShoppingEdit.visibility = View.VISIBLE
                }
                ShopGoldSelectType.MAX_SHOP_GOLD.value -> {
                    ivMaxAmountCheck.isSelected = true
                    ivNoUseCheck.isSelected = false
                    ivZdyCheck.isSelected = false
                    clShoppingEdit.visibility = View.GONE
                }
                ShopGoldSelectType.NOT_USED_SHOP_GOLD.value -> {
                    ivMaxAmountCheck.isSelected = false
                    ivNoUseCheck.isSelected = true
                    ivZdyCheck.isSelected = false
                    clShoppingEdit.visibility = View.GONE
                }
            }
        }
    }


    /**
     * newInstance stores each argument only when it is non-null, under the same keys that initData
     * reads.
     */
    companion object {
        /**
         * 构造函数-购物金支付弹窗
         */
        fun newInstance(
            usableShopping: String? = "",//可用购物金余额
            goldMaxPaymentAmount: Int? = 0,//最大可用购物金数量
            goldMaxPaymentActualAmount: Int? = 0,//使用购物金最大支付实付款
            goldPaymentAmount: Int? = 0,//使用的购物金数量
            selectType: Int? = 1,//选择类型
            orderCouponTip: String? = ""//共用提示文本
        ): ShoppingGoldDialog {
            val dialog = ShoppingGoldDialog()
            val bundle = Bundle()
            usableShopping?.let { bundle.putString("usableShopping", it) }
            goldMaxPaymentAmount?.let { bundle.putInt("goldMaxPaymentAmount", it) }
            goldMaxPaymentActualAmount?.let { bundle.putInt("goldMaxPaymentActualAmount", it) }
            goldPaymentAmount?.let { bundle.putInt("goldPaymentAmount", it) }
            selectType?.let { bundle.putInt("selectType", it) }
            orderCouponTip?.let { bundle.putString("orderCouponTip", it) }
            dialog.arguments = bundle
            return dialog
        }
    }

}
