/*
 * Binds Address records into item_address rows and passes edit, delete and set-default taps to
 * abstract callbacks. bindData fills in the name, address and phone, then sets the default label,
 * its colour and the checkbox from isDefault. Each bind replaces the click listeners, so a
 * recycled row reports the item it now shows.
 */
package com.belralix.mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.belralix.mine.R
import com.belralix.mine.databinding.ItemAddressBinding
import com.belralix.mine.model.Address
import com.zenronex.baselibrary.adapter.BaseViewBindingAdapter
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder

abstract class AddressAdapter() : BaseViewBindingAdapter<Address, ItemAddressBinding>() {
    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ItemAddressBinding {
        return ItemAddressBinding.inflate(layoutInflater, root, false)
    }

    override fun bindData(
        holder: BaseViewBindingViewHolder<ItemAddressBinding>,
        position: Int,
        itemData: Address,
        binding: ItemAddressBinding
    ) {
        binding.tvAddress.text = itemData.getFullAddress()
        binding.tvName.text = itemData.receiverName
        // Mobile wins over landline. If mobile is blank and tel is "123", the row shows "123". If
        // both are null or blank, it shows an empty string.
        binding.tvPhone.text = if (!itemData.receiverMobile.isNullOrBlank()) {
            itemData.receiverMobile
        } else if (!itemData.receiverTel.isNullOrBlank()) {
            itemData.receiverTel
        } else {
            ""
        }
        // Only the exact string "1" counts as default; null or any other value shows the unchecked
        // state.
        binding.cbDefault.isChecked = itemData.isDefault == "1"
        if (itemData.isDefault == "1") {
            binding.tvDefault.text = "已设为默认"
            binding.tvDefault.setTextColor(binding.root.resources.getColor(R.color.color_DF4135))
        } else {
            binding.tvDefault.text = "设为默认"
            binding.tvDefault.setTextColor(binding.root.resources.getColor(R.color.color_888888))
        }
        binding.tvDelete.setOnClickListener { onItemDeleteClick(itemData) }
        binding.tvEdit.setOnClickListener { onItemEditClick(itemData) }
        binding.llContent.setOnClickListener {
            // Tapping a row that is already default does nothing. Otherwise the row is marked
            // default locally and the callback receives true.
            if (binding.cbDefault.isChecked.not()) {
                binding.cbDefault.isChecked = binding.cbDefault.isChecked.not()
                binding.tvDefault.text = "已设为默认"
                binding.tvDefault.setTextColor(binding.root.resources.getColor(R.color.color_DF4135))
                onItemDefaultClick(itemData, binding.cbDefault.isChecked)
            }
        }
    }

    abstract fun onItemEditClick(itemData: Address)
    abstract fun onItemDeleteClick(itemData: Address)
    abstract fun onItemDefaultClick(itemData: Address, isCheck: Boolean)
}
