/*
 * Binds City items into the shared province row layout.
 */
package com.zenronex.goods.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.belralix.goods.R
import com.belralix.goods.databinding.ItemProvinceBinding
import com.zenronex.baselibrary.adapter.BaseViewBindingAdapter
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.data.City

abstract class CityAdapter : BaseViewBindingAdapter<City, ItemProvinceBinding>() {
    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ItemProvinceBinding {
        return ItemProvinceBinding.inflate(layoutInflater, root, false)
    }

    override fun bindData(
        holder: BaseViewBindingViewHolder<ItemProvinceBinding>,
        position: Int,
        itemData: City,
        binding: ItemProvinceBinding
    ) {
        // A selected row gets its name colored color_DF4135 and a visible check icon. Any other
        // row gets font_333333 and no icon. A null isSelected counts as not selected. The adapter
        // never changes isSelected itself. It only reads it, so the subclass's onItemClick must
        // update the data and refresh the list for the highlight to move.
        binding.tvProvince.setTextColor(
            binding.root.resources.getColor(
                if (itemData.isSelected == true) R.color.color_DF4135 else R.color.font_333333
            )
        )
        binding.ivSelected.visibility = if (itemData.isSelected == true) View.VISIBLE else View.GONE
        binding.tvProvince.text = itemData.fullname
        binding.root.setOnClickListener {
            onItemClick(itemData)
        }


    }
    abstract fun onItemClick(itemData: City):Unit
}
