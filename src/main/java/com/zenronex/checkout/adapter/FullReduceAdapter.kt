/*
 * Binds each full-reduce row to a nested four-column grid of its products. When the row's
 * RecyclerView already has a FullReduceProductAdapter, that adapter is reused, so recycled rows
 * don't attach a new one.
 */
package com.zenronex.checkout.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.zenronex.baselibrary.adapter.BaseViewBindingAdapter
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.ext.util.init
import com.zenronex.checkout.databinding.ItemFullReduceBinding
import com.zenronex.checkout.model.FullReduceData

/**
 * desc   : 满减送
 */
class FullReduceAdapter:BaseViewBindingAdapter<FullReduceData,ItemFullReduceBinding>() {
    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ItemFullReduceBinding {
       return ItemFullReduceBinding.inflate(layoutInflater, root, false)
    }

    override fun bindData(
        holder: BaseViewBindingViewHolder<ItemFullReduceBinding>,
        position: Int,itemData: FullReduceData,binding: ItemFullReduceBinding
    ) {
        // A new GridLayoutManager is built on every bind and passed to init with the adapter found
        // or created below.
        val fullReduceProductLayoutManager: GridLayoutManager = GridLayoutManager(holder.itemView.context, 4)
        // Each row's RecyclerView keeps its own product adapter. Each bind replaces its data with
        // that row's productList.
        val fullReduceProductAdapter = binding.rvFullReduceProduct.adapter as? FullReduceProductAdapter ?: FullReduceProductAdapter()
        binding.rvFullReduceProduct.init(fullReduceProductLayoutManager,fullReduceProductAdapter, false)
        fullReduceProductAdapter.data = itemData.productList
        // An explicit refresh makes a recycled row show this row's products.
        fullReduceProductAdapter.notifyDataSetChanged()
    }
}
