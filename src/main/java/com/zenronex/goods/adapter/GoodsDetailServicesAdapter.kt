/*
 * Lists a product's guarantee templates, each shown as a name, a description and an icon.
 */
package com.zenronex.goods.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.belralix.goods.databinding.ItemQualificationservicesBinding
import com.zenronex.baselibrary.adapter.BaseViewBindingAdapter
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.data.GoodsDetailData
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad

/**
 * 服务列表
 */
class GoodsDetailServicesAdapter :
    BaseViewBindingAdapter<GoodsDetailData.GuaranteeTemplates, ItemQualificationservicesBinding>() {
    /**
     * Uses the same row binding as the qualification list, so any change to that layout affects
     * both lists.
     */
    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ItemQualificationservicesBinding {
        return ItemQualificationservicesBinding.inflate(layoutInflater, root, false)
    }

    override fun bindData(
        holder: BaseViewBindingViewHolder<ItemQualificationservicesBinding>,
        position: Int,
        itemData: GoodsDetailData.GuaranteeTemplates,
        binding: ItemQualificationservicesBinding
    ) {
        binding.tvYggwPromise.text = itemData.name
        binding.tvYggwPromiseDiscribe.text = itemData.description
        // Creates a new loader on every bind, using the row's context. The image comes from the
        // icons field. These rows have no click handling.
        ZenronexImageLoad(holder.itemView.context)
            .loadImage(itemData.icons, binding.ivSymbol)
    }
}
