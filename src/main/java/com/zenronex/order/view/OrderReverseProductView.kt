/*
 * Binds one after-sale goods item into an inflated row: the name with an optional cross-border
 * tag, the specs, quantity, image, price and a gift panel. setOrderProductData fills every view
 * from the GoodsItem in one pass. The gift section first walks all gift sets to total their counts
 * and mark each set's showImg. It then shows either a thumbnail or a name in the panel, depending
 * on how many sets and gifts there are. Tapping the panel opens OrderMoreGiftDialog with the same
 * item and gift sets, so the showImg flags written here go with them.
 */
package com.zenronex.order.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenronex.baselibrary.widget.PriceSetUtils
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad
import com.zenronex.list.order.data.GoodsItem
import com.zenronex.list.order.dialog.OrderMoreGiftDialog
import com.zenronex.order.databinding.ViewOrderReverseProductItemBinding

class OrderReverseProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the row's views become children of this layout at
     * construction and every setter below can reach them directly.
     */
    private val binding = ViewOrderReverseProductItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun setOrderProductData(orderGoodsItem: GoodsItem) {
        //商品名称
        if (orderGoodsItem.crossBorder == 1) {
            // Only a crossBorder value of exactly 1 adds the single tag; any other value passes
            // null, so no tag is shown.
            val tabList = mutableListOf<String>()
            tabList.add("跨境")
            binding.tvOrderProductName.setContentAndTag(orderGoodsItem.goodsName, tabList)
        } else {
            binding.tvOrderProductName.setContentAndTag(orderGoodsItem.goodsName, null)
        }

        //sku specs
        binding.tvOrderProductSkuInfo.text = orderGoodsItem.goodsFullSpecs

        //product num
        binding.tvOrderProductNum.text = "售后数量: ${orderGoodsItem.count}"

        //product imageUrl
        ZenronexImageLoad(context).loadListImage(orderGoodsItem.goodsImageSrc, binding.ivOrderProduct, 8f)

        //product price
        PriceSetUtils.formatPriceWithCustomSizeAndSymbol(
            binding.tvOrderProductPrice, orderGoodsItem.totalPay, 1.2f
        )

        //order gifts info
        val giftSetList = orderGoodsItem.giftSetList
        if (!giftSetList.isNullOrEmpty()) {
            binding.clOrderListGift.visibility = View.VISIBLE
            // Sums giftCount over every gift in every set; e.g. one set with a gift counting 2 and
            // another with gifts counting 1 and 3 gives 6, shown below as "6件".
            var totalGiftCount = 0
            giftSetList.forEach {
                val goodsImages = mutableListOf<String>()
                val nonGoodsImages = mutableListOf<String>()

                if (it.giftList.isNotEmpty()) {
                    it.giftList.forEach { gift ->
                        if (gift.goodsImageSrc.isNullOrEmpty()) {
                            nonGoodsImages.add(gift.goodsImageSrc)
                        } else {
                            goodsImages.add(gift.goodsImageSrc)
                        }
                        totalGiftCount += gift.giftCount
                    }
                }

                // Written onto the set object itself: true when at least one gift in the set has a
                // non-empty image source, false otherwise.
                it.showImg = goodsImages.size >= 1
            }

            // With a single set, one gift shows either its image or, when it has none, its name;
            // several gifts show the first image found, or neither view if none has one. An empty
            // giftList in that set leaves both views as they were.
            if (giftSetList.size == 1) {
                giftSetList.forEach {
                    if (it.giftList.isNotEmpty()) {
                        if (it.giftList.size == 1) {
                            it.giftList.forEach { gift ->

                                if (gift.goodsImageSrc.isNullOrEmpty()) {
                                    binding.ivCheckoutGift.visibility = View.GONE
                                    binding.tvCheckoutGiftName.text = gift.goodsName
                                    binding.tvCheckoutGiftName.visibility = View.VISIBLE
                                } else {
                                    binding.ivCheckoutGift.visibility = View.VISIBLE
                                    ZenronexImageLoad(context).loadImage(gift.goodsImageSrc, binding.ivCheckoutGift, 8f)
                                    binding.tvCheckoutGiftName.visibility = View.GONE
                                }
                            }

                        } else {

                            val goodsImages = mutableListOf<String>()
                            it.giftList.forEach { gift ->
                                if (gift.goodsImageSrc.isNullOrEmpty().not()) {
                                    goodsImages.add(gift.goodsImageSrc)
                                }
                            }
                            if (goodsImages.size >= 1) {
                                binding.ivCheckoutGift.visibility = View.VISIBLE
                                ZenronexImageLoad(context).loadImage(goodsImages[0], binding.ivCheckoutGift, 8f)
                                binding.tvCheckoutGiftName.visibility = View.GONE
                            } else {
                                binding.ivCheckoutGift.visibility = View.GONE
                                binding.tvCheckoutGiftName.visibility = View.GONE
                            }
                        }
                    }
                }
            } else {
                // With several sets, images are collected across all of them and only the first is
                // shown; the gift name is never set in this branch.
                val goodsImages = mutableListOf<String>()
                giftSetList.forEach {

                    if (it.giftList.size > 0) {
                        it.giftList.forEach { gift ->
                            if (gift.goodsImageSrc.isNullOrEmpty().not()) {
                                goodsImages.add(gift.goodsImageSrc)
                            }
                        }
                    }
                }
                if (goodsImages.size >= 1) {

                    binding.ivCheckoutGift.visibility = View.VISIBLE
                    ZenronexImageLoad(context).loadImage(goodsImages[0], binding.ivCheckoutGift, 8f)
                    binding.tvCheckoutGiftName.visibility = View.GONE
                } else {
                    binding.ivCheckoutGift.visibility = View.GONE
                }
            }
            binding.checkoutGiftNum.text = "${totalGiftCount}件"

            // Overrides the VISIBLE set above: when every gift counts 0, the panel is hidden even
            // though the set list is non-empty.
            if (totalGiftCount > 0) {
                binding.clOrderListGift.visibility = View.VISIBLE
            } else {
                //总件数 为0
                binding.clOrderListGift.visibility = View.GONE
            }

            //点击展开
            binding.clOrderListGift.setOnClickListener {
                // The listener captures the item passed to this call, so each rebind replaces it
                // with the current item and its gift sets.
                OrderMoreGiftDialog(context, orderGoodsItem, orderGoodsItem.giftSetList).show()
            }
        } else {
            binding.clOrderListGift.visibility = View.GONE
        }

    }

}
