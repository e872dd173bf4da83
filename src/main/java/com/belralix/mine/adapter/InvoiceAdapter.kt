/*
 * Binds InvoiceItem records into invoice rows, copying the head, tax number, amount and date into
 * text views. Row taps and download taps are exposed as two separate abstract callbacks.
 */
package com.belralix.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belralix.mine.databinding.ItemInvoiceBinding
import com.belralix.mine.model.InvoiceItem
import com.zenronex.baselibrary.adapter.BaseViewBindingAdapter
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder

abstract class InvoiceAdapter : BaseViewBindingAdapter<InvoiceItem, ItemInvoiceBinding>() {
    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ItemInvoiceBinding {
        return ItemInvoiceBinding.inflate(layoutInflater, root, false)
    }

    override fun bindData(
        holder: BaseViewBindingViewHolder<ItemInvoiceBinding>,
        position: Int,
        itemData: InvoiceItem,
        binding: ItemInvoiceBinding
    ) {
        // The download view gets its own listener, so tapping it reports onItemDownloadClick
        // rather than the row's onItemClick.
        binding.root.setOnClickListener {
            itemData.apply {
                onItemClick(this)
            }
        }
        binding.tvDownload.setOnClickListener {
            itemData.apply {
                onItemDownloadClick(this)
            }
        }
        binding.tvTitle.text = itemData.invoiceHead
        binding.tvInvoiceCode.text = itemData.taxIdentificationNumber
        binding.tvPrice.text = itemData.invoiceAmount
        binding.tvDate.text = itemData.invoicingDate
        // The code block shows only when invoiceType is exactly 2; any other type hides it with
        // GONE.
        binding.llCode.visibility = if (itemData.invoiceType == 2) View.VISIBLE else View.GONE
    }

    abstract fun onItemClick(itemData: InvoiceItem)

    abstract fun onItemDownloadClick(itemData: InvoiceItem)
}
