/*
 * Fills one licence row from a ShopQualification: name and id go into text views, the url is
 * loaded into the image, and tapping that image passes the same url to the subclass's
 * onItemPicClick.
 */
package com.zenronex.search.viewbinder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenronex.baselibrary.adapter.BaseViewBindingViewBinder
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.data.ShopQualification
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad
import com.zenronex.search.databinding.ItemLicensesPicBinding

abstract class ItemLicensesPicHolder :
    BaseViewBindingViewBinder<ShopQualification, ItemLicensesPicBinding>() {
    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ItemLicensesPicBinding =
        ItemLicensesPicBinding.inflate(layoutInflater, root, false)


    override fun bindData(
        holder: BaseViewBindingViewHolder<ItemLicensesPicBinding>,
        position: Int,
        itemData: ShopQualification,
        binding: ItemLicensesPicBinding
    ) {
        binding.tvName.text = itemData.name
        binding.tvInfo.text = "证照编号：" + itemData.qualificationId

        ZenronexImageLoad(binding.iv.context).loadImage(
            itemData.url,
            binding.iv
        )

        // Set anew on each bind, so a recycled row reports the url of the item now bound to it.
        binding.iv.setOnClickListener {
            onItemPicClick(itemData.url)
        }
    }

    /**
     * Subclasses decide what a picture tap does.
     */
    abstract fun onItemPicClick(url: String)
}
