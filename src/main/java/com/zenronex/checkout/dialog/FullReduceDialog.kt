/*
 * Shows a list of FullReduceData entries in a RecyclerView inside a styled dialog, with three
 * views that each close it. initDataList feeds the lazily created adapter, which is attached to
 * the list in initView. Both onDismiss and onDestroyView empty the adapter, so a reused instance
 * starts blank.
 */
package com.zenronex.checkout.dialog

import android.content.DialogInterface
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenronex.R
import com.zenronex.baselibrary.base.BaseDialogFragment
import com.zenronex.baselibrary.ext.util.init
import com.zenronex.checkout.adapter.FullReduceAdapter
import com.zenronex.checkout.databinding.DialogFullReduceBinding
import com.zenronex.checkout.model.FullReduceData

class FullReduceDialog: BaseDialogFragment<DialogFullReduceBinding>() {

    private val style = R.style.dialog_fragment_base_style_navigation_white

    override fun getStyle(): Int = style

    /**
     * Created on first use, by whichever of initDataList or initView runs first.
     */
    private val fullReduceAdapter : FullReduceAdapter by lazy {
        FullReduceAdapter()
    }

    /**
     * Holds the caller's own list object, as passed in.
     */
    private var fullReduceList = ArrayList<FullReduceData>()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Because the data is cleared on every dismiss, initDataList has to be called again before
        // each new showing.
        fullReduceAdapter.data = emptyList()
        fullReduceAdapter.notifyDataSetChanged()
    }

    override fun initView(savedInstanceState: Bundle?) {
        val layoutManager = LinearLayoutManager(activity)
        mViewBind.rvOnlinePayDiscount.init(layoutManager,fullReduceAdapter, false)

        mViewBind.tvOnlinePayDiscountClose.setOnClickListener { dismiss() }
        mViewBind.onlinePayDiscountBg.setOnClickListener { dismiss() }
        mViewBind.tvOnlinePayDiscountOk.setOnClickListener { dismiss() }
    }

    /**
     * Replaces the whole list and redraws every row with notifyDataSetChanged.
     */
    fun initDataList(list:ArrayList<FullReduceData>){
        fullReduceList = list
        fullReduceAdapter.data = fullReduceList
        fullReduceAdapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fullReduceAdapter.data = emptyList()
        fullReduceAdapter.notifyDataSetChanged()
    }

}
