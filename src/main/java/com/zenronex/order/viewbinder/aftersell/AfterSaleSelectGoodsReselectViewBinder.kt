/*
 * Binds one refundable goods row in the after-sale flow. It shows the name with an optional
 * cross-border tag, the cover, the specs, the price, the quantity and the pay amount, then a gift
 * summary with a total count, a first gift image and a dialog listing the gifts. The isSelect flag
 * switches the row between two modes. A selected row shows quantity 1, the selected marker and the
 * optional reselect button, and counts only the gifts of the first selected SKU found by
 * returnGifts. An unselected row shows the pay amount and counts every set in giftSetList.
 * Subclasses handle reselection through reSelectGoods.
 */
package com.zenronex.order.viewbinder.aftersell

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenronex.baselibrary.adapter.BaseViewBindingViewBinder
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.ext.util.isNotNull
import com.zenronex.baselibrary.widget.PriceSetUtils
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad
import com.zenronex.list.order.data.GiftSet
import com.zenronex.list.order.data.MoreGift
import com.zenronex.list.order.dialog.OrderMoreGiftDialog
import com.zenronex.order.data.ItemList
import com.zenronex.order.data.RefundGoodsVo
import com.zenronex.order.databinding.ItemAfterSaleGoodsReselectBinding
import com.zenronex.order.toGoodsItem

abstract class AfterSaleSelectGoodsReselectViewBinder : BaseViewBindingViewBinder<RefundGoodsVo, ItemAfterSaleGoodsReselectBinding>() {
    override fun inflateViewBinding(
        layoutInflater: LayoutInflater, root: ViewGroup
    ) = ItemAfterSaleGoodsReselectBinding.inflate(layoutInflater, root, false)

    override fun bindData(
        holder: BaseViewBindingViewHolder<ItemAfterSaleGoodsReselectBinding>,
        position: Int,
        itemData: RefundGoodsVo,
        binding: ItemAfterSaleGoodsReselectBinding
    ) {
        // Only crossBorder equal to 1 adds the tag; any other value passes null so a recycled row
        // loses a tag set by an earlier item.
        if (itemData.crossBorder == 1){
            binding.tvName.setContentAndTag(itemData.goodsName, mutableListOf(
                "跨境"
            ))
        }else{
            binding.tvName.setContentAndTag(itemData.goodsName, null)
        }

        if (!itemData.goodsImageSrc.isNullOrEmpty()){
            itemData.goodsImageSrc?.let {
                ZenronexImageLoad(binding.icCover.context).loadImage(
                    it,
                    binding.icCover, radius = 12f
                )
            }
        } else {
            // Clearing the drawable keeps a recycled row from showing the previous item's cover
            // when this item has no image.
            binding.icCover.setImageDrawable(null)
        }
        binding.tvDesc.text = itemData.goodsFullSpecs

        binding.tvPrice.text = "￥${itemData.originalPrice}"
        // A selected item always shows "x1"; otherwise the full totalCount is shown, so 3 gives
        // "x3".
        binding.tvCount.text = "x${if (itemData.isSelect) 1 else itemData.totalCount}"

        // 售后支付费用
        PriceSetUtils.formatPriceWithCustomSizeAndSymbol(binding.tvOrderProductPayPrice, itemData.totalPayAmount, 1.8f)

        // Both branches set every view they touch, because recycled rows would otherwise keep the
        // visibility left by a previous item.
        if (itemData.isSelect) {
            binding.ivafterSaleGift.visibility = View.GONE
            binding.tvSybmol.visibility = View.VISIBLE
            binding.tvSelected.visibility = View.VISIBLE

            binding.tvOrderProductPayPriceContent.visibility = View.GONE
            binding.tvOrderProductPayPrice.visibility = View.GONE

            if (itemData.oneSpe){
                binding.tvReselect.visibility = View.GONE
            }else{
                // The click listener is attached only when the button is shown; single-spec items
                // (oneSpe) hide the reselect button.
                binding.tvReselect.setOnClickListener { reSelectGoods(itemData) }
                binding.tvReselect.visibility = View.VISIBLE
            }

        } else {
            binding.tvSybmol.visibility = View.GONE
            binding.tvSelected.visibility = View.GONE
            binding.tvReselect.visibility = View.GONE

            binding.tvOrderProductPayPriceContent.visibility = View.VISIBLE
            binding.tvOrderProductPayPrice.visibility = View.VISIBLE
        }

        //赠品
        val gifts =  try {
            // Indexing an empty itemList throws, and the catch turns that into null so the gift
            // block is hidden. Only the first item's gifts decide whether the block appears at
            // all.
            itemData.itemList[0].giftList

        } catch (e: Exception) {
            null
        }
        if (!gifts.isNullOrEmpty()) {
            binding.clCheckoutGift.visibility = View.VISIBLE
            binding.ivafterSaleGift.visibility = if (itemData.isSelect) View.GONE else View.VISIBLE

            // 获取所有商品赠品信息
            val giftSets = itemData.itemList.filterIndexed { index, orderItemsDTO -> !itemData.isSelect || index <= 0 }
                .mapNotNull { orderItemsDTO ->
                    val giftRes = orderItemsDTO.giftList?.takeIf{it.isNotEmpty() }?.toMutableList()
                    giftRes?.let { GiftSet(it, true) }
                }

            // 获取当前购买数量对应的赠品
            val currentGiftSet = giftData(itemData.itemList, itemData.totalCount)
            // 统计当前赠品总数
            val moreData = if (itemData.isSelect) {
                returnGifts(itemData)
            } else {
                itemData.giftSetList
            }
            var giftCount = 0
            // Sums giftCount over every gift of every set, so sets holding counts 1 and 2, plus
            // another holding 3, show "6件".
            moreData.forEach { gift ->
                var currentGiftCount = 0
                gift.giftList.forEach{ _gift ->
                    currentGiftCount += _gift.giftCount
                }
                giftCount += currentGiftCount
            }
            binding.checkoutGiftNum.text = "${giftCount}件"

            // 取出第一个赠品展示
            val showGifts = currentGiftSet.map { it.goodsImageSrc }
            if (showGifts.isEmpty()) {
                binding.ivCheckoutGift.visibility = View.GONE
            } else {
                binding.ivCheckoutGift.visibility = View.VISIBLE
                ZenronexImageLoad(binding.ivCheckoutGift.context).loadImage(
                    showGifts[0],
                    binding.ivCheckoutGift, radius = 12f
                )
            }

            // Each set in giftSetList gets showImg true when at least one of its gifts has a
            // non-empty image, and false when none has or the list is empty.
            for (set in itemData.giftSetList) {
                val emptyGiftImages = mutableListOf<String?>()
                val giftList = mutableListOf<String?>()
                set.giftList.takeIf { it.isNotEmpty() }?.forEach { gift ->
                    if (gift.goodsImageSrc.isNullOrEmpty()) {
                        emptyGiftImages.add(gift.goodsImageSrc)
                    } else {
                        giftList.add(gift.goodsImageSrc)
                    }
                }
                // 如果有一个有图片，就显示
                set.showImg = giftList.size >= 1
            }

            // 查看更多
            if (!isNotNull(itemData.giftSetList) || itemData.giftSetList.isEmpty() || itemData.itemSeqs.isEmpty()){
                // Without gift sets or itemSeqs, any earlier dialog listener is cleared and none
                // is attached.
                binding.ivCheckoutGift.setOnClickListener(null)
                // Returning here ends bindData; every view of the row has already been set above.
                return
            }
            // Same source as moreData. The click listener captures it, so the dialog shows the
            // selected SKU's gifts when isSelect is true and all sets otherwise.
            val moreDatas = if (itemData.isSelect) {
                returnGifts(itemData)
            } else {
                itemData.giftSetList
            }
            binding.ivCheckoutGift.setOnClickListener{
                OrderMoreGiftDialog(
                    binding.ivCheckoutGift.context,
                    itemData.toGoodsItem(), moreDatas
                ).show()
            }
        } else {
            // Both gift views are hidden so a recycled row does not keep the gift block of a
            // previous item.
            binding.clCheckoutGift.visibility = View.GONE
            binding.ivafterSaleGift.visibility = View.GONE
        }
    }

