/*
 * Displays a list of image URLs, loading each into a row's ImageView. imageClick holds a
 * position-and-view callback that defaults to doing nothing.
 */
package com.zenronex.order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.zenronex.baselibrary.adapter.BaseViewBindingAdapter
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad
import com.zenronex.order.databinding.ItemEvaluationProductBinding

class EvaluationImgAdapter :  BaseViewBindingAdapter<String, ItemEvaluationProductBinding>() {
    var imageClick: (position: Int, view: ImageView) -> Unit = { _, _ -> }

    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ItemEvaluationProductBinding {
        return ItemEvaluationProductBinding.inflate(layoutInflater, root, false)
    }

    override fun bindData(
        holder: BaseViewBindingViewHolder<ItemEvaluationProductBinding>,
        position: Int,
        iconUrl: String ,
        binding: ItemEvaluationProductBinding
    ) {
        // A new ZenronexImageLoad is built on each bind from the row's context. It receives the
        // URL, the target view and 8f.
        ZenronexImageLoad(holder.itemView.context).loadListImage(
            iconUrl,
            binding.ivEvaluationProduct,
            8f
        )
    }
}
