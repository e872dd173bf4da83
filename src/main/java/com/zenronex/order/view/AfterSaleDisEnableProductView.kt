/*
 * Fills a refund goods row from one RefundGoodsVo: cover image, name with an optional cross-border
 * tag, spec text, paid and original price, quantity, and a gift strip. The caller creates the view
 * and then calls setAfterSaleDisEnableProductData for each item, which writes into the inflated
 * binding and makes the gift strip open OrderMoreGiftDialog on click. The same call also sets the
 * showImg flag on each entry of giftSetList, and the dialog is later given that same list.
 */
package com.zenronex.order.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.zenronex.list.order.data.GiftSet
import com.zenronex.list.order.dialog.OrderMoreGiftDialog
import com.zenronex.order.data.RefundGoodsVo
import com.zenronex.order.databinding.ItemRefundGoodsDisableBinding
import com.zenronex.order.toGoodsItem

class AfterSaleDisEnableProductView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the item layout becomes a child of this
     * ConstraintLayout without a separate addView.
     */
    private val binding = ItemRefundGoodsDisableBinding.inflate(LayoutInflater.from(context), this, true)
    var onItemClick: (data: RefundGoodsVo) -> Unit = {}

    fun setAfterSaleDisEnableProductData(itemData: RefundGoodsVo) {
        binding.apply {
            Glide.with(root.context).load(itemData.goodsImageSrc)
                .into(icCover)
            // Only crossBorder == 1 adds the 跨境 (cross-border) tag; any other value passes null,
            // so no tag is shown.
            if (itemData.crossBorder == 1) {
                tvName.setContentAndTag(itemData.goodsName, arrayListOf("跨境"))
            } else {
                tvName.setContentAndTag(itemData.goodsName, null)
            }
            tvDesc.text = itemData.goodsFullSpecs
            // Amounts are interpolated after the ¥ sign with no rounding or formatting.
            tvRealPrice.text = "¥${itemData.totalPayAmount}"
            tvPrice.text="¥${itemData.originalPrice}"
            tvCount.text="x${itemData.totalCount}"
            // The gift strip reflects only the first entry of itemList, and it is hidden when that
            // list or the first entry's giftList is null or empty.
            if (itemData.itemList != null && itemData.itemList.isNotEmpty()) {
                if (itemData.itemList[0].giftList != null && itemData.itemList[0].giftList.isNotEmpty()) {
                    clGift.visibility = View.VISIBLE
                    Glide.with(root.context).load(itemData.itemList[0].giftList[0].goodsImageSrc)
                        .into(ivGift)
                    // Adds up giftCount over the first entry's gifts, so counts of 2 and 1 show
                    // "3件"; the thumbnail is the first gift's image.
                    var num = 0
                    itemData.itemList[0].giftList.forEach {
                        num += it.giftCount
                    }
                    tvGiftPiece.text = "${num}件"
                } else {
                    clGift.visibility = View.GONE
                }
            } else {
                clGift.visibility = View.GONE
            }



            val presents = ArrayList<GiftSet>()
            itemData.itemList.forEach {
                if (it.giftList.isNullOrEmpty() == false) {
                    val giftSet = GiftSet(giftList = it.giftList.toMutableList(), showImg = true)
                    presents.add(giftSet) //单品赠品
                }
            }
            //组合包赠品
            itemData.giftSetList.map {
                // Sorts each combined-package set's gift images into empty and non-empty ones;
                // only the size of the non-empty list is used afterwards.
                val images = ArrayList<String>()
                val empty = ArrayList<String>()
                if (it.giftList.isNotEmpty()) {
                    it.giftList.map { present ->
                        present.goodsImageSrc.let { str ->
                            if (str.isNullOrEmpty()) {
                                empty.add(present.goodsImageSrc)
                            } else {
                                images.add(present.goodsImageSrc)
                            }
                        }
                    }
                }
                // A set gets showImg true when at least one gift has a non-empty image; for
                // example, images "" and "a.jpg" give true. This changes the shared GiftSet
                // objects that the click handler later passes to the dialog.
                it.showImg = images.size >= 1
            }

            // The handler builds the dialog on each click, so toGoodsItem runs at that time and
            // the dialog gets the giftSetList objects as they are then.
            clGift.setOnClickListener {
                OrderMoreGiftDialog(context,itemData.toGoodsItem(),itemData.giftSetList).show()
            }
        }
    }

}
