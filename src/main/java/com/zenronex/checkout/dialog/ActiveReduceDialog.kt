/*
 * Shows a full-width dialog pinned to the bottom of the screen that lists promotion items in a
 * RecyclerView. All setup happens in init: the binding is inflated and set as content, the window
 * is styled, the list is wired to the adapter, and the given promotions are loaded. The close and
 * OK buttons both just dismiss it.
 */
package com.zenronex.checkout.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenronex.baselibrary.ext.util.init
import com.zenronex.checkout.adapter.ActiveReduceAdapter
import com.zenronex.checkout.databinding.DialogActiveReduceDiscountBinding
import com.zenronex.checkout.model.PromotionItem

class ActiveReduceDialog(mContext: Context, discountList: ArrayList<PromotionItem>) :
    Dialog(mContext) {
    /**
     * Builds the dialog with an empty promotion list, so no rows are shown, and the style argument
     * is not used.
     */
    constructor(mContext: Context, style: Int) : this(
        mContext,
        arrayListOf<PromotionItem>()
    )

    private var binding: DialogActiveReduceDiscountBinding? = null
    private val activeReduceAdapter: ActiveReduceAdapter by lazy {
        ActiveReduceAdapter()
    }

    init {
        binding = DialogActiveReduceDiscountBinding.inflate(layoutInflater)
        binding?.root?.let { setContentView(it) }
        setCancelable(true)
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val params = window?.attributes
        params?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
        }
        // The changed attributes are assigned back so that the window applies the new width,
        // height and gravity.
        window?.attributes = params
        // 初始化 rv

        val manager = LinearLayoutManager(mContext)
        binding?.rvActiveReduce?.init(manager, activeReduceAdapter, false)
        binding?.tvActiveReduceClose?.setOnClickListener { dismiss() }
        binding?.tvActiveReduceOk?.setOnClickListener { dismiss() }

        activeReduceAdapter.data = discountList
        activeReduceAdapter.notifyDataSetChanged()
    }
}
