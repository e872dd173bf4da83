/*
 * A dialog fragment that lists online-payment discounts. It gets its theme from getStyle. In
 * initView it wires the list and two dismiss actions, one on the close text and one on the
 * background. The adapter is created lazily and is not tied to the view, so
 * initOnlinePayDiscountList can be called before the view exists. Its data is then shown once
 * initView attaches that adapter.
 */
package com.zenronex.checkout.dialog

import android.content.DialogInterface
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenronex.R
import com.zenronex.baselibrary.base.BaseDialogFragment
import com.zenronex.baselibrary.ext.util.init
import com.zenronex.checkout.adapter.OnlinePayDiscountAdapter
import com.zenronex.checkout.databinding.DialogOnlinePayDiscountBinding
import com.zenronex.checkout.model.OnlinePayDiscountData

class OnlinePayDiscountDialog : BaseDialogFragment<DialogOnlinePayDiscountBinding>(){

    /**
     * Gives the base dialog fragment the theme resource stored in style.
     */
    override fun getStyle(): Int {
        return style
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    private val style = R.style.dialog_fragment_base_style_navigation_white//风格样式

    private val onlinePayDiscountAdapter: OnlinePayDiscountAdapter by lazy { OnlinePayDiscountAdapter() }

    // 存储折扣数据
    private var onlinePayDiscountList: ArrayList<OnlinePayDiscountData> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Reads mViewBind, so call it only once the binding exists, as initView does.
     */
    private fun initData() {
        val linearLayoutManager = LinearLayoutManager(activity)
        mViewBind.rvOnlinePayDiscount.init(linearLayoutManager,onlinePayDiscountAdapter,false)
        mViewBind.tvOnlinePayDiscountClose.setOnClickListener {
            dismiss()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initData()
        // A tap on the background area closes the dialog, just as the close text does.
        mViewBind.onlinePayDiscountBg.setOnClickListener {
            dismiss()
        }
    }



    /**
     * Replaces the stored list with the caller's list, not a copy, and refreshes every row.
     */
    fun initOnlinePayDiscountList(list: ArrayList<OnlinePayDiscountData>) {
        onlinePayDiscountList = list
        onlinePayDiscountAdapter.data = onlinePayDiscountList
        onlinePayDiscountAdapter.notifyDataSetChanged()
    }


}
