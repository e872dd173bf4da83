/*
 * Binds each FullReduceProductItem to a single image view in the grid that FullReduceAdapter nests
 * in every promotion row, loading from the item's imageUrl.
 */
package com.zenronex.checkout.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenronex.baselibrary.adapter.BaseViewBindingAdapter
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad
import com.zenronex.checkout.databinding.ItemFullReduceProductBinding
import com.zenronex.checkout.model.FullReduceProductItem

/**
 * Shows only each product's image. A new ZenronexImageLoad is created with the adapter's context on
 * every bind.
 */
class FullReduceProductAdapter: BaseViewBindingAdapter<FullReduceProductItem,ItemFullReduceProductBinding>() {
    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ItemFullReduceProductBinding {
        return ItemFullReduceProductBinding.inflate(layoutInflater, root, false)
    }

    override fun bindData(
        holder: BaseViewBindingViewHolder<ItemFullReduceProductBinding>,
        position: Int,itemData: FullReduceProductItem,binding:ItemFullReduceProductBinding
    ) {
        // Only imageUrl is read from the item, so other fields don't change what the cell shows.
        ZenronexImageLoad(context).loadImage(itemData.imageUrl, binding.itemProduct,8f)
    }
}
