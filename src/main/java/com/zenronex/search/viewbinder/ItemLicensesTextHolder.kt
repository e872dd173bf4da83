/*
 * Fills a text-only licence row from a ShopDetail: the shop name goes into tvInfo and the merchant
 * entity into tvStoreInfo.
 */
package com.zenronex.search.viewbinder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenronex.baselibrary.adapter.BaseViewBindingViewBinder
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.data.ShopDetail
import com.zenronex.search.databinding.ItemLicensesTextBinding

class ItemLicensesTextHolder : BaseViewBindingViewBinder<ShopDetail, ItemLicensesTextBinding>() {
    /**
     * Passes false for attaching, so root only supplies layout params and the list itself adds the
     * row.
     */
    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ItemLicensesTextBinding = ItemLicensesTextBinding.inflate(layoutInflater, root, false)

    override fun bindData(
        holder: BaseViewBindingViewHolder<ItemLicensesTextBinding>,
        position: Int,
        itemData: ShopDetail,
        binding: ItemLicensesTextBinding
    ) {
        binding.tvInfo.text = itemData.shopName
        binding.tvStoreInfo.text = itemData.merchantEntity
    }
}
