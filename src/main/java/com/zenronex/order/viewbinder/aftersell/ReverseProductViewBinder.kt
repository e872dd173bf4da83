/*
 * Binds the after-sale product card as a full-row item in a staggered grid. It shows the shop's
 * image and name, then one ReverseProductView for each entry in orderItemList. Each bind clears
 * and rebuilds the product views and resets the shop name's end constraint, so a recycled holder
 * keeps nothing from its previous item.
 */
package com.zenronex.order.viewbinder.aftersell

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zenronex.baselibrary.adapter.BaseViewBindingViewBinder
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad
import com.zenronex.order.databinding.ViewbinderReverseProductItemBinding
import com.zenronex.order.model.ReverseProductData
import com.zenronex.order.view.ReverseProductView

class ReverseProductViewBinder :BaseViewBindingViewBinder<ReverseProductData, ViewbinderReverseProductItemBinding>() {
    override fun inflateViewBinding(layoutInflater: LayoutInflater, root: ViewGroup): ViewbinderReverseProductItemBinding {
      return ViewbinderReverseProductItemBinding.inflate(layoutInflater, root, false)
    }

    override fun bindData(
        holder: BaseViewBindingViewHolder<ViewbinderReverseProductItemBinding>,
        position: Int,
        itemData: ReverseProductData,
        binding: ViewbinderReverseProductItemBinding
    ) {
        val lp: StaggeredGridLayoutManager.LayoutParams =
            holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
        lp.isFullSpan = true
        holder.itemView.layoutParams = lp
        Log.d("售后详情页", "ReverseProductViewBinder---bindData()")
        val item = itemData.afterSaleDetailsResult
        // 初始化店铺信息
        ZenronexImageLoad(holder.itemView.context).loadImage(item.shopImage, binding.ivOrderStore, radius = 2f)
        // 名字过长处理
        val storeName = if (item.shopName?.length ?: 0 > 10)
            // Names longer than 10 characters are cut to 10 plus "...", so a 12-character name is
            // shown as 13 characters. A null name counts as length 0 and becomes empty.
            item.shopName?.substring(0, 10) + "..." ?: ""
        else
            item.shopName ?: ""
        val lp1 = binding.tvOrderStoreName.layoutParams as ConstraintLayout.LayoutParams
        // The store label is hidden in both branches. Only the name's end constraint differs: it
        // is cleared for own shops and tied to the parent's end otherwise.
        if (item.isOwnShop == 1) {
            binding.ivOrderStoreLabel.visibility = View.GONE
            lp1.endToEnd = ConstraintLayout.LayoutParams.UNSET
        } else {
            binding.ivOrderStoreLabel.visibility = View.GONE
            lp1.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        }
        binding.tvOrderStoreName.text = storeName
        // Reassigning layoutParams applies the constraint change made above.
        binding.tvOrderStoreName.layoutParams = lp1
        //初始化商品信息
        binding.llReverseProductContainer.removeAllViews()
        // The container was emptied first, so rebinding a recycled holder does not add to its
        // previous products. An empty orderItemList leaves the container empty.
        for (i in 0 until item.orderItemList.size) {
            val reverseProductView = ReverseProductView(holder.itemView.context, null)
            reverseProductView.setReverseDetailProductData(item.orderItemList.get(i))
            binding.llReverseProductContainer.addView(reverseProductView)
        }
    }
}
