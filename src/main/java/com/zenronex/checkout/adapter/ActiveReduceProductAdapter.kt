/*
 * Binds each ActiveGoodsItem to a product cell by loading its goodsImageSrc into the cell's image
 * view. ActiveReduceAdapter creates one of these adapters per promotion row and fills it with that
 * row's goodsList, shown in a four-column grid.
 */
package com.zenronex.checkout.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenronex.baselibrary.adapter.BaseViewBindingAdapter
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad
import com.zenronex.checkout.databinding.ItemFullReduceProductBinding
import com.zenronex.checkout.model.ActiveGoodsItem

class ActiveReduceProductAdapter :
    BaseViewBindingAdapter<ActiveGoodsItem, ItemFullReduceProductBinding>() {

    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ItemFullReduceProductBinding {
        // Passing false for attachToParent leaves attaching the inflated cell to the RecyclerView,
        // while root still supplies its layout params.
        return ItemFullReduceProductBinding.inflate(layoutInflater, root,false)
    }

    override fun bindData(
        holder: BaseViewBindingViewHolder<ItemFullReduceProductBinding>,
        position: Int,
        itemData: ActiveGoodsItem,
        binding: ItemFullReduceProductBinding
    ) {
        // The image goes into itemProduct via ZenronexImageLoad, using the inherited context; 8f is
        // passed as given.
        ZenronexImageLoad(context).loadImage(
            itemData.goodsImageSrc, binding.itemProduct, 8f
        )
    }
}
