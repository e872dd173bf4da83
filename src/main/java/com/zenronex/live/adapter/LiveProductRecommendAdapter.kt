/*
 * Binds each recommended product into one list row: its name, its image loaded through
 * ZenronexImageLoad, a formatted price and a tap that opens the goods detail page. The base
 * adapter creates rows through inflateViewBinding and then calls bindData for each position,
 * passing the row's binding and its item.
 */
package com.zenronex.live.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.zenronex.baselibrary.adapter.BaseViewBindingAdapter
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.data.ProductItemData
import com.zenronex.baselibrary.router.XRouter
import com.zenronex.baselibrary.widget.PriceSetUtils
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad
import com.zenronex.live.databinding.RecommendLiveProductItemBinding

class LiveProductRecommendAdapter : BaseViewBindingAdapter<ProductItemData, RecommendLiveProductItemBinding>() {
    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
    ): RecommendLiveProductItemBinding {
        // Passing false leaves the new row unattached so the list can attach it itself, while root
        // still supplies its layout parameters.
        return RecommendLiveProductItemBinding.inflate(layoutInflater, root, false)
    }

    override fun bindData(
        holder: BaseViewBindingViewHolder<RecommendLiveProductItemBinding>,
        position: Int,
        itemData: ProductItemData,
        binding: RecommendLiveProductItemBinding,
    ) {
        binding.liveProductRecommendName.text = itemData.goodsName
        ZenronexImageLoad(holder.itemView.context).loadImage(
            itemData.goodsImageSrc,
            binding.ivLiveProductImg,
            8f
        )
        // The activity price is shown whenever it has text, and goodsPrice is used only when
        // activityPrice is null or empty. An activity price is used even if it is higher than
        // goodsPrice.
        if(itemData.activityPrice.isNullOrEmpty()){
            PriceSetUtils.formatPriceWithCustomSizeAndSymbol(
                textView = binding.liveProductRecommendPrice,
                price = itemData.goodsPrice,
                beforeDotSize = 1.3f
            )
        }else{
            PriceSetUtils.formatPriceWithCustomSizeAndSymbol(
                textView = binding.liveProductRecommendPrice,
                price = itemData.activityPrice,
                beforeDotSize = 1.3f
            )
        }
        // The listener is set again on every bind, so a recycled row always opens the item bound
        // last; commonId is turned into a string and passed as the only route argument.
        holder.itemView.setOnClickListener {
            XRouter.navigatePageArgs(
                binding.root.context,
                "/goods/goodsDetail",
                itemData.commonId.toString()
            )
        }
    }
}
