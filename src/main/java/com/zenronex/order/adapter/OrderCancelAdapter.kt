/*
 * Supplies rows for a list of OrderCancelReason items by inflating the cancel-reason item layout
 * at each position. bindData writes nothing into the row, so each row shows only what the layout
 * itself defines.
 */
package com.zenronex.order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenronex.baselibrary.adapter.BaseViewBindingAdapter
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.order.databinding.ItemOrderCancelReasonLayoutBinding
import com.zenronex.order.model.OrderCancelReason

class OrderCancelAdapter :
	BaseViewBindingAdapter<OrderCancelReason, ItemOrderCancelReasonLayoutBinding>() {
	override fun inflateViewBinding(
		layoutInflater: LayoutInflater,
		root: ViewGroup,
	): ItemOrderCancelReasonLayoutBinding {
		// Passing false lets the list attach the row itself rather than inflating it straight into
		// root.
		return ItemOrderCancelReasonLayoutBinding.inflate(layoutInflater, root, false)
	}


	override fun bindData(
		holder: BaseViewBindingViewHolder<ItemOrderCancelReasonLayoutBinding>,
		position: Int,
		itemData: OrderCancelReason,
		binding: ItemOrderCancelReasonLayoutBinding,
	) {

	}
}
