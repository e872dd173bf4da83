/*
 * Warning dialog shown before an after-sale request goes ahead. The confirm label depends on the
 * type argument: "01" gets the refund-only wording, and any other value gets the return-goods
 * wording. Confirm opens the after-sale submit page for a result with request code 1, passing the
 * stored JSON string unchanged. Cancel tells the shared OrderViewModel to switch the refund type
 * to "03". Both buttons then dismiss.
 */
package com.zenronex.order.dialog

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.zenronex.baselibrary.base.BaseDialogFragment
import com.zenronex.baselibrary.route.CommonRouteUtil
import com.zenronex.order.databinding.DialogReturnOfGoodsWarnBinding
import com.zenronex.order.viewmodel.OrderViewModel

/**
 * 功能描述 申请售后弹窗
 */
class AfterSaleTipsDialog: BaseDialogFragment<DialogReturnOfGoodsWarnBinding>() {
    companion object {
        private const val PARAM_JSONSTRING = "jsonstring"
        private const val TYPE = "type"
        fun newInstance(jsonString: String, type: String): AfterSaleTipsDialog {
            val args = Bundle().apply {
                putString(PARAM_JSONSTRING, jsonString)
                putString(TYPE, type)
            }
            val fragment = AfterSaleTipsDialog()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Activity-scoped, so changeRefundType affects the host screen's state.
     */
    private val viewModel:OrderViewModel by lazy {
        ViewModelProvider(requireActivity()).get(OrderViewModel::class.java)
    }


    private lateinit var jsonstring: String

    override fun initView(savedInstanceState: Bundle?) {
        // A missing argument becomes an empty string, so the lateinit field is set before any
        // click listener reads it.
        jsonstring = arguments?.getString(PARAM_JSONSTRING).orEmpty()

        if (arguments?.getString(TYPE) == "01"){
            //仅退款
            mViewBind.tvOk.text = "仍要退款"
        }else{
            //退货退款
            mViewBind.tvOk.text = "仍要退货"
        }
        mViewBind.tvCancel.setOnClickListener {
            viewModel.changeRefundType("03")
            dismiss()
        }
        mViewBind.tvOk.setOnClickListener {
            // If the fragment is detached, activity is null and navigation is skipped, but the
            // dialog still dismisses.
            activity?.let { it1 ->
                CommonRouteUtil.commonService.navigatePageForResult(
                    "/order/AfterSaleApplyForSubmitActivity",
                    it1,
                    1,
                    jsonstring
                )
            }
            dismiss()
        }




    }


}
