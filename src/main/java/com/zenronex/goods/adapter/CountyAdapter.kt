/*
 * Binds County items into the same province row layout used for cities.
 */
package com.zenronex.goods.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.belralix.goods.R
import com.belralix.goods.databinding.ItemProvinceBinding
import com.zenronex.baselibrary.adapter.BaseViewBindingAdapter
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.data.County

abstract class CountyAdapter : BaseViewBindingAdapter<County, ItemProvinceBinding>() {
    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ItemProvinceBinding {
        return ItemProvinceBinding.inflate(layoutInflater, root, false)
    }

    override fun bindData(
        holder: BaseViewBindingViewHolder<ItemProvinceBinding>,
        position: Int,
        itemData: County,
        binding: ItemProvinceBinding
    ) {
        binding.tvProvince.text = itemData.fullname
        // The row counts as selected only when isSelected is exactly true, so null or false hides
        // the check icon and uses font_333333 instead of color_DF4135. Selection is never changed
        // here. A tap passes the item to the subclass's onItemClick, which must update isSelected
        // and refresh the list before the new choice shows.
        binding.ivSelected.visibility = if (itemData.isSelected == true) View.VISIBLE else View.GONE
        binding.tvProvince.setTextColor(
            binding.root.resources.getColor(
                if (itemData.isSelected == true) R.color.color_DF4135
                else R.color.font_333333
            )
        )
        binding.root.setOnClickListener { onItemClick(itemData) }

    }

    abstract fun onItemClick(itemData: County): Unit
}
