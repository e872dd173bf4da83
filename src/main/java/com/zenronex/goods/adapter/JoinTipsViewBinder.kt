/*
 * Binds one thumbnail in the join-order tips strip. The cover image comes from goodsImageSrc, and
 * the decoration view is hidden on the first item. A count badge appears only when more than one
 * unit is held.
 */
package com.zenronex.goods.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belralix.goods.databinding.ItemJoinOrderTipsBinding
import com.zenronex.baselibrary.adapter.BaseViewBindingViewBinder
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad
import com.zenronex.goods.model.JoinOrderSPUPackageModel

class JoinTipsViewBinder :
    BaseViewBindingViewBinder<JoinOrderSPUPackageModel, ItemJoinOrderTipsBinding>() {
    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ItemJoinOrderTipsBinding {
        return ItemJoinOrderTipsBinding.inflate(layoutInflater, root, false)
    }

    override fun bindData(
        holder: BaseViewBindingViewHolder<ItemJoinOrderTipsBinding>,
        position: Int,
        itemData: JoinOrderSPUPackageModel,
        binding: ItemJoinOrderTipsBinding
    ) {
        binding.ivDecoration.visibility = if(position == 0) View.GONE else View.VISIBLE
        val context = holder.itemView.context
        ZenronexImageLoad(context)
            .loadListImage(itemData.model.goodsImageSrc, binding.ivCover, 5f)


        // INVISIBLE keeps the badge's layout space for a count of 1 or less, so thumbnails stay
        // aligned whether or not a badge shows.
        binding.clCount.visibility = if (itemData.count > 1) View.VISIBLE else View.INVISIBLE
        // The text is set even while the badge is hidden, so it is already correct when a later
        // bind shows it.
        binding.tvCount.text = itemData.count.toString()
    }
}
