/*
 * Shows a full-width popup docked at the bottom of the screen that lists the limited-time
 * discounts passed to the constructor. All setup happens in the init block: it inflates the
 * layout, makes the window background transparent and bottom-aligned, attaches the adapter and
 * fills it once. The close and OK texts both just dismiss.
 */
package com.zenronex.checkout.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenronex.baselibrary.ext.util.init
import com.zenronex.checkout.adapter.LimitTimeDiscountAdapter
import com.zenronex.checkout.databinding.DialogLimitTimeDiscountBinding
import com.zenronex.checkout.model.LimitTimeDiscountData

class LimitTimeDiscountDialog(mContext: Context, discountList: ArrayList<LimitTimeDiscountData>): Dialog(mContext) {

    /**
     * The style argument is never passed on, so this dialog opens with an empty discount list.
     */
    constructor(mContext: Context, style: Int) : this(mContext, ArrayList())//风格样式（未使用）

    private val limitTimeDiscountAdapter: LimitTimeDiscountAdapter by lazy { LimitTimeDiscountAdapter() }
    private var binding: DialogLimitTimeDiscountBinding? = null

    init {
        binding = DialogLimitTimeDiscountBinding.inflate(layoutInflater)
        binding?.root?.let {
            setContentView(it)
        }
        setCancelable(true)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // 设置窗口背景透明
        // The edited layout params are assigned back to the window so that the new width, height
        // and gravity take effect.
        window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT // 宽度填充水平方向
            height = WindowManager.LayoutParams.WRAP_CONTENT // 高度根据内容包裹
            gravity = Gravity.BOTTOM // 设置 Dialog 显示在底部
        }?.also { window?.attributes = it }


        val linearLayoutManager = LinearLayoutManager(mContext)
        binding?.rvLimitTimeDiscount?.init(linearLayoutManager,limitTimeDiscountAdapter,false)
        binding?.tvLimitTimeDiscountClose?.setOnClickListener {
            dismiss()
        }
        binding?.tvLimitTimeDiscountOk?.setOnClickListener {
            dismiss()
        }

        // The data is set after the adapter is attached, and the whole list is then redrawn in one
        // pass.
        limitTimeDiscountAdapter.data = discountList
        limitTimeDiscountAdapter.notifyDataSetChanged()
    }
}
