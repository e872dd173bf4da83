/*
 * Shows PaymentRes rows with an icon, a name and a check mark, and keeps one row selected. A tap
 * on a row stores its position, passes the item to the subclass through onItemClick, then rebinds
 * every row so that only the tapped row shows as checked.
 */
package com.zenronex.payment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenronex.baselibrary.adapter.BaseViewBindingAdapter
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad
import com.zenronex.payment.databinding.ItemSelectePayBinding
import com.zenronex.payment.model.PaymentRes

abstract class PaySelecteAdapter(
) : BaseViewBindingAdapter<PaymentRes, ItemSelectePayBinding>() {


    /**
     * This starts at 0, so the first row shows as checked before any tap.
     */
    private var selectPosition = 0

    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ItemSelectePayBinding {
        return ItemSelectePayBinding.inflate(layoutInflater, root, false)
    }

    override fun bindData(
        holder: BaseViewBindingViewHolder<ItemSelectePayBinding>,
        position: Int,
        itemData: PaymentRes,
        binding: ItemSelectePayBinding
    ) {

        ZenronexImageLoad(binding.ivIcon.context).loadImage(
            itemData.paymentImageUrl,
            binding.ivIcon
        )

        binding.tvName.text = itemData.paymentName

        binding.paylayout.apply {
            setOnClickListener {
                selectPosition = position
                onItemClick(itemData, position)
                // A full refresh is needed so the row that was checked before is also rebound and
                // its mark cleared.
                notifyDataSetChanged()
            }
        }

        binding.ivCheck.isSelected = selectPosition == position


    }

    /**
     * Subclasses receive the tapped item here before the list redraws.
     */
    abstract fun onItemClick(itemData: PaymentRes, position: Int)



}
