/*
 * Dialog that shows order cancellation reasons in a vertical RecyclerView and closes when its
 * background view is tapped. initView calls initData, which attaches a LinearLayoutManager and the
 * lazily created OrderCancelAdapter to the list.
 */
package com.zenronex.order.dialog

import android.content.DialogInterface
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenronex.baselibrary.base.BaseDialogFragment
import com.zenronex.baselibrary.ext.util.init
import com.zenronex.order.adapter.OrderCancelAdapter
import com.zenronex.order.databinding.DialogOrderCancelReasonBinding
import com.zenronex.order.model.OrderCancelReason

class OrderCancelReasonDialog: BaseDialogFragment<DialogOrderCancelReasonBinding>() {
    //样式
    private val style_3 = com.zenronex.R.style.dialog_fragment_base_style_navigation_white
    override fun getStyle(): Int {
        return style_3
    }
    //取消订单原因
    private val orderCancelAdapter:OrderCancelAdapter by lazy {
        OrderCancelAdapter()
    }

    private var reasonList: ArrayList<OrderCancelReason> = arrayListOf()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    /**
     * Reads mViewBind, so it must run after the binding is inflated; that is why initView calls
     * it.
     */
    private fun initData() {
        val layoutManager = LinearLayoutManager(activity)
        mViewBind.rvOrderCancel.init(layoutManager,orderCancelAdapter,false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initData()
        mViewBind.orderCancelBg.setOnClickListener {
            dismiss()
        }
    }
}
