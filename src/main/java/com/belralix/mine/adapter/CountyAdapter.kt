/*
 * Lists County entries in the province row layout, colouring and ticking the selected one and
 * reporting taps through onItemClick. The highlight comes only from the item's isSelected at bind
 * time, so the caller must update that flag and rebind to move the selection.
 */
package com.belralix.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belralix.mine.R
import com.belralix.mine.databinding.ItemProvinceBinding
import com.zenronex.baselibrary.adapter.BaseViewBindingAdapter
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.data.County

abstract class CountyAdapter() : BaseViewBindingAdapter<County, ItemProvinceBinding>() {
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
        // Comparing with true treats a null isSelected as unselected: the text stays grey-black
        // and the tick icon is removed from the layout with GONE.
        binding.tvProvince.setTextColor(
            binding.root.resources.getColor(
                if (itemData.isSelected == true) R.color.color_DF4135 else R.color.font_333333
            )
        )
        binding.ivSelected.visibility = if (itemData.isSelected == true) View.VISIBLE else View.GONE

        binding.root.setOnClickListener {
            itemData.apply {
                onItemClick(this)
            }
        }
    }

    abstract fun onItemClick(itemData: County)
}