    // 返回当前选择的SKU赠品
    fun returnGifts(itemData: RefundGoodsVo): List<GiftSet> = ArrayList<GiftSet>().apply {
        // 先获取加入的SKU
        val selectItemSku = itemData.itemSeqs.firstOrNull() ?: return@apply
        // An empty itemSeqs gives an empty result. The result holds the gifts of the first item
        // whose itemSeq equals the first selected seq and whose gift list is non-empty, or
        // nothing. return@apply stops at that first match.
        itemData.itemList.forEach { item ->
            val gifts = item.giftList.takeIf { it?.isNotEmpty() == true }?.toMutableList()
            if (gifts != null && item.itemSeq == selectItemSku){
                add(GiftSet(gifts, true))
                return@apply
            }
        }
    }

    /**
     * 重新选择商品
     */
    abstract fun reSelectGoods(itemData: RefundGoodsVo)

    /**
     * 售后可退 赠品返回所有
     */
    fun giftData(payAmountList: List<ItemList>, num: Int) : MutableList<MoreGift>{
        // Collects gifts from items at indexes 0 to num-1 in order. With three items and num 2 the
        // result holds the gifts of items 0 and 1. A num of 0 or less returns an empty list, and a
        // num beyond the size takes all items. Items with a null giftList add nothing.
        val list = mutableListOf<MoreGift>()
        if (payAmountList.isNotEmpty()){
            payAmountList.forEachIndexed { index, item ->
                if (index >= num) return list
                item.giftList?.forEach { gift ->
                    list.add(gift)
                }
            }
        }
        return  list
    }

    /**
     * 售后可退 赠品数量返回所有
     */
    private fun giftNumData(payAmountList: MutableList<ItemList>) : Int{
        // Sums giftCount of the first item whose allowTypes contains "03", so gifts with counts 2
        // and 1 give 3. An empty list, no matching item or a null giftList each give 0.
        if (payAmountList.isNotEmpty()){
            return payAmountList.firstOrNull {
                it.allowTypes.contains("03")
            }?.let { item ->
                var giftNum = 0
                item.giftList?.forEach { gift ->
                    giftNum += gift.giftCount
                }
                return giftNum
            }?:0
        }
        return 0
    }
}
