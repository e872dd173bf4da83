/*
 * Binds a single-image floor. It sizes the image to the width-to-height ratio carried by the data,
 * loads the picture into it and forwards taps on it to onItemClick, which subclasses implement.
 */
package com.zenronex.home.homepage.subfloor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.data.Item
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad
import com.zenronex.home.databinding.ViewbinderImageSingleBinding
import com.zenronex.home.homepage.ImageSingleFloor
import com.zenronex.home.homepage.core.BaseFloorViewBinder

/**
 *
 * 单图
 */
abstract class ImageSingleViewBinder(private val isHome:Boolean = true)
    : BaseFloorViewBinder<ImageSingleFloor,ViewbinderImageSingleBinding>() {

    override fun bindFloorData(
        holder: BaseViewBindingViewHolder<ViewbinderImageSingleBinding>,
        position: Int,
        itemData: ImageSingleFloor,
        binding: ViewbinderImageSingleBinding
    ) {
        // Home list only: the cast requires a StaggeredGridLayoutManager parent so that the row
        // can span all columns.
        if(isHome) {
            // 设置全span
            val lp = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
            lp.isFullSpan = true
            holder.itemView.layoutParams = lp
        }

        val cSet = ConstraintSet()
        // Cloning copies the container's current constraints, so applying the set below changes
        // only the image's ratio.
        cSet.clone(binding.container)
        // A 750 by 300 image gives the ratio string "750:300", so the view keeps the same 2.5 to 1
        // shape as the picture.
        cSet.setDimensionRatio(binding.ivContent.id,
                "${itemData.singleImage.width}:${itemData.singleImage.height}")
        cSet.applyTo(binding.container)
        ZenronexImageLoad(binding.root.context)
            .loadImage(itemData.singleImage.img,binding.ivContent)
        binding.ivContent.setOnClickListener {
            onItemClick(itemData.singleImage)
        }
    }

    abstract fun onItemClick(item: Item)

    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ViewbinderImageSingleBinding {
        return ViewbinderImageSingleBinding.inflate(layoutInflater,root,false)
    }
}
