/*
 * Binds one store card in the after-sale goods list: a header with the store image and name, and a
 * nested list of that store's refundable goods. The nested rows are drawn by an
 * AfterSaleSelectGoodsOrNumViewBinder whose select, unselect and quantity callbacks are forwarded
 * to the three abstract methods a subclass implements. Each bind builds a new nested adapter and
 * fills it with canRefundList.
 */
package com.zenronex.order.viewbinder.aftersell

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenronex.baselibrary.adapter.BaseViewBindingViewBinder
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad
import com.zenronex.order.data.RefundGoodsListModel
import com.zenronex.order.data.RefundGoodsVo
import com.zenronex.order.databinding.ItemAfterSaleGoodsShopBinding
import com.drakeet.multitype.MultiTypeAdapter

//售后可退商品
abstract class AfterSaleSelectGoodsShopViewBinder :
    BaseViewBindingViewBinder<RefundGoodsListModel, ItemAfterSaleGoodsShopBinding>() {
    override fun inflateViewBinding(
        layoutInflater: LayoutInflater, root: ViewGroup
    ) = ItemAfterSaleGoodsShopBinding.inflate(layoutInflater, root, false)

    override fun bindData(
        holder: BaseViewBindingViewHolder<ItemAfterSaleGoodsShopBinding>,
        position: Int,
        itemData: RefundGoodsListModel,
        binding: ItemAfterSaleGoodsShopBinding
    ) {

        // With no shopInfo, the store image and name are cleared. Names longer than 10
        // characters keep the first 10 and get "..."; a 12-character name becomes 10 characters
        // plus "...".
        itemData.shopInfo?.let { shop ->
            ZenronexImageLoad(binding.ivStore.context).loadImage(
                shop.shopImage,
                binding.ivStore,
                radius = 2f
            )
            // 店铺名超过10个字符时截断
            val shopName = if (shop.shopName?.length ?: 0 > 10) "${itemData.shopInfo.shopName?.substring(0, 10)}..." else itemData.shopInfo.shopName?: ""
            // 动态修改布局属性
            val params = binding.tvStoreName.layoutParams as ConstraintLayout.LayoutParams
            // 自营店铺取消右侧约束，否则右对齐到 parent
            if (shop.isOwnShop == 1) {
                // ivStoreLabel is hidden in both branches; only the end constraint of the name
                // differs.
                binding.ivStoreLabel.visibility = View.GONE
                params.endToEnd = ConstraintLayout.LayoutParams.UNSET
            } else {
                binding.ivStoreLabel.visibility = View.GONE
                params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            }
            // 设置布局参数
            binding.tvStoreName.text = shopName
            // Reassigning the modified params is what applies the changed end constraint to the
            // view.
            binding.tvStoreName.layoutParams = params
        } ?: run {
            // Clearing both views keeps a recycled card from showing the previous store's image
            // and name.
            binding.ivStore.setImageDrawable(null)
            binding.tvStoreName.text = ""
        }

        // The lazy delegate is local, so each call to bindData creates a new adapter and registers
        // its binder again.
        val shopAdapter by lazy { MultiTypeAdapter() }
        // Plain item clicks are ignored; selection, unselection and quantity changes go to the
        // abstract methods below with the tapped goods item.
        shopAdapter.register(object : AfterSaleSelectGoodsOrNumViewBinder() {
            override fun onItemClick(itemData: RefundGoodsVo) {  }
            override fun selectItem(itemData: RefundGoodsVo) { selectGoods(itemData) }
            override fun unSelectItem(itemData: RefundGoodsVo) { unSelectGoods(itemData) }
            override fun selectGoodsNum(num: Int, itemData: RefundGoodsVo) {
                selectItemGoodsNum(num, itemData)
            }
        })
        binding.rvShopGoods.adapter = shopAdapter
        // The nested list shows canRefundList in full, and notifyDataSetChanged redraws every
        // nested row.
        shopAdapter.items = itemData.canRefundList
        shopAdapter.notifyDataSetChanged()
    }

    // 选择商品
    abstract fun selectGoods(itemData: RefundGoodsVo)

    // 取消选择商品
    abstract fun unSelectGoods(itemData: RefundGoodsVo)

    // 选择商品数量
    abstract fun selectItemGoodsNum(num: Int, itemData: RefundGoodsVo)
}
