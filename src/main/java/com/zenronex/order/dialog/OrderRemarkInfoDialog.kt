/*
 * Displays a remark string in a text view. The value arrives through initData before display and
 * is written to the saved state, so a recreated dialog shows it again.
 */
package com.zenronex.order.dialog

import android.os.Bundle
import com.zenronex.R
import com.zenronex.baselibrary.base.BaseDialogFragment
import com.zenronex.order.databinding.DialogOrderRemarkBinding

/**
 * desc:查看订单备注弹框
 */
class OrderRemarkInfoDialog : BaseDialogFragment<DialogOrderRemarkBinding>() {

    override fun getStyle(): Int = R.style.dialog_fragment_base_style_navigation_white

    private var orderRemark: String = "" //订单备注

    override fun initView(savedInstanceState: Bundle?) {
        // After recreation, the saved copy replaces the empty default; on first creation, the
        // value from initData stands.
        savedInstanceState?.getString("order_remark")?.let { orderRemark = it }
        mViewBind.tvRemarkContent.text = orderRemark
        mViewBind.tvRemarkOk.setOnClickListener { dismiss() }
        mViewBind.orderRemarkBg.setOnClickListener { dismiss() }
        mViewBind.tvRemarkClose.setOnClickListener { dismiss() }
    }

    /**
     * 在弹框显示前调用，initView 时读取
     */
    fun initData(remark: String) {
        orderRemark = remark
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the same key that initView reads back.
        outState.putString("order_remark", orderRemark)
    }
}
