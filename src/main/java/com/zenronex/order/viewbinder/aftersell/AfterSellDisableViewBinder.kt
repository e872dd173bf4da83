/*
 * Supplies the row layout for AfterSellDisableResult items in a multi-type list. bindData reads
 * nothing from the item, so every row shows the layout as inflated.
 */
package com.zenronex.order.viewbinder.aftersell

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenronex.baselibrary.adapter.BaseViewBindingViewBinder
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.order.databinding.ViewbinderAfterSalesOrderDisableBinding
import com.zenronex.order.model.AfterSellDisableResult

class AfterSellDisableViewBinder :
    BaseViewBindingViewBinder<AfterSellDisableResult, ViewbinderAfterSalesOrderDisableBinding>() {
    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ViewbinderAfterSalesOrderDisableBinding {
        // attachToRoot is false because the RecyclerView attaches the row itself, and attaching it
        // here as well would add it twice.
        return ViewbinderAfterSalesOrderDisableBinding.inflate(layoutInflater, root, false)
    }

    override fun bindData(
        holder: BaseViewBindingViewHolder<ViewbinderAfterSalesOrderDisableBinding>,
        position: Int,
        itemData: AfterSellDisableResult,
        binding: ViewbinderAfterSalesOrderDisableBinding
    ) {

    }
}
