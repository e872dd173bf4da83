/*
 * Binds each GiftSet to a row showing one shared product's name, specs and image, followed by one
 * view per gift and the summed gift count. setProductData must run before any row binds, since
 * bindData dereferences the stored product with !!. Every row shows the same product; only the
 * gift views and the count change per set.
 */
package com.zenronex.list.order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.zenronex.baselibrary.adapter.BaseViewBindingAdapter
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad
import com.zenronex.list.databinding.ViewOrderMoreGiftProductItemBinding
import com.zenronex.list.order.data.GiftSet
import com.zenronex.list.order.data.GoodsItem
import com.zenronex.list.order.view.CheckoutMoreGiftProductView

/**
 * 描述:订单-更多赠品的适配器
 *
 */
class OrderMoreGiftAdapter :
    BaseViewBindingAdapter<GiftSet, ViewOrderMoreGiftProductItemBinding>() {

    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ViewOrderMoreGiftProductItemBinding {
        return ViewOrderMoreGiftProductItemBinding.inflate(layoutInflater, root, false)
    }

    /**
     * Shared by all rows and replaced by each setProductData call; while it is still null,
     * bindData throws.
     */
    private var productItemData: GoodsItem? = null

    fun setProductData(itemData: GoodsItem) {
        this.productItemData = itemData
    }

    override fun bindData(
        holder: BaseViewBindingViewHolder<ViewOrderMoreGiftProductItemBinding>,
        position: Int,
        itemData: GiftSet,
        binding: ViewOrderMoreGiftProductItemBinding
    ) {
        // Only a crossBorder value of 1 adds the single "跨境" tag; any other value shows the plain
        // name.
        if (productItemData!!.crossBorder == 1) {
            val tagList: MutableList<String> = java.util.ArrayList()
            tagList.add("跨境")
            binding.tvOrderGiftName.setContentAndTag(productItemData!!.goodsName, tagList)
        } else {
            binding.tvOrderGiftName.setContentAndTag(productItemData!!.goodsName, null)
        }

        binding.tvOrderGiftSkuInfo.text = productItemData!!.goodsFullSpecs

        val imageLoad = ZenronexImageLoad(context)
        imageLoad.loadListImage(
            productItemData!!.goodsImageSrc,
            binding.ivOrderGift,
            8F
        )

        if (itemData.giftList.isNotEmpty()) {
            var giftCount = 0
            // Clearing first stops a recycled holder from keeping the gift views of the set it
            // showed before.
            binding.llCheckoutMoreGiftContainer.removeAllViews()
            itemData.giftList.forEach { moreGift ->
                val giftItemView = CheckoutMoreGiftProductView(holder.itemView.context, null)
                // The set's showImg flag goes to every gift view in it.
                giftItemView.setMoreGiftData(moreGift, itemData.showImg)
                binding.llCheckoutMoreGiftContainer.addView(giftItemView)
                // The total adds each gift's own count rather than counting list entries: gifts
                // with counts 2 and 3 show "共5件".
                giftCount += moreGift.giftCount
            }

            binding.tvOrderGiftNumber.text = "共${giftCount}件"
        } else {
            // A set without gifts clears what an earlier binding of this holder left.
            binding.llCheckoutMoreGiftContainer.removeAllViews()
            binding.tvOrderGiftNumber.text = ""
        }
    }
}
