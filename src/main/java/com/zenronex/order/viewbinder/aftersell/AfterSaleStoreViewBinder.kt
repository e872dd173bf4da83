/*
 * Builds one AfterSaleStoreView for each shop in the item's shopList and stacks these views in the
 * row's container, so each shop gets its own block. inflateViewBinding creates the row's layout,
 * and bindData refills the container every time the row is bound.
 */
package com.zenronex.order.viewbinder.aftersell

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenronex.baselibrary.adapter.BaseViewBindingViewBinder
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.order.data.ApplyAfterSaleResult
import com.zenronex.order.databinding.ViewbinderAftersaleStoreBinding
import com.zenronex.order.view.AfterSaleStoreView

class AfterSaleStoreViewBinder :
    BaseViewBindingViewBinder<ApplyAfterSaleResult, ViewbinderAftersaleStoreBinding>() {
    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ViewbinderAftersaleStoreBinding {
        return ViewbinderAftersaleStoreBinding.inflate(layoutInflater, root, false)
    }

    override fun bindData(
        holder: BaseViewBindingViewHolder<ViewbinderAftersaleStoreBinding>,
        position: Int,
        itemData: ApplyAfterSaleResult,
        binding: ViewbinderAftersaleStoreBinding
    ) {
        val data = itemData.applyAfterSaleResult.shopList
        // When shopList is null or empty, the container is left as it is and keeps any views from
        // an earlier bind.
        if (!data.isNullOrEmpty()) {
            // Clearing first stops a recycled row from stacking a second set of store views on top
            // of the set from its previous item.
            binding.llAfterSaleStoreContainer.removeAllViews()
            data.forEachIndexed { index, item ->
                val afterSaleStoreView = AfterSaleStoreView(holder.itemView.context)
                // Each view is tagged with its shop's index in shopList, so the third shop gets
                // tag 2.
                afterSaleStoreView.tag=index
                afterSaleStoreView.setAfterSaleStoreData(item)
                binding.llAfterSaleStoreContainer.addView(afterSaleStoreView)

            }

        }
    }
}
