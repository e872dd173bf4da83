/*
 * Shows online-pay discount products as list rows, one per OnlinePayDiscountData. The base adapter
 * inflates each row through inflateViewBinding and fills it through bindData.
 */
package com.zenronex.checkout.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenronex.baselibrary.adapter.BaseViewBindingAdapter
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad
import com.zenronex.checkout.databinding.ItemOnlinePayDiscountProductBinding
import com.zenronex.checkout.model.OnlinePayDiscountData

class OnlinePayDiscountAdapter :
    BaseViewBindingAdapter<OnlinePayDiscountData, ItemOnlinePayDiscountProductBinding>() {
    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ItemOnlinePayDiscountProductBinding {
        // attachToRoot is false because the RecyclerView attaches the row view itself. The parent
        // is passed only so the row's layout params can be resolved against it.
        return ItemOnlinePayDiscountProductBinding.inflate(layoutInflater, root, false)
    }

    override fun bindData(
        holder: BaseViewBindingViewHolder<ItemOnlinePayDiscountProductBinding>,
        position: Int,
        itemData: OnlinePayDiscountData,
        binding: ItemOnlinePayDiscountProductBinding
    ) {
        // Only imageUrl is bound in this row; the URL, target ImageView and 8f go to
        // ZenronexImageLoad.
        ZenronexImageLoad(context).loadImage(itemData.imageUrl, binding.ivProductImg, 8f)
    }
}
