/*
 * Lists a product's qualification entries, each shown as a name, a description and a picture.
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
 * 资质列表
 */
class GoodsDetatilQualificationAdapter :
    BaseViewBindingAdapter<GoodsDetailData.GoodsQualificationVo, ItemQualificationservicesBinding>() {
    /**
     * Uses the same row binding as the services list, so any change to that layout affects both
     * lists.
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
        itemData: GoodsDetailData.GoodsQualificationVo,
        binding: ItemQualificationservicesBinding
    ) {
        binding.tvYggwPromise.text = itemData.name
        binding.tvYggwPromiseDiscribe.text = itemData.description
        // Creates a new loader on every bind, using the row's context. The image comes from the
        // picture field, not icons. These rows have no click handling.
        ZenronexImageLoad(holder.itemView.context)
            .loadImage(itemData.picture, binding.ivSymbol)


    }


}
