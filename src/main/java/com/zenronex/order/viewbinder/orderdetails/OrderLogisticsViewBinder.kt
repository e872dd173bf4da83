/*
 * Fills the address-and-logistics card of the order details list from a LogisticsData item.
 * bindData makes the item span the full row, writes the address and a "name  phone" line, then,
 * when logisticInfo exists, picks a status icon and shows the status text, content text and detail
 * link depending on which fields are present. Tapping the detail link routes to the logistics
 * detail page with the orderId as its argument.
 */
package com.zenronex.order.viewbinder.orderdetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zenronex.baselibrary.adapter.BaseViewBindingViewBinder
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.route.CommonRouteUtil
import com.zenronex.order.R
import com.zenronex.order.databinding.ViewbinderAddressLogisticsBinding
import com.zenronex.order.model.DeliveryStatus
import com.zenronex.order.model.LogisticsData

class OrderLogisticsViewBinder :
    BaseViewBindingViewBinder<LogisticsData, ViewbinderAddressLogisticsBinding>() {

    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ViewbinderAddressLogisticsBinding {
        val binding = ViewbinderAddressLogisticsBinding.inflate(layoutInflater, root, false)
        return binding
    }

    override fun bindData(
        holder: BaseViewBindingViewHolder<ViewbinderAddressLogisticsBinding>,
        position: Int,
        itemData: LogisticsData,
        binding: ViewbinderAddressLogisticsBinding
    ) {
        // Same full-span setup as the discount card, so this card also covers the whole
        // staggered-grid row.
        val layoutParams = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
        layoutParams.isFullSpan = true
        holder.itemView.layoutParams = layoutParams
        // Address title and address are concatenated with no separator between them.
        binding.tvOrderAddress.text =
            itemData.orderDetailsResult.addressInfo.receiveAddressTitle + itemData.orderDetailsResult.addressInfo.receiveAddress
        // A null receiver name becomes an empty string so the combined line below never starts
        // with a null.
        val orderName: String = itemData.orderDetailsResult.addressInfo.receiveName ?: ""
        // Obtain phone number, considering mobile and telephone number
        var orderPhone: String? = itemData.orderDetailsResult.addressInfo.receivePhone
        val orderTel: String? = itemData.orderDetailsResult.addressInfo.receiveTel
        // Mobile first, landline as fallback: a null or blank receivePhone is replaced by
        // receiveTel if that has non-blank text, else by "", so phone " " with tel "0101" yields
        // "0101".
        if (orderPhone == null || orderPhone.isBlank()) {
            orderPhone = if (!orderTel.isNullOrBlank()) orderTel else ""
        }


        // Name and number are joined by two spaces; with no number only the name shows, so name
        // "Li" with phone "" gives "Li".
        val formattedNamePhone: String = if (!orderPhone.isNullOrEmpty())
            "$orderName  $orderPhone"
        else
            orderName

        binding.tvOrderNamePhone.text = formattedNamePhone


        if (itemData.orderDetailsResult.logisticInfo != null) {
            val deliverStatus = itemData.orderDetailsResult.logisticInfo.deliverStatus
            if (deliverStatus != null) {
                // deliverStatus codes map to icons; REJECTED and RETURNED_TO_WAREHOUSE share the
                // rejection icon, and any unlisted code gets the same signed icon as DELIVERED.
                when (deliverStatus) {
                    DeliveryStatus.COLLECTED.value ->  binding.ivOrderLogistics.setBackgroundResource(R.mipmap.logistics_wait_collect_icon)
                    DeliveryStatus.IN_TRANSIT.value ->  binding.ivOrderLogistics.setBackgroundResource(R.mipmap.logistics_transport_ing_icon)
                    DeliveryStatus.DELIVERED.value ->  binding.ivOrderLogistics.setBackgroundResource(R.mipmap.order_logistics_sign)
                    DeliveryStatus.REJECTED.value,  DeliveryStatus.RETURNED_TO_WAREHOUSE.value ->  binding.ivOrderLogistics.setBackgroundResource(R.mipmap.order_logistics_rejection)
                    else -> {binding.ivOrderLogistics.setBackgroundResource(R.mipmap.order_logistics_sign)}
                }
                binding.ivOrderLogistics.visibility = View.VISIBLE
            } else {
                // Without deliverStatus the signed icon is shown only when both status and content
                // text exist; otherwise this call leaves the icon's visibility unchanged.
                val logisticStatus = itemData.orderDetailsResult.logisticInfo.logisticStatus
                val logisticContent = itemData.orderDetailsResult.logisticInfo.logisticContent
                if (logisticStatus != null && logisticContent != null) {
                    binding.ivOrderLogistics.setBackgroundResource(R.mipmap.order_logistics_sign)
                    binding.ivOrderLogistics.visibility = View.VISIBLE
                }
            }
            if (itemData.orderDetailsResult.logisticInfo.logisticStatus != null) {
                binding.tvOrderLogisticsStatus.text =
                    itemData.orderDetailsResult.logisticInfo.logisticStatus
                binding.tvOrderLogisticsStatus.visibility = View.VISIBLE
            } else {
                binding.tvOrderLogisticsStatus.visibility = View.GONE
            }
            if (itemData.orderDetailsResult.logisticInfo.logisticContent != null) {
                binding.tvOrderLogistics.text =
                    itemData.orderDetailsResult.logisticInfo.logisticContent
                binding.tvOrderLogistics.visibility = View.VISIBLE
            } else {
                binding.tvOrderLogistics.visibility = View.GONE
            }
            // The detail link appears only when both logisticStatus and logisticContent are
            // present, the same pair that allows the fallback icon above.
            if (itemData.orderDetailsResult.logisticInfo.logisticStatus != null && itemData.orderDetailsResult.logisticInfo.logisticContent != null) {
                binding.tvOrderLogisticsDetail.visibility = View.VISIBLE
            } else {
                binding.tvOrderLogisticsDetail.visibility = View.GONE
            }

        } else {
            // No logisticInfo at all hides the icon, both texts and the detail link.
            binding.ivOrderLogistics.visibility = View.GONE
            binding.tvOrderLogisticsStatus.visibility = View.GONE
            binding.tvOrderLogistics.visibility = View.GONE
            binding.tvOrderLogisticsDetail.visibility = View.GONE
        }

        binding.tvOrderLogisticsDetail.setOnClickListener {
            // Navigation goes through CommonRouteUtil's common service by route path, passing
            // orderId; the listener is attached whether or not the link is visible.
            CommonRouteUtil.commonService.navigatePageArgs("/order/LogisticsDetailActivity", itemData.orderDetailsResult.orderId)
        }


    }
}
