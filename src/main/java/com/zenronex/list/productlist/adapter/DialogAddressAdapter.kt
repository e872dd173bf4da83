/*
 * Binds Address items to ItemAddressCheckBinding rows, showing address, receiver name and a phone
 * number. The row whose position equals selectPostion gets a check icon and every other row gets a
 * location icon. Row clicks go to onItemDefaultClick, which a subclass supplies.
 */
package com.zenronex.list.productlist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenronex.baselibrary.adapter.BaseViewBindingAdapter
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.data.Address
import com.zenronex.list.databinding.ItemAddressCheckBinding

abstract class DialogAddressAdapter : BaseViewBindingAdapter<Address, ItemAddressCheckBinding>() {
    /**
     * Starts at 0, so the first row is marked until setSelectPostion is called; rows already bound
     * keep their icon until they are bound again.
     */
    internal var selectPostion = 0
    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ItemAddressCheckBinding {
        return ItemAddressCheckBinding.inflate(layoutInflater,root,false)
    }

    override fun bindData(
        holder: BaseViewBindingViewHolder<ItemAddressCheckBinding>,
        position: Int,
        itemData: Address,
        binding: ItemAddressCheckBinding
    ) {
        binding.tvAddress.text = itemData.getAddress()
        binding.tvName.text = itemData.receiverName
        // Falls back to the landline number when no mobile number is set
        var tel = itemData.receiverMobile
        val receiverTel = itemData.receiverTel
        // A blank mobile with a blank landline gives an empty string, and a blank mobile with
        // landline "0101" gives "0101".
        if (tel.isNullOrBlank()) {
            if (receiverTel.isNullOrBlank()){
                tel = ""
            }else{
                tel = receiverTel
            }
        }
        if (tel.isEmpty()){
            tel =""
        }
        binding.tvPhone.text  =tel
        if (selectPostion==position){
            binding.iv.setImageResource(com.zenronex.list.R.drawable.icon_red_check_mark)
        }else{
            binding.iv.setImageResource(com.zenronex.list.R.drawable.icon_location)
        }
        // A click does not change selectPostion here; only setSelectPostion moves the mark.
        binding.itemLayout.setOnClickListener {
            onItemDefaultClick(itemData)
        }
    }
    abstract  fun onItemDefaultClick(itemData: Address)
    fun setSelectPostion(position:Int){
        selectPostion = position
    }
}
