/*
 * Lists delivery packages as selectable rows. Each row shows a 1-based package label and its goods
 * count, plus a horizontal strip of goods images drawn by an inner ImageAdapter. Selection styling
 * reads OrderPackage.isSelect, and taps are passed to the subclass's onItemClick without changing
 * that flag here.
 */
package com.zenronex.order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenronex.baselibrary.adapter.BaseViewBindingAdapter
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.ext.util.init
import com.zenronex.order.R
import com.zenronex.order.databinding.OrderExpressItemBinding
import com.zenronex.order.model.OrderPackage
import com.zenronex.order.view.HorizontalItemDecoration

abstract class ExpressAdapter : BaseViewBindingAdapter<OrderPackage, OrderExpressItemBinding>() {
    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): OrderExpressItemBinding {
       return OrderExpressItemBinding.inflate(layoutInflater, root, false)
    }

    override fun bindData(
        holder: BaseViewBindingViewHolder<OrderExpressItemBinding>,
        position: Int,
        itemData: OrderPackage,
        binding: OrderExpressItemBinding
    ) {
        // The label is 1-based, so position 0 shows 包裹1.
        binding.tvExpressIndex.text="包裹${position+1}"
        // The count is the number of list entries, not a sum of quantities.
        binding.tvExpressNum.text="共${itemData.packageGoodsList.size}件"

        //选中样式
        if (itemData.isSelect) {
            binding.clExpressContainer.background = resources.getDrawable(R.drawable.shape_order_button_red_bg)
        } else {
            binding.clExpressContainer.background = resources.getDrawable(R.drawable.shape_order_button_gray_bg)
        }
        // Only reports the tap. Whatever handles it must update isSelect and refresh the list for
        // the background to change.
        binding.root.setOnClickListener {
           onItemClick(itemData)
        }
        // A fresh layout manager and inner adapter are created on every bind, replacing whatever
        // the recycled row held.
        val layoutManager =  LinearLayoutManager(binding.rv.context, LinearLayoutManager.HORIZONTAL, false)
        //显示包裹内容X件；
        val expressAdapter = object : ImageAdapter() {

        }
        binding.rv.init(layoutManager, expressAdapter, false)
        // Rebinding a recycled row must not stack another spacing decoration
        if (binding.rv.itemDecorationCount == 0) {
            binding.rv.addItemDecoration(HorizontalItemDecoration(6))
        }

        // An empty list skips setData, so the row's new inner adapter stays empty.
        if (itemData.packageGoodsList?.isNotEmpty()==true){
            expressAdapter.data = itemData.packageGoodsList.toMutableList()
        }
    }

    /**
     * 选中后，外面处理逻辑
     */
    abstract fun onItemClick(itemData: OrderPackage)
}
