/*
 * Binds one refundable goods row in an after-sale list, showing name, cover, specs, prices, a
 * quantity stepper and a gift summary. bindData seeds a local counter from itemData.selectNum. The
 * minus and plus listeners move that counter within 1..itemData.count, update the number and the
 * after-sale price, and report each change through the abstract selectGoodsNum. The after-sale
 * price is the sum of the first N per-unit pay amounts (payMeny), and the gift thumbnail comes
 * from the gifts of the first N ItemList entries (giftData).
 */
package com.zenronex.order.viewbinder.aftersell

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenronex.baselibrary.adapter.BaseViewBindingViewBinder
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.ext.removeTrailingZeros
import com.zenronex.baselibrary.ext.util.LogUtils
import com.zenronex.baselibrary.widget.PriceSetUtils
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad
import com.zenronex.list.order.data.GiftSet
import com.zenronex.list.order.data.MoreGift
import com.zenronex.list.order.dialog.OrderMoreGiftDialog
import com.zenronex.order.toGoodsItem
import com.zenronex.order.data.ItemList
import com.zenronex.order.data.RefundGoodsVo
import com.zenronex.order.databinding.ItemAfterSaleGoodsRefundBinding
import java.math.BigDecimal

/**
 * Subclasses must implement selectGoodsNum, which this binder calls on every stepper change, and
 * onItemClick.
 */
