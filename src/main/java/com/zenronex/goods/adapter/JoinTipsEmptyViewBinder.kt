/*
 * Binds the empty placeholder in the join-order tips strip and hides the decoration view when the
 * placeholder is the first item.
 */
package com.zenronex.goods.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belralix.goods.databinding.ItemJoinOrderTipsEmptyBinding
import com.zenronex.baselibrary.adapter.BaseViewBindingViewBinder
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.goods.model.JoinOrderTipsEmptyModel

class JoinTipsEmptyViewBinder :
    BaseViewBindingViewBinder<JoinOrderTipsEmptyModel, ItemJoinOrderTipsEmptyBinding>() {

    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ItemJoinOrderTipsEmptyBinding {
        return ItemJoinOrderTipsEmptyBinding.inflate(layoutInflater, root, false)
    }

    override fun bindData(
        holder: BaseViewBindingViewHolder<ItemJoinOrderTipsEmptyBinding>,
        position: Int,
        itemData: JoinOrderTipsEmptyModel,
        binding: ItemJoinOrderTipsEmptyBinding
    ) {
        // The decoration is GONE at position 0, so it takes no space there, and it is visible on
        // every later item.
        binding.ivDecoration.visibility = if (position == 0) View.GONE else View.VISIBLE
    }
}
