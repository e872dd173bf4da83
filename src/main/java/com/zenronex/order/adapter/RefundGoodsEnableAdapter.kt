/*
 * Renders refund goods as rows the user can pick. Each row shows cover, name, prices, quantity and
 * a gift strip, plus the quantity still open to apply for and the deadline. Tapping a row flips
 * the item's isSelect flag and passes the item to the subclass's onItemClick. It then refreshes
 * the whole list, so the checkbox icon is redrawn from the new flag. The gift strip opens
 * OrderMoreGiftDialog with the item's gift sets.
 */
package com.zenronex.order.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.zenronex.baselibrary.adapter.BaseViewBindingAdapter
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.list.order.data.GiftSet
import com.zenronex.list.order.data.MoreGift
import com.zenronex.list.order.dialog.OrderMoreGiftDialog
import com.zenronex.order.R
import com.zenronex.order.data.RefundGoodsVo
import com.zenronex.order.databinding.ItemRefundGoodsEnableBinding
import com.zenronex.order.toGoodsItem

abstract class RefundGoodsEnableAdapter :
    BaseViewBindingAdapter<RefundGoodsVo, ItemRefundGoodsEnableBinding>() {
    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
    ): ItemRefundGoodsEnableBinding {
        return ItemRefundGoodsEnableBinding.inflate(layoutInflater, root, false)
    }

    /**
     * Called after isSelect has already been flipped, so the implementation sees the new selection
     * state on itemData.
     */
    abstract fun onItemClick(itemData: RefundGoodsVo)

    override fun bindData(
        holder: BaseViewBindingViewHolder<ItemRefundGoodsEnableBinding>,
        position: Int,
        itemData: RefundGoodsVo,
        binding: ItemRefundGoodsEnableBinding,
    ) {

        Glide.with(binding.root.context)
            .load(itemData.goodsImageSrc)
            .into(binding.icCover)

        // Only the value 1 adds the one-entry tag list; any other value passes null and shows no
        // tag.
        if (itemData.crossBorder == 1) {
            binding.tvName.setContentAndTag(itemData.goodsName, arrayListOf("跨境"))
        } else {
            binding.tvName.setContentAndTag(itemData.goodsName, null)
        }
        binding.tvDesc.text = itemData.goodsFullSpecs
        binding.tvRealPrice.text = "¥${itemData.totalPayAmount}"
        binding.tvPrice.text = "¥${itemData.originalPrice}"

        binding.tvCount.text = "x${itemData.totalCount}"
        // count is the quantity that can still be applied for, shown apart from totalCount, which
        // appears as xN above.
        binding.tvPiece.text = "可申请数量: ${itemData.count}"
        binding.tvDate.text = "${itemData.deadline}前可申请"

        // Whether the strip shows depends only on the first item's gifts. The count below,
        // however, adds up giftCount across every set in giftSetList. Sets holding counts 1 and 2,
        // 4 give 7.
        if (itemData.itemList?.isNotEmpty() == true) {
            if (itemData.itemList[0].giftList?.isNotEmpty() == true) {
                binding.clGift.visibility = View.VISIBLE
                Glide.with(binding.root.context)
                    .load(itemData.itemList[0].giftList[0].goodsImageSrc)
                    .into(binding.ivGift)
                var sum = 0
                itemData.giftSetList.forEach {
                    it.giftList.forEach {
                        sum += it.giftCount
                    }
                }
                binding.tvGiftPiece.text = "${sum}件"
            } else {
                binding.clGift.visibility = View.GONE
            }
        } else {
            binding.clGift.visibility = View.GONE
        }

        // The icon is picked from isSelect on every bind, so changing the flag and rebinding is
        // what updates the checkbox.
        if (itemData.isSelect) {
            binding.ivSelect.setImageResource(R.mipmap.order_ic_cb_checked)
        } else {
            binding.ivSelect.setImageResource(R.mipmap.order_ic_cb_normal)
        }
        // The click changes the item in place. notifyDataSetChanged then rebinds every row, so
        // this row's icon and any other rows onItemClick may have changed are redrawn.
        binding.clRoot.setOnClickListener {
            itemData.isSelect = !itemData.isSelect
            onItemClick(itemData)
            notifyDataSetChanged()
        }
        //買i送i贈品集合
        val setList = ArrayList<GiftSet>()
        itemData.itemList?.forEach {
            if (!it.giftList.isNullOrEmpty()) {
                val l: MutableList<MoreGift> = it.giftList.toMutableList()
                setList.add(GiftSet(giftList = l, showImg = true))
            }
        }
        // For each set, showImg becomes true when at least one gift has a non-empty image source;
        // a set with no gifts gets false.
        itemData.giftSetList.forEach {
            val normalImgArr = ArrayList<String>()
            val cGiftImgArr = ArrayList<String>()
            if (it.giftList.isNotEmpty()) {
                it.giftList.forEach {
                    if (it.goodsImageSrc.isNullOrEmpty()) {
                        cGiftImgArr.add(it.goodsImageSrc)
                    } else {
                        normalImgArr.add(it.goodsImageSrc!!)
                    }
                }
            }
            it.showImg = normalImgArr.size >= 1
        }
        // The dialog receives this row's itemData converted by toGoodsItem, plus its giftSetList
        // with the showImg flags just set above.
        binding.clGift.setOnClickListener {
            OrderMoreGiftDialog(context, itemData.toGoodsItem(), itemData.giftSetList).show()
        }
    }
}
