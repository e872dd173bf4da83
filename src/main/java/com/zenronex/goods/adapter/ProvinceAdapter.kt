/*
 * Binds the province picker list. The selected province shows a check icon and red text, while
 * every other province hides the icon and uses dark text. Taps go to the subclass through
 * onItemClick, and this adapter does not change the selection itself.
 */
package com.zenronex.goods.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belralix.goods.R
import com.belralix.goods.databinding.ItemProvinceBinding
import com.zenronex.baselibrary.adapter.BaseViewBindingAdapter
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.data.Province

abstract class ProvinceAdapter : BaseViewBindingAdapter<Province, ItemProvinceBinding>() {
    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ItemProvinceBinding = ItemProvinceBinding.inflate(layoutInflater, root, false)

    override fun bindData(
        holder: BaseViewBindingViewHolder<ItemProvinceBinding>,
        position: Int,
        itemData: Province,
        binding: ItemProvinceBinding
    ) {
        // Comparing to true treats a null isSelected as not selected, both for the icon and for
        // the text colour.
        binding.ivSelected.visibility = if (itemData.isSelected == true) View.VISIBLE else View.GONE
        binding.tvProvince.setTextColor(
            binding.root.resources.getColor(
                if (itemData.isSelected == true) {
                    R.color.color_DF4135
                } else {
                    R.color.font_333333
                }
            )
        )
        binding.tvProvince.text = itemData.fullname
        // The listener captures this bind's itemData, so a rebound view reports the province it
        // currently shows.
        binding.root.setOnClickListener {
            onItemClick(itemData)
        }
    }

    abstract fun onItemClick(itemData: Province)
}
