/*
 * Binds each PackageGoods entry to an image-only row, inflating the row binding without attaching
 * it to the parent and loading the goods image through ZenronexImageLoad. The class is abstract,
 * so only a subclass can back a list.
 */
package com.zenronex.order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenronex.baselibrary.adapter.BaseViewBindingAdapter
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad
import com.zenronex.order.databinding.ItemOrderpackageGoodsImageBinding
import com.zenronex.order.model.PackageGoods

abstract class ImageAdapter :
	BaseViewBindingAdapter<PackageGoods, ItemOrderpackageGoodsImageBinding>(){
	override fun inflateViewBinding(
		layoutInflater: LayoutInflater,
		root: ViewGroup,
	): ItemOrderpackageGoodsImageBinding {
		return ItemOrderpackageGoodsImageBinding.inflate(layoutInflater, root, false)
	}

	override fun bindData(
		holder: BaseViewBindingViewHolder<ItemOrderpackageGoodsImageBinding>,
		position: Int,
		itemData: PackageGoods,
		binding: ItemOrderpackageGoodsImageBinding,
	) {
		// When imageUrl is null, no load is started and the image view is left as it is.
		if (itemData.imageUrl != null) {
			ZenronexImageLoad(holder.itemView.context).loadImage(itemData.imageUrl!!, binding.image, 8f)
		}
	}
}
