/*
 * Abstract list-item binder that shows a selected image from its local URI and passes delete and
 * cover taps to hooks that subclasses implement.
 */
package com.zenronex.baselibrary.widget.uploadimage

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.zenronex.baselibrary.adapter.BaseViewBindingViewBinder
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.databinding.ItemViewbinderUploadImageSelectedBinding

abstract class UploadImageSelectedViewBinder : BaseViewBindingViewBinder<UploadImageSelectedModel, ItemViewbinderUploadImageSelectedBinding>() {

    /**
     * Inflates without attaching to the parent, because the list attaches the row view itself.
     */
    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ItemViewbinderUploadImageSelectedBinding = ItemViewbinderUploadImageSelectedBinding.inflate(layoutInflater, root, false)

    override fun bindData(
        holder: BaseViewBindingViewHolder<ItemViewbinderUploadImageSelectedBinding>,
        position: Int,
        itemData: UploadImageSelectedModel,
        binding: ItemViewbinderUploadImageSelectedBinding
    ) {
        // Loads the local URI, not the uploaded URL, so the thumbnail needs no network fetch.
        Glide.with(binding.root.context).load(itemData.localUri).into(binding.ivCover)
        // Listeners are set again on every bind, so a recycled row reports the item it shows now
        // and not an earlier one.
        binding.ivDelete.setOnClickListener {
            onItemDeleteClick(itemData)
        }
        binding.ivCover.setOnClickListener {
            onItemCoverClick(itemData)
        }
    }

    abstract fun onItemDeleteClick(itemData: UploadImageSelectedModel)
    abstract fun onItemCoverClick(itemData: UploadImageSelectedModel)
}
