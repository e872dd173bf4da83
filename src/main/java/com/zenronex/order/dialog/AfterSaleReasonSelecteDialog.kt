/*
 * Shows a list of after-sale refund reasons passed in by the caller and lets the user pick one,
 * starting from a given index. newInstance packs the reasons and start index into the arguments.
 * initView unpacks them, sets the starting reason and hooks the adapter's click callback to update
 * the pending choice. The OK button sends that choice to the activity-scoped OrderViewModel and
 * then dismisses. Cancel and close dismiss without sending anything.
 */
package com.zenronex.order.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.zenronex.baselibrary.base.BaseDialogFragment
import com.zenronex.baselibrary.viewmodel.EventViewModel
import com.zenronex.order.adapter.AfterSaleReasonSelecteAdapter
import com.zenronex.order.data.RefundReson
import com.zenronex.order.databinding.DialogAfterSaleReasonSelecteBinding
import com.zenronex.order.viewmodel.OrderViewModel

class AfterSaleReasonSelecteDialog(): BaseDialogFragment<DialogAfterSaleReasonSelecteBinding>() {
    companion object{
        const val REASONS = "reasons"
        const val POSITION = "position"
        fun newInstance(
            reasons: List<RefundReson>,
            position: Int,
        ): AfterSaleReasonSelecteDialog {
            val args = Bundle()
            val dialog = AfterSaleReasonSelecteDialog()
            // The reasons are stored as a Parcelable array, so RefundReson must be Parcelable for
            // this to compile.
            args.apply {
                //售后原因
                putParcelableArray(REASONS, reasons.toTypedArray())
                //初始选中位置
                putInt(POSITION, position)
            }
            dialog.arguments = args
            return dialog
        }
    }



    //样式
    private val style_3 = com.zenronex.R.style.dialog_fragment_base_style_navigation_white

    /**
     * Scoped to the activity, so the chosen reason reaches any screen that shares this
     * OrderViewModel; it is first read on an OK click, while the dialog is attached.
     */
    private val viewModel:OrderViewModel by lazy {
        ViewModelProvider(requireActivity()).get(OrderViewModel::class.java)
    }
    private val eventViewModel: EventViewModel by viewModels()


    override fun getStyle(): Int {
        return style_3
    }

    /**
     * refundReson and mPosition hold the pending choice; the view model only sees them when OK is
     * pressed.
     */
    var refundReson: RefundReson? = null
    var mPosition = 0
    var adapter:AfterSaleReasonSelecteAdapter?=null
    override fun initView(savedInstanceState: Bundle?) {
        var list:List<RefundReson>? = null
        val reasons:Array<out Parcelable>? = arguments?.getParcelableArray(REASONS)
        if (reasons != null) {
            // Any element that is not a RefundReson would throw ClassCastException here.
            list = reasons.map { it as RefundReson }
        }
        mPosition = (arguments?.getInt(POSITION)?:0)

        // Sets the starting reason from the index; with three reasons and a position of 5,
        // refundReson stays null until the user taps an item.
        list?.mapIndexed { index, reson ->
            if (index == mPosition){
               refundReson = reson
            }
        }

        // The adapter gets the starting index for its initial state, and each tap overwrites the
        // pending choice.
        mViewBind.rvReasonSelect.adapter = object :AfterSaleReasonSelecteAdapter(mPosition){
            override fun onItemClick(itemData: RefundReson, position: Int) {
                refundReson = itemData
                mPosition = position
            }
        }
         adapter = mViewBind.rvReasonSelect.adapter as AfterSaleReasonSelecteAdapter
        // A missing or empty list leaves the adapter without data.
        if (list != null && list.isNotEmpty()){
            adapter?.data = list.toMutableList()
            adapter?.notifyDataSetChanged()
        }
        mViewBind.tvOk.setOnClickListener {
            // If no reason is selected, OK only dismisses.
            refundReson?.let {
                viewModel.reFundReason(it)
                viewModel.reasonPosition(mPosition)
            }

            dismiss()
        }

        mViewBind.tvCancel.setOnClickListener {
            dismiss()
        }
        mViewBind.ivClose.setOnClickListener {
            dismiss()
        }
    }

}
