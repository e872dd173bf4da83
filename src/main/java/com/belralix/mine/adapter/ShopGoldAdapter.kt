/*
 * Binds each OperationItem to a gold-record row by copying its type name, time and amount text
 * into the row, then choosing the logo from opType so that credits, spending, expiry and refunds
 * each get their own icon.
 */
package com.belralix.mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.belralix.mine.R
import com.belralix.mine.databinding.ItemShopGoldBinding
import com.belralix.mine.model.OperationItem
import com.zenronex.baselibrary.adapter.BaseViewBindingAdapter
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder

class ShopGoldAdapter : BaseViewBindingAdapter<OperationItem, ItemShopGoldBinding>() {
    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ItemShopGoldBinding {
        // Passing false leaves the new row unattached, so the list that owns it decides where the
        // view goes.
        return ItemShopGoldBinding.inflate(layoutInflater, root, false)
    }

    override fun bindData(
        holder: BaseViewBindingViewHolder<ItemShopGoldBinding>,
        position: Int,
        itemData: OperationItem,
        binding: ItemShopGoldBinding
    ) {
        binding.tvTitle.text = itemData.opTypeName
        binding.tvDesc.text = itemData.opTime
        binding.tvNumber.text = itemData.opAmtStr
        // The when has no else branch, so an opType outside these seven values leaves ivLogo as it
        // already was, and a reused row keeps the icon from its earlier bind.
        when (itemData.opType) {

            //PLATFORM_GRANT平台发放，ORDER_REWARD消费赠送，CUSTOMER_SERVICE_GIFT在线客服赠送
            "PLATFORM_GRANT", "ORDER_REWARD", "CUSTOMER_SERVICE_GIFT" -> {
                // All three ways of receiving gold share icon 1.
                binding.ivLogo.setImageResource(R.mipmap.mine_ic_shop_gold_1)
            }

            //PAYMENT_DEDUCTION消费使用
            "PAYMENT_DEDUCTION" -> {
                binding.ivLogo.setImageResource(R.mipmap.mine_ic_shop_gold_4)
            }

            //到期回收
            "EXPIRED" -> {
                binding.ivLogo.setImageResource(R.mipmap.mine_ic_shop_gold_3)
            }

            //PAYMENT_REFUND消费退款，WITHDRAW_REWARD撤回订单退还积分
            "PAYMENT_REFUND", "WITHDRAW_REWARD" -> {
                // Both kinds of gold coming back share icon 2.
                binding.ivLogo.setImageResource(R.mipmap.mine_ic_shop_gold_2)
            }
        }
    }
}
