/*
 * Binds UploadImageDefaultModel items to an inflated item layout. Each bind shows the icon
 * resource passed to the constructor and forwards clicks on the item root to onItemClick, which
 * subclasses must implement.
 */
package com.zenronex.baselibrary.widget.uploadimage

import android.view.LayoutInflater
import android.view.ViewGroup

import com.zenronex.baselibrary.adapter.BaseViewBindingViewBinder
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.databinding.ItemViewbinderUploadImageDefaultBinding

abstract class UploadImageDefaultViewBinder(private var defaultUploadIcon:Int) :
    BaseViewBindingViewBinder<UploadImageDefaultModel, ItemViewbinderUploadImageDefaultBinding>() {

    abstract fun onItemClick(itemData: UploadImageDefaultModel)

    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ItemViewbinderUploadImageDefaultBinding = ItemViewbinderUploadImageDefaultBinding.inflate(layoutInflater,root,false)

    override fun bindData(
        holder: BaseViewBindingViewHolder<ItemViewbinderUploadImageDefaultBinding>,
        position: Int,
        itemData: UploadImageDefaultModel,
        binding: ItemViewbinderUploadImageDefaultBinding
    ) {
        binding.ivCover.setImageResource(defaultUploadIcon)
        // The listener is reset on each bind, so it captures the item currently shown.
        binding.root.setOnClickListener { onItemClick(itemData) }
    }
}