abstract class AfterSaleSelectGoodsOrNumRefundViewBinder :
        BaseViewBindingViewBinder<RefundGoodsVo, ItemAfterSaleGoodsRefundBinding>() {

    override fun inflateViewBinding(
            layoutInflater: LayoutInflater, root: ViewGroup
    ): ItemAfterSaleGoodsRefundBinding {
        return ItemAfterSaleGoodsRefundBinding.inflate(
                layoutInflater, root, false
        )
    }

    override fun bindData(
            holder: BaseViewBindingViewHolder<ItemAfterSaleGoodsRefundBinding>,
            position: Int,
            itemData: RefundGoodsVo,
            binding: ItemAfterSaleGoodsRefundBinding

    ) {
        // Both click listeners capture this counter, and each bind sets new listeners, so a
        // recycled row starts from the new item's selectNum rather than a previous item's count.
        var tempSelectNum = 1
        // A crossBorder value of 1 adds the "跨境" tag before the name; any other value passes null
        // as the tag list.
        if (itemData.crossBorder == 1) {
            binding.tvName.setContentAndTag(itemData.goodsName, mutableListOf("跨境"))
        } else {
            binding.tvName.setContentAndTag(itemData.goodsName, null)
        }
        // The cover is loaded only when the URL is non-null and non-empty, with a corner value of
        // 12.0f.
        if (itemData.goodsImageSrc?.isNotEmpty() == true) {
            itemData.goodsImageSrc?.let { url ->
                ZenronexImageLoad(binding.icCover.context)
                        .loadImage(url, binding.icCover, 12.0f)
            }
        }
        binding.tvDesc.text = itemData.goodsFullSpecs
        binding.tvPrice.text = "￥" + itemData.originalPrice
        binding.tvCount.text = "x" + itemData.totalCount

        // The selected flags encode limits: tvPlus selected means the maximum is reached, and
        // tvMinusSign selected means the count can still go down. For example, with count 3,
        // selectNum 1 leaves both unselected, 2 selects only minus, and 3 selects both; when count
        // is 1, only plus is selected.
        if (itemData.count == 1) {
            binding.tvPlus.isSelected = true
            binding.tvMinusSign.isSelected = false
        } else {
            if (itemData.selectNum == 1) {
                binding.tvPlus.isSelected = false
                binding.tvMinusSign.isSelected = false
            } else if (itemData.selectNum == itemData.count) {
                binding.tvPlus.isSelected = true
                binding.tvMinusSign.isSelected = true
            } else {
                binding.tvPlus.isSelected = false
                binding.tvMinusSign.isSelected = true
            }
        }
        PriceSetUtils
                .formatPriceWithCustomSizeAndSymbol(
                        binding.tvOrderProductPayPrice,
                        itemData.totalPayAmount,
                        beforeDotSize = 1.8f,
                )
        // The after-sale amount covers only the currently selected units, computed by payMeny from
        // the per-unit amounts.
        PriceSetUtils
                .formatPriceWithCustomSizeAndSymbol(
                        binding.tvPriceAfter,
                        payMeny(itemData.itemPayAmounts, itemData.selectNum),
                        beforeDotSize = 1.8f,
                )
        binding.tvSkuNum.text = itemData.selectNum.toString()
        // The counter now starts at the item's stored selection, so the stepper continues from
        // what was shown.
        tempSelectNum = itemData.selectNum

        //------------赠品--------
        if (itemData.afterType != "01") {
            // Indexing [0] throws on an empty itemList; the catch turns that into null, which
            // hides the gift section.
            val giftList: List<MoreGift>? = try {
                itemData.itemList[0].giftList
            } catch (e: Exception) {
                null
            }
            if (giftList.isNullOrEmpty()) {
                binding.clCheckoutGift.visibility = View.GONE
                binding.ivafterSaleGift.visibility = View.GONE
            } else {
                binding.clCheckoutGift.visibility = View.VISIBLE
                binding.ivafterSaleGift.visibility = View.VISIBLE
                //重新拼装称赠品
                val giftSetList1 = mutableListOf<GiftSet>()
                itemData.itemList.forEach { itemList ->
                    itemList.giftList.takeUnless { it.isNullOrEmpty() }
                            ?.let {
                                val mutableListOf = it.toMutableList()
                                giftSetList1.add(GiftSet(mutableListOf, true))
                            }
                }
                // Thumbnail gifts are taken only from the first selectNum ItemList entries.
                val giftListAll = giftData(itemData.itemList, itemData.selectNum)
                // The badge sums giftCount over every gift in itemData.giftSetList, regardless of
                // selectNum; for example, sets holding counts 1 and 2 show "3件".
                binding.checkoutGiftNum.text = "${itemData.giftSetList.flatMap { it.giftList }.sumOf { it.giftCount }}件"
                val giftImage: MutableList<String> = arrayListOf()
                giftListAll.map { giftImage.add(it.goodsImageSrc) }
                // Only the first collected gift image is shown, and the thumbnail is hidden when
                // no gifts were collected.
                if (giftImage.size == 0) {
                    binding.ivCheckoutGift.visibility = View.GONE
                } else {
                    binding.ivCheckoutGift.visibility = View.VISIBLE
                    ZenronexImageLoad(binding.ivCheckoutGift.context)
                            .loadImage(giftImage[0], binding.ivCheckoutGift, 12.0f)
                }
                // For each gift set, showImg becomes true when at least one gift in it has a
                // non-empty image path.
                itemData.giftSetList.forEach {
                    val listImageTrue = mutableListOf<String>()
                    val listImageFalse = mutableListOf<String>()
                    if (it.giftList.isNotEmpty()) {
                        it.giftList.map { gift ->
                            if (gift.goodsImageSrc.isNullOrEmpty()) {
                                listImageFalse.add(gift.goodsImageSrc)
                            } else {
                                listImageTrue.add(gift.goodsImageSrc)
                            }
                        }
                    }
                    it.showImg = listImageTrue.size >= 1
                }
                // The dialog receives the whole giftSetList, not just the gifts of the selected
                // units.
                binding.clCheckoutGift.setOnClickListener {
                    //点击查看赠品
                    OrderMoreGiftDialog(
                            binding.ivCheckoutGift.context, itemData.toGoodsItem(), itemData.giftSetList
                    ).show()
                }

            }
        } else {
            // When afterType is "01", the gift section is always hidden.
            binding.clCheckoutGift.visibility = View.GONE
            binding.ivafterSaleGift.visibility = View.GONE
        }
        //------------赠品--------


        binding.tvMinusSign.setOnClickListener {
            // At 1 the minus button only stays unselected; the count never drops below 1.
            if (tempSelectNum <= 1) {
                binding.tvMinusSign.isSelected = false
            } else {
                binding.tvPlus.isSelected = false
                --tempSelectNum
                if (tempSelectNum == 1) {
                    binding.tvMinusSign.isSelected = false
                }
                //选择商品数量，刷新界面
                binding.tvSkuNum.text = tempSelectNum.toString()
                // The subclass is told about the new count before the price text is refreshed.
                selectGoodsNum(tempSelectNum, itemData)
                //           刷新金额
                PriceSetUtils
                        .formatPriceWithCustomSizeAndSymbol(
                                binding.tvPriceAfter,
                                payMeny(itemData.itemPayAmounts, tempSelectNum),
                                beforeDotSize = 1.8f,
                        )

            }
        }
        binding.tvPlus.setOnClickListener {
            // At itemData.count the plus button only marks itself as at its maximum and does not
            // increment.
            if (tempSelectNum >= itemData.count) {
                binding.tvPlus.isSelected = true
            } else {
                binding.tvMinusSign.isSelected = true
                //点击商品的数量，刷新，逻辑处理
                ++tempSelectNum
                binding.tvSkuNum.text = tempSelectNum.toString()
                if (tempSelectNum == itemData.count) {
                    binding.tvPlus.isSelected = true
                }
                //选择商品数量，刷新界面
                selectGoodsNum(tempSelectNum, itemData)
                //           刷新金额
                PriceSetUtils.formatPriceWithCustomSizeAndSymbol(
                        binding.tvPriceAfter,
                        payMeny(itemData.itemPayAmounts, tempSelectNum),
                        beforeDotSize = 1.8f,
                )
            }
        }
    }

    /**
     * 选择的售后数量变化回调
     */
    abstract fun selectGoodsNum(num: Int, itemData: RefundGoodsVo)
    abstract fun onItemClick(itemData: RefundGoodsVo)


    /**
     * Adds the first num entries of payAmountList as BigDecimal, stopping at num, so a num larger
     * than the list sums every entry. For example, ["10.50","10.50","9.00"] with num 2 gives 21.
     * BigDecimal(String) throws NumberFormatException on a malformed amount.
     */
    fun payMeny(payAmountList: List<String>, num: Int): String {
        var price = BigDecimal(0)
        if (payAmountList.isNotEmpty()) {
            for (i in payAmountList.indices) {
                if (i < num) {
                    // stripTrailingZeros only normalizes the scale; the numeric value added is
                    // unchanged.
                    val temp = BigDecimal(payAmountList[i]).stripTrailingZeros()
                    price = price.add(temp)
                    // Logs the running total after each added unit.
                    LogUtils.errorInfo("lf----price: $price")
                } else {
                    break
                }
            }
        }
        // The sum is returned as a String through removeTrailingZeros.
        return price.removeTrailingZeros()
    }

    /**
     * 拼装选择数量赠品
     */
    fun giftData(payAmountList: List<ItemList>, num: Int): MutableList<MoreGift> {
        // Collects, in order, the gifts of the ItemList entries whose index is below num. A num of
        // 0 or less returns an empty list, and a num above the size takes every entry.
        val list: MutableList<MoreGift> = mutableListOf()
        if (payAmountList.isNotEmpty()) {
            for ((index, itemList) in payAmountList.withIndex()) {
                if (index < num) {
                    itemList.giftList.forEach { gift ->
                        list.add(gift)
                    }
                } else {
                    break
                }
            }
        }
        return list

    }
    /**
     * 统计选择数量内的赠品件数
     */
    fun giftNumData(payAmountList: MutableList<ItemList>, num: Int): Int {
        // Sums giftCount over the gifts of the first num entries. For example, entries holding
        // gift counts [1] and [2, 1] with num 2 give 4, and with num 1 give 1.
        var count = 0
        if (payAmountList.isNotEmpty()) {
            for ((index, itemList) in payAmountList.withIndex()) {
                if (index < num) {
                    itemList.giftList.forEach { gift ->
                        count += gift.giftCount
                    }
                } else {
                    break
                }
            }
        }
        return count

    }

}
