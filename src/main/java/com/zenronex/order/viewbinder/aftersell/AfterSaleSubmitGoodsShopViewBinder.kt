/*
 * Renders one shop row of refundable goods: a header with the shop's logo and shortened name, and
 * a nested RecyclerView of its canRefundList. bindData picks the goods binder by afterSaleType,
 * sets afterType on the goods for non-exchange types, then gives the list to a new
 * MultiTypeAdapter. Subclasses implement reselectAfterSaleGoods and selectItemGoodsNum, which the
 * nested binders call when a good is reselected or its quantity changes.
 */
package com.zenronex.order.viewbinder.aftersell

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenronex.baselibrary.adapter.BaseViewBindingViewBinder
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad
import com.zenronex.list.productlist.dialog.SpacingItemDecoration
import com.zenronex.order.data.RefundGoodsListModel
import com.zenronex.order.data.RefundGoodsVo
import com.zenronex.order.databinding.ItemAfterSaleGoodsShopSubmitBinding
import com.zenronex.order.model.AfterSaleType
import com.drakeet.multitype.MultiTypeAdapter

abstract class AfterSaleSubmitGoodsShopViewBinder :
    BaseViewBindingViewBinder<RefundGoodsListModel, ItemAfterSaleGoodsShopSubmitBinding>() {

    /**
     * One decoration with spacing 12 serves every bind. Because it is the same instance, removing
     * it and adding it again leaves a recycled RecyclerView with a single copy.
     */
    private var itemDecoration: SpacingItemDecoration = SpacingItemDecoration(12)

    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ItemAfterSaleGoodsShopSubmitBinding {
        return ItemAfterSaleGoodsShopSubmitBinding.inflate(layoutInflater, root, false)
    }

    override fun bindData(
        holder: BaseViewBindingViewHolder<ItemAfterSaleGoodsShopSubmitBinding>,
        position: Int,
        itemData: RefundGoodsListModel,
        binding: ItemAfterSaleGoodsShopSubmitBinding
    ) {
        // The header is updated only when shopInfo is non-null.
        itemData.shopInfo?.let {

            ZenronexImageLoad(binding.ivStore.context).loadImage(
                itemData.shopInfo.shopImage,
                binding.ivStore,
                2f
            )
            var shopName = ""
            itemData.shopInfo.shopName?.let {
                // A name longer than 10 characters is cut to its first 10 characters plus "...",
                // so a 14-character name shows as 13 characters. A null name shows as empty.
                shopName = if (it.length > 10) {
                    it.substring(0, 10) + "..."
                } else {
                    it
                }
            }
            val layoutParams =
                binding.tvStoreName.layoutParams as ConstraintLayout.LayoutParams
            // For an own shop (isOwnShop == 1), the name's end constraint is cleared. For other
            // shops, its end is pinned to the parent. The label is hidden in both cases.
            if (itemData.shopInfo.isOwnShop == 1) {
                binding.ivStoreLabel.visibility = View.GONE
                layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET
            } else {
                binding.ivStoreLabel.visibility = View.GONE
                layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            }
            binding.tvStoreName.text = shopName
            // Setting the params back makes the TextView lay out again with the changed
            // constraint.
            binding.tvStoreName.layoutParams = layoutParams
        }

        // A fresh adapter and fresh binders are built on each bind, so a recycled row never keeps
        // its previous item's adapter.
        val shopAdapter = lazy { MultiTypeAdapter() }

        val refundOnlyViewBinder = lazy {
            // Quantity changes from this binder are passed on to selectItemGoodsNum along with the
            // good concerned.
            object : AfterSaleSelectGoodsOrNumRefundViewBinder() {
                override fun selectGoodsNum(num: Int, itemData: RefundGoodsVo) {
                    this@AfterSaleSubmitGoodsShopViewBinder.selectItemGoodsNum(num, itemData)
                }

                override fun onItemClick(itemData: RefundGoodsVo) {

                }
            }
        }

        val refundAndReturnBinder by lazy {
            object : AfterSaleSelectGoodsReselectViewBinder() {
                override fun reSelectGoods(itemData: RefundGoodsVo) {
                    this@AfterSaleSubmitGoodsShopViewBinder.reselectAfterSaleGoods(itemData)
                }
            }
        }

        binding.rvShopGoods.removeItemDecoration(itemDecoration)
        binding.rvShopGoods.addItemDecoration(itemDecoration)

        // EXCHANGE uses the reselect binder and leaves afterType unchanged. REFUND_ONLY uses the
        // quantity binder and sets afterType to "01" on every good. Any other type also uses the
        // quantity binder but sets "02".
        if (itemData.afterSaleType == AfterSaleType.EXCHANGE.code) {
            shopAdapter.value.register(
                RefundGoodsVo::class.java,
                refundAndReturnBinder
            )
            binding.rvShopGoods.adapter = shopAdapter.value
        } else {
            if (itemData.afterSaleType == AfterSaleType.REFUND_ONLY.code) {
                shopAdapter.value.register(
                    RefundGoodsVo::class.java,
                    refundOnlyViewBinder.value
                )
                binding.rvShopGoods.adapter = shopAdapter.value
                itemData.canRefundList.forEach {
                    it.afterType = "01"
                }
            } else {
                shopAdapter.value.register(
                    RefundGoodsVo::class.java,
                    refundOnlyViewBinder.value
                )
                binding.rvShopGoods.adapter = shopAdapter.value
                itemData.canRefundList.forEach {
                    it.afterType = "02"
                }
            }
        }

        // The adapter is attached before its items are set, and notifyDataSetChanged then redraws
        // the whole nested list.
        shopAdapter.value.items = itemData.canRefundList
        shopAdapter.value.notifyDataSetChanged()

    }


    /**
     * Called from the exchange binder's reSelectGoods with the good concerned.
     */
    abstract fun reselectAfterSaleGoods(itemData: RefundGoodsVo)

    /**
     * Called from the quantity binder's selectGoodsNum with the new num and the good.
     */
    abstract fun selectItemGoodsNum(num: Int, itemData: RefundGoodsVo)


}
