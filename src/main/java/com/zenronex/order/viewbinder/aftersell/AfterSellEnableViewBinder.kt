/*
 * Supplies the row layout for AfterSellEnableResult items. bindData reads nothing from the item,
 * so each row shows the layout as inflated. Subclasses must provide onItemClick, and nothing in
 * this class calls it.
 */
package com.zenronex.order.viewbinder.aftersell

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenronex.baselibrary.adapter.BaseViewBindingViewBinder
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.order.databinding.ViewbinderAfterSalesOrderEnableBinding
import com.zenronex.order.model.AfterSellEnableResult

abstract class AfterSellEnableViewBinder :
    BaseViewBindingViewBinder<AfterSellEnableResult, ViewbinderAfterSalesOrderEnableBinding>() {
    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ViewbinderAfterSalesOrderEnableBinding {
        return ViewbinderAfterSalesOrderEnableBinding.inflate(layoutInflater, root, false)
    }

    override fun bindData(
        holder: BaseViewBindingViewHolder<ViewbinderAfterSalesOrderEnableBinding>,
        position: Int,
        itemData: AfterSellEnableResult,
        binding: ViewbinderAfterSalesOrderEnableBinding
    ) {

    }

    /**
     * Takes the AfterSellEnableResult of the row concerned, so a subclass can react to that row.
     */
    abstract fun onItemClick(itemData: AfterSellEnableResult)
}
