/*
 * Renders refund goods as read-only rows. Each row shows a cover image, the name with an optional
 * tag, specs, paid and original prices and quantity, plus a gift strip for the first item's gifts.
 * Tapping the gift strip opens OrderMoreGiftDialog with the goods converted by toGoodsItem and the
 * goods' giftSetList. These rows carry no selection state and no row click.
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
import com.zenronex.order.data.RefundGoodsVo
import com.zenronex.order.databinding.ItemRefundGoodsDisableBinding
import com.zenronex.order.toGoodsItem

class RefundGoodsDisableAdapter :
	BaseViewBindingAdapter<RefundGoodsVo, ItemRefundGoodsDisableBinding>() {
	override fun inflateViewBinding(
		layoutInflater: LayoutInflater,
		root: ViewGroup,
	): ItemRefundGoodsDisableBinding {
		return ItemRefundGoodsDisableBinding.inflate(layoutInflater, root, false)
	}

	override fun bindData(
		holder: BaseViewBindingViewHolder<ItemRefundGoodsDisableBinding>,
		position: Int,
		itemData: RefundGoodsVo,
		binding: ItemRefundGoodsDisableBinding,
    ) {
        Glide.with(binding.root.context)
            .load(itemData.goodsImageSrc)
            .into(binding.icCover)

		// Only the value 1 adds the one-entry tag list; any other value, including 0, passes null,
		// so no tag is shown.
		if (itemData.crossBorder == 1) {
			binding.tvName.setContentAndTag(itemData.goodsName, arrayListOf("跨境"))
		} else {
			binding.tvName.setContentAndTag(itemData.goodsName, null)
		}
        binding.tvDesc.text = itemData.goodsFullSpecs
        // Both prices are printed after the currency sign exactly as they arrive, with no number
        // formatting.
        binding.tvRealPrice.text = "¥${itemData.totalPayAmount}"
        binding.tvPrice.text = "¥${itemData.originalPrice}"

        binding.tvCount.text = "x${itemData.totalCount}"

        // The gift strip is shown only when itemList is non-null and non-empty and its first entry
        // has at least one gift; both else branches hide it.
        if (itemData.itemList?.isNotEmpty() == true) {
            if (itemData.itemList[0].giftList?.isNotEmpty() == true) {
                binding.clGift.visibility = View.VISIBLE
                // The strip thumbnail is the first gift's image; the other gifts only add to the
                // count.
                Glide.with(binding.root.context)
                    .load(itemData.itemList[0].giftList[0].goodsImageSrc)
                    .into(binding.ivGift)
                // Sums only the first item's gifts: giftCount values 2 and 3 give 5, shown with
                // the piece unit after it.
                var sum = 0
                itemData.itemList[0].giftList.forEach {
                    sum += it.giftCount
                }
                binding.tvGiftPiece.text = "${sum}件"
            } else {
                binding.clGift.visibility = View.GONE
            }
        } else {
            binding.clGift.visibility = View.GONE
        }

        //买i送i赠品集合
        val setList = ArrayList<GiftSet>()
        itemData.itemList?.forEach {
            if (!it.giftList.isNullOrEmpty()) {
                val l: MutableList<MoreGift> = it.giftList.toMutableList()
                setList.add(GiftSet(giftList = l, showImg = true))
            }
        }
        // showImg is recomputed on every gift set in itemData, which is later passed to the
        // dialog. It becomes true when at least one gift has a non-empty image source, so sources
        // "a.png" and "" give showImg true. A set with no gifts gets false.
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
        // The listener captures the itemData of this bind, so the dialog shows the gifts of the
        // data last bound to this row.
        binding.clGift.setOnClickListener {
            OrderMoreGiftDialog(context, itemData.toGoodsItem(), itemData.giftSetList).show()
        }
    }
}
